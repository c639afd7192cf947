/*
 * Mutable holder for one ORDER_TYPE row: a nullable id, a nullable alias and a minimum order
 * amount, read and written by OrderTypeDao.
 */
package com.norradex.inforino.core.database;

/** Entity mapped to table "ORDER_TYPE". */
public class OrderType {

    private Long id;
    private String alias;
    /**
     * Primitive float, so it defaults to 0 and can never be null, matching the NOT NULL
     * MINIMUM_ORDER column.
     */
    private float minimumOrder;

    public OrderType() {
    }

    public OrderType(Long id, String alias, float minimumOrder) {
        this.id = id;
        this.alias = alias;
        this.minimumOrder = minimumOrder;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public float getMinimumOrder() {
        return minimumOrder;
    }

    public void setMinimumOrder(float minimumOrder) {
        this.minimumOrder = minimumOrder;
    }

}
