/*
 * Recharge screen where the user types an amount, picks one payment channel (WeChat, Alipay or
 * bank) and submits. The enabled flag of each of the three pay TextViews serves as that channel's
 * selection. isOK checks both the amount and the selection, and it drives the submit button and
 * the tips row. Submitting builds a request with the channel code and the bookNo, fundMode and
 * transactionType taken from the launching intent, then calls the view model. The LiveDataMatch
 * handlers then start the SDK payment, open the bank web page, go to the success screen, or
 * re-enable submit and show the error.
 */
package com.zalravo.plugin.wisdom.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.plugin.wisdom.R;
import com.zalravo.plugin.wisdom.home.view.WisdomHomeBottomLayout;
import com.zalravo.plugin.wisdom.modle.home.WisdomRechargeModle;
import com.zalravo.plugin.wisdom.req.recharge.ReqBank;
import com.zalravo.plugin.wisdom.req.recharge.ReqWX;
import com.zalravo.plugin.wisdom.req.recharge.ReqZFB;
import com.zalravo.plugin.wisdom.rsp.home.RspBank;
import com.zalravo.plugin.wisdom.rsp.home.RspWX;
import com.zalravo.plugin.wisdom.rsp.home.RspZFB;

/**
 * 充值页面
 */
public class WisdomRechargeActivity extends AbstractLifecycleActivity<WisdomRechargeModle> implements View.OnClickListener {
    private AppToolber appToolber;
    private RelativeLayout rlTips;
    private WisdomHomeBottomLayout customerLayout;
    private TextView tvMoneyTips, tvCommit;
    private ImageView tvBank, tvWx, tvZfb, tvCaution;
    private TextView wxPayTv, zfbPayTv, bankPayTv;
    private RelativeLayout rlWx, rlZfb, rlBank;
    private TextView tvMoneySymbol;
    private EditText etMoney;

    /**
     * These three values are read from the launching intent in onCreate and copied into every
     * payment request.
     */
    private String bookNo;
    private String fundMode;
    private String transactionType;

    /**
     * The last amount that passed isOK while a channel was selected; the success screen shows this
     * value.
     */
    private String tempMoney;

    /**
     * Set from the WeChat order response and used later by onWxPayActionSuccess to query the
     * payment status.
     */
    private String outTradeNo;//微信订单号

    private IWXAPI api;

    /***
     * 页面跳转逻辑
     * @param context 上下文
     * @param bookNo 账簿号
     * @param fundMode 模式
     * @param transactionType 交易类型
     */
    public static void startContentUI(Context context, String bookNo, String fundMode, String transactionType) {
        Intent intent = new Intent(context, WisdomRechargeActivity.class);
        // These extra keys must match the ones read back in onCreate.
        intent.putExtra("bookNo", bookNo);
        intent.putExtra("fundMode", fundMode);
        intent.putExtra("transactionType", transactionType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wisdom_rechargel_activity);

        bookNo = getIntent().getStringExtra("bookNo");
        fundMode = getIntent().getStringExtra("fundMode");
        transactionType = getIntent().getStringExtra("transactionType");

        // Created once per activity and passed to the view model's weChatPay call.
        api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER");

        initView();
    }

