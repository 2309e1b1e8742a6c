/*
 * Declares the app's server calls for Retrofit, which builds an implementation from these
 * annotations. Each method returns void and runs asynchronously. The parsed response arrives
 * through the Callback's success method, and network or HTTP errors arrive through its failure
 * method. An object marked @Body is serialized by the converter the RestAdapter was built with,
 * and the reply is parsed into the Callback's type parameter. Several endpoints share parameter or
 * response types, and three send no body at all.
 */
package com.tortario.android.api;

import com.tortario.android.model.AddCustomerCommentParam;
import com.tortario.android.model.AddCustomerCommentResponse;
import com.tortario.android.model.AddProductToCartParam;
import com.tortario.android.model.AddProductToFavParam;
import com.tortario.android.model.AddSalesRepCommentResponse;
import com.tortario.android.model.AddSpecialPriceParam;
import com.tortario.android.model.AddSpecialPriceResponse;
import com.tortario.android.model.AddUpdateFavouriteListResponse;
import com.tortario.android.model.AddUpdatePantryListParam;
import com.tortario.android.model.AllFeaturesResponse;
import com.tortario.android.model.AllProductToFavResponse;
import com.tortario.android.model.BarcodeResult;
import com.tortario.android.model.BarcodeScanInputParam;
import com.tortario.android.model.ChangeForgotPasswordParam;
import com.tortario.android.model.ChangeForgotPasswordResponse;
import com.tortario.android.model.ChangePasswordParam;
import com.tortario.android.model.DeleteCartItemParam;
import com.tortario.android.model.DeleteCartItemResponse;
import com.tortario.android.model.DeleteCustomerCommentParam;
import com.tortario.android.model.DeleteCustomerCommentResponse;
import com.tortario.android.model.DeleteFavListParam;
import com.tortario.android.model.DeleteFavoriteListResponse;
import com.tortario.android.model.DeleteItemFromPantryParam;
import com.tortario.android.model.DeleteItemFromPantryResponse;
import com.tortario.android.model.DeleteSavedOrderParam;
import com.tortario.android.model.DeleteSavedOrderResponse;
import com.tortario.android.model.FilterResponse;
import com.tortario.android.model.ForgotPasswordParam;
import com.tortario.android.model.ForgotPasswordResponse;
import com.tortario.android.model.GetCartCountParam;
import com.tortario.android.model.GetCartCountResponse;
import com.tortario.android.model.GetCustomerAddressRepParam;
import com.tortario.android.model.GetCustomerAddressRepResponse;
import com.tortario.android.model.GetCustomerAddressesResponse;
import com.tortario.android.model.GetCustomerCommentParam;
import com.tortario.android.model.GetCustomerCommentResponse;
import com.tortario.android.model.GetCustomerFeature;
import com.tortario.android.model.GetCustomerFeatureResponse;
import com.tortario.android.model.ChildCustomerResponse;
import com.tortario.android.model.GetRepCustomerPantryParam;
import com.tortario.android.model.GetRepCustomerPantryResponse;
import com.tortario.android.model.GetRepCustomerParam;
import com.tortario.android.model.GetRepCustomerResponse;
import com.tortario.android.model.GetDefaultPantryListModel;
import com.tortario.android.model.GetFavouriteListParam;
import com.tortario.android.model.GetFavouriteListResponse;
import com.tortario.android.model.GetInvoicesParam;
import com.tortario.android.model.GetInvoicesResponse;
import com.tortario.android.model.GetOrderDetailParam;
import com.tortario.android.model.GetOrderDetailResponse;
import com.tortario.android.model.GetOrderDetailsParam;
import com.tortario.android.model.GetOrderDetailsResponse;
import com.tortario.android.model.GetOrderHistoryParam;
import com.tortario.android.model.GetOrderHistoryResponse;
import com.tortario.android.model.GetProductDetailParam;
import com.tortario.android.model.GetProductDetailResponse;
import com.tortario.android.model.GetProductListParam;
import com.tortario.android.model.GetProductListResponse;
import com.tortario.android.model.GetTempCartItemsParam;
import com.tortario.android.model.GetTempCartItemsResponse;
import com.tortario.android.model.GetWareHouseItemAvailParam;
import com.tortario.android.model.GetWareHouseItemAvailResponse;
import com.tortario.android.model.LatestSpecialParam;
import com.tortario.android.model.LatestSpecialResponse;
import com.tortario.android.model.LoginResponse;
import com.tortario.android.model.PlaceOrderParam;
import com.tortario.android.model.PlaceOrderResponse;
import com.tortario.android.model.ProductCategoriesReponse;
import com.tortario.android.model.ProductCategoryParam;
import com.tortario.android.model.ProfileParam;
import com.tortario.android.model.ProfileResponse;
import com.tortario.android.model.RegistrationParam;
import com.tortario.android.model.RegistrationResponse;
import com.tortario.android.model.ReorderParam;
import com.tortario.android.model.ReorderResponse;
import com.tortario.android.model.SalesRepAddCommentsParam;
import com.tortario.android.model.SalesRepGetCartCountResponse;
import com.tortario.android.model.SendItemEnquiryParam;
import com.tortario.android.model.SendItemEnquiryResponse;
import com.tortario.android.model.SendSpecialProductRequestParam;
import com.tortario.android.model.SendSpecialProductRequestResponse;
import com.tortario.android.model.SetPantryItemsSortOrderParams;
import com.tortario.android.model.SetPantryItemsSortOrderResponse;
import com.tortario.android.model.UpdateCartItemParam;
import com.tortario.android.model.UpdateCartResponse;
import com.tortario.android.model.UpdateLocationParam;
import com.tortario.android.model.UpdateLocationResponse;
import com.tortario.android.view.AddProducttoCartResponse;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

