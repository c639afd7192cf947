/*
 * Keeps the single cart that Core owns. Items map to their counts in insertion order. Every method
 * is synchronized on the cart, so adding and totalling may run from different threads. The total
 * picks each item's price for the order type and then applies that item's discounts.
 */
package com.norradex.inforino.core;

import com.norradex.inforino.core.database.MenuItem;

import java.util.LinkedHashMap;
import java.util.Map;

public class Cart
{
    private final Map<MenuItem, Integer> mItems = new LinkedHashMap<>();

    public static Cart getInstance()
    {
        return Core.getInstance().mCart;
    }

    public synchronized void add(MenuItem item, int count)
    {
        // Adding an item that is already present sums the counts; the map's key equality decides
        // which items count as the same.
        Integer current = mItems.get(item);
        mItems.put(item, current == null ? count : current + count);
    }

    public synchronized boolean isEmpty()
    {
        return mItems.isEmpty();
    }

    /** The cart's total with the items' prices for that order type, less their discounts. */
    public synchronized float getDiscountedPrice(String orderTypeAlias)
    {
        float total = 0f;
        for (Map.Entry<MenuItem, Integer> entry : mItems.entrySet())
        {
            MenuItem item = entry.getKey();
            Float price = null;
            // orderTypeAlias must not be null, because a switch on a null String throws. An
            // unknown alias leaves price null, so the base price is used.
            switch (orderTypeAlias)
            {
                case "delivery":
                    price = item.getPriceDelivery();
                    break;
                case "pickup":
                    price = item.getPricePickup();
                    break;
                case "preorder":
                    price = item.getPricePreorder();
                    break;
                case "delivery_tc":
                    price = item.getPriceDeliveryTC();
                    break;
                case "delivery_post":
                    price = item.getPriceDeliveryPost();
                    break;
            }
            if (price == null)
                price = item.getPrice();

            if (!Boolean.TRUE.equals(item.getIgnoreDiscount()))
                price = price * (100f - item.getDiscountPercent()) / 100f - item.getDiscountFixed();

            total += price * entry.getValue();
        }
        return total;
    }
}
