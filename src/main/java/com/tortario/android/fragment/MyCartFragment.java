/*
 * Shows the cart and drives every cart action through MyCartPresentor, which answers through the
 * MyCartView methods. Building the view wires the buttons, attaches the date picker and starts a
 * location listener shared with HomeActivity. It then asks for the cart lines, the cart count and
 * the customer's addresses. The addresses list is shared state: showAddressDialog fills it in
 * spinner order, noCustomerAddress empties it, and place and save read the selected id from it. A
 * placed order moves on to order history, and a saved order reloads the cart.
 */
package com.tortario.android.fragment;

import android.location.Location;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.fastrac.R;
import com.tortario.android.PresentorImpl.MyCartPresentorImpl;
import com.tortario.android.activity.HomeActivity;
import com.tortario.android.adapters.GetAllCartItemsListAdapter;
import com.tortario.android.base.BaseFragment;
import com.tortario.android.location.CustomLocationListener;
import com.tortario.android.location.LocationUtilClass;
import com.tortario.android.model.GetCustomerAddressesResponse;
import com.tortario.android.model.GetTempCartItemsResponse;
import com.tortario.android.presentor.MyCartPresentor;
import com.tortario.android.utils.Utilities;
import com.tortario.android.view.MyCartView;

import java.util.ArrayList;
import java.util.List;

/**
 * The customer's cart: lines with quantity edit and delete, the delivery address, date, remarks and PO
 * number, place order with the last location fix, save the order for later and load it back.
 */
public class MyCartFragment extends BaseFragment implements MyCartView, CustomLocationListener {

