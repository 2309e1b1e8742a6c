/*
 * Carries the options sent with a product-category request, with Lombok generating accessors.
 */
package com.tortario.android.model;

import lombok.Data;

@Data
public class ProductCategoryParam {
    boolean showSubOnly;
    Integer listCustomerId;
}
