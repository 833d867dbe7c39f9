package prirevia.page.setting;

import android.os.Bundle;

import prirevia.page.base.BaseActivity;

public class AccountActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarText("Account");
    }
}
