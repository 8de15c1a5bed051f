/*
 * Creates a payment order for the signed-in user, then either fakes payment in mock mode or opens
 * the WeChat app to pay. Progress, the order number and any error are written into mutableUiState.
 * isSubmitting is set to true before the order request and set back to false on each WeChat launch
 * outcome and on order failure. The WeChat API stored on wxPayLauncher is created and registered
 * on the first real payment and reused after that.
 */
package app.data.model2

import T2.f_2
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import app.data.ApiException
import wxpay.WxPayFailure
import wxpay.WxPaySuccess

internal suspend fun MembershipViewModel.WxPayLaunch(subject: String) {
    val settings = settingsDataStore.settingsFlow.first()
    // A child id above zero wins over the parent id. For example, child 0 and parent 42 gives 42.
    val userId = if (settings.childUserId > 0) settings.childUserId else settings.parentUserId
    // A zero or negative id means there is no user, so the state gets an error and no order is
    // created.
    if (userId <= 0L) {
        mutableUiState.update { it.copy(error = "未登录，请先完成首次设置") }
        return
    }

    mutableUiState.update {
        it.copy(
            isSubmitting = true,
            error = null,
            message = "正在创建订单…",
            subject = subject,
        )
    }

    orderRepository.createOrder(userId = userId, subject = subject).fold(
        onSuccess = { result ->
            mutableUiState.update {
                it.copy(
                    orderNo = result.orderNo,
                    isMock = result.isMock,
                    message = if (result.isMock) "服务端为 mock 支付模式，正在模拟支付成功…" else "正在调起微信支付…",
                )
            }
            if (result.isMock) {
                // Mock mode makes no WeChat call. The status query's result is ignored, and then
                // checkPaymentStatus is called with the same order number.
                orderRepository.queryOrderStatus(result.orderNo)
                checkPaymentStatus(result.orderNo)
            } else {
                val launcher = wxPayLauncher
                var appId = result.appId
                // When f_2.u0 holds for appId (blank), the app's own WeChat app id setting is used.
                if (f_2.u0(appId)) {
                    appId = launcher.appId
                }
                // If prepayId fails the f_2.u0 check, this becomes a failure before any WeChat API
                // is created or used.
                val launchResult = if (f_2.u0(result.prepayId)) {
                    WxPayFailure("支付参数缺失（prepayId 为空）")
                } else {
                    try {
                        // Create and register the WeChat API on first use
                        var api = launcher.api
                        if (api == null) {
                            api = WXAPIFactory.createWXAPI(launcher.context, appId, true)
                            api.registerApp(appId)
                            launcher.api = api
                        }
                        // Installation and API support are checked before the request is built,
                        // and each failure carries a message instead of throwing.
                        if (!api.isWXAppInstalled()) {
                            WxPayFailure("未检测到微信客户端，请先安装微信")
                        } else if (api.getWXAppSupportAPI() <= 0) {
                            WxPayFailure("当前微信版本不支持 App 支付，请升级微信")
                        } else {
                            // Every signing field is copied unchanged from the server's order
                            // result. Only appId may be the launcher's fallback value.
                            val req = PayReq()
                            req.appId = appId
                            req.partnerId = result.partnerId
                            req.prepayId = result.prepayId
                            req.packageValue = result.packageValue
                            req.nonceStr = result.nonceStr
                            req.timeStamp = result.timeStamp
                            req.sign = result.sign
                            // A true result only means the request was handed to WeChat. Whether
                            // payment finished is not known at this point.
                            if (api.sendReq(req)) {
                                WxPaySuccess
                            } else {
                                WxPayFailure("调起微信支付失败，请稍后重试")
                            }
                        }
                    } catch (e: Exception) {
                        // Any exception during API setup or sending becomes a failure with its
                        // message appended, so it is not rethrown.
                        WxPayFailure("调起微信支付异常：" + e.message)
                    }
                }
                when (launchResult) {
                    is WxPaySuccess -> {
                        mutableUiState.update { it.copy(isSubmitting = false, message = "已调起微信，请在微信中完成支付后返回本页") }
                    }

                    is WxPayFailure -> {
                        mutableUiState.update { it.copy(isSubmitting = false, error = launchResult.message) }
                    }
                }
            }
        },
        onFailure = { throwable ->
            val error = when ((throwable as? ApiException)?.code) {
                2005 -> "支付功能未开通，请联系管理员"
                else -> throwable.message
            }
            mutableUiState.update { it.copy(isSubmitting = false, error = error) }
        },
    )
}
