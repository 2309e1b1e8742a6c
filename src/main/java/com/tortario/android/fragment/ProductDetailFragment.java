/*
 * Shows one product, fetched by the id in the fragment's arguments, and turns the four action
 * buttons into presenter calls. setContentView wires the views, reads the id and asks the
 * presenter for the product detail and the cart count. The presenter answers through the
 * ProductDetailView callbacks below. setProductDetailData stores the product, and every button
 * click needs it before it does anything. Success and failure callbacks all end in showMessage,
 * which hides the progress bar and shows a long toast. selectProduct opens a new instance of this
 * fragment for another product in the home frame layout.
 */
package com.tortario.android.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.fastrac.R;
import com.squareup.picasso.Picasso;
import com.tortario.android.PresentorImpl.ProductDetailPresenterImpl;
import com.tortario.android.adapters.ProductDetailImageListAdapter;
import com.tortario.android.adapters.ProductDetailUnitAdapter;
import com.tortario.android.base.BaseFragment;
import com.tortario.android.model.GetProductDetailResponse;
import com.tortario.android.presentor.ProductDetailPresenter;
import com.tortario.android.utils.Constants;
import com.tortario.android.utils.Utilities;
import com.tortario.android.view.ProductDetailView;

/**
 * One product: images, name, price, units; add to cart or to a list, send an enquiry, set a
 * special price.
 */
public class ProductDetailFragment extends BaseFragment implements ProductDetailView {

