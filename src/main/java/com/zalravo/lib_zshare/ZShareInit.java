/*
 * Stores appId in ShareConstants.APP_ID, which ZShare passes to every ShareManager call, and
 * registers it with a WeChat API instance.
 */
package com.zalravo.lib_zshare;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zalravo.lib_zshare.share.ShareConstants;

public class ZShareInit {
    public static void init(Context context, String appId) {
        ShareConstants.APP_ID = appId;
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId, true);
        api.registerApp(appId);
    }
}
