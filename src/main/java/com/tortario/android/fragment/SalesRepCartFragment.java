/*
 * Runs the sales rep's cart for the customer whose features are saved in shared preferences, and
 * the customer id read there goes into every presenter call. On creation it starts the location
 * listener, loads the cart lines and count, and asks for the delivery address. onUpdateCartValue
 * sends the lines and count requests again. Quantity edits go through QuantityDialog and
 * updateCartProductItem to the presenter, while a line's comment and the panel button open
 * SideViewInfoFragment. Placing an order sends the delivery date text, time-slot position,
 * remarks, PO number and latest location, and a success message moves on to the order history.
 */
package com.tortario.android.fragment;

import android.location.Location;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.fastrac.R;
import com.tortario.android.PresentorImpl.SalesRepCartPresentorImpl;
import com.tortario.android.adapters.SalesRepCartAdapter;
import com.tortario.android.base.BaseFragment;
import com.tortario.android.location.CustomLocationListener;
import com.tortario.android.location.LocationUtilClass;
import com.tortario.android.model.GetCustomerFeatureResponse;
import com.tortario.android.model.GetTempCartItemsResponse;
import com.tortario.android.presentor.SalesRepCartPresentor;
import com.tortario.android.utils.PreferenceHandler;
import com.tortario.android.utils.Utilities;
import com.tortario.android.view.SalesRepCartView;

import java.util.ArrayList;

/**
 * The cart of the customer the rep picked last (its features are the saved ones): lines with quantity edit,
 * delete and the side panel, then delivery date, time slot, remarks and PO number, and place order with the
 * last location fix.
 */
public class SalesRepCartFragment extends BaseFragment implements SalesRepCartView, CustomLocationListener {

