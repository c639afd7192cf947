/*
 * Carries the per-app feature switches that arrive inside AppSettings. Gson fills the public
 * fields by their exact names, and the getters only return them.
 */
package com.norradex.inforino.core;

public class ApplicationStyle
{
    /**
     * Null when the settings JSON leaves this key out.
     */
    public AppType ApplicationType;
    /** 2: the price list comes from the API. */
    public int PriceListType;
    public boolean DiscountRequiresPush;
    public boolean ExtendedCartEnabled;
    public boolean AfishaByAddress;
    public boolean OrderRepeatDisabled;
    public boolean AccountsEnabled;
    public boolean SeparateAddressMode;

    public AppType getApplicationType()
    {
        return ApplicationType;
    }

    public int getPriceListType()
    {
        return PriceListType;
    }

    public boolean isOrderRepeatDisabled()
    {
        return OrderRepeatDisabled;
    }

    public boolean isAccountsEnabled()
    {
        return AccountsEnabled;
    }

    public boolean isSeparateAddressMode()
    {
        return SeparateAddressMode;
    }
}
