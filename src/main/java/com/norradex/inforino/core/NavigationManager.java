/*
 * Turns a route id plus loosely typed arguments into a screen and shows it in the activity's main
 * container. getFragmentByRoute makes every choice: it reads the app style, preferences, the cart,
 * card singletons and the local database to pick a fragment. Some routes instead start an activity
 * or show a dialog themselves and return null. navigate and navigateAsRoot hand any non-null
 * result to open, which replaces the main content and pushes a back stack entry, so back steps
 * through screens until navigateBack finishes the activity on an empty stack. Back stack changes
 * go to one optional listener, and a title and content pair can be held until a later call shows
 * it once.
 */
package com.norradex.inforino.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.norradex.inforino.core.database.Event;
import com.norradex.inforino.core.database.EventDao;
import com.norradex.inforino.core.database.MenuCategory;
import com.norradex.inforino.core.database.MenuType;
import com.norradex.inforino.core.database.MenuTypeDao;
import com.norradex.inforino.core.database.OrderType;
import com.norradex.inforino.core.fragments.AboutFragment;
import com.norradex.inforino.core.fragments.AddressDetectionFragment;
import com.norradex.inforino.core.fragments.AddressFragment;
import com.norradex.inforino.core.fragments.AddressSelectFragment;
import com.norradex.inforino.core.fragments.AfishaAddressSelectFragment;
import com.norradex.inforino.core.fragments.AfishaDetailsFragment;
import com.norradex.inforino.core.fragments.AfishaFragment;
import com.norradex.inforino.core.fragments.AlbumFragment;
import com.norradex.inforino.core.fragments.AlbumListFragment;
import com.norradex.inforino.core.fragments.BaseAgreementFragment;
import com.norradex.inforino.core.fragments.BaseCheckoutFragment;
import com.norradex.inforino.core.fragments.BonusCardAttachFragment;
import com.norradex.inforino.core.fragments.BonusCardFragment;
import com.norradex.inforino.core.fragments.BonusCardInitFragment;
import com.norradex.inforino.core.fragments.BonusCardRegisterFragment;
import com.norradex.inforino.core.fragments.CardFragment;
import com.norradex.inforino.core.fragments.CardListFragment;
import com.norradex.inforino.core.fragments.CardListFragmentPreview;
import com.norradex.inforino.core.fragments.CartFragment;
import com.norradex.inforino.core.fragments.CheckoutFragment;
import com.norradex.inforino.core.fragments.CheckoutPickupFragment;
import com.norradex.inforino.core.fragments.CheckoutPostFragment;
import com.norradex.inforino.core.fragments.CheckoutPreorderFragment;
import com.norradex.inforino.core.fragments.CheckoutTCFragment;
import com.norradex.inforino.core.fragments.ChurchScheduleFragment;
import com.norradex.inforino.core.fragments.CorrespondentFragment;
import com.norradex.inforino.core.fragments.CorrespondentsFragment;
import com.norradex.inforino.core.fragments.CreateAppointmentFragment;
import com.norradex.inforino.core.fragments.CreateReservationFragment;
import com.norradex.inforino.core.fragments.DiscountCardAgreementFragment;
import com.norradex.inforino.core.fragments.DiscountCardAttachFragment;
import com.norradex.inforino.core.fragments.DiscountCardRegisterCodeFragment;
import com.norradex.inforino.core.fragments.DiscountCardRegisterFragment;
import com.norradex.inforino.core.fragments.DonationFragment;
import com.norradex.inforino.core.fragments.EnrollFragment;
import com.norradex.inforino.core.fragments.EventDetailsFragment;
import com.norradex.inforino.core.fragments.EventEnrollFragment;
import com.norradex.inforino.core.fragments.EventsFragment;
import com.norradex.inforino.core.fragments.FarmerFragment;
import com.norradex.inforino.core.fragments.FarmersFragment;
import com.norradex.inforino.core.fragments.FitnessFreezeFragment;
import com.norradex.inforino.core.fragments.InboxFragment;
import com.norradex.inforino.core.fragments.LayoutCardCodeFragment;
import com.norradex.inforino.core.fragments.LayoutCardGiftFragment;
import com.norradex.inforino.core.fragments.LayoutCardTermsFragment;
import com.norradex.inforino.core.fragments.LoyaltyCardFragment;
import com.norradex.inforino.core.fragments.LoyaltyCardRegisterFragment;
import com.norradex.inforino.core.fragments.MapFragment;
import com.norradex.inforino.core.fragments.MenuDetailsFragment;
import com.norradex.inforino.core.fragments.MenuFragment;
import com.norradex.inforino.core.fragments.NewMenuDetailsFragment;
import com.norradex.inforino.core.fragments.NewMenuFragment;
import com.norradex.inforino.core.fragments.NewMenuPositionsFragment;
import com.norradex.inforino.core.fragments.NewsDetailFragment;
import com.norradex.inforino.core.fragments.NewsFragment;
import com.norradex.inforino.core.fragments.OfferFragment;
import com.norradex.inforino.core.fragments.OfferListFragment;
import com.norradex.inforino.core.fragments.OrderAddressPickupFragment;
import com.norradex.inforino.core.fragments.OrderHistoryFragment;
import com.norradex.inforino.core.fragments.OrderTypeSelectFragment;
import com.norradex.inforino.core.fragments.PersonalOfferDetails;
import com.norradex.inforino.core.fragments.PersonalOffers;
import com.norradex.inforino.core.fragments.PizzaDetailsFragment;
import com.norradex.inforino.core.fragments.PizzaMenuFragment;
import com.norradex.inforino.core.fragments.Price2016Fragment;
import com.norradex.inforino.core.fragments.PriceListApiFilteredFragment;
import com.norradex.inforino.core.fragments.PriceListApiFragment;
import com.norradex.inforino.core.fragments.PriceListApiProductFragment;
import com.norradex.inforino.core.fragments.PriceListFragment;
import com.norradex.inforino.core.fragments.PriceListProductFragment;
import com.norradex.inforino.core.fragments.PriceListSpecialFragment;
import com.norradex.inforino.core.fragments.PrivacySettingsFragment;
import com.norradex.inforino.core.fragments.PromoCodeFragment;
import com.norradex.inforino.core.fragments.ReferrerFragment;
import com.norradex.inforino.core.fragments.RegisterFragment;
import com.norradex.inforino.core.fragments.ScheduleFragment;
import com.norradex.inforino.core.fragments.SearchResultApiFragment;
import com.norradex.inforino.core.fragments.SearchResultFragment;
import com.norradex.inforino.core.fragments.SuruzScheduleEventsFragment;
import com.norradex.inforino.core.fragments.SuruzScheduleExamEventsFragment;
import com.norradex.inforino.core.fragments.SuruzScheduleSelectFragment;
import com.norradex.inforino.core.fragments.TableReserveFragment;
import com.norradex.inforino.core.fragments.TeamFragment;
import com.norradex.inforino.core.fragments.TeamMemberFragment;
import com.norradex.inforino.core.fragments.VesselFragment;
import com.norradex.inforino.core.fragments.VesselsFragment;
import com.norradex.inforino.core.fragments.VideoListFragment;
import com.norradex.inforino.core.loyalty.DiscountCardActionSelectFragment;
import com.norradex.inforino.core.loyalty.DiscountCardTableFragment;
import com.norradex.inforino.core.loyalty.DiscountCardTermsFragment;
import com.norradex.inforino.core.loyalty.DiscountCardViewFragment;
import com.norradex.inforino.core.pravzhizn.Item;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Arrays;
import java.util.List;

