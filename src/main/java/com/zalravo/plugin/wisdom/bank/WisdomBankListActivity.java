/*
 * Screen that lists the user's bank cards and lets them delete a card, set or clear the default
 * card, or check a pending card's payment verification. Tapping a row stores its card id and
 * default flag in fields and shows the bottom action bar. The two dialog buttons read those fields
 * when they build a state-change request. Results come back through the LiveDataMatch handlers. A
 * successful change or a newly added card triggers a refresh, and each list result resizes a
 * footer so it sits near the bottom of the visible area.
 */
package com.zalravo.plugin.wisdom.bank;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calvidor.lib.event.RxBusEvent;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.zalravo.comm.data.entity.EUser;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.ui.BaseActivity;
import com.zalravo.comm.utils.ResUtil;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;
import com.zalravo.plugin.wisdom.R;
import com.zalravo.plugin.wisdom.bank.adapter.WisdomBankAdapter;
import com.zalravo.plugin.wisdom.bank.req.ReqQueryPaymentResult;
import com.zalravo.plugin.wisdom.bank.req.RspQueryPaymentResult;
import com.zalravo.plugin.wisdom.modle.bank.WisdomBankListModelV1;
import com.zalravo.plugin.wisdom.postdata.RxAddBankSuccess;
import com.zalravo.plugin.wisdom.req.bank.ReqChangeBankState;
import com.zalravo.plugin.wisdom.req.bank.RspBankList;
import com.zalravo.plugin.wisdom.util.WisdomAddBankUtil;
import com.zalravo.plugin.wisdom.widget.WisdomHomeBottomLayoutV2;

import java.util.List;

