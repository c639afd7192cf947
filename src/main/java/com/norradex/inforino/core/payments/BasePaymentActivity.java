/*
 * Hosts a full-screen WebView for a payment page and turns its page events into overridable hooks.
 * Subclasses watch the URLs passed to onUrlStarted and onUrlFinished, and can block navigation
 * through shouldOverrideUrlLoading. They end the flow with onSuccess, onFailure or onCancel, each
 * of which sets its own result code and finishes the activity.
 */
package com.norradex.inforino.core.payments;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public abstract class BasePaymentActivity extends Activity
{
    protected WebView mPaymentView;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Subclasses that load a page must call super.onCreate first, because mPaymentView is null
        // until this line runs.
        mPaymentView = new WebView(this);
        mPaymentView.getSettings().setJavaScriptEnabled(true); // payment pages need it
        mPaymentView.setWebViewClient(new WebViewClient()
        {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon)
            {
                super.onPageStarted(view, url, favicon);
                onUrlStarted(url);
            }

            @Override
            public void onPageFinished(WebView view, String url)
            {
                super.onPageFinished(view, url);
                onUrlFinished(url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {
                return BasePaymentActivity.this.shouldOverrideUrlLoading(url);
            }
        });
        setContentView(mPaymentView);
    }

    protected void onUrlStarted(String url)
    {
    }

    protected void onUrlFinished(String url)
    {
    }

    // true: the WebView does not load the url
    protected boolean shouldOverrideUrlLoading(String url)
    {
        return false;
    }

    protected void onSuccess()
    {
        setResult(RESULT_OK);
        finish();
    }

    protected void onFailure()
    {
        // RESULT_FIRST_USER marks a failure, so the caller can tell it apart from a cancel, which
        // returns RESULT_CANCELED.
        setResult(RESULT_FIRST_USER);
        finish();
    }

    protected void onCancel()
    {
        setResult(RESULT_CANCELED);
        finish();
    }
}
