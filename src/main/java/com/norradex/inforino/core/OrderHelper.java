/*
 * Looks up order types stored by greenDAO through Core's session.
 */
package com.norradex.inforino.core;

import com.norradex.inforino.core.database.OrderType;
import com.norradex.inforino.core.database.OrderTypeDao;

public class OrderHelper
{
    /** The stored order type with that alias, or null. */
    public static OrderType getOrderType(String alias)
    {
        // limit(1) keeps unique() from failing when several rows share the alias.
        return Core.getInstance().getDaoSession().getOrderTypeDao().queryBuilder()
                .where(OrderTypeDao.Properties.Alias.eq(alias))
                .limit(1)
                .unique();
    }

    public static boolean hasOnlyOneService()
    {
        // True only when exactly one type is stored; none or several give false.
        return Core.getInstance().getDaoSession().getOrderTypeDao().count() == 1;
    }
}
