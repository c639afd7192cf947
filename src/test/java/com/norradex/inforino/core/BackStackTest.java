/*
 * Robolectric tests of the main activity's navigation. Each test starts with the about screen as
 * root and the discount terms screen on top. They check which fragment fills the main container,
 * whether the up arrow shows, the back-stack counts and what back does. The last test checks that
 * a prepared popup is shown once, and only when it has content.
 */
package com.norradex.inforino.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;

import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.norradex.inforino.core.fragments.AboutFragment;
import com.norradex.inforino.core.fragments.LayoutCardGiftFragment;
import com.norradex.inforino.core.loyalty.DiscountCardTermsFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BackStackTest
{
    private MainActivity activity;
    private NavigationManager navigation;

    @Before
    public void openAboutAsRootAndTermsOnTop()
    {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        navigation = activity.getNavigationManager();
        // The (Object) null cast passes one null argument rather than a null varargs array.
        navigation.navigateAsRoot("about", (Object) null);
        navigation.navigate("discount_terms", (Object) null);
        // Fragment commits are asynchronous, so pending transactions are run before any assertion
        // reads the container.
        navigation.executePendingTransactions();
    }

    private Fragment shown()
    {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_content);
    }

    private boolean upArrowShown()
    {
        return (activity.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0;
    }

    @Test
    public void upArrowAndBackReturnToRootThenBackFinishesWithRootShown()
    {
        assertTrue(shown() instanceof DiscountCardTermsFragment);
        assertTrue(upArrowShown());

        // clickMenuItem returns true only if the home item was handled; up pops back to the root,
        // which hides the arrow.
        assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home));
        assertTrue(shown() instanceof AboutFragment);
        assertFalse(upArrowShown());

        navigation.navigate("discount_terms", (Object) null);
        navigation.executePendingTransactions();
        assertTrue(upArrowShown());
        activity.onBackPressed();
        assertTrue(shown() instanceof AboutFragment);
        assertFalse(activity.isFinishing());

        // With only the root left, back finishes the activity, and the root fragment stays in the
        // container.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertTrue(shown() instanceof AboutFragment);
    }

    @Test
    public void replaceLeavesOneFragmentInTheContainer()
    {
        // Replacing must not stack a second fragment under the same container id, so exactly one
        // is counted.
        navigation.replace(R.id.main_content, new Fragment());
        navigation.executePendingTransactions();
        int inContainer = 0;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments())
            if (fragment.getId() == R.id.main_content)
                inContainer++;
        assertEquals(1, inContainer);
    }

    @Test
    public void popTopFragmentRemovesOneEntry()
    {
        navigation.navigate("loyalty_gift", (Object) null);
        navigation.executePendingTransactions();
        assertTrue(shown() instanceof LayoutCardGiftFragment);

        navigation.popTopFragment();
        navigation.executePendingTransactions();
        // About, terms and gift make three entries; popping the gift leaves two, so the root
        // itself is counted.
        assertEquals(2, navigation.getBackStackEntryCount());
        assertTrue(shown() instanceof DiscountCardTermsFragment);
    }

    @Test
    public void popupShowsOnceAndNotWithoutContent()
    {
        // Null content makes the prepared popup show nothing, so no dialog appears.
        navigation.preparePopup("Title", null);
        navigation.showDelayedPopup(activity);
        assertNull(ShadowDialog.getLatestDialog());

        navigation.preparePopup("Title", "Content");
        navigation.showDelayedPopup(activity);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Title", dialog.getTitleView().getText().toString());
        assertEquals("Content", dialog.getContentView().getText().toString());
        assertEquals(activity.getString(R.string.ok), dialog.getActionButton(DialogAction.NEUTRAL).getText().toString());

        // Once shown, a second call does not show the popup again; the shown-dialog count stays at
        // one.
        navigation.showDelayedPopup(activity);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }
}
