/*
 * Declares one callback that receives a boolean visibility flag for customer details.
 */
package com.tortario.android.view;

public interface SalesRepCustomerInfoView
{
    void customerDetailsHide(boolean isVisibleCustomerInfo);
}
