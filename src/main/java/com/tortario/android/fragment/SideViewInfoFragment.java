/*
 * Fills a side panel from presenter calls started in setContentView: the address, the cart lines
 * and count, the first cart item's ID as the saved order, and the warehouse stock when a cart line
 * was passed in. Each result comes back through an interface callback that writes its own view,
 * and failure messages are shown in those same text views. The comment button sends either the
 * single line's product or every product from the last loaded cart. The special-price button works
 * on the line, and the delete button uses the order ID stored by sendCartId. changeProductPrice
 * reloads the cart list and count, and it also runs at startup.
 */
package com.tortario.android.fragment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.fastrac.R;
import com.tortario.android.PresentorImpl.SideViewListPresentorImpl;
import com.tortario.android.base.BaseFragment;
import com.tortario.android.model.AllFeaturesResponse;
import com.tortario.android.model.GetCustomerAddressRepResponse;
import com.tortario.android.model.GetCustomerAddressesResponse;
import com.tortario.android.model.GetTempCartItemsResponse;
import com.tortario.android.model.GetWareHouseItemAvailResponse;
import com.tortario.android.presentor.SideViewListPresentor;
import com.tortario.android.utils.Constants;
import com.tortario.android.view.SideViewInfoView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The side panel beside the rep's cart for the customer in KEY_CUSTOMER_ID: address, cart lines and count, line
 * comments, the customer's saved order; for one cart line (Constants.PRODUCT) also its warehouse stock and special price.
 */
