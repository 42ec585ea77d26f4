package com.zalravo.cargo_owner.home.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import com.zalravo.comm.data.role.ViewStatus

/**
 * The member's certification state in the user centre header (tap to certify).
 */
open class UserAuthenticationViewNew @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    init {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        setTextColor(Color.parseColor("#5086FC"))
    }

    fun onAuthentShow(status: ViewStatus) {
        text = label(status)
    }

    companion object {
        fun label(status: ViewStatus): String = when (status) {
            ViewStatus.AUTOED, ViewStatus.PERSON2 -> "已认证"
            ViewStatus.CHECK, ViewStatus.PERSON6 -> "审核中"
            ViewStatus.NOPASS, ViewStatus.PERSON3 -> "认证未通过"
            ViewStatus.PASSCOMPLETE -> "待完善信息"
            ViewStatus.RISK -> "风控校验未通过"
            ViewStatus.RISK_CHECK -> "风控审核中"
            ViewStatus.RISK_REJECT -> "风控驳回"
            ViewStatus.UNAUTO -> "不符合认证条件"
            ViewStatus.PERSON1 -> "已入驻"
            ViewStatus.PERSON4 -> "待提交"
            ViewStatus.AUTO, ViewStatus.PERSON5 -> "去认证"
        }
    }
}
