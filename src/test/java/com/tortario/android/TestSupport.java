package com.tortario.android;

import android.os.Looper;
import android.widget.EditText;

import com.fastrac.R;
import com.tortario.android.activity.HomeActivity;
import com.tortario.android.activity.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import java.util.concurrent.Callable;

import shopbackend.ShopBackend;

/**
 * Base of the tests: starts the backend stand-in on a free loopback port, points the app at it,
 * and waits for answers by idling the main looper.
 */
public abstract class TestSupport {

    protected ShopBackend backend;

    @Before
    public void startBackend() {
        backend = ShopBackend.start(0);
        System.setProperty("shop.backend.url", "http://127.0.0.1:" + backend.port());
    }

    @After
    public void stopBackend() {
        backend.stop();
        System.clearProperty("shop.backend.url");
    }

    /** Logs in through the login screen and opens the home screen that the login starts. */
    public static HomeActivity logIn(String email, String password) throws Exception {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        ((EditText) login.findViewById(R.id.frag_login_username)).setText(email);
        ((EditText) login.findViewById(R.id.frag_login_password)).setText(password);
        login.findViewById(R.id.frag_login_btn).performClick();
        waitFor(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(HomeActivity.class, Shadows.shadowOf(login).getNextStartedActivity()).setup().get();
    }

    /** Idles the main looper until the condition holds, for ten seconds at most. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            Thread.sleep(20);
        }
    }
}
