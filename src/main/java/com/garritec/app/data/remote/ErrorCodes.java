/*
 * Holds the app's numeric error codes. Through messageOf on the INSTANCE singleton, it turns a
 * code plus an optional server message into text for the user, falling back to a fixed switch when
 * the server text is missing.
 */
package com.garritec.app.data.remote;

import helpers.ComposeHelper;

import text.StringUtils;

/**
 * 业务错误码常量
 *
 * 说明：
 *   - 网络/异常类错误码为负数（App 本地生成）
 *   - messageOf() 提供本地兜底文案，服务端有 message 时优先用服务端的
 */
public final class ErrorCodes {

    private ErrorCodes() {}
    /**
     * The constructor is private, so this is the only instance; messageOf is an instance method
     * and is reached through it.
     */
    public static final ErrorCodes INSTANCE = new ErrorCodes();


    public static final int $stable = 0;

    // ─────────────────── 成功 ───────────────────
    public static final int SUCCESS = 0;

    // ─────────────────── HTTP 语义 ───────────────────
    public static final int BAD_REQUEST = 400;
    public static final int UNAUTHORIZED = 401;
    public static final int FORBIDDEN = 403;
    public static final int NOT_FOUND = 404;
    /**
     * Internal server error is 5000, not the HTTP status 500; a code of 500 has no case in
     * messageOf and gets the unknown-error text.
     */
    public static final int SERVER_ERROR = 5000;

    // ─────────────────── 用户/鉴权 ───────────────────
    public static final int PHONE_REGISTERED = 1001;
    public static final int LOGIN_FAILED = 1002;
    public static final int TRIAL_EXPIRED = 1003;

    // ─────────────────── 考试 ───────────────────
    public static final int PAPER_UNAVAILABLE = 1004;
    public static final int EXAM_NOT_FULL_SCORE = 1005;
    public static final int EXAM_TOO_FAST = 1006;

    // ─────────────────── 支付 ───────────────────
    public static final int ORDER_NOT_FOUND = 2001;
    public static final int ORDER_STATUS_INVALID = 2002;
    public static final int WX_ORDER_FAILED = 2003;
    public static final int WX_CALLBACK_SIGN_INVALID = 2004;
    public static final int PAYMENT_CONFIG_INCOMPLETE = 2005;

    // ─────────────────── 题库导入 ───────────────────
    public static final int QUESTION_IMPORT_FORMAT_INVALID = 3001;
    public static final int QUESTION_IMPORT_ALL_FAILED = 3002;

    // ─────────────────── 本地异常 ───────────────────
    /** 网络请求失败 / 连接中断 */
    public static final int NETWORK_ERROR = -1;
    /** 未知未捕获异常 */
    public static final int UNKNOWN_ERROR = -2;

    // ─────────────────── 本地兜底文案 ───────────────────

    /**
     * 根据错误码返回本地中文兜底描述。
     * 优先使用服务端 message，本地文案作为兜底展示给用户。
     *
     * @param code    错误码
     * @param message 服务端原始 message，非空时优先返回
     * @return        可直接展示给用户的中文描述
     */
    public final String messageOf(int code, String message) {
        // 有服务端 message 时优先用服务端的
        if (message != null && !StringUtils.isBlank(message)) {
            return message;
        }
        // Reached only when message is null or blank, so messageOf(1002, "  ") returns the local
        // login text instead of the spaces.
        switch (code) {
            case 0:
                // Success still maps to a short text, so callers can pass any code without
                // checking for 0 first.
                return "ok";
            // 本地异常
            case -1:
                return "网络异常，请检查网络后重试";
            // HTTP 语义
            case 400:
                return "参数校验失败";
            case 401:
                return "登录已过期，请重新登录";
            case 403:
                return "无权限";
            case 404:
                return "资源不存在";
            case 5000:
                return "服务器内部错误";
            // 用户/鉴权
            case 1001:
                return "手机号已注册";
            case 1002:
                return "手机号或密码错误";
            case 1003:
                return "试用期已结束，需购买";
            // 考试
            case 1004:
                return "试卷不存在或该年级无题";
            case 1005:
                return "答题未达满分（需全部答对才能开启新一轮）";
            case 1006:
                return "答题间隔过短（疑似乱答）";
            // 支付
            case 2001:
                return "订单不存在";
            case 2002:
                return "订单状态不允许该操作";
            case 2003:
                return "微信支付下单失败";
            case 2004:
                return "支付回调签名校验失败";
            case 2005:
                return "支付功能未开通，请联系管理员";
            // 题库导入
            case 3001:
                return "题库导入文件格式错误";
            case 3002:
                return "题库导入失败：全部题目校验未通过";
            // Every code without its own case lands here, including UNKNOWN_ERROR (-2), 500, and
            // any code added to the constants but not to this switch. The code is passed to
            // ComposeHelper.concat between the prefix and the closing bracket, so the user sees
            // which number went unmatched.
            default:
                return ComposeHelper.concat("未知错误（code=", code, "）");
        }
    }
}
