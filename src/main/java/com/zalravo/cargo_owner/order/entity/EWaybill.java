/*
 * Holds one waybill record for the cargo-owner order screens: identifiers, route, cargo, price,
 * carrier, settlement and status data, almost all stored as strings, plus nested objects for
 * buttons, preset pricing and exceptions. Most boolean helpers turn a coded string into yes or no
 * by exact comparison with TextUtils.equals, which accepts null, so a missing value reads as false
 * rather than throwing. Display helpers combine several fields into one label, such as the
 * city-and-district address strings, the price-type text and the carrier line. Two button getters
 * substitute a fresh default object when their field is null, so callers can chain on them without
 * a null check. A few booleans such as selected and the transient canceledReasonExpanded hold
 * local state next to the record data.
 */
package com.zalravo.cargo_owner.order.entity;

import android.text.TextUtils;

import java.util.List;

/**
 * Fields are mostly package-private with no setter, so code outside this package reads them
 * through getters. The flag fields are strings, so test them through the boolean helpers below
 * rather than comparing references with ==.
 */
public class EWaybill {

    /**
     * Status codes are strings, not numbers, so compare them with equals or TextUtils.equals. The
     * set is not contiguous: "9" to "11" are unused here and the defaulted status sits at "13".
     */
    public static final String TYPE_ALL = "1";
    public static final String TYPE_COMPLETE = "6";
    /**
     * 待装货
     */
    public static final String TYPE_DELAYSHIPMENT = "3";
    /**
     * 待卸货
     */
    public static final String TYPE_UNLOAD = "4";
    /**
     * 已违约
     */
    public static final String TYPE_VIOLATE = "13";
    /**
     * 待结算
     */
    public static final String TYPE_SETTLEMENT = "5";
    /**
     * 运输中
     */
    public static final String TYPE_DELIVERMINE = "2";

    /**
     * 草稿箱
     */
    public static final String TYPE_DRAFTS = "7";

    /**
     * 回收站
     */
    public static final String TYPE_RECYCLE_BIN = "8";
    /*提货单*/
    public static final String TYPE_BILL = "12";

    // 订单id
    String orderId;
    // 货单id
    String detailId;
    // 货主id
    String consignorUserId;
    // 货主公司
    String consignorCompany;
    // 货主子账号id
    String consignorChildId;
    // 货主子账号名称
    String consignorChildName;

    // 订单模式 1:竞价
    String orderModel;
    // 货物名称
    String allCargoName;
    // 运费类型 1:单价,2:包车价
    String freightType;
    // 是否指定车队 1:是
    String specifyFlag;
    // 是否含税 1：是
    String haveInvoice;
    // 货主备注
    String selfComment;
    // 失效时间
    String validityTime;
    // 期望送达时间
    String expectTime;
    // 金额
    String totalAmount;
    // 货物种类
    String cargoCategory;
    /**
     * 一口价
     **/
    String displayMoney;
    /**
     * 预设置一口价
     **/
    String pbConsignorPresetDisplayMoney;
    /**
     * 预设置一口价字符串形式
     **/
    String pbConsignorPresetDisplayMoneyStr;
    /**
     * 预设置单价
     **/
    String pbConsignorPresetDisplayUnitMoney;
    /**
     * 预设置单价字符串
     **/
    String pbConsignorPresetDisplayUnitMoneyStr;
    /**
     * 一口价列表
     **/
    String pbConsignorDisplayMoneyRecords;
    /**
     * 单价列表
     **/
    String pbConsignorDisplayUnitMoneyRecords;
    // 重量
    String weight;
    // 是否预付 1是
    String advanceFlag;
    /**
     * 是否回单 1是
     */
    String receiptFlag;
    // 承运方用户ID
    String carrierUserId;
    // 承运方用户名称
    String carrierUserName;
    // 承运方公司名称
    String carrierCustomerName;
    // 接单电话
    String carrierMobile;
    // 承运方类型
    String carrierUserType;
    // 车牌号码
    String plateNumber;
    // 发货地点
    String despatchPlace = "";
    // 收货地点
    String deliverPlace = "";

    // 省
    String despatchPro = "";
    // 市
    String despatchCity = "";
    // 区,县
    String despatchDis = "";

    // 发货地址
    String despatchStart;
    // 收货地址
    String despatchEndStr;
    String backStatus;
    //装货单号
    String onLoadNo;
    //卸货单号
    String unloadNo;