public class SideViewInfoFragment extends BaseFragment implements SideViewInfoView, SideViewListPresentor.OnGetCartListItems,
        SideViewListPresentor.OnAddressCompleted, SideViewListPresentor.onCompleted {

    private TextView txtAddress, txtCartItems, txtStock;
    private EditText etComment, etSpecialPrice;
    private View btnAddComment, btnSpecialPrice, btnDeleteSavedOrder;
    private SideViewListPresentor presentor;
    /**
     * Null when no cart line was passed in; then the line section keeps its layout visibility and
     * no warehouse call is made.
     */
    private GetTempCartItemsResponse.CartItem line;
    /**
     * Product IDs of the last successfully loaded cart, replaced on each load. It is empty until
     * the first load arrives, and the comment button sends it when no line is set.
     */
    private final List<Integer> cartProductIds = new ArrayList<>();
    /**
     * savedOrderId stays 0 until sendCartId stores the first cart item's cart ID.
     */
    private int customerId, savedOrderId;

    /**
     * cartItem may be null for a whole-cart panel, and it goes into the Bundle as a Serializable.
     */
    public static SideViewInfoFragment newInstance(int customerId, GetTempCartItemsResponse.CartItem cartItem) {
        Bundle args = new Bundle();
        args.putInt(Constants.KEY_CUSTOMER_ID, customerId);
        args.putSerializable(Constants.PRODUCT, cartItem);
        SideViewInfoFragment fragment = new SideViewInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_rep_side_panel, container, false);
        txtAddress = (TextView) view.findViewById(R.id.txtAddress);
        txtCartItems = (TextView) view.findViewById(R.id.txtCartItems);
        txtStock = (TextView) view.findViewById(R.id.txtStock);
        etComment = (EditText) view.findViewById(R.id.etComment);
        etSpecialPrice = (EditText) view.findViewById(R.id.etSpecialPrice);
        btnAddComment = view.findViewById(R.id.btnAddComment);
        btnSpecialPrice = view.findViewById(R.id.btnSpecialPrice);
        btnDeleteSavedOrder = view.findViewById(R.id.btnDeleteSavedOrder);
        btnAddComment.setOnClickListener(this);
        btnSpecialPrice.setOnClickListener(this);
        btnDeleteSavedOrder.setOnClickListener(this);
        customerId = getArguments().getInt(Constants.KEY_CUSTOMER_ID);
        line = (GetTempCartItemsResponse.CartItem) getArguments().getSerializable(Constants.PRODUCT);
        presentor = new SideViewListPresentorImpl(getActivity(), whileAdded(this));
        // The answer arrives in onAddressSuccess or onAddressFail.
        presentor.getAddress(customerId, whileAdded(this));
        // Starts the first cart list and count load, so the cart text fills in without waiting for
        // a price change.
        changeProductPrice();
        // A second cart load, with the flag set to true, goes to its own callback. That callback
        // takes only the first item's cart ID as the saved order to delete and ignores failures.
        presentor.getTempCartItems(customerId, true, whileAdded(new SideViewListPresentor.OnGetCartListItems() {
            @Override
            public void onGetCartListItemsSuccess(GetTempCartItemsResponse response) {
                // With an empty cart, sendCartId is not called and the delete button keeps its
                // layout visibility.
                if (!response.getResult().getCartItems().isEmpty()) {
                    sendCartId(response.getResult().getCartItems().get(0).getCartID());
                }
            }

            @Override
            public void onGetCartListItemsFail(String message) {
            }
        }));
        // Only a passed-in line shows the line section, its product name and the warehouse stock
        // request.
        if (line != null) {
            view.findViewById(R.id.llLine).setVisibility(View.VISIBLE);
            ((TextView) view.findViewById(R.id.txtProductName)).setText(line.getProductName());
            presentor.getWareHouseProductList(line.getProductID(), whileAdded(this));
        }
        return view;
    }

    /**
     * Base units in one of the line's units.
     */
    private Float quantityPerUnit() {
        // Finds the unit whose ID equals the line's order unit; for example, a box unit with a
        // quantity per unit of 12 gives 12. If no unit matches, 1 is returned, so the order unit
        // is treated as a single base unit.
        for (GetTempCartItemsResponse.DynamicUOM unit : line.getDynamicUOM()) {
            if (unit.getUOMID().equals(line.getOrderUnitId())) {
                return unit.getQuantityPerUnit().floatValue();
            }
        }
        return 1f;
    }

    @Override
    public void onClick(View v) {
        if (v == btnAddComment) {
            // With a line set, the comment goes to that one product; otherwise it goes to every
            // product of the last loaded cart.
            presentor.addCustomerComment(customerId, line != null ? Collections.singletonList(line.getProductID()) : cartProductIds,
                    etComment.getText().toString().trim());
        } else if (v == btnSpecialPrice) {
            String price = etSpecialPrice.getText().toString().trim();
            // An empty price shows error_special_price and sends no request.
            if (price.isEmpty()) {
                setErrorMessage(getString(R.string.error_special_price));
            } else {
                // Sends the product, its order unit, the base quantity of that unit from
                // quantityPerUnit, and the price as typed.
                presentor.addSpecialPrice(customerId, line.getProductID(), line.getOrderUnitId(), quantityPerUnit(), Double.valueOf(price));
            }
        } else if (v == btnDeleteSavedOrder) {
            presentor.deleteSavedOrder(savedOrderId);
        }
    }

    @Override
    public void onGetCartListItemsSuccess(GetTempCartItemsResponse response) {
        // Clears the list first so that it holds only this response's products and none from
        // earlier loads.
        cartProductIds.clear();
        StringBuilder text = new StringBuilder();
        for (GetTempCartItemsResponse.CartItem item : response.getResult().getCartItems()) {
            cartProductIds.add(item.getProductID());
            text.append(getString(R.string.cart_line, item.getProductName(), item.getQuantity(), item.getOrderUnitName())).append('\n');
        }
        // An empty cart shows the response message instead. trim drops the newline after the last
        // line.
        txtCartItems.setText(text.length() == 0 ? response.getMessage() : text.toString().trim());
    }

    @Override
    public void onGetCartListItemsFail(String message) {
        txtCartItems.setText(message);
    }

    @Override
    public void onAddressSuccess(GetCustomerAddressRepResponse response) {
        // Only the first address is shown, as the first address line, a comma and the post code.
        GetCustomerAddressesResponse.Result address = response.getResult().get(0);
        txtAddress.setText(address.getAddress1() + ", " + address.getPostCode());
    }

    @Override
    public void onAddressFail(String message) {
        noCustomerAddress(message);
    }

    @Override
    public void onWareHouseItemsSuccess(GetWareHouseItemAvailResponse response) {
        StringBuilder text = new StringBuilder();
        for (GetWareHouseItemAvailResponse.Warehouse warehouse : response.getResult().getWarehouses()) {
            text.append(getString(R.string.warehouse_stock, warehouse.getWarehouse(), warehouse.getStockOnHand(), warehouse.getStockOnOrder()));
            // The due date is added in brackets only when the warehouse has one; a line is then
            // the warehouse_stock text followed by " (" + date + ")".
            text.append(warehouse.getOrderDueDate() == null ? "" : " (" + warehouse.getOrderDueDate() + ")").append('\n');
        }
        txtStock.setText(text.toString().trim());
        // Highlights the stock text once it is filled.
        changeItemAvailBackgroundChange();
    }

    @Override
    public void onWareHouseItemsFail(String message) {
        txtStock.setText(message);
    }

    @Override
    public void sendCartId(int cartId) {
        // Stores the ID that the delete button sends and shows that button.
        savedOrderId = cartId;
        btnDeleteSavedOrder.setVisibility(View.VISIBLE);
    }

    @Override
    public void sendDataPriceInfo(Double couponCode, Float couponValue, String ea, Integer qty, int position, Float marinePercenet,
                                  boolean isDate, String comingSoon, Float tierPrice, AllFeaturesResponse result, Boolean isLimitedStock) {
        // Formats couponCode into the price_value string and shows it as a toast.
        showMessage(getString(R.string.price_value, couponCode));
    }

    @Override
    public void getCount(Integer count, Double cardTotal) {
        // The count and total are passed to the base fragment's cart display.
        setCartCount(count, cardTotal);
    }

    @Override
    public void showMessage(String message) {
        // Hides the progress bar first, so that any message also ends a running spinner.
        hideProgressbar();
        showToast(message, Toast.LENGTH_LONG);
    }

    @Override
    public void noCustomerAddress(String message) {
        txtAddress.setText(message);
    }

    @Override
    public void setErrorMessage(String message) {
        showMessage(message);
    }

    @Override
    public void goNext() {
        // Closes the panel by popping the back stack.
        getActivity().getSupportFragmentManager().popBackStack();
    }

    @Override
    public void showProgress() {
        showProgressbar();
    }

    @Override
    public void hideProgress() {
        hideProgressbar();
    }

    @Override
    public void onChangeColorListerner() {
        txtCartItems.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
    }

    @Override
    public void onChangeBackgroundColor() {
        changeBackgroundColor();
    }

    /**
     * Prices changed: the cart lines and count are loaded again.
     */
    @Override
    public void changeProductPrice() {
        // Passes false, unlike the second load in setContentView, and the result goes to this
        // fragment's own cart callbacks, which rebuild the cart text and product list.
        presentor.getTempCartItems(customerId, false, whileAdded(this));
        presentor.getCartCount(customerId);
    }

    @Override
    public void changeBackgroundColor() {
        getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.in_line_color));
    }

    @Override
    public void changeItemAvailBackgroundChange() {
        txtStock.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.in_line_color));
    }

    @Override
    public void showDeleteSavedMessage(String deleteSavedMessage) {
        // Hides the delete button once the saved order is deleted, so the same ID is not sent
        // again from this panel.
        btnDeleteSavedOrder.setVisibility(View.GONE);
        showMessage(deleteSavedMessage);
    }

    @Override
    public void showOrderMargin(double orderMargin) {
        showMessage(getString(R.string.rep_order_margin, orderMargin));
    }
}
