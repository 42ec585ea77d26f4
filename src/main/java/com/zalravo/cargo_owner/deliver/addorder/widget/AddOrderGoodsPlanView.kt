/*
 * A compound LinearLayout that shows a list of plans with an add button, a summary line and an
 * expand/collapse toggle. setPlanData replaces the held plans and resets to collapsed. It then
 * styles and shows the add button by plan count and limit, and calls renderPlanList to give the
 * adapter either every plan or only the first. The expand row flips the shared expanded flag and
 * re-renders. The add button and the modify text both call onAddPlanBlock.
 */
package com.zalravo.cargo_owner.deliver.addorder.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvidor.lib.rx.ui.UtilRxView
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.adapter.AddOrderGoodsPlanAdapter
import com.zalravo.cargo_owner.deliver.addorder.req.batch.HugeOrderPlan
import com.zalravo.cargo_owner.deliver.addorder.req.batch.toPlanSummaryText
import com.zalravo.comm.utils.ex.setVisible

class AddOrderGoodsPlanView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val planAdapter = AddOrderGoodsPlanAdapter()
    /**
     * Replaced with a fresh mutable copy on every setPlanData, so later changes to the caller's
     * list do not reach this view.
     */
    private var planList: MutableList<HugeOrderPlan> = mutableListOf()
    private var formatCargoCategory: String = ""
    /**
     * Only matters with two or more plans; setPlanData resets it to false each time.
     */
    private var expanded: Boolean = false

    /**
     * Defaults to a no-op, so clicks before the host assigns it do nothing.
     */
    var onAddPlanBlock: () -> Unit = {}

    init {
        orientation = VERTICAL
        setBackgroundColor(ContextCompat.getColor(context, android.R.color.white))
        LayoutInflater.from(context)
            .inflate(R.layout.deliver_add_order_goods_plan_view, this, true)

        findViewById<RecyclerView>(R.id.rv_goods_plan_list).apply {
            layoutManager = LinearLayoutManager(context)
            isNestedScrollingEnabled = false
            adapter = planAdapter
        }

        // The flag is flipped first because both renderPlanList and updateExpandView read it.
        findViewById<LinearLayout>(R.id.layout_goods_plan_expand).setOnClickListener {
            expanded = !expanded
            renderPlanList()
            updateExpandView()
        }

        UtilRxView.clicks(findViewById<TextView>(R.id.btn_add_plan), 500L) { onAddPlanBlock.invoke() }
        UtilRxView.clicks(findViewById<TextView>(R.id.tv_goods_plan_modify), 500L) { onAddPlanBlock.invoke() }
    }

    fun setPlanData(plans: List<HugeOrderPlan>?, cargoCategory: String, hugePlanUpLimit: String?) {
        // A null plan list is treated as empty.
        planList = (plans ?: emptyList()).toMutableList()
        formatCargoCategory = cargoCategory
        expanded = false

        val hasPlan = planList.isNotEmpty()
        findViewById<TextView>(R.id.btn_add_plan).apply {
            // Colour and background are set as side effects of each branch: an outlined style when
            // plans exist, a solid style when there are none.
            text = if (hasPlan) {
                setTextColor(ContextCompat.getColor(context, R.color.color_5086fc))
                setBackgroundResource(R.drawable.base_btn_blue_15radius_stroke_shape)
                "+ 继续添加"
            } else {
                setTextColor(ContextCompat.getColor(context, R.color.color_ffffff))
                setBackgroundResource(R.drawable.base_btn_blue_15radius_solid_shape)
                "添加计划"
            }
        }

        // Maximum number of plans; falls back to 5 when missing or not a number
        val maxPlanCount = hugePlanUpLimit?.toIntOrNull() ?: 5
        // For example, a limit of "5" with 5 plans hides the button, while "abc" falls back to 5.
        findViewById<TextView>(R.id.btn_add_plan).setVisible(planList.size < maxPlanCount)
        findViewById<LinearLayout>(R.id.layout_goods_plan_summary).setVisible(hasPlan)
        findViewById<RecyclerView>(R.id.rv_goods_plan_list).setVisible(hasPlan)

        if (hasPlan) {
            findViewById<TextView>(R.id.tv_goods_plan_summary).text = plans.toPlanSummaryText(cargoCategory)
            renderPlanList()
            // The toggle is only shown for two or more plans, matching the single-plan case in
            // renderPlanList.
            findViewById<LinearLayout>(R.id.layout_goods_plan_expand).setVisible(planList.size > 1)
            updateExpandView()
        } else {
            // Clears rows left over from earlier data.
            planAdapter.setNewData(emptyList())
            findViewById<LinearLayout>(R.id.layout_goods_plan_expand).setVisible(false)
        }
    }

    private fun renderPlanList() {
        // With 3 plans collapsed only the first is shown; expanded shows all 3.
        val displayList = if (expanded || planList.size <= 1) planList else planList.take(1)
        // The category is set before setNewData so the rows bind with the current value.
        planAdapter.formatCargoCategory = formatCargoCategory
        planAdapter.setNewData(displayList)
    }

    private fun updateExpandView() {
        // With at most one plan the toggle is hidden, so its label and arrow are left unchanged.
        if (planList.size <= 1) return
        findViewById<TextView>(R.id.tv_goods_plan_expand).text = if (expanded) {
            findViewById<ImageView>(R.id.iv_goods_plan_expand).setImageResource(R.drawable.deliver_add_order_arrow_up)
            "收起计划"
        } else {
            findViewById<ImageView>(R.id.iv_goods_plan_expand).setImageResource(R.drawable.deliver_add_order_arrow_down_1)
            "展开全部计划"
        }
    }
}