    // 省
    String deliverPro = "";
    // 市
    String deliverCity = "";
    // 区
    String deliverDis = "";
    /**
     * 司机手机
     */
    String driverMobile;
    // 发货时间
    String receiveDateStr;
    // 收货时间
    String endTimeStr;
    /**
     * 取消原因
     **/
    String canceledReason;
    boolean showQrCode;

    /**
     * Kept apart from orderListExceptionDtoList. isTmsException checks only that list, so setting
     * this object does not change its result.
     */
    WaybillExceptionInfo exceptionInfo;

    /**
     * 发车-配置的时间段
     */
    String despatchStartPeriod;

    /**
     * 卸货-配置的时间段
     */

    String despatchEndPeriod;

    // 订单状态
    String orderCurrentState;
    /**
     * This raw state code drives three helpers. ownerBack tests "15" or "16", isShowBargainingFlag
     * tests "19" to "22", and getOrderCurrentState overrides the label for "1" and "2".
     */
    String orderCurrentStateId;

    /**
     * May be null, so read it through getButtons. In that case getButtons returns a new empty
     * EWaybillButton, and edits made to that substitute are not stored here.
     */
    EWaybillButton buttonDto;
    // 查询类型 方便记录
    String queryType;
    /**
     * Holds an instance of the non-static inner class below, so one can only be created with new
     * through an enclosing EWaybill. The getter returns the field unchanged, null included.
     */
    ConsignorPresetRewardDto consignorPresetReward;

    //预约送货时间
    String expectPeriod;
    //最小时间颗粒度
    String minIntervalHour;

    String yardId;

    String depositHideFlag;

    /**
     * Code "4" makes isMultiLoadUnload return true. The field also has a raw getter and setter.
     */
    String goodsSource;

    String validityPeriod;

    String goodsDescription;

    String distance;

    String estimatedArrivalTime;

    /**
     * Read only through risk(), which is true for exactly "1".
     */
    private String riskReceiveFlag;

    private String consignorSigningContractFlag;

    //成交金额展示标识
    String orderHideType;
    //是否开启预设置改价
    String presetPeriod;

    //订单查询类型
    String orderQueryType;

    // 创建时间
    String createdTimeStr;


    //运费是否含票
    String invoiceFlag;

    String stateType;

    //运费结算状态
    String consignorState;

    /**
     * May be null; orderPresetFlag checks for that before reading presetFlag.
     */
    OrderPresetDto orderPresetDto;

    //订单结算申请状态
    String settleApplyState;

    //等待结算的运单数量
    String waitSettleCount;

    //子单造成的异常数量
    String childOrderBreachCount;

    //子单完成的数量
    String childOrderFinishedCount;

    /**
     * Counts are kept as the received strings, so callers must parse them before doing arithmetic.
     */
    private String orderViewCount;

    private String nearbyVehicleCount;

    // 开票类型
    String invoiceType;

    // 驳回原因
    String rejectReason;

    //运费支付保证金支付状态
    String bondMoneyPayState;
    //保证金支付 撤回原因
    String bondMoneyPayCancelReason;
    String bondMoneyPayTime;

    // 运单是否能加价
    private String canAddPriceFlag;

    //是否是即备选择，1是
    private String priorSelectFlag;

    private String semiAutoMatchFlag;

    //车籍地址描述
    private String locationDesc;
    //车籍地址最近时间
    private String locationTime;

    //业务来源 2:质押
    private String businessSource;

    /**
     * Unlike most flags here this is a real boolean, so it defaults to false when not set.
     */
    private boolean helpMatchVehicleFlag;
    //备用接单标识 1是
    private String backUpReceiveFlag;

    //节能补贴标志
    String energyFlag;
    /**
     * The transient modifier keeps this state out of Java serialization and out of any serializer
     * that honours the modifier. It starts false on every new instance and on every instance
     * restored that way.
     */
    transient boolean canceledReasonExpanded;
    //紧急标志
    String urgeFreightFlag;

    /*** 失败原因*/

    String failReason;

    //预付比例
    String advanceRatio;
    //到账时间计算
    String returnMoneyTimeStr;
    //货源附加物流服务:preferenceIsHasExpect 是否有预期,preferenceFreightType 预期运费类型,preferenceCarrierMoney 预期运费
    private String preferenceIsHasExpect;
    /**
     * These preference fields, like preferenceIsHasExpect, are plain strings with getters and
     * setters. No helper in this class interprets them.
     */
    private String preferenceFreightType;
    private String preferenceCarrierMoney;
    //当前时间
    String currentTime;
    //油卡标识
    String oilCardFlag;
    //冷链运输类型
    private String coldChainTransportationType;
    //散货标识 1:散货
    private String bulkCargoFlag;

