/*
 * Gives the app's two private SharedPreferences files, one for app state and one for user data.
 * Both are opened through Core, so they work anywhere after start-up.
 */
package com.norradex.inforino.core;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesHelper
{
    /** What the app remembers for itself: address, favourites, terms shown. */
    public static SharedPreferences getApplicationPreferences()
    {
        return Core.getInstance().getSharedPreferences("application", Context.MODE_PRIVATE);
    }

    /** What the app remembers of the user: account and cards. */
    public static SharedPreferences getContactPreferences()
    {
        return Core.getInstance().getSharedPreferences("contact", Context.MODE_PRIVATE);
    }
}
