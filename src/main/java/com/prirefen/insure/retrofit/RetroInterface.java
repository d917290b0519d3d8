/*
 * Declares the Retrofit endpoints for the auth, user, device, driver-file and trip services. Each
 * method's annotations set the HTTP method, a path resolved against the base URL given in
 * RetrofitInit, and whether each argument goes into a header, path segment, query, form field or
 * body. Most methods take the access token as a token header argument. A returned Call does
 * nothing until execute or enqueue is invoked on it.
 */
package com.prirefen.insure.retrofit;

import com.google.gson.JsonObject;

import io.reactivex.Single;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface RetroInterface
{
   /**
    * Interface fields are implicitly public, static and final, so this is a shared constant.
    */
   String Password="";

    /**
     * The token header value is fixed in the annotation here, not passed by the caller.
     */
    @GET("product/list")
    @Headers({"token:API_TOKEN", "Accept:*/*"})
    Call<ResponseBody> getAllPhotos();

    @Multipart
    @POST("userdeviceservice/v1/driver/upload-file")
    Call<ResponseBody> driverValidationUploadImage(@Header("token") String token, @Part MultipartBody.Part file);

    /**
     * Posts the grant values as form fields, as refreshToken does, so none of them is in the URL.
     * The last argument fills the token header.
     */
    @FormUrlEncoded
    @POST("authservice/v1/oauth/token")
    @Headers("Content-Type:application/x-www-form-urlencoded")
    Call<ResponseBody> userLogin(@Field("grant_type")String grantType, @Field("client_id")String clientId, @Field("client_secret")String clientSecret, @Field("username")String username, @Field("password")String password, @Header("token")String token);

    /**
     * Same endpoint as userLogin but sends a refresh_token field instead of username and password,
     * and no token header.
     */
    @FormUrlEncoded
    @POST("authservice/v1/oauth/token")
    @Headers("Content-Type:application/x-www-form-urlencoded")
    Call<ResponseBody> refreshToken(@Field("grant_type")String grantType, @Field("client_id")String clientId, @Field("client_secret")String clientSecret, @Field("refresh_token")String refreshToken);

    /**
     * userId is placed into the path and URL-encoded by Retrofit before the request is sent.
     */
    @GET("userdeviceservice/v1/user/{userId}")
    Call<ResponseBody> getuserProfile(@Path("userId") String userId, @Header("token") String token);

    /**
     * Posts to api/commands under the same base URL, with deviceId sent as its decimal text and no
     * token header.
     */
    @FormUrlEncoded
    @POST("api/commands")
    Call<ResponseBody> engineCutOff(@Field("deviceId")long deviceid,@Field("type")String type);

    @GET("userdeviceservice/v1/user/prefrence/list")
    @Headers("Content-Type: application/json")
    Call<ResponseBody> getPreferencesList(@Header("token")String token,@Query("userId") long userId);

    @GET("grant_type=password&client_id=CLIENT_ID&client_secret=CLIENT_SECRET&username=user@mail.example&password=PASSWORD")
    @Headers("Content-Type:application/x-www-form-urlencoded")
    Call<ResponseBody> getToken2();

    /**
     * The JsonObject body is written by the Gson converter, and the reply is parsed back into a
     * JsonObject.
     */
    @POST("userdeviceservice/v1/driver/details")
    @Headers("Content-Type: application/json")
    Call<JsonObject> addDriverValidation(@Header("token") String token, @Body JsonObject body);

    @GET("userdeviceservice/v1/driver/details/list")
    @Headers("Content-Type: application/json")
    Call<ResponseBody> driverValidatedList(@Header("token") String token, @Query("deviceId")long id);

    /**
     * The Java parameter is named id but fills the fileName path segment.
     */
    @DELETE("userdeviceservice/v1/driver/delete-file/{fileName}")
    @Headers("Content-Type: application/json")
    Call<ResponseBody> deleteUploadImage(@Header("token") String token, @Path("fileName") String id);

    @GET("userdeviceservice/v1/driver/download-file/{fileName}")
    @Headers("Content-Type: application/json")
    Call<ResponseBody> driverDownloadImages(@Header("token") String token, @Path("fileName") String id);

    @POST("userdeviceservice/v1/device")
    @Headers("Content-Type: application/json")
    Call<JsonObject> addCar(@Header("token") String token, @Body JsonObject body);

    @POST("userdeviceservice/v1/user/prefrence")
    @Headers("Content-Type: application/json")
    Call<JsonObject> addPrefere(@Header("token") String token, @Body JsonObject body);

    @GET("userdeviceservice/v1/device/list")
    @Headers("Content-Type: application/json")
    Call<ResponseBody> deviceList(@Header("token") String token, @Query("userId")long userId);

    @PUT("userdeviceservice/v1/device")
    @Headers("Content-Type: application/json")
    Call<JsonObject> updateCar(@Header("token") String token, @Body JsonObject body);

    /**
     * deviceId fills the path and userId goes to the query, so deviceId 7 and userId 3 give
     * userdeviceservice/v1/device/7?userId=3.
     */
    @DELETE("userdeviceservice/v1/device/{deviceId}")
    @Headers("Content-Type: application/json")
    Call<ResponseBody> deleteDevice(@Header("token") String token, @Path("deviceId") long deviceId, @Query("userId") long userId);

    /**
     * All three ids fill path segments in order; userId 3, deviceId 7 and tripId 42 give
     * tripservice/v1/trip/3/7/42.
     */
    @GET("tripservice/v1/trip/{userId}/{deviceId}/{tripId}")
    @Headers("Content-Type: application/json")
    Call<ResponseBody> getTripDetail(@Header("token") String token, @Path("userId")long userId, @Path("deviceId")long deviceId, @Path("tripId")long tripId);

    /**
     * Unlike getTripDetail, tripId is sent as a query parameter rather than a path segment.
     */
    @GET("tripservice/v1/trip/alarm/{userId}/{deviceId}")
    @Headers("Content-Type: application/json")
    Call<ResponseBody> getTripAlarmData(@Header("token") String token, @Path("userId")long userId, @Path("deviceId")long deviceId, @Query("tripId")long tripId);

    @GET("tripservice/v1/trip/list/{userId}/{deviceId}")
    @Headers("Content-Type: application/json")
    Call<ResponseBody> getTripList(@Header("token") String token, @Path("userId")long userId, @Path("deviceId")long deviceId, @Query("pageNumber")int pageNumber);

    /**
     * Same path as getTripList, with firstDate and lastDate added as query parameters next to
     * pageNumber.
     */
    @GET("tripservice/v1/trip/list/{userId}/{deviceId}")
    @Headers("Content-Type: application/json")
    Call<ResponseBody> getTripListByDate(@Header("token") String token, @Path("userId")long userId, @Path("deviceId")long deviceId, @Query("pageNumber")int pageNumber, @Query("firstDate")long firstDate, @Query("lastDate")long lastDate);

    /**
     * ownerId, deviceId, date and offsetInMin are all sent as query parameters, with date passed
     * through as the caller's string.
     */
    @GET("tripservice/v1/trip/summary")
    @Headers("Content-Type: application/json")
    Call<ResponseBody> tripSummary(@Header("token") String token, @Query("ownerId") long ownerId, @Query("deviceId") long deviceId, @Query("date") String date, @Query("offsetInMin")int offsetInMin);

    @GET("userdeviceservice/v1/device/{ownerId}")
    @Headers("Content-Type: application/json")
    Call<JsonObject> getCar(@Header("token") String token, @Path("ownerId") String ownerId);

    /**
     * username travels in the query string, and the token goes in the header.
     */
    @GET("userdeviceservice/v1/user/forgotpass")
    Call<ResponseBody> forgotPass(@Query("username") String username,@Header("token") String token);

    /**
     * With no Content-Type annotation, the Gson converter gives the JSON body its own
     * application/json media type.
     */
    @PUT("userdeviceservice/v1/user/changepassword/{userId}")
   Call<JsonObject> changePass(@Header("token") String token, @Path("userId") long id, @Body JsonObject body);

    @POST("userdeviceservice/v1/user")
    @Headers("Content-Type: application/json")
    Call<JsonObject> createUser(@Header("token") String token, @Body JsonObject body);

    Single<ResponseBody> getTrip();

    /**
     * The RequestBody is sent exactly as given, so the caller must form-encode it to match the
     * declared content type.
     */
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("oauth/token")
    Call<ResponseBody> login(@Body RequestBody body);

 }
