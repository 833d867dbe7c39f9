package prirevia.util.email;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens an email composer. The chooser keeps a device with no mail app from crashing.
 */
public class EmailSend {

    private final Context mCtx;

    public EmailSend(Context ctx) {
        mCtx = ctx;
    }

    public void send(String address) {
        Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + address));
        mCtx.startActivity(Intent.createChooser(mail, null));
    }
}
