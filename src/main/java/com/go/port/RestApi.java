package com.go.port;

import com.go.port.model.Login;
import com.go.port.model.StateData;
import com.go.port.model.balance.AddBalance;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * The server's calls. Lists take OData-style $filter, $skip and $top and answer "@odata.count"
 * with a "value" array.
 */
public interface RestApi {
    @GET("account/validate")
    Call<StateData> validateToken();

    /**
     * Asks the server to send a sign-in code to the phone.
     */
    @FormUrlEncoded
    @POST("account/login")
    Call<Login> Login(@Field("phone") String phone, @Field("password") String password);

    /**
     * Signs in with the code the server sent; the answer holds the access token.
     */
    @FormUrlEncoded
    @POST("account/login")
    Call<Login> Login(@Field("phone") String phone, @Field("password") String password, @Field("code") String code);

    @GET("items")
    Call<com.go.port.model.getItem.Main> getItems(@Query("$filter") String filter, @Query("isMine") Boolean isMine, @Query("$skip") int skip, @Query("$top") int top);

    @POST("items")
    Call<com.go.port.model.addItem.Main> addItem(@Body com.go.port.model.addItem.Main model);

    @GET("categories")
    Call<com.go.port.model.category.Main> getCategories(@Query("$filter") String filter, @Query("$skip") int skip, @Query("$top") int top);

    @GET("rates")
    Call<com.go.port.model.rate.Main> getRates(@Query("$filter") String filter, @Query("$skip") int skip, @Query("$top") int top);

    @Multipart
    @POST("files")
    Call<com.go.port.upload.Main> uploadFile(@Part("description") RequestBody description, @Part List<MultipartBody.Part> files);

    @GET("balance")
    Call<AddBalance> getBalance();

    @GET("balance/history")
    Call<com.go.port.model.balance.Main> getBalanceHistory(@Query("$skip") int skip, @Query("$top") int top);

    @POST("balance")
    Call<com.go.port.model.pay.Main> addBalance(@Body com.go.port.model.pay.AddBalance add);
}
