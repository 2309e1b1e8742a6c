/*
 * Callback passing one LatestSpecialResponse.Result to its implementer.
 */
package com.tortario.android.view;

import com.tortario.android.model.LatestSpecialResponse;

public interface LatestSpecialCallBack {
    void update(LatestSpecialResponse.Result productsModel);
}
