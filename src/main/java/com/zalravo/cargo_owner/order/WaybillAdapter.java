/*
 * Binds each waybill record to one row of a list on the shipper side. For each row, the shared
 * part runs first: labels, status text, prompts, route, the special-offer strip and validity
 * countdowns. It also resets views that any status may have left visible on a recycled row. An
 * exception banner follows, then one branch chosen by order query type that sets the price text
 * and fills the button map. For TMS orders, that map is refilled from the TMS button flags, and a
 * deposit-payment countdown is rendered last. Selection state lives on each item, so select-all
 * and rebinding keep backgrounds and checkboxes consistent.
 */
package com.zalravo.cargo_owner.order;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.iwgang.countdownview.CountdownView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalravo.cargo_owner.libcomm.utils.SourceOrderUtilKt;
import com.zalravo.cargo_owner.libcomm.utils.StringUtils;
import com.zalravo.cargo_owner.order.entity.EOrderListExceptionDtoList;
import com.zalravo.cargo_owner.order.entity.EWaybill;
import com.zalravo.cargo_owner.order.view.WaybillAdapterExceptionView;
import com.zalravo.cargo_owner.order.view.WaybillAdapterIconView;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.SpannableHepler;
import com.zalravo.comm.utils.ViewUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Row layout is fixed in the constructor, and every bind goes through convert, so each visible row
 * is rebuilt from its item alone, with no per-row state kept in the adapter.
 */
public class WaybillAdapter extends  BaseQuickAdapter<EWaybill, BaseViewHolder> {

    /**
     * Default status text colour, used for every state id that is not drawn in red.
     */
    final int old = Color.parseColor("#FF602E") ;
    /**
     * Drawables are resolved once here and reused by every row; right marks state 38, right1 marks
     * states 45 and 26 beside the status text.
     */
    Drawable right;
    Drawable right1;

    /**
     * The listener is handed to each row's button layout on every bind, so all rows report clicks
     * to the same listener.
     */
    public WaybillAdapter(Context context ,WaybillButtonLayout.OnButtonClickListener onButtonClickListener) {
        super(R.layout.order_waybill_list_adapter);
        right = ContextCompat.getDrawable(context, R.drawable.ic_orange_exclamation_mark);
        right1 = ContextCompat.getDrawable(context, R.drawable.order_waybill_icon_1);
        this.onButtonClickListener = onButtonClickListener ;
    }

    /**
     * Optional hook called once per bind with the layout position and item, after buttons are set
     * and before the deposit countdown is drawn.
     */
    private OnItemViewCallback onItemViewCallback ;

    public void setOnItemViewCallback(OnItemViewCallback onItemViewCallback) {
        this.onItemViewCallback = onItemViewCallback;
    }

    /**
     * When true, the custom-number view and the "设置自定义编号" button show on every row whatever the
     * item says; changing it affects rows only when they are next bound.
     */
    private boolean jiDongVisible = false ;

    /**
     * Only stores the flag; the caller must trigger a rebind (for example notifyDataSetChanged)
     * for visible rows to change.
     */
    public void setJiDongFlag(boolean jiDongVisible){
        this.jiDongVisible = jiDongVisible;
    }

    private WaybillButtonLayout.OnButtonClickListener onButtonClickListener ;

    /**
     * Order matters here: showCommUI hides status-specific views and resets the button layout
     * before anything else sets them, so the status branch below only needs to turn on what it
     * uses.
     */
    @Override
    protected void convert(BaseViewHolder helper, EWaybill item) {
        // The returned button layout has already had setGoneView called on it, so buttons filled
        // in later start from that reset state.
        WaybillButtonLayout waybillButtonLayout = showCommUI( helper ,item);
        // Must run after showCommUI, which hides exception_view; this method only ever turns it
        // back on.
        showExceptionUI(helper ,item);

        // Gives the button layout this row's item, adapter position and click listener, so a
        // button click can be traced back to the row.
        waybillButtonLayout.setAdapterPosition(item , helper.getAdapterPosition() ,onButtonClickListener);

        // The checkbox is always shown; its selected state mirrors item.isSelected(), which
        // selectAll and unSelectAll set.
        helper.setGone(R.id.cbChosenReturnedOrder ,true)
              .getView(R.id.cbChosenReturnedOrder).setSelected(item.isSelected());
        // States 5 and 6 use the f8f8f8 background variants and grey status text. This overrides
        // the colour showCommUI set moment earlier, which is why it comes after that call.
        if(TextUtils.equals("5" , item.getOrderCurrentStateId()) || TextUtils.equals("6" , item.getOrderCurrentStateId())){
            if(item.isSelected()){
                helper.setBackgroundRes(R.id.layoutReturnedOrderItem , R.drawable.order_returned_item_sel_f8f8f8);
            }else {
                helper.setBackgroundRes(R.id.layoutReturnedOrderItem , R.drawable.order_returned_item_unsel_f8f8f8);
            }
            TextView textView = helper.getView(R.id.tv_toast);
            textView.setTextColor(Color.parseColor("#999999"));
        }else {
            if(item.isSelected()){
                helper.setBackgroundRes(R.id.layoutReturnedOrderItem , R.drawable.order_returned_item_sel);
            }else {
                helper.setBackgroundRes(R.id.layoutReturnedOrderItem , R.drawable.order_returned_item_unsel);
            }
        }

        // Query types 2, 3 and 4 have their own layouts; 5 and any other value, including null,
        // fall through to the completed layout.
        if (TextUtils.equals("2", item.getOrderQueryType())) {
            // 待确认
            showDelivermine(helper , item , waybillButtonLayout);
        }  else if (TextUtils.equals("3", item.getOrderQueryType())) {
            // 待发货
            showDelayShipmentUI(helper , item , waybillButtonLayout);
        }  else if (TextUtils.equals("4", item.getOrderQueryType())) {
            // 待卸货
            showUnloadUI(helper , item , waybillButtonLayout);
        }  else if (TextUtils.equals("5", item.getOrderQueryType())) {
            // 已完成
            showComplete(helper , item , waybillButtonLayout);
        }  else {
            // 已完成
            showComplete(helper , item , waybillButtonLayout);
        }


        // TMS orders skip the button map in every status branch (each checks isTmsOrder), so this
        // block is their only source of buttons. It shows the map once filled.
        if(item.isTmsOrder()){
            Map<String, Boolean> keyVue = waybillButtonLayout.getKeyVue();
            keyVue.put("取消发布", item.getTmsButtonDto().isCancelRelease());
            // One "修改运价" button covers two TMS flags, so it shows if either the freight-rate or
            // the best-order-price change is allowed.
            keyVue.put("修改运价", item.getTmsButtonDto().isModifyFreightRate() || item.getTmsButtonDto().isModifyBestOrderPrice());
            keyVue.put("处理变更", item.getTmsButtonDto().isHandleChange());
            keyVue.put("变更信息", item.getTmsButtonDto().isCanChange());
            keyVue.put("签订协议", item.getTmsButtonDto().isSignAgreement());
            keyVue.put("确认收货", item.getTmsButtonDto().isReceiveGoods());
            keyVue.put("支付运费", item.getTmsButtonDto().isPayFee());
            keyVue.put("再来一单", item.getTmsButtonDto().isCarryAgain());
            keyVue.put("申请开票", item.getTmsButtonDto().isApplyInvoice());
            keyVue.put("取消/退订", item.getTmsButtonDto().isBreachApply());
            keyVue.put("处理违约", item.getTmsButtonDto().isHandleBreach());
            keyVue.put("预估运输时间", item.getTmsButtonDto().isEstimatedTimeButton());
            keyVue.put("联系司机", item.getTmsButtonDto().isContactDriver());
            waybillButtonLayout.show(keyVue);
        }

        // Uses the layout position, not the adapter position passed to the button layout above.
        if (onItemViewCallback != null){
            onItemViewCallback.onItemView(helper.getLayoutPosition() , item);
        }

        // Runs last, so its visibility choices for the countdown and cancel reason are final for
        // this bind.
        renderBondMoneyPayCountdown(helper , item);
    }


