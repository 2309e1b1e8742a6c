/*
 * The two ids are primitive ints, so an unset id is serialized as 0 rather than left out.
 */
package com.tortario.android.model;

import lombok.Data;

@Data
public class DeleteItemFromPantryParam {
        int PantryItemID;
        int PantryListID;
}
