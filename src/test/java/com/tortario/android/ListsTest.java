/*
 * Logs customer 101 in and works through favourite lists, latest specials, cart-line comments and
 * the profile screen, checking the views and the backend's JSON store after each step. Each test
 * logs in on its own through open or openComments, then waits with waitFor because loading and
 * saving happen asynchronously. Changes made through the screens are checked by reading
 * backend.db(). Some tests edit that store directly to set up a case the screens cannot reach. The
 * failure tests call failRoute before an action and reset the toast shadow between failures,
 * because each failure shows the same server_error text.
 */
package com.tortario.android;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.fastrac.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tortario.android.activity.HomeActivity;
import com.tortario.android.adapters.LatestSpecialAdapter;
import com.tortario.android.fragment.MessageDetailFragment;
import com.tortario.android.fragment.ProductCommentFragment;
import com.tortario.android.fragment.ProductListFragment;
import com.tortario.android.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import shopbackend.Json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Favourite lists, latest specials, product comments and the profile of customer 101, on the screens. */
@RunWith(RobolectricTestRunner.class)
public class ListsTest extends TestSupport {

    /**
     * Set by each test's login; the helpers read views and fragments through it.
     */
    private HomeActivity home;

    /**
     * Callers wait for the opened screen's content themselves.
     */
    private void open(int menuRes) throws Exception {
        home = logIn("cafe@example.com", "cafe123");
        openMenu(home, menuRes);
    }

    /**
     * Puts the comment screen for customer 101 and product 1 straight into the home frame without
     * going through the cart, then waits for its one stored comment.
     */
    private void openComments() throws Exception {
        home = logIn("cafe@example.com", "cafe123");
        home.getSupportFragmentManager().beginTransaction()
                .replace(R.id.activity_home_framelayout, ProductCommentFragment.newInstance(101, 1)).commit();
        waitFor(() -> count(home, R.id.rvComments) == 1);
    }

    private void type(int id, String text) {
        ((EditText) home.findViewById(id)).setText(text);
    }

