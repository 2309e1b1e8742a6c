/*
 * Declares one no-argument callback for sending a customer profile.
 */
package com.tortario.android.view;

public interface SalesRepCustomerProfileCallBack
{
    void sendCustomerProfile();
}
