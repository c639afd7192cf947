/*
 * Runs the payment activities under Robolectric and ends them through the WebView client's page
 * events. Each activity first loads a start page built from its extras. The URL of a later page
 * then sets the result: RESULT_OK for success, RESULT_FIRST_USER for failure, RESULT_CANCELED for
 * cancelling or returning to the shop, and missing extras end at once with RESULT_FIRST_USER. For
 * InforinoPaymentActivity, certain pages, the back button and a return from an external app
 * instead make it ask the server whether the transaction was paid. Here that server is a
 * MockWebServer from ApiServer, and Payload.Success in its answer picks OK or CANCELED. Since
 * answers may finish the activity from another thread, assertEnds polls until it is finishing.
 */
package com.norradex.inforino.core.payments;

import static android.app.Activity.RESULT_CANCELED;
import static android.app.Activity.RESULT_FIRST_USER;
import static android.app.Activity.RESULT_OK;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebViewClient;

import com.norradex.inforino.core.ApiServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class PaymentTest
{
    /**
     * Base of the URLs InforinoPaymentActivity is expected to load and to recognise as results.
     */
    private static final String API = "https://api.apps-host.example/company/1/payments/v2/";
    /**
     * A page that, once loaded, makes InforinoPaymentActivity ask the server instead of reading
     * the result from the URL.
     */
    private static final String PAYKEEPER = "https://demo.server.paykeeper.ru/success/";

    private MockWebServer mServer;

    @After
    public void stopServer() throws Exception
    {
        // Null in tests that never start a server.
        if (mServer != null)
            mServer.shutdown();
    }

    @Test
    public void insalesEndsByPageUrl() throws Exception
    {
        // method_id goes into the start URL's path and method_key into its key query.
        Intent intent = new Intent().putExtra("method_id", "7").putExtra("method_key", "k");
        assertEquals("https://www.shop-host.example/payments/external/7/create?key=k",
                shadowOf(start(InsalesPaymentActivity.class, intent).mPaymentView).getLastLoadedUrl());
        assertEnds(RESULT_OK, open(start(InsalesPaymentActivity.class, intent), "https://insales.payanyway.ru/success?key=k"));
        assertEnds(RESULT_FIRST_USER, open(start(InsalesPaymentActivity.class, intent), "https://insales.payanyway.ru/fail?key=k"));
        assertEnds(RESULT_CANCELED, open(start(InsalesPaymentActivity.class, intent), "https://www.shop-host.example/orders/k?_do_back=true"));
        // Without method_id, there is no start page to build, and the activity ends with
        // RESULT_FIRST_USER.
        assertEnds(RESULT_FIRST_USER, start(InsalesPaymentActivity.class, new Intent().putExtra("method_key", "k")));
    }

    @Test
    public void inforinoEndsByPageUrl() throws Exception
    {
        // method_key is used as the transaction id in the start URL.
        assertEquals(API + "payment?transaction_id=t1", shadowOf(inforino("t1").mPaymentView).getLastLoadedUrl());
        assertEnds(RESULT_OK, open(inforino("t1"), API + "success?transaction_id=t1"));
        assertEnds(RESULT_FIRST_USER, open(inforino("t1"), API + "failure?transaction_id=t1"));
        assertEnds(RESULT_CANCELED, open(inforino("t1"), API + "cancel_order"));
        assertEnds(RESULT_FIRST_USER, start(InforinoPaymentActivity.class, new Intent()));
    }

    @Test
    @Config(qualifiers = "ar")
    public void inforinoUrlsKeepTheirDigitsInALocaleWithItsOwn() throws Exception
    {
        assertEquals(API + "payment?transaction_id=t1", shadowOf(inforino("t1").mPaymentView).getLastLoadedUrl());
        assertEnds(RESULT_OK, open(inforino("t1"), API + "success?transaction_id=t1"));
    }

    @Test
    public void inforinoPaykeeperPageAndBackEndAsTheServerAnswers() throws Exception
    {
        mServer = ApiServer.start();
        mServer.enqueue(answer(false));
        // An unpaid answer cancels, and the request must carry t2 as transaction_id.
        assertEnds(RESULT_CANCELED, open(inforino("t2"), PAYKEEPER));
        assertChecked("t2");

        InforinoPaymentActivity activity = inforino("t3");
        // Back starts the same server check.
        activity.onBackPressed();
        assertChecked("t3");
        assertFalse("back must wait for the answer, the result goes with finish()", activity.isFinishing());
        // The answer is queued only after the request was recorded, so the activity must still be
        // open then and finish with OK only once the answer arrives.
        mServer.enqueue(answer(true));
        assertEnds(RESULT_OK, activity);

        mServer.enqueue(new MockResponse().setResponseCode(204)); // no body (an error's, e.g. 500, is null too)
        assertEnds(RESULT_CANCELED, open(inforino("t4"), PAYKEEPER));
    }

    @Test
    public void inforinoHandsOverToExternalAppAndChecksOnReturn() throws Exception
    {
        mServer = ApiServer.start();
        InforinoPaymentActivity activity = inforino("t5");
        WebViewClient client = shadowOf(activity.mPaymentView).getWebViewClient();
        // The custom-scheme URL is taken over by the activity (true), while the ordinary web page
        // loads normally (false).
        assertTrue(client.shouldOverrideUrlLoading(activity.mPaymentView, "sberpay://pay?order=5"));
        assertFalse(client.shouldOverrideUrlLoading(activity.mPaymentView, PAYKEEPER));

        // Starting that page hands its URL to another activity for result, and asks the server
        // nothing yet.
        client.onPageStarted(activity.mPaymentView, "sberpay://pay?order=5", null);
        Intent handedOver = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Uri.parse("sberpay://pay?order=5"), handedOver.getData());
        assertEquals(0, mServer.getRequestCount());

        mServer.enqueue(answer(true));
        // Only the return from the external app triggers the check, and the server's answer
        // decides the result.
        shadowOf(activity).receiveResult(handedOver, RESULT_OK, null);
        assertEnds(RESULT_OK, activity);
        assertChecked("t5");
    }

    private static <T extends BasePaymentActivity> T start(Class<T> type, Intent intent)
    {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static InforinoPaymentActivity inforino(String transactionId)
    {
        return start(InforinoPaymentActivity.class, new Intent().putExtra("method_key", transactionId));
    }

    /** The WebView's page events for a page that loads. */
    private static BasePaymentActivity open(BasePaymentActivity activity, String url)
    {
        // Started then finished, the order a real page load produces.
        WebViewClient client = shadowOf(activity.mPaymentView).getWebViewClient();
        client.onPageStarted(activity.mPaymentView, url, null);
        client.onPageFinished(activity.mPaymentView, url);
        return activity;
    }

    private static MockResponse answer(boolean paid)
    {
        // The minimal answer shape: a Payload object holding the Success flag.
        return new MockResponse().setBody("{\"Payload\":{\"Success\":" + paid + "}}");
    }

    private void assertChecked(String transactionId) throws InterruptedException
    {
        // takeRequest returns null after 5 seconds, so a missing request fails here instead of
        // hanging.
        RecordedRequest request = mServer.takeRequest(5, SECONDS);
        assertNotNull("no request reached the server", request);
        assertTrue(request.getPath(), request.getPath().startsWith("/company/1/payments/v2/"));
        assertEquals(transactionId, request.getRequestUrl().queryParameter("transaction_id"));
    }

    /** Answers may come on OkHttp's thread or the main looper: waits a few seconds at most. */
    private static void assertEnds(int result, BasePaymentActivity activity) throws InterruptedException
    {
        // At most 250 rounds of 20 ms, about 5 seconds. Each round runs the tasks queued on the
        // main looper, so callbacks posted there can finish the activity.
        for (int i = 0; i < 250 && !activity.isFinishing(); i++)
        {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(activity.isFinishing());
        // The result code is the one set before finish.
        assertEquals(result, shadowOf(activity).getResultCode());
    }
}
