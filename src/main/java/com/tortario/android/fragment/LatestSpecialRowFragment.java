/*
 * Builds one special's card from the LatestSpecial stored in its arguments and turns its two
 * buttons into presenter calls. The view is inflated and filled the first time setContentView
 * runs, and later calls return that same view. The presenter is created with the parent fragment's
 * view, so confirmations, failures and the cart count refresh land in the specials screen, not in
 * this page. The unit spinner's selection decides the unit and price sent with a cart add.
 */
package com.tortario.android.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.fastrac.R;
import com.squareup.picasso.Picasso;
import com.tortario.android.PresentorImpl.LatestSpecialPresentorImpl;
import com.tortario.android.adapters.LatestSpecialCartAdapter;
import com.tortario.android.base.BaseFragment;
import com.tortario.android.interfaces.CardAdapter;
import com.tortario.android.model.LatestSpecialResponse;
import com.tortario.android.utils.Constants;

/**
 * One page of the specials pager: a card with the special, its units, a quantity, add to cart and
 * add to a favourite list. The page is a child of the specials screen, whose LatestSpecialView
 * receives the results of both actions.
 */
public class LatestSpecialRowFragment extends BaseFragment {

    /**
     * Kept after the first inflation; setContentView returns it again instead of inflating anew,
     * so the spinner choice and typed quantity stay with this page instance.
     */
    private View mRowView;
    private CardView mCardView;
    private Spinner spinUnit;
    private EditText etQuantity;
    private Button btnAddToCart, btnAddToList;
    private LatestSpecialResponse.LatestSpecial mSpecial;
    private LatestSpecialPresentorImpl latestSpecialPresentor;

    /**
     * The separate arguments repeat fields of special, so only special is kept; the page reads
     * everything it shows from it.
     */
    public static LatestSpecialRowFragment newInstance(Activity context, int position, String productImage, String productName,
                                                       String description, Double specialPrice, Boolean isInCart, Boolean isInPantry,
                                                       Integer productId, Integer uomId, String productCode, String uomDesc,
                                                       Boolean isAvailable, float quantity, LatestSpecialResponse.LatestSpecial special,
                                                       boolean isBuyIn, boolean isStatusIn, int lastOrderUomId) {
        LatestSpecialRowFragment fragment = new LatestSpecialRowFragment();
        Bundle args = new Bundle();
        args.putSerializable(Constants.PRODUCT, special);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mRowView == null) {
            mRowView = inflater.inflate(R.layout.frag_latest_special_row, null);
            mSpecial = (LatestSpecialResponse.LatestSpecial) getArguments().getSerializable(Constants.PRODUCT);
            // The cast requires the parent to be a BaseFragment. Passing the parent's whileAdded
            // view makes this page's results call LatestSpecialFragment's methods.
            latestSpecialPresentor = new LatestSpecialPresentorImpl(getActivity(), ((BaseFragment) getParentFragment()).whileAdded(getParentFragment()));
            initializeComponents();
        }
        return mRowView;
    }

    private void initializeComponents() {
        mCardView = (CardView) mRowView.findViewById(R.id.cardView);
        // The maximum elevation is the card's own elevation times
        // CardAdapter.MAX_ELEVATION_FACTOR; for example, an elevation of 4 and a factor of 2 give
        // 8.
        mCardView.setMaxCardElevation(mCardView.getCardElevation() * CardAdapter.MAX_ELEVATION_FACTOR);
        ImageView imageProduct = (ImageView) mRowView.findViewById(R.id.imageProduct);
        TextView txtProductName = (TextView) mRowView.findViewById(R.id.txtProductName);
        spinUnit = (Spinner) mRowView.findViewById(R.id.spinUnit);
        etQuantity = (EditText) mRowView.findViewById(R.id.etQuantity);
        btnAddToCart = (Button) mRowView.findViewById(R.id.btnAddToCart);
        btnAddToList = (Button) mRowView.findViewById(R.id.btnAddToList);

        txtProductName.setText(mSpecial.getProductName());
        // Specials flagged by isIsStatusIN get in_line_color for their name, and all others get
        // product_name_color.
        txtProductName.setTextColor(ContextCompat.getColor(getActivity(),
                mSpecial.isIsStatusIN() ? R.color.in_line_color : R.color.product_name_color));
        ((TextView) mRowView.findViewById(R.id.txtProductCode)).setText(mSpecial.getProductCode());
        ((TextView) mRowView.findViewById(R.id.txtDescription)).setText(mSpecial.getDescription());
        ((TextView) mRowView.findViewById(R.id.txtPrice)).setText(getString(R.string.price_value, mSpecial.getSpecialPrice()));
        if (mSpecial.getProductImage() != null) {
            // Spaces in the image path become %20 before loading, so a path like "a b.jpg" is
            // requested as "a%20b.jpg". The same placeholder shows while loading and after a
            // failed load, and a null path loads nothing.
            Picasso.with(getActivity()).load(mSpecial.getProductImage().replace(" ", "%20")).placeholder(R.drawable.ic_image_placeholder_custom)
                    .error(R.drawable.ic_image_placeholder_custom).into(imageProduct);
        }
        // With no unit list the spinner gets no adapter and its selected item is null, so onClick
        // falls back to the special's own unit and price.
        if (mSpecial.getDynamicUOM() != null) {
            spinUnit.setAdapter(new LatestSpecialCartAdapter(mSpecial.getDynamicUOM(), getActivity()));
        }
        // Starts at 1, which is also the quantity sent when the field is left empty.
        etQuantity.setText("1");
        // The fragment itself is the click listener, and onClick tells the two buttons apart by
        // identity.
        btnAddToCart.setOnClickListener(this);
        btnAddToList.setOnClickListener(this);
    }

    public CardView getCardView() {
        return mCardView;
    }

    /**
     * The unit and price sent are the chosen unit's, or the special's own when it has no units.
     */
    @Override
    public void onClick(View v) {
        if (v == btnAddToCart) {
            LatestSpecialResponse.DynamicUOM unit = (LatestSpecialResponse.DynamicUOM) spinUnit.getSelectedItem();
            String quantity = etQuantity.getText().toString();
            // Example: with a unit of id 7 and price 3.5 selected and the field cleared, the call
            // sends the product id, 7, 3.5 and 1. With no unit it sends the special's UOM id and
            // special price instead. Typed text is parsed as a whole number.
            latestSpecialPresentor.addToCart(mSpecial.getProductID(), unit != null ? unit.getUOMID() : mSpecial.getUOMID(),
                    unit != null ? unit.getPrice() : mSpecial.getSpecialPrice(), TextUtils.isEmpty(quantity) ? 1 : Integer.parseInt(quantity));
        } else if (v == btnAddToList) {
            // Only the product id goes to the favourite list; the unit and quantity play no part
            // here.
            latestSpecialPresentor.addToFavList(mSpecial.getProductID());
        }
    }
}