/**
 * Every call posts its body to "/" + the method name under the base URL; login posts a form to "/token".
 */
public interface ApiEndpointInterface {

    @FormUrlEncoded
    @POST("/token")
    void login(@Field("username") String username, @Field("password") String password, @Field("grant_type") String grantType,
               @Field("device_token") String deviceToken, @Field("device_type") String deviceType, Callback<LoginResponse> callback);

    /**
     * This call has the same body and response types as getCustomerFeatureForRep and getRunNumber.
     * The three differ only by path, so the compiler cannot catch a call made to the wrong one.
     */
    @POST("/getCustomerFeature")
    void getCustomerFeature(@Body GetCustomerFeature param, Callback<GetCustomerFeatureResponse> callback);

    @POST("/getAllFeatures")
    void getAllFeatures(Callback<AllFeaturesResponse> callback);

    /**
     * This is the rep-side counterpart of getCustomerFeature and takes the same GetCustomerFeature
     * body.
     */
    @POST("/getCustomerFeatureForRep")
    void getCustomerFeatureForRep(@Body GetCustomerFeature param, Callback<GetCustomerFeatureResponse> callback);

    /**
     * Reuses GetCustomerFeature as its body and GetCustomerFeatureResponse as its result, so
     * whatever this endpoint returns has to fit that response class.
     */
    @POST("/getRunNumber")
    void getRunNumber(@Body GetCustomerFeature param, Callback<GetCustomerFeatureResponse> callback);

    /**
     * The response holds the Customer objects that SalesRepCustomerAdapter lists.
     */
    @POST("/getRepCustomer")
    void getRepCustomer(@Body GetRepCustomerParam param, Callback<GetRepCustomerResponse> callback);

    /**
     * Takes the same GetRepCustomerParam as getRepCustomer but parses the reply into
     * ChildCustomerResponse.
     */
    @POST("/getChildCustomer")
    void getChildCustomer(@Body GetRepCustomerParam param, Callback<ChildCustomerResponse> callback);

    /**
     * Its Result rows are the pantry lists that SalesRepCustomerPantryAdapter shows by name.
     */
    @POST("/getCustomerPantryList")
    void getCustomerPantryList(@Body GetRepCustomerPantryParam param, Callback<GetRepCustomerPantryResponse> callback);

    @POST("/register")
    void register(@Body RegistrationParam param, Callback<RegistrationResponse> callback);

    @POST("/forgotPassword")
    void forgotPassword(@Body ForgotPasswordParam param, Callback<ForgotPasswordResponse> callback);

