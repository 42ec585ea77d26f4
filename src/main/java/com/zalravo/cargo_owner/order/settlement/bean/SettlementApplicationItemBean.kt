/*
 * Defines the parcelable settlement-application item and extension functions that turn its raw
 * string fields into display text and visibility flags. The class extends ResultData and gets its
 * parcel code from @Parcelize, which writes and reads every constructor property. The extensions
 * only read the bean and return strings or booleans, never modifying it. Most fields are nullable
 * and default to null, but selfComment, assistanceServiceCharges and additionalCharges have no
 * default, so every constructor call must pass them.
 */
package com.zalravo.cargo_owner.order.settlement.bean

import android.text.TextUtils
import android.os.Parcelable
import androidx.annotation.Keep
import com.zalravo.comm.http.entity.ResultData
import kotlinx.parcelize.Parcelize

/**优惠金额*/
fun SettlementApplicationItemBean.getCouponMoney(): String {
    // TextUtils.isEmpty treats null and "" alike, so either gives an empty string and the caller
    // shows no coupon text; for example, couponMoney "5" gives "可减¥5".
    return if (TextUtils.isEmpty(couponMoney)) "" else "可减¥$couponMoney"
}

/**自定义编号*/
fun SettlementApplicationItemBean.showSelfComment(): String {
    // The label is always returned, even with no value: "abc" gives "自定义编号：abc", while null or ""
    // gives the bare label.
    return if (!TextUtils.isEmpty(selfComment)) "自定义编号：$selfComment" else "自定义编号："
}

/**回款时间*/
fun SettlementApplicationItemBean.getReturnMoneyTime(): String {
    // Null is mapped to "" so a text binding always gets a non-null string; an empty string passes
    // through unchanged.
    return returnMoneyTime ?: ""
}

/**回款时间*/
fun SettlementApplicationItemBean.showReturnMoneyTime(): Boolean {
    // False for both null and "", so a view can pair this with getReturnMoneyTime to hide the row
    // when no time is recorded.
    return !TextUtils.isEmpty(returnMoneyTime)
}

/**货源标签*/
fun SettlementApplicationItemBean.showGoodsSource(): Boolean {
    // True only when goodsSource is exactly "1"; null, "0", "2" and "3" all give false, and
    // TextUtils.equals does not throw on null.
    return TextUtils.equals(goodsSource, "1")
}

/**超过6个截取省略号*/
fun SettlementApplicationItemBean.formatPlace(place: String): String {
    // Length counts UTF-16 chars, so a place of exactly six characters is returned unchanged,
    // while seven or more are cut.
    return if (place.length > 6) {
        // For example, a seven-character place keeps its first six characters followed by "...",
        // giving nine characters in all.
        place.substring(0, 6) + "..."
    } else {
        place
    }
}

/**
 * Fields such as selected are var so a list can toggle them in place; because data class equals
 * and hashCode cover every constructor property, toggling selected changes both.
 */
