package prirevia.api.base;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import prirevia.api.userData.UserDataRs;
import prirevia.util.Network.BaseError;
import prirevia.util.Network.BasePostListener;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Calls of the API about the signed-in user. Each runs off the main thread and answers its
 * listener on the main thread. The base URL is the system property api.url.
 */
public class UserRequestUtil {

    public UserRequestUtil(Context ctx) {
    }

    public void getUserInfoRequest(Map extras, BasePostListener<UserDataRs> listener) {
        request(null, extras, listener);
    }

    /** Saves the given fields (nickname, tall, weight) and answers with the user as saved. */
    public void modifyUserRequest(Map<String, String> fields, Map extras, BasePostListener<UserDataRs> listener) {
        Uri.Builder form = new Uri.Builder();
        for (Map.Entry<String, String> field : fields.entrySet()) {
            form.appendQueryParameter(field.getKey(), field.getValue());
        }
        request(form.build().getEncodedQuery(), extras, listener);
    }

    private void request(String form, Map extras, BasePostListener<UserDataRs> listener) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            UserDataRs rs = null;
            BaseError error = null;
            try {
                URL url = new URL(System.getProperty("api.url", "https://api.app.example/v2/") + "user");
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                if (form != null) {
                    conn.setDoOutput(true);
                    conn.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
                }
                if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new IOException("HTTP " + conn.getResponseCode());
                }
                try (Reader in = new InputStreamReader(conn.getInputStream(), StandardCharsets.UTF_8)) {
                    rs = new Gson().fromJson(in, UserDataRs.class);
                }
            } catch (Exception e) {
                error = new BaseError(String.valueOf(e));
            }
            UserDataRs result = rs;
            BaseError failure = error;
            main.post(() -> listener.onBaseResult(failure, result, extras));
        }).start();
    }
}
