/*
 * Receives WeChat payment callbacks. The API is created from the app id resource and handed each
 * incoming intent. onResp then turns the response into a PaymentResult, publishes it on
 * PaymentResultBus and closes the activity.
 */
package com.garritec.app.wxapi;

import text.StringUtils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import payment.PaymentResult;
import payment.PaymentResultBus;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public final class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    public IWXAPI api;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            api = WXAPIFactory.createWXAPI(this, getString(com.garritec.app.R.string.wechat_app_id));
            if (api != null) api.handleIntent(getIntent(), this);
        } catch (Exception e) {
            Log.e("WXPayEntryActivity", "处理微信回调失败：" + e.getMessage());
            finish();
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return this newer intent; api is null if onCreate failed
        // before assigning it, and then nothing is handled.
        setIntent(intent);
        try {
            if (api != null) api.handleIntent(intent, this);
        } catch (Exception e) {
            Log.e("WXPayEntryActivity", "处理微信回调（onNewIntent）失败：" + e.getMessage());
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // A response that is not a PayResp leaves code null and falls through to the last branch.
        PayResp payResp = (baseResp instanceof PayResp) ? (PayResp) baseResp : null;
        Integer code = payResp != null ? payResp.errCode : null;
        PaymentResult result;
        if (code != null && code == BaseResp.ErrCode.ERR_OK) {
            result = new PaymentResult(true, 0, "支付成功，正在确认订单状态…");
        } else if (code != null && code == BaseResp.ErrCode.ERR_USER_CANCEL) {
            result = new PaymentResult(false, BaseResp.ErrCode.ERR_USER_CANCEL, "已取消支付");
        } else {
            // A null code gives the re-query hint with errCode -99. Otherwise the message is the
            // SDK's errStr if it is not blank, else a generic text. For example, errCode -1 with a
            // blank errStr gives a message containing errCode=-1, with code -1.
            String msg = (code == null) ? "未获取到支付结果，请在订单页重新查询" : (payResp != null && payResp.errStr != null && !StringUtils.isBlank(payResp.errStr) ? payResp.errStr : ("支付失败（errCode=" + code + "）"));
            result = new PaymentResult(false, code == null ? -99 : code, msg);
        }
        Log.i("WXPayEntryActivity", "微信支付回调：success=" + result.success + ", errCode=" + result.errCode);
        PaymentResultBus.INSTANCE.publish(result);
        finish();
    }
}