@Keep
@Parcelize
data class SettlementApplicationItemBean(
    val advanceFlag: String? = null,                        //预收款收费标志
    val allCargoName: String? = null,                       //货品名称
    val backCheck: String? = null,                          //回单要求
    val backMoney: String? = null,                          //回单运费（单位：元）
    val loadPayMoney: String? = null,
    val orgBackMoney: String? = null,
    val cargoCategory: String? = null,                      //货品分类
    val carrierCustomerName: String? = null,                //车主名称
    val carrierUserType: String? = null,                    //是否物流企业
    val coderType: String? = null,                          //委派代码类型
    val moneyCountType: String? = null,                     //计费方式 1-订单重量（收/发货重量取小） 2-强制收货重量 3-车辆载质量；4-发货重量
    val consignorCheckMoney: String? = null,                //货主验收费用（单位：元）
    val settMonAftSubConsRewMon: String? = null,                //运费超出委派单重量金额（扣货主奖惩）
    val consignorRewardMoney: String? = null,               //货主奖惩（单位：元）
    val guaranteeLeft: String? = null,                      //物流金额中包含的保障费金额（单位：元）
    val consignorCheckMoneyRate: String? = null,            //货主验收单价（单位：元/吨公里）
    val custmerNum: String? = null,                         //客户编码
    val detailId: String? = null,                           //详情id
    val driverUserName: String? = null,                     //司机姓名
    val freightType: String? = null,                        //运费类型
    val isAdvance: String? = null,                          //是否收取预收款
    val orderId: String? = null,                            //委派单号
    val couponsId: String? = null,                            //优惠券ID
    val orderModel: String? = null,                         //委派单类型
    val payType: String? = null,                            //付款方式
    val payee: String? = null,                              //收款方
    val endPlace: String? = null,                           //终点地
    val startPlace: String? = null,                         //起始地
    val plateNumber: String? = null,                        //车牌号
    val publishName: String? = null,                        //发布人
    val receiveMoney: String? = null,                       //实际运费（单位：元）
    val remark: String? = null,                             //其他费用说明
    val receiveWeight: String? = null,                      //实际运输重量（吨）
    val settleApplyState: String? = null,                   //结算状态
    val slipLoad: String? = null,                           //生成日期
    val specifyFlag: String? = null,                        //物流企业类型
    var hzAdvanceMoney: String? = null,
    val consignorSubsidiaryName: String? = null,            //货主名称

    var selected: Boolean = false,                          //是否选中
    var subOrderFileList: MutableList<FileList>? = null,        //照片列表
    var subOrderFileHzList: MutableList<FileList>? = null,        //照片列表
    var deliverWeight: String? = null,                      //厂库称重(发货重量，单位：kg)
    var returnMoneyTime: String? = null,                        //回单登记时间
    var delistTime: String? = null,                         //摘牌时间
    var subOrderFileDeliverProofList: MutableList<WatermarkPic>? = null,//发货方过磅单数组
    var subOrderFileDeliverPhotoList: MutableList<WatermarkPic>? = null,//发货方磅单照片数组
    var consignorDeliverPicList: MutableList<WatermarkPic>? = null,//发货方照片数组
    var consignorReceivePicList: MutableList<WatermarkPic>? = null,//货主货物照片和单据数组
    var subOrderFileProofList: MutableList<WatermarkPic>? = null,//过磅单数组
    var subOrderFilePhotoList: MutableList<WatermarkPic>? = null,//发票数组
    var goodsSource: String? = null,// 货源类型 0：货主自有货源  1：平台员工发布操作代客接单订单、2：新平台小批量单 3：新平台整车单
    var lTLOrder: String? = null, //1：整车，2：零担
    var userCouponId: String? = null, //优惠券ID
    var couponMoney: String? = null, //优惠卷金额
    val selfComment: String?, //自由点评
    val assistanceServiceCharges: String?, //异地订单协助服务费
    val additionalCharges: String?, //货主加收的其他费用
    var carrierReceivePicList: MutableList<WatermarkPic>? = null,//承运方现场照片数组
    var existConsignorFeeConfigFlag: String? = null,// 标识是否存在多货主色母 0:否  1:是
    var deliverReceiptNumber: String? = null,// 回单编号
    var consignorSettleState: String? = null,// 货主结算状态
    var showReleaseAccidentButtonFlag: String? = null,// 是否显示爆单标识 1:是，0:否
    var coldChainTransportationType: String? = null, //是否冷链运输 1：是，0：否
    var advenceFlag: String? = null,//    预付运费标志 0：不收 1：收取
    var isBackUpFlag: String? = null,//    是否后补单 0：非后补单 1：后补单
    var receiptFlag: String? = null,//    是否回执单 0：非回执单 1：是回执单
    var oilCardFlag: String? = null,//    是否存在加油卡 0：不存在  1：存在
    var riskReceiveValue: String? = null,//    风险保障费
    var platformSelectedFlag: String? = null,
) : ResultData(), Parcelable
