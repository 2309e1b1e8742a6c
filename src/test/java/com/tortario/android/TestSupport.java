package com.tortario.android;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.fastrac.R;
import com.tortario.android.activity.HomeActivity;
import com.tortario.android.activity.LoginActivity;
import com.tortario.android.model.SideMenuModel;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

import shopbackend.Json;
import shopbackend.ShopBackend;

import static org.junit.Assert.assertEquals;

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

    /** Opens the side-menu row that bears this name, as a tap on the row does. */
    public static void openMenu(HomeActivity home, int nameRes) {
        ListView menu = (ListView) home.findViewById(R.id.side_menu_list);
        for (int i = 0; i < menu.getCount(); i++) {
            if (home.getString(nameRes).equals(((SideMenuModel) menu.getItemAtPosition(i)).getItemName())) {
                home.openMenuRow(i);
            }
        }
    }

    /** Posts the JSON to the backend method directly, not through the app, and expects 200. */
    protected void post(String method, String json) throws Exception {
        HttpURLConnection con = (HttpURLConnection) new URL("http://127.0.0.1:" + backend.port() + "/" + method).openConnection();
        con.setDoOutput(true);
        con.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = con.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, con.getResponseCode());
    }

    /** Makes the backend answer that method with a server error (HTTP 500). */
    protected void failRoute(String method) {
        backend.route(method, call -> call.status(500, Json.obj("Message", "Internal server error")));
    }

    /** Puts the product into the customer's cart on the backend directly. */
    protected void addToCart(int customerId, int productId, int quantity) throws Exception {
        post("addToCart", "{\"CustomerID\":" + customerId + ",\"CartItem\":{\"ProductID\":" + productId + ",\"Quantity\":" + quantity + "}}");
    }

    /** Waits until the home shows the RecyclerView with that many rows, then lays it out. */
    public static RecyclerView list(HomeActivity home, int recyclerId, int rows) throws Exception {
        waitFor(() -> home.findViewById(recyclerId) != null && ((RecyclerView) home.findViewById(recyclerId)).getAdapter() != null
                && ((RecyclerView) home.findViewById(recyclerId)).getAdapter().getItemCount() == rows);
        return layOut((RecyclerView) home.findViewById(recyclerId));
    }

    /** Measures and lays out the RecyclerView, so that its rows have views. */
    public static RecyclerView layOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    /** The rows the home's RecyclerView holds, or -1 while it or its adapter is missing. */
    public static int count(HomeActivity home, int recyclerId) {
        RecyclerView list = (RecyclerView) home.findViewById(recyclerId);
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** The view of the row at the position in a laid-out RecyclerView. */
    public static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Lays out the home's RecyclerView and gives the view of the row at the position. */
    public static View row(HomeActivity home, int recyclerId, int position) {
        return row(layOut((RecyclerView) home.findViewById(recyclerId)), position);
    }

    /** The text of the TextView with that id inside the view. */
    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The text of the TextView with that id on the home screen. */
    public static String text(HomeActivity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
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
