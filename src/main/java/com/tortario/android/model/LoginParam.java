/*
 * Lombok generates accessors for these package-private login request fields.
 */
package com.tortario.android.model;

import lombok.Data;

@Data


public class LoginParam {
    String userName;
    String password;
    String grentType;
    String deviceToken;
    String deviceType;

}
