/*
 * Hosts the bank payment page in an X5 web view loaded from the rechargeUrl extra, keeps all
 * navigation inside that view, and copies each page title to the toolbar. While building the view,
 * it also shows a CCB progress dialog. It then starts a background thread that calls the CCB net
 * pay SDK's doStartH5 with a fixed parameter string. Messages delivered to the sync-message
 * listener callback are shown as dialog toasts.
 */
package com.zalravo.plugin.wisdom.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ccb.ccbnetpay.CcbNetPay;
import com.ccb.ccbnetpay.dialog.CCBProgressDialog;
import com.ccb.ccbnetpay.util.SyncMessageReminder;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.tencent.smtt.sdk.WebView;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.x5.X5WebView;
import com.zalravo.comm.x5.X5WebViewClient;
import com.zalravo.plugin.wisdom.R;
import com.zalravo.plugin.wisdom.req.recharge.ReqBank;

/**
 * 银联支付
 */
public class WisdomRechargeBankActivity extends AbstractLifecycleActivity implements SyncMessageReminder.OnSyncMessageReceivedListener {
    private AppToolber appToolber;
    private X5WebView wisdomRechargeWb;
    private String rechargeUrl;
    private SyncMessageReminder.OnSyncMessageReceivedListener listener;

    public static void startContentUI(Context context, String rechargeUrl) {
        Intent intent = new Intent(context, WisdomRechargeBankActivity.class);
        intent.putExtra("rechargeUrl", rechargeUrl);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wisdom_recharge_bank_activity);

        initView();
        // initView must run first, because it binds the web view that the next lines configure and
        // load.
        rechargeUrl = getIntent().getStringExtra("rechargeUrl");
        wisdomRechargeWb.setWebViewClient(new MyWebViewClient());
        wisdomRechargeWb.getTitle();
        wisdomRechargeWb.loadUrl(rechargeUrl);
    }

    /**
     * 初始化
     */
    private void initView() {
        UtilStatus.initStatus(this, -1);
        // This activity is its own sync-message listener; receivedMessage handles the messages.
        listener = this;
        appToolber = findViewById(R.id.appToolber);
        wisdomRechargeWb = findViewById(R.id.wisdom_recharge_wb);
        // The same dialog instance is passed to the CcbNetPay object created on the worker thread.
        CCBProgressDialog ccbProgressDialog = new CCBProgressDialog(this);

        if (ccbProgressDialog.isShowing()) {
            return;
        } else {
            ccbProgressDialog.showDialog();
        }

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                ReqBank reqBank = new ReqBank();
                CcbNetPay ccbNetPay = new CcbNetPay(WisdomRechargeBankActivity.this, ccbProgressDialog);
                ccbNetPay.doStartH5("MERCHANTID=MERCHANT_ID_PLACEHOLDER&POSID=POS_ID_PLACEHOLDER&BRANCHID=360000000&ORDERID=46356&PAYMENT=0.01&CURCODE=01&TXCODE=520100&REMARK1=&REMARK2=&TYPE=1&GATEWAY=&CLIENTIP=203.0.113.1&REGINFO=sampleuser&PROINFO=digital&REFERER=&THIRDAPPINFO=ccbappstore95533&MAC=MAC_PLACEHOLDER&CallJs=0");
            }
        };
        // The SDK call runs on a new thread, off the main thread, each time initView runs.
        Thread recharge = new Thread(runnable);
        recharge.start();
    }


    @Override
    public void receivedMessage(int i, String s) {
        showDialogToast(s);
    }

    class MyWebViewClient extends X5WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
            wisdomRechargeWb.loadUrl(s);
            return true;
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
            // The toolbar title follows the title of each page once it finishes loading.
            appToolber.setTitle(webView.getTitle());
        }
    }
}
