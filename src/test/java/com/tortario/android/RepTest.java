/*
 * Covers the sales rep's screens from the customer list down to a single product, plus the service
 * that forwards device locations. logInRep and openChildCustomer set the shared home field and
 * wait for the customer list or a child customer's products. search types into the current
 * screen's search box and presses its button, so it acts on whichever screen is showing. Results
 * are checked on screen through the row, text and count helpers and in the backend's db, where the
 * cart helper filters the shared carts array by customer; North Kitchen's lines are those with
 * CartID 104 in these checks.
 */
package com.tortario.android;

import android.content.Intent;
import android.location.Location;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import com.fastrac.R;
import com.google.android.gms.location.LocationResult;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tortario.android.activity.HomeActivity;
import com.tortario.android.fragment.SalesRepProductDetailFragment;
import com.tortario.android.location.LocationUpdateService;
import com.tortario.android.utils.Constants;
import com.tortario.android.utils.PreferenceHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import shopbackend.Json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The sales rep's customers, a customer's pantry and products, product detail and search, and location updates. */
@RunWith(RobolectricTestRunner.class)
public class RepTest extends TestSupport {

    /**
     * Set by logIn inside the helpers; every lookup in the tests goes through it.
     */
    private HomeActivity home;

    /**
     * Uses whichever etSearch and btnSearch the current screen shows, whether that is the customer
     * list, a product list or the product search.
     */
    private void search(String text) {
        ((EditText) home.findViewById(R.id.etSearch)).setText(text);
        home.findViewById(R.id.btnSearch).performClick();
    }

    private JsonArray cart(int customerId) {
        return Json.filter(Json.array(backend.db(), "carts"), "CartID", customerId);
    }

    /** Logs in as the rep; the home is the list of the rep's customers. */
    private void logInRep() throws Exception {
        home = logIn("rep@example.com", "rep123");
        // Three customers make up the rep's full list.
        waitFor(() -> count(home, R.id.rvList) == 3);
    }

    /** Searches the customers for the parent City Group, then opens its child North Kitchen's ordering screen. */
    private void openChildCustomer() throws Exception {
        logInRep();
        // "city" matches only the parent City Group; opening it lists its two child kitchens, and
        // row 0, North Kitchen, opens with two products.
        search("city");
        waitFor(() -> count(home, R.id.rvList) == 1);
        row(home, R.id.rvList, 0).performClick();
        waitFor(() -> count(home, R.id.rvList) == 2);
        row(home, R.id.rvList, 0).performClick();
        waitFor(() -> count(home, R.id.rvProducts) == 2);
    }

    @Test
    public void repHomeListsCustomersAndOpensAChildCustomersPantry() throws Exception {
        logInRep();
        assertEquals("Corner Cafe", text(row(home, R.id.rvList, 0), R.id.txtCustomerName));
        assertEquals("City Group", text(row(home, R.id.rvList, 2), R.id.txtCustomerName));
        row(home, R.id.rvList, 2).performClick();
        waitFor(() -> count(home, R.id.rvList) == 2);
        assertEquals("City Group South Kitchen", text(row(home, R.id.rvList, 1), R.id.txtCustomerName));
        row(home, R.id.rvList, 0).performClick();
        waitFor(() -> count(home, R.id.rvProducts) == 2);
        assertEquals("City Group North Kitchen", text(home, R.id.txtCustomerName));
        assertEquals("Kitchen basics", text(row(home, R.id.rvPantry, 0), R.id.txtName));
        // Opening a customer stores its run number in preferences.
        assertEquals("4", PreferenceHandler.readString(home, Constants.KEY_RUN_NUMBER, ""));
    }

    @Test
    public void repSearchesProductsForTheCustomerAndAddsToItsCart() throws Exception {
        openChildCustomer();
        // The search runs only after the three filter rows are shown.
        waitFor(() -> count(home, R.id.rvFilters) == 3);
        search("milk");
        // The single result must be the product whose code starts with DAI, not a row left from
        // the earlier list.
        waitFor(() -> count(home, R.id.rvProducts) == 1 && text(row(home, R.id.rvProducts, 0), R.id.txtProductCode).startsWith("DAI"));
        row(home, R.id.rvProducts, 0).findViewById(R.id.btnAddToCart).performClick();
        waitFor(() -> cart(104).size() == 1);
        // The expected cart value uses the price stored on the new line rather than a fixed
        // number.
        String value = home.getString(R.string.rep_cart_value, cart(104).get(0).getAsJsonObject().get("Price").getAsDouble());
        waitFor(() -> text(home, R.id.txtCartValue).equals(value)
                && home.getString(R.string.cart_count, 1, 3.4).equals(home.getSupportActionBar().getSubtitle().toString()));
        assertEquals(home.getString(R.string.product_added_to_cart), ShadowToast.getTextOfLatestToast());
        // The margin is (price − 2.55) / price × 100, here (3.4 − 2.55) / 3.4 × 100 = 25.
        assertEquals(home.getString(R.string.rep_order_margin, (3.4 - 2.55) / 3.4 * 100), text(home, R.id.txtMargin));
    }

