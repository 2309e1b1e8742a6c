/*
 * Shared helpers bound to a Context: an object store that keeps Gson JSON in a named
 * SharedPreferences file, toasts, logging, a two-button dialog and two-decimal rounding. One
 * instance is reused, and getInstance rebinds its context on each call, so the instance methods
 * act on whatever context was passed last. getCustomerId depends on the feature object having been
 * written to the PEOPLE_PREFERENCES file first.
 */
package com.tortario.android.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.tortario.android.interfaces.OnAlertDialogFragmentListener;
import com.tortario.android.model.GetCustomerFeatureResponse;

public class Utilities {
    public enum Type {ERROR, DEBUG}

    private static Utilities instance;
    private Context mContext;

    private Utilities() {
    }

    /**
     * Not synchronized. Every call swaps in the caller's context, so a toast or dialog from an
     * earlier holder of the instance uses the newer context.
     */
    public static Utilities getInstance(Context context) {
        if (instance == null) {
            instance = new Utilities();
        }
        instance.mContext = context;
        return instance;
    }

    // The object is kept as JSON beside its class name, so it reads back as the same type.
    public void writeObjectOnSharedPreference(String prefName, Object object, String key) {
        // With key KEY_CUSTOMER_FAETURE this writes two entries: the JSON, and
        // KEY_CUSTOMER_FAETURE_class holding the fully qualified class name. A null object throws
        // at getClass.
        mContext.getSharedPreferences(prefName, Context.MODE_PRIVATE).edit()
                .putString(key, new Gson().toJson(object))
                .putString(key + "_class", object.getClass().getName()).apply();
    }

    /**
     * Returns null when nothing is stored under the key or when the recorded class name cannot be
     * loaded; otherwise it returns an object of the recorded class, which callers cast.
     */
    public Object readObjectFromSharedPreference(String prefName, String key) {
        SharedPreferences preferences = mContext.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        String json = preferences.getString(key, null);
        if (json == null) {
            return null;
        }
        try {
            return new Gson().fromJson(json, Class.forName(preferences.getString(key + "_class", "")));
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /** The logged-in customer's id, from the features saved at login. */
    public static Integer getCustomerId(Context context) {
        // A precondition is that the feature reply was saved under this key; if it was not, the
        // read returns null and this line throws.
        GetCustomerFeatureResponse features = (GetCustomerFeatureResponse) getInstance(context)
                .readObjectFromSharedPreference("PEOPLE_PREFERENCES", PreferenceHandler.KEY_CUSTOMER_FAETURE);
        // Takes the first customer-details entry, so an empty list throws
        // IndexOutOfBoundsException.
        return features.getResult().getCustomerDetails().get(0).getCustomerID();
    }

    public void showToast(String message, int length) {
        Toast.makeText(mContext, message, length).show();
    }

    /**
     * ERROR goes to Log.e, and DEBUG or any other value goes to Log.d.
     */
    public void showLog(Type type, String tag, String message) {
        if (type == Type.ERROR) {
            Log.e(tag, message);
        } else {
            Log.d(tag, message);
        }
    }

    /**
     * The same action code is passed to every listener callback, so one listener can tell several
     * dialogs apart.
     */
    public void showDoubleOption_AlertDialog(String title, String message, String positiveText, String negativeText,
                                             int iconRes, final OnAlertDialogFragmentListener listener, final int action) {
        new AlertDialog.Builder(mContext)
                .setTitle(title)
                .setMessage(message)
                .setIcon(iconRes)
                .setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onPositiveButtonClick(action);
                    }
                })
                .setNegativeButton(negativeText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onNegativeButtonClick(action);
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // Runs on a back press or an outside touch; button clicks dismiss rather
                        // than cancel the dialog, so they never reach this callback.
                        listener.onBackPress(action);
                    }
                })
                .show();
    }

    /**
     * For example, 1.236f becomes 123.6, rounds to 124 and gives 1.24. Math.round on a float
     * returns an int, so results cap at Integer.MAX_VALUE / 100.
     */
    public static float roundTwoFloat(float value) {
        return Math.round(value * 100) / 100f;
    }

    /**
     * For example, 3.14159 becomes 314.159, rounds to 314 and gives 3.14; ties such as 0.125 go up
     * to 0.13.
     */
    public static double round(double value) {
        return Math.round(value * 100) / 100d;
    }
}
