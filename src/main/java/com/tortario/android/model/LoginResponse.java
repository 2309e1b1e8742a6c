/*
 * Holds the token, user and error fields of a login reply, named after the reply keys since
 * nothing remaps them.
 */
package com.tortario.android.model;

import lombok.Data;

@Data
public class LoginResponse {

    String access_token;
    String token_type;
    String userName;
    String role;
    String userID;
    String issued;
    String expires;
    String customerID;
    String Name;
    long expires_in;

    //error
    String error_description;
    String error;
    boolean isParent;

}
