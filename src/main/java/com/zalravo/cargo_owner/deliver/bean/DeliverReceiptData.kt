package com.zalravo.cargo_owner.deliver.bean

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.ex.isTrue
import com.zalravo.comm.widget.span.MyImageSpan

/**
 * desc   : 收货方
 */
data class DeliverReceiptData(
    var id: String = "",                    // 主键id
    var userId: String = "",                // 货主id
    var childUserId: String = "",           // 子账号id
    var customerId: String = "",            // 客户id
    var receiptName: String = "",           // 收货人姓名
    var receiptMobile: String = "",         // 收货人电话
    var encryptedReceiptMobile: String = "", // 密文
    var receiptProvince: String = "",       // 收货省份
    var receiptCity: String = "",           // 收货城市
    var receiptArea: String = "",           // 收货区域
    var receiptDetailAddr: String = "",     // 收货详细地址
    var defaultType: String = "",           // 是否默认地址：0，非默认地址，1默认地址
    var receiptTitle: String = "",          // 标题
)

/**格式化收货地列表*/
fun DeliverReceiptData.formatAddressList(
    isChoose: Boolean,
    searchKey: String = ""
): SpannableStringBuilder {
    // Order is fixed: default flag first, then the chosen flag, then the address text.
    val sp = SpannableStringBuilder()
    if (defaultType.isTrue()) {
        // If the drawable can't be loaded, the flag and its two trailing spaces are skipped.
        ResUtil.getResDrawable(R.drawable.base_flag_default)?.let { drawable ->
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            // The single "#" character only holds the place of the image span that covers index 0
            // to 1.
            val span = SpannableString("#")
            span.setSpan(MyImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            sp.append(span)
            sp.append("  ")
        }
    }

    if (isChoose) {
        ResUtil.getResDrawable(R.drawable.base_flag_choose)?.let { drawable ->
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            val span = SpannableString("#")
            span.setSpan(MyImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            sp.append(span)
            sp.append("  ")
        }
    }

    sp.append(formatAddress(searchKey))
    return sp
}

/**格式化收货地显示*/
fun DeliverReceiptData.formatAddress(searchKey: String = ""): String {
    val sp = SpannableStringBuilder()
    sp.append(receiptProvince)
    sp.append(receiptCity)
    sp.append(receiptArea)
    if (searchKey.isEmpty()) sp.append(receiptDetailAddr) else {
        //关键字高亮
        val split = receiptDetailAddr.split(searchKey)
        split.forEachIndexed { index, it ->
            sp.append(it)
            if (index < split.size - 1) {
                val span = SpannableString(searchKey)
                span.setSpan(ForegroundColorSpan(Color.parseColor("#5086FC")), 0, span.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                sp.append(span)
            }
        }
    }
    return sp.toString()
}

/**检查数据是否完整*/
fun DeliverReceiptData.checkComplete(): Boolean {
    // All seven fields must be non-empty. A blank in any one of them makes the data incomplete.
    return receiptTitle.isNotEmpty() && receiptDetailAddr.isNotEmpty() && receiptArea.isNotEmpty()
            && receiptCity.isNotEmpty() && receiptProvince.isNotEmpty()
            && receiptMobile.isNotEmpty() && receiptName.isNotEmpty()
}
