/*
 * Builds a vertical, white-backed block that inflates its layout into itself, then fills an image,
 * a message and a button label with fixed values. Whichever constructor is used, the init block
 * runs after the super call, so the content is set up the same way.
 */
package com.zalravo.cargo_owner.freight.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.zalravo.cargo_owner.R

/**
 * 运费融资申请
 */
class FreightFinancingApplicationView : LinearLayout {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    private fun initView() {
        orientation = LinearLayout.VERTICAL
        // -0x1 is the packed ARGB int with every bit set, which is opaque white.
        setBackgroundColor(-0x1)
        LayoutInflater.from(context).inflate(R.layout.freight_financing_application_view, this)
        val freightFinancingApplicationView1: ImageView = findViewById(R.id.freightFinancingApplicationView1)
        freightFinancingApplicationView1.setBackgroundResource(R.drawable.invoice_apply_empty_2)
        val freightFinancingApplicationView2: TextView = findViewById(R.id.freightFinancingApplicationView2)
        freightFinancingApplicationView2.text = "您的授信申请审批未通过！可发起重新申请"
        val freightFinancingApplicationView3: TextView = findViewById(R.id.freightFinancingApplicationView3)
        freightFinancingApplicationView3.text = "重新申请"
        freightFinancingApplicationView3.setOnClickListener {

        }
    }

    init {
        initView()
    }
}
