/*
 * Maps OrderType objects to the ORDER_TYPE table through greenDAO's AbstractDao, keyed by the Long
 * id in _id. Unlike the other tables here, MINIMUM_ORDER is declared NOT NULL and its field is a
 * primitive float, so it is always bound and always read without a null check. The column order
 * _id, ALIAS, MINIMUM_ORDER is shared by Properties, createTable, bindValues and readEntity, and
 * updateKeyAfterInsert stores SQLite's row id on newly inserted entities.
 */
package com.norradex.inforino.core.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "ORDER_TYPE". */
public class OrderTypeDao extends AbstractDao<OrderType, Long> {

    public static final String TABLENAME = "ORDER_TYPE";

    /**
     * Properties of entity OrderType.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Alias = new Property(1, String.class, "alias", false, "ALIAS");
        /**
         * Typed float.class rather than a wrapper because the field cannot hold null.
         */
        public final static Property MinimumOrder = new Property(2, float.class, "minimumOrder", false, "MINIMUM_ORDER");
    }

    public OrderTypeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // MINIMUM_ORDER is REAL NOT NULL, so an insert that left it unbound would fail; bindValues
        // therefore always binds it.
        db.execSQL("CREATE TABLE " + constraint + "\"ORDER_TYPE\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"ALIAS\" TEXT," + // 1: alias
                "\"MINIMUM_ORDER\" REAL NOT NULL );"); // 2: minimumOrder
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ORDER_TYPE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OrderType entity) {
        // Clearing first makes a skipped id or alias bind as NULL rather than keep an earlier
        // entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String alias = entity.getAlias();
        if (alias != null) {
            // ALIAS is TEXT; a null alias leaves parameter 2 NULL.
            stmt.bindString(2, alias);
        }
        // Bound unconditionally; the float is widened to double, so 0.1f is stored as
        // 0.10000000149011612 and getFloat narrows it back to 0.1f.
        stmt.bindDouble(3, entity.getMinimumOrder());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, OrderType entity) {
        // Same bindings as the overload above on Android's statement type; the two must stay
        // identical.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String alias = entity.getAlias();
        if (alias != null) {
            stmt.bindString(2, alias);
        }
        stmt.bindDouble(3, entity.getMinimumOrder());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only _id at offset, giving null for a NULL column.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public OrderType readEntity(Cursor cursor, int offset) {
        // minimumOrder is read with getFloat and no null check, which relies on the NOT NULL
        // constraint.
        OrderType entity = new OrderType(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // alias
            cursor.getFloat(offset + 2) // minimumOrder
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, OrderType entity, int offset) {
        // Refills an existing object from the same three columns; id and alias become null where
        // the row holds NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAlias(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMinimumOrder(cursor.getFloat(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(OrderType entity, long rowId) {
        // Stores the row id SQLite assigned, so the entity carries its key after the insert.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(OrderType entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(OrderType entity) {
        // Assumes a non-null entity; a null id means the object has no key yet.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
