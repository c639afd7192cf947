/*
 * Maps DiscountCardTier rows to and from SQLite for greenDAO. It defines the table and its column
 * properties, binds an entity's fields to statement slots on insert and update, and reads cursor
 * columns back into entities. Column indexes, bind positions and property ordinals all follow the
 * same order: id, from, discount. A null id lets SQLite assign the row id, which is then copied
 * back into the entity.
 */
package com.norradex.inforino.core.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "DISCOUNT_CARD_TIER". */
public class DiscountCardTierDao extends AbstractDao<DiscountCardTier, Long> {

    public static final String TABLENAME = "DISCOUNT_CARD_TIER";

    /**
     * Properties of entity DiscountCardTier.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the column's position; Id is the primary key, stored in the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property From = new Property(1, Float.class, "from", false, "FROM");
        public final static Property Discount = new Property(2, Float.class, "discount", false, "DISCOUNT");
    }

    public DiscountCardTierDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DISCOUNT_CARD_TIER\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"FROM\" REAL," + // 1: from
                "\"DISCOUNT\" REAL);"); // 2: discount
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DISCOUNT_CARD_TIER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DiscountCardTier entity) {
        // Clearing comes first because statements are reused: a null field must bind as NULL, not
        // as the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Float from = entity.getFrom();
        if (from != null) {
            // The Float widens to double for bindDouble. Bind positions start at 1, while property
            // ordinals start at 0.
            stmt.bindDouble(2, from);
        }
 
        Float discount = entity.getDiscount();
        if (discount != null) {
            stmt.bindDouble(3, discount);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DiscountCardTier entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Float from = entity.getFrom();
        if (from != null) {
            stmt.bindDouble(2, from);
        }
 
        Float discount = entity.getDiscount();
        if (discount != null) {
            stmt.bindDouble(3, discount);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset lets this entity's columns start partway through a joined cursor row; the key is
        // the first of them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DiscountCardTier readEntity(Cursor cursor, int offset) {
        // The isNull checks keep NULL columns as null, since getLong and getFloat would return 0
        // instead.
        DiscountCardTier entity = new DiscountCardTier(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getFloat(offset + 1), // from
            cursor.isNull(offset + 2) ? null : cursor.getFloat(offset + 2) // discount
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DiscountCardTier entity, int offset) {
        // Refills an existing entity, with the same column order as above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFrom(cursor.isNull(offset + 1) ? null : cursor.getFloat(offset + 1));
        entity.setDiscount(cursor.isNull(offset + 2) ? null : cursor.getFloat(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(DiscountCardTier entity, long rowId) {
        // Example: inserting a tier with a null id that SQLite stores as row 7 sets the entity's
        // id to 7.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DiscountCardTier entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(DiscountCardTier entity) {
        // False for an entity not yet inserted, since its id is set only by updateKeyAfterInsert
        // or by the caller.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
