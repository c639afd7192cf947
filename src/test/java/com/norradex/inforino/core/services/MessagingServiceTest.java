/*
 * Robolectric tests of MessagingService, the handler of push messages: each test builds a fresh
 * service, hands it a RemoteMessage or a new-token call, then drains the main looper before
 * checking the result. A message that arrives while MainActivity is resumed must appear as a
 * MaterialDialog and post no notification. With the activity paused it must instead become a
 * notification whose content intent reopens MainActivity and shows the same dialog. Token handling
 * is checked against the MockWebServer from ApiServer by reading the recorded register requests.
 */
package com.norradex.inforino.core.services;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.firebase.messaging.RemoteMessage;
import com.norradex.inforino.core.ApiServer;
import com.norradex.inforino.core.Core;
import com.norradex.inforino.core.MainActivity;
import com.norradex.inforino.core.PreferencesHelper;
import com.norradex.inforino.core.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class MessagingServiceTest
{
    /**
     * The text every test message carries and every dialog or notification check compares against.
     */
    private static final String TEXT = "Your order is ready";

    @Test
    public void messageInFrontIsShownThere()
    {
        // setup() runs create, start and resume, so the activity is in front when the message
        // arrives.
        Robolectric.buildActivity(MainActivity.class).setup();
        receive(message());
        assertShown();
        assertTrue(notifications().isEmpty());
    }

    @Test
    public void messageWithNoScreenInFrontIsNotifiedAndBadDataIsNot()
    {
        // pause() leaves the activity created but no longer resumed, so no screen is in front.
        Robolectric.buildActivity(MainActivity.class).setup().pause();
        // A message with only a "title" key and no "message" key must be dropped without posting a
        // notification.
        receive(new RemoteMessage.Builder("x@gcm.googleapis.com").addData("title", "No message").build());
        assertTrue(notifications().isEmpty());
        receive(message());
        // While nothing is resumed, no dialog may open; the message only goes to the notification.
        assertNull(ShadowDialog.getLatestDialog());

        List<Notification> notifications = notifications();
        assertEquals(1, notifications.size());
        Notification notification = notifications.get(0);
        assertNotNull("a device refuses a notification with no small icon", notification.getSmallIcon());
        assertEquals("Inforino", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(TEXT, notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The shadow returns the Intent stored in the content PendingIntent, so its target and
        // extras can be checked.
        Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.hasExtra("notification"));

        // Launching MainActivity with that intent must show the message dialog, as tapping the
        // notification would.
        Robolectric.buildActivity(MainActivity.class, intent).setup();
        assertShown();
    }

    /**
     * A sandbox of its own (any config no other test uses): firebase-iid keeps its token store in a
     * static, on the preferences of the first Core it meets in a sandbox, so this Core must be that one.
     */
    @Test
    @Config(instrumentedPackages = "com.google.firebase.iid")
    public void newTokenIsStoredAndRegistered() throws Exception
    {
        // The token firebase-iid holds: its store's entry for the sender id and scope "*"
        Context context = Core.getInstance();
        String appVersion = String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        String entry = new JSONObject().put("token", "token-1").put("appVersion", appVersion)
                .put("timestamp", System.currentTimeMillis()).toString();
        context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE).edit()
                .putString("|T|" + context.getString(R.string.gcm_defaultSenderId) + "|*", entry).commit();

        MockWebServer server = ApiServer.start();
        try
        {
            // Two empty 200 responses are queued, one for each onNewToken call below.
            server.enqueue(new MockResponse());
            server.enqueue(new MockResponse());
            MessagingService service = Robolectric.buildService(MessagingService.class).create().get();
            // The argument is not what gets stored: the test expects the token from the store
            // written above, "token-1".
            service.onNewToken("ignored");
            assertEquals("token-1", PreferenceManager.getDefaultSharedPreferences(service).getString("notificationToken", null));
            // takeRequest waits up to five seconds and returns null on timeout, which
            // registration() reports as no request.
            JSONObject registration = registration(server.takeRequest(5, SECONDS));
            assertEquals("token-1", registration.getString("Token"));
            assertEquals("android", registration.getString("OS"));
            // Before SeparateAddressMode is set, the registration body must carry no AddressId.
            assertFalse(registration.has("AddressId"));

            // With SeparateAddressMode on and address_id 42 saved, the next registration body must
            // carry AddressId 42.
            Core.getInstance().getApplicationStyle().SeparateAddressMode = true;
            PreferencesHelper.getApplicationPreferences().edit().putLong("address_id", 42).commit();
            service.onNewToken("ignored");
            assertEquals(42, registration(server.takeRequest(5, SECONDS)).getLong("AddressId"));
        }
        finally
        {
            // The shutdown is in finally so that a failed assertion does not leave the server
            // running.
            server.shutdown();
        }
    }

    /**
     * Checks the method, path and device headers that every registration request shares, then
     * parses the UTF-8 body as JSON for the field checks.
     */
    private static JSONObject registration(RecordedRequest request) throws Exception
    {
        assertNotNull("no request reached the server", request);
        assertEquals("POST /company/1/push/v2/register", request.getMethod() + " " + request.getPath());
        assertEquals("android", request.getHeader("X-Device-OS"));
        assertEquals(Core.getInstance().getDeviceUuid(), request.getHeader("X-Device-Id"));
        return new JSONObject(request.getBody().readUtf8());
    }

    private static RemoteMessage message()
    {
        // Only the "message" data key is set; its value is what the dialog and the notification
        // show.
        return new RemoteMessage.Builder("x@gcm.googleapis.com").addData("message", TEXT).build();
    }

    private static void receive(RemoteMessage message)
    {
        // A new service instance is built for each message, so no state carries over between
        // receives.
        Robolectric.buildService(MessagingService.class).create().get().onMessageReceived(message);
        // Idling runs the work the service posted to the main thread before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertShown()
    {
        // The looper is idled again so that a dialog posted by an activity started after receive()
        // has been shown.
        shadowOf(Looper.getMainLooper()).idle();
        // ShadowDialog tracks the latest dialog in the sandbox; the cast assumes the message is
        // shown as a MaterialDialog.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(TEXT, dialog.getContentView().getText().toString());
    }

    private static List<Notification> notifications()
    {
        // Reads every notification posted through the Core's NotificationManager.
        return shadowOf((NotificationManager) Core.getInstance().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }
}
