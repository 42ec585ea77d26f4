package com.zalravo.cargo_owner.home.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import com.zalravo.comm.data.role.ViewStatus

/**
 * The user centre's notice while the member is not certified: what the certification state is;
 * hidden once certified.
 */
open class UserAuthToastViewNew @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    init {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        setTextColor(Color.parseColor("#FF5E1C"))
        setBackgroundColor(Color.parseColor("#FFF4EE"))
        val pad = (10 * resources.displayMetrics.density).toInt()
        setPadding(pad, pad, pad, pad)
        visibility = GONE
    }

    fun onAuthentShow(status: ViewStatus) {
        val certified = status == ViewStatus.AUTOED || status == ViewStatus.PERSON2
        visibility = if (certified) GONE else VISIBLE
        text = "会员认证状态: " + UserAuthenticationViewNew.label(status)
    }
}
