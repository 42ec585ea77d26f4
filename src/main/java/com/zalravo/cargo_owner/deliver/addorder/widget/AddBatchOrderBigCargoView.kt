/*
 * Shows a two-option choice for whether cargo in a batch order is oversized, plus a help icon.
 * Taps do not restyle the view itself: they only report "1" or "0" through
 * addOrderBigCargoViewBlock. The host must update its request data and call setBatchData, which
 * highlights the selected option and shows or hides the extra section.
 */
package com.zalravo.cargo_owner.deliver.addorder.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ReqAddHugeOrderForSeniorConsignor
import com.zalravo.comm.utils.ex.setVisible

class AddBatchOrderBigCargoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Gets "1" from the big option row and "0" from the not-big option. These are the same values
     * that setBatchData compares bulkCargoFlag against.
     */
    var addOrderBigCargoViewBlock :(bigVehicle: String) ->Unit = {}
    /**
     * Gets a fixed Chinese definition of oversized cargo when the question icon is tapped; the
     * host decides how to display it.
     */
    var viewClickBlock: (String) -> Unit = {}
    init {
        orientation = VERTICAL
        setBackgroundColor(Color.WHITE)
        // Inflating into this must come before initView, because every findViewById in this class
        // looks up children of the inflated layout.
        LayoutInflater.from(getContext()).inflate(R.layout.deliver_batch_add_order_big_cargo_view, this)
        initView()
    }

    private fun initView() {
      findViewById<LinearLayout>(R.id.llAddOrderBigCargoBig).setOnClickListener {
          addOrderBigCargoViewBlock.invoke("1")
      }
        findViewById<TextView>(R.id.addOrderBigCargoUnBig).setOnClickListener {
            addOrderBigCargoViewBlock.invoke("0")
        }
        findViewById<ImageView>(R.id.ivQuestionView).setOnClickListener {
            viewClickBlock.invoke("大件货物是指装载轮廓尺寸超过公路、公路桥梁、公路隧道的限界标准的不可解体货物。")
        }
    }
    /**
     * Only the big option row is hidden; the not-big option stays visible.
     */
    fun setBigView(isVisible: Boolean) {
        findViewById<LinearLayout>(R.id.llAddOrderBigCargoBig).setVisible(isVisible)
    }
    fun setBatchData(mData:ReqAddHugeOrderForSeniorConsignor) {
        // Any value other than "1", including an empty string, takes the not-big branch and hides
        // addOrderBigCargoView1.
        if (mData.hugeOrderInfo.bulkCargoFlag == "1") {
            findViewById<LinearLayout>(R.id.llAddOrderBigCargoBig)
                .setBackgroundResource(R.drawable.file_f2f6ff_3372fd_stroke_corner2)
            findViewById<TextView>(R.id.addOrderBigCargoBig).setTextColor(
            ContextCompat.getColor(context, R.color.color_3E7BFF)
            )
            findViewById<TextView>(R.id.addOrderBigCargoUnBig).setBackgroundResource(R.drawable.file_f6f6f6_stroke_corner2)
            findViewById<TextView>(R.id.addOrderBigCargoUnBig).setTextColor(
            ContextCompat.getColor(context, R.color.text_33)
            )
            findViewById<LinearLayout>(R.id.addOrderBigCargoView1).setVisible(true)
        } else {
            findViewById<LinearLayout>(R.id.llAddOrderBigCargoBig)
                .setBackgroundResource(R.drawable.file_f6f6f6_stroke_corner2)
            findViewById<TextView>(R.id.addOrderBigCargoBig).setTextColor(
                ContextCompat.getColor(context, R.color.text_33)
            )
            findViewById<TextView>(R.id.addOrderBigCargoUnBig).setBackgroundResource(
                R.drawable.file_f2f6ff_3372fd_stroke_corner2
            )
            findViewById<TextView>(R.id.addOrderBigCargoUnBig).setTextColor(
                ContextCompat.getColor(context, R.color.color_3E7BFF)
            )
            findViewById<LinearLayout>(R.id.addOrderBigCargoView1).setVisible(false)

        }
    }
}
