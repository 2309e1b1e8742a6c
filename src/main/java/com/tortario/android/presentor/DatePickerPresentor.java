/*
 * Declares one fetch of delivery information; OnComplete has success, failure and added outcomes,
 * and none of them carries data.
 */
package com.tortario.android.presentor;

public interface DatePickerPresentor {
    void getDeliveryInformation();

    interface OnComplete {
        void onSuccess();
        void onFail();
        void onSuccessfullyAdded();
    }
}
