/*
 * Lists products page by page from one of three sources chosen by the fragment's state: a
 * favourite list when a pantry id is set, a validated search when there is search text and no
 * filter, or otherwise the category listing. load picks the presenter call from that state. The
 * presenter answers through ProductListView: setAdapter resets to page 1 and records the page
 * total and saved order, incrementPage advances the count, and More asks for the next page. A
 * search or a filter choice changes which source load uses. Quantity, date and buy-in prompts all
 * open ProductDetailFragment for the product instead.
 */
package com.tortario.android.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.fastrac.R;
import com.tortario.android.PresentorImpl.ProductListPresenterImpl;
import com.tortario.android.adapters.FilterAdapter;
import com.tortario.android.adapters.ProductsAdapter;
import com.tortario.android.base.BaseFragment;
import com.tortario.android.model.GetProductListResponse;
import com.tortario.android.presentor.ProductListPresenter;
import com.tortario.android.utils.Constants;
import com.tortario.android.view.ProductListView;

/**
 * Products of a category, of a search (also the one a barcode scan starts, which opens the product
 * found) or of a favourite list (rows can be dragged into a new order and deleted), page by page.
 */
public class ProductListFragment extends BaseFragment implements ProductListView {

    private EditText etSearch;
    private Button btnSearch, btnFilters, btnMore, btnAmendSavedOrder, btnDeleteSavedOrder;
    private RecyclerView rvProducts, rvFilters;
    private TextView txtEmpty;
    private View llSavedOrder;
    private ProductListPresenter productListPresenter;
    /**
     * pageNumber counts the pages shown so far. More asks for pageNumber + 1, and incrementPage
     * raises the count.
     */
    private int categoryId, pageNumber = 1;
    /**
     * Null means absent. subCategoryId and pantryId are set only when their keys are in the
     * arguments, while totalPages and savedOrderId come with each setAdapter.
     */
    private Integer subCategoryId, pantryId, totalPages, savedOrderId;
    private String searchText;
    /**
     * isFiltered makes load use the listing call even when search text is set. isFromBarcode opens
     * the first product of the next setAdapter once, then clears itself.
     */
    private boolean isFiltered, isFromBarcode;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_product_list, container, false);
        etSearch = (EditText) view.findViewById(R.id.etSearch);
        btnSearch = (Button) view.findViewById(R.id.btnSearch);
        btnFilters = (Button) view.findViewById(R.id.btnFilters);
        btnMore = (Button) view.findViewById(R.id.btnMore);
        btnAmendSavedOrder = (Button) view.findViewById(R.id.btnAmendSavedOrder);
        btnDeleteSavedOrder = (Button) view.findViewById(R.id.btnDeleteSavedOrder);
        rvProducts = (RecyclerView) view.findViewById(R.id.rvProducts);
        rvFilters = (RecyclerView) view.findViewById(R.id.rvFilters);
        txtEmpty = (TextView) view.findViewById(R.id.txtEmpty);
        llSavedOrder = view.findViewById(R.id.llSavedOrder);
        rvProducts.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvFilters.setLayoutManager(new LinearLayoutManager(getActivity()));
        for (Button button : new Button[]{btnSearch, btnFilters, btnMore, btnAmendSavedOrder, btnDeleteSavedOrder}) {
            button.setOnClickListener(this);
        }
        // Only the first view creation reads the arguments and creates the presenter. When the
        // same instance builds its view again, the search, filter and source state changed since
        // then is kept.
        if (productListPresenter == null) {
            productListPresenter = new ProductListPresenterImpl(getActivity(), whileAdded(this));
            // Missing arguments act as an empty Bundle, which gives category 0, no sub-category,
            // no list, no search text and no barcode flag.
            Bundle args = getArguments() != null ? getArguments() : new Bundle();
            categoryId = args.getInt(Constants.KEY_CATEGORY_ID);
            // containsKey keeps an absent id as null instead of the 0 that getInt would return,
            // since null is what load checks.
            subCategoryId = args.containsKey(Constants.KEY_SUB_CATEGORY_ID) ? args.getInt(Constants.KEY_SUB_CATEGORY_ID) : null;
            pantryId = args.containsKey(Constants.KEY_PANTRY_ID) ? args.getInt(Constants.KEY_PANTRY_ID) : null;
            searchText = args.getString(Constants.KEY_SEARCH_TEXT);
            isFromBarcode = args.getBoolean(Constants.KEY_IS_FROM_BARCODE_SEARCH);
        }
        // The drag callback is attached to the product list only when a favourite list is shown.
        if (pantryId != null) {
            new ItemTouchHelper(new DragSortCallback()).attachToRecyclerView(rvProducts);
        }
        etSearch.setText(searchText);
        // Each new view starts again at page 1 and refreshes the cart count.
        load(1);
        productListPresenter.getCartCount(false);
        return view;
    }

    private void load(int page) {
        // A favourite list wins over search text, and search text wins over the category listing
        // unless a filter is on. page == 1 is passed as true only for a first page, so load(3)
        // passes false.
        if (pantryId != null) {
            productListPresenter.getProductPantryList(0, pantryId, page == 1, 0, page, String.valueOf(Constants.PAGE_SIZE));
        } else if (searchText != null && !isFiltered) {
            productListPresenter.validate(searchText, page, page == 1);
        } else {
            productListPresenter.getProductList(subCategoryId, categoryId, null, searchText, page, page == 1, isFiltered);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == btnSearch) {
            // The field's text is never null, so even an empty search leaves the list,
            // sub-category and category behind and reaches the validate branch in load.
            searchText = etSearch.getText().toString();
            pantryId = subCategoryId = null;
            categoryId = 0;
            isFiltered = false;
            load(1);
        } else if (v == btnFilters) {
            productListPresenter.getFilters();
        } else if (v == btnMore) {
            // Asks for the page after the last counted one, so with pageNumber 2 this loads page
            // 3.
            load(pageNumber + 1);
        } else if (v == btnAmendSavedOrder) {
            // Both saved-order actions use the id stored by the last setAdapter.
            productListPresenter.amendSavedOrder(savedOrderId, true);
        } else if (v == btnDeleteSavedOrder) {
            productListPresenter.deleteSavedOrder(savedOrderId);
        }
    }

    private void open(BaseFragment fragment) {
        replaceFragment(R.id.activity_home_framelayout, fragment, fragment.getClass().getName(), true, getActivity());
    }

    private void showMore() {
        // More shows only while pages remain. With totalPages 3 it shows on pages 1 and 2 and
        // hides on 3, and a null total hides it.
        btnMore.setVisibility(totalPages != null && pageNumber < totalPages ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setAdapter(ProductsAdapter productsAdapter, GetProductListResponse response) {
        rvProducts.setAdapter(productsAdapter);
        txtEmpty.setVisibility(View.GONE);
        // Each new adapter counts as a first page, so the page count restarts at 1 before the new
        // total is read.
        pageNumber = 1;
        totalPages = response.getResult().getTotalPages();
        savedOrderId = response.getResult().getSavedOrder();
        // The saved-order bar stays hidden for a favourite list even when the response carries a
        // saved order.
        llSavedOrder.setVisibility(savedOrderId != null && pantryId == null ? View.VISIBLE : View.GONE);
        showMore();
        if (isFromBarcode) {
            // Cleared before opening the product, so later first pages of this screen do not open
            // it again.
            isFromBarcode = false;
            selectProduct(String.valueOf(response.getResult().getProducts().get(0).getProductID()));
        }
    }

    @Override
    public void setValue(int position, GetProductListResponse.Product product) {
        // The product argument is not used, and the row is redrawn from what the adapter holds.
        rvProducts.getAdapter().notifyItemChanged(position);
    }

    @Override
    public void showQuantityPopUP(GetProductListResponse.Product product, int position, Integer qty, Integer unitId,
                                  int cartId, Double discount, Boolean isSpecial, String comments, boolean allowPriceEdit) {
        // No quantity prompt is shown here, and the product's detail screen opens instead.
        onSelectProduct(product.getProductID());
    }

    @Override
    public void goToCartScreen() {
        open(new MyCartFragment());
    }

    @Override
    public void deleteItemFromFavPantry(Integer id, String orderId, int position) {
        // The pantry id kept by this fragment is used, and the orderId argument is ignored.
        productListPresenter.deleteItemFromFavPantry(pantryId, id, position);
    }

    @Override
    public void setFilterAdapter(FilterAdapter adapter) {
        // setFilterAdapter makes the filter list visible, and nothing in this class hides it
        // again.
        rvFilters.setAdapter(adapter);
        rvFilters.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailed(String message) {
        showMessage(message);
    }

    @Override
    public void showMessage(String message) {
        hideProgressbar();
        showToast(message, Toast.LENGTH_LONG);
    }

    @Override
    public void showErrorMessage(String message) {
        // Validation errors go on the search field as an inline error instead of a toast.
        hideProgressbar();
        etSearch.setError(message);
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
    public void sendItemEnquiry(String comments, Integer prodId) {
        productListPresenter.sendItemEnquiry(comments, prodId);
    }

    @Override
    public void showSendItemEnquiryMessage(String message) {
        showMessage(message);
    }

    @Override
    public void noFilter() {
        showMessage(getString(R.string.no_filters));
    }

    @Override
    public void selectFilter(Integer filterId, int position) {
        // The filter id and position are not stored. The flag only switches load to the listing
        // call from page 1.
        isFiltered = true;
        load(1);
    }

    @Override
    public void selectProduct(String prodId) {
        onSelectProduct(Integer.valueOf(prodId));
    }

    @Override
    public void getCount(Integer count) {
        setCartCount(count, null);
    }

    @Override
    public void onSelectProduct(Integer prodId) {
        // Every route to a product ends here, and the detail fragment requires the id under
        // KEY_PRODUCTID.
        Bundle args = new Bundle();
        args.putInt(Constants.KEY_PRODUCTID, prodId);
        ProductDetailFragment fragment = new ProductDetailFragment();
        fragment.setArguments(args);
        open(fragment);
    }

    @Override
    public void onDeleteSucces(int position) {
        // Shows the empty text once the adapter has no rows left after a delete.
        if (rvProducts.getAdapter().getItemCount() == 0) {
            noProduct();
        }
    }

    @Override
    public void setPantryListSorting(Integer[] sortArray, Integer pos) {
        // The new order is sent with the current pantry id, and pos is not used.
        productListPresenter.setPantryListSorting(sortArray, pantryId);
    }

    @Override
    public void showGetFavListFail(String message) {
        showMessage(message);
    }

    @Override
    public void productAddedSuccessfully() {
        showMessage(getString(R.string.msg_added_to_cart));
    }

    @Override
    public void productAddedFavListSuccessfully() {
        showMessage(getString(R.string.msg_added_to_list));
    }

    @Override
    public void showAddProductFail(String message) {
        showMessage(message);
    }

    @Override
    public void noProduct() {
        showEmpty(R.string.no_products);
    }

    private void showEmpty(int textRes) {
        txtEmpty.setText(textRes);
        txtEmpty.setVisibility(View.VISIBLE);
        // Hiding More keeps an empty result from offering further pages.
        btnMore.setVisibility(View.GONE);
    }

    @Override
    public void incrementPage() {
        // Advances the page count and rechecks whether More should still show.
        pageNumber++;
        showMore();
    }

    @Override
    public void searchedProductFound() {
        txtEmpty.setVisibility(View.GONE);
    }

    @Override
    public void noSearchedProductFound() {
        showEmpty(R.string.no_search_products);
    }

    @Override
    public void samePantryExist(String message) {
        showMessage(message);
    }

    @Override
    public void noPantryExist(String message) {
        showMessage(message);
    }

    @Override
    public void showFavPantryMessage() {
        showMessage(getString(R.string.list_saved));
    }

    @Override
    public void showDeleteSavedMessage(String message) {
        // The id is cleared together with the saved-order bar.
        savedOrderId = null;
        llSavedOrder.setVisibility(View.GONE);
        showMessage(message);
    }

    @Override
    public void amendSavedOrder() {
        goToCartScreen();
    }

    @Override
    public void amendOrderFail(String message) {
        showMessage(message);
    }

    @Override
    public void close() {
        // Pops the latest entry from the activity's fragment back stack.
        getActivity().getSupportFragmentManager().popBackStack();
    }

    @Override
    public void showDatePicker(GetProductListResponse.Product product, Integer quantity, float tierPrice, Integer unitId, Double specialDiscountValue,
                               int position, boolean isFavorites, Boolean isBundle, String productComment, boolean canShowDate) {
        // No date picker is shown here, and the detail screen opens for the product.
        onSelectProduct(product.getProductID());
    }

    @Override
    public void showBuyInPopUp(GetProductListResponse.Product product, Integer quantity, float tierPrice, Integer unitId,
                               Double specialDiscountValue, int position, Boolean isComingSoon, String productComment) {
        // No buy-in prompt is shown here, and the detail screen opens for the product.
        onSelectProduct(product.getProductID());
    }

    @Override
    public void addToFavList(GetProductListResponse.Product product, int position) {
        productListPresenter.addToFavList(product.getProductID());
    }

    @Override
    public void addToCart(GetProductListResponse.Product product, Integer quantity, float tierPrice, Integer unitId,
                          Double specialDiscountValue, int position, Boolean isLimitedStock, String productComment) {
        // The chosen unit is stored on the product before the cart call.
        product.setUnitId(unitId);
        // tierPrice is cast to double before multiplying, so the line total is double, for example
        // 2.5 times 4 gives 10.0. A null GST flag counts as false.
        productListPresenter.addToCart(product.getProductID(), tierPrice, quantity, (double) tierPrice * quantity,
                Boolean.TRUE.equals(product.getIsGST()), false);
    }
}
