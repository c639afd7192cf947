/*
 * Holds the push token registration body that Gson sends to the API.
 */
package com.norradex.inforino.core.api.v2;

public class GcmRegistration
{
    public String Token;
    public String OS;
    public Long AddressId; // only set in separate-address mode; null is left out of the JSON
}
