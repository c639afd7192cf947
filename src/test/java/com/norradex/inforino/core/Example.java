/*
 * Command-line harness that opens one app route under Robolectric and prints what happened. main
 * packs its arguments into a system property joined by newlines, runs this class through JUnit so
 * the Robolectric runner hosts the app, prints any failure traces and exits with 0 on success and
 * 1 otherwise. openRoute splits the property into a route and its string arguments and opens the
 * route as root. It then prints the fragment in main_content with its arguments and visible texts,
 * the latest dialog's texts, and the first activity the route started.
 */
package com.norradex.inforino.core;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/**
 * Starts the app under Robolectric, the host, opens as root the route given on the command line
 * with its string arguments, as a tap would, and prints what the route did:
 * {@code mvn -q test-compile exec:java -Dexec.args="news 12"}
 */
@RunWith(RobolectricTestRunner.class)
public class Example
{
    public static void main(String[] args)
    {
        // The test method takes no parameters, so the arguments travel in a property. Newlines
        // separate them, so an argument that contains a newline would be split.
        System.setProperty("example.route", String.join("\n", args));
        Result result = JUnitCore.runClasses(Example.class);
        for (Failure failure : result.getFailures())
            System.out.println(failure.getTrace());
        // Exits explicitly so that the process status shows whether the run failed.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void openRoute()
    {
        // With no command-line arguments, the about route opens.
        String[] words = System.getProperty("example.route", "about").split("\n");
        // A route alone gets a single null argument, as other callers pass (Object) null.
        // Otherwise the remaining words are passed as strings: "news 12" opens news with "12". The
        // copy is typed Object[] to match the navigation varargs.
        Object[] arguments = words.length > 1 ? Arrays.copyOfRange(words, 1, words.length, Object[].class) : new Object[] { null };

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.getNavigationManager().navigateAsRoot(words[0], arguments);
        // Runs the main-thread work the navigation queued, so the fragment, any dialog and any
        // started activity exist before they are inspected.
        shadowOf(Looper.getMainLooper()).idle();

        Fragment screen = activity.getSupportFragmentManager().findFragmentById(R.id.main_content);
        System.out.println("Screen in main_content: " + (screen == null ? "none" : screen.getClass().getName() + " " + screen.getArguments()));
        if (screen != null && screen.getView() != null)
            printTexts(screen.getView());

        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null)
        {
            System.out.println("Dialog:");
            printTexts(dialog.getWindow().getDecorView());
        }

        // getNextStartedActivity takes one intent from the queue, so only the first activity
        // started is reported.
        Intent started = shadowOf(activity).getNextStartedActivity();
        if (started != null)
            System.out.println("Activity started: " + started.getComponent() + ", action " + started.getAction() + ", data " + started.getData() + ", extras " + started.getExtras());
    }

    private static void printTexts(View view)
    {
        // Prints only visible, non-empty TextViews, buttons included. Recursion is depth-first in
        // child order, so the output follows the layout.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && ((TextView) view).length() > 0)
            System.out.println("  " + ((TextView) view).getText());
        if (view instanceof ViewGroup)
            for (int i = 0 ; i < ((ViewGroup) view).getChildCount() ; i++)
                printTexts(((ViewGroup) view).getChildAt(i));
    }
}
