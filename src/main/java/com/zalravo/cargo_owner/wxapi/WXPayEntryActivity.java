/*
 * Entry screen that receives payment responses from the WeChat SDK. IWXAPI.handleIntent calls back
 * onResp. onResp posts RxWXResultData through RxBusEventManager and finishes in both branches.
 */
package com.zalravo.cargo_owner.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.calvidor.lib.event.RxBusEventManager;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zalravo.plugin.wisdom.postdata.RxWXResultData;

public class WXPayEntryActivity extends AbstractLifecycleActivity implements IWXAPIEventHandler {

    private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";
    /**
     * Public so other code can read it; it is also the id passed to createWXAPI.
     */
    public static final String APP_ID = "YOUR_WECHAT_PAY_APP_ID";

    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, APP_ID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent current and handles results delivered to an existing instance.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only ERR_OK counts as paid; any other code, such as user cancel, posts false.
        if(resp.errCode == BaseResp.ErrCode.ERR_OK) {
            RxBusEventManager.postEvent(new RxWXResultData(true));
            finish();
        } else {
            RxBusEventManager.postEvent(new RxWXResultData(false));
            finish();
        }
    }


}
