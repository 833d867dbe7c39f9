package prirevia.page.base;

import android.support.v4.app.FragmentActivity;
import android.view.View;

/**
 * Base of the app's screens. The toolbar is the window's action bar.
 */
public class BaseActivity extends FragmentActivity {

    protected void setToolbarVisible(int visibility) {
        if (visibility == View.VISIBLE) {
            getActionBar().show();
        } else {
            getActionBar().hide();
        }
    }

    protected void setToolbarText(String text) {
        setTitle(text);
    }
}
