/*
 * Represents one row of the discount card tier table: an id, a threshold and a discount. All three
 * are boxed, so a NULL column reads as null. The DAO fills it through the full constructor or the
 * setters.
 */
package com.norradex.inforino.core.database;

/** Entity mapped to table "DISCOUNT_CARD_TIER". */
public class DiscountCardTier {

    private Long id;
    private Float from;
    private Float discount;

    public DiscountCardTier() {
    }

    public DiscountCardTier(Long id, Float from, Float discount) {
        this.id = id;
        this.from = from;
        this.discount = discount;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Float getFrom() {
        return from;
    }

    public void setFrom(Float from) {
        this.from = from;
    }

    public Float getDiscount() {
        return discount;
    }

    public void setDiscount(Float discount) {
        this.discount = discount;
    }

}