    /**
     * Only the latest toast is matched, so a repeated message needs ShadowToast.reset first.
     */
    private void toastIs(String text) throws Exception {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Case-sensitive exact match on the list name across every customer; returns the first match,
     * or null when no list has that name.
     */
    private JsonObject list(String name) {
        for (JsonElement e : Json.array(backend.db(), "pantryLists")) {
            if (name.equals(Json.str(e.getAsJsonObject(), "PantryListName"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private Fragment screen() {
        return home.getSupportFragmentManager().findFragmentById(R.id.activity_home_framelayout);
    }

    @Test
    public void favouriteListIsMadeRenamedDeletedAndOpened() throws Exception {
        open(R.string.menu_favourite_lists);
        // The customer starts with one list; saving a new name adds a second row and a record
        // owned by customer 101.
        waitFor(() -> count(home, R.id.rvLists) == 1);
        type(R.id.etListName, "Party");
        home.findViewById(R.id.btnSaveList).performClick();
        waitFor(() -> count(home, R.id.rvLists) == 2);
        assertEquals(101, list("Party").get("CustomerID").getAsInt());

        // Edit loads the name into the same field, so the next save renames the list instead of
        // adding one. After that the old name has no record and the field is cleared.
        row(home, R.id.rvLists, 1).findViewById(R.id.btnEdit).performClick();
        assertEquals("Party", ((EditText) home.findViewById(R.id.etListName)).getText().toString());
        type(R.id.etListName, "Party food");
        home.findViewById(R.id.btnSaveList).performClick();
        waitFor(() -> "Party food".equals(text(row(home, R.id.rvLists, 1), R.id.txtName)));
        assertNull(list("Party"));
        assertEquals("", ((EditText) home.findViewById(R.id.etListName)).getText().toString());

        row(home, R.id.rvLists, 1).findViewById(R.id.btnDelete).performClick();
        waitFor(() -> count(home, R.id.rvLists) == 1);
        assertNull(list("Party food"));
        // Checked without waiting, because the wait on the row count already covered the delete.
        assertEquals(home.getString(R.string.favorite_list_deleted_successfully), ShadowToast.getTextOfLatestToast());

        // Opening a list passes its id to the product list, which then shows the three items of
        // list 1.
        row(home, R.id.rvLists, 0).performClick();
        waitFor(() -> screen() instanceof ProductListFragment);
        assertEquals(1, screen().getArguments().getInt(Constants.KEY_PANTRY_ID));
        waitFor(() -> count(home, R.id.rvProducts) == 3);
    }

    @Test
    public void specialGoesToTheCartAndToAList() throws Exception {
        open(R.string.menu_latest_specials);
        waitFor(() -> home.findViewById(R.id.viewPager) != null);
        ViewPager pager = (ViewPager) home.findViewById(R.id.viewPager);
        // The pager must have both cards and the first card's view before the test can type into
        // that card.
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2
                && ((LatestSpecialAdapter) pager.getAdapter()).getCardViewAt(0) != null);
        View page = ((LatestSpecialAdapter) pager.getAdapter()).getCardViewAt(0);
        assertEquals("Sourdough Loaf", text(page, R.id.txtProductName));

        ((Spinner) page.findViewById(R.id.spinUnit)).setSelection(1);
        ((EditText) page.findViewById(R.id.etQuantity)).setText("2");
        page.findViewById(R.id.btnAddToCart).performClick();
        waitFor(() -> home.getString(R.string.cart_items, 1).equals(String.valueOf(home.getSupportActionBar().getSubtitle())));
        JsonArray cart = Json.filter(Json.array(backend.db(), "carts"), "CustomerID", 101);
        assertEquals(1, cart.size());
        JsonObject line = cart.get(0).getAsJsonObject();
        assertEquals(4, line.get("ProductID").getAsInt());
        assertEquals(42, line.get("UnitId").getAsInt());
        assertEquals(2, line.get("Quantity").getAsInt());
        assertEquals(60.0, line.get("Price").getAsDouble(), 0.001);
        assertEquals(home.getString(R.string.msg_added_to_cart), ShadowToast.getTextOfLatestToast());

        page.findViewById(R.id.btnAddToList).performClick();
        // The chooser's RecyclerView is the first child of the dialog content, and it appears only
        // once the dialog has built its view.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(android.R.id.content) != null
                && ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0) instanceof RecyclerView);
        Dialog dialog = ShadowDialog.getLatestDialog();
        row(layOut((RecyclerView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0)), 0).performClick();
        toastIs(home.getString(R.string.msg_added_to_list));
        assertNotNull(Json.find(Json.array(list("Weekly order"), "Items"), "ProductID", 4));
    }

    @Test
    public void commentIsAddedAndDeletedFromTheCartLine() throws Exception {
        // Writes a cart line for product 1 straight into the store so the cart screen has a row to
        // comment on.
        Json.array(backend.db(), "carts").add(Json.obj("CartItemID", 1, "CartID", 101, "CustomerID", 101, "ProductID", 1,
                "Quantity", 2, "UnitId", 11, "Price", 18.5, "IsSpecialPrice", false, "IsSavedOrder", false));
        open(R.string.menu_my_cart);
        waitFor(() -> count(home, R.id.rvCart) == 1);
        row(home, R.id.rvCart, 0).findViewById(R.id.btnComment).performClick();
        waitFor(() -> screen() instanceof ProductCommentFragment && count(home, R.id.rvComments) == 1);
        assertEquals("Please deliver to the back door.", text(row(home, R.id.rvComments, 0), R.id.txtComment));

        type(R.id.etComment, "Leave it with reception");
        home.findViewById(R.id.btnAddComment).performClick();
        // The new comment appears first, above the one already there, and two comments for product
        // 1 are stored.
        waitFor(() -> count(home, R.id.rvComments) == 2);
        assertEquals("Leave it with reception", text(row(home, R.id.rvComments, 0), R.id.txtComment));
        assertEquals(2, Json.filter(Json.array(backend.db(), "comments"), "ProductID", 1).size());

        // Deleting the top row removes only the new comment from the store; the older one stays.
        row(home, R.id.rvComments, 0).findViewById(R.id.btnDelete).performClick();
        waitFor(() -> count(home, R.id.rvComments) == 1);
        assertNull(Json.find(Json.array(backend.db(), "comments"), "CommentDescription", "Leave it with reception"));
        assertEquals(home.getString(R.string.comment_deleted_successfully), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void profileShowsTheCustomerAndTheMessages() throws Exception {
        open(R.string.menu_profile);
        waitFor(() -> home.findViewById(R.id.txtCustomerName) != null
                && "Corner Cafe".equals(((TextView) home.findViewById(R.id.txtCustomerName)).getText().toString()));
        waitFor(() -> count(home, R.id.rvMessages) == 2);

        // Tapping the phone number starts an ACTION_DIAL intent with a tel: URI, which opens the
        // dialler without placing a call.
        home.findViewById(R.id.txtPhone).performClick();
        Intent dial = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0200000101", dial.getData().toString());

        // The second message opens its detail screen, which shows the message text.
        row(home, R.id.rvMessages, 1).performClick();
        waitFor(() -> screen() instanceof MessageDetailFragment);
        assertEquals("Your new price list starts on 1 January.", ((TextView) home.findViewById(R.id.txtPage)).getText().toString());
    }

    @Test
    public void duplicateOrEmptyListNameIsRefused() throws Exception {
        open(R.string.menu_favourite_lists);
        waitFor(() -> count(home, R.id.rvLists) == 1);
        // A blank name is refused on the screen with a toast before any call, so it is checked
        // without waiting.
        type(R.id.etListName, "  ");
        home.findViewById(R.id.btnSaveList).performClick();
        assertEquals(home.getString(R.string.error_list_name), ShadowToast.getTextOfLatestToast());
        // A name that differs from "Weekly order" only in case is refused by the backend with its
        // own message, and customer 101 still has one list.
        type(R.id.etListName, "weekly ORDER");
        home.findViewById(R.id.btnSaveList).performClick();
        toastIs("A favourite list named \"weekly ORDER\" already exists.");
        assertEquals(1, Json.filter(Json.array(backend.db(), "pantryLists"), "CustomerID", 101).size());
    }

    @Test
    public void failedCallsOfTheCommentsAndListsAreShown() throws Exception {
        openComments();
        String serverError = home.getString(R.string.server_error);
        failRoute("addCustomerComment");
        type(R.id.etComment, "Leave it with reception");
        home.findViewById(R.id.btnAddComment).performClick();
        toastIs(serverError);
        ShadowToast.reset();
        failRoute("deleteCustomerComment");
        row(home, R.id.rvComments, 0).findViewById(R.id.btnDelete).performClick();
        toastIs(serverError);
        ShadowToast.reset();
        // Replacing the fragment loads the comments again, this time through the failing route.
        failRoute("getCustomerComment");
        home.getSupportFragmentManager().beginTransaction()
                .replace(R.id.activity_home_framelayout, ProductCommentFragment.newInstance(101, 1)).commit();
        toastIs(serverError);

        ShadowToast.reset();
        openMenu(home, R.string.menu_favourite_lists);
        waitFor(() -> count(home, R.id.rvLists) == 1);
        failRoute("deleteFavoriteList");
        row(home, R.id.rvLists, 0).findViewById(R.id.btnDelete).performClick();
        toastIs(serverError);
        ShadowToast.reset();
        // The failing list load shows up when the lists screen is reopened from the menu.
        failRoute("getFavouriteList");
        openMenu(home, R.string.menu_favourite_lists);
        toastIs(serverError);
    }

    @Test
    public void emptyCommentIsRefusedOnTheScreen() throws Exception {
        openComments();
        // With the comment field left empty, the click is refused on the screen and the store
        // still holds only its one comment.
        home.findViewById(R.id.btnAddComment).performClick();
        assertEquals(home.getString(R.string.error_empty_comment), ShadowToast.getTextOfLatestToast());
        assertEquals(1, Json.array(backend.db(), "comments").size());
    }

    @Test
    public void deletingACommentThatIsGoneIsRefused() throws Exception {
        openComments();
        // Removing the comment from the store leaves its row on screen. Deleting that row gets the
        // backend's refusal, and the row stays.
        Json.array(backend.db(), "comments").remove(0);
        row(home, R.id.rvComments, 0).findViewById(R.id.btnDelete).performClick();
        toastIs("This comment no longer exists.");
        assertEquals(1, count(home, R.id.rvComments));
    }
}
