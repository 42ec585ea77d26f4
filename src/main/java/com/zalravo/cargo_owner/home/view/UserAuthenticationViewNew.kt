/*
 * Shows certification as an icon state, with the status label as its content description and a
 * notice icon for uncertified states. Its companion holds the rules that this and three other
 * views share: which statuses count as certified, and the label for each.
 */
package com.zalravo.cargo_owner.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalravo.cargo_owner.databinding.UserAuthenticationViewNewBinding
import com.zalravo.comm.data.role.ViewStatus

/**
 * The certification badge in the user centre header: the icon is selected once certified, and the
 * notice icon shows until then (tap to certify).
 */
class UserAuthenticationViewNew @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayout(context, attrs, defStyle) {

    private val binding = UserAuthenticationViewNewBinding.inflate(LayoutInflater.from(context), this)

    fun onAuthentShow(status: ViewStatus) {
        val certified = isCertified(status)
        binding.ivIcon.isSelected = certified
        binding.ivIcon.contentDescription = label(status)
        binding.ivToast.visibility = if (certified) View.GONE else View.VISIBLE
    }

    companion object {
        /**
         * Only AUTOED and PERSON2 count as certified, matching the two statuses given the
         * certified label below.
         */
        fun isCertified(status: ViewStatus) = status == ViewStatus.AUTOED || status == ViewStatus.PERSON2

        /**
         * The when has no else branch, so as an expression it must cover every ViewStatus value;
         * adding a status requires a label here.
         */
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
