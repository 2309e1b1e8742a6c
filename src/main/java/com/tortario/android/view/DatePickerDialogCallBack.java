/*
 * Callback that asks its implementer to show a date picker, handing over a product, pricing,
 * quantity, tier id, a comment and edit or remove flags.
 */
package com.tortario.android.view;

import com.tortario.android.model.GetProductListResponse;

public interface DatePickerDialogCallBack {
    void showDatePickerDialog(GetProductListResponse.Product response,Integer productId, double tiredPrice, float discount,
                              Integer quantity, Integer tiredPriceId, boolean isEdit , boolean isRemoveCart,
                              boolean isRemoveReplace, String comment, boolean isCommentEdit);

}
