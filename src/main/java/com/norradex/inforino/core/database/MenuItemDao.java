/*
 * Maps MenuItem objects to rows of the MENU_ITEM table and back through greenDAO's AbstractDao,
 * keyed by the Long id in column "_id". Each of the 38 columns has a fixed ordinal in Properties,
 * and the same order is used when creating the table, when binding statement parameters at
 * ordinal+1, and when reading cursor columns at offset+ordinal. Three relation queries are built
 * lazily, cached, and run with a per-call parameter. The deep-loading methods join MENU_CATEGORY
 * and MENU_TYPE onto each item row and read the joined entities at column offsets that follow the
 * item's own columns, using the session passed to the second constructor.
 */
package com.norradex.inforino.core.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.internal.SqlUtils;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * greenDAO's base class drives this DAO by calling the overrides below: bindValues for inserts and
 * updates, readEntity and readKey for cursor rows, and updateKeyAfterInsert once an insert returns
 * a row id.
 */
public class MenuItemDao extends AbstractDao<MenuItem, Long> {

    /**
     * The table name is also written out literally in createTable, dropTable and getSelectDeep, so
     * renaming the table means changing all four places.
     */
    public static final String TABLENAME = "MENU_ITEM";
    /**
     * Properties of entity MenuItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first constructor argument is the column ordinal, and the true flag marks this as
         * the primary key mapped to "_id". Ordinals must stay contiguous and in the same order as
         * the CREATE TABLE columns, because bind positions (ordinal+1) and cursor offsets
         * (offset+ordinal) are both derived from them.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property AddressId = new Property(1, Long.class, "addressId", false, "ADDRESS_ID");
        public final static Property MenuCategoryId = new Property(2, Long.class, "menuCategoryId", false, "MENU_CATEGORY_ID");
        public final static Property MenuTypeId = new Property(3, Long.class, "menuTypeId", false, "MENU_TYPE_ID");
        public final static Property Title = new Property(4, String.class, "title", false, "TITLE");
        public final static Property Title_ru = new Property(5, String.class, "title_ru", false, "TITLE_RU");
        public final static Property Title_en = new Property(6, String.class, "title_en", false, "TITLE_EN");
        public final static Property Title_uk = new Property(7, String.class, "title_uk", false, "TITLE_UK");
        public final static Property Descr = new Property(8, String.class, "descr", false, "DESCR");
        public final static Property Descr_ru = new Property(9, String.class, "descr_ru", false, "DESCR_RU");
        public final static Property Descr_en = new Property(10, String.class, "descr_en", false, "DESCR_EN");
        public final static Property Descr_uk = new Property(11, String.class, "descr_uk", false, "DESCR_UK");
        public final static Property Kcal = new Property(12, String.class, "kcal", false, "KCAL");
        /**
         * Wrapper types such as Boolean, Long and Float mark nullable columns. A Boolean is stored
         * as INTEGER 1 or 0, or as NULL when the field is null, so it can hold three states.
         */
        public final static Property Divider = new Property(13, Boolean.class, "divider", false, "DIVIDER");
        public final static Property Weight = new Property(14, String.class, "weight", false, "WEIGHT");
        public final static Property ImageId = new Property(15, Long.class, "imageId", false, "IMAGE_ID");
        public final static Property ImageUrl = new Property(16, String.class, "imageUrl", false, "IMAGE_URL");
        public final static Property Deleted = new Property(17, Boolean.class, "deleted", false, "DELETED");
        public final static Property Searchable = new Property(18, String.class, "searchable", false, "SEARCHABLE");
        public final static Property Position = new Property(19, Long.class, "position", false, "POSITION");
        public final static Property Price = new Property(20, Float.class, "price", false, "PRICE");
        public final static Property Portion = new Property(21, String.class, "portion", false, "PORTION");
        public final static Property PriceDelivery = new Property(22, Float.class, "priceDelivery", false, "PRICE_DELIVERY");
        public final static Property PricePickup = new Property(23, Float.class, "pricePickup", false, "PRICE_PICKUP");
        public final static Property PricePreorder = new Property(24, Float.class, "pricePreorder", false, "PRICE_PREORDER");
        public final static Property PriceDeliveryTC = new Property(25, Float.class, "priceDeliveryTC", false, "PRICE_DELIVERY_TC");
        public final static Property PriceDeliveryPost = new Property(26, Float.class, "priceDeliveryPost", false, "PRICE_DELIVERY_POST");
        public final static Property IgnoreDiscount = new Property(27, Boolean.class, "ignoreDiscount", false, "IGNORE_DISCOUNT");
        /**
         * Primitive-typed properties (restrictCart, the two discounts, and the six Is flags) match
         * the NOT NULL columns in createTable. bindValues binds them without a null check, and
         * readEntity reads them without calling isNull.
         */
        public final static Property RestrictCart = new Property(28, boolean.class, "restrictCart", false, "RESTRICT_CART");
        public final static Property DiscountPercent = new Property(29, float.class, "discountPercent", false, "DISCOUNT_PERCENT");
        public final static Property DiscountFixed = new Property(30, float.class, "discountFixed", false, "DISCOUNT_FIXED");
        public final static Property Additional = new Property(31, String.class, "additional", false, "ADDITIONAL");
        public final static Property IsHot = new Property(32, boolean.class, "isHot", false, "IS_HOT");
        public final static Property IsSuperHot = new Property(33, boolean.class, "isSuperHot", false, "IS_SUPER_HOT");
        public final static Property IsVegan = new Property(34, boolean.class, "isVegan", false, "IS_VEGAN");
        public final static Property IsNew = new Property(35, boolean.class, "isNew", false, "IS_NEW");
        public final static Property IsOffer = new Property(36, boolean.class, "isOffer", false, "IS_OFFER");
        public final static Property IsHit = new Property(37, boolean.class, "isHit", false, "IS_HIT");
    }

    /**
     * Set only by the two-argument constructor, so it stays null after the one-argument one.
     * attachEntity hands it to each entity, and the deep-loading methods use it to reach the
     * category and type DAOs.
     */
    private DaoSession daoSession;

    /**
     * Each cached query is built on first use inside synchronized(this) and reused afterwards.
     * Only its parameter changes from call to call.
     */
    private Query<MenuItem> menuCategory_DishesQuery;
    private Query<MenuItem> menuPositionModifierLink_ModifiersQuery;
    private Query<MenuItem> menuType_MenuItemListQuery;

    /**
     * Cached SELECT ... FROM ... LEFT JOIN prefix, built once by getSelectDeep and shared by
     * loadDeep and queryDeep.
     */
    private String selectDeep;

    public MenuItemDao(DaoConfig config) {
        super(config);
    }
    
    public MenuItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, calling createTable again on an existing table does nothing
        // instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are declared in Properties ordinal order. Every column declared NOT NULL here
        // corresponds to a primitive-typed property, which is why those fields are always bound.
        db.execSQL("CREATE TABLE " + constraint + "\"MENU_ITEM\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"ADDRESS_ID\" INTEGER," + // 1: addressId
                "\"MENU_CATEGORY_ID\" INTEGER," + // 2: menuCategoryId
                "\"MENU_TYPE_ID\" INTEGER," + // 3: menuTypeId
                "\"TITLE\" TEXT," + // 4: title
                "\"TITLE_RU\" TEXT," + // 5: title_ru
                "\"TITLE_EN\" TEXT," + // 6: title_en
                "\"TITLE_UK\" TEXT," + // 7: title_uk
                "\"DESCR\" TEXT," + // 8: descr
                "\"DESCR_RU\" TEXT," + // 9: descr_ru
                "\"DESCR_EN\" TEXT," + // 10: descr_en
                "\"DESCR_UK\" TEXT," + // 11: descr_uk
                "\"KCAL\" TEXT," + // 12: kcal
                "\"DIVIDER\" INTEGER," + // 13: divider
                "\"WEIGHT\" TEXT," + // 14: weight
                "\"IMAGE_ID\" INTEGER," + // 15: imageId
                "\"IMAGE_URL\" TEXT," + // 16: imageUrl
                "\"DELETED\" INTEGER," + // 17: deleted
                "\"SEARCHABLE\" TEXT," + // 18: searchable
                "\"POSITION\" INTEGER," + // 19: position
                "\"PRICE\" REAL," + // 20: price
                "\"PORTION\" TEXT," + // 21: portion
                "\"PRICE_DELIVERY\" REAL," + // 22: priceDelivery
                "\"PRICE_PICKUP\" REAL," + // 23: pricePickup
                "\"PRICE_PREORDER\" REAL," + // 24: pricePreorder
                "\"PRICE_DELIVERY_TC\" REAL," + // 25: priceDeliveryTC
                "\"PRICE_DELIVERY_POST\" REAL," + // 26: priceDeliveryPost
                "\"IGNORE_DISCOUNT\" INTEGER," + // 27: ignoreDiscount
                "\"RESTRICT_CART\" INTEGER NOT NULL ," + // 28: restrictCart
                "\"DISCOUNT_PERCENT\" REAL NOT NULL ," + // 29: discountPercent
                "\"DISCOUNT_FIXED\" REAL NOT NULL ," + // 30: discountFixed
                "\"ADDITIONAL\" TEXT," + // 31: additional
                "\"IS_HOT\" INTEGER NOT NULL ," + // 32: isHot
                "\"IS_SUPER_HOT\" INTEGER NOT NULL ," + // 33: isSuperHot
                "\"IS_VEGAN\" INTEGER NOT NULL ," + // 34: isVegan
                "\"IS_NEW\" INTEGER NOT NULL ," + // 35: isNew
                "\"IS_OFFER\" INTEGER NOT NULL ," + // 36: isOffer
                "\"IS_HIT\" INTEGER NOT NULL );"); // 37: isHit
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MENU_ITEM\"";
        db.execSQL(sql);
    }

    /**
     * Writes every field into the statement at position ordinal+1; for example, title (ordinal 4)
     * goes to parameter 5 and isHit (ordinal 37) to parameter 38. A null wrapper field is skipped,
     * so its parameter stays unbound and is stored as SQL NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, MenuItem entity) {
        // Statements are reused across entities. Without clearing, a field that is null on this
        // entity would keep the value bound for the previous entity instead of becoming NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 unbound, so SQLite assigns a new rowid to the INTEGER
        // PRIMARY KEY. updateKeyAfterInsert then copies that rowid back into the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long addressId = entity.getAddressId();
        if (addressId != null) {
            stmt.bindLong(2, addressId);
        }
 
        Long menuCategoryId = entity.getMenuCategoryId();
        if (menuCategoryId != null) {
            stmt.bindLong(3, menuCategoryId);
        }
 
        Long menuTypeId = entity.getMenuTypeId();
        if (menuTypeId != null) {
            stmt.bindLong(4, menuTypeId);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(5, title);
        }
 
        String title_ru = entity.getTitle_ru();
        if (title_ru != null) {
            stmt.bindString(6, title_ru);
        }
 
        String title_en = entity.getTitle_en();
        if (title_en != null) {
            stmt.bindString(7, title_en);
        }
 
        String title_uk = entity.getTitle_uk();
        if (title_uk != null) {
            stmt.bindString(8, title_uk);
        }
 
        String descr = entity.getDescr();
        if (descr != null) {
            stmt.bindString(9, descr);
        }
 
        String descr_ru = entity.getDescr_ru();
        if (descr_ru != null) {
            stmt.bindString(10, descr_ru);
        }
 
        String descr_en = entity.getDescr_en();
        if (descr_en != null) {
            stmt.bindString(11, descr_en);
        }
 
        String descr_uk = entity.getDescr_uk();
        if (descr_uk != null) {
            stmt.bindString(12, descr_uk);
        }
 
        String kcal = entity.getKcal();
        if (kcal != null) {
            stmt.bindString(13, kcal);
        }
 
        Boolean divider = entity.getDivider();
        if (divider != null) {
            // true binds 1 and false binds 0. A null divider is never bound, so the column keeps
            // NULL and readEntity can restore null rather than false.
            stmt.bindLong(14, divider ? 1L: 0L);
        }
 
        String weight = entity.getWeight();
        if (weight != null) {
            stmt.bindString(15, weight);
        }
 
        Long imageId = entity.getImageId();
        if (imageId != null) {
            stmt.bindLong(16, imageId);
        }
 
        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(17, imageUrl);
        }
 
        Boolean deleted = entity.getDeleted();
        if (deleted != null) {
            stmt.bindLong(18, deleted ? 1L: 0L);
        }
 
        String searchable = entity.getSearchable();
        if (searchable != null) {
            stmt.bindString(19, searchable);
        }
 
        Long position = entity.getPosition();
        if (position != null) {
            stmt.bindLong(20, position);
        }
 
        Float price = entity.getPrice();
        if (price != null) {
            // The Float is widened to double for bindDouble. readEntity narrows it back with
            // getFloat, so values round-trip at float precision.
            stmt.bindDouble(21, price);
        }
 
        String portion = entity.getPortion();
        if (portion != null) {
            stmt.bindString(22, portion);
        }
 
        Float priceDelivery = entity.getPriceDelivery();
        if (priceDelivery != null) {
            stmt.bindDouble(23, priceDelivery);
        }
 
        Float pricePickup = entity.getPricePickup();
        if (pricePickup != null) {
            stmt.bindDouble(24, pricePickup);
        }
 
        Float pricePreorder = entity.getPricePreorder();
        if (pricePreorder != null) {
            stmt.bindDouble(25, pricePreorder);
        }
 
        Float priceDeliveryTC = entity.getPriceDeliveryTC();
        if (priceDeliveryTC != null) {
            stmt.bindDouble(26, priceDeliveryTC);
        }
 
        Float priceDeliveryPost = entity.getPriceDeliveryPost();
        if (priceDeliveryPost != null) {
            stmt.bindDouble(27, priceDeliveryPost);
        }
 
        Boolean ignoreDiscount = entity.getIgnoreDiscount();
        if (ignoreDiscount != null) {
            stmt.bindLong(28, ignoreDiscount ? 1L: 0L);
        }
        // These primitive getters cannot be null, so the value is bound on every call, which the
        // NOT NULL columns 29 to 31 and 33 to 38 require.
        stmt.bindLong(29, entity.getRestrictCart() ? 1L: 0L);
        stmt.bindDouble(30, entity.getDiscountPercent());
        stmt.bindDouble(31, entity.getDiscountFixed());
 
        String additional = entity.getAdditional();
        if (additional != null) {
            stmt.bindString(32, additional);
        }
        // Each flag becomes 1 or 0 at positions 33 to 38, after additional at 32, following the
        // ordinals 32 to 37.
        stmt.bindLong(33, entity.getIsHot() ? 1L: 0L);
        stmt.bindLong(34, entity.getIsSuperHot() ? 1L: 0L);
        stmt.bindLong(35, entity.getIsVegan() ? 1L: 0L);
        stmt.bindLong(36, entity.getIsNew() ? 1L: 0L);
        stmt.bindLong(37, entity.getIsOffer() ? 1L: 0L);
        stmt.bindLong(38, entity.getIsHit() ? 1L: 0L);
    }

    /**
     * Same mapping as the DatabaseStatement overload, for the plain Android SQLiteStatement. Any
     * change to columns or positions must be made in both overloads.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MenuItem entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long addressId = entity.getAddressId();
        if (addressId != null) {
            stmt.bindLong(2, addressId);
        }
 
        Long menuCategoryId = entity.getMenuCategoryId();
        if (menuCategoryId != null) {
            stmt.bindLong(3, menuCategoryId);
        }
 
        Long menuTypeId = entity.getMenuTypeId();
        if (menuTypeId != null) {
            stmt.bindLong(4, menuTypeId);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(5, title);
        }
 
        String title_ru = entity.getTitle_ru();
        if (title_ru != null) {
            stmt.bindString(6, title_ru);
        }
 
        String title_en = entity.getTitle_en();
        if (title_en != null) {
            stmt.bindString(7, title_en);
        }
 
        String title_uk = entity.getTitle_uk();
        if (title_uk != null) {
            stmt.bindString(8, title_uk);
        }
 
        String descr = entity.getDescr();
        if (descr != null) {
            stmt.bindString(9, descr);
        }
 
        String descr_ru = entity.getDescr_ru();
        if (descr_ru != null) {
            stmt.bindString(10, descr_ru);
        }
 
        String descr_en = entity.getDescr_en();
        if (descr_en != null) {
            stmt.bindString(11, descr_en);
        }
 
        String descr_uk = entity.getDescr_uk();
        if (descr_uk != null) {
            stmt.bindString(12, descr_uk);
        }
 
        String kcal = entity.getKcal();
        if (kcal != null) {
            stmt.bindString(13, kcal);
        }
 
        Boolean divider = entity.getDivider();
        if (divider != null) {
            stmt.bindLong(14, divider ? 1L: 0L);
        }
 
        String weight = entity.getWeight();
        if (weight != null) {
            stmt.bindString(15, weight);
        }
 
        Long imageId = entity.getImageId();
        if (imageId != null) {
            stmt.bindLong(16, imageId);
        }
 
        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(17, imageUrl);
        }
 
        Boolean deleted = entity.getDeleted();
        if (deleted != null) {
            stmt.bindLong(18, deleted ? 1L: 0L);
        }
 
        String searchable = entity.getSearchable();
        if (searchable != null) {
            stmt.bindString(19, searchable);
        }
 
        Long position = entity.getPosition();
        if (position != null) {
            stmt.bindLong(20, position);
        }
 
        Float price = entity.getPrice();
        if (price != null) {
            stmt.bindDouble(21, price);
        }
 
        String portion = entity.getPortion();
        if (portion != null) {
            stmt.bindString(22, portion);
        }
 
        Float priceDelivery = entity.getPriceDelivery();
        if (priceDelivery != null) {
            stmt.bindDouble(23, priceDelivery);
        }
 
        Float pricePickup = entity.getPricePickup();
        if (pricePickup != null) {
            stmt.bindDouble(24, pricePickup);
        }
 
        Float pricePreorder = entity.getPricePreorder();
        if (pricePreorder != null) {
            stmt.bindDouble(25, pricePreorder);
        }
 
        Float priceDeliveryTC = entity.getPriceDeliveryTC();
        if (priceDeliveryTC != null) {
            stmt.bindDouble(26, priceDeliveryTC);
        }
 
        Float priceDeliveryPost = entity.getPriceDeliveryPost();
        if (priceDeliveryPost != null) {
            stmt.bindDouble(27, priceDeliveryPost);
        }
 
        Boolean ignoreDiscount = entity.getIgnoreDiscount();
        if (ignoreDiscount != null) {
            stmt.bindLong(28, ignoreDiscount ? 1L: 0L);
        }
        stmt.bindLong(29, entity.getRestrictCart() ? 1L: 0L);
        stmt.bindDouble(30, entity.getDiscountPercent());
        stmt.bindDouble(31, entity.getDiscountFixed());
 
        String additional = entity.getAdditional();
        if (additional != null) {
            stmt.bindString(32, additional);
        }
        stmt.bindLong(33, entity.getIsHot() ? 1L: 0L);
        stmt.bindLong(34, entity.getIsSuperHot() ? 1L: 0L);
        stmt.bindLong(35, entity.getIsVegan() ? 1L: 0L);
        stmt.bindLong(36, entity.getIsNew() ? 1L: 0L);
        stmt.bindLong(37, entity.getIsOffer() ? 1L: 0L);
        stmt.bindLong(38, entity.getIsHit() ? 1L: 0L);
    }

    /**
     * After the base class registers the entity, the entity receives the session reference held by
     * this DAO.
     */
    @Override
    protected final void attachEntity(MenuItem entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /**
     * The key is the first column of the entity's column block. SQL NULL becomes a null Long
     * instead of 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public MenuItem readEntity(Cursor cursor, int offset) {
        // Builds a new entity by passing columns to the constructor by position, from offset+0 to
        // offset+37. offset is 0 for a plain row and shifts when this entity's columns follow
        // another table's in a joined cursor. Nullable Boolean columns yield null for NULL, true
        // for any non-zero value, and false for 0.
        MenuItem entity = new MenuItem(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // addressId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // menuCategoryId
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // menuTypeId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // title
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // title_ru
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // title_en
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // title_uk
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // descr
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // descr_ru
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // descr_en
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // descr_uk
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // kcal
            cursor.isNull(offset + 13) ? null : cursor.getShort(offset + 13) != 0, // divider
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // weight
            cursor.isNull(offset + 15) ? null : cursor.getLong(offset + 15), // imageId
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // imageUrl
            cursor.isNull(offset + 17) ? null : cursor.getShort(offset + 17) != 0, // deleted
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // searchable
            cursor.isNull(offset + 19) ? null : cursor.getLong(offset + 19), // position
            cursor.isNull(offset + 20) ? null : cursor.getFloat(offset + 20), // price
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // portion
            cursor.isNull(offset + 22) ? null : cursor.getFloat(offset + 22), // priceDelivery
            cursor.isNull(offset + 23) ? null : cursor.getFloat(offset + 23), // pricePickup
            cursor.isNull(offset + 24) ? null : cursor.getFloat(offset + 24), // pricePreorder
            cursor.isNull(offset + 25) ? null : cursor.getFloat(offset + 25), // priceDeliveryTC
            cursor.isNull(offset + 26) ? null : cursor.getFloat(offset + 26), // priceDeliveryPost
            cursor.isNull(offset + 27) ? null : cursor.getShort(offset + 27) != 0, // ignoreDiscount
            cursor.getShort(offset + 28) != 0, // restrictCart
            cursor.getFloat(offset + 29), // discountPercent
            cursor.getFloat(offset + 30), // discountFixed
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // additional
            cursor.getShort(offset + 32) != 0, // isHot
            cursor.getShort(offset + 33) != 0, // isSuperHot
            cursor.getShort(offset + 34) != 0, // isVegan
            cursor.getShort(offset + 35) != 0, // isNew
            cursor.getShort(offset + 36) != 0, // isOffer
            cursor.getShort(offset + 37) != 0 // isHit
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MenuItem entity, int offset) {
        // Overwrites every field of an existing instance in place, with the same column mapping
        // and null handling as the constructor-based overload.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAddressId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setMenuCategoryId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setMenuTypeId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setTitle(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTitle_ru(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTitle_en(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTitle_uk(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDescr(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setDescr_ru(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setDescr_en(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setDescr_uk(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setKcal(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setDivider(cursor.isNull(offset + 13) ? null : cursor.getShort(offset + 13) != 0);
        entity.setWeight(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setImageId(cursor.isNull(offset + 15) ? null : cursor.getLong(offset + 15));
        entity.setImageUrl(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setDeleted(cursor.isNull(offset + 17) ? null : cursor.getShort(offset + 17) != 0);
        entity.setSearchable(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setPosition(cursor.isNull(offset + 19) ? null : cursor.getLong(offset + 19));
        entity.setPrice(cursor.isNull(offset + 20) ? null : cursor.getFloat(offset + 20));
        entity.setPortion(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setPriceDelivery(cursor.isNull(offset + 22) ? null : cursor.getFloat(offset + 22));
        entity.setPricePickup(cursor.isNull(offset + 23) ? null : cursor.getFloat(offset + 23));
        entity.setPricePreorder(cursor.isNull(offset + 24) ? null : cursor.getFloat(offset + 24));
        entity.setPriceDeliveryTC(cursor.isNull(offset + 25) ? null : cursor.getFloat(offset + 25));
        entity.setPriceDeliveryPost(cursor.isNull(offset + 26) ? null : cursor.getFloat(offset + 26));
        entity.setIgnoreDiscount(cursor.isNull(offset + 27) ? null : cursor.getShort(offset + 27) != 0);
        // These columns are NOT NULL in the schema, so they are read directly without an isNull
        // check, and the primitive setters receive plain values.
        entity.setRestrictCart(cursor.getShort(offset + 28) != 0);
        entity.setDiscountPercent(cursor.getFloat(offset + 29));
        entity.setDiscountFixed(cursor.getFloat(offset + 30));
        entity.setAdditional(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setIsHot(cursor.getShort(offset + 32) != 0);
        entity.setIsSuperHot(cursor.getShort(offset + 33) != 0);
        entity.setIsVegan(cursor.getShort(offset + 34) != 0);
        entity.setIsNew(cursor.getShort(offset + 35) != 0);
        entity.setIsOffer(cursor.getShort(offset + 36) != 0);
        entity.setIsHit(cursor.getShort(offset + 37) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(MenuItem entity, long rowId) {
        // The rowid returned by the insert is the value of "_id", because an INTEGER PRIMARY KEY
        // column aliases the rowid. Storing it lets later updates and deletes find the row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(MenuItem entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(MenuItem entity) {
        // True once an id is set, either by the caller or by updateKeyAfterInsert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class issue UPDATE statements for this entity type.
        return true;
    }
    
    /** Internal query to resolve the "menuCategory_Dishes" to-many relationship of MenuCategory. */
    public List<MenuItem> _queryMenuCategory_Dishes(Long menuCategoryId) {
        // The lock makes sure the query is built only once when several threads call at the same
        // time. Building the query happens inside the lock, but running it happens outside.
        synchronized (this) {
            if (menuCategory_DishesQuery == null) {
                QueryBuilder<MenuItem> queryBuilder = queryBuilder();
                // eq(null) creates the condition MENU_CATEGORY_ID = ? as parameter 0, whose value
                // is supplied on each call by setParameter.
                queryBuilder.where(Properties.MenuCategoryId.eq(null));
                menuCategory_DishesQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns a query instance owned by the calling thread, so setting
        // parameter 0 here does not change a query another thread is running. Items come back in
        // no specified order because this query has no ORDER BY.
        Query<MenuItem> query = menuCategory_DishesQuery.forCurrentThread();
        query.setParameter(0, menuCategoryId);
        return query.list();
    }

    /** Internal query to resolve the "menuPositionModifierLink_Modifiers" to-many relationship. */
    public List<MenuItem> _queryMenuPositionModifierLink_Modifiers(Long menuCategoryId) {
        synchronized (this) {
            if (menuPositionModifierLink_ModifiersQuery == null) {
                QueryBuilder<MenuItem> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.MenuCategoryId.eq(null));
                // T is the alias the query builder gives the MENU_ITEM table, and the raw order
                // clause is added to the SQL as written.
                queryBuilder.orderRaw("T.'POSITION' ASC");
                menuPositionModifierLink_ModifiersQuery = queryBuilder.build();
            }
        }
        Query<MenuItem> query = menuPositionModifierLink_ModifiersQuery.forCurrentThread();
        query.setParameter(0, menuCategoryId);
        return query.list();
    }

    /** Internal query to resolve the "menuType_MenuItemList" to-many relationship of MenuType. */
    public List<MenuItem> _queryMenuType_MenuItemList(Long menuTypeId) {
        // Selects items whose MENU_TYPE_ID equals the argument, sorted by POSITION ascending,
        // using the same build-once, per-thread pattern as the queries above.
        synchronized (this) {
            if (menuType_MenuItemListQuery == null) {
                QueryBuilder<MenuItem> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.MenuTypeId.eq(null));
                queryBuilder.orderRaw("T.'POSITION' ASC");
                menuType_MenuItemListQuery = queryBuilder.build();
            }
        }
        Query<MenuItem> query = menuType_MenuItemListQuery.forCurrentThread();
        query.setParameter(0, menuTypeId);
        return query.list();
    }

    /**
     * Builds the SQL once and caches it. The result selects all item columns as T, then all
     * category columns as T0, then all type columns as T1. loadCurrentDeep relies on that exact
     * order to compute its offsets.
     */
    protected String getSelectDeep() {
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getMenuCategoryDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T1", daoSession.getMenuTypeDao().getAllColumns());
            builder.append(" FROM MENU_ITEM T");
            // LEFT JOIN keeps items whose category or type id is NULL or matches no row. Those
            // rows still load, with the joined columns returned as NULL.
            builder.append(" LEFT JOIN MENU_CATEGORY T0 ON T.\"MENU_CATEGORY_ID\"=T0.\"_id\"");
            builder.append(" LEFT JOIN MENU_TYPE T1 ON T.\"MENU_TYPE_ID\"=T1.\"_id\"");
            // The trailing space lets callers append "WHERE ..." directly. loadDeep does this, and
            // queryDeep appends the caller's text as given.
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    /**
     * Reads one joined row. Item columns occupy 0 to 37, category columns start at 38, and type
     * columns start at 38 plus the category column count. For example, a category DAO with 6
     * columns puts the type columns at 44. lock is passed to the base loader to choose whether it
     * locks the identity scope itself.
     */
    protected MenuItem loadCurrentDeep(Cursor cursor, boolean lock) {
        MenuItem entity = loadCurrent(cursor, 0, lock);
        int offset = getAllColumns().length;

        MenuCategory category = loadCurrentOther(daoSession.getMenuCategoryDao(), cursor, offset);
        entity.setCategory(category);
        // The offset advances by the category DAO's column count, so the type columns are found
        // correctly only if getSelectDeep appended the category columns first.
        offset += daoSession.getMenuCategoryDao().getAllColumns().length;

        MenuType type = loadCurrentOther(daoSession.getMenuTypeDao(), cursor, offset);
        entity.setType(type);

        return entity;    
    }

    /**
     * Requires a single-column primary key. A null key returns null without touching the database,
     * and the cursor is closed on every path.
     */
    public MenuItem loadDeep(Long key) {
        assertSinglePk();
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // Appends T."_id"=? so the key is compared against the item table, not against the joined
        // tables that also have an "_id" column.
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        // rawQuery takes text arguments, so the key 42 is passed as "42". SQLite converts it back
        // to a number when comparing it with the INTEGER column.
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            // No row for the key returns null instead of throwing.
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // lock is true here because no caller has already locked the identity scope for this
            // single read.
            return loadCurrentDeep(cursor, true);
        } finally {
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new MenuItem objects. */
    public List<MenuItem> loadAllDeepFromCursor(Cursor cursor) {
        // Pre-sizes the list to the row count. An empty cursor skips all locking and returns an
        // empty list. This method does not close the cursor; loadDeepAllAndCloseCursor does.
        int count = cursor.getCount();
        List<MenuItem> list = new ArrayList<MenuItem>(count);
        
        if (cursor.moveToFirst()) {
            // identityScope is null when the DAO has no identity scope. In that case rows are
            // loaded without any locking.
            if (identityScope != null) {
                // Locks the scope once for the whole loop and reserves room for count entries,
                // which is why each row is loaded with lock set to false.
                identityScope.lock();
                identityScope.reserveRoom(count);
            }
            try {
                do {
                    list.add(loadCurrentDeep(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                // The unlock is in finally so that a failure partway through the rows does not
                // leave the scope locked.
                if (identityScope != null) {
                    identityScope.unlock();
                }
            }
        }
        return list;
    }

    /**
     * Closes the cursor even when loading a row throws, so callers only pass a freshly queried
     * cursor in.
     */
    protected List<MenuItem> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<MenuItem> queryDeep(String where, String... selectionArg) {
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }
 
}
