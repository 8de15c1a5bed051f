package com.garritec.app.data.remote;

import kotlin.coroutines.Continuation;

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

import http.CallbackBody;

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
    Object register(@Body RegisterRequest request, Continuation<? super ApiResponse<RegisterResponse>> continuation);

    @POST("auth/login")
    Object login(@Body LoginRequest request, Continuation<? super ApiResponse<LoginResponse>> continuation);

    /**
     * userId is sent as a query parameter, e.g. child/status?userId=42.
     */
    @GET("child/status")
    Object childStatus(@Query("userId") long userId, Continuation<? super ApiResponse<ChildStatusVO>> continuation);

    /**
     * PUT sends the whole settings request and gets back the settings as stored.
     */
    @PUT("child/settings")
    Object updateChildSettings(@Body UpdateChildSettingsRequest request, Continuation<? super ApiResponse<ChildSettingsVO>> continuation);

    /**
     * The grade string and the number of questions wanted are both sent as query parameters.
     */
    @GET("exam/paper")
    Object examPaper(@Query("grade") String grade, @Query("count") int count, Continuation<? super ApiResponse<ExamPaperVO>> continuation);

    @POST("exam/submit")
    Object submitExam(@Body ExamSubmitRequest request, Continuation<? super ApiResponse<ExamResultVO>> continuation);

    @GET("config/price")
    Object priceConfig(Continuation<? super ApiResponse<PriceConfigVO>> continuation);

    @POST("order/create")
    Object createOrder(@Body CreateOrderRequest request, Continuation<? super ApiResponse<WxPayParamsVO>> continuation);

    @GET("order/status")
    Object orderStatus(@Query("orderNo") String orderNo, Continuation<? super ApiResponse<OrderStatusVO>> continuation);

    /**
     * Returns the raw Retrofit Response instead of ApiResponse, so the caller sees the HTTP status
     * and has to check it.
     */
    @POST("order/callback")
    Object mockOrderCallback(@Body MockPaidRequest request, Continuation<? super Response<CallbackBody>> continuation);
}