public class NavigationManager {
    private static final String LOG_TAG = NavigationManager.class.getSimpleName();
    /**
     * Set elsewhere and read only by the cart route. When an order is repeated and repeating is
     * disabled, OrderTypeEnum.fromString turns this name into the cart's order type. Being static,
     * one value is shared by every instance.
     */
    public static String HistoryOrderType = null;
    /**
     * The owning activity, used to start intents and activities and as the context of the dialogs
     * that routes show.
     */
    private final BaseActivity mContext;
    private FragmentManager mFragmentManager;
    /**
     * Held by preparePopup until showDelayedPopup uses it; both this and the title must be
     * non-null for a popup to appear.
     */
    private String mDelayedPopupContent;
    private String mDelayedPopupTitle;
    /**
     * The only receiver of back stack changes; while it is null, changes are ignored.
     */
    private NavigationListener mNavigationListener;
    /**
     * Sent as the TITLE extra when the website route opens ModalActivity; it stays null unless a
     * caller sets it.
     */
    public String Title = null;

    /**
     * Stores a popup to show later, replacing any pair not yet shown. A null title or content
     * means showDelayedPopup will show nothing.
     */
    public void preparePopup(String title, String content) {
        this.mDelayedPopupTitle = title;
        this.mDelayedPopupContent = content;
    }

    /**
     * Shows the stored popup once, with a single neutral OK button, then clears both parts, so a
     * second call does nothing until preparePopup runs again. The dialog is built on the given
     * context, not on mContext.
     */
    public void showDelayedPopup(Context context) {
        if (this.mDelayedPopupTitle != null && this.mDelayedPopupContent != null) {
            new MaterialDialog.Builder(context).title(this.mDelayedPopupTitle).content(this.mDelayedPopupContent).neutralText(R.string.ok).show();
            this.mDelayedPopupTitle = null;
            this.mDelayedPopupContent = null;
        }
    }

    /**
     * init runs here because every navigation call reads mFragmentManager.
     */
    public NavigationManager(BaseActivity context, FragmentManager fragmentManager) {
        this.mContext = context;
        init(fragmentManager);
    }

    /**
     * Commits asynchronously with an unnamed back stack entry, so back undoes this replace. Unlike
     * open, any container id can be used.
     */
    public void replace(int containerId, Fragment fragment) {
        this.mFragmentManager.beginTransaction().replace(containerId, fragment).addToBackStack(null).commit();
    }

    /**
     * No back stack entry is recorded, so back does not remove this fragment. The transaction is
     * queued like the others.
     */
    public void add(int containerId, Fragment fragment) {
        this.mFragmentManager.beginTransaction().add(containerId, fragment).commit();
    }

    /**
     * Unlike navigateBack, this never finishes the activity, even when the stack is empty.
     */
    public void popTopFragment() {
        // Pops the top back stack entry only. The pop is queued and runs on a later commit cycle.
        this.mFragmentManager.popBackStack();
    }

    /**
     * With an empty back stack there is nothing to pop, so back leaves the activity. Otherwise the
     * top entry is popped synchronously, so the caller sees the new top fragment on return.
     * Example: with two entries one call leaves one. A call with one entry leaves zero entries and
     * an empty main container, and only the next call finishes the activity.
     */
    public void navigateBack(Activity activity) {
        if (getBackStackEntryCount() == 0) {
            activity.finish();
        } else {
            this.mFragmentManager.popBackStackImmediate();
        }
    }

    /**
     * open puts even the first screen on the back stack, so one entry means the root screen is
     * showing. Zero and one entries both count as root.
     */
    public boolean isRootFragmentVisible() {
        return getBackStackEntryCount() <= 1;
    }

    public int getBackStackEntryCount() {
        return this.mFragmentManager.getBackStackEntryCount();
    }

    /**
     * Returns the fragment now in the given container, or null when that container holds none.
     */
    public Fragment getFragmentById(int id) {
        return this.mFragmentManager.findFragmentById(id);
    }

