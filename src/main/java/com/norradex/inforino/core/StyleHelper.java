/*
 * Collects small display helpers that read colours and sizes from the app resources and format
 * prices.
 */
package com.norradex.inforino.core;

import android.view.View;

import java.text.DecimalFormat;

public class StyleHelper
{
    public static void setBodyBackground(View view)
    {
        view.setBackgroundColor(view.getResources().getColor(R.color.body_background));
    }

    /** A price as the app shows it: at most two decimals, with the rouble sign if asked. */
    public static String getFormattedPrice(float price, boolean withCurrency)
    {
        // The "0.##" pattern drops trailing zeros: 150.0 shows as 150 and 99.456 as 99.46.
        String formatted = new DecimalFormat("0.##").format(price);
        return withCurrency ? formatted + " ₽" : formatted;
    }

    public static int getDimension(int dimenRes)
    {
        return Core.getInstance().getResources().getDimensionPixelSize(dimenRes);
    }
}