    private RecyclerView rvCart;
    private TextView txtNoData, txtTotal, txtCartValue, txtAddress, txtDeliveryDate;
    private Spinner spAddress;
    private EditText etRemarks, etPONumber;
    private View btnPlaceOrder, btnSaveOrder, btnLoadSavedOrder;
    private MyCartPresentor myCartPresentor;
    private GetAllCartItemsListAdapter adapter;
    /**
     * Kept in the same order as the spinner entries, so the spinner position picks the address;
     * empty until the presenter answers.
     */
    private List<GetCustomerAddressesResponse.Result> addresses = new ArrayList<>();
    private final DeliveryDatePicker deliveryDate = new DeliveryDatePicker();
    private LocationUtilClass locationUtil;
    /**
     * The latest location from the listener, or null before the first one arrives and after a
     * connection failure; placeOrder sends whatever it holds.
     */
    private Location location;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_my_cart, container, false);
        rvCart = (RecyclerView) view.findViewById(R.id.rvCart);
        txtNoData = (TextView) view.findViewById(R.id.txtNoData);
        txtTotal = (TextView) view.findViewById(R.id.txtTotal);
        txtCartValue = (TextView) view.findViewById(R.id.txtCartValue);
        txtAddress = (TextView) view.findViewById(R.id.txtAddress);
        txtDeliveryDate = (TextView) view.findViewById(R.id.txtDeliveryDate);
        spAddress = (Spinner) view.findViewById(R.id.spAddress);
        etRemarks = (EditText) view.findViewById(R.id.etRemarks);
        etPONumber = (EditText) view.findViewById(R.id.etPONumber);
        btnPlaceOrder = view.findViewById(R.id.btnPlaceOrder);
        btnSaveOrder = view.findViewById(R.id.btnSaveOrder);
        btnLoadSavedOrder = view.findViewById(R.id.btnLoadSavedOrder);
        rvCart.setLayoutManager(new LinearLayoutManager(getActivity()));
        btnPlaceOrder.setOnClickListener(this);
        btnSaveOrder.setOnClickListener(this);
        btnLoadSavedOrder.setOnClickListener(this);
        deliveryDate.attach(txtDeliveryDate);
        // The same helper is handed to HomeActivity, and listening starts here and is stopped in
        // onDestroyView, tying it to this view's lifetime.
        locationUtil = LocationUtilClass.getInstance(getActivity(), this, true);
        ((HomeActivity) getActivity()).setLocationUtil(locationUtil);
        locationUtil.startLocationListener();
        myCartPresentor = new MyCartPresentorImpl(getActivity(), whileAdded(this));
        // Must run after the presenter exists, because onUpdateCartValue calls it for the lines
        // and the count.
        onUpdateCartValue();
        myCartPresentor.getAddress();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Listening started in setContentView is stopped before super tears the view down.
        locationUtil.stopLocationListener();
        super.onDestroyView();
    }

    private Integer selectedAddressId() {
        // Returns null when there are no addresses. Otherwise the spinner's selected position
        // indexes into addresses, which relies on both lists keeping the same order.
        return addresses.isEmpty() ? null : addresses.get(spAddress.getSelectedItemPosition()).getAddressId();
    }

    @Override
    public void onClick(View v) {
        if (v == btnPlaceOrder) {
            // Placing an order needs an address, so with none the no-address toast shows and
            // nothing is sent. Saving does not check this and may send a null address id.
            if (addresses.isEmpty()) {
                noUserAddress();
            } else {
                myCartPresentor.placeOrder(selectedAddressId(), deliveryDate.text(), null, etRemarks.getText().toString().trim(),
                        Utilities.getCustomerId(getActivity()), etPONumber.getText().toString().trim(), false, false, location);
            }
        } else if (v == btnSaveOrder) {
            // Unlike placing an order, saving sends no customer id, PO number or location.
            myCartPresentor.saveOrder(selectedAddressId(), deliveryDate.text(), null, etRemarks.getText().toString().trim(), false);
        } else if (v == btnLoadSavedOrder) {
            myCartPresentor.getSavedOrderItem(null);
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        this.location = location;
    }

    @Override
    public void onConnectionFailed() {
        location = null;
    }

    @Override
    public void setAdapter(GetAllCartItemsListAdapter adapter, List<GetTempCartItemsResponse.CartItem> cartItems, Double total, ArrayList<String> imagePath) {
        this.adapter = adapter;
        rvCart.setAdapter(adapter);
        txtNoData.setVisibility(View.GONE);
        getCartTotal(total);
        ArrayList<Double> lineTotals = new ArrayList<>();
        for (GetTempCartItemsResponse.CartItem item : cartItems) {
            // Each line total is price times quantity; for example, 2.5 and 4 give 10.0. The list
            // goes to the presenter, which builds the cart value text from it.
            lineTotals.add(item.getPrice() * item.getQuantity());
        }
        updateCartValue(lineTotals);
    }

    @Override
    public void setValue(int position, GetTempCartItemsResponse.CartItem responseItem) {
        adapter.notifyItemChanged(position);
    }

    @Override
    public void getCount(Integer count, Float totalAmount, Float marginpercent) {
        // The Float total is widened to a double, and a null total stays null.
        setCartCount(count, totalAmount == null ? null : totalAmount.doubleValue());
    }

    @Override
    public void showMessage(String message) {
        hideProgressbar();
        showToast(message, Toast.LENGTH_LONG);
    }

    @Override
    public void noInternet() {
        showMessage(getString(R.string.no_internet));
    }

    @Override
    public void setNoData(String errorMsg) {
        // The adapter is dropped along with the list, and both total texts are cleared, so no
        // figures from the last cart remain.
        adapter = null;
        rvCart.setAdapter(null);
        txtNoData.setVisibility(View.VISIBLE);
        txtNoData.setText(errorMsg);
        txtTotal.setText("");
        txtCartValue.setText("");
    }

    @Override
    public void noUserAddress() {
        showMessage(getString(R.string.no_address));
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
    public void goNext() {
        // Reached after a placed order; this call passes false where the comment and favourite
        // screens pass true.
        replaceFragment(R.id.activity_home_framelayout, new OrderHistoryFragment(), OrderHistoryFragment.class.getName(), false, getActivity());
    }

    @Override
    public void getCartTotal(Double total) {
        txtTotal.setText(total == null ? "" : getString(R.string.cart_total, total));
    }

    @Override
    public void getData(GetTempCartItemsResponse.CartItem cartItems) {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void noCustomerAddress(List<GetCustomerAddressesResponse.Result> list) {
        // Hides the spinner, shows the no-address text and empties the list, so an address from an
        // earlier answer cannot be chosen; the list argument is not read.
        addresses = new ArrayList<>();
        txtAddress.setVisibility(View.VISIBLE);
        txtAddress.setText(R.string.no_address);
        spAddress.setVisibility(View.GONE);
    }

    @Override
    public void updateCartValue(ArrayList<Double> total) {
        myCartPresentor.calculateCartValueText(total);
    }

    /**
     * Asks for the new quantity of a line.
     */
    @Override
    public void showCartQuantityPopUp(final GetTempCartItemsResponse.CartItem productCartItem, Integer quantity, final Double price, final int position, Boolean isSpecial) {
        // The dialog starts from the current quantity, and a confirmed entry goes through
        // updateCartQuantityValue with this line's price and position.
        QuantityDialog.show(getActivity(), productCartItem.getProductName(), quantity, android.R.string.cancel,
                new QuantityDialog.OnQuantityEnteredListener() {
                    @Override
                    public void onQuantityEntered(int enteredQuantity) {
                        updateCartQuantityValue(productCartItem, enteredQuantity, price, position);
                    }
                });
    }

    @Override
    public void deleteItem(Integer position) {
        // The position is resolved to a cart item id through the current adapter, so the adapter
        // must match the list the position came from.
        myCartPresentor.deleteCartProduct(adapter.getItem(position).getCartItemID());
    }

    @Override
    public void updateCartProductItem(GetTempCartItemsResponse.CartItem productCartItem, float tiredPrice, Integer quantity, Double price, Boolean isSpecial, int position) {
        updateCartQuantityValue(productCartItem, quantity, price, position);
    }

    @Override
    public void updateCartQuantityValue(GetTempCartItemsResponse.CartItem productCartItem, Integer quantity, Double price, Integer position) {
        // Sends the cart item id, product id, new quantity and the line's order unit id, with the
        // remaining arguments null.
        myCartPresentor.updateCartValue(productCartItem.getCartItemID(), productCartItem.getProductID(), null, quantity,
                productCartItem.getOrderUnitId(), null, null, null);
    }

    @Override
    public void onUpdateCartValue() {
        // Fetching lines and count together keeps the list and the cart count in step after any
        // change.
        myCartPresentor.getAllCartListItems(Utilities.getCustomerId(getActivity()), true);
        myCartPresentor.getCartCount(false);
    }

    @Override
    public void showAddressDialog(List<GetCustomerAddressesResponse.Result> result) {
        addresses = result;
        List<String> names = new ArrayList<>();
        for (GetCustomerAddressesResponse.Result address : result) {
            names.add(address.getAddress1() + ", " + address.getPostCode());
        }
        spAddress.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, names));
    }

    @Override
    public void updateCartValueText(String message) {
        txtCartValue.setText(message);
    }

    @Override
    public void showDialogPlaceOrder(String text) {
        showMessage(text);
        // The toast is shown before leaving, because goNext replaces this screen with order
        // history.
        goNext();
    }

    @Override
    public void showSaveOrderMessage(String text) {
        showMessage(text);
        onUpdateCartValue();
    }

    @Override
    public void showChargesMsgDiloag(long minvalue) {
        // minvalue is formatted into the min_order_value string and shown as a toast.
        showMessage(getString(R.string.min_order_value, minvalue));
    }

    @Override
    public void showProductCommentScreen(Integer productId, String title, int position, GetTempCartItemsResponse.CartItem productModel) {
        // The comment screen receives the logged-in customer id and this line's product id.
        replaceFragment(R.id.activity_home_framelayout, ProductCommentFragment.newInstance(Utilities.getCustomerId(getActivity()), productId),
                ProductCommentFragment.class.getName(), true, getActivity());
    }

    @Override
    public void goDefaultPantryList() {
        replaceFragment(R.id.activity_home_framelayout, new FavouriteListFragment(), FavouriteListFragment.class.getName(), true, getActivity());
    }

    @Override
    public void onCommentDeletedSuccessfully(String message) {
        showMessage(message);
    }

    @Override
    public void onCommentDeletedFail(String message) {
        showMessage(message);
    }

    @Override
    public void setErrorMessage(String message) {
        showMessage(message);
    }
}