    //本地状态，用来区分数据使用
    private boolean selected;

    public String getBondMoneyPayState() {
        return bondMoneyPayState;
    }


    /**
     * stateType is separate from orderCurrentStateId and is not read by any helper in this class.
     */
    public String getStateType() {
        return stateType;
    }

    public void setStateType(String stateType) {
        this.stateType = stateType;
    }

    public String getUnloadNo() {
        return unloadNo;
    }

    public void setUnloadNo(String unloadNo) {
        this.unloadNo = unloadNo;
    }

    public String getOnLoadNo() {
        return onLoadNo;
    }

    public void setOnLoadNo(String onLoadNo) {
        this.onLoadNo = onLoadNo;
    }

    /**
     * Returned unparsed. A value that was never set is null, not "0".
     */
    public String getWaitSettleCount() {
        return waitSettleCount;
    }

    public void setWaitSettleCount(String waitSettleCount) {
        this.waitSettleCount = waitSettleCount;
    }

    public String getChildOrderBreachCount() {
        return childOrderBreachCount;
    }

    public void setChildOrderBreachCount(String childOrderBreachCount) {
        this.childOrderBreachCount = childOrderBreachCount;
    }

    public String getChildOrderFinishedCount() {
        return childOrderFinishedCount;
    }

    public void setChildOrderFinishedCount(String childOrderFinishedCount) {
        this.childOrderFinishedCount = childOrderFinishedCount;
    }

    /**
     * True only for the exact string "1". Null, empty or any other code such as "0" gives false.
     */
    public boolean oil() {
        return TextUtils.equals("1", oilCardFlag);
    }

    public String getEnergyFlag() {
        return energyFlag;
    }

    /**
     * Applies the same "1" test as the other flags. Use this for display and getEnergyFlag when
     * the raw code is needed.
     */
    public boolean showEnergyFlag() {
        return TextUtils.equals(energyFlag, "1");
    }

    public void setEnergyFlag(String energyFlag) {
        this.energyFlag = energyFlag;
    }

    public String getCanceledReason() {
        return canceledReason;
    }

    /**
     * Returns the transient flag, which stays false until setCanceledReasonExpanded sets it.
     */
    public boolean isCanceledReasonExpanded() {
        return canceledReasonExpanded;
    }

    public void setCanceledReasonExpanded(boolean canceledReasonExpanded) {
        this.canceledReasonExpanded = canceledReasonExpanded;
    }

    public String getUrgeFreightFlag() {
        return urgeFreightFlag;
    }

    public String getBondMoneyPayCancelReason() {
        return bondMoneyPayCancelReason;
    }

    public void setBondMoneyPayCancelReason(String bondMoneyPayCancelReason) {
        this.bondMoneyPayCancelReason = bondMoneyPayCancelReason;
    }

    public String getBondMoneyPayTime() {
        return bondMoneyPayTime;
    }