    /**
     * 初始化
     */
    private void initView() {
        UtilStatus.initStatus(this, -1);
        appToolber = findViewById(R.id.appToolber);
        rlTips = findViewById(R.id.rl_tips);
        tvMoneyTips = findViewById(R.id.tv_money_tips);
        tvBank = findViewById(R.id.tv_bank);
        bankPayTv = findViewById(R.id.bank_pay_tv);
        tvWx = findViewById(R.id.tv_wx);
        wxPayTv = findViewById(R.id.wx_pay_tv);
        tvZfb = findViewById(R.id.tv_zfb);
        zfbPayTv = findViewById(R.id.zfb_pay_tv);
        tvCaution = findViewById(R.id.tv_caution);
        tvCommit = findViewById(R.id.tv_commit);
        customerLayout = findViewById(R.id.customer_layout);
        tvMoneySymbol = findViewById(R.id.tv_money_symbol);

        tvCommit.setOnClickListener(this);
        etMoney = findViewById(R.id.et_money);
        rlBank = findViewById(R.id.rl_bank);
        rlBank.setOnClickListener(this);
        rlWx = findViewById(R.id.rl_wx);
        rlWx.setOnClickListener(this);

        rlZfb = findViewById(R.id.rl_zfb);
        rlZfb.setOnClickListener(this);

        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Every edit re-runs validation, so the submit button and the tips row always follow
            // the current amount.
            @Override
            public void afterTextChanged(Editable s) {
                isOK();
            }
        });

    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_commit) {
            String money = etMoney.getText().toString().trim();
            // At most one of these flags is true, because each row tap clears the other two; the
            // branches are checked in the order WeChat, Alipay, bank.
            boolean wx_pay_isSelct = wxPayTv.isEnabled();
            boolean zfb_pay_isSelct = zfbPayTv.isEnabled();
            boolean bylz_pay_isSelct = bankPayTv.isEnabled();
            if (wx_pay_isSelct) {

                ReqWX reqWX = new ReqWX();
                // Each branch sets its own channel code: 9 on the WeChat path, 8 on the Alipay
                // path and 1 on the bank path. The amount is sent as trimmed text, not as a parsed
                // number.
                reqWX.setChannelType("9");
                reqWX.setPayment(money);
                reqWX.setFundMode(this.fundMode);
                reqWX.setBookNo(this.bookNo);
                reqWX.setTransactionType(this.transactionType);
                getViewModel().selectWX(reqWX);
                // Disabling submit stops a second order while this one is pending; the matching
                // error handler turns it back on.
                tvCommit.setEnabled(false);


            } else if (zfb_pay_isSelct) {
                ReqZFB reqZFB = new ReqZFB();
                reqZFB.setChannelType("8");
                reqZFB.setPayment(money);
                reqZFB.setFundMode(this.fundMode);
                reqZFB.setBookNo(this.bookNo);
                reqZFB.setTransactionType(this.transactionType);
                getViewModel().selectZFB(reqZFB);
                tvCommit.setEnabled(false);

            } else if (bylz_pay_isSelct) {
                ReqBank reqBank = new ReqBank();
                reqBank.setChannelType("1");
                reqBank.setPayment(money);
                reqBank.setFundMode(this.fundMode);
                reqBank.setBookNo(this.bookNo);
                reqBank.setTransactionType(this.transactionType);
                // Unlike the other two branches, this one leaves the button enabled; on success
                // the screen closes and the bank page opens.
                getViewModel().selectBank(reqBank);

            } else {

                showDialogToast("请选择一种支付方式");
            }

        } else if (v.getId() == R.id.rl_bank) {
            // A tap toggles its own row and clears the other two, so tapping the selected row
            // again leaves nothing selected; isOK then decides the button state.
            bankPayTv.setEnabled(!bankPayTv.isEnabled());
            wxPayTv.setEnabled(false);
            zfbPayTv.setEnabled(false);

            tvCommit.setEnabled(isOK());

        } else if (v.getId() == R.id.rl_wx) {
            wxPayTv.setEnabled(!wxPayTv.isEnabled());
            zfbPayTv.setEnabled(false);
            bankPayTv.setEnabled(false);
            tvCommit.setEnabled(isOK());


        } else if (v.getId() == R.id.rl_zfb) {

            zfbPayTv.setEnabled(!zfbPayTv.isEnabled());
            wxPayTv.setEnabled(false);
            bankPayTv.setEnabled(false);
            tvCommit.setEnabled(isOK());

        }
    }


    /**
     * Checks that the amount is within (0, 50000] and that a channel is selected, and sets the
     * button, the tips row and tempMoney as side effects. For example, "" gives false with tips
     * shown; "abc" fails to parse, stays 0 and gives false; "50000" with WeChat selected gives
     * true and stores tempMoney "50000"; "50000.01" gives false.
     */
    private boolean isOK() {
        String money = etMoney.getText().toString().trim();
        if (TextUtils.isEmpty(money)) {
            tvCommit.setEnabled(false);
            rlTips.setVisibility(View.VISIBLE);
            return false;
        }
        double doubleValue = 0;
        try {
            // If parsing fails, doubleValue stays 0, so the next check rejects the input.
            doubleValue = Double.valueOf(money);
        } catch (Exception e) {

        }

        if (doubleValue <= 0) {
            // 小于等于0
            tvCommit.setEnabled(false);
            rlTips.setVisibility(View.VISIBLE);
            return false;
        } else if (doubleValue > 50000) {
            //高于50000
            tvCommit.setEnabled(false);
            rlTips.setVisibility(View.VISIBLE);
            return false;
        } else {

            // Once the amount is in range the tips row is hidden, even if no channel is selected
            // yet.
            rlTips.setVisibility(View.GONE);
            boolean wx_pay_isSelct = wxPayTv.isEnabled();
            boolean zfb_pay_isSelct = zfbPayTv.isEnabled();
            boolean bylz_pay_isSelct = bankPayTv.isEnabled();
            if (!wx_pay_isSelct && !zfb_pay_isSelct && !bylz_pay_isSelct) {
                tvCommit.setEnabled(false);
                return false;
            } else {
                tempMoney = money;
                tvCommit.setEnabled(true);
                rlTips.setVisibility(View.GONE);
                return true;
            }

        }
    }

    /**
     * 充值支付宝成功
     */
    @LiveDataMatch()
    public void onSelectZFBSuccess(RspZFB rsp) {
        // A missing response or an empty rechargeUrl is reported as a failed order, and no payment
        // is started.
        if (rsp == null) {
            showDialogToast("订单创建不成功!");
            return;
        }
        if (TextUtils.isEmpty(rsp.getRechargeUrl())) {
            showDialogToast("订单创建不成功!");
            return;
        }
        // The view model starts Alipay with the returned URL; the outcome comes back through
        // onZFBPaySuccess or onZFBPayError.
        getViewModel().initAliPay(rsp.getRechargeUrl(), this);
    }

    @LiveDataMatch()
    public void onSelectZFBError(String msg) {
        tvCommit.setEnabled(true);
        showDialogToast(msg);
    }

    /**
     * 充值微信成功
     */
    @LiveDataMatch()
    public void onSelectWXSuccess(RspWX rsp) {
        // The order number is kept so that, when the WeChat app reports back, onWxPayActionSuccess
        // can query this order.
        outTradeNo = rsp.getOutTradeNo();
        getViewModel().weChatPay(rsp, this, api);
    }

    @LiveDataMatch()
    public void onSelectWXError(String msg) {
        tvCommit.setEnabled(true);
        showDialogToast(msg);
    }

    /**
     * 充值银联页面出现
     */
    @LiveDataMatch()
    public void onSelectBankSuccess(RspBank rsp) {
        // Bank payment continues in a web page at the returned URL, and this screen closes.
        WisdomRechargeBankActivity.startContentUI(this, rsp.getRechargeUrl());
        finish();
    }

    @LiveDataMatch()
    public void onSelectBankError(String msg) {
        tvCommit.setEnabled(true);
        showDialogToast(msg);
    }

    /**
     * 微信查询支付状态
     */
    @LiveDataMatch()
    public void onWXPaySuccess(ResultData resultData) {
        // The success screen receives the channel label and the amount that isOK last accepted.
        WisdomRechargeSuccessActivity.startContentUI(this, "微信支付", tempMoney);
        finish();
    }

    @LiveDataMatch()
    public void onWXPayError(String msg) {
        // Re-enables submit so the user can retry after a failure.
        tvCommit.setEnabled(true);
        showDialogToast(msg);

    }


    @LiveDataMatch()
    public void onWxPayActionSuccess() {
        // Second step of the WeChat flow: the stored order number is queried, and the result
        // arrives in onWXPaySuccess or onWXPayError.
        getViewModel().queryWXPayInfo(outTradeNo);
    }

    /**
     * 支付宝查询支付状态
     */
    @LiveDataMatch()
    public void onZFBPaySuccess() {
        // Alipay success takes the same route as WeChat, with its own channel label.
        WisdomRechargeSuccessActivity.startContentUI(this, "支付宝支付", tempMoney);
        finish();
    }

    @LiveDataMatch()
    public void onZFBPayError(String msg) {
        tvCommit.setEnabled(true);
        showDialogToast(msg);
    }
}
