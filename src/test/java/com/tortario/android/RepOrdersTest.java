/*
 * Exercises the sales rep's ordering flow on a HomeActivity and checks each result both on screen
 * and in the backend's db. Tests seed cart lines with addToCart or post before logging in.
 * pickCustomer then logs in as the rep and opens a customer, after which openMenu moves between
 * the cart, the order history and the side panel. Toasts are read through toastAfter, and the
 * orders and cart helpers read the db arrays directly, so saved fields, totals and removed lines
 * can be asserted after each click. The asserted totals imply that product 1 costs 18.5 and
 * product 6 costs 3.4 per unit in customer 101's cart.
 */
package com.tortario.android;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.fastrac.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tortario.android.activity.HomeActivity;
import com.tortario.android.fragment.SalesRepCartFragment;
import com.tortario.android.fragment.SpecialProdReqFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import shopbackend.Json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The rep's cart and ordering, order history, detail and reorder, side panel and special product request. */
@RunWith(RobolectricTestRunner.class)
public class RepOrdersTest extends TestSupport {

    /**
     * Set by pickCustomer; every view lookup and menu call in the tests goes through it.
     */
    private HomeActivity home;

    /** Logs in as the rep and picks the customer in that row of the rep's customers (0 Corner Cafe, 1 Harbour Deli). */
    private void pickCustomer(int row) throws Exception {
        home = logIn("rep@example.com", "rep123");
        // The rep's home lists three customers; list waits for that count before row takes the one
        // to open, and the wait on rvPantry marks the customer's ordering screen as shown.
        row(list(home, R.id.rvList, 3), row).performClick();
        waitFor(() -> home.findViewById(R.id.rvPantry) != null);
    }

    private void waitForText(int id, String text) throws Exception {
        // Both conditions are needed: the view may not exist yet after a fragment switch, and its
        // text may still hold an older value while an answer is pending.
        waitFor(() -> home.findViewById(id) != null && text.equals(text(home, id)));
    }

