/*
 * Thin static wrappers over the app's default SharedPreferences for string and int values, plus
 * the key names the app stores under. Each call looks up the preferences again, so there is no
 * cached state and no required call order. The Utilities object store uses its own named file, so
 * values written there are not read by these methods.
 */
package com.tortario.android.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PreferenceHandler {
    /**
     * Key names shared by readers and writers; changing the text loses values already saved under
     * the old name.
     */
    public static final String UID = "UID";
    public static final String USER_TYPE = "USER_TYPE";
    public static final String KEY_CUSTOMER_FAETURE = "KEY_CUSTOMER_FAETURE";
    public static final String KEY_FEATURE = "KEY_FEATURE";

    private static SharedPreferences getPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static String readString(Context context, String key, String defValue) {
        return getPreferences(context).getString(key, defValue);
    }

    public static void writeString(Context context, String key, String value) {
        // apply updates the in-memory map at once and writes to disk in the background, so a read
        // straight afterwards already sees the value.
        getPreferences(context).edit().putString(key, value).apply();
    }

    /**
     * If the key holds a value of another type, getInt throws ClassCastException instead of
     * returning the default.
     */
    public static int readInteger(Context context, String key, int defValue) {
        return getPreferences(context).getInt(key, defValue);
    }

    public static void writeInteger(Context context, String key, int value) {
        getPreferences(context).edit().putInt(key, value).apply();
    }
}
