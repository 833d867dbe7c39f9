package prirevia.page.charge;

import android.os.Bundle;

import prirevia.page.base.BaseActivity;

public class PointActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarText("Point");
    }
}
