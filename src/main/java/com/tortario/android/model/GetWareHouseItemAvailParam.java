/*
 * Carries one product ID. With no annotation, Gson uses the field name ProductID as the JSON key.
 */
package com.tortario.android.model;

import lombok.Data;

@Data
public class GetWareHouseItemAvailParam {
    Integer ProductID;
}
