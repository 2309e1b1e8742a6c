/*
 * Drives customer 101's catalogue screens inside a HomeActivity under Robolectric, and checks both
 * what the views show and what the backend's JSON store holds afterwards. Each test starts from
 * the login in the @Before method, which leaves the category screen showing. Helpers then find the
 * fragment in the home frame, force a RecyclerView layout so rows can be clicked, and read the
 * cart and pantry list straight from backend.db(). Screen actions finish asynchronously, so checks
 * made after a click wait with waitFor instead of asserting at once. One test changes the static
 * Constants.PAGE_SIZE and puts it back before it finishes.
 */
package com.tortario.android;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.fastrac.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tortario.android.activity.HomeActivity;
import com.tortario.android.adapters.ProductsAdapter;
import com.tortario.android.fragment.BarcodeScanFragment;
import com.tortario.android.fragment.CategoryFragment;
import com.tortario.android.fragment.ProductDetailFragment;
import com.tortario.android.fragment.ProductListFragment;
import com.tortario.android.interfaces.ItemTouchHelperViewHolder;
import com.tortario.android.utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import me.dm7.barcodescanner.zxing.ZXingScannerView;
import shopbackend.Json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Customer 101's home and catalogue on the screens: categories, products, detail, barcode scan. */
@RunWith(RobolectricTestRunner.class)
public class CatalogueTest extends TestSupport {

    /**
     * Activity returned by logIn. Every helper looks up views and fragments through it, so it must
     * be set before any of them runs.
     */
    private HomeActivity home;

    /**
     * The wait for three category rows makes sure each test's first click lands on a filled list
     * and not on one that is still loading.
     */
    @Before
    public void logInCustomer() throws Exception {
        home = logIn("cafe@example.com", "cafe123");
        waitFor(() -> screen() instanceof CategoryFragment && count(home, R.id.rvCategories) == 3);
    }

    /**
     * Lets tests tell which screen navigation has reached; returns null while no fragment is in
     * the home frame.
     */
    private Fragment screen() {
        return home.getSupportFragmentManager().findFragmentById(R.id.activity_home_framelayout);
    }

    /**
     * RecyclerView creates view holders only during layout, so the list is measured and laid out
     * on a 1000 by 4000 area first; the tall area lets several rows be bound at once. The result
     * is null if that position still has no holder.
     */
    private RecyclerView.ViewHolder holder(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list.findViewHolderForAdapterPosition(position);
    }

    /**
     * Throws a NullPointerException when the row has no holder, for example when the list has
     * fewer rows than position.
     */
    private View row(int recyclerId, int position) {
        return holder((RecyclerView) home.findViewById(recyclerId), position).itemView;
    }

    private void type(int id, String text) {
        ((EditText) home.findViewById(id)).setText(text);
    }

    /**
     * Only the latest toast has to match. An older toast with the same text would satisfy the wait
     * at once, which is why some tests reset the toast shadow first.
     */
    private void toastIs(String text) throws Exception {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Waits only until the product list is on screen; its results may still be loading, so callers
     * also wait for the row count they expect.
     */
    private void search(String text) throws Exception {
        type(R.id.etSearch, text);
        home.findViewById(R.id.btnSearch).performClick();
        waitFor(() -> screen() instanceof ProductListFragment);
    }

    /**
     * The commit runs asynchronously, so callers wait for the rows before touching them.
     */
    private void openProductList(Bundle args) {
        ProductListFragment fragment = new ProductListFragment();
        fragment.setArguments(args);
        home.getSupportFragmentManager().beginTransaction().replace(R.id.activity_home_framelayout, fragment).commit();
    }

    /**
     * Read live from the backend store, so each call sees the latest writes.
     */
    private JsonArray cart() {
        return Json.filter(Json.array(backend.db(), "carts"), "CartID", 101);
    }

    /**
     * Returns the ProductIDs of pantry list 1 in ascending SortOrder, separated by spaces, so a
     * stored order can be compared with one string such as "1 6 5 2".
     */
    private String pantryOrder() {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement item : Json.find(Json.array(backend.db(), "pantryLists"), "PantryListID", 1).getAsJsonArray("Items")) {
            items.add(item.getAsJsonObject());
        }
        items.sort((a, b) -> a.get("SortOrder").getAsInt() - b.get("SortOrder").getAsInt());
        StringBuilder order = new StringBuilder();
        for (JsonObject item : items) {
            order.append(item.get("ProductID").getAsInt()).append(' ');
        }
        return order.toString().trim();
    }

    /**
     * Waits until the fragment is resumed, the point at which the test expects the scanner view to
     * be the first child of flScanner.
     */
    private ZXingScannerView openScanner() throws Exception {
        openMenu(home, R.string.menu_barcode_scan);
        waitFor(() -> screen() instanceof BarcodeScanFragment && screen().isResumed());
        return (ZXingScannerView) ((ViewGroup) home.findViewById(R.id.flScanner)).getChildAt(0);
    }

