/*
 * Entry screen that the WeChat SDK opens with a response. The intent goes to IWXAPI.handleIntent,
 * which calls back onResp on this handler. onResp turns a login response into an
 * RxWXLoginResultData event and closes the screen.
 */
package com.zalravo.cargo_owner.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends AbstractLifecycleActivity implements IWXAPIEventHandler {

    private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";

    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent current; handling the new intent covers a reused instance that
        // does not run onCreate again.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // A successful response that is not SendAuth.Resp posts no event at all.
        if(resp.errCode == BaseResp.ErrCode.ERR_OK) {
            if(resp instanceof SendAuth.Resp) {
                String code = ((SendAuth.Resp)resp).code;
                postEvent(new RxWXLoginResultData(true, code));
            }
        } else {
            // Any error code posts false with a null code.
            postEvent(new RxWXLoginResultData(false));
        }
        // Finishes in every branch, so the screen never stays visible.
        finish();
    }


}
