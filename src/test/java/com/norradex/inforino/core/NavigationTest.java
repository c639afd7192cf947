/*
 * Drives MainActivity's NavigationManager one route at a time and checks which fragment lands in
 * main_content and with which arguments. The outcome depends on the live Core settings, the
 * application and contact preferences, the order-type table and the cart, which each test changes
 * in place before navigating. open navigates and commits, and current flushes pending
 * transactions. expect asserts that a new fragment of exactly the given class replaced the
 * previous one. assertNothingOpens asserts that the same instance stays, as it does when a route
 * is refused, shows a dialog or starts an activity. Fragment arguments are read back from the
 * bundle keys ARG0, ARG1 and so on.
 */
package com.norradex.inforino.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;
import com.norradex.inforino.core.database.MenuItem;
import com.norradex.inforino.core.database.OrderType;
import com.norradex.inforino.core.fragments.*;
import com.norradex.inforino.core.fragments.BaseCheckoutFragment.OrderTypeEnum;
import com.norradex.inforino.core.loyalty.DiscountCardViewFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest
{
    private MainActivity activity;
    private AppSettings settings;

    @Before
    public void setUp()
    {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The live settings object, not a copy: tests set its fields directly to switch route
        // behaviour.
        settings = Core.getInstance().mSettings;
    }

    @After
    public void tearDown()
    {
        // The field is static and outlives the activity, so it is reset to keep one test's order
        // type out of the next.
        NavigationManager.HistoryOrderType = null;
    }

    @Test
    public void contentRoutesTakeTheIdAsStringOrLong()
    {
        // A numeric string and a Long both give the Long 7 in ARG0.
        assertEquals(7L, arg(expect(NewsDetailFragment.class, "news", "7"), 0));
        assertEquals(7L, arg(expect(NewsDetailFragment.class, "news", 7L), 0));
        assertEquals(8L, arg(expect(EventDetailsFragment.class, "event", "8"), 0));
        assertEquals(8L, arg(expect(EventDetailsFragment.class, "event", 8L), 0));
        assertEquals(9L, arg(expect(PersonalOfferDetails.class, "personal_offer", "9"), 0));
        assertEquals(9L, arg(expect(PersonalOfferDetails.class, "personal_offer", 9L), 0));
        // Without a usable id, either non-numeric or null, personal_offer falls back to the offers
        // list.
        expect(PersonalOffers.class, "personal_offer", "nine");
        expect(PersonalOffers.class, "personal_offer", (Object) null);
        contact().putString("personal_offers", "{\"12\":\"Coffee\"}").commit();
        // With the stored offers holding key 12, a null id opens that offer directly.
        assertEquals(12L, arg(expect(PersonalOfferDetails.class, "personal_offer", (Object) null), 0));
    }

    @Test
    public void suruzRoutesOpenTheStoredFavourite()
    {
        // With no stored favourite, both schedule routes open the selection screen with the
        // schedule type in ARG0 and the given key in ARG1.
        Fragment f = expect(SuruzScheduleSelectFragment.class, "suruz_mine", "g1");
        assertEquals(ScheduleType.Subgroup, arg(f, 0));
        assertEquals("g1", arg(f, 1));
        assertEquals(ScheduleType.Exams, arg(expect(SuruzScheduleSelectFragment.class, "suruz_exams", "g1"), 0));

        // Once a favourite type and key are stored, the routes skip selection and open the events
        // screens with the stored key in place of the argument. The exams route keeps the Exams
        // type.
        app().putString("SURUZ_FAV_SCHEDULE_TYPE", "Teacher").putString("SURUZ_FAV_SCHEDULE_KEY", "fav").commit();
        f = expect(SuruzScheduleEventsFragment.class, "suruz_mine", "g1");
        assertEquals(ScheduleType.Teacher, arg(f, 0));
        assertEquals("fav", arg(f, 1));
        f = expect(SuruzScheduleExamEventsFragment.class, "suruz_exams", "g1");
        assertEquals(ScheduleType.Exams, arg(f, 0));
        assertEquals("fav", arg(f, 1));
    }

    @Test
    public void cartOpensForDeliveryWithoutExtendedCart()
    {
        // With default settings the cart is for delivery; a "repeat" argument sets ARG0 true and a
        // null one false. ab_cart_button behaves like cart.
        assertCart(false, OrderTypeEnum.OrderTypeDelivery, open("cart", (Object) null));
        assertCart(true, OrderTypeEnum.OrderTypeDelivery, open("ab_cart_button", "repeat"));
    }

    @Test
    public void cartRepeatWithRepeatDisabledUsesTheHistoryOrderType()
    {
        // With repeating disabled, "repeat" still sets the flag, and the order type comes from the
        // static HistoryOrderType string.
        settings.ApplicationStyle.OrderRepeatDisabled = true;
        settings.ApplicationStyle.ExtendedCartEnabled = true;
        NavigationManager.HistoryOrderType = "pickup";
        assertCart(true, OrderTypeEnum.OrderTypePickup, open("cart", "repeat"));
    }

    @Test
    public void extendedCartAsksForTheOrderTypeUnlessOneIsChosen()
    {
        settings.ApplicationStyle.ExtendedCartEnabled = true;
        // Two stored order types give the user a choice, so the cart route shows the selection
        // screen, repeating or not.
        orderType("delivery", 0f);
        orderType("pickup", 0f);
        expect(OrderTypeSelectFragment.class, "cart", (Object) null);
        expect(OrderTypeSelectFragment.class, "cart", "repeat");
        // An OrderTypeEnum argument skips the choice, and so does an alias already held in
        // Core.OrderAlias.
        assertCart(false, OrderTypeEnum.OrderTypePreorder, open("cart", OrderTypeEnum.OrderTypePreorder));
        Core.getInstance().OrderAlias = "pickup";
        assertCart(false, OrderTypeEnum.OrderTypePickup, open("cart", (Object) null));

        // With the types replaced by a single pickup row, the expected type is delivery even
        // though OrderAlias is still pickup.
        Core.getInstance().getDaoSession().getOrderTypeDao().deleteAll();
        orderType("pickup", 0f);
        assertCart(false, OrderTypeEnum.OrderTypeDelivery, open("cart", (Object) null));
    }

    @Test
    public void checkoutIsRefusedUntilTheCartMeetsTheMinimumThenAsksForRegistration()
    {
        settings.ApplicationStyle.AccountsEnabled = true;
        // Pickup needs at least 500. The item costs 1000 normally and 100 for pickup, so only the
        // pickup price counts toward this minimum.
        orderType("pickup", 500f);
        MenuItem item = new MenuItem();
        item.setPrice(1000f);
        item.setPricePickup(100f);

        // With an empty cart, checkout is refused.
        assertNothingOpens("checkout", (Object) null);
        Cart.getInstance().add(item, 4);
        // Four items at 100 make 400, below 500: refused.
        assertNothingOpens("checkout_pickup", (Object) null);
        Cart.getInstance().add(item, 1);
        // A fifth item makes exactly 500, which passes, so the minimum is inclusive. With accounts
        // enabled and no account_uid, registration opens with the route to return to in ARG0.
        assertEquals("checkout_pickup", arg(expect(RegisterFragment.class, "checkout_pickup", (Object) null), 0));
        contact().putString("account_uid", "u1").commit();
        expect(CheckoutPickupFragment.class, "checkout_pickup", (Object) null);
        expect(CheckoutFragment.class, "checkout", (Object) null);
    }

    @Test
    public void checkoutMinimumCountsDiscountsUnlessIgnored()
    {
        // Counting both discounts, 600 drops under the 500 minimum (600 less 10% is 540, less 50
        // is 490), so checkout is refused.
        orderType("delivery", 500f);
        MenuItem item = new MenuItem();
        item.setPrice(600f);
        item.setDiscountPercent(10f);
        item.setDiscountFixed(50f);
        Cart.getInstance().add(item, 1);
        assertNothingOpens("checkout", (Object) null);
        // Set after the item was added, so the cart must keep this same object. Ignoring discounts
        // brings the price back to 600 and checkout opens.
        item.setIgnoreDiscount(true);
        expect(CheckoutFragment.class, "checkout", (Object) null);
    }

    @Test
    public void discountCardsNeedPushThenTheAgreementThenShowTheCard()
    {
        // With push required and notifications off, the route opens no screen but shows a
        // MaterialDialog.
        settings.ApplicationStyle.DiscountRequiresPush = true;
        NotificationManager nm = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        shadowOf(nm).setNotificationsEnabled(false);
        assertNothingOpens("discount_cards", (Object) null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof MaterialDialog && dialog.isShowing());

        shadowOf(nm).setNotificationsEnabled(true);
        // Once notifications are on, the agreement shows while no card is stored, and still while
        // the stored card is not marked active.
        expect(DiscountCardAgreementFragment.class, "discount_cards", (Object) null);
        contact().putString("discount_card", "1234").commit();
        expect(DiscountCardAgreementFragment.class, "discount_cards", (Object) null);
        contact().putBoolean("discount_card_active", true).commit();
        expect(DiscountCardViewFragment.class, "discount_cards", (Object) null);

        // For this apps id, a terms agreement with ARG0 discount_card_terms comes first until
        // DISCOUNT_TERMS_SHOWN is stored.
        settings.InforinoAppsId = 74843;
        assertEquals("discount_card_terms", arg(expect(BaseAgreementFragment.class, "discount_cards", (Object) null), 0));
        app().putBoolean("DISCOUNT_TERMS_SHOWN", true).commit();
        expect(DiscountCardViewFragment.class, "discount_cards", (Object) null);
    }

    @Test
    public void bonusCardNeedsSettingsThenRegistration()
    {
        // Without BonusCardSettings, the route is refused.
        assertNothingOpens("bonus_card", (Object) null);

        settings.BonusCardSettings = new JsonObject();
        // With settings present, the agreement opens with ARG0 bonus_card.
        assertEquals("bonus_card", arg(expect(BaseAgreementFragment.class, "bonus_card", (Object) null), 0));
        // A stored card with CardId 0 still counts as unregistered; CardId 5 opens the card, and
        // so does a card object without CardId.
        contact().putString("bonus_card", "{\"CardId\":0}").commit();
        expect(BaseAgreementFragment.class, "bonus_card", (Object) null);
        contact().putString("bonus_card", "{\"CardId\":5}").commit();
        expect(BonusCardFragment.class, "bonus_card", (Object) null);
        contact().putString("bonus_card", "{}").commit();
        expect(BonusCardFragment.class, "bonus_card", (Object) null);

        // For this apps id, terms with ARG0 bonus_terms come first until BONUS_TERMS_SHOWN is
        // stored.
        settings.InforinoAppsId = 74843;
        assertEquals("bonus_terms", arg(expect(BaseAgreementFragment.class, "bonus_card", (Object) null), 0));
        app().putBoolean("BONUS_TERMS_SHOWN", true).commit();
        expect(BonusCardFragment.class, "bonus_card", (Object) null);
    }

    @Test
    public void loyaltyCardOpensOnceRegistered()
    {
        // Without a stored loyalty card, the agreement opens with the route in ARG0; a stored card
        // with an id opens the card screen.
        assertEquals("loyalty_card", arg(expect(BaseAgreementFragment.class, "loyalty_card", (Object) null), 0));
        contact().putString("loyalty_card", "{\"CardId\":3}").commit();
        expect(LoyaltyCardFragment.class, "loyalty_card", (Object) null);
    }

    @Test
    public void cardRoutesOpenOnlyTheAppsCardTypes()
    {
        // By default only the plain card route works, with its argument in ARG0.
        assertEquals("c1", arg(expect(CardFragment.class, "card", "c1"), 0));
        assertNothingOpens("card2", (Object) null);
        assertNothingOpens("card3", (Object) null);

        // Listing card types 2 and 3 turns this around: card is refused, while card2 and card3
        // open with their type id as an int under CARD_TYPE_ID.
        settings.CardTypes = Arrays.asList(2, 3);
        assertNothingOpens("card", "c1");
        assertEquals(2, expect(CardFragment.class, "card2", (Object) null).getArguments().getInt("CARD_TYPE_ID"));
        assertEquals(3, expect(CardFragment.class, "card3", (Object) null).getArguments().getInt("CARD_TYPE_ID"));
    }

    @Test
    public void priceListRoutesFollowThePriceListType()
    {
        // With the default list type, an empty id gives 0 and numeric strings become Longs.
        // Special lists take a Type enum, and search takes the query string.
        assertEquals(0L, arg(expect(PriceListFragment.class, "pricelist", ""), 0));
        assertEquals(5L, arg(expect(PriceListFragment.class, "price_api", "5"), 0));
        assertEquals(6L, arg(expect(PriceListProductFragment.class, "pricelist_item", "6"), 0));
        assertEquals(PriceListSpecialFragment.Type.New, arg(expect(PriceListSpecialFragment.class, "pricelist_new", (Object) null), 0));
        assertEquals(PriceListSpecialFragment.Type.Sale, arg(expect(PriceListSpecialFragment.class, "pricelist_sale", (Object) null), 0));
        assertEquals("tea", arg(expect(SearchResultFragment.class, "search", "tea"), 0));

        // Type 2 switches every price route to its API variant. price_api passes an optional
        // second argument as ARG1, and special lists take the string "new" or "sale" instead of an
        // enum.
        settings.ApplicationStyle.PriceListType = 2;
        assertEquals(0L, arg(expect(PriceListApiFragment.class, "pricelist", ""), 0));
        assertEquals(5L, arg(expect(PriceListApiFragment.class, "price_api", "5"), 0));
        Fragment f = expect(PriceListApiFragment.class, "price_api", "5", "new");
        assertEquals(5L, arg(f, 0));
        assertEquals("new", arg(f, 1));
        assertEquals(6L, arg(expect(PriceListApiProductFragment.class, "price_api_item", 6L), 0));
        assertEquals("new", arg(expect(PriceListApiFilteredFragment.class, "pricelist_new", (Object) null), 0));
        assertEquals("sale", arg(expect(PriceListApiFilteredFragment.class, "pricelist_sale", (Object) null), 0));
        assertEquals("tea", arg(expect(SearchResultApiFragment.class, "search", "tea"), 0));
    }

    @Test
    public void websiteRoutesStartActivities()
    {
        ShadowActivity shadow = shadowOf(activity);
        activity.getNavigationManager().Title = "Site";
        // website leaves main_content alone and starts ModalActivity with the URL in ARG,
        // CONFIRM_EXIT true and the manager's current Title.
        assertNothingOpens("website", "https://a.example/");
        Intent intent = shadow.getNextStartedActivity();
        assertEquals(ModalActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("website", intent.getAction());
        assertEquals("https://a.example/", intent.getStringExtra("ARG"));
        assertTrue(intent.getBooleanExtra("CONFIRM_EXIT", false));
        assertEquals("Site", intent.getStringExtra("TITLE"));

        // For this apps id and this stored address id, the page URL is replaced by a different
        // one. For the other address id, a dial intent starts instead of a page.
        settings.InforinoAppsId = 74830;
        app().putLong("address_id", 117768L).commit();
        open("website", "https://first-venue.example/tables/");
        assertEquals("https://second-venue.example/booking/", shadow.getNextStartedActivity().getStringExtra("ARG"));
        app().putLong("address_id", 117769L).commit();
        open("website", "https://first-venue.example/tables/");
        intent = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, intent.getAction());
        assertEquals("tel:+10000000000", intent.getDataString());

        // website_external hands the URL to ACTION_VIEW instead of ModalActivity.
        assertNothingOpens("website_external", "https://b.example/");
        intent = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://b.example/", intent.getDataString());

        // The menu starts ModalActivity for result with request code 1337. Its title is fixed, not
        // the Title set above.
        assertNothingOpens("menu_categories_v2", (Object) null);
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        assertEquals(1337, started.requestCode);
        assertEquals(ModalActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals("menu_categories_v2", started.intent.getAction());
        assertEquals("Меню", started.intent.getStringExtra("TITLE"));
    }

    @Test
    public void unknownRouteChangesNothing()
    {
        // Only one root screen is open, so a refused route has nothing to pop.
        activity.getNavigationManager().navigateAsRoot("about", (Object) null);
        Fragment about = current();
        assertTrue(about instanceof AboutFragment);
        assertNothingOpens("no_such_route", (Object) null);
        // A known route with too many arguments is treated like an unknown one.
        assertNothingOpens("about", "a", "b");
        activity.getNavigationManager().navigateAsRoot("no_such_route", (Object) null);
        assertSame(about, current());
        // Opening an unknown route as root neither replaces the screen nor adds to the back stack.
        assertEquals(1, activity.getNavigationManager().getBackStackEntryCount());
    }

    private Fragment open(String route, Object... args)
    {
        // Navigation alone may leave the transaction pending; current commits it.
        activity.getNavigationManager().navigate(route, args);
        return current();
    }

    private Fragment current()
    {
        // Without this, findFragmentById would still return the fragment from before the
        // navigation.
        activity.getNavigationManager().executePendingTransactions();
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_content);
    }

    private Fragment expect(Class<? extends Fragment> type, String route, Object... args)
    {
        // Flushes earlier work first, so before is what the route replaces. assertNotSame then
        // requires a new instance even when the class stays the same, as in two expects of the
        // same screen in a row.
        Fragment before = current();
        Fragment f = open(route, args);
        assertEquals(type, f.getClass());
        assertNotSame(before, f);
        return f;
    }

    private void assertNothingOpens(String route, Object... args)
    {
        // Passes when the route is refused, shows a dialog or starts an activity: in each case
        // main_content keeps the same instance.
        Fragment before = current();
        assertSame(before, open(route, args));
    }

    private static Object arg(Fragment f, int i)
    {
        // The manager stores the route arguments in the bundle as ARG followed by their index.
        return f.getArguments().get("ARG" + i);
    }

    private static void assertCart(boolean repeat, OrderTypeEnum type, Fragment f)
    {
        assertEquals(CartFragment.class, f.getClass());
        // ARG0 is the repeat flag and ARG1 the order type.
        assertEquals(repeat, arg(f, 0));
        assertEquals(type, arg(f, 1));
    }

    private static void orderType(String alias, float minimum)
    {
        // A null id lets the table assign one; minimum is the cart total the checkout routes
        // require for this alias.
        Core.getInstance().getDaoSession().getOrderTypeDao().insert(new OrderType(null, alias, minimum));
    }

    private static SharedPreferences.Editor app()
    {
        // Holds app-level flags such as the favourite schedule, terms shown and address_id.
        return PreferencesHelper.getApplicationPreferences().edit();
    }

    private static SharedPreferences.Editor contact()
    {
        // Holds the user's data: account, cards and personal offers, whose presence unlocks the
        // routes above.
        return PreferencesHelper.getContactPreferences().edit();
    }
}
