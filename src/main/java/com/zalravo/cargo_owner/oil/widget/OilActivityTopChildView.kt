package com.zalravo.cargo_owner.oil.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.zalravo.cargo_owner.databinding.DriverOilTopChlidViewBinding

/**
 * 加油站列表上方的筛选栏: 排序、距离、能源类型、实时油价地图入口, 三个站点筛选 (中石油商户、直开、
 * 精选站点, 最多选中一个) 以及无定位提示.
 */
class OilActivityTopChildView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding = DriverOilTopChlidViewBinding.inflate(LayoutInflater.from(context), this, true)

    val tv_jg: TextView get() = binding.tvJg
    val tv_distance: TextView get() = binding.tvDistance
    val tv_oil_type: TextView get() = binding.tvOilType
    val tv_live_oil: TextView get() = binding.tvLiveOil
    val tv_zsy: TextView get() = binding.tvZsy
    val tv_zk: TextView get() = binding.tvZk
    val tv_jxzd: TextView get() = binding.tvJxzd

    init {
        orientation = VERTICAL
        binding.tvNoLocation.visibility = View.GONE
        // 商户筛选由后台配置决定是否展示
        binding.tvZsy.visibility = View.GONE
    }

    fun setShowNoLocation(show: Boolean) {
        binding.tvNoLocation.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun onShowZSYView(show: Boolean) {
        binding.tvZsy.visibility = if (show) View.VISIBLE else View.GONE
    }

    /** 切换商户筛选, 返回切换后是否选中 */
    fun selectZSY(): Boolean = toggle(binding.tvZsy)

    /** 切换直开站点筛选, 返回切换后是否选中 */
    fun selectZK(): Boolean = toggle(binding.tvZk)

    /** 切换精选站点筛选, 返回切换后是否选中 */
    fun selectJXZD(): Boolean = toggle(binding.tvJxzd)

    private fun toggle(chosen: TextView): Boolean {
        val selected = !chosen.isSelected
        listOf(binding.tvZsy, binding.tvZk, binding.tvJxzd).forEach { it.isSelected = false }
        chosen.isSelected = selected
        return selected
    }
}
