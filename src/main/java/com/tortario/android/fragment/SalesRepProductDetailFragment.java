/*
 * Shows one product for one customer and lets the rep add it to that customer's cart or submit a
 * special price. setContentView reads the product and customer ids from the arguments and requests
 * the product detail and the cart count. setProductDetailData stores the product, fills the unit
 * spinner from its dynamic units and shows the price of the chosen unit; both buttons do nothing
 * until that product has arrived. A selected unit supplies the unit id, price and per-unit
 * quantity, and without one the product's own values are used. After a special price is set,
 * changeSpecialPrice clears the field and reloads the detail.
 */
package com.tortario.android.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.fastrac.R;
import com.squareup.picasso.Picasso;
import com.tortario.android.PresentorImpl.SalesRepProductDetailPresentorImpl;
import com.tortario.android.adapters.ProductDetailUnitAdapter;
import com.tortario.android.base.BaseFragment;
import com.tortario.android.model.GetProductDetailResponse;
import com.tortario.android.presentor.SalesRepProductDetailPresenter;
import com.tortario.android.utils.Constants;
import com.tortario.android.view.SalesRepProductDetailView;

/**
 * One product for the customer in Constants.KEY_CUSTOMER_ID: add it to that customer's cart or set a special price for it.
 */
public class SalesRepProductDetailFragment extends BaseFragment implements SalesRepProductDetailView, AdapterView.OnItemSelectedListener {

    private ImageView ivProduct;
    private TextView txtProductName, txtProductCode, txtPrice;
    private Spinner spinUnit;
    private EditText etQuantity, etSpecialPrice;
    private CheckBox chkAlwaysApply;
    private View btnAddToCart, btnSpecialPrice;
    private SalesRepProductDetailPresenter presenter;
    /**
     * Null until setProductDetailData runs; onClick returns early while it is null.
     */
    private GetProductDetailResponse.Product product;
    private int productId, customerId;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_rep_product_detail, container, false);
        ivProduct = (ImageView) view.findViewById(R.id.ivProduct);
        txtProductName = (TextView) view.findViewById(R.id.txtProductName);
        txtProductCode = (TextView) view.findViewById(R.id.txtProductCode);
        txtPrice = (TextView) view.findViewById(R.id.txtPrice);
        spinUnit = (Spinner) view.findViewById(R.id.spinUnit);
        etQuantity = (EditText) view.findViewById(R.id.etQuantity);
        etSpecialPrice = (EditText) view.findViewById(R.id.etSpecialPrice);
        chkAlwaysApply = (CheckBox) view.findViewById(R.id.chkAlwaysApply);
        btnAddToCart = view.findViewById(R.id.btnAddToCart);
        btnSpecialPrice = view.findViewById(R.id.btnSpecialPrice);
        btnAddToCart.setOnClickListener(this);
        btnSpecialPrice.setOnClickListener(this);
        spinUnit.setOnItemSelectedListener(this);
        productId = getArguments().getInt(Constants.KEY_PRODUCTID);
        customerId = getArguments().getInt(Constants.KEY_CUSTOMER_ID);
        presenter = new SalesRepProductDetailPresentorImpl(getActivity(), whileAdded(this));
        presenter.getProductDetail(productId, customerId);
        presenter.getCartCount(customerId);
        return view;
    }

    /**
     * Returns null when the spinner has no adapter or no selection, for example when the product
     * has no dynamic units.
     */
    private GetProductDetailResponse.DynamicUOM unit() {
        return (GetProductDetailResponse.DynamicUOM) spinUnit.getSelectedItem();
    }

    private double unitPrice() {
        // Falls back to the product's base price when no unit is selected; product must already be
        // set.
        return unit() != null ? unit().getPrice() : product.getPrices().getPrice();
    }

    @Override
    public void onClick(View v) {
        if (product == null) {
            return;
        }
        String quantity = etQuantity.getText().toString().trim();
        // An empty quantity box counts as 1: a blank box gives qty 1, and "5" gives 5.
        int qty = TextUtils.isEmpty(quantity) ? 1 : Integer.parseInt(quantity);
        if (v == btnAddToCart) {
            // The unit id comes from the selected unit, or else from the product, and the price
            // sent is the one shown to the rep.
            presenter.addToCart(productId, qty, unit() != null ? unit().getUOMID() : product.getUOMID(), unitPrice(), customerId, false, true);
        } else if (v == btnSpecialPrice) {
            String price = etSpecialPrice.getText().toString().trim();
            if (TextUtils.isEmpty(price)) {
                showMessage(getString(R.string.error_special_price));
            } else {
                // With no selected unit the per-unit quantity is 1; the always-apply checkbox
                // state is passed as the last flag.
                presenter.addSpecialPrice(customerId, Double.valueOf(price), productId, qty,
                        unit() != null ? unit().getQuantityPerUnit() : 1f, false, chkAlwaysApply.isChecked());
            }
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Keeps the shown price in step with the chosen unit.
        txtPrice.setText(getString(R.string.price_value, unitPrice()));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public void setSelectedProductImage(String productImage) {
        // Spaces in the image address are encoded as %20 before loading, and the placeholder is
        // also used when loading fails.
        Picasso.with(ivProduct.getContext()).load(productImage.replace(" ", "%20")).placeholder(R.drawable.ic_image_placeholder_custom)
                .error(R.drawable.ic_image_placeholder_custom).into(ivProduct);
    }

    @Override
    public void setProductDetailData(GetProductDetailResponse.Result result) {
        product = result.getProduct();
        txtProductName.setText(product.getProductName());
        txtProductCode.setText(product.getProductCode());
        // The previous selection is restored after the adapter is replaced, which matters on
        // reloads such as the one after changeSpecialPrice; position 0 needs no call.
        int position = spinUnit.getSelectedItemPosition();
        // Products without dynamic units get no adapter, so unit() returns null and the base
        // values are used.
        spinUnit.setAdapter(product.getDynamicUOM() != null ? new ProductDetailUnitAdapter(product.getDynamicUOM(), getActivity()) : null);
        if (position > 0) {
            spinUnit.setSelection(position);
        }
        txtPrice.setText(getString(R.string.price_value, unitPrice()));
    }

    @Override
    public void showProductDetailFailMessage(String message) {
        showMessage(message);
    }

    @Override
    public void showMessage(String message) {
        hideProgressbar();
        showToast(message, Toast.LENGTH_LONG);
    }

    @Override
    public void getCount(Integer count, Double cardTotal) {
        setCartCount(count, cardTotal);
    }

    @Override
    public void hideProgress() {
        hideProgressbar();
    }

    @Override
    public void showProgress() {
        showProgressbar();
    }

    @Override
    public void changeSpecialPrice() {
        // Clears the entered price and reloads the detail so the new price is shown.
        etSpecialPrice.setText("");
        presenter.getProductDetail(productId, customerId);
    }

    @Override
    public void noInternet() {
        showMessage(getString(R.string.no_internet));
    }

    @Override
    public void productAddedSuccessfully(Integer prodId) {
        showMessage(getString(R.string.product_added_to_cart));
        // Refreshes the cart count and total after an add.
        presenter.getCartCount(customerId);
    }
}