    private RecyclerView rvCart;
    private TextView txtNoData, txtTotal, txtCartValue, txtAddress, txtDeliveryDate;
    private Spinner spTimeSlot;
    private EditText etRemarks, etPONumber;
    private View btnPlaceOrder, btnSidePanel;
    private SalesRepCartPresentor presentor;
    /**
     * Set by setAdapter and cleared by setNoData. deleteItem and getData use it, so they expect a
     * cart to be shown.
     */
    private SalesRepCartAdapter adapter;
    /**
     * Attached to the date text view in setContentView, and its text() is what placeOrder
     * receives.
     */
    private final DeliveryDatePicker deliveryDate = new DeliveryDatePicker();
    private LocationUtilClass locationUtil;
    /**
     * Latest fix from the listener. It is null before the first fix and after a connection
     * failure, and is sent with the order as it stands.
     */
    private Location location;
    /**
     * 0 when no customer features are saved.
     */
    private int customerId;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_rep_cart, container, false);
        rvCart = (RecyclerView) view.findViewById(R.id.rvCart);
        txtNoData = (TextView) view.findViewById(R.id.txtNoData);
        txtTotal = (TextView) view.findViewById(R.id.txtTotal);
        txtCartValue = (TextView) view.findViewById(R.id.txtCartValue);
        txtAddress = (TextView) view.findViewById(R.id.txtAddress);
        txtDeliveryDate = (TextView) view.findViewById(R.id.txtDeliveryDate);
        spTimeSlot = (Spinner) view.findViewById(R.id.spTimeSlot);
        etRemarks = (EditText) view.findViewById(R.id.etRemarks);
        etPONumber = (EditText) view.findViewById(R.id.etPONumber);
        btnPlaceOrder = view.findViewById(R.id.btnPlaceOrder);
        btnSidePanel = view.findViewById(R.id.btnSidePanel);
        rvCart.setLayoutManager(new LinearLayoutManager(getActivity()));
        btnPlaceOrder.setOnClickListener(this);
        btnSidePanel.setOnClickListener(this);
        GetCustomerFeatureResponse features = (GetCustomerFeatureResponse) Utilities.getInstance(getActivity())
                .readObjectFromSharedPreference("PEOPLE_PREFERENCES", PreferenceHandler.KEY_CUSTOMER_FAETURE);
        // Both the id and the name come from the first customer detail. Without saved features the
        // id is 0 and the name is blank.
        customerId = features == null ? 0 : features.getResult().getCustomerDetails().get(0).getCustomerID();
        ((TextView) view.findViewById(R.id.txtCustomerName)).setText(features == null ? "" : features.getResult().getCustomerDetails().get(0).getCustomerName());
        deliveryDate.attach(txtDeliveryDate);
        locationUtil = LocationUtilClass.getInstance(getActivity(), this, true);
        // Each view creation starts the listener, and onDestroyView stops it.
        locationUtil.startLocationListener();
        presentor = new SalesRepCartPresentorImpl(getActivity(), whileAdded(this));
        // Called with null to send the first lines and count requests, since the total argument is
        // not used.
        onUpdateCartValue(null);
        presentor.getAddress(customerId);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Stopped before the view goes, so location updates end with it.
        locationUtil.stopLocationListener();
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        if (v == btnPlaceOrder) {
            // The time slot is sent as the spinner's position. That position is -1 when the
            // spinner has nothing selected.
            presentor.placeOrder(null, deliveryDate.text(), null, etRemarks.getText().toString().trim(), etPONumber.getText().toString().trim(),
                    customerId, spTimeSlot.getSelectedItemPosition(), location);
        } else if (v == btnSidePanel) {
            // A null line opens the side panel for the customer without a cart line.
            openSidePanel(null);
        }
    }

    private void openSidePanel(GetTempCartItemsResponse.CartItem cartItem) {
        replaceFragment(R.id.activity_home_framelayout, SideViewInfoFragment.newInstance(customerId, cartItem),
                SideViewInfoFragment.class.getName(), true, getActivity());
    }

    @Override
    public void onLocationChanged(Location location) {
        this.location = location;
    }

    @Override
    public void onConnectionFailed() {
        // After a connection failure, no location is sent until a new fix arrives.
        location = null;
    }

    @Override
    public void getData(GetTempCartItemsResponse.CartItem cartItem) {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void hideProgress() {
        hideProgressbar();
    }

    @Override
    public void noAddressFound() {
        showMessage(getString(R.string.rep_no_address));
    }

    @Override
    public void deleteItem(Integer position) {
        // The list position is mapped to the line's cart item id through the current adapter.
        presentor.deleteCartProduct(adapter.getItem(position).getCartItemID());
    }

    @Override
    public void noUserAddress(Integer position) {
        noAddressFound();
    }

    @Override
    public void getCount(Integer count, Double total) {
        // The badge gets both the count and the cart total.
        setCartCount(count, total);
    }

    @Override
    public void showMessage(String message) {
        hideProgressbar();
        showToast(message, Toast.LENGTH_LONG);
    }

    @Override
    public void goNext() {
        replaceFragment(R.id.activity_home_framelayout, new SalesRepOrderHistoryFragment(), SalesRepOrderHistoryFragment.class.getName(), false, getActivity());
    }

    @Override
    public void setAdapter(SalesRepCartAdapter adapter, Double total, ArrayList<String> list) {
        this.adapter = adapter;
        rvCart.setAdapter(adapter);
        txtNoData.setVisibility(View.GONE);
        // The list argument is not used here.
        txtTotal.setText(getString(R.string.cart_total, total));
    }

    @Override
    public void updateCartValue(ArrayList<Double> lineTotals) {
        // The totals are handed to the presenter, and the text view changes only in
        // updateCartValueText.
        presentor.calculateCartValueText(lineTotals);
    }

    @Override
    public void updateCartValueText(String text) {
        txtCartValue.setText(text);
    }

    /**
     * The customer's own message when there is no delivery address.
     */
    @Override
    public void setErrorMessage(String message) {
        txtAddress.setVisibility(View.VISIBLE);
        txtAddress.setText(message);
    }

    @Override
    public void setNoData(String message) {
        // Clears the list and both totals, and the adapter stays null until the next setAdapter.
        adapter = null;
        rvCart.setAdapter(null);
        txtNoData.setVisibility(View.VISIBLE);
        txtNoData.setText(message);
        txtTotal.setText("");
        txtCartValue.setText("");
    }

    @Override
    public void onUpdateCartValue(Double total) {
        presentor.getAllCartListItems(customerId);
        presentor.getCartCount(customerId);
    }

    @Override
    public void noInternet() {
        showMessage(getString(R.string.no_internet));
    }

    /**
     * Asks for the new quantity of a line.
     */
    @Override
    public void showCartQuantityPopUp(final GetTempCartItemsResponse.CartItem cartItem, Integer price, Double totalPrice, final int position,
                                      boolean isQuantityEnable, Boolean isComingSoon) {
        // Titled with the product name. The negative button closes the dialog without an update.
        QuantityDialog.show(getActivity(), cartItem.getProductName(), price, R.string.no,
                new QuantityDialog.OnQuantityEnteredListener() {
                    @Override
                    public void onQuantityEntered(int enteredQuantity) {
                        // The entered number, 0 for an empty field, goes on with the line's own
                        // price as the unit price.
                        updateCartProductItem(cartItem, cartItem.getPrice().floatValue(), enteredQuantity, null, false, position, null);
                    }
                });
    }

    @Override
    public void updateCartProductItem(GetTempCartItemsResponse.CartItem cartItem, float unitPrice, Integer units, Double eaUnits, boolean scheduleDate,
                                      int position, Boolean isLimitedStock) {
        // Only the quantity, unit price and the line's ids reach the presenter. eaUnits,
        // scheduleDate, position and isLimitedStock are not used.
        presentor.updateCartValue(cartItem.getCartItemID(), cartItem.getProductID(), units, unitPrice, cartItem.getOrderUnitId(), null, false, false, customerId);
    }

    @Override
    public void showDialogPlaceOrder(String message) {
        // A placed order shows its message, then this screen is replaced by the order history.
        showMessage(message);
        goNext();
    }

    @Override
    public void showConfiramationDiloag(long orderId) {
        showMessage(getString(R.string.rep_order_placed, orderId));
    }

    /**
     * A line's comment, stock and special price are in the side panel.
     */
    @Override
    public void setCartProductComment(Integer productId, String productComment, int position, GetTempCartItemsResponse.CartItem cartItem) {
        // The product id, comment and position are not used, and the side panel opens for the
        // whole line.
        openSidePanel(cartItem);
    }

    @Override
    public void showProgress() {
        showProgressbar();
    }

    @Override
    public void showOrderMargin(double orderMargin) {
        showMessage(getString(R.string.rep_order_margin, orderMargin));
    }
}
