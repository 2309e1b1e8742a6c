package com.tortario.android;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortario.android.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import shopbackend.ShopBackend;

/**
 * The start: launches the launcher activity in Robolectric against the backend stand-in (the one
 * that shop.backend.url names, else one started here) and prints what the first screen shows.
 * Not part of the tests; README: mvn -B -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        ShopBackend backend = null;
        if (System.getProperty("shop.backend.url") == null) {
            backend = ShopBackend.start(0);
            System.setProperty("shop.backend.url", "http://127.0.0.1:" + backend.port());
        }
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        TestSupport.waitFor(() -> true);
        System.out.println("Backend: " + System.getProperty("shop.backend.url"));
        System.out.println("Screen: " + activity.getTitle());
        print(activity.getWindow().getDecorView());
        if (backend != null) {
            backend.stop();
        }
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextInputLayout) {
            System.out.println("  Field: " + ((TextInputLayout) view).getHint());
        } else if (view instanceof TextView) {
            TextView text = (TextView) view;
            System.out.println("  " + view.getClass().getSimpleName() + ": "
                    + (text.getText().length() > 0 ? text.getText() : "[" + text.getHint() + "]"));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
