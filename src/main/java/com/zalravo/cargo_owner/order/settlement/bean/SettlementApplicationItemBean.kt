package com.zalravo.cargo_owner.order.settlement.bean

import android.text.TextUtils

/**优惠金额*/
fun SettlementApplicationItemBean.getCouponMoney(): String {
    return if (TextUtils.isEmpty(couponMoney)) "" else "可减¥$couponMoney"
}

/**自定义编号*/
fun SettlementApplicationItemBean.showSelfComment(): String {
    // With no selfComment the label is still shown, with nothing after it.
    return if (!TextUtils.isEmpty(selfComment)) "自定义编号：$selfComment" else "自定义编号："
}

/**回款时间*/
fun SettlementApplicationItemBean.getReturnMoneyTime(): String {
    return returnMoneyTime ?: ""
}

/**回款时间*/
fun SettlementApplicationItemBean.showReturnMoneyTime(): Boolean {
    return !TextUtils.isEmpty(returnMoneyTime)
}

/**货源标签*/
fun SettlementApplicationItemBean.showGoodsSource(): Boolean {
    // Only the exact string "1" counts; null or any other value returns false.
    return TextUtils.equals(goodsSource, "1")
}

/**超过6个截取省略号*/
fun SettlementApplicationItemBean.formatPlace(place: String): String {
    // Keeps the first 6 characters, so an 8-character place becomes 6 characters plus "...". A
    // place of exactly 6 is returned unchanged.
    return if (place.length > 6) {
        place.substring(0, 6) + "..."
    } else {
        place
    }
}
