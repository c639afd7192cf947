/*
 * Runs the main screen and shows a push notification carried in its launch intent. onCreate and
 * onNewIntent only stage the popup, and onResume shows it, so the popup appears once the screen is
 * in front.
 */
package com.norradex.inforino.core;

import android.content.Intent;
import android.os.Bundle;

import com.norradex.inforino.core.api.dto.Notification;

public class MainActivity extends BaseActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        prepareNotification(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        prepareNotification(intent);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        mNavigationManager.showDelayedPopup(this);
    }

    /** A tap on a system notification opens this screen with the notification to show. */
    private void prepareNotification(Intent intent)
    {
        // An intent without this extra gives null, and nothing is staged.
        Notification notification = intent.getParcelableExtra("notification");
        if (notification != null)
            mNavigationManager.preparePopup(notification.getTitle(), notification.getMessage());
    }
}
