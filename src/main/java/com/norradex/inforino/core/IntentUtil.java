/*
 * Builds implicit intents that hand a web address to a browser, or a phone number to the dialer
 * without placing the call.
 */
package com.norradex.inforino.core;

import android.content.Intent;
import android.net.Uri;

public class IntentUtil
{
    public static Intent openWebsiteIntent(String url)
    {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }

    /** @param phone a "tel:" uri */
    public static Intent dialIntent(String phone)
    {
        return new Intent(Intent.ACTION_DIAL, Uri.parse(phone));
    }
}