    /**
     * resetPassword and changePassword take different body types but both parse into
     * ChangeForgotPasswordResponse.
     */
    @POST("/resetPassword")
    void resetPassword(@Body ChangeForgotPasswordParam param, Callback<ChangeForgotPasswordResponse> callback);

    @POST("/changePassword")
    void changePassword(@Body ChangePasswordParam param, Callback<ChangeForgotPasswordResponse> callback);

    @POST("/getProfile")
    void getProfile(@Body ProfileParam param, Callback<ProfileResponse> callback);

    @POST("/getCategories")
    void getCategories(@Body ProductCategoryParam param, Callback<ProductCategoriesReponse> callback);

    /**
     * getCartCountRep and getCartCount send the same GetCartCountParam but parse into different
     * response classes, so a caller must pick the method that matches the response type it reads.
     */
    @POST("/getCartCountRep")
    void getCartCountRep(@Body GetCartCountParam param, Callback<SalesRepGetCartCountResponse> callback);

    @POST("/getCartCount")
    void getCartCount(@Body GetCartCountParam param, Callback<GetCartCountResponse> callback);

    /**
     * The two getProducts overloads post to the same path. Java chooses between them by the static
     * type of the body argument, so a GetProductListParam and a GetDefaultPantryListModel
     * serialize into different JSON but reach one endpoint.
     */
    @POST("/getProducts")
    void getProducts(@Body GetProductListParam param, Callback<GetProductListResponse> callback);

    @POST("/getProducts")
    void getProducts(@Body GetDefaultPantryListModel param, Callback<GetProductListResponse> callback);

    /**
     * Sends no body. The FilterResponse.Result rows it returns are the type SalesRepFilterAdapter
     * lists.
     */
    @POST("/getFilters")
    void getFilters(Callback<FilterResponse> callback);

    @POST("/getProductDetail")
    void getProductDetail(@Body GetProductDetailParam param, Callback<GetProductDetailResponse> callback);

    @POST("/barcodeScan")
    void barcodeScan(@Body BarcodeScanInputParam param, Callback<BarcodeResult> callback);

    /**
     * The response type AddProducttoCartResponse is imported from the view package, unlike the
     * other response classes, which come from the model package.
     */
    @POST("/addToCart")
    void addToCart(@Body AddProductToCartParam param, Callback<AddProducttoCartResponse> callback);

    @POST("/addSpecialPrice")
    void addSpecialPrice(@Body AddSpecialPriceParam param, Callback<AddSpecialPriceResponse> callback);

    @POST("/sendItemEnquiry")
    void sendItemEnquiry(@Body SendItemEnquiryParam param, Callback<SendItemEnquiryResponse> callback);

    @POST("/getFavouriteList")
    void getFavouriteList(@Body GetFavouriteListParam param, Callback<GetFavouriteListResponse> callback);

    @POST("/addUpdateFavouriteList")
    void addUpdateFavouriteList(@Body AddUpdatePantryListParam param, Callback<AddUpdateFavouriteListResponse> callback);

    @POST("/deleteFavoriteList")
    void deleteFavoriteList(@Body DeleteFavListParam param, Callback<DeleteFavoriteListResponse> callback);

    @POST("/addProductToFavList")
    void addProductToFavList(@Body AddProductToFavParam param, Callback<AllProductToFavResponse> callback);

    /**
     * The body type for this call is DeleteItemFromPantryParam, separate from DeleteFavListParam,
     * which deleteFavoriteList uses to remove a whole list.
     */
    @POST("/deleteItemFromPantry")
    void deleteItemFromPantry(@Body DeleteItemFromPantryParam param, Callback<DeleteItemFromPantryResponse> callback);

    @POST("/setPantryItemsSortOrder")
    void setPantryItemsSortOrder(@Body SetPantryItemsSortOrderParams param, Callback<SetPantryItemsSortOrderResponse> callback);

    @POST("/getLatestSpecial")
    void getLatestSpecial(@Body LatestSpecialParam param, Callback<LatestSpecialResponse> callback);

    @POST("/getTempCartItems")
    void getTempCartItems(@Body GetTempCartItemsParam param, Callback<GetTempCartItemsResponse> callback);

