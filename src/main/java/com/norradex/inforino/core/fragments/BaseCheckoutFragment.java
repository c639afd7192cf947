/*
 * Holds the order-type enum, which maps each checkout mode to a string alias; lookup by alias
 * scans the five constants and yields null when none match.
 */
package com.norradex.inforino.core.fragments;

public class BaseCheckoutFragment extends BaseFragment
{
    public enum OrderTypeEnum
    {
        OrderTypeDelivery("delivery"),
        OrderTypePickup("pickup"),
        OrderTypePreorder("preorder"),
        OrderTypeDeliveryTC("delivery_tc"),
        OrderTypeDeliveryPost("delivery_post");

        public final String alias;

        OrderTypeEnum(String alias)
        {
            this.alias = alias;
        }

        public static OrderTypeEnum fromString(String alias)
        {
            for (OrderTypeEnum type : values())
            {
                // Exact, case-sensitive match; "pickup" finds OrderTypePickup, but "Pickup" or a
                // null alias returns null.
                if (type.alias.equals(alias))
                    return type;
            }
            return null;
        }
    }
}
