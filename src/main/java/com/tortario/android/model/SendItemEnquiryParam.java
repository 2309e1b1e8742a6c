/*
 * Holds a product id and a comment; @Data generates the accessors.
 */
package com.tortario.android.model;

import lombok.Data;

@Data
public class SendItemEnquiryParam {

    Integer ProductID;
    String Comment;
}
