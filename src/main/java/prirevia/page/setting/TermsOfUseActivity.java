/*
 * Shows the terms of use in a WebView with JavaScript enabled, under a toolbar titled TermsOfUse.
 * Links opened in the page load in the same WebView through WebViewClientClass. The Messengers
 * instance taken in onCreate is released with leave() in onDestroy.
 */
package prirevia.page.setting;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.suji.taewoo.R;

import prirevia.page.base.BaseActivity;

import message.Messengers;

public class TermsOfUseActivity extends BaseActivity {

    private Messengers mMessengers;
    private Context mCtx;
    @BindView(R.id.webView) WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_of_use);
        setToolbarVisible(View.VISIBLE);
        setToolbarText("TermsOfUse");
        // Binding comes after setContentView, since webView is only found in the content layout.
        ButterKnife.bind(this);
        mCtx = this;
        mMessengers = Messengers.getInstance(mCtx);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("https://api.app.example/v2/terms");
        webView.setWebViewClient(new WebViewClientClass());
    }

    @Override
    protected void onDestroy() {
        mMessengers.leave();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private class WebViewClientClass extends WebViewClient{
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }
}
