/*
 * Loads a hosted payment page in the base class's web view for a transaction id from the intent,
 * then follows the page's navigations to end with success, failure or cancel through the base
 * callbacks. The app's own success, failure and cancel URLs decide the result straight from the
 * URL. Gateway result pages, returns from an external payment app and the back button instead ask
 * the server for the transaction status. mShouldClose carries a seen success redirect over to the
 * next navigation that starts.
 */
package com.norradex.inforino.core.payments;

import android.content.Intent;
import android.os.Bundle;

import com.norradex.inforino.core.Core;
import com.norradex.inforino.core.IntentUtil;
import com.norradex.inforino.core.api.ApiResponse;
import com.norradex.inforino.core.api.v2.PaymentStatus;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import trikita.log.Log;

public class InforinoPaymentActivity extends BasePaymentActivity
{
    /**
     * These patterns are built once, when the class loads, from the app id in Core, so Core must
     * already be set up by then. Version 2 here matches the version used in the page and
     * status-check calls.
     */
    private static final String PATTERN_CANCEL = String.format(Locale.US, "https://api.apps-host.example/company/%d/payments/v%d/cancel_order", Core.getInstance().getInforinoAppsId(), 2);
    private static final String PATTERN_SUCCESS = String.format(Locale.US, "https://api.apps-host.example/company/%d/payments/v%d/success", Core.getInstance().getInforinoAppsId(), 2);
    private static final String PATTERN_FAILURE = String.format(Locale.US, "https://api.apps-host.example/company/%d/payments/v%d/failure", Core.getInstance().getInforinoAppsId(), 2);
    /**
     * These gateway page suffixes do not carry the result, so reaching one triggers a server
     * status check.
     */
    private static final String PAYKEEPER_SUCCESS = ".server.paykeeper.ru/success/";
    private static final String PAYKEEPER_FAILURE = ".server.paykeeper.ru/fail/";
    /**
     * URL scheme prefixes that are handed to an external app instead of being loaded in the web
     * view.
     */
    private static final String EXTERNAL_SBERPAY = "sberpay://";
    private static final String EXTERNAL_SAMSUNGPAY = "samsungpay://";

    /**
     * Request code for the external app launch, matched in onActivityResult.
     */
    private static final int EXTERNAL_PAYMENT = 10;

    private String mTransactionId;

    /**
     * Set when a success URL starts loading, so the next navigation start ends the activity with
     * success even if that page never reports finished.
     */
    private boolean mShouldClose;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Log.d("onCreate in InsalesPaymentActivity");

        mTransactionId = null;

        if (getIntent() != null)
        {
            // The transaction id comes from the "method_key" extra. If the intent or the extra is
            // missing, the activity ends with onFailure before any page loads.
            mTransactionId = getIntent().getStringExtra("method_key");
        }

        if (mTransactionId == null)
        {
            onFailure();
            return;
        }

        mPaymentView.loadUrl(
                String.format(
                        Locale.US,
                        "https://api.apps-host.example/company/%d/payments/v%d/payment?transaction_id=%s",
                        Core.getInstance().getInforinoAppsId(),
                        2,
                        mTransactionId
                )
        );
    }

    @Override
    protected boolean shouldOverrideUrlLoading(String url)
    {
        // True only for a URL that is neither http nor https and that no installed activity can
        // open. Web links and custom schemes that some app can handle give false and carry on into
        // onUrlStarted.
        return !url.startsWith("http://")
                && !url.startsWith("https://")
                && (IntentUtil.openWebsiteIntent(url).resolveActivity(getPackageManager()) == null);
    }

    @Override
    protected void onUrlStarted(String url)
    {
        // This runs before any pattern matching, so once a success URL has started, the next
        // navigation start of any kind ends with success.
        if (mShouldClose)
            onSuccess();

        // Cancel is matched by suffix, while success is matched by prefix so that any query string
        // after the success path still matches.
        if (url.endsWith(PATTERN_CANCEL))
        {
            onCancel();
        }
        else if (url.startsWith(PATTERN_SUCCESS))
        {
            mShouldClose = true;
        }
        else if (url.startsWith(EXTERNAL_SBERPAY) || url.startsWith(EXTERNAL_SAMSUNGPAY))
        {
            // Hand the payment over to the external app; the result is checked in onActivityResult
            Intent intent = IntentUtil.openWebsiteIntent(url);
            startActivityForResult(intent, EXTERNAL_PAYMENT);
            // Replaces the page with a short notice while the external app is in front, so the web
            // view does not stay on the custom-scheme URL.
            mPaymentView.loadData("<html><body>Открываю внешнее приложени для оплаты</body></html>", "text/html; charset=utf-8", "utf-8");
        }
    }

    @Override
    protected void onUrlFinished(String url)
    {
        Log.d("onUrlFinished: ", url);
        // A success page that finishes loading ends the activity here. If it never finishes,
        // mShouldClose ends it on the next navigation start.
        if (url.startsWith(PATTERN_SUCCESS))
        {
            onSuccess();
        }
        else if (url.startsWith(PATTERN_FAILURE))
        {
            onFailure();
        }
        else if (url.endsWith(PAYKEEPER_SUCCESS) || url.endsWith(PAYKEEPER_FAILURE))
        {
            // A gateway result page does not decide the outcome itself. The server status check
            // does.
            checkPaymentAndPerformAction();
        }
    }

    @Override
    public void onBackPressed()
    {
        // The back button never steps back in the web view and never calls super. It always asks
        // the server and closes with success or cancel.
        checkPaymentAndPerformAction();
    }

    private void checkPaymentAndPerformAction()
    {
        // The check is asynchronous, and its callback calls onSuccess or onCancel. An empty
        // response body counts as cancel, not failure.
        Core.getInstance().getApiService().checkPayment(Core.getInstance().getInforinoAppsId(), 2, mTransactionId).enqueue(new Callback<ApiResponse>()
        {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response)
            {
                ApiResponse apiResponse = response.body();
                if (apiResponse == null)
                {
                    onCancel();
                    return;
                }
                // Only a status whose isSuccess is true gives onSuccess. Any other status cancels.
                PaymentStatus paymentStatus = apiResponse.getPayload(PaymentStatus.class);

                if (paymentStatus.isSuccess())
                {
                    onSuccess();
                }
                else
                {
                    onCancel();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t)
            {
                // On a network error, the request URL and the exception are logged to Crashlytics
                // before the payment is treated as cancelled.
                FirebaseCrashlytics.getInstance().log(call.request().url().toString());
                FirebaseCrashlytics.getInstance().recordException(t);
                onCancel();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // resultCode and data are ignored, because the outcome of the external payment is always
        // read from the server.
        if (requestCode == EXTERNAL_PAYMENT)
            checkPaymentAndPerformAction();
        else
            super.onActivityResult(requestCode, resultCode, data);
    }
}
