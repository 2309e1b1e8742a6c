package com.tortario.android.presentor;

import com.tortario.android.model.GetCustomerAddressRepResponse;
import com.tortario.android.model.GetTempCartItemsResponse;
import com.tortario.android.model.GetWareHouseItemAvailResponse;

public interface SideViewListPresentor {
    interface OnAddCommentCompleted {
        void onAddCommentSuccess(String message);

        void onAddCommentFail(String message);
    }

    interface OnGetCartListItems {
        void onGetCartListItemsSuccess(GetTempCartItemsResponse response);

        void onGetCartListItemsFail(String message);
    }

    interface OnCartCountCompleted {
        void onCartCountSuccessfully(Integer count, Double totalValue);
    }

    interface OnAddressCompleted {
        void onAddressSuccess(GetCustomerAddressRepResponse response);

        void onAddressFail(String message);
    }

    interface OnDeleteSavedOrderCompleted {
        void onDeleteSavedOrderSuccess(String message);

        void onDeleteSavedOrderFail(String message);
    }

    interface OnAddSpecialPriceCompleted {
        void onAddSpecialPriceSuccess(String message);

        void onAddSpecialPriceFail(String failMessage);
    }

    interface onCompleted {
        void onWareHouseItemsSuccess(GetWareHouseItemAvailResponse response);

        void onWareHouseItemsFail(String message);
    }
}