    private ImageView imgProduct;
    private RecyclerView rvImages;
    private TextView txtProductName, txtProductCode, txtPrice, txtDescription;
    private Spinner spinUnit;
    private EditText etQuantity, etEnquiry, etSpecialPrice;
    private Button btnAddToCart, btnAddToList, btnEnquiry, btnSpecialPrice;
    private ProductDetailPresenter productDetailPresenter;
    /**
     * Null until setProductDetailData runs, and onClick ignores every button while it is null.
     */
    private GetProductDetailResponse.Product product;
    /**
     * Read once from the arguments and reused for every presenter call, including the reload in
     * changeSpecialPrice.
     */
    private int productId;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_product_detail, container, false);
        imgProduct = (ImageView) view.findViewById(R.id.imgProduct);
        rvImages = (RecyclerView) view.findViewById(R.id.rvImages);
        txtProductName = (TextView) view.findViewById(R.id.txtProductName);
        txtProductCode = (TextView) view.findViewById(R.id.txtProductCode);
        txtPrice = (TextView) view.findViewById(R.id.txtPrice);
        txtDescription = (TextView) view.findViewById(R.id.txtDescription);
        spinUnit = (Spinner) view.findViewById(R.id.spinUnit);
        etQuantity = (EditText) view.findViewById(R.id.etQuantity);
        etEnquiry = (EditText) view.findViewById(R.id.etEnquiry);
        etSpecialPrice = (EditText) view.findViewById(R.id.etSpecialPrice);
        btnAddToCart = (Button) view.findViewById(R.id.btnAddToCart);
        btnAddToList = (Button) view.findViewById(R.id.btnAddToList);
        btnEnquiry = (Button) view.findViewById(R.id.btnEnquiry);
        btnSpecialPrice = (Button) view.findViewById(R.id.btnSpecialPrice);
        rvImages.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // All four buttons share onClick, which tells them apart by comparing the clicked view.
        for (Button button : new Button[]{btnAddToCart, btnAddToList, btnEnquiry, btnSpecialPrice}) {
            button.setOnClickListener(this);
        }
        // getArguments() is used without a check, so the fragment must be created with a Bundle
        // holding KEY_PRODUCTID, as selectProduct does.
        productId = getArguments().getInt(Constants.KEY_PRODUCTID);
        productDetailPresenter = new ProductDetailPresenterImpl(getActivity(), whileAdded(this));
        productDetailPresenter.getProductDetail(productId, true);
        productDetailPresenter.getCartCount(false);
        return view;
    }

    @Override
    public void onClick(View v) {
        if (product == null) {
            return;
        }
        // getSelectedItem is null when the spinner has no adapter or no items. That happens for a
        // product without a unit list, and each branch below then falls back to the product's own
        // price and unit id, or to a quantity per unit of 1.
        GetProductDetailResponse.DynamicUOM unit = (GetProductDetailResponse.DynamicUOM) spinUnit.getSelectedItem();
        String quantityText = etQuantity.getText().toString();
        // An empty quantity field counts as 1. For example, a blank field with a unit priced 2.5
        // sends quantity 1 and a total of 2.5, and typing 4 sends 4 and 10.0.
        int quantity = TextUtils.isEmpty(quantityText) ? 1 : Integer.valueOf(quantityText);
        if (v == btnAddToCart) {
            double price = unit != null ? unit.getPrice() : product.getPrices().getPrice();
            // The line total is the chosen price times the quantity. The GST flag is compared with
            // Boolean.TRUE, so a null value counts as false.
            productDetailPresenter.addToCart(productId, quantity, unit != null ? unit.getUOMID() : product.getUOMID(), price * quantity,
                    Boolean.TRUE.equals(product.getIsGST()), false);
        } else if (v == btnAddToList) {
            productDetailPresenter.addToFavList(productId);
        } else if (v == btnEnquiry) {
            productDetailPresenter.sendItemEnquiry(etEnquiry.getText().toString(), productId);
        } else if (v == btnSpecialPrice) {
            // Trimmed, so a field of only spaces counts as empty and gets the inline error instead
            // of a request.
            String price = etSpecialPrice.getText().toString().trim();
            if (TextUtils.isEmpty(price)) {
                etSpecialPrice.setError(getString(R.string.error_special_price));
            } else {
                // The customer id comes from Utilities for this activity. The selected unit's
                // quantity per unit is passed, or 1 when no unit is selected.
                productDetailPresenter.addSpecialPrice(Utilities.getCustomerId(getActivity()), Double.valueOf(price), productId, quantity,
                        unit != null ? unit.getQuantityPerUnit() : 1f, false, false);
            }
        }
    }

    @Override
    public void setSelectedProductImage(String image) {
        // A null image leaves the current picture in place.
        if (image != null) {
            // Spaces are escaped as %20 so a file name with spaces still forms a usable URL. The
            // same placeholder shows while loading and on error.
            Picasso.with(getActivity()).load(image.replace(" ", "%20")).placeholder(R.drawable.ic_image_placeholder_custom)
                    .error(R.drawable.ic_image_placeholder_custom).into(imgProduct);
        }
    }

    @Override
    public void setProductDetailData(GetProductDetailResponse.Result result) {
        // Replaces the stored product, so a reload after changeSpecialPrice also refreshes the
        // prices and units that onClick reads.
        product = result.getProduct();
        txtProductName.setText(product.getProductName());
        txtProductCode.setText(product.getProductCode());
        txtPrice.setText(getString(R.string.price_value, product.getPrices().getPrice()));
        txtDescription.setText(product.getDescription());
        // Without a unit list, the spinner gets no adapter on the first load, and onClick then
        // uses product-level price and unit.
        if (product.getDynamicUOM() != null) {
            spinUnit.setAdapter(new ProductDetailUnitAdapter(product.getDynamicUOM(), getActivity()));
        }
        rvImages.setAdapter(new ProductDetailImageListAdapter(product.getProductImages(), getActivity(), this, null));
        // The main picture starts as the product's main image, set after the image strip's
        // adapter.
        setSelectedProductImage(product.getProductImage());
    }

    @Override
    public void showSendItemEnquiryMessage(String message) {
        // The enquiry text is cleared only on this success path, so other outcomes keep what was
        // typed.
        etEnquiry.setText("");
        showMessage(message);
    }

    @Override
    public void showMessage(String message) {
        // Every message callback ends here, so any shown result also clears a running progress
        // bar.
        hideProgressbar();
        showToast(message, Toast.LENGTH_LONG);
    }

    @Override
    public void showProductDetailFailMessage(String message) {
        showMessage(message);
    }

    @Override
    public void getCount(Integer count) {
        // The cart badge gets the count with no total.
        setCartCount(count, null);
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
    public void changeSpecialPrice() {
        // After a special price is set, the product is fetched again, with false as the second
        // argument where the first load used true. setProductDetailData then replaces the stored
        // product.
        productDetailPresenter.getProductDetail(productId, false);
    }

    @Override
    public void noInternet() {
        showMessage(getString(R.string.no_internet));
    }

    @Override
    public void productAddedSuccessfully() {
        showMessage(getString(R.string.msg_added_to_cart));
    }

    @Override
    public void selectProduct(String prodId) {
        Bundle args = new Bundle();
        // The id string is parsed to an int and stored under the same key that setContentView
        // reads back.
        args.putInt(Constants.KEY_PRODUCTID, Integer.valueOf(prodId));
        ProductDetailFragment fragment = new ProductDetailFragment();
        fragment.setArguments(args);
        replaceFragment(R.id.activity_home_framelayout, fragment, ProductDetailFragment.class.getName(), true, getActivity());
    }

    @Override
    public void showAddProductFail(String message) {
        showMessage(message);
    }

    @Override
    public void productAddedFavListSuccessfully() {
        showMessage(getString(R.string.msg_added_to_list));
    }

    @Override
    public void showGetFavListFail(String message) {
        showMessage(message);
    }
}
