/*
 * Holds the app configuration that Core reads with Gson at start, so the field names must match
 * the JSON keys exactly.
 */
package com.norradex.inforino.core;

import com.google.gson.JsonObject;

import java.util.List;

/** The app's configuration, as assets/settings.json holds it. */
public class AppSettings
{
    public int InforinoAppsId;
    public ApplicationStyle ApplicationStyle;
    public JsonObject BonusCardSettings;
    /** The card types (routes card, card2, card3) this app has. */
    public List<Integer> CardTypes;
}