    /**
     * Shows a countdown to the deposit payment deadline. The deadline is the creation time plus
     * bondMoneyPayTime seconds. The countdown appears only if time remains and bondMoneyPayState
     * is "0". A cancel reason, when present, replaces the countdown.
     */
    private void renderBondMoneyPayCountdown(BaseViewHolder helper, EWaybill item) {
        View layoutCountdown = helper.getView(R.id.llBondMoneyPayCountDown);
        CountdownView tvCountdown = helper.getView(R.id.cvBondMoneyPayCountDown);

        // Defaults mean a missing field or any parse failure leaves the countdown hidden and
        // stopped.
        boolean visible = false;
        long leftMillis = 0;
        if (!TextUtils.isEmpty(item.getBondMoneyPayTime()) && !TextUtils.isEmpty(item.getCreatedTimeStr())) {
            try {
                // The format is fixed to yyyy-MM-dd HH:mm:ss in Asia/Shanghai time, so the parsed
                // instant does not depend on the device time zone. A new formatter is made on each
                // bind.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                format.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
                Date createTime = format.parse(item.getCreatedTimeStr());
                if (createTime != null) {
                    // bondMoneyPayTime is seconds; for "1800" the deadline is 1,800,000 ms after
                    // creation.
                    long ttlMillis = Long.parseLong(item.getBondMoneyPayTime()) * 1000L;
                    long expireTime = createTime.getTime() + ttlMillis;
                    // A current time sent with the item is preferred, in epoch milliseconds like
                    // getTime(). Otherwise the cached system time from CommServer is used.
                    long currentTime = !TextUtils.isEmpty(item.getCurrentTime())
                            ? Long.parseLong(item.getCurrentTime())
                            : CommServer.getCacheServer().getSystemTime();
                    // Clamped at zero. If 600,000 ms have passed since creation with a 1,800,000
                    // ms limit, 1,200,000 ms (20 minutes) remain; if 2,000,000 ms have passed,
                    // leftMillis is 0 and the countdown stays hidden.
                    leftMillis = expireTime > currentTime ? expireTime - currentTime : 0;
                    visible = leftMillis > 0 && TextUtils.equals("0", item.getBondMoneyPayState());
                }
            } catch (Exception e) {
                // Covers both a date that fails to parse and a non-numeric bondMoneyPayTime or
                // currentTime; either way visible stays false.
                e.printStackTrace();
            }
        }

        // Views are null-checked because the layout may not contain them; a missing view is
        // skipped instead of failing the bind.
        if (layoutCountdown != null) {
            layoutCountdown.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        // Stopping the countdown when hidden keeps a recycled row from ticking down the previous
        // item's deadline.
        if (visible && tvCountdown != null) {
            SourceOrderUtilKt.refreshTimeSource(tvCountdown, leftMillis);
        } else if (tvCountdown != null) {
            tvCountdown.stop();
        }

        // Same null checks apply to the cancel-reason view.
        TextView tvCancelReason = helper.getView(R.id.tvBondMoneyPayCancelReason);
        boolean hasCancelReason = !TextUtils.isEmpty(item.getBondMoneyPayCancelReason());
        if (tvCancelReason != null) {
            tvCancelReason.setVisibility(hasCancelReason ? View.VISIBLE : View.GONE);
            // A cancel reason takes precedence: the countdown container is hidden even when the
            // deadline has not passed.
            if (hasCancelReason) {
                tvCancelReason.setText("取消原因：" + item.getBondMoneyPayCancelReason());
                ViewUtils.setVisible(layoutCountdown, false);
            }
        }
    }

    /**
     * Binds everything common to all statuses and returns the row's button layout after resetting
     * it. Several price, time, location and exception views are hidden here so that status
     * branches start from a blank state on recycled rows.
     */
    private WaybillButtonLayout showCommUI(BaseViewHolder helper , EWaybill item){

        // Registers the vehicle-progress click targets and fills the nearby-vehicle and view
        // counts before the label row is built.
        eyeVehicle(helper , item);

        ((WaybillAdapterIconView)helper.getView(R.id.icon_view))
                .removeAllIconViews()
                //显示绿标
                .putShowDataIcon(R.drawable.order_list_comm_item_label_1, item.showEnergyFlag())
                //显示回单
                .putShowDataIcon(R.drawable.order_list_comm_item_label_2, item.receipt())
                //显示预约
                .putShowDataIcon(R.drawable.order_list_comm_item_label_4, item.orderPresetFlag())
                //显示风险
                .putShowDataIcon(R.drawable.order_list_comm_item_label_6, item.risk())
                //显示精选车源
                .putShowDataIcon(R.drawable.icon_iv_jxcy, item.priorSelectFlag())
                //显示备用运单
                .putShowDataIcon(R.drawable.backup, item.Backup())
                //显示质押
                .putShowDataIcon(R.drawable.icon_zhiya, item.zhiYaFlag())
                //显示tms运单
                .putShowDataIcon(R.drawable.icon_tms_order , item.isTmsOrderV1())
                //显示tms签订二期运单
                .putShowDataIcon(R.drawable.icon_tms_order_2 , item.isTmsOrderV2())
                //冷链
                .putShowDataIcon(R.drawable.iv_cold_luck_icon_1,item.getColdChainTransportationType())
                //显示散装物
                .putShowDataIcon(R.drawable.order_list_comm_item_label_10, item.isBulkCargoFlag())
                //显示拼单
                .putShowDataIcon(R.drawable.add_deliver_order_icon_1, item.isShortFlag())
                //显示多装多卸
                .putShowDataIcon(R.drawable.order_list_comm_item_label_multi, item.isMultiLoadUnload());

        // 仅待摘牌、平台审核中展示有效期倒计时
        boolean showValidityTimeCountdown = TextUtils.equals("待摘牌", item.getOrderCurrentState())
                || TextUtils.equals("平台审核中", item.getOrderCurrentState());
        // Only the "待摘牌" and "平台审核中" state texts show the validity countdown; every other state
        // hides it.
        if (showValidityTimeCountdown) {
            CountdownView cvValidityTime = helper.getView(R.id.validityTimeCountdownView);
            // The end listener is replaced on each bind, so when the countdown finishes it hides
            // the validity view of the row it belongs to now.
            cvValidityTime.setOnCountdownEndListener(cv -> helper.setGone(R.id.viewValidityTime, false));
            // A validityTime of 0 or less skips the block entirely, leaving viewValidityTime and
            // the countdown as they were.
            long validityTime = StringUtils.timeToLong(item.getValidityTime());
            if (validityTime>0){
                long currentTime = CommServer.getCacheServer().getSystemTime();
                // leftMillis is validity minus now: 90,000 ms left shows the view; 0 or less hides
                // it, though the countdown is still refreshed with that value.
                long leftMillis = validityTime - currentTime ;
                if (leftMillis > 0){
                    helper.setGone(R.id.viewValidityTime, true);
                }else {
                    helper.setGone(R.id.viewValidityTime, false);
                }
                SourceOrderUtilKt.refreshTimeSource(cvValidityTime ,leftMillis);
            }
        } else {
            helper.setGone(R.id.viewValidityTime, false);
        }

        // Resets status-specific views to hidden on every bind; showDelivermine, showUnloadUI and
        // showMoneyRecords turn back on only the ones their status uses.
        helper.setGone(R.id.cl_order_time, false)
                .setGone(R.id.tv_price_time, false)
                .setGone(R.id.tv_price_old, false)
                .setGone(R.id.tv_jl, false)
                .setGone(R.id.tv_car_number, false)
                .setGone(R.id.btn_qr,item.isShowQrCode())
                .setGone(R.id.exception_view,false)
                .addOnClickListener(R.id.btn_qr) //二维码查看
                .setText(R.id.tv_order, item.getOrderId() ) //运单编号
                .setText(R.id.tv_toast, item.getOrderCurrentState()) //运单状态
                .addOnClickListener(R.id.tv_toast);


        // Status id picks colour and trailing icon: 38 is red with right, 45 and 26 are red with
        // right1. Any other id, including 46, uses the old colour with no icon, and the icon is
        // cleared so a recycled row does not keep it.
        TextView textView = helper.getView(R.id.tv_toast);
        if (TextUtils.equals("38" ,item.getOrderCurrentStateId())) {
            textView.setTextColor(Color.RED);
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, right, null);
        }else if(TextUtils.equals("45" ,item.getOrderCurrentStateId())) {
            textView.setTextColor(Color.RED);
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, right1, null);
        }else if(TextUtils.equals("26" ,item.getOrderCurrentStateId())) {
            textView.setTextColor(Color.RED);
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, right1, null);
        }else if(TextUtils.equals("46" ,item.getOrderCurrentStateId())) {
            textView.setTextColor(old);
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }else {
            textView.setTextColor(old);
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }



        //运单隐藏提示
        if (TextUtils.equals("1" ,item.getDepositHideFlag())){
            // With depositHideFlag "1", hide type "1" means low balance and "2" means overdue
            // waybills. Type "4" gets its message only when the deposit flag is not "1". All other
            // combinations clear and hide the prompt.
            if (TextUtils.equals(item.getOrderHideType() , "1") ){
                helper.setText(R.id.tvPrompt,"您余额不足，该运单无法展示和成交，请及时转入运费！");
                helper.setGone(R.id.tvPrompt, true);
            }else if (TextUtils.equals(item.getOrderHideType() , "2")){
                helper.setText(R.id.tvPrompt,"您当前存在超时未完结运单，该运单无法展示和成交。");
                helper.setGone(R.id.tvPrompt, true);
            }else {
                helper.setText(R.id.tvPrompt,"");
                helper.setGone(R.id.tvPrompt, false);
            }
        } else if (TextUtils.equals(item.getOrderHideType() , "4")){
            helper.setText(R.id.tvPrompt,"运价政策调整，系统下线运单");
            helper.setGone(R.id.tvPrompt, true);
        }else {
            helper.setText(R.id.tvPrompt,"");
            helper.setGone(R.id.tvPrompt, false);
        }


        //显示车辆匹配提示
        helper.setGone(R.id.tvVehicleMatchTipsFlag, item.isShowVehicleMatchTipsFlag());

        //起点 目的 起点详情 目的详情 货物描述
        helper.setText(R.id.tv_start, item.getAddressSatrt())
                .setText(R.id.tv_start_desc, item.getDespatchPlace())
                .setText(R.id.tv_end, item.getAddressEnd())
                .setText(R.id.tv_end_desc, item.getDeliverPlace())
                .setText(R.id.tv_vehicle_info, item.getGoodsDescription())
                .setGone(R.id.ll_pick_info, item.isPick())
                .setGone(R.id.tv_pick_person, item.isPick())
                .setText(R.id.tv_pick_person, item.getPickInfo())
                .setGone(R.id.tv_copy_n, item.isShowCarCopy())
                .addOnClickListener(R.id.tv_copy_n)
                .setText(R.id.tv_money_title, getMoneyTitle(item))
                .addOnClickListener(R.id.tv_copy) //复制订单号
                .addOnClickListener(R.id.tv_order) //查看运单
                .setGone(R.id.tv_entity, !TextUtils.isEmpty(item.getUpSubsidiaryShortName()))
                .setText(R.id.tv_entity, item.getConsignorSubsidiaryName())
                .setGone(R.id.view_mark, !TextUtils.isEmpty(item.getOrderMark()))
                .setText(R.id.tv_mark, item.getOrderMark())
                .addOnClickListener(R.id.cbChosenReturnedOrder)
                .setText(R.id.payment_due_date,"回款到期日：" + item.getReturnMoneyTimeStr())
                .setGone(R.id.payment_due_date,!TextUtils.isEmpty(item.getReturnMoneyTimeStr()));

        // Binds the cancel reason and its expand/collapse toggle.
        bindCanceledReason(helper, item);

        //#支付驳回原因: #{rejectReason}
        final boolean rejectVisible = TextUtils.equals("3", item.getSettleApplyState()) && !TextUtils.isEmpty(item.getRejectReason());
        // The rejection line shows only when settleApplyState is "3" and a reason exists;
        // otherwise the text is cleared as well as hidden.
        helper.setText(R.id.tv_rejectReason , rejectVisible ? ("支付驳回原因: " + item.getRejectReason()) : "").setGone(R.id.tv_rejectReason ,rejectVisible);

        //货源类型
        if(TextUtils.equals("2" ,item.getGoodsSource()) ){
            // goodsSource "2" always uses its own tag image; otherwise biddingType picks between
            // the two waybill type images.
            helper.setImageResource(R.id.iv_type, R.drawable.deliver_order_nil_tag);
        }else {
            helper.setImageResource(R.id.iv_type, item.biddingType() ? R.drawable.order_waybill_jj : R.drawable.order_waybill_qd);
        }
        //显示价格标题
        helper.setGone(R.id.tv_money_title ,true);

        //显示自定义编号
        helper.setText(R.id.tv_customize_num ,item.getSelfComment());
        // The custom number row shows when jiDongVisible is set or the item has a comment, even an
        // empty-comment row when the flag is on.
        helper.setGone(R.id.view_customize_num ,jiDongVisible || !TextUtils.isEmpty(item.getSelfComment()));

        //专属优惠
        EWaybill.ConsignorPresetRewardDto consignorPresetReward = item.getConsignorPresetReward();
        // A null reward hides the special-offer strip; otherwise it is shown and made clickable.
        if (consignorPresetReward == null) {
            helper.setGone(R.id.clSpecialOffer, false);
        }else {
            helper.setGone(R.id.clSpecialOffer, true).addOnClickListener(R.id.clSpecialOffer);
            TextView  tvSpecialOffer = helper.getView(R.id.tvSpecialOffer);

            SpannableHepler spannableHepler = new SpannableHepler();
            // Settled rewards always read "已为您节省运费". Unsettled rewards read the same only for
            // preset type "1"; any other type reads "预计为您节省运费" and gets a trailing deduction note.
            // The background is chosen by settled state alone.
            if (TextUtils.equals("1", consignorPresetReward.getConsignorSettleState())) {
                //已结算
                if (TextUtils.equals("1", consignorPresetReward.getPresetRewardType())) {
                    //优惠券
                    spannableHepler.append(new SpannableHepler.Txt("已为您节省运费", "#333333"));
                    spannableHepler.append(new SpannableHepler.Txt("¥", "#FF7A00"));
                    spannableHepler.append(new SpannableHepler.Txt(consignorPresetReward.getConsignorSavedMoney(), "#FF7A00"));
                    spannableHepler.append(new SpannableHepler.Txt(consignorPresetReward.getFreightTypeStr(), "#FF7A00"));
                } else {
                    spannableHepler.append(new SpannableHepler.Txt("已为您节省运费", "#333333"));
                    spannableHepler.append(new SpannableHepler.Txt("¥", "#FF7A00"));
                    spannableHepler.append(new SpannableHepler.Txt(consignorPresetReward.getConsignorSavedMoney(), "#FF7A00"));
                    spannableHepler.append(new SpannableHepler.Txt(consignorPresetReward.getFreightTypeStr(), "#FF7A00"));
                }
                helper.setBackgroundRes(R.id.clSpecialOffer, R.drawable.file_fff6ee_corner2);
            }else {
                //未结算
                if (TextUtils.equals("1", consignorPresetReward.getPresetRewardType())) {
                    spannableHepler.append(new SpannableHepler.Txt("已为您节省运费", "#333333"));
                    spannableHepler.append(new SpannableHepler.Txt("¥", "#FF7A00"));
                    spannableHepler.append(new SpannableHepler.Txt(consignorPresetReward.getConsignorSavedMoney(), "#FF7A00"));
                    spannableHepler.append(new SpannableHepler.Txt(consignorPresetReward.getFreightTypeStr(), "#FF7A00"));
                }else {
                    //预计为您节省运费
                    spannableHepler.append(new SpannableHepler.Txt("预计为您节省运费", "#333333"));
                    spannableHepler.append(new SpannableHepler.Txt("¥", "#FF7A00"));
                    spannableHepler.append(new SpannableHepler.Txt(consignorPresetReward.getConsignorSavedMoney(), "#FF7A00"));
                    spannableHepler.append(new SpannableHepler.Txt(consignorPresetReward.getFreightTypeStr(), "#FF7A00"));
                    spannableHepler.append(new SpannableHepler.Txt("，运费结算时扣减。", "#333333"));
                }
                helper.setBackgroundRes(R.id.clSpecialOffer, R.drawable.file_f5f5f5_corner2);
            }
            tvSpecialOffer.setText(spannableHepler.builder());



        }





        // The urge-freight marker shows only for urgeFreightFlag "1".
        helper.setGone(R.id.tv_urgeFreightFlag ,TextUtils.equals("1" ,item.getUrgeFreightFlag()));
        WaybillButtonLayout waybillButtonLayout = helper.getView(R.id.waybillButtonLayout);
        // Resets the button layout before the status branch fills and shows its key map, so
        // buttons from a previously bound item do not carry over.
        waybillButtonLayout.setGoneView();
        return waybillButtonLayout;
    }

    /**
     * The TextView tag holds the bound item so the delayed overflow check in
     * applyCanceledReasonExpandState can tell whether the row was rebound meanwhile.
     */
    private void bindCanceledReason(BaseViewHolder helper, EWaybill item) {
        View layoutCanceledReason = helper.getView(R.id.ll_canceledReason);
        TextView tvCanceledReason = helper.getView(R.id.tv_canceledReason);
        TextView tvCanceledReasonExpand = helper.getView(R.id.tv_canceledReason_expand);
        String canceledReason = item.getCanceledReason();
        // Clearing the tag makes any pending overflow check for a previous item return without
        // touching this row.
        if (TextUtils.isEmpty(canceledReason)) {
            layoutCanceledReason.setVisibility(View.GONE);
            tvCanceledReason.setTag(null);
            return;
        }
        layoutCanceledReason.setVisibility(View.VISIBLE);
        tvCanceledReason.setText(canceledReason);
        // Set before applyCanceledReasonExpandState so its posted check sees this item as current.
        tvCanceledReason.setTag(item);
        applyCanceledReasonExpandState(tvCanceledReason, tvCanceledReasonExpand, item);
        // Expanded state is stored on the item, not the view, so it survives scrolling and
        // recycling; the click toggles it and redraws in place.
        tvCanceledReasonExpand.setOnClickListener(v -> {
            item.setCanceledReasonExpanded(!item.isCanceledReasonExpanded());
            applyCanceledReasonExpandState(tvCanceledReason, tvCanceledReasonExpand, item);
        });
    }

    /**
     * Expanded: unlimited lines with "收起" shown. Collapsed: one line ending in an ellipsis. The
     * "展开" toggle starts hidden and appears only after layout shows the text does not fit.
     */
    private void applyCanceledReasonExpandState(TextView tvCanceledReason, TextView tvCanceledReasonExpand, EWaybill item) {
        if (item.isCanceledReasonExpanded()) {
            tvCanceledReason.setMaxLines(Integer.MAX_VALUE);
            tvCanceledReason.setEllipsize(null);
            tvCanceledReasonExpand.setText("收起");
            tvCanceledReasonExpand.setVisibility(View.VISIBLE);
            return;
        }
        // Collapsed settings are applied first so the later measurement sees the one-line layout.
        tvCanceledReason.setMaxLines(1);
        tvCanceledReason.setEllipsize(TextUtils.TruncateAt.END);
        tvCanceledReasonExpand.setText("展开");
        tvCanceledReasonExpand.setVisibility(View.GONE);
        // Posting defers the check until after the view has been laid out, when getLayout and
        // getWidth hold real values.
        tvCanceledReason.post(() -> {
            if (tvCanceledReason.getTag() != item) {
                return;
            }
            tvCanceledReasonExpand.setVisibility(
                    isCanceledReasonOverflow(tvCanceledReason, item.getCanceledReason()) ? View.VISIBLE : View.GONE
            );
        });
    }

    /**
     * Decides whether a one-line reason is cut off, using three tests: a newline, then the text
     * layout, then raw text width.
     */
    private boolean isCanceledReasonOverflow(TextView tvCanceledReason, String canceledReason) {
        if (TextUtils.isEmpty(canceledReason)) {
            return false;
        }
        // Any newline means a second line exists, so the toggle is needed without measuring.
        if (canceledReason.indexOf('\n') >= 0) {
            return true;
        }
        Layout layout = tvCanceledReason.getLayout();
        if (layout != null && layout.getLineCount() > 0
                && (layout.getLineCount() > 1
                || layout.getEllipsisCount(0) > 0
                || layout.getLineEnd(0) < canceledReason.length())) {
            return true;
        }
        // Fallback when no layout is available: with width 300 and padding 16 on each side the
        // content width is 268, so text measuring 310 px overflows. A width of 0 or less is
        // treated as not overflowing.
        int contentWidth = tvCanceledReason.getWidth() - tvCanceledReason.getPaddingLeft() - tvCanceledReason.getPaddingRight();
        return contentWidth > 0 && tvCanceledReason.getPaint().measureText(canceledReason) > contentWidth;
    }

    /**
     * Only one exception source is shown, in priority order: dispatch description, then
     * exceptionInfo, then the TMS exception list. If none applies, exception_view stays hidden
     * from showCommUI.
     */
    private void showExceptionUI(BaseViewHolder helper , EWaybill item){

        WaybillAdapterExceptionView exceptionView = helper.getView(R.id.exception_view);

        // The dispatch description never shows the expandable form; it is passed with false.
        if (!TextUtils.isEmpty(item.getDispatchDescription())) {
            helper.setGone(R.id.exception_view,true);
            exceptionView.show(helper, false , item.getDispatchDescription());
        }else {
            if (item.getExceptionInfo() != null) {
                helper.setGone(R.id.exception_view,true);
                exceptionView.show(helper, item.getExceptionInfo().isShow(), item.getExceptionInfo().getExceptionName());
            } else {
                if (item.isTmsException()){
                    // Only the first entry of the TMS exception list is read, and only when its
                    // name is not empty.
                    EOrderListExceptionDtoList orderListExceptionDtoList = item.getOrderListExceptionDtoList().get(0);
                    if (!TextUtils.isEmpty(orderListExceptionDtoList.getExceptionName())){
                        helper.setGone(R.id.exception_view,true);
                        // Exception type "1" uses the headed form. The head shows only when the
                        // entry is shown and the item also asks for a head.
                        if(TextUtils.equals("1" ,orderListExceptionDtoList.getExceptionType())){
                            exceptionView.showHead(helper, orderListExceptionDtoList.isShow() ,(orderListExceptionDtoList.isShow() && item.showHead())  , orderListExceptionDtoList.getExceptionName());
                        }else {
                            exceptionView.show(helper, false , orderListExceptionDtoList.getExceptionName());
                        }
                    }
                }
            }
        }
    }


    /**
     * 货主待确认
     * @param helper
     * @param item
     */
    private void showDelivermine(BaseViewHolder helper , EWaybill item , WaybillButtonLayout waybillButtonLayout){

        // A countdown appears only for consignorState "3". Model "0" in state "2" counts to
        // validityPeriod. Model "1" counts to expectPeriod in state "1" and to validityPeriod in
        // state "2". Other combinations leave cl_order_time hidden.
        if(TextUtils.equals("3" ,item.getConsignorState())){
            if(TextUtils.equals("0",item.getOrderModel()) && TextUtils.equals("2",item.getOrderCurrentStateId())){
                //指派
                helper.setGone(R.id.cl_order_time, true);
                // Remaining time is the period timestamp minus now; a non-numeric or empty period
                // gives 0, so the countdown gets a negative value.
                long surplusTime = isDigitsOnlyLocals(item.getValidityPeriod()) - CommServer.getCacheServer().getSystemTime() ;
                SourceOrderUtilKt.refreshTimeSource(((CountdownView)helper.getView(R.id.tv_order_time)), surplusTime);
            }else if(TextUtils.equals("1", item.getOrderModel())){
                if(TextUtils.equals("1", item.getOrderCurrentStateId())){
                    helper.setGone(R.id.cl_order_time, true);
                    long surplusTime = isDigitsOnlyLocals(item.getExpectPeriod()) - CommServer.getCacheServer().getSystemTime() ;
                    SourceOrderUtilKt.refreshTimeSource(((CountdownView)helper.getView(R.id.tv_order_time)), surplusTime);
                }else if(TextUtils.equals("2", item.getOrderCurrentStateId())){
                    helper.setGone(R.id.cl_order_time, true);
                    long surplusTime = isDigitsOnlyLocals(item.getValidityPeriod()) - CommServer.getCacheServer().getSystemTime() ;
                    SourceOrderUtilKt.refreshTimeSource(((CountdownView)helper.getView(R.id.tv_order_time)) ,surplusTime);
                }
            }
        }

        // Bidding orders show only the block price, and tv_price stays hidden if blockMoney is
        // null or empty.
        if(item.biddingType()){
            helper.setGone(R.id.tv_price, false).setGone(R.id.tv_price_old, false);
            String text = item.getBlockMoney();
            if(text != null && !text.isEmpty()){
                helper.setGone(R.id.tv_price, true);
                SpannableStringBuilder builder = new SpannableStringBuilder();
                SpannableString span = new SpannableString("拦标价");
                // AbsoluteSizeSpan with dip=true draws the "拦标价" prefix at 9dp; the amount and "元"
                // after it keep the view's normal size. For "5000" the text is 拦标价 5000元.
                span.setSpan(new AbsoluteSizeSpan(9, true), 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(span).append(" ").append(text).append("元");
                helper.setText(R.id.tv_price,builder);
            }
        } else if(item.orderPresetFlag()){
            // Preset start minus now, minus minIntervalHour in hours. Start 36,000,000 ms away
            // with "2" hours (7,200,000 ms) leaves 28,800,000 ms, so the preset countdown and
            // struck-through price show; at 0 or below only the display money is shown.
            long surplusTime = CommServer.getCacheServer().getSystemTime();
            //距开始时间的剩余时间
            long presetPeriod = isDigitsOnlyLocals(item.getPresetPeriod()) - surplusTime;
            //扣除最小间隔时间后的剩余时间
            long minIntervalHour = presetPeriod - isDigitsOnlyLocals(item.getMinIntervalHour()) * 60L * 60L * 1000L;
            if(minIntervalHour > 0){
                CountdownView tvTime = helper.getView(R.id.tv_price_time);
                tvTime.setVisibility(View.VISIBLE);
                SourceOrderUtilKt.refreshTimePreset(tvTime, minIntervalHour);
                TextView tvOldPrice = helper.getView(R.id.tv_price_old);
                tvOldPrice.setVisibility(View.VISIBLE);
                // setFlags replaces every paint flag, which turns anti-aliasing off, so the next
                // line turns it back on.
                tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                tvOldPrice.getPaint().setAntiAlias(true);
                tvOldPrice.setText(String.format("%s元", item.getDisplayMoney()));
                helper.setGone(R.id.tv_price, true);
                // freightType "1" shows the preset unit price; any other value shows the preset
                // total.
                helper.setText(R.id.tv_price,  String.format("预挂价%s元", TextUtils.equals("1", item.getFreightType()) ? item.getPbConsignorPresetDisplayUnitMoneyStr() : item.getPbConsignorPresetDisplayMoneyStr()));
            }else {
                helper.setGone(R.id.tv_price_old, false).setGone(R.id.tv_price, true).setText(R.id.tv_price,  String.format("%s元", item.getDisplayMoney()));
            }
        } else {
            helper.setGone(R.id.tv_price_old, false).setGone(R.id.tv_price, true).setText(R.id.tv_price,  String.format("%s元", item.getDisplayMoney()));
        }


        if(!item.isTmsOrder()){
            Map<String, Boolean> keyVue = waybillButtonLayout.getKeyVue();
            // If state is 38 and publish-again is allowed, the button is "重新发布". Otherwise it is
            // "再来一单", and canbested is replaced by the republish flag, so only one of the two
            // labels is put per bind.
            boolean canbested = item.getButtons().isPublishAgain();
            boolean repulish = item.getButtons().isRepublish();
            final String name ;
            if(TextUtils.equals("38",item.getOrderCurrentStateId()) && canbested){
                name = "重新发布";
            }else {
                name = "再来一单";
                canbested = repulish ;
            }

            keyVue.put(name, canbested);
            keyVue.put("取消发布",  item.getButtons().isCancelRelease());
            keyVue.put("设置自定义编号", jiDongVisible  || item.getButtons().isShowEditCommentButton());
            keyVue.put("合同补签",  item.getButtons().isSignContract());
            keyVue.put("删除",  item.getButtons().isDelete());
            keyVue.put("选择承运方",  item.getButtons().isChooseCarrier());
            keyVue.put("变更信息", item.getButtons().isChangeInfo());
            keyVue.put("发货单上传", item.getButtons().isUploadAdvanceFile());
            keyVue.put("去回单",    item.getButtons().isGoBackOrder());
            keyVue.put("去结算",item.getButtons().isGoSettleApply());
            keyVue.put("押回单地址变更",item.getButtons().isReceiptAddressModify());
            keyVue.put("修改运价",item.getButtons().isConsignorModifyOrderPrice());
            keyVue.put("预估运输时间",   item.getButtons().isEstimatedTimeButton());
            keyVue.put("变更装卸货范围",   item.getButtons().isChangeLoadUnloadRange());
            keyVue.put("上传通行证", item.getButtons().isUploadBulkPass());
            keyVue.put("协商费用", item.getButtons().isNegotiateFee());
            keyVue.put("转非精选车源", item.getButtons().isConvertNonPriorSelect());

            // Marks "合同补签" as special so the callback below can style that button when it is
            // drawn.
            waybillButtonLayout.putSpecialKey("合同补签").setSigleOnCallBackItem(this.onCallBackItem);

            waybillButtonLayout.show(keyVue);
        }
    }

    /**
     * 显示合同补签 红色
     */
    private WaybillButtonLayout.OnCallBackItem onCallBackItem = new WaybillButtonLayout.OnCallBackItem() {
        @Override
        public void backItem(WaybillButtonLayout waybillButtonLayout, TextView item, String txt) {
            // Paints the button red only when its text is exactly "合同补签".
            if(TextUtils.equals("合同补签",  txt)){
                waybillButtonLayout.showRed(item);
            }
        }
    };

    // 纯数字字符串转 long，其余返回 0
    private long isDigitsOnlyLocals(String text){
        // Empty and null give 0, and so does any text with a non-digit such as "-5" or "12.5".
        // "3600000" parses to 3,600,000.
        if(TextUtils.isEmpty(text)){
            return 0 ;
        }else{
            if(TextUtils.isDigitsOnly(text)){
                return Long.parseLong(text);
            }
            return 0 ;
        }
    }

    /**
     * Static because it uses only the holder and item. Click ids are registered here on every
     * bind, while visibility and text depend on flags that are each "1" or not.
     */
    private static void eyeVehicle(BaseViewHolder holder , EWaybill item){
        holder.addOnClickListener(R.id.tv_cargo_car);
        holder.addOnClickListener(R.id.tv_cargo_eye);
        holder.addOnClickListener(R.id.tv_view_vehicle_progress);

        // 查看司机报价
        holder.addOnClickListener(R.id.tvViewDriverQuote);
        // The driver quote block shows only when canAddPriceFlag is "1".
        boolean show = TextUtils.equals("1", item.getCanAddPriceFlag());
        holder.setGone(R.id.clDriverQuoting, show);

        // One flag drives all four vehicle-progress views, so they always show or hide together.
        boolean shows = TextUtils.equals("1", item.getFindVehicleProgressFlag());

        // 查车进度 附近车辆数
        holder.setGone(R.id.tv_cargo_car, shows);

        // 查车进度 近5天司机浏览数
        holder.setGone(R.id.tv_cargo_eye, shows);

        // 查看查车进度按钮
        holder.setGone(R.id.tv_view_vehicle_progress, shows);

        holder.setGone(R.id.ll_cargo_eye_info, shows);


        int nearbyVehicleCount = StringUtils.toIntOrNullLocalV1(item.getNearbyVehicleCount());
        TextView tvCarCount = holder.getView(R.id.tv_cargo_car);
        // When isShowEye is false the counts are masked as "*" and the second icon is used; the
        // parsed counts are then unused.
        if (item.isShowEye()) {
            // 附近车辆数
            holder.setText(R.id.tv_cargo_car,"附近车辆数：" + nearbyVehicleCount);
            tvCarCount.setCompoundDrawablesWithIntrinsicBounds(R.drawable.looking_car_icon_1,0,0,0);
        }else{
            // 附近车辆数
            holder.setText(R.id.tv_cargo_car, "附近车辆数：*");
            tvCarCount.setCompoundDrawablesWithIntrinsicBounds(R.drawable.looking_car_icon_2,0,0,0);
        }

        int orderViewCount = StringUtils.toIntOrNullLocalV1(item.getOrderViewCount());
        TextView tvViewCount = holder.getView(R.id.tv_cargo_eye);
        if (item.isShowEye()) {
            // 近五天浏览数
            holder.setText(R.id.tv_cargo_eye,"近5天司机浏览数：" + orderViewCount);
            tvViewCount.setCompoundDrawablesWithIntrinsicBounds(R.drawable.looking_car_icon_1,0,0,0);
        }else{
            // 近五天浏览数
            holder.setText(R.id.tv_cargo_eye, "近5天司机浏览数：*");
            tvViewCount.setCompoundDrawablesWithIntrinsicBounds(R.drawable.looking_car_icon_2,0,0,0);
        }

    }


    /**
     * 待发货
     * @param helper
     * @param item
     */
    private void showDelayShipmentUI(BaseViewHolder helper , EWaybill item ,  WaybillButtonLayout waybillButtonLayout){


        // Visibility follows locationDesc alone; the text joins desc and time with a space even if
        // the time is empty or null.
        helper.setGone(R.id.locationDesc,!TextUtils.isEmpty(item.getLocationDesc())).setText(R.id.locationDesc, item.getLocationDesc()+ " " +item.getLocationTime());

        // 金额
        showMoneyRecords(helper, item);


        if(!item.isTmsOrder()){
            Map<String, Boolean> keyVue = waybillButtonLayout.getKeyVue();
            keyVue.put("合同补签",  item.getButtons().isSignContract());
            keyVue.put("变更信息", item.getButtons().isChangeInfo());
            keyVue.put("取消/协商",  item.getButtons().isBreachApply());
            keyVue.put("联系司机",  item.getButtons().isContactDriver());
            keyVue.put("查看定位",  item.getButtons().isLookLocation());
            keyVue.put("设置自定义编号", jiDongVisible  || item.getButtons().isShowEditCommentButton());
            keyVue.put("发货单上传", item.getButtons().isUploadAdvanceFile());
            keyVue.put("去回单",    item.getButtons().isGoBackOrder());
            keyVue.put("去结算",item.getButtons().isGoSettleApply());
            keyVue.put("押回单地址变更",item.getButtons().isReceiptAddressModify());
            keyVue.put("修改运价",item.getButtons().isConsignorModifyOrderPrice());
            keyVue.put("预估运输时间", item.getButtons().isEstimatedTimeButton());
            keyVue.put("变更装卸货范围",   item.getButtons().isChangeLoadUnloadRange());
            keyVue.put("上传通行证", item.getButtons().isUploadBulkPass());
            keyVue.put("协商费用", item.getButtons().isNegotiateFee());
            waybillButtonLayout.putSpecialKey("合同补签").setSigleOnCallBackItem(this.onCallBackItem);

            waybillButtonLayout.show(keyVue);
        }
    }


    /**
     * 位置信息详情
     * @param item
     * @return
     */
    private SpannableStringBuilder showLocationDesc(EWaybill item){
        // No location gives a red notice; otherwise the description and its time are grey,
        // separated by two spaces.
        String locationDesc = item.getLocationDesc();
        if(TextUtils.isEmpty(locationDesc)){
            SpannableHepler spannableHepler = new SpannableHepler();
            // 红色 当前车辆暂无轨迹定位
            spannableHepler.append(new SpannableHepler.Txt("当前车辆暂无轨迹定位", "#F44E4E"));
            return spannableHepler.builder();
        }else{
            SpannableHepler spannableHepler = new SpannableHepler();
            spannableHepler.append(new SpannableHepler.Txt(locationDesc, "#999999"));
            spannableHepler.append(new SpannableHepler.Txt("  "));
            spannableHepler.append(new SpannableHepler.Txt(item.getLocationTime(), "#999999"));
            return spannableHepler.builder();
        }
    }


    /**
     * 待卸货
     * @param helper
     * @param item
     */
    private void showUnloadUI(BaseViewHolder helper , EWaybill item , WaybillButtonLayout waybillButtonLayout){

        // The location line is always shown in the unloading state, with the red notice standing
        // in when there is no location.
        helper.setGone(R.id.tv_jl, true).setText(R.id.tv_jl,  showLocationDesc(item));

        // Text is set even when the plate is empty, but the view is then hidden.
        helper.setGone(R.id.tv_car_number, !TextUtils.isEmpty(item.getPlateNumber()));

        helper.setText(R.id.tv_car_number, String.format("%s 正在运输中", item.getPlateNumber()));


        // 金额
        showMoneyRecords(helper, item);


        if(!item.isTmsOrder()){
            Map<String, Boolean> keyVue = waybillButtonLayout.getKeyVue();
            keyVue.put("合同补签",  item.getButtons().isSignContract());
            keyVue.put("变更信息", item.getButtons().isChangeInfo());
            keyVue.put("取消/协商",  item.getButtons().isBreachApply());
            keyVue.put("联系司机",  item.getButtons().isContactDriver());
            keyVue.put("在途跟踪",  item.getButtons().isTrack());
            keyVue.put("设置自定义编号", jiDongVisible  || item.getButtons().isShowEditCommentButton());
            keyVue.put("发货单上传", item.getButtons().isUploadAdvanceFile());
            keyVue.put("去回单",    item.getButtons().isGoBackOrder());
            keyVue.put("去结算",item.getButtons().isGoSettleApply());
            keyVue.put("押回单地址变更",item.getButtons().isReceiptAddressModify());
            keyVue.put("修改运价",item.getButtons().isConsignorModifyOrderPrice());
            keyVue.put("预估运输时间", item.getButtons().isEstimatedTimeButton());
            keyVue.put("变更装卸货范围",   item.getButtons().isChangeLoadUnloadRange());
            keyVue.put("上传通行证", item.getButtons().isUploadBulkPass());
            keyVue.put("协商费用", item.getButtons().isNegotiateFee());
            waybillButtonLayout.putSpecialKey("合同补签").setSigleOnCallBackItem(this.onCallBackItem);

            waybillButtonLayout.show(keyVue);
        }
    }


    /**
     * 已完成
     * @param helper
     * @param item
     */
    private void showComplete(BaseViewHolder helper , EWaybill item ,  WaybillButtonLayout waybillButtonLayout){
        // 金额
        showMoneyRecords(helper, item);
        // "评价" is used when evaluation is allowed. "查看评价" is used when only viewing is allowed. If
        // neither is allowed, "评价" is put with false.
        final boolean show = item.getButtons().isEvaluate() || item.getButtons().isLookEvaluation();
        final String evlaText = show && !item.getButtons().isEvaluate() ? "查看评价" : "评价";

        if(!item.isTmsOrder()){
            Map<String, Boolean> keyVue = waybillButtonLayout.getKeyVue();
            keyVue.put("合同补签", item.getButtons().isSignContract());
            keyVue.put("变更信息", item.getButtons().isChangeInfo());
            // In state 7 the breach flag is merged into "协商费用" and "取消/协商" is not put; other
            // states put both separately.
            if(TextUtils.equals("7", item.getOrderCurrentStateId())){
                keyVue.put("协商费用", item.getButtons().isNegotiateFee() || item.getButtons().isBreachApply());
            }else{
                keyVue.put("取消/协商",  item.getButtons().isBreachApply());
                keyVue.put("协商费用", item.getButtons().isNegotiateFee());
            }
            keyVue.put("联系司机", item.getButtons().isContactDriver());
            // Track replay is shown for every non-TMS completed row.
            keyVue.put("轨迹回放", true);
            keyVue.put(evlaText,  show);
            keyVue.put("设置自定义编号", jiDongVisible || item.getButtons().isShowEditCommentButton());
            keyVue.put("去回单", item.getButtons().isGoBackOrder());
            keyVue.put("去结算", item.getButtons().isGoSettleApply());
            keyVue.put("押回单地址变更", item.getButtons().isReceiptAddressModify());
            keyVue.put("修改运价", item.getButtons().isConsignorModifyOrderPrice());
            keyVue.put("预估运输时间", item.getButtons().isEstimatedTimeButton());
            keyVue.put("变更装卸货范围", item.getButtons().isChangeLoadUnloadRange());
            keyVue.put("转非精选车源", item.getButtons().isConvertNonPriorSelect());
            waybillButtonLayout.putSpecialKey("合同补签").setSigleOnCallBackItem(this.onCallBackItem);

            waybillButtonLayout.show(keyVue);
        }
    }




    /**
     * goodsSource "2" builds the title from freightType and haveInvoice: "1" and "0" give 单价（不含税）,
     * "2" and "1" give 总价（含税）. Other sources use the server-supplied price type text.
     */
    private String getMoneyTitle(EWaybill item){
        if(TextUtils.equals("2" ,item.getGoodsSource())){

            StringBuilder builder = new StringBuilder();
            if(TextUtils.equals("1" ,item.getFreightType()) ){
                builder.append("单价");
            }else{
                builder.append("总价");
            }

            if(TextUtils.equals("1" ,item.getHaveInvoice())){
                builder.append("（含税）");
            }else{
                builder.append("（不含税）");
            }
            return builder.toString();
        }else{
            return item.getPriceTypeContent();
        }
    }

    /**
     * 金额
     * @param helper
     * @param item
     */
    private void showMoneyRecords(BaseViewHolder helper, EWaybill item){

        // Preset orders show the preset amount struck through (unit or total by freightType) above
        // "预挂价" with the display money; others show only the display money.
        if(item.orderPresetFlag()){

            TextView tvOldPrice = helper.getView(R.id.tv_price_old);
            tvOldPrice.setVisibility(View.VISIBLE);
            // setFlags clears anti-aliasing, which the following line restores.
            tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tvOldPrice.getPaint().setAntiAlias(true);
            tvOldPrice.setText(String.format("%s元", TextUtils.equals("1" ,item.getFreightType()) ? item.getPbConsignorPresetDisplayUnitMoneyStr() : item.getPbConsignorPresetDisplayMoneyStr()));

            helper.setGone(R.id.tv_price, true);
            helper.setText(R.id.tv_price, String.format("预挂价%s元", item.getDisplayMoney()));
        }else{
            helper.setGone(R.id.tv_price, true);
            helper.setGone(R.id.tv_price_old, false).setText(R.id.tv_price, String.format("%s元",  item.getDisplayMoney()));
        }
    }

    /**
     * Flags every item, then a full rebind redraws each row's checkbox and background through
     * convert.
     */
    public void selectAll(){
        for (int index = 0; index < getData().size() ; index ++){
            EWaybill waybill = getItem(index);
            waybill.setSelected(true);
        }
        notifyDataSetChanged();
    }

    /**
     * Clears every item's flag, then rebinds all rows the same way.
     */
    public void unSelectAll(){
        for (int index = 0; index < getData().size() ; index ++){
            EWaybill waybill = getItem(index);
            waybill.setSelected(false);
        }
        notifyDataSetChanged();
    }



}