    @POST("/updateCartItem")
    void updateCartItem(@Body UpdateCartItemParam param, Callback<UpdateCartResponse> callback);

    /**
     * The path is plural, deleteCartItems, and the method keeps that same name.
     */
    @POST("/deleteCartItems")
    void deleteCartItems(@Body DeleteCartItemParam param, Callback<DeleteCartItemResponse> callback);

    /**
     * No body is sent, so the server picks the addresses without a request object. The rep
     * variant, getCustomerAddressRep, does take a parameter.
     */
    @POST("/getCustomerAddresses")
    void getCustomerAddresses(Callback<GetCustomerAddressesResponse> callback);

    @POST("/placeOrder")
    void placeOrder(@Body PlaceOrderParam param, Callback<PlaceOrderResponse> callback);

    /**
     * Saved orders are fetched with GetOrderDetailsParam, which is a different class from
     * GetOrderDetailParam used by getOrderDeatil.
     */
    @POST("/getSavedOrder")
    void getSavedOrder(@Body GetOrderDetailsParam param, Callback<GetOrderDetailsResponse> callback);

    @POST("/deleteSavedOrder")
    void deleteSavedOrder(@Body DeleteSavedOrderParam param, Callback<DeleteSavedOrderResponse> callback);

    /**
     * Its Result items are the type that GetOrderHistoryAdapter and SalesRepOrderHistoryAdapter
     * receive.
     */
    @POST("/getOrderHistory")
    void getOrderHistory(@Body GetOrderHistoryParam param, Callback<GetOrderHistoryResponse> callback);

    /**
     * The path is spelled getOrderDeatil, matching the method name. Changing either string changes
     * which endpoint is called. GetOrderDetailResponse is the type whose Result lines
     * SalesRepOrderDetailAdapter lists.
     */
    @POST("/getOrderDeatil")
    void getOrderDeatil(@Body GetOrderDetailParam param, Callback<GetOrderDetailResponse> callback);

    @POST("/reOrder")
    void reOrder(@Body ReorderParam param, Callback<ReorderResponse> callback);

    /**
     * The body is an array, so several comments go out in a single request as one serialized list.
     * An empty array still sends a request.
     */
    @POST("/addSalesRepComment")
    void addSalesRepComment(@Body SalesRepAddCommentsParam[] param, Callback<AddSalesRepCommentResponse> callback);

    @POST("/getCustomerAddressRep")
    void getCustomerAddressRep(@Body GetCustomerAddressRepParam param, Callback<GetCustomerAddressRepResponse> callback);

    @POST("/getWareHouseItemAvail")
    void getWareHouseItemAvail(@Body GetWareHouseItemAvailParam param, Callback<GetWareHouseItemAvailResponse> callback);

    @POST("/sendSpecialProductRequest")
    void sendSpecialProductRequest(@Body SendSpecialProductRequestParam param, Callback<SendSpecialProductRequestResponse> callback);

    /**
     * The GetInvoicesResponse.Result items returned here are what GetInvoicesListAdapter lists and
     * opens as PDFs.
     */
    @POST("/getInvoicesList")
    void getInvoicesList(@Body GetInvoicesParam param, Callback<GetInvoicesResponse> callback);

    @POST("/getCustomerComment")
    void getCustomerComment(@Body GetCustomerCommentParam param, Callback<GetCustomerCommentResponse> callback);

    @POST("/addCustomerComment")
    void addCustomerComment(@Body AddCustomerCommentParam param, Callback<AddCustomerCommentResponse> callback);

    /**
     * The customer comment calls use three separate param types for get, add and delete, each with
     * its own response class.
     */
    @POST("/deleteCustomerComment")
    void deleteCustomerComment(@Body DeleteCustomerCommentParam param, Callback<DeleteCustomerCommentResponse> callback);

    /**
     * The path and method are named uploadLocation, while the body and response types are named
     * UpdateLocation. The path string is what reaches the server.
     */
    @POST("/uploadLocation")
    void uploadLocation(@Body UpdateLocationParam param, Callback<UpdateLocationResponse> callback);
}
