/*
 * Mutable holder for one MENU_TYPE row with an address id, a deleted flag, two position-named
 * counters and a category id, all nullable wrappers so NULL columns read back as null. MenuTypeDao
 * builds and fills it by column position, and MenuItem.setType copies its id into the item.
 */
package com.norradex.inforino.core.database;

/** Entity mapped to table "MENU_TYPE". */
public class MenuType {

    private Long id;
    private Long addressId;
    private Boolean deleted;
    private Long positions;
    private Long menuCategoryId;
    private Long position;

    public MenuType() {
    }

    /**
     * Parameter order is id, addressId, deleted, positions, menuCategoryId, position, which must
     * match the column order MenuTypeDao.readEntity uses.
     */
    public MenuType(Long id, Long addressId, Boolean deleted, Long positions, Long menuCategoryId, Long position) {
        this.id = id;
        this.addressId = addressId;
        this.deleted = deleted;
        this.positions = positions;
        this.menuCategoryId = menuCategoryId;
        this.position = position;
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

    public Boolean getDeleted() {
        return deleted;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

    public Long getPositions() {
        return positions;
    }

    public void setPositions(Long positions) {
        this.positions = positions;
    }

    public Long getMenuCategoryId() {
        return menuCategoryId;
    }

    public void setMenuCategoryId(Long menuCategoryId) {
        this.menuCategoryId = menuCategoryId;
    }

    public Long getPosition() {
        return position;
    }

    public void setPosition(Long position) {
        this.position = position;
    }

}
