/*
 * Describes one walkthrough page as a product name, a description and an image source.
 */
package com.tortario.android.model;

import lombok.Data;

@Data
public class WalkThrough {

    String productName;
    String productDescription;
    Integer imgSource;

    /**
     * Declaring this constructor means Lombok generates no no-argument constructor.
     */
    public WalkThrough(String productName, String productDescription, Integer imgSource) {
        this.productName = productName;
        this.productDescription = productDescription;
        this.imgSource = imgSource;
    }
}
