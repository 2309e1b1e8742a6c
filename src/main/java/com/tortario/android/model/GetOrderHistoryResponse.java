/*
 * Holds a decoded order-history reply from Gson: a response code, a message and a list of
 * per-order Result rows, each bound to a capitalised JSON key. Equality and hashing go by value
 * over every field, and they descend into the list, where List.equals and List.hashCode call
 * Result's own equals and hashCode on each element. The setters and the unannotated
 * OrderStatusDesc let code fill in or change values after decoding. Any later change alters the
 * hash.
 */
package com.tortario.android.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetOrderHistoryResponse {

    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("Result")
    @Expose
    private List<Result> result = null;

    protected boolean canEqual(final Object other) {
        return other instanceof GetOrderHistoryResponse;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof GetOrderHistoryResponse)) return false;
        final GetOrderHistoryResponse other = (GetOrderHistoryResponse) o;
        // Asking the other object's canEqual keeps equality symmetric. A subclass that overrides
        // canEqual to accept only its own type is then never equal to a plain instance, whichever
        // side calls equals.
        if (!other.canEqual(this)) return false;
        final Object this$responseCode = this.getResponseCode();
        final Object other$responseCode = other.getResponseCode();
        if (this$responseCode == null ? other$responseCode != null : !this$responseCode.equals(other$responseCode))
            return false;
        final Object this$message = this.getMessage();
        final Object other$message = other.getMessage();
        if (this$message == null ? other$message != null : !this$message.equals(other$message)) return false;
        final Object this$result = this.getResult();
        final Object other$result = other.getResult();
        // List equality needs the same size and pairwise-equal Result elements in the same order.
        // The same rows in a different order make the two responses unequal.
        if (this$result == null ? other$result != null : !this$result.equals(other$result)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $responseCode = this.getResponseCode();
        result = result * PRIME + ($responseCode == null ? 0 : $responseCode.hashCode());
        final Object $message = this.getMessage();
        result = result * PRIME + ($message == null ? 0 : $message.hashCode());
        final Object $result = this.getResult();
        // Each step multiplies by 59 and adds the next field's hash, or 0 for null. With all three
        // fields null the result is 1*59*59*59 = 205379. The list's hash is built from its
        // elements, so changing any row changes this value.
        result = result * PRIME + ($result == null ? 0 : $result.hashCode());
        return result;
    }

    public void setMessage(final String message) {
        this.message = message;
    }

    public void setResponseCode(final String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResult(final List<Result> result) {
        this.result = result;
    }

    public String toString() {
        // Building this string calls toString on the list and so on every Result. A long history
        // gives a long string.
        return "GetOrderHistoryResponse(responseCode=" + this.getResponseCode() + ", message=" + this.getMessage() + ", result=" + this.getResult() + ")";
    }

    public String getResponseCode() {
        return this.responseCode;
    }

    public String getMessage() {
        return this.message;
    }

    public List<Result> getResult() {
        return this.result;
    }

    /**
     * One order row. Because it is a non-static inner class, creating a Result with new needs an
     * enclosing GetOrderHistoryResponse instance, and each Result holds a hidden reference to it.
     */
    public class Result {

        @SerializedName("CartID")
        @Expose
        private Integer cartID;
        @SerializedName("OrderNumber")
        @Expose
        private Object orderNumber;
        @SerializedName("CommentID")
        @Expose
        private Integer commentID;
        @SerializedName("Comment")
        @Expose
        private Object comment;
        @SerializedName("OrderStatus")
        @Expose
        private Integer orderStatus;
        /**
         * A String, unlike orderStatus just above, which is an Integer. The two fields are
         * compared and hashed separately, with no link between them.
         */
        @SerializedName("CheckOrderStatus")
        @Expose
        private String checkOrderStatus;
        @SerializedName("OrderDate")
        @Expose
        private String orderDate;
        @SerializedName("IsAutoOrdered")
        @Expose
        private Boolean isAutoOrdered;
        /**
         * A boxed Double, so a missing key leaves it null rather than 0.0. Callers doing
         * arithmetic must check for null first.
         */
        @SerializedName("Price")
        @Expose
        private Double price;
        private String OrderStatusDesc;

        protected boolean canEqual(final Object other) {
            return other instanceof Result;
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof Result)) return false;
            final Result other = (Result) o;
            if (!other.canEqual(this)) return false;
            final Object this$cartID = this.getCartID();
            final Object other$cartID = other.getCartID();
            if (this$cartID == null ? other$cartID != null : !this$cartID.equals(other$cartID)) return false;
            final Object this$orderNumber = this.getOrderNumber();
            final Object other$orderNumber = other.getOrderNumber();
            if (this$orderNumber == null ? other$orderNumber != null : !this$orderNumber.equals(other$orderNumber))
                return false;
            final Object this$commentID = this.getCommentID();
            final Object other$commentID = other.getCommentID();
            if (this$commentID == null ? other$commentID != null : !this$commentID.equals(other$commentID))
                return false;
            final Object this$comment = this.getComment();
            final Object other$comment = other.getComment();
            if (this$comment == null ? other$comment != null : !this$comment.equals(other$comment)) return false;
            final Object this$orderStatus = this.getOrderStatus();
            final Object other$orderStatus = other.getOrderStatus();
            if (this$orderStatus == null ? other$orderStatus != null : !this$orderStatus.equals(other$orderStatus))
                return false;
            final Object this$checkOrderStatus = this.getCheckOrderStatus();
            final Object other$checkOrderStatus = other.getCheckOrderStatus();
            if (this$checkOrderStatus == null ? other$checkOrderStatus != null : !this$checkOrderStatus.equals(other$checkOrderStatus))
                return false;
            final Object this$orderDate = this.getOrderDate();
            final Object other$orderDate = other.getOrderDate();
            if (this$orderDate == null ? other$orderDate != null : !this$orderDate.equals(other$orderDate))
                return false;
            final Object this$isAutoOrdered = this.getIsAutoOrdered();
            final Object other$isAutoOrdered = other.getIsAutoOrdered();
            if (this$isAutoOrdered == null ? other$isAutoOrdered != null : !this$isAutoOrdered.equals(other$isAutoOrdered))
                return false;
            final Object this$price = this.getPrice();
            final Object other$price = other.getPrice();
            // Double.equals compares bit patterns. Two NaN prices are therefore equal, while 0.0
            // and -0.0 are not, which differs from the == operator.
            if (this$price == null ? other$price != null : !this$price.equals(other$price)) return false;
            final Object this$OrderStatusDesc = this.getOrderStatusDesc();
            final Object other$OrderStatusDesc = other.getOrderStatusDesc();
            if (this$OrderStatusDesc == null ? other$OrderStatusDesc != null : !this$OrderStatusDesc.equals(other$OrderStatusDesc))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            final Object $cartID = this.getCartID();
            // Hashing follows the field order of equals, using 0 for nulls. An Integer adds its
            // own value, so a cartID of 7 with every other field null gives 7*59^9 after wrapping.
            // isAutoOrdered adds Boolean's 1231 for true or 1237 for false.
            result = result * PRIME + ($cartID == null ? 0 : $cartID.hashCode());
            final Object $orderNumber = this.getOrderNumber();
            result = result * PRIME + ($orderNumber == null ? 0 : $orderNumber.hashCode());
            final Object $commentID = this.getCommentID();
            result = result * PRIME + ($commentID == null ? 0 : $commentID.hashCode());
            final Object $comment = this.getComment();
            result = result * PRIME + ($comment == null ? 0 : $comment.hashCode());
            final Object $orderStatus = this.getOrderStatus();
            result = result * PRIME + ($orderStatus == null ? 0 : $orderStatus.hashCode());
            final Object $checkOrderStatus = this.getCheckOrderStatus();
            result = result * PRIME + ($checkOrderStatus == null ? 0 : $checkOrderStatus.hashCode());
            final Object $orderDate = this.getOrderDate();
            result = result * PRIME + ($orderDate == null ? 0 : $orderDate.hashCode());
            final Object $isAutoOrdered = this.getIsAutoOrdered();
            result = result * PRIME + ($isAutoOrdered == null ? 0 : $isAutoOrdered.hashCode());
            final Object $price = this.getPrice();
            result = result * PRIME + ($price == null ? 0 : $price.hashCode());
            final Object $OrderStatusDesc = this.getOrderStatusDesc();
            result = result * PRIME + ($OrderStatusDesc == null ? 0 : $OrderStatusDesc.hashCode());
            return result;
        }

        public void setCartID(final Integer cartID) {
            this.cartID = cartID;
        }

        public void setCheckOrderStatus(final String checkOrderStatus) {
            this.checkOrderStatus = checkOrderStatus;
        }

        public void setComment(final Object comment) {
            this.comment = comment;
        }

        public void setCommentID(final Integer commentID) {
            this.commentID = commentID;
        }

        public void setIsAutoOrdered(final Boolean isAutoOrdered) {
            this.isAutoOrdered = isAutoOrdered;
        }

        public void setOrderDate(final String orderDate) {
            this.orderDate = orderDate;
        }

        public void setOrderNumber(final Object orderNumber) {
            this.orderNumber = orderNumber;
        }

        public void setOrderStatus(final Integer orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setOrderStatusDesc(final String OrderStatusDesc) {
            this.OrderStatusDesc = OrderStatusDesc;
        }

        public void setPrice(final Double price) {
            this.price = price;
        }

        public String toString() {
            // The text is prefixed with the outer class name, which tells rows apart from the
            // enclosing response in the combined toString output.
            return "GetOrderHistoryResponse.Result(cartID=" + this.getCartID() + ", orderNumber=" + this.getOrderNumber() + ", commentID=" + this.getCommentID() + ", comment=" + this.getComment() + ", orderStatus=" + this.getOrderStatus() + ", checkOrderStatus=" + this.getCheckOrderStatus() + ", orderDate=" + this.getOrderDate() + ", isAutoOrdered=" + this.getIsAutoOrdered() + ", price=" + this.getPrice() + ", OrderStatusDesc=" + this.getOrderStatusDesc() + ")";
        }

        public Integer getCartID() {
            return this.cartID;
        }

        public Object getOrderNumber() {
            return this.orderNumber;
        }

        public Integer getCommentID() {
            return this.commentID;
        }

        public Object getComment() {
            return this.comment;
        }

        public Integer getOrderStatus() {
            return this.orderStatus;
        }

        public String getCheckOrderStatus() {
            return this.checkOrderStatus;
        }

        public String getOrderDate() {
            return this.orderDate;
        }

        public Boolean getIsAutoOrdered() {
            return this.isAutoOrdered;
        }

        public Double getPrice() {
            return this.price;
        }

        public String getOrderStatusDesc() {
            return this.OrderStatusDesc;
        }

    }

}
