/*
 * Handles Firebase Cloud Messaging events. An incoming data payload is parsed into a Notification
 * and handed to the activity Core currently holds, or, if there is none, posted as a system
 * notification that opens the app's main activity. When the token is refreshed, it is saved in the
 * default shared preferences and registered with the backend, together with the address id in
 * separate-address mode.
 */
package com.norradex.inforino.core.services;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.preference.PreferenceManager;

import androidx.core.app.NotificationCompat;

import com.norradex.inforino.core.BaseActivity;
import com.norradex.inforino.core.Core;
import com.norradex.inforino.core.R;
import com.norradex.inforino.core.api.dto.Notification;
import com.norradex.inforino.core.api.v2.AppsInforinoService;
import com.norradex.inforino.core.api.v2.GcmRegistration;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import trikita.log.Log;

public class MessagingService extends FirebaseMessagingService
{

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage)
    {
        try
        {
            // If parsing fails with IllegalArgumentException, the error goes to Crashlytics and
            // nothing is shown.
            Notification notification = Notification.tryParse(this, remoteMessage.getData());

            BaseActivity activity = Core.getInstance().getActivity();
            // When Core holds no activity, the message goes to the system tray. Otherwise the
            // activity shows it in the app.
            if (activity == null)
            {
                sendNotification(notification);
            }
            else
            {
                activity.showNotification(notification);
            }
        }
        catch (IllegalArgumentException e)
        {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    private void sendNotification(Notification notification)
    {
        final String TAG = "FCM";
        Log.d(TAG, String.format("sendNotification(%s)", notification.toString()));

        try
        {
            // The target is found by name as package name plus ".MainActivity", so every app built
            // on this core needs that class at its package root. If it is missing, a
            // ClassNotFoundException is recorded and no notification is posted.
            Class<?> activityClass = Class.forName(getPackageName() + ".MainActivity");
            Intent intent = new Intent(this, activityClass);
            // NEW_TASK allows the start from a service context. CLEAR_TOP with SINGLE_TOP reuses a
            // running main activity, which then gets the intent delivered to it instead of a new
            // instance being created.
            int flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_SINGLE_TOP
                    | Intent.FLAG_ACTIVITY_NEW_TASK;

            intent.addFlags(flags);
            intent.putExtra("notification", notification);

            // Reads the notification back out of the intent only to log it.
            final Notification storedNotification = intent.getParcelableExtra("notification");
            Log.d(TAG, storedNotification.toString()); // Debug

            // With request code 0 and FLAG_CANCEL_CURRENT, each new notification cancels the
            // previous pending intent, so only the newest extras can be opened.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);

            Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this)
                    .setSmallIcon(android.R.drawable.stat_notify_chat)
                    .setContentTitle(getResources().getText(R.string.app_name))
                    .setContentText(notification.getMessage())
                    .setAutoCancel(true)
                    .setSound(sound)
                    .setContentIntent(pendingIntent);
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // The fixed id 0 means each new notification replaces the one already in the tray
            // instead of stacking.
            notificationManager.notify(0, builder.build());
        }
        catch (ClassNotFoundException e)
        {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onNewToken(String s)
    {
        // The token that is stored and sent is the one returned by FirebaseInstanceId.
        String token = FirebaseInstanceId.getInstance().getToken();
        android.util.Log.d("FCM", "Refreshed token");

        // The token is kept under "notificationToken" in the default shared preferences.
        PreferenceManager.getDefaultSharedPreferences(this).edit().putString("notificationToken", token).apply();

        sendRegistrationToServer(token);
    }

    private void sendRegistrationToServer(String token)
    {
        // A new Retrofit instance is built for each registration, reusing Core's HTTP client and
        // converting JSON with Gson.
        Retrofit retrofit = new Retrofit.Builder()
                .client(Core.getInstance().getHttpClient())
                .baseUrl("https://api.apps-host.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        AppsInforinoService service = retrofit.create(AppsInforinoService.class);

        GcmRegistration registration = new GcmRegistration();
        registration.Token = token;
        registration.OS = "android";

        // AddressId is filled in only in separate-address mode, and is otherwise left at its
        // default.
        if (Core.getInstance().getApplicationStyle().isSeparateAddressMode())
            registration.AddressId = Core.getInstance().getAddressId();

        // The call sends API version 2, the "android" platform and the device UUID. Its result is
        // only logged, and a failed registration is not retried here.
        service.register(Core.getInstance().getInforinoAppsId(), 2, registration, "android", Core.getInstance().getDeviceUuid())
                .enqueue(new Callback<Void>()
                {
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response)
                    {
                        Log.d("FCM", "onResponse");
                    }

                    @Override
                    public void onFailure(Call<Void> call, Throwable t)
                    {
                        Log.d("FCM", "onFailure");
                    }
                });
    }
}
