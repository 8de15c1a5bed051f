/*
 * Carries WeChat's payment reply and folds it into one of three outcomes.
 */
package payment

import com.tencent.mm.opensdk.modelbase.BaseResp
import wxpay.WxPayResult

/** What WeChat answered about a payment, as WXPayEntryActivity reports it. */
class PaymentResult(@JvmField val success: Boolean, @JvmField val errCode: Int, @JvmField val message: String) {
    /** Paid, cancelled by the user, or failed. */
    val outcome: WxPayResult
        get() = when {
            // Success wins whatever errCode holds; only ERR_USER_CANCEL maps to Cancel, every
            // other code to Fail.
            success -> WxPayResult.OK
            errCode == BaseResp.ErrCode.ERR_USER_CANCEL -> WxPayResult.Cancel
            else -> WxPayResult.Fail
        }
}
