/*
 * Exercises the cart, ordering, order history with reorder, and invoice screens through
 * HomeActivity. Shown totals and toasts are compared with the orders, carts and invoiceRequests
 * arrays of backend.db(). Each test seeds the cart with addToCart or a direct placeOrder post,
 * logs in through open, then drives the screen. toastAfter clears earlier toasts, runs a click and
 * returns the text of the toast that follows, so a repeated message is never taken for a new one.
 * The totals work out to 18.5 per unit of product 1 and 4.2 per unit of product 5.
 */
package com.tortario.android;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.fastrac.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tortario.android.activity.HomeActivity;
import com.tortario.android.fragment.MyCartFragment;
import com.tortario.android.location.LocationUtilClass;
import com.tortario.android.model.GetCustomerFeatureResponse;
import com.tortario.android.utils.PreferenceHandler;
import com.tortario.android.utils.Utilities;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import shopbackend.Json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Cart and ordering, order history, detail and reorder, invoices, through the screens against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest extends TestSupport {

    private HomeActivity home;

    /**
     * Logs in with the given account and opens the screen named by the menu string resource.
     */
    private void open(String email, String password, int menuName) throws Exception {
        home = logIn(email, password);
        openMenu(home, menuName);
    }

    /**
     * Resets first so the wait ends only on a toast raised by this click; returns its text for the
     * caller to compare.
     */
    private String toastAfter(Runnable click) throws Exception {
        ShadowToast.reset();
        click.run();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    private JsonArray orders() {
        return backend.db().getAsJsonArray("orders");
    }

    @Test
    public void changeDeleteAndPlaceTheCart() throws Exception {
        // Two of product 1 and one of product 5 give the expected total of 41.2, that is 2 × 18.5
        // + 4.2.
        addToCart(101, 1, 2);
        addToCart(101, 5, 1);
        open("cafe@example.com", "cafe123", R.string.menu_my_cart);
        RecyclerView rv = list(home, R.id.rvCart, 2);
        assertEquals(home.getString(R.string.cart_total, 41.2), text(home, R.id.txtTotal));
        row(rv, 0).findViewById(R.id.btnEdit).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText("3");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> text(home, R.id.txtTotal).equals(home.getString(R.string.cart_total, 59.7)));
        assertEquals(home.getString(R.string.cart_value, 59.7) + "\n" + "Orders under $100 carry a $10 delivery fee.", text(home, R.id.txtCartValue));
        // Deleting the second line removes product 5, leaving 55.5 and one item in the subtitle.
        View delete = row(list(home, R.id.rvCart, 2), 1).findViewById(R.id.btnDelete);
        assertEquals("The item has been removed from your cart.", toastAfter(delete::performClick));
        list(home, R.id.rvCart, 1);
        waitFor(() -> text(home, R.id.txtTotal).equals(home.getString(R.string.cart_total, 55.5)));
        waitFor(() -> home.getSupportActionBar().getSubtitle().toString().contains("1 items, 55.50"));

        home.findViewById(R.id.txtDeliveryDate).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so month 0 is January.
        picker.updateDate(2030, 0, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> text(home, R.id.txtDeliveryDate).contains("2030-01-15"));
        ((EditText) home.findViewById(R.id.etRemarks)).setText("Back door");
        ((EditText) home.findViewById(R.id.etPONumber)).setText("PO-7");
        // The message ends with the new order's number, 1. The order must store the picked date,
        // PO number, remarks, address 1 and the 55.5 total, and every cart line must be removed.
        String message = toastAfter(() -> home.findViewById(R.id.btnPlaceOrder).performClick());
        assertEquals(home.getString(R.string.msg_order_place) + " 1", message);
        list(home, R.id.rvList, 1);
        JsonObject order = orders().get(0).getAsJsonObject();
        assertEquals("2030-01-15", Json.str(order, "DeliveryDate"));
        assertEquals("PO-7", Json.str(order, "PONumber"));
        assertEquals("Back door", Json.str(order, "Remarks"));
        assertEquals("1", Json.str(order, "AddressID"));
        assertEquals(55.5, order.get("Total").getAsDouble(), 0.001);
        assertEquals(0, backend.db().getAsJsonArray("carts").size());
    }

    @Test
    public void historyDetailAndReorderOfAPlacedOrder() throws Exception {
        // Places an order of 2 × product 1 and 4 × product 5 before login, so the history shows
        // one order, SO-1.
        addToCart(101, 1, 2);
        addToCart(101, 5, 4);
        post("placeOrder", "{\"CustomerID\":101,\"AddressID\":1}");
        open("cafe@example.com", "cafe123", R.string.menu_order_history);
        RecyclerView history = list(home, R.id.rvList, 1);
        assertEquals("SO-1", ((TextView) row(history, 0).findViewById(R.id.txtOrderNumber)).getText().toString());
        row(history, 0).performClick();
        waitFor(() -> home.findViewById(R.id.btnReorder) != null);
        RecyclerView lines = list(home, R.id.rvList, 2);
        assertEquals("Plain Flour 10kg", ((TextView) row(lines, 0).findViewById(R.id.txtDescription)).getText().toString());
        assertEquals("2", ((TextView) row(lines, 0).findViewById(R.id.txtQuantity)).getText().toString());
        assertEquals("$18.5", ((TextView) row(lines, 0).findViewById(R.id.txtPrice)).getText().toString());
        // The checkbox click on the second line leaves it out of the reorder, so the cart ends up
        // holding only 2 × 18.5 = 37.0, and reordering creates no new order.
        row(lines, 1).findViewById(R.id.chkBoxProduct).performClick();
        home.findViewById(R.id.btnReorder).performClick();
        waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.activity_home_framelayout) instanceof MyCartFragment);
        list(home, R.id.rvCart, 1);
        waitFor(() -> text(home, R.id.txtTotal).equals(home.getString(R.string.cart_total, 37.0)));
        assertEquals(1, orders().size());
    }

    @Test
    public void orderLineWithoutPriceOrFeaturesWithoutResultShowsNoPrice() throws Exception {
        addToCart(101, 1, 2);
        post("placeOrder", "{\"CustomerID\":101,\"AddressID\":1}");
        // The detail route is replaced so that it returns two lines, the second without a Price
        // field.
        backend.route("getOrderDeatil", call -> Json.ok(JsonParser.parseString("[{\"ProductID\":1,\"ProductName\":\"Plain Flour 10kg\","
                + "\"Quantity\":2,\"OrderUnitName\":\"Bag\",\"Price\":18.5},{\"ProductID\":5,\"ProductName\":\"Bread Rolls 6 Pack\","
                + "\"Quantity\":4,\"OrderUnitName\":\"Pack\"}]")));
        open("cafe@example.com", "cafe123", R.string.menu_order_history);
        row(list(home, R.id.rvList, 1), 0).performClick();
        waitFor(() -> home.findViewById(R.id.btnReorder) != null);
        RecyclerView lines = list(home, R.id.rvList, 2);
        RecyclerView.ViewHolder first = lines.findViewHolderForAdapterPosition(0);
        assertEquals("$18.5", text(first.itemView, R.id.txtPrice));
        // Rebinding the same holder to position 1 shows "-" for the missing price.
        lines.getAdapter().bindViewHolder(first, 1);
        assertEquals("-", text(first.itemView, R.id.txtPrice));
        // With an empty feature response saved under the customer-feature key, even the priced
        // first line shows "-" when bound again.
        Utilities.getInstance(home).writeObjectOnSharedPreference("PEOPLE_PREFERENCES", new GetCustomerFeatureResponse(),
                PreferenceHandler.KEY_CUSTOMER_FAETURE);
        lines.getAdapter().bindViewHolder(first, 0);
        assertEquals("-", text(first.itemView, R.id.txtPrice));
    }

    @Test
    public void failedCallsOfTheOrderScreensAreShown() throws Exception {
        addToCart(101, 1, 2);
        open("cafe@example.com", "cafe123", R.string.menu_my_cart);
        list(home, R.id.rvCart, 1);
        // Waiting for the address spinner lets the click get past the address check seen in
        // noAddressBlocksThePlaceOrder, so the failure comes from the placeOrder call.
        waitFor(() -> ((Spinner) home.findViewById(R.id.spAddress)).getAdapter() != null);
        String serverError = home.getString(R.string.server_error);
        failRoute("placeOrder");
        assertEquals(serverError, toastAfter(() -> home.findViewById(R.id.btnPlaceOrder).performClick()));
        // Saving for later goes through the same failing placeOrder route, so it gives the same
        // toast.
        assertEquals(serverError, toastAfter(() -> home.findViewById(R.id.btnSaveOrder).performClick()));
        // Load failures on these screens show the server error in the no-data text instead of a
        // toast.
        failRoute("getTempCartItems");
        openMenu(home, R.string.menu_my_cart);
        waitFor(() -> serverError.equals(text(home, R.id.txtNoData)));
        failRoute("getOrderHistory");
        openMenu(home, R.string.menu_order_history);
        waitFor(() -> serverError.equals(text(home, R.id.txtNoData)));
        failRoute("getInvoicesList");
        openMenu(home, R.string.menu_invoices);
        waitFor(() -> home.findViewById(R.id.etEmail) != null && serverError.equals(text(home, R.id.txtNoData)));
    }

    @Test
    public void saveForLaterEmptiesTheCartAndLoadBringsItBack() throws Exception {
        addToCart(101, 1, 2);
        open("cafe@example.com", "cafe123", R.string.menu_my_cart);
        list(home, R.id.rvCart, 1);
        // After saving, the cart shows its empty text and a blank total, and the stored order is
        // marked as saved.
        assertEquals("Your order has been saved for later.", toastAfter(() -> home.findViewById(R.id.btnSaveOrder).performClick()));
        waitFor(() -> text(home, R.id.txtNoData).equals("Your cart is empty."));
        assertEquals("", text(home, R.id.txtTotal));
        assertTrue(orders().get(0).getAsJsonObject().get("IsSavedOrder").getAsBoolean());
        // Loading it back restores the 2 × 18.5 = 37.0 cart and removes the saved order from the
        // store.
        home.findViewById(R.id.btnLoadSavedOrder).performClick();
        list(home, R.id.rvCart, 1);
        waitFor(() -> text(home, R.id.txtTotal).equals(home.getString(R.string.cart_total, 37.0)));
        assertEquals(0, orders().size());
    }

    @Test
    public void noAddressBlocksThePlaceOrder() throws Exception {
        // Customer 102 has no delivery address, so the cart shows no_address and placing stops
        // with the same toast without creating an order.
        addToCart(102, 1, 1);
        open("deli@example.com", "deli123", R.string.menu_my_cart);
        list(home, R.id.rvCart, 1);
        waitFor(() -> home.findViewById(R.id.txtAddress).getVisibility() == View.VISIBLE);
        assertEquals(home.getString(R.string.no_address), text(home, R.id.txtAddress));
        assertEquals(home.getString(R.string.no_address), toastAfter(() -> home.findViewById(R.id.btnPlaceOrder).performClick()));
        assertEquals(0, orders().size());
    }

    @Test
    public void invoicesListOpenAndRequest() throws Exception {
        addToCart(101, 1, 1);
        post("placeOrder", "{\"CustomerID\":101,\"AddressID\":1}");
        open("cafe@example.com", "cafe123", R.string.menu_invoices);
        // The invoice list has three rows; tapping the third starts an activity that opens that
        // invoice's PDF.
        RecyclerView rv = list(home, R.id.rvList, 3);
        row(rv, 2).performClick();
        assertEquals("INV-1", ((TextView) row(rv, 2).findViewById(R.id.txtName)).getText().toString());
        assertTrue(shadowOf(home).getNextStartedActivity().getDataString().endsWith("https://invoices.shop.example/INV-1.pdf"));
        ((EditText) home.findViewById(R.id.etFromDate)).setText("2026-11-01");
        ((EditText) home.findViewById(R.id.etToDate)).setText("2026-11-30");
        ((EditText) home.findViewById(R.id.etEmail)).setText("not-an-email");
        // A malformed email is refused on the screen. A valid one gets a confirmation naming the
        // date range and address, and exactly one request is stored.
        assertEquals(home.getString(R.string.error_valid_email), toastAfter(() -> home.findViewById(R.id.btnRequest).performClick()));
        ((EditText) home.findViewById(R.id.etEmail)).setText("cafe@example.com");
        assertEquals("Your invoices from 2026-11-01 to 2026-11-30 will be e-mailed to cafe@example.com.",
                toastAfter(() -> home.findViewById(R.id.btnRequest).performClick()));
        assertEquals(1, backend.db().getAsJsonArray("invoiceRequests").size());
    }

    @Test
    public void locationPermissionAnswerReachesTheCartsLocationRequest() throws Exception {
        open("cafe@example.com", "cafe123", R.string.menu_my_cart);
        waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.activity_home_framelayout) instanceof MyCartFragment);
        ShadowToast.reset();
        // Calls the permission callback directly with a denial; the test expects the cart screen
        // to answer with the toast that asks for the permission to be enabled manually.
        home.onRequestPermissionsResult(LocationUtilClass.REQUEST_CODE_LOCATION, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(home.getString(R.string.alert_enable_location_permission_manually), ShadowToast.getTextOfLatestToast());
    }
}
