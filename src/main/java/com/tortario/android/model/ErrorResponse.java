/*
 * The snake-case field names let the error and error_description keys map unchanged.
 */
package com.tortario.android.model;

import lombok.Data;

@Data
public class ErrorResponse {
    String error;
    String error_description;
}
