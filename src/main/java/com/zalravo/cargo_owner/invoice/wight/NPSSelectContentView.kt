/*
 * Shows one NPS question: its stem text, a flow of selectable option chips built from the
 * question's children, and an optional free-text box with a remaining-character counter. showData
 * replaces itemList, which the click listener set in init reads by position, so chip order must
 * match itemList order. Each tap flips that item's select flag and restyles only the tapped chip;
 * getEditContent reads the typed text afterwards.
 */
package com.zalravo.cargo_owner.invoice.wight

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.example.library.AutoFlowLayout
import com.example.library.FlowAdapter
import com.calvidor.lib.rx.ui.UtilRxView
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.databinding.BillNpsResearchSelectContentBinding
import com.zalravo.cargo_owner.databinding.OrderNpsSearchItemBinding
import com.zalravo.cargo_owner.invoice.req.ENPSItem
import com.zalravo.cargo_owner.invoice.req.NpsTreeList
import com.zalravo.comm.utils.ex.ViewUtil

class NPSSelectContentView : ConstraintLayout {

    private lateinit var binding: BillNpsResearchSelectContentBinding

    var data: NpsTreeList? = null
    var itemList: List<ENPSItem> = ArrayList()
        private set


    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    ) {
        init(context)
    }

    fun init(context: Context?) {
        // Inflates with this view as parent; both constructors run this first, so binding is set
        // before any other method touches it.
        binding = BillNpsResearchSelectContentBinding.inflate(LayoutInflater.from(context), this)
        UtilRxView.afterTextChangeEvents(binding.etContent, 100) {
            val b = it.isEmpty()
            // Empty text shows "0/100"; otherwise the counter shows characters left, e.g. 30 typed
            // characters give "70/100".
            if (b) {
                binding.tvContentSize.text = "0/100"
            } else {
                binding.tvContentSize.text = "${100 - it.length}/${100}"
            }
        }
        binding.historyFlexboxLayout.setOnItemClickListener { postion, itemView ->
            val npsItem = itemList[postion]
            // The flag is flipped on the shared ENPSItem, so the selection lives in itemList
            // itself and can be read from there later.
            npsItem.select = !npsItem.select
            OrderNpsSearchItemBinding.bind(itemView).apply {
                tv.setTextColor(Color.parseColor(if (npsItem.select) "#ff5086fc" else "#ff666666"))
                tv.setBackgroundResource(if (npsItem.select) R.drawable.order_main_list_ic_bg_d9ecff else R.drawable.base_ui_shape_eff0f3_solid_4radius)
            }
        }
    }

    fun showData(data: NpsTreeList) {
        (binding.historyFlexboxLayout as AutoFlowLayout<ENPSItem>).let {
            this.data = data
            binding.tvContent.text = data.stem
            itemList = data.children ?: ArrayList()
            // Drops the chips from an earlier showData call before the new adapter adds one chip
            // per item.
            it.clearViews()
            it.setAdapter(object : FlowAdapter<ENPSItem>(itemList) {
                override fun getView(postion: Int): View {
                    val binding = OrderNpsSearchItemBinding.inflate(
                        LayoutInflater.from(
                            context
                        ), null, false
                    )
                    binding.tv.text = itemList[postion].newsName
                    return binding.root
                }

            })
        }
        // The text box is shown only when hasAnswer is exactly "1"; null or any other value hides
        // it.
        ViewUtil.setVisible(binding.fyEdit, TextUtils.equals("1", data.hasAnswer))
    }


    fun getEditContent(): String = binding.etContent.text.toString()

}
