/*
 * Holds one MENU_ITEM row as a mutable bean: ids tying it to an address, a category and a type,
 * display text in several variants, prices, discount settings and display flags. Wrapper-typed
 * fields can be null, while primitive-typed fields such as restrictCart, the discounts and the
 * is-flags always hold a value and default to false or 0. The item can also carry MenuCategory and
 * MenuType objects; setting either through its setter copies its id into menuCategoryId or
 * menuTypeId, but setting the ids directly leaves those objects unchanged. A DaoSession may be
 * attached through __setDaoSession and is kept in a transient field, so Java serialization skips
 * it.
 */
package com.norradex.inforino.core.database;

/** Entity mapped to table "MENU_ITEM". */
public class MenuItem {

    private Long id;
    /**
     * The three ids are nullable Longs; menuCategoryId and menuTypeId are also overwritten by
     * setCategory and setType.
     */
    private Long addressId;
    private Long menuCategoryId;
    private Long menuTypeId;
    /**
     * title and its three suffixed variants are independent fields, each possibly null, with no
     * fallback between them here.
     */
    private String title;
    private String title_ru;
    private String title_en;
    private String title_uk;
    /**
     * descr follows the same pattern as title: a base text plus three suffixed variants, each
     * independently nullable.
     */
    private String descr;
    private String descr_ru;
    private String descr_en;
    private String descr_uk;
    /**
     * kcal and weight are held as text, so any number in them has to be parsed by the reader.
     */
    private String kcal;
    /**
     * Nullable Boolean, so there are three states: true, false and null.
     */
    private Boolean divider;
    private String weight;
    private Long imageId;
    private String imageUrl;
    private Boolean deleted;
    private String searchable;
    /**
     * position is a nullable Long; nothing in this class sorts or checks it.
     */
    private Long position;
    /**
     * Float rather than float, so an absent price stays null and is distinct from 0.
     */
    private Float price;
    private String portion;
    /**
     * Each of these prices is a separate nullable Float; none is derived from price or from
     * another.
     */
    private Float priceDelivery;
    private Float pricePickup;
    private Float pricePreorder;
    private Float priceDeliveryTC;
    private Float priceDeliveryPost;
    /**
     * ignoreDiscount is a nullable Boolean, unlike restrictCart and the flags after it, which are
     * primitives that can never be null.
     */
    private Boolean ignoreDiscount;
    private boolean restrictCart;
    /**
     * Both discounts are primitive floats, so an unset discount reads as 0 rather than null.
     */
    private float discountPercent;
    private float discountFixed;
    private String additional;
    /**
     * The six display flags are primitive booleans and default to false when the no-argument
     * constructor is used.
     */
    private boolean isHot;
    private boolean isSuperHot;
    private boolean isVegan;
    private boolean isNew;
    private boolean isOffer;
    private boolean isHit;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /**
     * Cached related object; it is only changed by setCategory and does not follow later changes
     * to menuCategoryId.
     */
    private MenuCategory category;

    /**
     * Cached related object; it is only changed by setType and does not follow later changes to
     * menuTypeId.
     */
    private MenuType type;

    public MenuItem() {
    }

