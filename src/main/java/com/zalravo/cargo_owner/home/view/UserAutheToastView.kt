/*
 * Starts hidden and shows a certification notice only after onAuthentShow gets a status that
 * UserAuthenticationViewNew.isCertified rejects, with the text built from its label. Closing just
 * hides the view, so the next onAuthentShow call can show it again.
 */
package com.zalravo.cargo_owner.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalravo.cargo_owner.databinding.UserAutheToastViewBinding
import com.zalravo.comm.data.role.ViewStatus

/**
 * The former user centre's notice while the member is not certified; hidden once certified or
 * closed.
 */
class UserAutheToastView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayout(context, attrs, defStyle) {

    private val binding = UserAutheToastViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        visibility = GONE
        binding.ivColse.setOnClickListener { visibility = GONE }
    }

    fun onAuthentShow(status: ViewStatus) {
        visibility = if (UserAuthenticationViewNew.isCertified(status)) GONE else VISIBLE
        binding.tvContent.text = "会员认证: " + UserAuthenticationViewNew.label(status)
    }
}
