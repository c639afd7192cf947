/*
 * Forms the base screen of the app. Each activity gets its own NavigationManager over its fragment
 * manager and listens to that manager's back-stack changes. While resumed, it registers itself
 * with Core so that code elsewhere can reach the screen in front. Back and the up arrow go through
 * the same navigation. Push messages arrive through showNotification, which moves to the UI thread
 * before staging the popup and showing it.
 */
package com.norradex.inforino.core;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.FragmentActivity;

import com.norradex.inforino.core.api.dto.Notification;

public class BaseActivity extends FragmentActivity implements NavigationManager.NavigationListener
{
    protected NavigationManager mNavigationManager;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Created here, so subclasses can use mNavigationManager only after calling
        // super.onCreate.
        mNavigationManager = new NavigationManager(this, getSupportFragmentManager());
        mNavigationManager.setNavigationListener(this);
    }

    public NavigationManager getNavigationManager()
    {
        return mNavigationManager;
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        Core.getInstance().setActivity(this);
    }

    @Override
    protected void onPause()
    {
        // Cleared before super.onPause, so Core.getActivity returns null while this screen is
        // paused.
        Core.getInstance().setActivity(null);
        super.onPause();
    }

    /** The up arrow shows while a screen is on top of the root one. */
    @Override
    public void onBackstackChanged()
    {
        if (getActionBar() != null)
            getActionBar().setDisplayHomeAsUpEnabled(!mNavigationManager.isRootFragmentVisible());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() == android.R.id.home)
        {
            // Up behaves exactly like Back, including finishing the activity from the root screen.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Back leaves the activity from the root screen, so that its container is never left empty. */
    @Override
    public void onBackPressed()
    {
        if (mNavigationManager.isRootFragmentVisible())
            finish();
        else
            mNavigationManager.navigateBack(this);
    }

    /** Shows a push message as a popup; may be called off the main thread. */
    public void showNotification(final Notification notification)
    {
        runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                mNavigationManager.preparePopup(notification.getTitle(), notification.getMessage());
                mNavigationManager.showDelayedPopup(BaseActivity.this);
            }
        });
    }
}
