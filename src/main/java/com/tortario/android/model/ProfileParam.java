/*
 * Carries the user ID, customer ID and IsRepUser flag for a profile request, with Lombok-made
 * accessors.
 */
package com.tortario.android.model;

import lombok.Data;

@Data
public class ProfileParam {
    String userID;
    int CustomerID;
    boolean IsRepUser;
}
