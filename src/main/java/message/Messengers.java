package message;

import android.content.Context;

/**
 * The one shared messenger. Each screen that joins with getInstance must leave once; the instance
 * is dropped when the last one leaves.
 */
public class Messengers {

    private static Messengers sInstance;
    private int mUsers;

    public static synchronized Messengers getInstance(Context ctx) {
        if (sInstance == null) {
            sInstance = new Messengers();
        }
        sInstance.mUsers++;
        return sInstance;
    }

    public void leave() {
        synchronized (Messengers.class) {
            if (--mUsers == 0 && sInstance == this) {
                sInstance = null;
            }
        }
    }
}
