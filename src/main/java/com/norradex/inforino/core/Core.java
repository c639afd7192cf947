/*
 * Serves as the Application object and the app-wide hub. onCreate stores the instance, starts
 * Firebase, reads assets/settings.json into AppSettings and opens the greenDAO session, so
 * getInstance and the settings getters work only after it has run. It also owns the single cart
 * and lazily builds one OkHttp client with the Retrofit API service on top of it. It reads
 * account, card and offer data from the two SharedPreferences files of PreferencesHelper. The
 * resumed BaseActivity registers itself here so that background code can reach the screen in
 * front.
 */
package com.norradex.inforino.core;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.norradex.inforino.core.api.v2.AppsInforinoService;
import com.norradex.inforino.core.database.DaoMaster;
import com.norradex.inforino.core.database.DaoSession;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Core extends Application
{
    /**
     * Set in onCreate and null before then, so static helpers that go through it fail if called
     * earlier.
     */
    private static Core sInstance;

    /** Alias of the order type the user picked; the cart route opens the cart for it. */
    public String OrderAlias = null;

    /** The app's configuration, read at start from assets/settings.json. */
    AppSettings mSettings;
    /**
     * The one cart for the process; Cart.getInstance returns it.
     */
    final Cart mCart = new Cart();

    private DaoSession mDaoSession;
    private OkHttpClient mHttpClient;
    private AppsInforinoService mApiService;
    private BaseActivity mActivity;

    public static Core getInstance()
    {
        return sInstance;
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        sInstance = this;
        // FirebaseInitProvider does this when the host runs content providers; it is done once either way
        FirebaseApp.initializeApp(this);

        try (Reader reader = new InputStreamReader(getAssets().open("settings.json"), StandardCharsets.UTF_8))
        {
            mSettings = new Gson().fromJson(reader, AppSettings.class);
        }
        catch (IOException e)
        {
            // A missing or unreadable settings file stops start-up, since every settings getter
            // would otherwise hit a null mSettings.
            throw new IllegalStateException("assets/settings.json can't be read", e);
        }

        // The database file is opened writable at start. The dev helper drops and recreates all
        // tables whenever the schema version changes.
        mDaoSession = new DaoMaster(new DaoMaster.DevOpenHelper(this, "inforino.db").getWritableDb()).newSession();
    }

    public int getInforinoAppsId()
    {
        return mSettings.InforinoAppsId;
    }

    public ApplicationStyle getApplicationStyle()
    {
        return mSettings.ApplicationStyle;
    }

    /** Null when the app has no bonus card. */
    public JsonObject getBonusCardSettings()
    {
        return mSettings.BonusCardSettings;
    }

    public long getAddressId()
    {
        // 0 when no address has been stored.
        return PreferencesHelper.getApplicationPreferences().getLong("address_id", 0L);
    }

    public String getAccountUid()
    {
        // Null until an account uid has been stored.
        return PreferencesHelper.getContactPreferences().getString("account_uid", null);
    }

    /** A random id made once for this install. */
    public synchronized String getDeviceUuid()
    {
        // Synchronized so that two first calls can't each make and store a different id.
        SharedPreferences preferences = PreferencesHelper.getApplicationPreferences();
        String deviceId = preferences.getString("device_id", null);
        if (deviceId == null)
        {
            deviceId = UUID.randomUUID().toString();
            preferences.edit().putString("device_id", deviceId).apply();
        }
        return deviceId;
    }

    /** The stored bonus card, or null when none is stored. */
    public BonusCard getBonusCard()
    {
        return new Gson().fromJson(PreferencesHelper.getContactPreferences().getString("bonus_card", null), BonusCard.class);
    }

    /** The stored loyalty card; an unregistered one (card id 0) when none is stored. */
    public LoyaltyCard getLoyaltyCard()
    {
        return new Gson().fromJson(PreferencesHelper.getContactPreferences().getString("loyalty_card", "{\"CardId\":0}"), LoyaltyCard.class);
    }

    /** The user's personal offers: their titles by offer id. */
    public Map<Long, String> getPersonalOffers()
    {
        // Gson turns the JSON object's keys into Long ids. With nothing stored, the default "{}"
        // gives an empty map.
        return new Gson().fromJson(PreferencesHelper.getContactPreferences().getString("personal_offers", "{}"), new TypeToken<Map<Long, String>>() {}.getType());
    }

    public DaoSession getDaoSession()
    {
        return mDaoSession;
    }

    public synchronized OkHttpClient getHttpClient()
    {
        if (mHttpClient == null)
            mHttpClient = new OkHttpClient();
        return mHttpClient;
    }

    public synchronized AppsInforinoService getApiService()
    {
        if (mApiService == null)
        {
            // Uses the shared client, with Gson mapping JSON bodies to and from the DTOs.
            mApiService = new Retrofit.Builder()
                    .client(getHttpClient())
                    .baseUrl("https://api.apps-host.example/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(AppsInforinoService.class);
        }
        return mApiService;
    }

    /** The screen in front, or null when none is. */
    public BaseActivity getActivity()
    {
        return mActivity;
    }

    void setActivity(BaseActivity activity)
    {
        mActivity = activity;
    }
}
