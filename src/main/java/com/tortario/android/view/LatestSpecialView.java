/*
 * A product result is shown with its count, add and favourite-list failures or successes are
 * reported, a product is selected by name, and progress is toggled.
 */
package com.tortario.android.view;

import com.tortario.android.model.LatestSpecialResponse;

public interface LatestSpecialView {

    void showLatestSpecialResult(LatestSpecialResponse.Result latestSpecialResult);

    void getCount(Integer size);

    void showAddProductFail(String errorMsg);

    void showGetFavListFail(String errorMsg);
    void showMessage(String msg);
    void showProgress();

    void hideProgress();
    void productAddedSuccessfully();

    void selectProduct(String name);

    void productAddedFavListSuccessfully();
}
