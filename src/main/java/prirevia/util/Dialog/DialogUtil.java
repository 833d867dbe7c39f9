package prirevia.util.Dialog;

import android.content.Context;

/**
 * Dialog helper of a screen; its callers only create it.
 */
public class DialogUtil {

    public DialogUtil(Context ctx) {
    }
}