    public void setBondMoneyPayTime(String bondMoneyPayTime) {
        this.bondMoneyPayTime = bondMoneyPayTime;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public String getSettleApplyState() {
        return settleApplyState;
    }

    public void setSettleApplyState(String settleApplyState) {
        this.settleApplyState = settleApplyState;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public ConsignorPresetRewardDto getConsignorPresetReward() {
        return consignorPresetReward;
    }

    public String getDespatchPlace() {
        return despatchPlace;
    }

    public void setDespatchPlace(String despatchPlace) {
        this.despatchPlace = despatchPlace;
    }

    public String getDeliverPlace() {
        return deliverPlace;
    }

    public void setDeliverPlace(String deliverPlace) {
        this.deliverPlace = deliverPlace;
    }

    public String getDepositHideFlag() {
        return depositHideFlag;
    }

    public String getOrderHideType() {
        return orderHideType;
    }

    public OrderPresetDto getOrderPresetDto() {
        return orderPresetDto;
    }

    public void setOrderPresetDto(OrderPresetDto orderPresetDto) {
        this.orderPresetDto = orderPresetDto;
    }

    public String getGoodsSource() {
        return goodsSource;
    }

    public void setGoodsSource(String goodsSource) {
        this.goodsSource = goodsSource;
    }

    public String getPbConsignorPresetDisplayUnitMoneyStr() {
        return pbConsignorPresetDisplayUnitMoneyStr;
    }

    public void setPbConsignorPresetDisplayUnitMoneyStr(String pbConsignorPresetDisplayUnitMoneyStr) {
        this.pbConsignorPresetDisplayUnitMoneyStr = pbConsignorPresetDisplayUnitMoneyStr;
    }

    public String getPbConsignorPresetDisplayMoneyStr() {
        return pbConsignorPresetDisplayMoneyStr;
    }

    public void setPbConsignorPresetDisplayMoneyStr(String pbConsignorPresetDisplayMoneyStr) {
        this.pbConsignorPresetDisplayMoneyStr = pbConsignorPresetDisplayMoneyStr;
    }

    /**
     * The backing field is declared below this getter and has no setter in this class.
     */
    public String getFindVehicleProgressFlag() {
        return findVehicleProgressFlag;
    }

    private String findVehicleProgressFlag;

    public boolean isShowEye() {
        return showEye;
    }

    public void setShowEye(boolean showEye) {
        this.showEye = showEye;
    }

    /**
     * Starts false on each new instance. Within this class only setShowEye changes it.
     */
    private boolean showEye = false;

    /**
     * Despite the getter name this returns a boolean: true only when the stored type code is
     * exactly "1".
     */
    public boolean getColdChainTransportationType() {
        return TextUtils.equals("1", coldChainTransportationType);
    }

    public String getBulkCargoFlag() {
        return bulkCargoFlag;
    }

    public String getBusinessSource() {
        return businessSource;
    }

    public void setBusinessSource(String businessSource) {
        this.businessSource = businessSource;
    }

    public String getPreferenceIsHasExpect() {
        return preferenceIsHasExpect;
    }

    public void setPreferenceIsHasExpect(String preferenceIsHasExpect) {
        this.preferenceIsHasExpect = preferenceIsHasExpect;
    }

    public String getPreferenceFreightType() {
        return preferenceFreightType;
    }

    public void setPreferenceFreightType(String preferenceFreightType) {
        this.preferenceFreightType = preferenceFreightType;
    }

    public String getPreferenceCarrierMoney() {
        return preferenceCarrierMoney;
    }

    public void setPreferenceCarrierMoney(String preferenceCarrierMoney) {
        this.preferenceCarrierMoney = preferenceCarrierMoney;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * The backing field createdTimeSear is declared just after this pair and is separate from
     * createdTimeStr.
     */
    public String getCreatedTimeSear() {
        return createdTimeSear;
    }

    public void setCreatedTimeSear(String createdTimeSear) {
        this.createdTimeSear = createdTimeSear;
    }

    String createdTimeSear;


    /**
     * True only when backUpReceiveFlag is exactly "1".
     */
    public boolean Backup() {
        return TextUtils.equals("1", backUpReceiveFlag);
    }


    /**
     * Non-static, so each instance keeps a hidden reference to its enclosing EWaybill; the static
     * OrderPresetDto below needs none. All four values are strings passed through unchanged.
     */
    public class ConsignorPresetRewardDto {

        private String presetRewardType;

        private String consignorSettleState;

        private String consignorSavedMoney;

        private String freightTypeStr;

        public String getPresetRewardType() {
            return presetRewardType;
        }

        public void setPresetRewardType(String presetRewardType) {
            this.presetRewardType = presetRewardType;
        }

        public String getConsignorSettleState() {
            return consignorSettleState;
        }

        public void setConsignorSettleState(String consignorSettleState) {
            this.consignorSettleState = consignorSettleState;
        }

        public String getConsignorSavedMoney() {
            return consignorSavedMoney;
        }

        public void setConsignorSavedMoney(String consignorSavedMoney) {
            this.consignorSavedMoney = consignorSavedMoney;
        }

        public String getFreightTypeStr() {
            return freightTypeStr;
        }

        public void setFreightTypeStr(String freightTypeStr) {
            this.freightTypeStr = freightTypeStr;
        }
    }

    /**
     * presetFlag is the only value of this class read elsewhere here: orderPresetFlag treats "1"
     * as on.
     */
    public static class OrderPresetDto {
        private String presetStatus;

        private String presetRejectReason;

        private String presetFlag;

        public String getPresetStatus() {
            return presetStatus;
        }

        public void setPresetStatus(String presetStatus) {
            this.presetStatus = presetStatus;
        }

        public String getPresetRejectReason() {
            return presetRejectReason;
        }

        public void setPresetRejectReason(String presetRejectReason) {
            this.presetRejectReason = presetRejectReason;
        }

        public String getPresetFlag() {
            return presetFlag;
        }

        public void setPresetFlag(String presetFlag) {
            this.presetFlag = presetFlag;
        }
    }

    public String getLocationDesc() {
        return locationDesc;
    }

    public void setLocationDesc(String locationDesc) {
        this.locationDesc = locationDesc;
    }

    public String getLocationTime() {
        return locationTime;
    }

    public void setLocationTime(String locationTime) {
        this.locationTime = locationTime;
    }

    public String getFailReason() {
        return failReason;
    }

    public String getAdvanceRatio() {
        return advanceRatio;
    }

    public String getReturnMoneyTimeStr() {
        return returnMoneyTimeStr;
    }

    public void setReturnMoneyTimeStr(String returnMoneyTimeStr) {
        this.returnMoneyTimeStr = returnMoneyTimeStr;
    }

    /**
     * The method and the field share the name priorSelectFlag, which Java allows. True only for
     * "1".
     */
    public boolean priorSelectFlag() {
        return TextUtils.equals("1", priorSelectFlag);
    }

    /**
     * True when businessSource is "2", the code named in that field's comment. Null or any other
     * code gives false.
     */
    public boolean zhiYaFlag() {
        return TextUtils.equals("2", businessSource);
    }

    /**
     * 是否显示接单车辆匹配提示
     */
    private boolean showVehicleMatchTipsFlag;

    public boolean isShowVehicleMatchTipsFlag() {
        return showVehicleMatchTipsFlag;
    }

    public void setShowVehicleMatchTipsFlag(boolean showVehicleMatchTipsFlag) {
        this.showVehicleMatchTipsFlag = showVehicleMatchTipsFlag;
    }

    /**
     * The null check comes first, so a missing list gives false instead of a NullPointerException.
     * An empty list also gives false.
     */
    public boolean isTmsException() {
        return orderListExceptionDtoList != null && orderListExceptionDtoList.size() > 0;
    }

    /**
     * Equivalent to isTmsOrderV1() || isTmsOrderV2(). Any modeType other than "1" or "2",
     * including null, gives false.
     */
    public boolean isTmsOrder() {
        return TextUtils.equals("1", modeType) || TextUtils.equals("2", modeType);
    }


    public boolean isTmsOrderV1() {
        return TextUtils.equals("1", modeType);
    }

    public boolean isTmsOrderV2() {
        return TextUtils.equals("2", modeType);
    }

    public boolean isBulkCargoFlag() {
        return TextUtils.equals("1", bulkCargoFlag);
    }

    /**
     * Reads shortBargeFlag, declared a few lines below. True only for "1".
     */
    public boolean isShortFlag() {
        return TextUtils.equals("1", shortBargeFlag);
    }

    /**
     * goodsSource "4" is the only code that returns true.
     */
    public boolean isMultiLoadUnload() {
        return TextUtils.equals("4", goodsSource);
    }

    /**
     * 是否短驳 1:是
     */
    private String shortBargeFlag;

    /**
     * Returns the stored list itself, which may be null. Use isTmsException to test whether it has
     * entries.
     */
    public List<EOrderListExceptionDtoList> getOrderListExceptionDtoList() {
        return orderListExceptionDtoList;
    }

    private List<EOrderListExceptionDtoList> orderListExceptionDtoList;

    /**
     * Uses the same fallback as getButtons: a fresh TMSEWaybillButton on each call while the field
     * is null.
     */
    public TMSEWaybillButton getTmsButtonDto() {
        return tmsButtonDto == null ? new TMSEWaybillButton() : tmsButtonDto;
    }

    private TMSEWaybillButton tmsButtonDto;

    public String getModeType() {
        return modeType;
    }

    /**
     * TMS运单模式 1:V1 2:V2
     */
    private String modeType;

    public String getDispatchDescription() {
        return dispatchDescription;
    }

    public void setDispatchDescription(String dispatchDescription) {
        this.dispatchDescription = dispatchDescription;
    }

    /**
     * 调度说明
     */
    private String dispatchDescription;


    public String getOrderMark() {
        return orderMark;
    }

    /**
     * 订单备注
     */
    private String orderMark;

    /**
     * Unlike the other flag helpers this is true for "0". Null or "1" gives false.
     */
    public boolean leaveFlag() {
        return TextUtils.equals("0", leaveFlag);
    }

    /**
     * Prefixes the fixed label to the short name. String concatenation turns a null
     * upSubsidiaryShortName into the text null, giving "业务主体: null".
     */
    public String getConsignorSubsidiaryName() {
        return "业务主体: " + upSubsidiaryShortName;
    }

    public String getUpSubsidiaryShortName() {
        return upSubsidiaryShortName;
    }

    /**
     * 业务主体
     */
    String upSubsidiaryShortName;
    /**
     * 司机离场状态标识
     */
    private String leaveFlag;

    public WaybillExceptionInfo getExceptionInfo() {
        return exceptionInfo;
    }

    public void setExceptionInfo(WaybillExceptionInfo exceptionInfo) {
        this.exceptionInfo = exceptionInfo;
    }

    public String getMinIntervalHour() {
        return minIntervalHour;
    }

    public String getPresetPeriod() {
        return presetPeriod;
    }

    public String getPbConsignorDisplayUnitMoneyRecords() {
        return pbConsignorDisplayUnitMoneyRecords;
    }

    public String getPbConsignorDisplayMoneyRecords() {
        return pbConsignorDisplayMoneyRecords;
    }

    public void setDisplayMoney(String displayMoney) {
        this.displayMoney = displayMoney;
    }

    public void setPbConsignorPresetDisplayMoney(String pbConsignorPresetDisplayMoney) {
        this.pbConsignorPresetDisplayMoney = pbConsignorPresetDisplayMoney;
    }

    public void setPbConsignorPresetDisplayUnitMoney(String pbConsignorPresetDisplayUnitMoney) {
        this.pbConsignorPresetDisplayUnitMoney = pbConsignorPresetDisplayUnitMoney;
    }

    public void setPbConsignorDisplayMoneyRecords(String pbConsignorDisplayMoneyRecords) {
        this.pbConsignorDisplayMoneyRecords = pbConsignorDisplayMoneyRecords;
    }

    public void setPbConsignorDisplayUnitMoneyRecords(String pbConsignorDisplayUnitMoneyRecords) {
        this.pbConsignorDisplayUnitMoneyRecords = pbConsignorDisplayUnitMoneyRecords;
    }

    /**
     * Takes the city, or the province when the city equals the fixed marker text. It adds one
     * space only if that part is non-empty, then appends the district. Example: city "A" with
     * district "B" gives "A B"; city equal to the marker with province "P" gives "P B"; empty city
     * and district give "". The fields start as "", but a null stored through a setter is appended
     * by StringBuilder as the text null.
     */
    public String getAddressSatrt() {
        StringBuilder stringBuilder = new StringBuilder();
        if (!"市辖区".equals(despatchCity)) {
            stringBuilder.append(despatchCity);
        } else {
            stringBuilder.append(despatchPro);
        }
        if (stringBuilder.length() != 0) {
            stringBuilder.append(" ");
        }
        stringBuilder.append(despatchDis);
        return stringBuilder.toString();
    }


    /**
     * Follows the same steps as getAddressSatrt on the deliver fields: city or province, a space
     * only when that part is non-empty, then the district. An empty district leaves a trailing
     * space, so city "A" gives "A ".
     */
    public String getAddressEnd() {
        StringBuilder stringBuilder = new StringBuilder();
        if (!"市辖区".equals(deliverCity)) {
            stringBuilder.append(deliverCity);
        } else {
            stringBuilder.append(deliverPro);
        }
        if (stringBuilder.length() != 0) {
            stringBuilder.append(" ");
        }
        stringBuilder.append(deliverDis);
        return stringBuilder.toString();
    }

    /**
     * True only for orderModel "1", the bidding code in the field comment.
     */
    public boolean biddingType() {
        return TextUtils.equals("1", orderModel);
    }

    /**
     * True only when advanceFlag is "1". advanceText builds the matching label.
     */
    public boolean advance() {
        return TextUtils.equals("1", advanceFlag);
    }

    /**
     * Applies the same test as isTmsOrder but goes through getModeType, so a subclass overriding
     * that getter changes this result.
     */
    public boolean showHead() {
        return TextUtils.equals("1", getModeType()) || TextUtils.equals("2", getModeType());
    }

    public boolean risk() {
        return TextUtils.equals("1", riskReceiveFlag);
    }

    /**
     * Concatenates the raw ratio with no parsing or rounding. advanceRatio "30" gives "预付30%",
     * "12.5" gives "预付12.5%", and null gives "预付null%".
     */
    public String advanceText() {
        return "预付" + advanceRatio + "%";
    }


    /**
     * A null orderPresetDto gives false. Otherwise the result is true only when its presetFlag is
     * "1".
     */
    public boolean orderPresetFlag() {
        return orderPresetDto == null ? false : TextUtils.equals("1", orderPresetDto.getPresetFlag());
    }

    public boolean receipt() {
        return TextUtils.equals("1", receiptFlag);
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so any non-empty carrierUserType counts,
     * whatever its code.
     */
    public boolean isPick() {
        return !TextUtils.isEmpty(carrierUserType);
    }

    /**
     * The plate text becomes "" when null or empty, which leaves the two-space gap at the end.
     * carrierCustomerName is inserted without any check.
     */
    public String getPickInfo() {
        return "承运方：" + carrierCustomerName + "  " + (TextUtils.isEmpty(plateNumber) ? "" : plateNumber);
    }

    /**
     * Uses the same emptiness test as the plate part of getPickInfo.
     */
    public boolean isShowCarCopy() {
        return !TextUtils.isEmpty(plateNumber);
    }

    public String getDisplayMoney() {
        return displayMoney;
    }

    /**
     * Joins two independent choices. freightType "1" gives 单价, and anything else, including null,
     * gives 包车价; haveInvoice "1" gives (含税), and anything else gives (不含税). Example: freightType
     * "2" with haveInvoice "1" gives "包车价(含税)".
     */
    public String getPriceTypeContent() {
        return (TextUtils.equals("1", freightType) ? "单价" : "包车价") + (TextUtils.equals("1", haveInvoice) ? "(含税)" : "(不含税)");
    }

    public String getPbConsignorPresetDisplayMoney() {
        return pbConsignorPresetDisplayMoney;
    }

    public String getPbConsignorPresetDisplayUnitMoney() {
        return pbConsignorPresetDisplayUnitMoney;
    }

    public boolean haveSpecify() {
        return TextUtils.equals("1", specifyFlag);
    }


    public String getReceiveDateStr() {
        return receiveDateStr;
    }


    /**
     * Uses exact matches on state codes "15" and "16" with no numeric parsing, so "015" gives
     * false.
     */
    public boolean ownerBack() {
        return TextUtils.equals("15", orderCurrentStateId) || TextUtils.equals("16", orderCurrentStateId);
    }

    /**
     * True for the four codes "19", "20", "21" and "22" only. Each is a separate string
     * comparison, not a numeric range check.
     */
    public boolean isShowBargainingFlag() {
        return TextUtils.equals("19", orderCurrentStateId)
                || TextUtils.equals("20", orderCurrentStateId)
                || TextUtils.equals("21", orderCurrentStateId)
                || TextUtils.equals("22", orderCurrentStateId);
    }

    public String getEndTimeStr() {
        return endTimeStr;
    }

    /**
     * Never returns null. While buttonDto is null each call builds a new EWaybillButton, so state
     * set on the returned object is lost on the next call.
     */
    public EWaybillButton getButtons() {
        return buttonDto == null ? new EWaybillButton() : buttonDto;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getYardId() {
        return yardId;
    }

    public String getDetailId() {
        return detailId;
    }

    public String getConsignorUserId() {
        return consignorUserId;
    }

    public String getConsignorCompany() {
        return consignorCompany;
    }

    public String getConsignorChildId() {
        return consignorChildId;
    }

    public String getConsignorChildName() {
        return consignorChildName;
    }

    public String getOrderModel() {
        return orderModel;
    }

    public String getFreightType() {
        return freightType;
    }

    public String getSpecifyFlag() {
        return specifyFlag;
    }

    public String getHaveInvoice() {
        return haveInvoice;
    }

    public String getSelfComment() {
        return selfComment;
    }

    public String getValidityTime() {
        return validityTime;
    }

    public String getExpectTime() {
        return expectTime;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getCargoCategory() {
        return cargoCategory;
    }

    public String getWeight() {
        return weight;
    }

    public String getAdvanceFlag() {
        return advanceFlag;
    }

    public String getReceiptFlag() {
        return receiptFlag;
    }

    public String getCarrierUserId() {
        return carrierUserId;
    }

    public String getCarrierUserName() {
        return carrierUserName;
    }

    public String getCarrierCustomerName() {
        return carrierCustomerName;
    }

    public String getCarrierMobile() {
        return carrierMobile;
    }

    public String getCarrierUserType() {
        return carrierUserType;
    }

    /**
     * Returns the raw city, which may be the fixed marker text that getAddressSatrt replaces with
     * the province.
     */
    public String getDespatchCity() {
        return despatchCity;
    }


    /**
     * Returns the raw city, which may be the marker text that getAddressEnd swaps for deliverPro.
     */
    public String getDeliverCity() {
        return deliverCity;
    }


    public String getInvoiceFlag() {
        return invoiceFlag;
    }

    public String getOrderCurrentStateId() {
        return orderCurrentStateId;
    }

    /**
     * Codes "1" and "2" both return the fixed label 发布中, whatever orderCurrentState holds. Every
     * other code, or null, returns the stored text, which may itself be null.
     */
    public String getOrderCurrentState() {
        if (TextUtils.equals("1", orderCurrentStateId)) {
            return "发布中";
        }
        if (TextUtils.equals("2", orderCurrentStateId)) {
            return "发布中";
        }
        return orderCurrentState;
    }

    public String getOrderQueryType() {
        return orderQueryType;
    }

    public String getCreatedTimeStr() {
        return createdTimeStr;
    }

    public String getExpectPeriod() {
        return expectPeriod;
    }

    public String getValidityPeriod() {
        return validityPeriod;
    }

    public String getDespatchStartPeriod() {
        return despatchStartPeriod;
    }

    public String getDespatchEndPeriod() {
        return despatchEndPeriod;
    }

    public String getAllCargoName() {
        return allCargoName;
    }

    public String getConsignorState() {
        return consignorState;
    }

    public String getDespatchStart() {
        return despatchStart;
    }

    public String getDespatchEndStr() {
        return despatchEndStr;
    }

    public String getGoodsDescription() {
        return goodsDescription;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public String getQueryType() {
        return queryType;
    }

    public String getBackStatus() {
        return backStatus;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public String getDistance() {
        return distance;
    }

    public String getEstimatedArrivalTime() {
        return estimatedArrivalTime;
    }

    /**
     * The province defaults to "" rather than null, which keeps getAddressSatrt from appending the
     * text null unless a setter stores null.
     */
    public String getDespatchPro() {
        return despatchPro;
    }

    public void setDespatchPro(String despatchPro) {
        this.despatchPro = despatchPro;
    }

    public void setDespatchCity(String despatchCity) {
        this.despatchCity = despatchCity;
    }

    public String getDespatchDis() {
        return despatchDis;
    }

    /**
     * Passing null here makes getAddressSatrt append the text null, since StringBuilder writes a
     * null string that way.
     */
    public void setDespatchDis(String despatchDis) {
        this.despatchDis = despatchDis;
    }

    public String getDeliverPro() {
        return deliverPro;
    }

    public void setDeliverPro(String deliverPro) {
        this.deliverPro = deliverPro;
    }

    public void setDeliverCity(String deliverCity) {
        this.deliverCity = deliverCity;
    }

    public String getDeliverDis() {
        return deliverDis;
    }

    public void setDeliverDis(String deliverDis) {
        this.deliverDis = deliverDis;
    }

    public String getDriverMobile() {
        return driverMobile;
    }


    public String getBlockMoney() {
        return blockMoney;
    }

    public void setBlockMoney(String blockMoney) {
        this.blockMoney = blockMoney;
    }

    //冻结费用明细
    String blockMoney;

    /**
     * Delegates to the object from getButtons, so it works without a null check when buttonDto is
     * null.
     */
    public boolean isShowQrCode() {
        return getButtons().isShowQrCode();
    }

    public void setShowQrCode(boolean showQrCode) {
        this.showQrCode = showQrCode;
    }

    /**
     * Returns the count string as stored. Parse it before comparing or summing.
     */
    public String getNearbyVehicleCount() {
        return nearbyVehicleCount;
    }

    public void setNearbyVehicleCount(String nearbyVehicleCount) {
        this.nearbyVehicleCount = nearbyVehicleCount;
    }

    public String getOrderViewCount() {
        return orderViewCount;
    }

    public void setOrderViewCount(String orderViewCount) {
        this.orderViewCount = orderViewCount;
    }

    public String getSemiAutoMatchFlag() {
        return semiAutoMatchFlag;
    }

    public void setSemiAutoMatchFlag(String semiAutoMatchFlag) {
        this.semiAutoMatchFlag = semiAutoMatchFlag;
    }

    public String getCanAddPriceFlag() {
        return canAddPriceFlag;
    }

    public void setCanAddPriceFlag(String canAddPriceFlag) {
        this.canAddPriceFlag = canAddPriceFlag;
    }

    public boolean isHelpMatchVehicleFlag() {
        return helpMatchVehicleFlag;
    }

    public void setHelpMatchVehicleFlag(boolean helpMatchVehicleFlag) {
        this.helpMatchVehicleFlag = helpMatchVehicleFlag;
    }
}
