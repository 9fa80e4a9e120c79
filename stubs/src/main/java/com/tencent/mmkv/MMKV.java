package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for Tencent's MMKV key-value store (com.tencent:mmkv: its served form needs its native
 * library, which this host can't load), backed by one SharedPreferences file. The members the app
 * calls, with MMKV's defaults: a missing key reads as
 * null or 0 unless a default is given.
 */
public final class MMKV {
    private static final String DEFAULT_ID = "mmkv.default";
    private static Context sContext;

    private final SharedPreferences mPreferences;

    private MMKV(SharedPreferences preferences) {
        this.mPreferences = preferences;
    }

    /**
     * Must be called once (the app's Application does) before {@link #defaultMMKV()}.
     */
    public static String initialize(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return sContext.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static MMKV defaultMMKV() {
        if (sContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return new MMKV(sContext.getSharedPreferences(DEFAULT_ID, Context.MODE_PRIVATE));
    }

    public boolean encode(String key, boolean value) {
        return mPreferences.edit().putBoolean(key, value).commit();
    }

    public boolean encode(String key, int value) {
        return mPreferences.edit().putInt(key, value).commit();
    }

    public boolean encode(String key, String value) {
        return mPreferences.edit().putString(key, value).commit();
    }

    public boolean encode(String key, Set<String> value) {
        return mPreferences.edit().putStringSet(key, value == null ? null : new HashSet<>(value)).commit();
    }

    public String decodeString(String key) {
        return mPreferences.getString(key, null);
    }

    /**
     * A new mutable set each time, so changing it changes nothing stored.
     */
    public Set<String> decodeStringSet(String key, Set<String> defaultValue) {
        Set<String> value = mPreferences.getStringSet(key, null);
        return value == null ? defaultValue : new HashSet<>(value);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return mPreferences.getBoolean(key, defaultValue);
    }

    public int decodeInt(String key) {
        return mPreferences.getInt(key, 0);
    }

    public MMKV remove(String key) {
        mPreferences.edit().remove(key).commit();
        return this;
    }

    public void clearAll() {
        mPreferences.edit().clear().commit();
    }
}
