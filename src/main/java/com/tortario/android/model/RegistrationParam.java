/*
 * Carries the fields sent to register an account, with Lombok @Data generating accessors, equals,
 * hashCode and toString.
 */
package com.tortario.android.model;

import lombok.Data;

@Data
public class RegistrationParam {
    String Email;
    String Password;
    String ConfirmPassword;
    String FirstName;
    String LastName;
    String DeviceToken;
    String DeviceType;
    /**
     * A primitive type, so an unset value is 0, not null.
     */
    int UserTypeID;
    String UserName;
    String Phone;
    String BusinessName;
    boolean ExistingAccount;
}
