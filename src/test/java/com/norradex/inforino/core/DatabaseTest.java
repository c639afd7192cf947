/*
 * Checks that MenuItem rows survive storage and relation queries, and that the discount-tier table
 * screen shows stored tiers. Reflection finds the entity's column fields so that fill can give
 * every column a seed-dependent value and assertSameColumns can compare each one after a reload.
 * The relation and deep-load tests insert categories, types and items here and read them back
 * through the generated query methods. The last test reaches the same database through the real
 * MainActivity and its discount_table route. Each test takes its session and MenuItem DAO from
 * openAppDatabase before running.
 */
package com.norradex.inforino.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.norradex.inforino.core.database.DaoSession;
import com.norradex.inforino.core.database.DiscountCardTier;
import com.norradex.inforino.core.database.MenuCategory;
import com.norradex.inforino.core.database.MenuItem;
import com.norradex.inforino.core.database.MenuItemDao;
import com.norradex.inforino.core.database.MenuType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest
{
    /**
     * Shared by every helper in a test; it also serves the category, type and discount-tier DAOs
     * used below.
     */
    private DaoSession session;
    private MenuItemDao dao;

    @Before
    public void openAppDatabase()
    {
        // Assertions such as a count of one after an update rely on the table holding only the
        // rows this test inserted.
        session = Core.getInstance().getDaoSession();
        dao = session.getMenuItemDao();
    }

    /** The 38 column fields of MenuItem (the relations and session fields left out). */
    private static List<Field> columns()
    {
        // fill skips index 0 and treats it as the id, so it relies on getDeclaredFields returning
        // the id first.
        List<Field> columns = new ArrayList<>();
        for (Field field : MenuItem.class.getDeclaredFields())
        {
            // Transient fields and the two relation objects are not columns, so neither fill nor
            // the comparison touches them.
            if (Modifier.isTransient(field.getModifiers()) || field.getName().equals("category") || field.getName().equals("type"))
                continue;
            // Columns are private; without this, get and set would throw IllegalAccessException.
            field.setAccessible(true);
            columns.add(field);
        }
        // Fails as soon as the entity gains or loses a column, so the round-trip tests keep
        // covering every column.
        assertEquals(38, columns.size());
        return columns;
    }

    /** Sets every column but the id to a value of its own, different for each seed. */
    private static MenuItem fill(MenuItem item, int seed) throws IllegalAccessException
    {
        List<Field> columns = columns();
        // Starting at 1 leaves the id alone: null on a new item so insert assigns one, and
        // unchanged on a stored item so update hits the same row.
        for (int i = 1 ; i < columns.size() ; i++)
        {
            Class<?> type = columns.get(i).getType();
            // Long gets seed*100+i, e.g. 105 for seed 1, column 5. String gets "v1-5". Float gets
            // 105.99, so the fraction must survive storage. Any other type is taken as boolean,
            // using bit seed of i: seed 0 gives true on odd columns, seed 1 gives true on columns
            // 2, 3, 6, 7, so the two seeds store different patterns.
            Object value = type == Long.class ? (Object) (seed * 100L + i)
                    : type == String.class ? "v" + seed + "-" + i
                    : type == Float.class || type == float.class ? (Object) (seed * 100 + i + 0.99f)
                    : (Object) (((i >> seed) & 1) == 1);
            columns.get(i).set(item, value);
        }
        return item;
    }

    /**
     * Uses the column name as the assertion message, so a failure names the column. The id is
     * compared too.
     */
    private static void assertSameColumns(MenuItem expected, MenuItem actual) throws IllegalAccessException
    {
        for (Field field : columns())
            assertEquals(field.getName(), field.get(expected), field.get(actual));
    }

    /** Reads the row from the table, not the session's cached object. */
    private MenuItem reload(long id)
    {
        // Without clearing the identity cache, load would hand back the very object that was
        // inserted, and the comparison would pass whatever the table held.
        session.clear();
        return dao.load(id);
    }

    /**
     * Position is set because the relation queries are expected to order by it.
     */
    private static MenuItem item(Long categoryId, Long typeId, long position)
    {
        MenuItem item = new MenuItem();
        item.setMenuCategoryId(categoryId);
        item.setMenuTypeId(typeId);
        item.setPosition(position);
        return item;
    }

    private static List<Long> ids(List<MenuItem> items)
    {
        List<Long> ids = new ArrayList<>();
        for (MenuItem item : items)
            ids.add(item.getId());
        return ids;
    }

    private void insertCategory3AndType4()
    {
        // The deep-load tests read back 30 as the category's type and 42 as the type's position.
        session.getMenuCategoryDao().insert(new MenuCategory(3L, 30L));
        session.getMenuTypeDao().insert(new MenuType(4L, 40L, true, 41L, 3L, 42L));
    }

    @Test
    public void filledItemRoundTripsAndUpdateOverwritesItInPlace() throws Exception
    {
        // Seed 0 first; seed 1 then overwrites every column of the same object before update.
        MenuItem item = fill(new MenuItem(), 0);
        long id = dao.insert(item);
        assertSameColumns(item, reload(id));

        dao.update(fill(item, 1));
        // A count of one shows that update rewrote the row instead of inserting another.
        assertEquals(1, dao.count());
        assertSameColumns(item, reload(id));
    }

    @Test
    public void itemWithNullsRoundTripsAfterAFilledOne() throws Exception
    {
        // The null-only row comes after a fully bound one, so every column must still read back
        // null and not carry the previous row's values.
        dao.insert(fill(new MenuItem(), 1));
        MenuItem empty = new MenuItem();
        long id = dao.insert(empty);
        assertSameColumns(empty, reload(id));
    }

    @Test
    public void relationQueriesFilterAndOrderByPosition()
    {
        // Inserted out of position order, so a correct result order can only come from sorting by
        // position.
        MenuItem second = item(1L, 5L, 2), first = item(1L, 5L, 1), other = item(2L, 6L, 0);
        dao.insertInTx(second, other, first);
        session.clear();

        // The category query is compared as a set, so only its membership is checked. The type
        // query and the modifier-link query with argument 1 must both give first and then second.
        assertEquals(new HashSet<>(ids(Arrays.asList(first, second))), new HashSet<>(ids(dao._queryMenuCategory_Dishes(1L))));
        assertEquals(ids(Arrays.asList(first, second)), ids(dao._queryMenuType_MenuItemList(5L)));
        assertEquals(ids(Arrays.asList(first, second)), ids(dao._queryMenuPositionModifierLink_Modifiers(1L)));
    }

    @Test
    public void loadDeepJoinsCategoryAndTypeOrNullAndMissesGiveNull()
    {
        insertCategory3AndType4();
        long joined = dao.insert(item(3L, 4L, 7));
        // Category null and type 99 with no row: both joined relations must come back null rather
        // than failing the load.
        long alone = dao.insert(item(null, 99L, 8));
        session.clear();

        MenuItem item = dao.loadDeep(joined);
        assertEquals(Long.valueOf(7), item.getPosition());
        assertEquals(Long.valueOf(30), item.getCategory().getCategoryType());
        assertEquals(Long.valueOf(4), item.getType().getId());
        assertEquals(Long.valueOf(42), item.getType().getPosition());

        item = dao.loadDeep(alone);
        assertEquals(Long.valueOf(8), item.getPosition());
        assertNull(item.getCategory());
        assertNull(item.getType());

        // An id past the last inserted row and a null id both give null.
        assertNull(dao.loadDeep(alone + 1));
        assertNull(dao.loadDeep(null));
    }

    @Test
    public void queryDeepAppliesWhereClauseWithArgument()
    {
        insertCategory3AndType4();
        dao.insert(item(3L, 4L, 1));
        long id = dao.insert(item(3L, 4L, 2));
        session.clear();

        // The clause names the item table by its alias T. The string argument "2" binds against
        // the position column, so only the second item matches, and its joins are still filled.
        List<MenuItem> items = dao.queryDeep("WHERE T.\"POSITION\"=?", "2");
        assertEquals(Arrays.asList(id), ids(items));
        assertEquals(Long.valueOf(30), items.get(0).getCategory().getCategoryType());
        assertEquals(Long.valueOf(42), items.get(0).getType().getPosition());
    }

    @Test
    public void discountTableRouteShowsTiersSortedByThreshold()
    {
        // Inserted unsorted; the screen must list them by ascending threshold.
        session.getDiscountCardTierDao().insertInTx(new DiscountCardTier(null, 5000f, 15f),
                new DiscountCardTier(null, 1000f, 5f), new DiscountCardTier(null, 2500f, 10f));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.getNavigationManager().navigateAsRoot("discount_table", (Object) null);
        // Commits the fragment transaction so main_content holds the discount screen before its
        // view is read.
        activity.getNavigationManager().executePendingTransactions();
        View view = activity.getSupportFragmentManager().findFragmentById(R.id.main_content).getView();

        assertEquals("При покупке:\n", ((TextView) view.findViewById(R.id.discount_tiers)).getText().toString());
        TableLayout table = view.findViewById(R.id.f_dc_t_table);
        // Each row pairs the threshold text with its percentage, both built from the stored
        // floats.
        String[][] expected = {{"от 1000 ₽ скидка", "5%"}, {"от 2500 ₽ скидка", "10%"}, {"от 5000 ₽ скидка", "15%"}};
        assertEquals(expected.length, table.getChildCount());
        for (int i = 0 ; i < expected.length ; i++)
        {
            TableRow row = (TableRow) table.getChildAt(i);
            assertEquals(expected[i][0], ((TextView) row.getChildAt(0)).getText().toString());
            assertEquals(expected[i][1], ((TextView) row.getChildAt(1)).getText().toString());
            // Even rows get black at alpha 15 and odd rows are transparent (0); both backgrounds
            // must be ColorDrawables.
            assertEquals(i % 2 == 0 ? Color.argb(15, 0, 0, 0) : 0, ((ColorDrawable) row.getBackground()).getColor());
        }
    }
}