    /**
     * Clearing the toast shadow before running the click means only a toast raised by this click
     * ends the wait.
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

    private JsonArray cart(int customerId) {
        // Cart lines for all customers live in one carts array; filtering on CartID with the
        // customer ID picks out that customer's lines.
        return Json.filter(Json.array(backend.db(), "carts"), "CartID", customerId);
    }

    @Test
    public void repPlacesTheCustomersOrderAndFindsItInItsHistory() throws Exception {
        addToCart(101, 1, 2);
        addToCart(101, 6, 3);
        pickCustomer(0);
        openMenu(home, R.string.menu_rep_cart);
        list(home, R.id.rvCart, 2);
        // 47.2 is 2 × 18.5 for product 1 plus 3 × 3.4 for product 6.
        waitForText(R.id.txtTotal, home.getString(R.string.cart_total, 47.2));
        assertEquals("Corner Cafe", text(home, R.id.txtCustomerName));
        assertEquals(home.getString(R.string.rep_cart_value, 47.2), text(home, R.id.txtCartValue));
        ((Spinner) home.findViewById(R.id.spTimeSlot)).setSelection(2);
        ((EditText) home.findViewById(R.id.etRemarks)).setText("Back door");
        ((EditText) home.findViewById(R.id.etPONumber)).setText("PO-42");
        // The toast ends with the new order's number, 1 for the first order.
        assertEquals(home.getString(R.string.msg_order_place) + " 1", toastAfter(() -> home.findViewById(R.id.btnPlaceOrder).performClick()));
        RecyclerView history = list(home, R.id.rvList, 1);
        assertEquals("SO-1", ((TextView) row(history, 0).findViewById(R.id.txtOrderNumber)).getText().toString());
        JsonObject order = orders().get(0).getAsJsonObject();
        assertEquals("101", Json.str(order, "CustomerID"));
        assertEquals("PO-42", Json.str(order, "PONumber"));
        assertEquals("Back door", Json.str(order, "Remarks"));
        // Spinner position 2 is saved as this cut-off text, and the order goes to address 1.
        assertEquals("09:00-12:00", Json.str(order, "CutOffTime"));
        assertEquals("1", Json.str(order, "AddressID"));
        assertEquals(47.2, order.get("Total").getAsDouble(), 0.001);
        // No location fields are sent with the order, and placing it empties customer 101's cart.
        assertFalse(order.has("Latitude"));
        assertEquals(0, cart(101).size());
        // Opening the history row shows the order's two lines and its number in the header.
        row(history, 0).performClick();
        list(home, R.id.rvList, 2);
        assertEquals(home.getString(R.string.order_number, "SO-1"), text(home, R.id.txtOrderNumber));
    }

    @Test
    public void orderDetailReordersTheCheckedLinesIntoTheCustomersCart() throws Exception {
        addToCart(101, 1, 2);
        addToCart(101, 5, 4);
        // The order takes product 1 × 2 and product 5 × 4 and empties the cart; product 6 × 1 is
        // then added so the cart is not empty when the order detail opens.
        post("placeOrder", "{\"CustomerID\":101,\"AddressID\":1}");
        addToCart(101, 6, 1);
        pickCustomer(0);
        openMenu(home, R.string.menu_rep_order_history);
        row(list(home, R.id.rvList, 1), 0).performClick();
        RecyclerView lines = list(home, R.id.rvList, 2);
        // The subtitle shows 1 item worth 3.4, the product 6 line left in the cart.
        waitFor(() -> home.getString(R.string.cart_count, 1, 3.4).equals(home.getSupportActionBar().getSubtitle().toString()));
        // Only the second order line is checked, so only it is copied into the cart by the
        // reorder.
        row(lines, 1).findViewById(R.id.chkBoxProduct).performClick();
        home.findViewById(R.id.btnReorder).performClick();
        waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.activity_home_framelayout) instanceof SalesRepCartFragment);
        list(home, R.id.rvCart, 2);
        // 40.4 is the 3.4 already in the cart plus 37.0 from the checked line; the cart then holds
        // two lines and the order itself remains, still one order.
        waitForText(R.id.txtTotal, home.getString(R.string.cart_total, 40.4));
        assertEquals(2, cart(101).size());
        assertEquals(1, orders().size());
    }

    @Test
    public void sidePanelShowsAddressStockAndCartAndKeepsCommentsPricesAndSavedOrder() throws Exception {
        addToCart(101, 5, 1);
        // SaveOrder keeps this as a saved order, which is what the side panel's delete-saved-order
        // button appears for below.
        post("placeOrder", "{\"CustomerID\":101,\"SaveOrder\":true}");
        addToCart(101, 1, 2);
        addToCart(101, 6, 1);
        pickCustomer(0);
        openMenu(home, R.string.menu_rep_cart);
        // The comment button on the first cart row opens the side panel, whose address, cart items
        // and stock texts each fill in on their own, so each is waited on.
        row(list(home, R.id.rvCart, 2), 0).findViewById(R.id.btnComment).performClick();
        waitForText(R.id.txtAddress, "1 Main Street, 2000");
        waitForText(R.id.txtCartItems, "Plain Flour 10kg: 2 Bag\nFull Cream Milk 2L: 1 Each");
        waitForText(R.id.txtStock, "MAIN: 60 on hand, 40 on order (2027-01-08)\nNORTH: 12 on hand, 0 on order");
        waitFor(() -> home.findViewById(R.id.btnDeleteSavedOrder).getVisibility() == View.VISIBLE);
        assertEquals("The saved order has been deleted.", toastAfter(() -> home.findViewById(R.id.btnDeleteSavedOrder).performClick()));
        // Deleting the saved order removes it from the db's orders array.
        assertEquals(0, orders().size());
        ((EditText) home.findViewById(R.id.etComment)).setText("Cut in half");
        assertEquals(home.getString(R.string.comment_added_sucessfully), toastAfter(() -> home.findViewById(R.id.btnAddComment).performClick()));
        // The comment goes only to the line whose row was opened, product 1; product 6 gets no
        // CommentLine.
        assertEquals("Cut in half", Json.str(Json.find(cart(101), "ProductID", 1), "CommentLine"));
        assertNull(Json.str(Json.find(cart(101), "ProductID", 6), "CommentLine"));
        ((EditText) home.findViewById(R.id.etSpecialPrice)).setText("15");
        assertEquals("Special price saved.", toastAfter(() -> home.findViewById(R.id.btnSpecialPrice).performClick()));
        // The special price replaces product 1's unit price, so the subtitle becomes 2 lines worth
        // 15 × 2 + 3.4 = 33.4.
        assertEquals(15.0, Json.find(cart(101), "ProductID", 1).get("Price").getAsDouble(), 0.001);
        waitFor(() -> home.getString(R.string.cart_count, 2, 33.4).equals(home.getSupportActionBar().getSubtitle().toString()));
    }

    @Test
    public void answersThatArriveAfterTheSidePanelIsLeftAreDropped() throws Exception {
        addToCart(101, 1, 2);
        pickCustomer(0);
        openMenu(home, R.string.menu_rep_cart);
        View comment = row(list(home, R.id.rvCart, 1), 0).findViewById(R.id.btnComment);
        // The db object's monitor is held while the side panel opens and is left; backend work
        // that synchronizes on that object can only answer after this block, when the panel is
        // gone.
        synchronized (backend.db()) {
            comment.performClick();
            // Idling the main looper runs the queued fragment work, so the panel's views exist
            // here and are removed after the back press.
            shadowOf(Looper.getMainLooper()).idle();
            assertNotNull(home.findViewById(R.id.txtStock));
            home.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
        }
        list(home, R.id.rvCart, 1);
        // The pause gives the late answers time to arrive; the cart total then shows 37.0 for
        // product 1 × 2, and the panel's stock view has not come back.
        Thread.sleep(300);
        waitForText(R.id.txtTotal, home.getString(R.string.cart_total, 37.0));
        assertNull(home.findViewById(R.id.txtStock));
    }

    @Test
    public void searchThatFindsNothingLeadsToASpecialProductRequest() throws Exception {
        pickCustomer(0);
        ((EditText) home.findViewById(R.id.etSearch)).setText("truffle oil");
        // A search with no matching product opens the special product request form with the search
        // text filled in as its details.
        home.findViewById(R.id.btnSearch).performClick();
        waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.activity_home_framelayout) instanceof SpecialProdReqFragment);
        assertEquals("truffle oil", text(home, R.id.etDetails));
        assertEquals("Your request has been sent.", toastAfter(() -> home.findViewById(R.id.btnSendRequest).performClick()));
        JsonObject request = backend.db().getAsJsonArray("specialProductRequests").get(0).getAsJsonObject();
        assertEquals("101", Json.str(request, "CustomerID"));
        // The request carries the picked customer, 101, and the rep's user ID, 3.
        assertEquals("3", Json.str(request, "RepUserID"));
        assertEquals("truffle oil", Json.str(request, "Details"));
    }

    @Test
    public void emptySpecialProductRequestIsRefused() throws Exception {
        pickCustomer(0);
        ((EditText) home.findViewById(R.id.etSearch)).setText("saffron");
        home.findViewById(R.id.btnSearch).performClick();
        waitFor(() -> home.findViewById(R.id.etDetails) != null);
        ((EditText) home.findViewById(R.id.etDetails)).setText("  ");
        // Details made only of spaces count as empty, so the request is refused and no
        // specialProductRequests array is ever created.
        assertEquals(home.getString(R.string.error_special_request), toastAfter(() -> home.findViewById(R.id.btnSendRequest).performClick()));
        assertFalse(backend.db().has("specialProductRequests"));
    }

    @Test
    public void totalsFollowQuantityUpdateAndDelete() throws Exception {
        addToCart(101, 1, 2);
        addToCart(101, 6, 3);
        pickCustomer(0);
        openMenu(home, R.string.menu_rep_cart);
        // Edit on row 1, product 6, opens a dialog whose view is the quantity field.
        row(list(home, R.id.rvCart, 2), 1).findViewById(R.id.btnEdit).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText("5");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Quantity 5 gives 2 × 18.5 + 5 × 3.4 = 54.0.
        waitForText(R.id.txtTotal, home.getString(R.string.cart_total, 54.0));
        assertEquals(home.getString(R.string.rep_cart_value, 54.0), text(home, R.id.txtCartValue));
        // Deleting row 0, product 1, leaves 5 × 3.4 = 17.0 and one line in the subtitle.
        View delete = row(list(home, R.id.rvCart, 2), 0).findViewById(R.id.btnDelete);
        assertEquals("The item has been removed from your cart.", toastAfter(delete::performClick));
        list(home, R.id.rvCart, 1);
        waitForText(R.id.txtTotal, home.getString(R.string.cart_total, 17.0));
        waitFor(() -> home.getString(R.string.cart_count, 1, 17.0).equals(home.getSupportActionBar().getSubtitle().toString()));
    }

    @Test
    public void customerWithoutAddressCannotOrder() throws Exception {
        addToCart(102, 1, 1);
        // Row 1 is Harbour Deli, customer 102, which has no delivery address; the order is refused
        // on the screen and its cart line stays.
        pickCustomer(1);
        openMenu(home, R.string.menu_rep_cart);
        list(home, R.id.rvCart, 1);
        waitForText(R.id.txtAddress, "This customer has no delivery address.");
        assertEquals(home.getString(R.string.rep_no_address), toastAfter(() -> home.findViewById(R.id.btnPlaceOrder).performClick()));
        assertEquals(0, orders().size());
        assertEquals(1, cart(102).size());
    }
}
