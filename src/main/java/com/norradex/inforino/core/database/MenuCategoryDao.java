/*
 * Maps MenuCategory objects to the two-column MENU_CATEGORY table through greenDAO's AbstractDao,
 * keyed by the Long id in _id. Properties, createTable, both bindValues overloads and both
 * readEntity methods all assume the order _id then CATEGORY_TYPE, so they must change together.
 * Inserts leave a null id for SQLite to fill, and updateKeyAfterInsert writes the assigned row id
 * back onto the entity.
 */
package com.norradex.inforino.core.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "MENU_CATEGORY". */
public class MenuCategoryDao extends AbstractDao<MenuCategory, Long> {

    public static final String TABLENAME = "MENU_CATEGORY";

    /**
     * Properties of entity MenuCategory.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the key column and ordinal 1 is CATEGORY_TYPE; readEntity reads them at
         * offset and offset+1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CategoryType = new Property(1, Long.class, "categoryType", false, "CATEGORY_TYPE");
    }

    public MenuCategoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists adds IF NOT EXISTS, so a repeated call on an existing table does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // As an INTEGER PRIMARY KEY, _id is the rowid, so an insert that leaves it NULL gets the
        // next id from SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"MENU_CATEGORY\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CATEGORY_TYPE\" INTEGER);"); // 1: categoryType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MENU_CATEGORY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MenuCategory entity) {
        // Cleared bindings become NULL, so a null id or categoryType is stored as NULL rather than
        // reusing a value from an earlier entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long categoryType = entity.getCategoryType();
        if (categoryType != null) {
            stmt.bindLong(2, categoryType);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MenuCategory entity) {
        // Must bind the same parameters in the same order as the DatabaseStatement overload above.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long categoryType = entity.getCategoryType();
        if (categoryType != null) {
            stmt.bindLong(2, categoryType);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset; a NULL there yields null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public MenuCategory readEntity(Cursor cursor, int offset) {
        // offset lets the entity's columns start partway through a cursor row; with offset 2, _id
        // is read from column 2 and CATEGORY_TYPE from column 3.
        MenuCategory entity = new MenuCategory(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1) // categoryType
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MenuCategory entity, int offset) {
        // Overwrites both fields of an existing object, setting them to null where the row holds
        // NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCategoryType(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(MenuCategory entity, long rowId) {
        // Stores the id SQLite assigned, so the caller's object carries its key after the insert.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(MenuCategory entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(MenuCategory entity) {
        // Assumes a non-null entity; a null id means the object has no key yet.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