    /**
     * Maps a route id and its arguments to a fragment. A null result means nothing should be
     * pushed: the route started an activity or dialog itself, a check failed, or the route is
     * unknown. Arguments are untyped and each branch casts them as it expects, so callers must
     * pass the types that branch reads. Most single-argument routes read args[0], so at least one
     * element, which may be null, must be passed.
     */
    public Fragment getFragmentByRoute(String pageId, Object... args) {
        // Leaves a breadcrumb in crash reports so that a failing cast or parse below can be traced
        // to the route and arguments that caused it.
        FirebaseCrashlytics.getInstance().log("getFragmentByRoute: " + pageId + ", arguments: " + Arrays.toString(args));
        // With two or more arguments only the two routes below are served; any other route returns
        // null here, before the switch is reached.
        if (args.length > 1) {
            if (pageId.equals("price_api")) {
                // The two-argument price_api form parses a numeric String id and passes the second
                // argument on as a String.
                return PriceListApiFragment.newInstance(Long.parseLong((String) args[0]), (String) args[1]);
            }
            // For service_menu a String first argument holds category and type ids split by a
            // comma: "12,34" gives MenuFragment(12, 34, args[1]). Any other first argument uses -2
            // for both ids. The second argument must be a Long.
            return pageId.equals("service_menu") ? args[0] instanceof String ? MenuFragment.newInstance(Long.parseLong(((String) args[0]).split(",")[0]), Long.parseLong(((String) args[0]).split(",")[1]), (Long) args[1]) : MenuFragment.newInstance(-2L, -2L, (Long) args[1]) : null;
        }
        switch (pageId) {
            case "website_external":
                // Opens the URL outside this screen stack; returning null keeps navigate from
                // pushing anything.
                this.mContext.startActivity(IntentUtil.openWebsiteIntent((String) args[0]));
                return null;
            case "news": {
                Long newsId = null;
                // The news id may come as a String or a Long. An unparsable String is recorded in
                // crash reports and leaves newsId null.
                if (args[0] instanceof String) {
                    try {
                        newsId = Long.parseLong((String) args[0]);
                    } catch (NumberFormatException e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                } else if (args[0] instanceof Long) {
                    newsId = (Long) args[0];
                }
                if (newsId != null) {
                    return NewsDetailFragment.newInstance(newsId);
                }
            }
            // falls through when no news id could be read
            case "service_videos":
                // A null or empty first argument opens the video list. Anything else breaks out of
                // the switch and ends at the schedule screen returned after it, so news with a
                // non-numeric String id lands there too.
                if (TextUtils.isEmpty((CharSequence) args[0])) {
                    return VideoListFragment.newInstance();
                }
                break;
            case "privacy_settings":
                return new PrivacySettingsFragment();
            // Address and city selection both open the same address selection screen.
            case "choose_addr":
                return AddressSelectFragment.newInstance();
            case "choose_city":
                return AddressSelectFragment.newInstance();
            case "team_member":
                // An empty id gives no screen; otherwise the String id is parsed, and a
                // non-numeric id throws NumberFormatException.
                return TextUtils.isEmpty((CharSequence) args[0]) ? null : TeamMemberFragment.newInstance(Long.parseLong((String) args[0]));
            // service_appointment and table_reservation open the same reservation screen.
            case "service_appointment":
                return CreateReservationFragment.newInstance();
            case "action":
                return TextUtils.isEmpty((CharSequence) args[0]) ? null : OfferFragment.newInstance(Long.parseLong((String) args[0]));
            case "afisha":
                // Expects a numeric String, unlike service_afisha_addressed below, which expects a
                // Long.
                return AfishaDetailsFragment.newInstance(Long.parseLong((String) args[0]));
            case "service_afisha_addressed":
                return AfishaFragment.newInstance((Long) args[0]);
            case "farmer":
                return FarmerFragment.newInstance(Long.parseLong((String) args[0]));
            case "suruz_schedule_teacher": {
                String id = (String) args[0];
                // An empty teacher id goes to the selection screen so one can be picked; a
                // non-empty id opens that teacher's events directly.
                return TextUtils.isEmpty(id) ? SuruzScheduleSelectFragment.newInstance(ScheduleType.Teacher, id) : SuruzScheduleEventsFragment.newInstance(ScheduleType.Teacher, id);
            }
            case "actions":
                return new OfferListFragment();
            case "farmers":
                return FarmersFragment.newInstance();
            case "suruz_mine": {
                // The saved schedule type defaults to Subgroup when none is stored. With no saved
                // favourite key the subgroup selection screen opens instead, so the saved type is
                // used only together with a saved key.
                ScheduleType scheduleType = ScheduleType.valueOf(PreferencesHelper.getApplicationPreferences().getString("SURUZ_FAV_SCHEDULE_TYPE", "Subgroup"));
                String alias = PreferencesHelper.getApplicationPreferences().getString("SURUZ_FAV_SCHEDULE_KEY", "");
                return TextUtils.isEmpty(alias) ? SuruzScheduleSelectFragment.newInstance(ScheduleType.Subgroup, (String) args[0]) : SuruzScheduleEventsFragment.newInstance(scheduleType, alias);
            }
            case "order_archive":
            case "service_menu_myorders":
                return OrderHistoryFragment.newInstance();
            case "search":
                // Price list type 2 selects the API-backed search screen; any other type uses the
                // local search screen.
                return Core.getInstance().getApplicationStyle().getPriceListType() == 2 ? SearchResultApiFragment.newInstance((String) args[0]) : SearchResultFragment.newInstance((String) args[0]);
            case "suruz_exams": {
                // Reads the same favourite key as suruz_mine but ignores the saved type, always
                // pairing the key with the Exams type.
                String favoriteExamSchedule = PreferencesHelper.getApplicationPreferences().getString("SURUZ_FAV_SCHEDULE_KEY", "");
                return TextUtils.isEmpty(favoriteExamSchedule) ? SuruzScheduleSelectFragment.newInstance(ScheduleType.Exams, (String) args[0]) : SuruzScheduleExamEventsFragment.newInstance(ScheduleType.Exams, favoriteExamSchedule);
            }
            case "card_list":
                return new CardListFragment();
            case "card":
                // Card type 1 must exist, or the route gives no screen. args[0] is handed to the
                // card screen unchanged.
                if (Card.getInstance(1) == null) {
                    return null;
                }
                return CardFragment.newInstance(args[0]);
            case "cart":
            case "ab_cart_button":
                // Three cases, checked in order. A "repeat" request while repeating is disabled
                // reopens the cart with the order type named by HistoryOrderType. With the
                // extended cart on and more than one service, "repeat", or no argument and no
                // remembered OrderAlias, goes to order type selection, and a remembered alias
                // reopens the cart with that type. Otherwise the cart opens as delivery, flagged
                // as a repeat only when args[0] is "repeat".
                if (args[0] != null && args[0].equals("repeat") && Core.getInstance().getApplicationStyle().isOrderRepeatDisabled()) {
                    return CartFragment.newInstance(true, BaseCheckoutFragment.OrderTypeEnum.fromString(HistoryOrderType));
                } else if (Core.getInstance().getApplicationStyle().ExtendedCartEnabled && !OrderHelper.hasOnlyOneService()) {
                    if (args[0] != null) {
                        // Any non-null argument other than "repeat" must already be an
                        // OrderTypeEnum, or the cast throws ClassCastException.
                        if (!args[0].equals("repeat")) {
                            return CartFragment.newInstance(false, (BaseCheckoutFragment.OrderTypeEnum) args[0]);
                        }
                        return OrderTypeSelectFragment.newInstance();
                    } else if (TextUtils.isEmpty(Core.getInstance().OrderAlias)) {
                        return OrderTypeSelectFragment.newInstance();
                    } else {
                        return CartFragment.newInstance(BaseCheckoutFragment.OrderTypeEnum.fromString(Core.getInstance().OrderAlias));
                    }
                } else {
                    return CartFragment.newInstance("repeat".equals(args[0]), BaseCheckoutFragment.OrderTypeEnum.OrderTypeDelivery);
                }
            case "about":
                return new AboutFragment();
            case "card2": {
                // Card types 2 and 3 share CardFragment with no argument. The type is set after
                // creation, and a missing card of that type gives no screen.
                if (Card.getInstance(2) == null) {
                    return null;
                }
                CardFragment cardFragment = CardFragment.newInstance(null);
                cardFragment.setCardTypeId(2);
                return cardFragment;
            }
            case "card3": {
                if (Card.getInstance(3) == null) {
                    return null;
                }
                CardFragment cardFragment = CardFragment.newInstance(null);
                cardFragment.setCardTypeId(3);
                return cardFragment;
            }
            case "route":
                // Expects a LatLng as the destination.
                return MapFragment.newInstance((LatLng) args[0]);
            case "account_register":
                // The only route in the switch that checks the argument count before reading it;
                // the first argument must be a String.
                if (args.length > 0) {
                    return RegisterFragment.newInstance((String) args[0]);
                }
                return null;
            case "schedule_school_group":
                // Opens a subgroup's events directly from the id in args[0], with no selection
                // step.
                return SuruzScheduleEventsFragment.newInstance(ScheduleType.Subgroup, (String) args[0]);
            case "service_news":
                // A null or empty id opens the news list; otherwise the id must be a numeric
                // String.
                return (args[0] == null || TextUtils.isEmpty((CharSequence) args[0])) ? new NewsFragment() : NewsDetailFragment.newInstance(Long.parseLong((String) args[0]));
            case "service_team":
                return TeamFragment.newInstance();
            case "card_list_preview":
                return CardListFragmentPreview.newInstance(args[0]);
            case "addresses":
                // A Long first argument opens that address; a String or null opens the address
                // screen without one.
                if (args[0] instanceof Long) {
                    return AddressFragment.newInstance((Long) args[0]);
                }
                return AddressFragment.newInstance();
            case "suruz_schedule":
            case "schedule_school":
                // Both route ids open subgroup selection and pass args[0] along.
                return SuruzScheduleSelectFragment.newInstance(ScheduleType.Subgroup, (String) args[0]);
            case "show_album":
                // An empty album id gives no screen; otherwise it is parsed from a String.
                if (TextUtils.isEmpty((CharSequence) args[0])) {
                    return null;
                }
                return AlbumFragment.newInstance(Long.parseLong((String) args[0]));
            case "website": {
                String website = (String) args[0];
                // Special case for one app id and one given URL: at one address the URL is swapped
                // for another booking URL, and at another address a dial intent starts instead and
                // nothing else opens. Every other app id, URL or address keeps the given URL.
                if (Core.getInstance().getInforinoAppsId() == 74830 && website.equals("https://first-venue.example/tables/")) {
                    if (Core.getInstance().getAddressId() == 117768L) {
                        website = "https://second-venue.example/booking/";
                    } else if (Core.getInstance().getAddressId() == 117769L) {
                        this.mContext.startActivity(IntentUtil.dialIntent("tel:+10000000000"));
                        return null;
                    }
                }
                // The page opens in ModalActivity rather than in the main container, with ARG
                // holding the URL, CONFIRM_EXIT set to true and TITLE taken from the Title field.
                // Returning null keeps navigate from also pushing a fragment.
                Intent intent = new Intent(this.mContext, ModalActivity.class);
                intent.setAction("website");
                intent.putExtra("ARG", website);
                intent.putExtra("CONFIRM_EXIT", true);
                intent.putExtra("TITLE", this.Title);
                this.mContext.startActivity(intent);
                return null;
            }
            case "service_fitness_schedule":
                // Breaks out of the switch, so this route ends at the schedule screen returned
                // after it.
                break;
            case "table_reservation":
                return CreateReservationFragment.newInstance();
            case "menu_categories_v2": {
                // Started for a result with request code 1337, so the answer goes to the
                // activity's onActivityResult, not to this class; the route itself returns null.
                Intent intent = new Intent(this.mContext, ModalActivity.class);
                intent.setAction("menu_categories_v2");
                intent.putExtra("TITLE", "Меню");
                this.mContext.startActivityForResult(intent, 1337);
                return null;
            }
            case "service_church_schedule":
                return ChurchScheduleFragment.newInstance();
            case "service_photoalbums":
                return new AlbumListFragment();
            case "table_reserve":
                return TableReserveFragment.newInstance();
            case "service_afisha":
                // An id opens that event's details. Without one, the AfishaByAddress style flag
                // chooses between picking an address first and the plain list.
                return TextUtils.isEmpty((CharSequence) args[0]) ? Core.getInstance().getApplicationStyle().AfishaByAddress ? AfishaAddressSelectFragment.newInstance() : new AfishaFragment() : AfishaDetailsFragment.newInstance(Long.parseLong((String) args[0]));
            case "suruz_exams_select":
                return SuruzScheduleSelectFragment.newInstance(ScheduleType.Exams, (String) args[0]);
            case "suruz_exams_show":
                return SuruzScheduleExamEventsFragment.newInstance(ScheduleType.Exams, (String) args[0]);
            default:
                // Every checkout route passes the same gates in order: a non-empty cart, the
                // minimum order for the matching order type, and, when accounts are enabled, a
                // stored account uid.
                if (pageId.equals("checkout") || pageId.equals("create_appointment") || pageId.equals("checkout_pickup") || pageId.equals("checkout_preorder") || pageId.equals("checkout_tc") || pageId.equals("checkout_post")) {
                    if (Cart.getInstance().isEmpty()) {
                        return null;
                    }
                    OrderType orderType;
                    // create_appointment and checkout both check against the delivery order type.
                    switch (pageId) {
                        case "checkout_pickup":
                            orderType = OrderHelper.getOrderType("pickup");
                            break;
                        case "checkout_preorder":
                            orderType = OrderHelper.getOrderType("preorder");
                            break;
                        case "checkout_tc":
                            orderType = OrderHelper.getOrderType("delivery_tc");
                            break;
                        case "checkout_post":
                            orderType = OrderHelper.getOrderType("delivery_post");
                            break;
                        default:
                            orderType = OrderHelper.getOrderType("delivery");
                            break;
                    }
                    // A missing order type or a minimum of 0 skips this check. Example: a minimum
                    // of 500 and a discounted cart total of 420 for that alias gives null, so
                    // nothing opens; a total of 500 passes.
                    if (orderType != null && orderType.getMinimumOrder() > 0.0f && Cart.getInstance().getDiscountedPrice(orderType.getAlias()) < orderType.getMinimumOrder()) {
                        return null;
                    }
                    if (Core.getInstance().getApplicationStyle().isAccountsEnabled() && TextUtils.isEmpty(Core.getInstance().getAccountUid())) {
                        // Without an account uid the registration screen opens first and is given
                        // the route id it was reached from.
                        return RegisterFragment.newInstance(pageId);
                    }
                    switch (pageId) {
                        case "checkout_post":
                            return CheckoutPostFragment.newInstance();
                        case "create_appointment":
                            return CreateAppointmentFragment.newInstance();
                        case "checkout_pickup":
                            return CheckoutPickupFragment.newInstance();
                        case "checkout_preorder":
                            return CheckoutPreorderFragment.newInstance();
                        case "checkout":
                            return CheckoutFragment.newInstance();
                        case "checkout_tc":
                            return CheckoutTCFragment.newInstance();
                        default:
                            Log.w(LOG_TAG, "Unknown action");
                            return null;
                    }
                }
                if (pageId.equals("fitness_freeze")) {
                    return FitnessFreezeFragment.newInstance();
                }
                if (pageId.equals("enroll_offer")) {
                    // The offer id comes as a numeric String.
                    return EnrollFragment.newInstance(Long.parseLong((String) args[0]));
                }
                if (pageId.equals("pricelist") || pageId.equals("price_api")) {
                    // Price list type 2 picks the API-backed list, any other type the local list.
                    // An empty id uses 0 in both.
                    if (Core.getInstance().getApplicationStyle().getPriceListType() == 2) {
                        return TextUtils.isEmpty((CharSequence) args[0]) ? PriceListApiFragment.newInstance(0L) : PriceListApiFragment.newInstance(Long.parseLong((String) args[0]));
                    }
                    return TextUtils.isEmpty((CharSequence) args[0]) ? PriceListFragment.newInstance(0L) : PriceListFragment.newInstance(Long.parseLong((String) args[0]));
                }
                if (pageId.equals("price_2016")) {
                    // A Long argument opens the screen with that id; anything else opens it
                    // without one.
                    return args[0] instanceof Long ? Price2016Fragment.newInstance((Long) args[0]) : Price2016Fragment.newInstance();
                }
                if (pageId.equals("price_api_filter")) {
                    return PriceListApiFilteredFragment.newInstance((String) args[0]);
                }
                // This id differs from the actions route above only by its trailing underscore.
                // That route opens the offer list; this one opens the API list filtered by
                // "actions".
                if (pageId.equals("actions_")) {
                    return PriceListApiFilteredFragment.newInstance("actions");
                }
                if (pageId.equals("favorable")) {
                    return PriceListApiFilteredFragment.newInstance("favorable");
                }
                if (pageId.equals("new")) {
                    return PriceListApiFilteredFragment.newInstance("new");
                }
                if (pageId.equals("pricelist_item") || pageId.equals("price_api_item")) {
                    // Outside type 2 the id must be a numeric String. In type 2 it is either a
                    // Long id or an Item object passed directly.
                    if (Core.getInstance().getApplicationStyle().getPriceListType() != 2) {
                        return PriceListProductFragment.newInstance(Long.parseLong((String) args[0]));
                    }
                    return args[0] instanceof Long ? PriceListApiProductFragment.newInstance((Long) args[0]) : PriceListApiProductFragment.newInstance((Item) args[0]);
                }
                // pricelist_new and pricelist_sale pick the API filter in type 2 and a special
                // local list otherwise.
                if (pageId.equals("pricelist_new")) {
                    if (Core.getInstance().getApplicationStyle().getPriceListType() == 2) {
                        return PriceListApiFilteredFragment.newInstance("new");
                    }
                    return PriceListSpecialFragment.newInstance(PriceListSpecialFragment.Type.New);
                }
                if (pageId.equals("pricelist_sale")) {
                    if (Core.getInstance().getApplicationStyle().getPriceListType() == 2) {
                        return PriceListApiFilteredFragment.newInstance("sale");
                    }
                    return PriceListSpecialFragment.newInstance(PriceListSpecialFragment.Type.Sale);
                }
                if (pageId.equals("promo_code")) {
                    return PromoCodeFragment.newInstance();
                }
                if (pageId.equals("referrer")) {
                    return ReferrerFragment.newInstance();
                }
                if (pageId.equals("service_menu")) {
                    // These five application types use the new menu screens, and the same list is
                    // checked again for menu_category and menu_type below. For them service_menu
                    // always opens the top-level new menu and ignores args[0].
                    if (Core.getInstance().getApplicationStyle().getApplicationType() == AppType.Menu2016 || Core.getInstance().getApplicationStyle().getApplicationType() == AppType.Club2016 || Core.getInstance().getApplicationStyle().getApplicationType() == AppType.Home2017 || Core.getInstance().getApplicationStyle().getApplicationType() == AppType.Home2021 || Core.getInstance().getApplicationStyle().getApplicationType() == AppType.Home2021v2) {
                        return NewMenuFragment.newInstance();
                    }
                    // An empty argument or the literal text "null" opens the default menu.
                    // Otherwise the argument is "category,type": "3,7" gives category 3 and type
                    // 7.
                    if (TextUtils.isEmpty((CharSequence) args[0]) || args[0].equals("null")) {
                        return MenuFragment.newInstance();
                    }
                    return MenuFragment.newInstance(Long.parseLong(((String) args[0]).split(",")[0]), Long.parseLong(((String) args[0]).split(",")[1]));
                }
                if (pageId.equals("menu_category")) {
                    if (Core.getInstance().getApplicationStyle().getApplicationType() == AppType.Menu2016 || Core.getInstance().getApplicationStyle().getApplicationType() == AppType.Club2016 || Core.getInstance().getApplicationStyle().getApplicationType() == AppType.Home2017 || Core.getInstance().getApplicationStyle().getApplicationType() == AppType.Home2021 || Core.getInstance().getApplicationStyle().getApplicationType() == AppType.Home2021v2) {
                        Long categoryId = Long.parseLong((String) args[0]);
                        // The category is loaded by the parsed id and must exist, since its type
                        // is read below.
                        MenuCategory menuCategory = Core.getInstance().getDaoSession().getMenuCategoryDao().load(categoryId);
                        long addressId = Core.getInstance().getAddressId();
                        // fall back to the shared menu when this address has no own menu types
                        if (Core.getInstance().getDaoSession().getMenuTypeDao().queryBuilder().where(MenuTypeDao.Properties.AddressId.eq(addressId), MenuTypeDao.Properties.Deleted.eq(false), MenuTypeDao.Properties.Positions.gt(0)).limit(1).count() == 0) {
                            addressId = 0L;
                        }
                        // Menu types of this category at the chosen address, without deleted ones,
                        // in their position order.
                        List<MenuType> menuTypes = Core.getInstance().getDaoSession().getMenuTypeDao().queryBuilder().where(MenuTypeDao.Properties.MenuCategoryId.eq(categoryId)).where(MenuTypeDao.Properties.AddressId.eq(addressId)).where(MenuTypeDao.Properties.Deleted.eq(Boolean.FALSE)).orderAsc(MenuTypeDao.Properties.Position).list();
                        // Category type 6 opens the pizza menu whatever its menu types are.
                        // Otherwise the count decides: two or more types open the category's type
                        // list, exactly one skips straight to that type's positions, and none
                        // gives no screen. Example: with types 40 and 41 NewMenuFragment opens;
                        // with only 40 the positions of 40 open.
                        if (menuCategory.getCategoryType() == 6L) {
                            return PizzaMenuFragment.newInstance(categoryId);
                        }
                        if (menuTypes.size() > 1) {
                            return NewMenuFragment.newInstance(categoryId);
                        }
                        if (menuTypes.size() == 1) {
                            return NewMenuPositionsFragment.newInstance(menuTypes.get(0).getId());
                        }
                        return null;
                    }
                    return MenuFragment.newInstance(Long.parseLong((String) args[0]), -2L);
                }
                if (pageId.equals("menu_type")) {
                    Long menuTypeId = Long.parseLong((String) args[0]);
                    // The menu type is loaded before the style check, but only the older
                    // application types read it, to find its category; for them it must exist.
                    MenuType menuType = Core.getInstance().getDaoSession().getMenuTypeDao().load(menuTypeId);
                    if (Core.getInstance().getApplicationStyle().getApplicationType() == AppType.Menu2016 || Core.getInstance().getApplicationStyle().getApplicationType() == AppType.Club2016 || Core.getInstance().getApplicationStyle().getApplicationType() == AppType.Home2017 || Core.getInstance().getApplicationStyle().getApplicationType() == AppType.Home2021 || Core.getInstance().getApplicationStyle().getApplicationType() == AppType.Home2021v2) {
                        return NewMenuPositionsFragment.newInstance(menuTypeId);
                    }
                    return MenuFragment.newInstance(menuType.getMenuCategoryId(), menuTypeId);
                }
                if (pageId.equals("menu_detail_modal")) {
                    // Expects a Long; menu_detail below also accepts a String id and gives null
                    // for any other type.
                    return NewMenuDetailsFragment.newInstance((Long) args[0]);
                }
                if (pageId.equals("menu_detail")) {
                    if (args[0] instanceof Long) {
                        return MenuDetailsFragment.newInstance((Long) args[0]);
                    }
                    if (args[0] instanceof String) {
                        return MenuDetailsFragment.newInstance(Long.parseLong((String) args[0]));
                    }
                    return null;
                }
                if (pageId.equals("personal_offer")) {
                    // A Long id or a numeric String opens that offer; a non-numeric String opens
                    // the offer list.
                    if (args.length > 0 && (args[0] instanceof Long)) {
                        return PersonalOfferDetails.newInstance((Long) args[0]);
                    }
                    if (args.length > 0 && (args[0] instanceof String) && !TextUtils.isEmpty((String) args[0])) {
                        try {
                            return PersonalOfferDetails.newInstance(Long.parseLong((String) args[0]));
                        } catch (NumberFormatException e) {
                            return PersonalOffers.newInstance();
                        }
                    }
                    // With no usable id and exactly one personal offer, that offer opens directly,
                    // its id taken from the single map key. Zero or several offers show the list.
                    if (Core.getInstance().getPersonalOffers().size() == 1) {
                        return PersonalOfferDetails.newInstance(Core.getInstance().getPersonalOffers().entrySet().iterator().next().getKey());
                    }
                    return PersonalOffers.newInstance();
                }
                // These four routes take a Long id the caller already has and skip the database
                // lookups done by menu_category and menu_type.
                if (pageId.equals("pizza_menu")) {
                    return PizzaMenuFragment.newInstance((Long) args[0]);
                }
                if (pageId.equals("menu_category_new")) {
                    return NewMenuFragment.newInstance((Long) args[0]);
                }
                if (pageId.equals("menu_type_new")) {
                    return NewMenuPositionsFragment.newInstance((Long) args[0]);
                }
                if (pageId.equals("pizza_details")) {
                    return PizzaDetailsFragment.newInstance((Long) args[0]);
                }
                if (pageId.equals("discount_cards")) {
                    // When the style requires push and notifications are off for this app, no card
                    // screen opens. A dialog is shown instead, and its positive button opens the
                    // system notification settings.
                    if (Core.getInstance().getApplicationStyle().DiscountRequiresPush && !NotificationManagerCompat.from(this.mContext).areNotificationsEnabled()) {
                        new MaterialDialog.Builder(this.mContext).title("Условия договора использования карты").content("Для корректной работы дисконтной карты должен быть включен режим получения ПУШ уведомлений").negativeText("Закрыть").positiveText("Настройки").onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                // The settings intent depends on the platform level. From Oreo the
                                // package goes in the standard APP_PACKAGE extra, from Lollipop
                                // through Nougat MR1 in the app_package and app_uid extras, and on
                                // KitKat the app details screen opens by package URI.
                                Intent intent = new Intent();
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                                    intent.putExtra("android.provider.extra.APP_PACKAGE", NavigationManager.this.mContext.getPackageName());
                                } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
                                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                                    intent.putExtra("android.provider.extra.APP_PACKAGE", NavigationManager.this.mContext.getPackageName());
                                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                                    intent.putExtra("app_package", NavigationManager.this.mContext.getPackageName());
                                    intent.putExtra("app_uid", NavigationManager.this.mContext.getApplicationInfo().uid);
                                } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
                                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                    intent.addCategory("android.intent.category.DEFAULT");
                                    intent.setData(Uri.parse("package:" + NavigationManager.this.mContext.getPackageName()));
                                }
                                NavigationManager.this.mContext.startActivity(intent);
                            }
                        }).show();
                        return null;
                    }
                    // A saved card number with an active card shows the card, except that for one
                    // app id the terms come first until DISCOUNT_TERMS_SHOWN is set. Without a
                    // saved, active card the agreement screen opens.
                    if (!TextUtils.isEmpty(PreferencesHelper.getContactPreferences().getString("discount_card", "")) && DiscountCard.getInstance().isActive()) {
                        if (Core.getInstance().getInforinoAppsId() == 74843 && !PreferencesHelper.getApplicationPreferences().getBoolean("DISCOUNT_TERMS_SHOWN", false)) {
                            return BaseAgreementFragment.newInstance("discount_card_terms");
                        }
                        return DiscountCardViewFragment.newInstance();
                    }
                    return DiscountCardAgreementFragment.newInstance();
                }
                // The discount card sub-screens below open directly, with no card or notification
                // checks.
                if (pageId.equals("discount_cards_select")) {
                    return DiscountCardActionSelectFragment.newInstance();
                }
                if (pageId.equals("discount_card_entry")) {
                    return DiscountCardViewFragment.newInstance();
                }
                if (pageId.equals("discount_card_attach")) {
                    return DiscountCardAttachFragment.newInstance();
                }
                if (pageId.equals("discount_card_register")) {
                    return DiscountCardRegisterFragment.newInstance();
                }
                if (pageId.equals("discount_table")) {
                    return DiscountCardTableFragment.newInstance();
                }
                if (pageId.equals("discount_terms")) {
                    return DiscountCardTermsFragment.newInstance();
                }
                if (pageId.equals("discount_register_code")) {
                    return DiscountCardRegisterCodeFragment.newInstance();
                }
                if (pageId.equals("loyalty_card")) {
                    // A card id of 0 opens the agreement for this route; any other id opens the
                    // card.
                    return Core.getInstance().getLoyaltyCard().getCardId() == 0L ? BaseAgreementFragment.newInstance(pageId) : LoyaltyCardFragment.newInstance();
                }
                // The loyalty sub-screens below open without checking for a card.
                if (pageId.equals("loyalty_qr_code")) {
                    return LayoutCardCodeFragment.newInstance();
                }
                if (pageId.equals("loyalty_gift")) {
                    return LayoutCardGiftFragment.newInstance();
                }
                if (pageId.equals("loyalty_terms")) {
                    return LayoutCardTermsFragment.newInstance();
                }
                if (pageId.equals("loyalty_card_reg")) {
                    return LoyaltyCardRegisterFragment.newInstance();
                }
                // single_auth and bonus_card_init open the same init screen.
                if (pageId.equals("single_auth")) {
                    return BonusCardInitFragment.newInstance();
                }
                if (pageId.equals("bonus_card")) {
                    // Without bonus card settings the route records an IllegalStateException in
                    // crash reports and gives no screen.
                    if (Core.getInstance().getBonusCardSettings() == null) {
                        FirebaseCrashlytics.getInstance().recordException(new IllegalStateException("Bonus card not configured"));
                        return null;
                    }
                    BonusCard card = Core.getInstance().getBonusCard();
                    // The card screen opens when a card exists and its id is null or non-zero; a
                    // missing card or an id of 0 opens the agreement. For one app id the bonus
                    // terms come first until BONUS_TERMS_SHOWN is set.
                    if (card != null && (card.getCardId() == null || card.getCardId() != 0L)) {
                        if (Core.getInstance().getInforinoAppsId() == 74843 && !PreferencesHelper.getApplicationPreferences().getBoolean("BONUS_TERMS_SHOWN", false)) {
                            return BaseAgreementFragment.newInstance("bonus_terms");
                        }
                        return BonusCardFragment.newInstance();
                    }
                    return BaseAgreementFragment.newInstance(pageId);
                }
                if (pageId.equals("deposit_card")) {
                    if (Core.getInstance().getBonusCardSettings() == null) {
                        FirebaseCrashlytics.getInstance().recordException(new IllegalStateException("Bonus card not configured"));
                        return null;
                    }
                    BonusCard card = Core.getInstance().getBonusCard();
                    // Same checks as bonus_card, without the terms step; the card screen opens
                    // with its flag set to true.
                    if (card != null && (card.getCardId() == null || card.getCardId() != 0L)) {
                        return BonusCardFragment.newInstance(true);
                    }
                    return BaseAgreementFragment.newInstance(pageId);
                }
                if (pageId.equals("bonus_card_init")) {
                    return BonusCardInitFragment.newInstance();
                }
                if (pageId.equals("bonus_card_attach")) {
                    return BonusCardAttachFragment.newInstance();
                }
                if (pageId.equals("bonus_card_register")) {
                    return BonusCardRegisterFragment.newInstance();
                }
                if (pageId.equals("inbox")) {
                    return InboxFragment.newInstance();
                }
                if (pageId.startsWith("events_")) {
                    // the event type id follows the "events_" prefix
                    String[] parts = pageId.split("_");
                    // Finds events of that type at the current address or at address 0, without
                    // deleted ones. Example: "events_5" queries type 5; exactly one match opens
                    // its details directly, and any other count opens the list for type 5.
                    List<Event> events = Core.getInstance().getDaoSession().getEventDao().queryBuilder().whereOr(EventDao.Properties.AddressId.eq(Core.getInstance().getAddressId()), EventDao.Properties.AddressId.eq(0)).where(EventDao.Properties.EventTypeId.eq(parts[1]), EventDao.Properties.Deleted.eq(false)).list();
                    if (events.size() == 1) {
                        return EventDetailsFragment.newInstance(events.get(0).getId());
                    }
                    return EventsFragment.newInstance(Long.valueOf(parts[1]));
                }
                if (pageId.equals("events")) {
                    // Same lookup as the prefixed routes, with type 1 fixed.
                    List<Event> events = Core.getInstance().getDaoSession().getEventDao().queryBuilder().whereOr(EventDao.Properties.AddressId.eq(Core.getInstance().getAddressId()), EventDao.Properties.AddressId.eq(0)).where(EventDao.Properties.EventTypeId.eq(1), EventDao.Properties.Deleted.eq(false)).list();
                    if (events.size() == 1) {
                        return EventDetailsFragment.newInstance(events.get(0).getId());
                    }
                    return EventsFragment.newInstance(1L);
                }
                if (pageId.equals("event")) {
                    // toString lets the id arrive as a Long or a String; either way it must be
                    // numeric.
                    return EventDetailsFragment.newInstance(Long.parseLong(args[0].toString()));
                }
                if (pageId.equals("event_enroll") || pageId.equals("afisha_enroll")) {
                    // Both routes share one screen and pass the route id along. The id may be a
                    // numeric String or a Long.
                    return EventEnrollFragment.newInstance(pageId, args[0] instanceof String ? Long.valueOf(Long.parseLong((String) args[0])) : (Long) args[0]);
                }
                if (pageId.equals("my_location")) {
                    return AddressDetectionFragment.newInstance();
                }
                if (pageId.equals("vessels")) {
                    // A Long opens one vessel; otherwise the whole argument array goes to the list
                    // screen. Correspondents below follow the same rule.
                    return (args[0] == null || !(args[0] instanceof Long)) ? VesselsFragment.newInstance(args) : VesselFragment.newInstance((Long) args[0]);
                }
                if (pageId.equals("correspondents")) {
                    return (args[0] == null || !(args[0] instanceof Long)) ? CorrespondentsFragment.newInstance(args) : CorrespondentFragment.newInstance((Long) args[0]);
                }
                if (pageId.equals("address_pickup_map")) {
                    // Exactly one non-null argument is taken as a Long id. No argument, several
                    // arguments, or a null one gives 0.
                    return OrderAddressPickupFragment.newInstance((args.length == 1 && args[0] != null) ? (Long) args[0] : 0L);
                }
                if (pageId.equals("donation")) {
                    return DonationFragment.newInstance();
                }
                // Every route not matched above ends here, with a warning and no screen.
                Log.w(LOG_TAG, "Unknown action");
                return null;
        }
        // Reached only by a break in the switch: service_fitness_schedule, and service_videos or
        // news without a usable id when args[0] is not empty.
        return ScheduleFragment.newInstance(1L);
    }

    /**
     * Runs queued commits now. navigate only queues its transaction, so a caller that needs to
     * find the new fragment at once must call this first.
     */
    public void executePendingTransactions() {
        this.mFragmentManager.executePendingTransactions();
    }

    public FragmentManager getFragmentManager() {
        return this.mFragmentManager;
    }

    public NavigationListener getNavigationListener() {
        return this.mNavigationListener;
    }

    /**
     * Replaces any earlier listener; null stops the forwarding.
     */
    public void setNavigationListener(NavigationListener navigationListener) {
        this.mNavigationListener = navigationListener;
    }

    /** Opens the screen of that route on top; nothing opens when the route gives none. */
    public void navigate(String pageId, Object... args) {
        Fragment fragment = getFragmentByRoute(pageId, args);
        if (fragment != null) {
            open(fragment);
        }
    }

    /** Opens the screen of that route as the only one; nothing changes when the route gives none. */
    public void navigateAsRoot(String pageId, Object... args) {
        Fragment fragment = getFragmentByRoute(pageId, args);
        if (fragment != null) {
            openAsRoot(fragment);
        }
    }

    /**
     * Does nothing while mFragmentManager is null. The fragment's toString names the back stack
     * entry, and the commit is asynchronous.
     */
    private void open(Fragment f) {
        FragmentManager fragmentManager = this.mFragmentManager;
        if (fragmentManager != null) {
            fragmentManager.beginTransaction().replace(R.id.main_content, f).addToBackStack(f.toString()).commit();
        }
    }

    /**
     * The pops and the replace are all queued, and queued transactions run in order, so the stack
     * is emptied before f is pushed as its only entry. Example: with three entries the result is
     * one entry holding f.
     */
    private void openAsRoot(Fragment f) {
        popEveryFragment();
        open(f);
    }

    /**
     * popBackStack only queues the request, so the count and the entries read here stay the same
     * during the loop. Popping entry 0 inclusively already clears the whole stack, so the later
     * requests find nothing to pop.
     */
    private void popEveryFragment() {
        int count = this.mFragmentManager.getBackStackEntryCount();
        for (int i = 0; i < count; i++) {
            int backStackId = this.mFragmentManager.getBackStackEntryAt(i).getId();
            this.mFragmentManager.popBackStack(backStackId, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    /**
     * Registers one listener that forwards each back stack change to mNavigationListener. The
     * field is read at call time, so a listener set after construction still gets the changes.
     */
    private void init(FragmentManager fragmentManager) {
        this.mFragmentManager = fragmentManager;
        this.mFragmentManager.addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                if (NavigationManager.this.mNavigationListener != null) {
                    NavigationManager.this.mNavigationListener.onBackstackChanged();
                }
            }
        });
    }

    /**
     * Called once for each back stack change, after the change has been applied.
     */
    public interface NavigationListener {
        void onBackstackChanged();
    }
}
