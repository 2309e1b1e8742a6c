/*
 * Request body for one page of a pantry list.
 */
package com.tortario.android.model;

import lombok.Data;

@Data
public class GetDefaultPantryListModel {
    Integer CustomerID;
    Integer PantryListID;
    Integer PageSize;
    Integer PageIndex;
    boolean IsRepUser;
}