    /**
     * Depth-first search used on a dialog's decor view, where the list's id is not known; it
     * returns the first RecyclerView found, or null when the tree holds none.
     */
    private static RecyclerView recycler(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = recycler(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void categoryToProductsThenCartAndList() throws Exception {
        // The first top-level category opens two subcategories, the first named Flour; clicking
        // Flour lists three products.
        row(R.id.rvCategories, 0).performClick();
        waitFor(() -> count(home, R.id.rvCategories) == 2);
        assertEquals("Flour", text(row(R.id.rvCategories, 0), R.id.txtName));
        row(R.id.rvCategories, 0).performClick();
        waitFor(() -> count(home, R.id.rvProducts) == 3);
        View wholemeal = row(R.id.rvProducts, 1);
        assertEquals("Wholemeal Flour 5kg", text(wholemeal, R.id.txtProductName));
        ((EditText) wholemeal.findViewById(R.id.etQuantity)).setText("2");
        wholemeal.findViewById(R.id.btnAddToCart).performClick();
        toastIs(home.getString(R.string.msg_added_to_cart));
        // Quantity 2 is stored, and the stored unit price times two must equal 22.40, so the unit
        // price is 11.20.
        assertEquals(2, Json.find(cart(), "ProductID", 2).get("Quantity").getAsInt());
        assertEquals(22.40, Json.find(cart(), "ProductID", 2).get("Price").getAsDouble() * 2, 0.001);

        // Adding to a list opens a chooser dialog whose first entry is the customer's "Weekly
        // order" list, pantry list 1.
        row(R.id.rvProducts, 1).findViewById(R.id.btnAddToList).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView lists = recycler(dialog.getWindow().getDecorView());
        assertEquals("Weekly order", text(holder(lists, 0).itemView, R.id.txtName));
        holder(lists, 0).itemView.performClick();
        toastIs(home.getString(R.string.msg_added_to_list));
        // Product 2 comes after the three existing items 1, 6 and 5, so it takes the last
        // SortOrder.
        assertEquals("1 6 5 2", pantryOrder());

        // The enquiry dialog's custom view is the EditText itself, so the text is entered through
        // the dialog's shadow; the enquiry is then stored against ProductID 2.
        row(R.id.rvProducts, 1).findViewById(R.id.btnEnquiry).performClick();
        AlertDialog enquiry = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) Shadows.shadowOf(enquiry).getView()).setText("Is it stone ground?");
        enquiry.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        toastIs("Your enquiry has been sent.");
        assertEquals("Is it stone ground?", Json.str(Json.find(Json.array(backend.db(), "enquiries"), "ProductID", 2), "Comment"));
    }

    @Test
    public void productDetailAddsToCartSendsEnquiryAndSetsSpecialPrice() throws Exception {
        // "cheddar" matches a single product, Cheddar Block 1kg with ProductID 7, shown at $14.80
        // with two images.
        search("cheddar");
        waitFor(() -> count(home, R.id.rvProducts) == 1);
        row(R.id.rvProducts, 0).performClick();
        waitFor(() -> screen() instanceof ProductDetailFragment && "Cheddar Block 1kg".equals(text(home.findViewById(android.R.id.content), R.id.txtProductName)));
        assertEquals("$14.80", ((TextView) home.findViewById(R.id.txtPrice)).getText().toString());
        assertEquals(2, count(home, R.id.rvImages));

        home.findViewById(R.id.btnAddToCart).performClick();
        toastIs(home.getString(R.string.msg_added_to_cart));
        assertEquals(1, cart().size());

        type(R.id.etEnquiry, "When is the aged one back?");
        home.findViewById(R.id.btnEnquiry).performClick();
        toastIs("Your enquiry has been sent.");
        assertEquals("When is the aged one back?", Json.str(Json.find(Json.array(backend.db(), "enquiries"), "ProductID", 7), "Comment"));

        // A special price of 12 changes the shown price and rewrites the price of the cart line
        // already added. It also stores one special-price record for customer 101.
        type(R.id.etSpecialPrice, "12");
        home.findViewById(R.id.btnSpecialPrice).performClick();
        waitFor(() -> "$12.00".equals(((TextView) home.findViewById(R.id.txtPrice)).getText().toString()));
        assertEquals(12.0, cart().get(0).getAsJsonObject().get("Price").getAsDouble(), 0.001);
        assertEquals(1, Json.filter(Json.array(backend.db(), "specialPrices"), "CustomerID", 101).size());
    }