    /**
     * Takes every stored field in declaration order and copies it as given; category, type and the
     * session are left null.
     */
    public MenuItem(Long id, Long addressId, Long menuCategoryId, Long menuTypeId, String title, String title_ru, String title_en, String title_uk, String descr, String descr_ru, String descr_en, String descr_uk, String kcal, Boolean divider, String weight, Long imageId, String imageUrl, Boolean deleted, String searchable, Long position, Float price, String portion, Float priceDelivery, Float pricePickup, Float pricePreorder, Float priceDeliveryTC, Float priceDeliveryPost, Boolean ignoreDiscount, boolean restrictCart, float discountPercent, float discountFixed, String additional, boolean isHot, boolean isSuperHot, boolean isVegan, boolean isNew, boolean isOffer, boolean isHit) {
        this.id = id;
        this.addressId = addressId;
        this.menuCategoryId = menuCategoryId;
        this.menuTypeId = menuTypeId;
        this.title = title;
        this.title_ru = title_ru;
        this.title_en = title_en;
        this.title_uk = title_uk;
        this.descr = descr;
        this.descr_ru = descr_ru;
        this.descr_en = descr_en;
        this.descr_uk = descr_uk;
        this.kcal = kcal;
        this.divider = divider;
        this.weight = weight;
        this.imageId = imageId;
        this.imageUrl = imageUrl;
        this.deleted = deleted;
        this.searchable = searchable;
        this.position = position;
        this.price = price;
        this.portion = portion;
        this.priceDelivery = priceDelivery;
        this.pricePickup = pricePickup;
        this.pricePreorder = pricePreorder;
        this.priceDeliveryTC = priceDeliveryTC;
        this.priceDeliveryPost = priceDeliveryPost;
        this.ignoreDiscount = ignoreDiscount;
        this.restrictCart = restrictCart;
        this.discountPercent = discountPercent;
        this.discountFixed = discountFixed;
        this.additional = additional;
        this.isHot = isHot;
        this.isSuperHot = isSuperHot;
        this.isVegan = isVegan;
        this.isNew = isNew;
        this.isOffer = isOffer;
        this.isHit = isHit;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // Only stores the reference; the field is transient, so it is lost if the object is
        // serialized and read back.
        this.daoSession = daoSession;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getAddressId() {
        return addressId;
    }

    public void setAddressId(Long addressId) {
        this.addressId = addressId;
    }

    public Long getMenuCategoryId() {
        return menuCategoryId;
    }

    /**
     * Does not touch the cached category, so afterwards getCategory may return an object whose id
     * differs from this value.
     */
    public void setMenuCategoryId(Long menuCategoryId) {
        this.menuCategoryId = menuCategoryId;
    }

    public Long getMenuTypeId() {
        return menuTypeId;
    }

    /**
     * Like setMenuCategoryId, this leaves the cached type unchanged.
     */
    public void setMenuTypeId(Long menuTypeId) {
        this.menuTypeId = menuTypeId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle_ru() {
        return title_ru;
    }

    public void setTitle_ru(String title_ru) {
        this.title_ru = title_ru;
    }

    public String getTitle_en() {
        return title_en;
    }

    public void setTitle_en(String title_en) {
        this.title_en = title_en;
    }

    public String getTitle_uk() {
        return title_uk;
    }

    public void setTitle_uk(String title_uk) {
        this.title_uk = title_uk;
    }

    public String getDescr() {
        return descr;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }

    public String getDescr_ru() {
        return descr_ru;
    }

    public void setDescr_ru(String descr_ru) {
        this.descr_ru = descr_ru;
    }

    public String getDescr_en() {
        return descr_en;
    }

    public void setDescr_en(String descr_en) {
        this.descr_en = descr_en;
    }

    public String getDescr_uk() {
        return descr_uk;
    }

    public void setDescr_uk(String descr_uk) {
        this.descr_uk = descr_uk;
    }

    public String getKcal() {
        return kcal;
    }

    public void setKcal(String kcal) {
        this.kcal = kcal;
    }

    public Boolean getDivider() {
        return divider;
    }

    public void setDivider(Boolean divider) {
        this.divider = divider;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public Long getImageId() {
        return imageId;
    }

    public void setImageId(Long imageId) {
        this.imageId = imageId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public Boolean getDeleted() {
        return deleted;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

    public String getSearchable() {
        return searchable;
    }

    public void setSearchable(String searchable) {
        this.searchable = searchable;
    }

    public Long getPosition() {
        return position;
    }

    public void setPosition(Long position) {
        this.position = position;
    }

    public Float getPrice() {
        return price;
    }

    public void setPrice(Float price) {
        this.price = price;
    }

    public String getPortion() {
        return portion;
    }

    public void setPortion(String portion) {
        this.portion = portion;
    }

    public Float getPriceDelivery() {
        return priceDelivery;
    }

    public void setPriceDelivery(Float priceDelivery) {
        this.priceDelivery = priceDelivery;
    }

    public Float getPricePickup() {
        return pricePickup;
    }

    public void setPricePickup(Float pricePickup) {
        this.pricePickup = pricePickup;
    }

    public Float getPricePreorder() {
        return pricePreorder;
    }

    public void setPricePreorder(Float pricePreorder) {
        this.pricePreorder = pricePreorder;
    }

    public Float getPriceDeliveryTC() {
        return priceDeliveryTC;
    }

    public void setPriceDeliveryTC(Float priceDeliveryTC) {
        this.priceDeliveryTC = priceDeliveryTC;
    }

    public Float getPriceDeliveryPost() {
        return priceDeliveryPost;
    }

    public void setPriceDeliveryPost(Float priceDeliveryPost) {
        this.priceDeliveryPost = priceDeliveryPost;
    }

    /**
     * Returns the wrapper, so a caller that unboxes it to boolean gets a NullPointerException when
     * the value is null.
     */
    public Boolean getIgnoreDiscount() {
        return ignoreDiscount;
    }

    public void setIgnoreDiscount(Boolean ignoreDiscount) {
        this.ignoreDiscount = ignoreDiscount;
    }

    /**
     * Getters for the primitive flags use the get prefix and return plain values that are never
     * null.
     */
    public boolean getRestrictCart() {
        return restrictCart;
    }

    public void setRestrictCart(boolean restrictCart) {
        this.restrictCart = restrictCart;
    }

    public float getDiscountPercent() {
        return discountPercent;
    }

    public void setDiscountPercent(float discountPercent) {
        this.discountPercent = discountPercent;
    }

    public float getDiscountFixed() {
        return discountFixed;
    }

    public void setDiscountFixed(float discountFixed) {
        this.discountFixed = discountFixed;
    }

    public String getAdditional() {
        return additional;
    }

    public void setAdditional(String additional) {
        this.additional = additional;
    }

    public boolean getIsHot() {
        return isHot;
    }

    public void setIsHot(boolean isHot) {
        this.isHot = isHot;
    }

    public boolean getIsSuperHot() {
        return isSuperHot;
    }

    public void setIsSuperHot(boolean isSuperHot) {
        this.isSuperHot = isSuperHot;
    }

    public boolean getIsVegan() {
        return isVegan;
    }

    public void setIsVegan(boolean isVegan) {
        this.isVegan = isVegan;
    }

    public boolean getIsNew() {
        return isNew;
    }

    public void setIsNew(boolean isNew) {
        this.isNew = isNew;
    }

    public boolean getIsOffer() {
        return isOffer;
    }

    public void setIsOffer(boolean isOffer) {
        this.isOffer = isOffer;
    }

    public boolean getIsHit() {
        return isHit;
    }

    public void setIsHit(boolean isHit) {
        this.isHit = isHit;
    }

    public MenuCategory getCategory() {
        return category;
    }

    /**
     * Keeps the object and the id in step: a category with id 5 sets menuCategoryId to 5, and one
     * with a null id sets it to null.
     */
    public void setCategory(MenuCategory category) {
        this.category = category;
        // Passing null clears the cached category but keeps the previous menuCategoryId.
        if (category != null) {
            menuCategoryId = category.getId();
        }
    }

    public MenuType getType() {
        return type;
    }

    /**
     * Copies the type's id into menuTypeId, so a type with id 3 sets it to 3; passing null clears
     * only the cached object and keeps the old id.
     */
    public void setType(MenuType type) {
        this.type = type;
        if (type != null) {
            menuTypeId = type.getId();
        }
    }

}
