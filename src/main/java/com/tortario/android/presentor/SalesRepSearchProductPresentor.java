/*
 * Declares a sales rep's product search for a customer id, a rep id and a search string, with the
 * response or a failure message returned through OnComplete.
 */
package com.tortario.android.presentor;

import com.tortario.android.model.GetProductListResponse;

public interface SalesRepSearchProductPresentor {
    interface OnComplete {
        void onSuccess(GetProductListResponse getProductListResponse);

        void onFail(String message);

    }


    void getProductList(int customerId, Integer repId, String searchParam);
}
