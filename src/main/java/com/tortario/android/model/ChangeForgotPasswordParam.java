/*
 * Request body for setting a new password with a reset code.
 */
package com.tortario.android.model;

import lombok.Data;

@Data
public class ChangeForgotPasswordParam {
    String Code;
    String NewPassword;
    String ConfirmPassword;
}
