/*
 * There are no Gson annotations, so the ResponseCode and Message keys match the field names
 * directly.
 */
package com.tortario.android.model;

import lombok.Data;

@Data
public class DeleteFavoriteListResponse {
    String ResponseCode;
    String Message;
}
