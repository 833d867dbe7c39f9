package prirevia.page.main;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import prirevia.page.setting.SettingFragment;

/**
 * Launcher: shows the settings tab.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new SettingFragment()).commit();
        }
    }
}
