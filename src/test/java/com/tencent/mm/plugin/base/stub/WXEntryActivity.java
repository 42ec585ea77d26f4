/*
 * Answers an authorisation request and nothing else. When the launching extras name an asking
 * package and carry SendAuth.Req's command type, it builds an OK SendAuth.Resp with a fresh code,
 * copies the request's state and transaction, and starts that package's wxapi.WXEntryActivity with
 * the answer. On every path the screen finishes at once.
 */
package com.tencent.mm.plugin.base.stub;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

/**
 * Stand-in for WeChat's entry screen (the WeChat app, installed on the start session's device by WeChatStandIn):
 * it takes an authorisation request (SendAuth.Req) as a user who allows it and hands a one-time code back to the
 * asking app's wxapi.WXEntryActivity, as WeChat does; other requests get no answer.
 */
public class WXEntryActivity extends Activity {

    /**
     * Counts answers in this process, so with the clock part two codes differ even within one
     * millisecond.
     */
    private static int issued;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle request = getIntent().getExtras();
        String app = request == null ? null : request.getString("_mmessage_appPackage");
        if (app != null && request.getInt("_wxapi_command_type") == new SendAuth.Req().getType()) {
            SendAuth.Req req = new SendAuth.Req(request);
            SendAuth.Resp resp = new SendAuth.Resp();
            resp.errCode = SendAuth.Resp.ErrCode.ERR_OK;
            // For example, the third answer's code is wx-auth-3- followed by the current
            // wall-clock milliseconds in hexadecimal.
            resp.code = "wx-auth-" + (++issued) + "-" + Long.toHexString(System.currentTimeMillis());
            resp.state = req.state;
            resp.transaction = req.transaction;
            Bundle answer = new Bundle();
            resp.toBundle(answer);
            // String.valueOf turns missing content into the text null, so the replace never meets
            // a null.
            String content = String.valueOf(request.getString("_mmessage_content")).replace("weixin://sendreq", "weixin://sendresp");
            int sdkVersion = request.getInt("_mmessage_sdkVersion");
            answer.putString("wx_token_key", "com.tencent.mm.openapi.token");
            answer.putString("_mmessage_content", content);
            answer.putInt("_mmessage_sdkVersion", sdkVersion);
            answer.putString("_mmessage_appPackage", "com.tencent.mm");
            answer.putByteArray("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, sdkVersion, "com.tencent.mm"));
            answer.putInt("_wxapi_command_type", resp.getType());
            startActivity(new Intent().setClassName(app, app + ".wxapi.WXEntryActivity").putExtras(answer));
        }
        // Reached whether or not an answer was sent, so no request leaves this screen open.
        finish();
    }
}
