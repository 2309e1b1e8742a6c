/*
 * View contract for showing a message or showing the delivery date.
 */
package com.tortario.android.view;

public interface DatePickerView {
    void showMessage(String message);

    void showDeliveryDate();

}
