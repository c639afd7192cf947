/*
 * Mutable holder for one MENU_CATEGORY row with a nullable id and categoryType, filled and read by
 * MenuCategoryDao by column position; MenuItem.setCategory copies its id.
 */
package com.norradex.inforino.core.database;

/** Entity mapped to table "MENU_CATEGORY". */
public class MenuCategory {

    private Long id;
    private Long categoryType;

    public MenuCategory() {
    }

    public MenuCategory(Long id, Long categoryType) {
        this.id = id;
        this.categoryType = categoryType;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getCategoryType() {
        return categoryType;
    }

    public void setCategoryType(Long categoryType) {
        this.categoryType = categoryType;
    }

}
