/*
 * Starts ModalActivity directly from an intent whose action names a route and whose extras carry
 * the argument, title and exit confirmation, then drives back presses. For website, back must show
 * a confirmation dialog: the negative button keeps the activity open and only the positive one
 * finishes it. For the menu route, back must first return from an inner screen to the menu screen,
 * and the activity finishes only on the next back.
 */
package com.norradex.inforino.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.norradex.inforino.core.fragments.NewMenuFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ModalActivityTest
{
    @Test
    public void websiteShowsThePageAndLeavesOnlyOnYes()
    {
        // ARG carries the page URL, CONFIRM_EXIT turns on the back dialog and TITLE becomes the
        // activity title.
        ModalActivity activity = start(modal("website").putExtra("ARG", "https://example.org/").putExtra("CONFIRM_EXIT", true).putExtra("TITLE", "Сайт"));
        assertEquals("Сайт", activity.getTitle().toString());
        // The WebView must be the first child of the content frame, so the test expects it to be
        // the activity's whole content.
        WebView page = (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://example.org/", shadowOf(page).getLastLoadedUrl());

        activity.onBackPressed();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.NEGATIVE).performClick();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void menuShowsTheMenuScreenAndBackReturnsToItBeforeLeaving()
    {
        ModalActivity activity = start(modal("menu_categories_v2").putExtra("TITLE", "Меню"));
        assertEquals("Меню", activity.getTitle().toString());
        // Runs the queued transaction so the inner screen is current before back is pressed.
        activity.getNavigationManager().navigate("menu_type_new", 5L);
        shadowOf(Looper.getMainLooper()).idle();
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        // The first back pops the inner screen and leaves the menu root, a NewMenuFragment, in
        // main_content.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.main_content) instanceof NewMenuFragment);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    private static Intent modal(String action)
    {
        // The action carries the route name, which ModalActivity turns into its content.
        return new Intent(RuntimeEnvironment.getApplication(), ModalActivity.class).setAction(action);
    }

    private static ModalActivity start(Intent intent)
    {
        return Robolectric.buildActivity(ModalActivity.class, intent).setup().get();
    }
}
