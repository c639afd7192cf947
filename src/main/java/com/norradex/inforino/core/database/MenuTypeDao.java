/*
 * Maps MenuType objects to the six-column MENU_TYPE table through greenDAO's AbstractDao, keyed by
 * the Long id in _id. Properties gives each field an ordinal that is also its cursor column index,
 * createTable lays the columns out in that order, bindValues writes them to parameters 1 to 6, and
 * readEntity reads columns offset to offset+5. DELETED is the only Boolean and is stored as 1 or
 * 0. On insert SQLite assigns the id when it is null, and updateKeyAfterInsert stores it on the
 * entity.
 */
package com.norradex.inforino.core.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "MENU_TYPE". */
public class MenuTypeDao extends AbstractDao<MenuType, Long> {

    public static final String TABLENAME = "MENU_TYPE";

    /**
     * Properties of entity MenuType.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 5 match the readEntity column offsets; POSITIONS and POSITION are distinct
         * columns, so the two properties must not be swapped.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property AddressId = new Property(1, Long.class, "addressId", false, "ADDRESS_ID");
        /**
         * Declared as Boolean but backed by an INTEGER column holding 1 or 0.
         */
        public final static Property Deleted = new Property(2, Boolean.class, "deleted", false, "DELETED");
        public final static Property Positions = new Property(3, Long.class, "positions", false, "POSITIONS");
        public final static Property MenuCategoryId = new Property(4, Long.class, "menuCategoryId", false, "MENU_CATEGORY_ID");
        public final static Property Position = new Property(5, Long.class, "position", false, "POSITION");
    }

    public MenuTypeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, calling this on an existing table raises an SQLite error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id as INTEGER PRIMARY KEY makes it the rowid, so rows inserted without an id get one
        // from SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"MENU_TYPE\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"ADDRESS_ID\" INTEGER," + // 1: addressId
                "\"DELETED\" INTEGER," + // 2: deleted
                "\"POSITIONS\" INTEGER," + // 3: positions
                "\"MENU_CATEGORY_ID\" INTEGER," + // 4: menuCategoryId
                "\"POSITION\" INTEGER);"); // 5: position
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MENU_TYPE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MenuType entity) {
        // Clearing first ensures every null field below is bound as NULL, not as a value left from
        // an earlier entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long addressId = entity.getAddressId();
        if (addressId != null) {
            stmt.bindLong(2, addressId);
        }
 
        Boolean deleted = entity.getDeleted();
        if (deleted != null) {
            // true becomes 1 and false becomes 0; a null deleted leaves parameter 3 NULL.
            stmt.bindLong(3, deleted ? 1L: 0L);
        }
 
        Long positions = entity.getPositions();
        if (positions != null) {
            stmt.bindLong(4, positions);
        }
 
        Long menuCategoryId = entity.getMenuCategoryId();
        if (menuCategoryId != null) {
            // Parameter 5 is MENU_CATEGORY_ID and 6 is POSITION; the indexes must stay one above
            // the Properties ordinals.
            stmt.bindLong(5, menuCategoryId);
        }
 
        Long position = entity.getPosition();
        if (position != null) {
            stmt.bindLong(6, position);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MenuType entity) {
        // Mirrors the DatabaseStatement overload on Android's statement type; both must bind the
        // same indexes.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long addressId = entity.getAddressId();
        if (addressId != null) {
            stmt.bindLong(2, addressId);
        }
 
        Boolean deleted = entity.getDeleted();
        if (deleted != null) {
            stmt.bindLong(3, deleted ? 1L: 0L);
        }
 
        Long positions = entity.getPositions();
        if (positions != null) {
            stmt.bindLong(4, positions);
        }
 
        Long menuCategoryId = entity.getMenuCategoryId();
        if (menuCategoryId != null) {
            stmt.bindLong(5, menuCategoryId);
        }
 
        Long position = entity.getPosition();
        if (position != null) {
            stmt.bindLong(6, position);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only _id at offset and returns null for a NULL column instead of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public MenuType readEntity(Cursor cursor, int offset) {
        // Each column is read at offset plus its ordinal; with offset 0, DELETED is column 2 and a
        // stored 1 becomes true, 0 false and NULL null.
        MenuType entity = new MenuType(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // addressId
            cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0, // deleted
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // positions
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // menuCategoryId
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5) // position
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MenuType entity, int offset) {
        // Overwrites all six fields of an existing object in the same column order, resetting
        // fields to null where the row holds NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAddressId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setDeleted(cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0);
        entity.setPositions(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setMenuCategoryId(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setPosition(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(MenuType entity, long rowId) {
        // Writes SQLite's row id onto the entity so a newly inserted MenuType carries its key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(MenuType entity) {
        // Null-safe: a null entity gives a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(MenuType entity) {
        // Needs a non-null entity; a null id means the object has not been given a key yet.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