public class WisdomBankListActivity extends BaseActivity<WisdomBankListModelV1> implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    public static void startContentUI(Context context) {
        context.startActivity(new Intent(context, WisdomBankListActivity.class));
    }

    private AppToolber appToolber;
    private SwipeRefreshMoreLayout swipeRefreshMoreLayout;
    private WisdomBankAdapter adapter;
    private TextView tvDeleteBank;
    private TextView tvSetBankDefault;
    private ConstraintLayout llBankBottom;
    /**
     * Id of the last tapped card; both confirm dialogs send it, so a dialog can only act after a
     * row was selected.
     */
    private String cId;
    /**
     * Default flag of the last tapped non-pending card, where "0" means not default; rows with
     * status "2" leave the previous value in place.
     */
    private String isDefault;
    /**
     * Name sent with payment-result queries and passed on when verification succeeds; it stays
     * null until onQueryUserSuccess has run.
     */
    private String realName;
    /**
     * Assumed height of one card row, used to push the footer down when few cards are shown.
     */
    private static final int oneL = ResUtil.dp2px(116);
    /**
     * List height in pixels, or -1 until the first layout pass has measured it.
     */
    private int mRLHeight = -1;
    /**
     * Height given to the footer, also used as its bottom margin when more than three cards are
     * shown.
     */
    private int dp88 = ResUtil.dp2px(88);

    @Override
    protected int getLayout() {
        return R.layout.wisdom_bank_list_activity;
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        initView();
    }

    @Override
    protected void initData() {
        // User info is requested here so that realName can be filled before the user taps a
        // verification button.
        getViewModel().getUserInfo();
        swipeRefreshMoreLayout.onAutoRefresh();
    }


    private void initView() {
        appToolber = findViewById(R.id.appToolber);
        appToolber.setRightOnClickListener(view -> {
            WisdomAddBankUtil.addBank(this);
        });

        swipeRefreshMoreLayout = findViewById(R.id.swipe_refresh_more_layout);


        tvDeleteBank = findViewById(R.id.tv_delete_bank);
        tvDeleteBank.setOnClickListener(this);

        tvSetBankDefault = findViewById(R.id.tv_set_bank_default);
        tvSetBankDefault.setOnClickListener(this);

        llBankBottom = findViewById(R.id.ll_bank_bottom);

        adapter = new WisdomBankAdapter();
        swipeRefreshMoreLayout.setAdapter(adapter, false);

        swipeRefreshMoreLayout.setEmptyView(initListEmpty());
        swipeRefreshMoreLayout.addOnItemListener(this);
        swipeRefreshMoreLayout.addOnItemChildClickListener(this);

        // Each load calls queryCardBank with no page argument, so every load asks for the whole
        // list.
        swipeRefreshMoreLayout.setOnLoadListener2(page -> {
            getViewModel().queryCardBank();
        });
        // Keeps the adapter header and footer hidden while the empty view is shown.
        adapter.setHeaderFooterEmpty(false,false);

        // The listener removes itself on its first call, so the list height is captured only once.
        // A list result that arrives before that keeps the fixed 35 dp top margin.
        swipeRefreshMoreLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Versions below API 16 only have the older, misspelled
                // removeGlobalOnLayoutListener.
                if (Build.VERSION.SDK_INT < 16) {
                    swipeRefreshMoreLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else {
                    swipeRefreshMoreLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                mRLHeight = swipeRefreshMoreLayout.getHeight();
            }
        });
    }

    /**
     * Empty-list view with an add-card button and a support-contact footer; it is shown in place
     * of the rows when no cards come back.
     */
    private View initListEmpty() {
        View view = getLayoutInflater().inflate(R.layout.wisdom_bank_list_empty, null);

        view.findViewById(R.id.tv_add_bank).setOnClickListener(v -> {
            WisdomAddBankUtil.addBank(this);
        });

        WisdomHomeBottomLayoutV2 wisdomHomeBottomLayoutV2 = view.findViewById(R.id.wisdom_home_bottom_layout_v2);
        wisdomHomeBottomLayoutV2.setListener(() -> {
            AMainServer pluginServer = AMainServer.getPluginServer();
            if (pluginServer != null) {
                pluginServer.showLineServerPhone(this);
            }
        });
        return view;
    }

    /**
     * Builds the same support-contact footer used by the empty view, for lists that have cards.
     */
    private WisdomHomeBottomLayoutV2 initFooterView() {
        WisdomHomeBottomLayoutV2 wisdomHomeBottomLayoutV2 = new WisdomHomeBottomLayoutV2(this);
        wisdomHomeBottomLayoutV2.setListener(() -> {
            AMainServer pluginServer = AMainServer.getPluginServer();
            if (pluginServer != null) {
                pluginServer.showLineServerPhone(this);
            }
        });
        return wisdomHomeBottomLayoutV2;
    }

    @Override
    public void onClick(View v) {
        // The delete message depends on the label of the other button. onItemClick sets it to "取消"
        // (cancel) only for a card with status "2", so that label marks a card awaiting
        // verification.
        if (v.getId() == R.id.tv_delete_bank) {
            String content;
            if (TextUtils.equals("取消", tvSetBankDefault.getText().toString().trim())) {
                content = "该银行卡在待认证状态，确定删除?";
            } else {
                content = "确定删除该银行卡?";
            }
            showDialog(new DialogBuilder()
                    .setTitle("提示")
                    .setMessageGravity(content, Gravity.CENTER)
                    .setOKTextColor("确定", R.color.color_5086fc)
                    .setCancelTextColor("取消", R.color.color_5086fc)
                    .setOkListener((dialog, which) -> {
                        dialog.dismiss();
                        ReqChangeBankState reqChangeBankState = new ReqChangeBankState();
                        reqChangeBankState.setCardId(cId);
                        //3=废弃的
                        reqChangeBankState.setState("3");
                        getViewModel().editBankState(reqChangeBankState);
                    })
            );

        } else if (v.getId() == R.id.tv_set_bank_default) {
            // For a pending card this button only dismisses the bottom bar and sends no request.
            if (TextUtils.equals("取消", tvSetBankDefault.getText().toString().trim())) {
                llBankBottom.setVisibility(View.GONE);
            } else {
                String content;
                if (TextUtils.equals("0", isDefault)) {
                    content = "确定将该卡设为默认卡？";
                } else {
                    content = "确定取消默认？";
                }
                showDialog(new DialogBuilder()
                        .setTitle("提示")
                        .setMessageGravity(content, Gravity.CENTER)
                        .setOKTextColor("确定", R.color.color_5086fc)
                        .setCancelTextColor("取消", R.color.color_5086fc)
                        .setOkListener((dialog, which) -> {
                            dialog.dismiss();
                            ReqChangeBankState reqChangeBankState = new ReqChangeBankState();
                            reqChangeBankState.setCardId(cId);
                            //1=默认银行卡  2=取消默认银行卡
                            if (TextUtils.equals("0", isDefault)) {
                                reqChangeBankState.setState("1");
                            } else {
                                reqChangeBankState.setState("2");
                            }
                            getViewModel().editBankState(reqChangeBankState);
                        })
                );
            }
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        RspBankList rspBankList = (RspBankList) adapter.getData().get(position);
        // A pending card (status "2") gets a cancel button in place of the default toggle, and
        // isDefault is not updated for it.
        if (TextUtils.equals("2", rspBankList.getStatus())) {
            //待认证点击
            cId = rspBankList.getCid();
            llBankBottom.setVisibility(View.VISIBLE);
            tvSetBankDefault.setText("取消");
            tvSetBankDefault.setBackgroundResource(R.drawable.wisdom_file_gray_6corner);
            this.adapter.setCurrentSelect(rspBankList);
            return;
        }
        cId = rspBankList.getCid();
        llBankBottom.setVisibility(View.VISIBLE);
        isDefault = rspBankList.getIsDefault();
        if (TextUtils.equals("0", isDefault)) {
            tvSetBankDefault.setText("设置默认");
            tvSetBankDefault.setBackgroundResource(R.drawable.wisdom_file_blue_6corner);
        } else {
            tvSetBankDefault.setText("取消默认");
            tvSetBankDefault.setBackgroundResource(R.drawable.wisdom_file_gray_6corner);
        }
        this.adapter.setCurrentSelect(rspBankList);
    }

    @LiveDataMatch
    public void onQueryBankListSuccess(PageList<RspBankList> resp) {
        // A null response leaves the list and the refresh indicator unchanged.
        if (resp == null) {
            return;
        }
        List<RspBankList> rootArray = resp.getRootArray();
        // An empty result still goes to onRefreshCompale so that the layout can finish refreshing
        // and show the empty view.
        if (rootArray == null || rootArray.size() == 0) {
            swipeRefreshMoreLayout.onRefreshCompale(resp);
            return;
        }

        View childAt = null;
        // The footer is created once and then reused: later results only change its layout params.
        if (adapter.getFooterLayout() != null && adapter.getFooterLayout().getChildCount() > 0) {
            childAt = adapter.getFooterLayout().getChildAt(0);
        }else {
            if (rootArray.size() > 0) {
                WisdomHomeBottomLayoutV2 wisdomHomeBottomLayoutV2 = initFooterView();
                adapter.addFooterView(wisdomHomeBottomLayoutV2);
                childAt = wisdomHomeBottomLayoutV2;
            }
        }

        // With more than three cards the list is assumed to overflow the screen, so the footer
        // gets fixed margins of 35 dp above and 88 dp below.
        if (rootArray.size() > 3) {
            LinearLayout.LayoutParams layoutParams =
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp88);
            layoutParams.setMargins(0, ResUtil.dp2px(35), 0, dp88);
            if (childAt != null) {
                childAt.setLayoutParams(layoutParams);
            }
        } else {
            int m = ResUtil.dp2px(35);
            if (mRLHeight != -1) {
                // The top margin fills the space left under the rows. For example, with mRLHeight
                // 1600 px, oneL 232 px, dp88 176 px and 30 dp as 60 px, two cards give 1600 - 464
                // - 176 - 60 = 900 px.
                m = mRLHeight - rootArray.size() * oneL - dp88 - ResUtil.dp2px(30);
            }
            LinearLayout.LayoutParams layoutParams =
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp88);
            layoutParams.setMargins(0, m, 0, ResUtil.dp2px(30));
            if (childAt != null) {
                childAt.setLayoutParams(layoutParams);
            }
        }

        // The page is forced to 1 before the result is handed to the refresh layout.
        resp.setNowPage(1);
        swipeRefreshMoreLayout.onRefreshCompale(resp);

    }

    @LiveDataMatch
    public void onQueryBankListError() {
        // On failure the bottom bar stays visible only if rows are still shown, so it never sits
        // over the empty view.
        swipeRefreshMoreLayout.onLoadMoreFail();
        List<RspBankList> rootArray = adapter.getData();
        if (rootArray == null || rootArray.size() <= 0) {
            llBankBottom.setVisibility(View.GONE);
        } else {
            llBankBottom.setVisibility(View.VISIBLE);
        }
    }

    @LiveDataMatch
    public void onChangeStateSuccess() {
        // After a delete or a default change the list is reloaded and the bottom bar is hidden,
        // because the selected card may have changed or gone.
        swipeRefreshMoreLayout.onAutoRefresh();
        llBankBottom.setVisibility(View.GONE);
    }


    @LiveDataMatch
    public void onQueryPaymentResultSuccess(RspQueryPaymentResult rspQueryPaymentResult) {
        // Status "4" means verification passed and opens the amount-check screen. Statuses "1" and
        // "2" mean the result is still pending, and "3" means the transfer failed. Any other
        // status shows the server message as it is.
        if (TextUtils.equals("4", rspQueryPaymentResult.getStatus())) {
            //成功
            WisdomBankCheckMoneyActivity.start(this, rspQueryPaymentResult.getCardId(), realName);
        } else if (TextUtils.equals("2", rspQueryPaymentResult.getStatus()) || TextUtils.equals("1", rspQueryPaymentResult.getStatus())) {
            SpannableStringBuilder showText = new SpannableStringBuilder();
            SpannableString wilt = new SpannableString("银行支付结果未返回，请您稍后再试");
            SpannableString call = new SpannableString("如有疑问请您联系");
            SpannableString phone = new SpannableString("400-000-0000");

            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    AMainServer pluginServer = AMainServer.getPluginServer();
                    if (pluginServer != null) {
                        pluginServer.showLineServerPhone(WisdomBankListActivity.this);
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    //设置文本颜色
                    ds.setColor(Color.parseColor("#5086FC"));
                }
            };
            // Only the phone number is clickable, and tapping it opens the support phone flow
            // instead of dialing it directly.
            phone.setSpan(clickableSpan, 0, phone.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            showText.append(wilt).append(call).append(phone);
            showPaymentResult(showText);

        } else if (TextUtils.equals("3", rspQueryPaymentResult.getStatus())) {
            SpannableStringBuilder showText = new SpannableStringBuilder();
            SpannableString wilt = new SpannableString("银行系统返回打款失败信息，");
            SpannableString call = new SpannableString("请您核对银行卡账户信息后重新绑定！");
            // Only the re-bind instruction is coloured, to set it apart from the rest of the
            // failure message.
            call.setSpan(new ForegroundColorSpan(Color.parseColor("#FF602E")), 0,
                    call.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            SpannableString appraise = new SpannableString("如有疑问请您联系");
            SpannableString phone = new SpannableString("400-000-0000");
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    AMainServer pluginServer = AMainServer.getPluginServer();
                    if (pluginServer != null) {
                        pluginServer.showLineServerPhone(WisdomBankListActivity.this);
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    //设置文本颜色
                    ds.setColor(Color.parseColor("#5086FC"));
                }
            };
            phone.setSpan(clickableSpan, 0, phone.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            showText.append(wilt).append(call).append(appraise).append(phone);
            showPaymentResult(showText);
        } else {
            SpannableStringBuilder showText = new SpannableStringBuilder();
            SpannableString wilt = new SpannableString(rspQueryPaymentResult.getResultMsg());
            showText.append(wilt);
            showPaymentResult(showText);
        }
    }

    /**
     * Shows a one-button notice dialog; the button only dismisses it.
     */
    private void showPaymentResult(SpannableStringBuilder spannable) {
        DialogBuilder dialogBuilder = new DialogBuilder();
        dialogBuilder.setTitle("温馨提示");
        dialogBuilder.setMessage(spannable);
        dialogBuilder.setHideCancel(true);
        dialogBuilder.setOkListener((dialog, which) -> dialog.dismiss());
        showDialog(dialogBuilder);
    }

    /**
     * Receives the bus event sent after a card is added and reloads the list only when adding
     * succeeded.
     */
    @RxBusEvent(from = "添加银行卡")
    @LiveDataMatch
    public void onRxAddBankSuccess(RxAddBankSuccess rxAddBankSuccess) {
        if (rxAddBankSuccess.isSuccess()) {
            swipeRefreshMoreLayout.onAutoRefresh();
        }
    }


    @LiveDataMatch
    public void onQueryUserSuccess(EUser eUser) {
        realName = eUser.getMemberName();
        // A non-empty business licence name takes precedence over the member name.
        if (TextUtils.isEmpty(eUser.getBusinessLicenseName())) {
            realName = eUser.getMemberName();
        } else {
            realName = eUser.getBusinessLicenseName();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        RspBankList rspBankList = (RspBankList) adapter.getData().get(position);
        // Only the verify button inside a row starts a payment-result query; other child clicks
        // are ignored.
        if (view.getId() == R.id.tvGOVerification) {
            ReqQueryPaymentResult req = new ReqQueryPaymentResult();
            req.setCardId(rspBankList.getCid());
            req.setRealName(realName);
            getViewModel(WisdomBankListModelV1.class).queryPaymentResult(req);
        }
    }
}
