/*
 * Models a WeChat payment hand-off: the launcher keeps an OpenSDK handle and the app id, a launch
 * ends in success or a failure with a message, and final results are OK, Cancel or Fail.
 */
package wxpay

import android.content.Context
import com.garritec.app.R
import com.tencent.mm.opensdk.openapi.IWXAPI

/** The payment-result bus under the name the membership view model uses. */
typealias WxPayResultBus = payment.PaymentResultBus

/** The three outcomes WeChat reports for a payment. */
enum class WxPayResult { OK, Cancel, Fail }

/** How the hand-off to the WeChat app went. */
sealed interface WxPayLaunchResult

/** WeChat took the payment request; the result comes back through WXPayEntryActivity. */
object WxPaySuccess : WxPayLaunchResult

/** The request never reached WeChat; [message] says why. */
class WxPayFailure(val message: String) : WxPayLaunchResult

/** Holds the WeChat OpenSDK handle, made and registered on the first payment. */
class WxPayLauncher(val context: Context) {
    /**
     * Starts null and is public and mutable, so any caller holding the launcher can set or replace
     * it.
     */
    var api: IWXAPI? = null

    /** The app's WeChat app id (string resource wechat_app_id), used when the order names none. */
    val appId: String get() = context.getString(R.string.wechat_app_id)
}
