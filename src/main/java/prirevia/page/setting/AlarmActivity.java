package prirevia.page.setting;

import android.os.Bundle;

import prirevia.page.base.BaseActivity;

public class AlarmActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarText("Setting");
    }
}
