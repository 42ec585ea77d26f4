package com.zalravo.cargo_owner.deliver.bean

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.req.comm.AgileDefaultAddress
import com.zalravo.cargo_owner.libcomm.utils.StringUtils
import com.zalravo.comm.SpannableHepler
import com.zalravo.comm.data.entity.ECityAddress
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.ex.AnyUtil
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.widget.span.MyImageSpan


/**
 * Every field is mutable and nullable ones default to null, while the rest default to empty
 * strings, so an absent value reads as "" rather than null. Flags are kept as strings of codes, so
 * callers compare against "0", "1" and similar text instead of numbers or booleans. Coordinates
 * stay strings too and must be parsed before use.
 */
data class DeliverAddressData (
    //地址Id
    var id: String? = null,
    //1-发货,2-签收,3-发货和签收(废弃)
    var consType: String = "",
    //收货人名称(发货人名称)
    var consName: String = "",
    //收货人手机号(发货人手机号)
    var consMobile: String = "",
    //收设人加密手机号(发货人手机号)
    var encryptedConsMobile: String = "",
    //省份
    var consProvince: String = "",
    //地市
    var consCity: String = "",
    //区县
    var consArea: String = "",
    //省份code
    var consProCode: String = "",
    //地市code
    var consCityCode: String = "",
    //区县code
    var consDisCode: String = "",
    //详细地址
    var consDetailAddr: String = "",
    //发货地是否默认 0.默认，1.不默认
    var defaultType: String = "",
    //收货地是否默认 0.默认，1.不默认
    var childDefaultType: String = "",
    // 指定公司名字
    var consCompanyName: String = "",
    // 指定的备用电话
    var spareMobile: String = "",
    //地址经纬度
    var consCoordinateX: String = "",
    var consCoordinateY: String = "",
    //是否需要验证签收密码.0.需要 1.否
    var deliverConfirmFlag: String? = null,
    //装货限制类型.-1.不限 0.距离 1.地址
    var loadingLimitationType: String? = null,
    //若装货限制类型是0- 装货限制距离
    var loadingLimitationRange: String? = null,
    //若装货限制类型是1- 装货限制地址
    var consLocationAddr: String? = null,
    //发货人身份证号码
    var deliverIdCard: String? = null,
    //发货人Id
    var deliverId: String? = null,
    //地址状态-发货人身份校验状态。2-待审核，1-有效，0-无效，-1被驳回
    var verifyAuditStatus: String? = null,//地址状态-发货人身份校验状态。2-待审核，1-有效，0-无效，-1被驳回
    //编辑前的地址Id
    var attributionConsAddrId: String? = null
): ResultData()

/**
 * 是否显示手机号验证状态（手机号合法且未验证）
 */
fun DeliverAddressData?.isShowVerifyStatus():Boolean {
    // A null receiver returns false, so callers can use this on a nullable address without
    // checking first.
    if(AnyUtil.isNull(this)) {
        return false
    }
    // The verify hint applies only to a number that passes the mobile check and has audit status
    // "0". Any other number or status shows no hint.
    return  if(StringUtils.checkMobile(this?.consMobile ?: "")) {
        TextUtils.equals(this?.verifyAuditStatus,"0")
    } else {
        false
    }
}

/**
 * 格式化起始地址限制文案
 */
fun DeliverAddressData.formatStartLimitText(): SpannableStringBuilder {
    // Start and end limit texts both depend on the same flag and range. When the flag is off, an
    // empty builder is returned, not null, so callers can append it directly.
    return if (StringUtil.isTrue(loadingLimitationType)) {
        SpannableHepler().apply {
            append(SpannableHepler.Txt("司机需在发货地"))
            // A missing range shows "--" and the sentence is still produced.
            append(SpannableHepler.Txt(loadingLimitationRange ?: "--"))
            append(SpannableHepler.Txt("公里范围内操作发货"))
        }.builder()
    } else SpannableHepler().builder()
}

/**
 * 格式目的地址限制文案
 */
fun DeliverAddressData.formatEndLimitText(): SpannableStringBuilder {
    return if (StringUtil.isTrue(loadingLimitationType)) {
        SpannableHepler().apply {
            append(SpannableHepler.Txt("司机需在收货地"))
            append(SpannableHepler.Txt(loadingLimitationRange ?: "--"))
            append(SpannableHepler.Txt("公里范围内操作卸货"))
        }.builder()
    } else SpannableHepler().builder()
}

fun DeliverAddressData.toAgileAddressData(): AgileDefaultAddress {
    // The two nulls fill constructor slots that this address has no data for, and the argument
    // order must match AgileDefaultAddress's constructor.
    return AgileDefaultAddress(consType,consCompanyName, null, consName, consMobile, spareMobile, consProvince,
        consCity, consArea, consDetailAddr, consProCode, consCityCode, consDisCode, consCoordinateX,
        consCoordinateY, null, deliverIdCard, deliverId, id)
}

/**
 * 格式化身份证号
 */
fun DeliverAddressData.formatDeliverIdCardText(): String {
    return if (!deliverIdCard.isNullOrEmpty()) "身份证：${deliverIdCard}" else ""
}

/**
 * 用来列表展示
 */
