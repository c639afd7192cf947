/*
 * Opens an external payment creation page built from the "method_id" and "method_key" intent
 * extras, and ends the activity by matching the URLs the page navigates to. The result comes only
 * from URL patterns, with no server check. A missing extra fails at once.
 */
package com.norradex.inforino.core.payments;

import android.os.Bundle;

import trikita.log.Log;

public class InsalesPaymentActivity extends BasePaymentActivity
{
    /**
     * Cancel is detected by this query-parameter suffix, while success and failure are detected by
     * URL prefix.
     */
    private static final String PATTERN_CANCEL = "_do_back=true";
    private static final String PATTERN_SUCCESS = "https://insales.payanyway.ru/success?key=";
    private static final String PATTERN_FAILURE = "https://insales.payanyway.ru/fail?key=";

    /**
     * Set when the success URL starts, so the next navigation start ends with success even if the
     * page never finishes.
     */
    private boolean mShouldClose;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Log.d("onCreate in InsalesPaymentActivity");

        String methodId = null;
        String methodKey = null;

        if (getIntent() != null)
        {
            methodId = getIntent().getStringExtra("method_id");
            methodKey = getIntent().getStringExtra("method_key");
        }

        if (methodId == null || methodKey == null)
        {
            onFailure();
            return;
        }

        mPaymentView.loadUrl(String.format("https://www.shop-host.example/payments/external/%s/create?key=%s", methodId, methodKey));
    }

    @Override
    protected void onUrlStarted(String url)
    {
        // Checked before matching, so any navigation after a success start, even one ending in the
        // cancel marker, reports success.
        if (mShouldClose)
            onSuccess();

        if (url.endsWith(PATTERN_CANCEL))
        {
            onCancel();
        }
        else if (url.startsWith(PATTERN_SUCCESS))
        {
            mShouldClose = true;
        }
    }

    @Override
    protected void onUrlFinished(String url)
    {
        // Success is reported here when the success page finishes, or earlier through
        // mShouldClose, whichever comes first.
        if (url.startsWith(PATTERN_SUCCESS))
        {
            onSuccess();
        }
        else if (url.startsWith(PATTERN_FAILURE))
        {
            onFailure();
        }
    }
}
