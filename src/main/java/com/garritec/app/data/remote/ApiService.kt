package com.garritec.app.data.remote;


import com.garritec.app.data.dto.ChildSettingsVO;
import com.garritec.app.data.dto.ChildStatusVO;
import com.garritec.app.data.dto.CreateOrderRequest;
import com.garritec.app.data.dto.ExamPaperVO;
import com.garritec.app.data.dto.ExamResultVO;
import com.garritec.app.data.dto.ExamSubmitRequest;
import com.garritec.app.data.dto.LoginRequest;
import com.garritec.app.data.dto.LoginResponse;
import com.garritec.app.data.dto.MockPaidRequest;
import com.garritec.app.data.dto.OrderStatusVO;
import com.garritec.app.data.dto.PriceConfigVO;
import com.garritec.app.data.dto.RegisterRequest;
import com.garritec.app.data.dto.RegisterResponse;
import com.garritec.app.data.dto.UpdateChildSettingsRequest;
import com.garritec.app.data.dto.WxPayParamsVO;

import okhttp3.ResponseBody as CallbackBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * Each method is a suspending call whose result comes back through the Continuation. Paths are
 * relative to the Retrofit base URL, and most replies are wrapped in ApiResponse.
 */
public interface ApiService {
    @POST("auth/register")
    suspend fun register(@Body request: RegisterRequest): ApiResponse<RegisterResponse>

    @POST("auth/login")
    suspend fun login(@Body request: LoginRequest): ApiResponse<LoginResponse>

    /**
     * userId is sent as a query parameter, e.g. child/status?userId=42.
     */
    @GET("child/status")
    suspend fun childStatus(@Query("userId") userId: Long): ApiResponse<ChildStatusVO>

    /**
     * PUT sends the whole settings request and gets back the settings as stored.
     */
    @PUT("child/settings")
    suspend fun updateChildSettings(@Body request: UpdateChildSettingsRequest): ApiResponse<ChildSettingsVO>

    /**
     * The grade string and the number of questions wanted are both sent as query parameters.
     */
    @GET("exam/paper")
    suspend fun examPaper(@Query("grade") grade: String, @Query("count") count: Int): ApiResponse<ExamPaperVO>

    @POST("exam/submit")
    suspend fun submitExam(@Body request: ExamSubmitRequest): ApiResponse<ExamResultVO>

    @GET("config/price")
    suspend fun priceConfig(): ApiResponse<PriceConfigVO>

    @POST("order/create")
    suspend fun createOrder(@Body request: CreateOrderRequest): ApiResponse<WxPayParamsVO>

    @GET("order/status")
    suspend fun orderStatus(@Query("orderNo") orderNo: String): ApiResponse<OrderStatusVO>

    /**
     * Returns the raw Retrofit Response instead of ApiResponse, so the caller sees the HTTP status
     * and has to check it.
     */
    @POST("order/callback")
    suspend fun mockOrderCallback(@Body request: MockPaidRequest): Response<CallbackBody>
}