    @Test
    public void repPicksTheListTheProductGoesTo() throws Exception {
        // Adds a second list for customer 102 that the rep did not create, so the list picker
        // offers it as row 1.
        Json.array(backend.db(), "pantryLists").add(Json.obj("PantryListID", 3, "CustomerID", 102, "PantryListName", "Deli extras",
                "IsCreatedByRepUser", false, "Items", new JsonArray()));
        logInRep();
        row(home, R.id.rvList, 1).performClick();
        waitFor(() -> count(home, R.id.rvProducts) == 2);
        search("sparkling");
        waitFor(() -> count(home, R.id.rvProducts) == 1);
        row(home, R.id.rvProducts, 0).findViewById(R.id.btnAddToList).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The picker dialog's content holds the RecyclerView of lists as its first child.
        RecyclerView lists = (RecyclerView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Deli extras", text(row(layOut(lists), 1), R.id.txtName));
        row(lists, 1).performClick();
        waitFor(() -> home.getString(R.string.product_added_to_list).equals(ShadowToast.getTextOfLatestToast()));
        // Product 9 lands in list 3 only; list 2 keeps its two items.
        assertEquals(9, Json.find(Json.array(backend.db(), "pantryLists"), "PantryListID", 3).getAsJsonArray("Items")
                .get(0).getAsJsonObject().get("ProductID").getAsInt());
        assertEquals(2, Json.find(Json.array(backend.db(), "pantryLists"), "PantryListID", 2).getAsJsonArray("Items").size());
    }

    @Test
    public void filterTickIsClearedWhenTheListReloads() throws Exception {
        openChildCustomer();
        RecyclerView filters = list(home, R.id.rvFilters, 3);
        // Ticks filter row 1; the new search reloads the list, after which all three rows must be
        // unticked.
        row(filters, 1).performClick();
        waitFor(() -> ((CheckBox) row(layOut(filters), 1)).isChecked());
        search("flour");
        waitFor(() -> count(home, R.id.rvProducts) == 3);
        layOut(filters);
        for (int i = 0; i < 3; i++) {
            assertFalse(((CheckBox) row(filters, i)).isChecked());
        }
    }

    @Test
    public void specialPriceFromTheDetailIsAppliedToTheCustomersCartLine() throws Exception {
        openChildCustomer();
        search("wholemeal");
        waitFor(() -> count(home, R.id.rvProducts) == 1);
        // Opening the only result shows its detail; the root view is taken so that later lookups
        // stay on that detail screen.
        row(home, R.id.rvProducts, 0).performClick();
        waitFor(() -> home.findViewById(R.id.btnSpecialPrice) != null && text(home, R.id.txtProductName).length() > 0);
        View detail = home.findViewById(R.id.btnSpecialPrice).getRootView();
        assertEquals("Wholemeal Flour 5kg", text(detail, R.id.txtProductName));
        ((EditText) detail.findViewById(R.id.etSpecialPrice)).setText("9.5");
        detail.findViewById(R.id.btnSpecialPrice).performClick();
        // The shown price becomes the special price, formatted to two decimals.
        waitFor(() -> "$9.50".equals(text(detail, R.id.txtPrice)));
        ((EditText) detail.findViewById(R.id.etQuantity)).setText("3");
        detail.findViewById(R.id.btnAddToCart).performClick();
        waitFor(() -> cart(104).size() == 1);
        JsonObject line = cart(104).get(0).getAsJsonObject();
        assertEquals(9.5, line.get("Price").getAsDouble(), 0.001);
        assertTrue(line.get("IsSpecialPrice").getAsBoolean());
        assertEquals(3, line.get("Quantity").getAsInt());
        // The line goes to customer 104 with quantity 3 at 9.5, marked special, and customer 105's
        // cart stays empty.
        assertEquals(0, cart(105).size());
    }

    @Test
    public void specialPriceForACartonIsChargedPerBag() throws Exception {
        openChildCustomer();
        row(home, R.id.rvProducts, 0).performClick();
        waitFor(() -> home.findViewById(R.id.spinUnit) != null && ((Spinner) home.findViewById(R.id.spinUnit)).getCount() == 2);
        View detail = home.findViewById(R.id.btnSpecialPrice).getRootView();
        ((Spinner) detail.findViewById(R.id.spinUnit)).setSelection(1);
        ((EditText) detail.findViewById(R.id.etSpecialPrice)).setText("40");
        // The special price of 40 is set while unit 1 is selected; unit 0 is then picked before
        // adding to the cart.
        detail.findViewById(R.id.btnSpecialPrice).performClick();
        waitFor(() -> "$40.00".equals(text(detail, R.id.txtPrice)));
        ((Spinner) detail.findViewById(R.id.spinUnit)).setSelection(0);
        detail.findViewById(R.id.btnAddToCart).performClick();
        waitFor(() -> cart(104).size() == 1);
        // The expected price divides 40 by unit 1's QuantityPerUnit from product 2's DynamicUOM,
        // so the price set for unit 1 is spread over that quantity when unit 0 is ordered.
        double perBag = 40 / Json.find(Json.array(backend.db(), "products"), "ProductID", 2)
                .getAsJsonArray("DynamicUOM").get(1).getAsJsonObject().get("QuantityPerUnit").getAsDouble();
        assertEquals(perBag, cart(104).get(0).getAsJsonObject().get("Price").getAsDouble(), 0.01);
    }

    @Test
    public void productSearchScreenOpensTheDetailAndShowsTheCartCount() throws Exception {
        openChildCustomer();
        // Adding a product first gives the subtitle a one-item count to check on the search
        // screen.
        row(home, R.id.rvProducts, 1).findViewById(R.id.btnAddToCart).performClick();
        waitFor(() -> cart(104).size() == 1);
        openMenu(home, R.string.menu_rep_search_products);
        // The absence of rvPantry means the product search screen has replaced the customer's
        // ordering screen.
        waitFor(() -> home.findViewById(R.id.rvPantry) == null
                && home.getString(R.string.cart_items, 1).equals(home.getSupportActionBar().getSubtitle().toString()));
        search("flour");
        waitFor(() -> count(home, R.id.rvList) == 3);
        // Row 1 of the three flour results opens the detail fragment, found by its class-name tag,
        // for BAK-002.
        row(home, R.id.rvList, 1).performClick();
        waitFor(() -> home.getSupportFragmentManager().findFragmentByTag(SalesRepProductDetailFragment.class.getName()) != null
                && "BAK-002".equals(text(home, R.id.txtProductCode)));
    }

    @Test
    public void customerSearchFindsByNameOrCode() throws Exception {
        logInRep();
        // "harb" matches Harbour Deli by name, and "CITYGRP" below matches City Group by code.
        search("harb");
        waitFor(() -> count(home, R.id.rvList) == 1);
        assertEquals("Harbour Deli", text(row(home, R.id.rvList, 0), R.id.txtCustomerName));
        search("CITYGRP");
        waitFor(() -> count(home, R.id.rvList) == 1 && text(row(home, R.id.rvList, 0), R.id.txtCustomerName).equals("City Group"));
    }

    @Test
    public void customerListLoadsTheNextPageAtTheEnd() throws Exception {
        int pageSize = Constants.PAGE_SIZE;
        // PAGE_SIZE is static, so with 2 the three customers come in two pages and the third row
        // appears only after the next page loads; finally restores the old value for the other
        // tests.
        Constants.PAGE_SIZE = 2;
        try {
            home = logIn("rep@example.com", "rep123");
            waitFor(() -> count(home, R.id.rvList) == 3);
            assertEquals("City Group", text(row(home, R.id.rvList, 2), R.id.txtCustomerName));
        } finally {
            Constants.PAGE_SIZE = pageSize;
        }
    }

    @Test
    public void locationFixFromTheDeviceReachesTheBackend() throws Exception {
        logInRep();
        Location fix = new Location("fused");
        fix.setLatitude(-33.87);
        fix.setLongitude(151.21);
        // Builds the intent the location service receives, carrying one fix in a LocationResult
        // under the location library's result extra.
        Intent intent = new Intent(home, LocationUpdateService.class)
                .putExtra("com.google.android.gms.location.EXTRA_LOCATION_RESULT", LocationResult.create(Collections.singletonList(fix)));
        // create followed by startCommand with flags 0 and start ID 1 delivers the intent as a
        // started service would receive it.
        Robolectric.buildService(LocationUpdateService.class, intent).create().startCommand(0, 1);
        // The fix is saved in the locations object under the rep's user ID, 3.
        waitFor(() -> backend.db().has("locations") && backend.db().getAsJsonObject("locations").has("3"));
        JsonObject saved = backend.db().getAsJsonObject("locations").getAsJsonObject("3");
        assertEquals("-33.87", Json.str(saved, "Latitude"));
        assertEquals("151.21", Json.str(saved, "Longitude"));
    }
}
