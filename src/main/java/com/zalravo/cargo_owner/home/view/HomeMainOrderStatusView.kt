/*
 * Shows the transport and settlement counts on the home page and forwards taps on their click
 * areas to two lambdas the host assigns. The lambdas default to no-ops and are read at tap time,
 * so the host may assign them after construction.
 */
package com.zalravo.cargo_owner.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalravo.cargo_owner.databinding.HomeMainOrderStatusViewBinding

/**
 * 订单状态: the count of waybills in transport and of settlements, each opening its list.
 */
class HomeMainOrderStatusView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayout(context, attrs, defStyle) {

    var orderNumberList: () -> Unit = {}
    var settledNumberList: () -> Unit = {}

    private val binding = HomeMainOrderStatusViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        binding.viewClickOrder.setOnClickListener { orderNumberList() }
        binding.viewClickSettled.setOnClickListener { settledNumberList() }
    }

    /** An empty count shows as 0. */
    fun setData(transportCount: String?, settleCount: String?) {
        // Null and empty both become 0, e.g. setData(null, "5") shows 0 and 5.
        binding.tvOrderNum.text = if (transportCount.isNullOrEmpty()) "0" else transportCount
        binding.tvSettled.text = if (settleCount.isNullOrEmpty()) "0" else settleCount
    }
}
