/*
 * Shows a dismissible certification notice whose visibility and text come from the shared status
 * rules in UserAuthenticationViewNew's companion. It starts hidden, and the close icon only hides
 * it, so a later onAuthentShow call with an uncertified status shows it again.
 */
package com.zalravo.cargo_owner.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalravo.cargo_owner.databinding.UserAutheToastViewNewBinding
import com.zalravo.comm.data.role.ViewStatus

/**
 * The user centre's notice while the member is not certified, with its state; hidden once
 * certified or closed.
 */
class UserAuthToastViewNew @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayout(context, attrs, defStyle) {

    private val binding = UserAutheToastViewNewBinding.inflate(LayoutInflater.from(context), this)

    init {
        visibility = GONE
        binding.ivColse.setOnClickListener { visibility = GONE }
    }

    fun onAuthentShow(status: ViewStatus) {
        visibility = if (UserAuthenticationViewNew.isCertified(status)) GONE else VISIBLE
        binding.tvContent.text = "会员认证: " + UserAuthenticationViewNew.label(status)
    }
}
