/*
 * Request body for changing a known user's password.
 */
package com.tortario.android.model;

import lombok.Data;

@Data
public class ChangePasswordParam {
    Integer UserID;
    String OldPassword;
    String NewPassword;
    String ConfirmPassword;
}
