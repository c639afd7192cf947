/*
 * Declares the Retrofit calls behind Core's API service. One checks a payment by transaction id
 * and returns the enveloped result. The other registers a push token and sends the device OS and
 * id as headers. Both paths take the app id and an API version.
 */
package com.norradex.inforino.core.api.v2;

import com.norradex.inforino.core.api.ApiResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

// Base url: https://api.apps-host.example/
public interface AppsInforinoService
{
    @GET("company/{appsId}/payments/v{version}/check")
    Call<ApiResponse> checkPayment(@Path("appsId") int appsId, @Path("version") int version, @Query("transaction_id") String transactionId);

    @POST("company/{appsId}/push/v{version}/register")
    Call<Void> register(@Path("appsId") int appsId, @Path("version") int version, @Body GcmRegistration registration, @Header("X-Device-OS") String os, @Header("X-Device-Id") String deviceId);
}
