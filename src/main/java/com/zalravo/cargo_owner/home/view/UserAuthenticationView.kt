/*
 * Shows a certification status as a label, a selected icon and a notice icon, using the shared
 * isCertified and label rules from UserAuthenticationViewNew, so both views agree on each status.
 */
package com.zalravo.cargo_owner.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalravo.cargo_owner.databinding.UserAuthenticationViewBinding
import com.zalravo.comm.data.role.ViewStatus

/**
 * The certification state in the former user centre's header (HomeUserInfoView), as text.
 */
class UserAuthenticationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayout(context, attrs, defStyle) {

    private val binding = UserAuthenticationViewBinding.inflate(LayoutInflater.from(context), this)

    fun onAuthentShow(status: ViewStatus) {
        val certified = UserAuthenticationViewNew.isCertified(status)
        binding.tvContent.text = UserAuthenticationViewNew.label(status)
        // The icon is selected only for certified states, and the notice icon shows for every
        // other one.
        binding.ivIcon.isSelected = certified
        binding.ivToast.visibility = if (certified) View.GONE else View.VISIBLE
    }
}
