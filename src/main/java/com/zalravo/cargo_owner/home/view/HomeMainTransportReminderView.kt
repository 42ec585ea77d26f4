/*
 * Shows the latest transport reminder text and forwards taps on the look button to onClickLookBtn,
 * which is a no-op until the host assigns it.
 */
package com.zalravo.cargo_owner.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalravo.cargo_owner.databinding.HomeMainTransportReminderViewBinding

/**
 * 运输提醒: the latest reminder and 查看, which opens the reminder list.
 */
class HomeMainTransportReminderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayout(context, attrs, defStyle) {

    var onClickLookBtn: () -> Unit = {}

    private val binding = HomeMainTransportReminderViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        binding.tvLook.setOnClickListener { onClickLookBtn() }
    }

    /**
     * Replaces the reminder text wholesale; an empty string leaves the field blank.
     */
    fun setNewData(remind: String) {
        binding.tvOrderCount.text = remind
    }
}