fun DeliverAddressData.formatAddressList(isChoose: Boolean, searchKey: String = ""): SpannableStringBuilder {
    val builder = SpannableStringBuilder()
    if (StringUtil.isTrue(defaultType)) {
        // The badge is added only if the drawable resolves. A one-character "#" placeholder
        // carries the image span, followed by two spaces before the address.
        ResUtil.getResDrawable(R.drawable.base_flag_default)?.let {
            // Bounds must be set from the drawable's intrinsic size, or the image span draws at
            // zero size.
            it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
            val span = SpannableString("#")
            span.setSpan(MyImageSpan(it, 1), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.append(span)
            builder.append("  ")
        }
    }
    // When both flags apply, the default badge always comes before the chosen badge.
    if (isChoose) {
        ResUtil.getResDrawable(R.drawable.base_flag_choose)?.let {
            it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
            val span = SpannableString("#")
            span.setSpan(MyImageSpan(it, 1), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.append(span)
            builder.append("  ")
        }
    }
    builder.append(formatAddress(searchKey))
    return builder
}

/**
 * 用来列表展示
 */


fun DeliverAddressData.formatAddressListV1(isChoose: Boolean, searchKey: String = ""): SpannableStringBuilder {
    val builder = SpannableStringBuilder()
    if (StringUtil.isTrue(defaultType)) {
        ResUtil.getResDrawable(R.drawable.base_flag_default)?.let {
            it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
            val span = SpannableString("#")
            span.setSpan(MyImageSpan(it, 1), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.append(span)
            builder.append("  ")
        }
    }
    if (isChoose) {

        // This differs from formatAddressList only in the chosen-badge drawable.
        ResUtil.getResDrawable(R.drawable.base_flag_choose_icon_1)?.let {
            it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
            val span = SpannableString("#")
            span.setSpan(MyImageSpan(it, 1), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.append(span)
            builder.append("  ")
        }
    }
    builder.append(formatAddress(searchKey))
    return builder
}

/**
 * 格式化地址
 */
fun DeliverAddressData.formatAddress(searchKey: String = ""): CharSequence {
    val addressBuilder = SpannableStringBuilder()
    addressBuilder.append(consProvince)
    addressBuilder.append(consCity)
    addressBuilder.append(consArea)
    // An empty key is kept off the split path, because splitting on an empty string would break
    // the text into single characters.
    if (searchKey.isEmpty()) {
        addressBuilder.append(consDetailAddr)
    } else {
        // Splitting on the key leaves n+1 pieces for n matches, so the key is re-inserted,
        // highlighted, after every piece but the last. For example, "A路B路" split on "路" gives
        // ["A","B",""], and this rebuilds "A路B路" with both keys coloured.
        val split = consDetailAddr.split(searchKey)
        split.forEachIndexed { index, s ->
            addressBuilder.append(s)
            if (index < split.size - 1) {
                val searchKeySpannable = SpannableString(searchKey)
                // INCLUSIVE_EXCLUSIVE does not let the colour spread onto the piece appended right
                // after the key.
                searchKeySpannable.setSpan(ForegroundColorSpan(Color.parseColor("#5086FC")), 0, searchKeySpannable.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                addressBuilder.append(searchKeySpannable)
            }
        }
    }
    return addressBuilder
}

/**
 * 格式化姓名电话
 */
fun DeliverAddressData.formatNamePhone(): String {
    val telBuilder = SpannableStringBuilder()
    telBuilder.append(consName)
    telBuilder.append("  ")
    telBuilder.append(consMobile)
    return telBuilder.toString()
}

/**
 * 格式化单位名称
 */
fun DeliverAddressData.formatCompanyName(): String {
    // Returns an empty string, not a label with no name, when the company name is empty.
    return if (consCompanyName.isNotEmpty())
        SpannableStringBuilder().apply {
            append("单位名称：")
            append(consCompanyName)
        }.toString()
    else
        ""
}

/**
 * 3级地址转换为地址
 */
fun DeliverAddressData.setECityAddress(address: ECityAddress) {
    // Any missing level of the three-level address becomes an empty name and code, so stale values
    // from an earlier selection are always overwritten.
    consProvince = address.pro?.areaName ?: ""
    consCity = address.city?.areaName ?: ""
    consArea = address.area?.areaName ?: ""
    consProCode = address.pro?.areaCode ?: ""
    consCityCode = address.city?.areaCode ?: ""
    consDisCode = address.area?.areaCode ?: ""
}

/**
 * 显示手机号验证状态的提示消息
 */
fun DeliverAddressData.needShowConsMobileUnverifiedTip(): Boolean{
    return this.isShowVerifyStatus()
}
fun DeliverAddressData.needShowConsMobileUnverifiedTipStr(): String {
   // Consignee type "2" uses the receiver wording. Every other value uses the sender wording.
   return if(this.consType == "2") "收货人手机号未验证，请点击编辑并修改" else
        "发货人手机号未验证，请点击编辑并修改"
}

/**
 * An address counts as complete only when every listed field, including both coordinates, is
 * non-empty. The spare mobile and ID card are not required.
 */
fun DeliverAddressData.checkComplete(): Boolean {
    return consCompanyName.isNotEmpty()
            && consName.isNotEmpty()
            && consMobile.isNotEmpty()
            && consProvince.isNotEmpty()
            && consCity.isNotEmpty()
            && consArea.isNotEmpty()
            && consDetailAddr.isNotEmpty()
            && consCoordinateX.isNotEmpty()
            && consCoordinateY.isNotEmpty()
}
