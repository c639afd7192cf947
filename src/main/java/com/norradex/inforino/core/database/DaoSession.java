/*
 * Gives one greenDAO session over the six DAOs. For each DAO the constructor clones the config
 * from the master, sets its identity scope, builds the DAO on it and registers the DAO for its
 * entity class. Because the configs are cloned, each session keeps its own entity cache, which
 * clear empties without touching the database.
 */
package com.norradex.inforino.core.database;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * One config per entity, owned by this session.
     */
    private final DaoConfig menuItemDaoConfig;
    private final DaoConfig menuCategoryDaoConfig;
    private final DaoConfig menuTypeDaoConfig;
    private final DaoConfig eventDaoConfig;
    private final DaoConfig discountCardTierDaoConfig;
    private final DaoConfig orderTypeDaoConfig;

    private final MenuItemDao menuItemDao;
    private final MenuCategoryDao menuCategoryDao;
    private final MenuTypeDao menuTypeDao;
    private final EventDao eventDao;
    private final DiscountCardTierDao discountCardTierDao;
    private final OrderTypeDao orderTypeDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity scope apart from other sessions made from the same
        // master. For a DAO the master did not register, get returns null and the call fails.
        menuItemDaoConfig = daoConfigMap.get(MenuItemDao.class).clone();
        // IdentityScopeType.None leaves no cache; Session keeps one object per key.
        menuItemDaoConfig.initIdentityScope(type);

        menuCategoryDaoConfig = daoConfigMap.get(MenuCategoryDao.class).clone();
        menuCategoryDaoConfig.initIdentityScope(type);

        menuTypeDaoConfig = daoConfigMap.get(MenuTypeDao.class).clone();
        menuTypeDaoConfig.initIdentityScope(type);

        eventDaoConfig = daoConfigMap.get(EventDao.class).clone();
        eventDaoConfig.initIdentityScope(type);

        discountCardTierDaoConfig = daoConfigMap.get(DiscountCardTierDao.class).clone();
        discountCardTierDaoConfig.initIdentityScope(type);

        orderTypeDaoConfig = daoConfigMap.get(OrderTypeDao.class).clone();
        orderTypeDaoConfig.initIdentityScope(type);

        // The DAOs are built only after every config has its scope, because each DAO takes its
        // cache from its config.
        menuItemDao = new MenuItemDao(menuItemDaoConfig, this);
        menuCategoryDao = new MenuCategoryDao(menuCategoryDaoConfig, this);
        menuTypeDao = new MenuTypeDao(menuTypeDaoConfig, this);
        eventDao = new EventDao(eventDaoConfig, this);
        discountCardTierDao = new DiscountCardTierDao(discountCardTierDaoConfig, this);
        orderTypeDao = new OrderTypeDao(orderTypeDaoConfig, this);

        // Registering by entity class lets the session's generic insert, load and query methods
        // find the right DAO.
        registerDao(MenuItem.class, menuItemDao);
        registerDao(MenuCategory.class, menuCategoryDao);
        registerDao(MenuType.class, menuTypeDao);
        registerDao(Event.class, eventDao);
        registerDao(DiscountCardTier.class, discountCardTierDao);
        registerDao(OrderType.class, orderTypeDao);
    }
    
    public void clear() {
        // Afterwards, loads read fresh objects from the database, and objects already held are no
        // longer tracked.
        menuItemDaoConfig.clearIdentityScope();
        menuCategoryDaoConfig.clearIdentityScope();
        menuTypeDaoConfig.clearIdentityScope();
        eventDaoConfig.clearIdentityScope();
        discountCardTierDaoConfig.clearIdentityScope();
        orderTypeDaoConfig.clearIdentityScope();
    }

    public MenuItemDao getMenuItemDao() {
        return menuItemDao;
    }

    public MenuCategoryDao getMenuCategoryDao() {
        return menuCategoryDao;
    }

    public MenuTypeDao getMenuTypeDao() {
        return menuTypeDao;
    }

    public EventDao getEventDao() {
        return eventDao;
    }

    public DiscountCardTierDao getDiscountCardTierDao() {
        return discountCardTierDao;
    }

    public OrderTypeDao getOrderTypeDao() {
        return orderTypeDao;
    }

}
