package prirevia.page.setting;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.suji.taewoo.R;

import message.Messengers;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import prirevia.page.common.ImageActivity;
import prirevia.page.main.MainActivity;
import prirevia.page.profile.ProfileModifyActivity;
import stub.ApiServer;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    private ApiServer server;
    private MainActivity main;
    private SettingFragment fragment;

    @Before
    public void startServer() throws Exception {
        server = new ApiServer(0);
        System.setProperty("api.url", server.url());
        // A load that an earlier test left running would hold its key in the shared Glide.
        java.lang.reflect.Method tearDown = com.bumptech.glide.Glide.class.getDeclaredMethod("tearDown");
        tearDown.setAccessible(true);
        tearDown.invoke(null);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private void start() throws InterruptedException {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        fragment = (SettingFragment) main.getSupportFragmentManager().findFragmentById(android.R.id.content);
        await(() -> fragment.progressBar.getVisibility() == View.GONE);
    }

    /** Taps a row and returns the activity it started, or null. */
    private Intent tap(int id) {
        fragment.getView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(main).getNextStartedActivity();
    }

    /** Changes the user on the server and has the fragment fetch it, as after a saved edit. */
    private void refetch(String key, String value, String nickname) throws InterruptedException {
        server.user.setProperty(key, value);
        server.user.setProperty("nickname", nickname);
        fragment.onActivityResult(1, Activity.RESULT_OK, null);
        await(() -> text(fragment.txtNickname).startsWith(nickname));
    }

    private static String text(android.widget.TextView view) {
        return view.getText().toString();
    }

    private String opened(int id) {
        return tap(id).getComponent().getClassName();
    }

    private String visibleRows() {
        return (fragment.layInspectionIng.getVisibility() == View.VISIBLE ? "ING" : "")
                + (fragment.layInspectionDeny.getVisibility() == View.VISIBLE ? "DENY" : "")
                + (fragment.layInspectionNone.getVisibility() == View.VISIBLE ? "NONE" : "");
    }

    @Test
    public void launcherShowsSettingFragment() throws Exception {
        start();
        assertTrue(fragment.isResumed());
    }

    @Test
    public void headerShowsUserFromApi() throws Exception {
        start();
        assertEquals("Taewoo (27)", text(fragment.txtNickname));
        assertEquals("Top", text(fragment.txtDisposition));
        assertEquals("ING", visibleRows());
        assertEquals(View.VISIBLE, fragment.imgCountry.getVisibility());
        assertEquals(View.VISIBLE, fragment.layWeightHeight.getVisibility());
        assertEquals("180cm", text(fragment.txtHeight));
        assertEquals("72kg", text(fragment.txtWeight));
        await(() -> fragment.imgBackGround.getDrawable() != null && fragment.imgThumb.getDrawable() != null
                && fragment.imgCountry.getDrawable() != null);
    }

    @Test
    public void statusPicksInspectionRowAndDispositionWord() throws Exception {
        start();
        refetch("inspectImageStatus", "DENY", "a");
        assertEquals("DENY", visibleRows());
        refetch("inspectImageStatus", "NONE", "b");
        assertEquals("NONE", visibleRows());
        refetch("inspectImageStatus", "OK", "c");
        assertEquals("", visibleRows());
        refetch("dispositionCode", "AL", "d");
        assertEquals("Versatile", text(fragment.txtDisposition));
        refetch("dispositionCode", "BT", "e");
        assertEquals("Bottom", text(fragment.txtDisposition));
    }

    @Test
    public void unknownStatusAndDispositionKeepWhatIsShown() throws Exception {
        start();
        refetch("inspectImageStatus", "WAIT", "a");
        refetch("dispositionCode", "XX", "b");
        assertEquals("ING", visibleRows());
        assertEquals("Top", text(fragment.txtDisposition));
    }

    @Test
    public void serverDownOnlyHidesProgressBar() throws Exception {
        server.stop();
        start();
        assertEquals("", text(fragment.txtNickname));
        assertEquals(View.GONE, fragment.imgCountry.getVisibility());
        assertEquals("", visibleRows());
    }

    @Test
    public void inspectionRowOpensImageOnlyWithUrl() throws Exception {
        start();
        Intent image = tap(R.id.layInspectionIng);
        assertEquals(ImageActivity.class.getName(), image.getComponent().getClassName());
        assertEquals(server.url().replace("v2/", "img/inspect.png"), image.getStringExtra("profileUrl"));
        Robolectric.buildActivity(ImageActivity.class, image).setup();

        server.user.remove("inspectImage");
        start();
        assertNull(tap(R.id.layInspectionDeny));
    }

    @Test
    public void rowsOpenTheirScreens() throws Exception {
        start();
        assertEquals(AccountActivity.class.getName(), opened(R.id.layAccount));
        assertEquals(prirevia.page.charge.PointActivity.class.getName(), opened(R.id.layPoint));
        assertEquals(AlarmActivity.class.getName(), opened(R.id.laySetting));
        assertEquals(TermsOfUseActivity.class.getName(), opened(R.id.layTerms));

        Intent chooser = tap(R.id.layContact);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:support@app.example", mail.getDataString());
    }

    @Test
    public void rateOpensMarketOrToasts() throws Exception {
        start();
        assertEquals("market://details?id=com.suji.taewoo", tap(R.id.layRate).getDataString());
        shadowOf(main.getApplication()).checkActivities(true);
        assertNull(tap(R.id.layRate));
        assertEquals(main.getString(R.string.intro_playstore_exception), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void profileEditRoundTrip() throws Exception {
        start();
        Intent edit = tap(R.id.layProfile);
        assertEquals("Taewoo", edit.getStringExtra("nickname"));
        assertEquals(27, edit.getIntExtra("age", 0));
        ProfileModifyActivity modify = Robolectric.buildActivity(ProfileModifyActivity.class, edit).setup().get();
        ((EditText) modify.findViewById(R.id.edtNickname)).setText("Minho");
        modify.findViewById(R.id.btnSave).performClick();
        await(modify::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(modify).getResultCode());

        shadowOf(main).receiveResult(edit, Activity.RESULT_OK, null);
        await(() -> "Minho (27)".equals(text(fragment.txtNickname)));
    }

    @Test
    public void profileCancelKeepsHeaderAndSaveErrorStaysOpen() throws Exception {
        start();
        Intent edit = tap(R.id.layProfile);
        server.user.setProperty("nickname", "Minho");
        shadowOf(main).receiveResult(edit, Activity.RESULT_CANCELED, null);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Taewoo (27)", text(fragment.txtNickname));

        server.stop();
        ProfileModifyActivity modify = Robolectric.buildActivity(ProfileModifyActivity.class, edit).setup().get();
        modify.findViewById(R.id.btnSave).performClick();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(modify.getString(R.string.profile_modify_fail), ShadowToast.getTextOfLatestToast());
        assertFalse(modify.isFinishing());
    }

    @Test
    public void termsPageLoadsInWebViewAndJoinsMessengers() {
        ActivityController<TermsOfUseActivity> terms = Robolectric.buildActivity(TermsOfUseActivity.class).setup();
        TermsOfUseActivity activity = terms.get();
        assertTrue(activity.getActionBar().isShowing());
        assertEquals("TermsOfUse", activity.getTitle().toString());
        WebView webView = activity.webView;
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertEquals("https://api.app.example/v2/terms", shadowOf(webView).getLastLoadedUrl());
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "http://api.app.example/v2/privacy"));
        assertEquals("http://api.app.example/v2/privacy", shadowOf(webView).getLastLoadedUrl());

        Messengers joined = Messengers.getInstance(activity);
        joined.leave();
        assertSame(joined, Messengers.getInstance(activity));
        joined.leave();
        terms.destroy();
        assertNotSame(joined, Messengers.getInstance(activity));
    }

    @Test
    public void unbindClearsFieldsAndListenersOnce() throws Exception {
        start();
        View row = fragment.getView().findViewById(R.id.layProfile);
        SettingFragment_ViewBinding binding = new SettingFragment_ViewBinding(fragment, fragment.getView());
        binding.unbind();
        assertNull(fragment.txtNickname);
        assertNull(fragment.layInspectionIng);
        assertFalse(row.hasOnClickListeners());
        assertThrows(IllegalStateException.class, binding::unbind);
    }
}