    @Test
    public void productListShowsRefusedAndFailedCalls() throws Exception {
        // Puts product 1 in the cart and places it as a saved order, so the flour list shows the
        // button that deletes the saved order.
        addToCart(101, 1, 1);
        post("placeOrder", "{\"CustomerID\":101,\"AddressID\":1,\"IsSavedOrder\":true}");
        search("flour");
        waitFor(() -> count(home, R.id.rvProducts) == 3 && home.findViewById(R.id.btnDeleteSavedOrder).getVisibility() == View.VISIBLE);
        String serverError = home.getString(R.string.server_error);
        // Makes calls to that route fail; the screen must turn the failure into the server_error
        // toast.
        failRoute("deleteSavedOrder");
        home.findViewById(R.id.btnDeleteSavedOrder).performClick();
        toastIs(serverError);
        // The next failure shows the same text, so without this reset toastIs would pass on the
        // old toast.
        ShadowToast.reset();
        failRoute("sendItemEnquiry");
        row(R.id.rvProducts, 1).findViewById(R.id.btnEnquiry).performClick();
        AlertDialog enquiry = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) Shadows.shadowOf(enquiry).getView()).setText("Is it stone ground?");
        enquiry.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        toastIs(serverError);
        // This route refuses with a message of its own, which checks that the server's text is
        // shown instead of the generic error.
        backend.route("addToCart", call -> Json.fail("This product is out of stock."));
        View flour = row(R.id.rvProducts, 1);
        ((EditText) flour.findViewById(R.id.etQuantity)).setText("1");
        flour.findViewById(R.id.btnAddToCart).performClick();
        toastIs("This product is out of stock.");
    }

    @Test
    public void scannedBarcodeOpensItsProduct() throws Exception {
        // The test expects this barcode to resolve to ProductID 7, which is passed to the detail
        // screen in its arguments.
        openScanner().deliver("9300000000073");
        waitFor(() -> screen() instanceof ProductDetailFragment && "Cheddar Block 1kg".equals(text(home.findViewById(android.R.id.content), R.id.txtProductName)));
        assertEquals(7, screen().getArguments().getInt(Constants.KEY_PRODUCTID));
    }

    @Test
    public void unknownBarcodeShowsTheMessageAndScanningGoesOn() throws Exception {
        ZXingScannerView scanner = openScanner();
        // An unknown code shows a toast and leaves the scanner on screen. The known code that
        // follows must still open a product, so the miss did not stop scanning.
        scanner.deliver("123");
        toastIs("No product found for barcode 123.");
        assertTrue(screen() instanceof BarcodeScanFragment);
        scanner.deliver("9300000000011");
        waitFor(() -> screen() instanceof ProductDetailFragment);
    }

    @Test
    public void emptySearchIsRefusedAndNothingFoundIsShown() throws Exception {
        search("  ");
        // Blank input is refused on the field itself, through the EditText error.
        assertEquals(home.getString(R.string.error_empty_search), ((EditText) home.findViewById(R.id.etSearch)).getError().toString());
        search("zzz");
        toastIs("No products found.");
        assertEquals(home.getString(R.string.no_search_products), ((TextView) home.findViewById(R.id.txtEmpty)).getText().toString());
    }

    @Test
    public void productsComePageByPage() throws Exception {
        // PAGE_SIZE is static and shared by every test in the run, so it is saved here and
        // restored in finally even if an assertion fails.
        int pageSize = Constants.PAGE_SIZE;
        Constants.PAGE_SIZE = 2;
        try {
            // With a page size of 2, the five matches for "bak" arrive in pages of 2, 2 and 1, so
            // the row count grows 2, 4, 5; after the short last page the More button is gone.
            search("bak");
            waitFor(() -> count(home, R.id.rvProducts) == 2);
            for (int rows : new int[]{4, 5}) {
                assertEquals(View.VISIBLE, home.findViewById(R.id.btnMore).getVisibility());
                home.findViewById(R.id.btnMore).performClick();
                waitFor(() -> count(home, R.id.rvProducts) == rows);
            }
            assertEquals(View.GONE, home.findViewById(R.id.btnMore).getVisibility());
            assertEquals("Bread Rolls 6 Pack", text(row(R.id.rvProducts, 4), R.id.txtProductName));
        } finally {
            Constants.PAGE_SIZE = pageSize;
        }
    }

    @Test
    public void favouriteListKeepsItsNewOrderAndLosesADeletedItem() throws Exception {
        Bundle args = new Bundle();
        args.putInt(Constants.KEY_PANTRY_ID, 1);
        openProductList(args);
        waitFor(() -> count(home, R.id.rvProducts) == 3);
        RecyclerView products = (RecyclerView) home.findViewById(R.id.rvProducts);
        ((ProductsAdapter) products.getAdapter()).onItemMove(0, 1);
        ((ItemTouchHelperViewHolder) holder(products, 1)).onItemClear();
        waitFor(() -> "6 1 5".equals(pantryOrder()));

        // The list is reopened and read again, and Full Cream Milk 2L (product 6) comes first,
        // which shows the new order was stored and not only shown.
        openProductList(args);
        waitFor(() -> count(home, R.id.rvProducts) == 3 && "Full Cream Milk 2L".equals(text(row(R.id.rvProducts, 0), R.id.txtProductName)));
        // Deleting the third row removes product 5 from the screen and from the stored list.
        row(R.id.rvProducts, 2).findViewById(R.id.btnDelete).performClick();
        waitFor(() -> count(home, R.id.rvProducts) == 2);
        assertEquals("6 1", pantryOrder());
    }
}
