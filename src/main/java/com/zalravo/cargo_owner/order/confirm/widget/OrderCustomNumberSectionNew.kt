/*
 * Displays the review details of one ReturnedOrderDetailBean: a rejection reason, a review result
 * label, a suggestion text, an optional abnormal-trajectory block and an editable self comment
 * with a counter. Each constructor inflates the same layout and routes clicks on the two deal
 * buttons to replaceable callback fields. setData pushes the bean into the child views, and
 * getSelfComment reads the edited comment back, both passing the comment through
 * StringUtils.replaceKE.
 */
package com.zalravo.cargo_owner.order.confirm.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvidor.lib.rx.ui.UtilRxView
import com.zalravo.cargo_owner.libcomm.utils.StringUtils
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.confirm.bean.ReturnedOrderDetailBean
import com.zalravo.cargo_owner.order.confirm.bean.isNotNullOrNotEmpty
import com.zalravo.comm.utils.ex.setVisible
import com.zalravo.comm.widget.EditWithCountView

/**
 * @Description :新的驳回区域
 */
class OrderCustomNumberSectionNew : ConstraintLayout {

    /**
     * The click handlers read these fields when a click arrives, so a block assigned after
     * construction still takes effect; the default does nothing.
     */
    var onDealClickBlock: () -> Unit = {}
    var onExceptionClickBlock: () -> Unit = {}

    /**
     * All three constructors repeat the same inflate-and-wire steps, so a change to the layout or
     * the buttons has to be made in each of them.
     */
    constructor(context: Context) : super(context) {
        inflate(context, R.layout.order_custom_number_section_new, this)
        UtilRxView.clicks(findViewById<TextView>(R.id.tv_deal), 500) {
            onDealClickBlock()
        }
        UtilRxView.clicks(findViewById<TextView>(R.id.tv_abnormal_trajectory_deal), 500) {
            onExceptionClickBlock()
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.order_custom_number_section_new, this)
        UtilRxView.clicks(findViewById<TextView>(R.id.tv_deal), 500) {
            onDealClickBlock()
        }
        UtilRxView.clicks(findViewById<TextView>(R.id.tv_abnormal_trajectory_deal), 500) {
            onExceptionClickBlock()
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflate(context, R.layout.order_custom_number_section_new, this)
        UtilRxView.clicks(findViewById<TextView>(R.id.tv_deal), 500) {
            onDealClickBlock()
        }
        UtilRxView.clicks(findViewById<TextView>(R.id.tv_abnormal_trajectory_deal), 500) {
            onExceptionClickBlock()
        }
    }

    /**
     * A null bean leaves every child view as it was, and any field not covered by a branch below
     * also keeps the state left by the previous call.
     */
    fun setData(bean: ReturnedOrderDetailBean?) {
        bean?.let {
            // The reason container and its text are shown or hidden together, driven by the same
            // isNotNullOrNotEmpty check on backRegectReason.
            findViewById<LinearLayout>(R.id.viewDeniedReason).setVisible(
                it.backRegectReason.isNotNullOrNotEmpty()
            )
            findViewById<TextView>(R.id.tvDeniedReason).setVisible(it.backRegectReason.isNotNullOrNotEmpty())
            findViewById<TextView>(R.id.tvDeniedReason).text = it.backRegectReason
            // Only the codes "0" to "3" get a label; any other value, including null, clears the
            // text rather than keeping an older label.
            when (it.orderReceiptCheckState) {
                "0" -> findViewById<TextView>(R.id.tv_verify_result).text = "待审核"
                "1" -> findViewById<TextView>(R.id.tv_verify_result).text = "回单异常"
                "2" -> findViewById<TextView>(R.id.tv_verify_result).text = "回单通过"
                "3" -> findViewById<TextView>(R.id.tv_verify_result).text = "回单打回"
                else -> findViewById<TextView>(R.id.tv_verify_result).text = ""
            }
            // Only "0" and "1" change the deal button; any other value, including null, leaves its
            // visibility as set by the layout or a previous call.
            when(it.orderReceiptToDealFlag) {
                "0" -> findViewById<TextView>(R.id.tv_deal).setVisible(false)
                "1" -> findViewById<TextView>(R.id.tv_deal).setVisible(true)
            }

            // A null or empty reason becomes an empty string, so the field never keeps text from
            // an earlier bean.
            if (TextUtils.isEmpty(it.orderReceiptItemReason)) {
                findViewById<TextView>(R.id.tv_suggestion_result).text = ""
            } else {
                findViewById<TextView>(R.id.tv_suggestion_result).text =
                    it.orderReceiptItemReason
            }
            // The abnormal-trajectory block appears only for the exact string "1"; inside it,
            // unlike the deal button above, every value other than "1" hides its deal button.
            if (it.orderTraceExceptionFlag == "1") {
                findViewById<ConstraintLayout>(R.id.cl_abnormal_trajectory).setVisible(true)

                when (it.orderTraceExceptionToDealFlag) {
                    "1" -> findViewById<TextView>(R.id.tv_abnormal_trajectory_deal).setVisible(true)
                    else -> findViewById<TextView>(R.id.tv_abnormal_trajectory_deal).setVisible(false)
                }

                if (TextUtils.isEmpty(it.orderTraceExceptionItemReason)) {
                    findViewById<TextView>(R.id.tv_abnormal_trajectory_result).text = ""
                } else {
                    findViewById<TextView>(R.id.tv_abnormal_trajectory_result).text =
                        it.orderTraceExceptionItemReason
                }
            } else {
                findViewById<ConstraintLayout>(R.id.cl_abnormal_trajectory).setVisible(false)
            }
            // selfComment passes through replaceKE before display and getSelfComment applies the
            // same call on the way out; orEmpty turns a null result into an empty field.
            findViewById<EditWithCountView>(R.id.orderReturnEditWithCountView).setContent(
                StringUtils.replaceKE(it.selfComment).orEmpty())
        }
    }

    /**
     * Returns the text as currently edited, not the bean's value, so unsaved edits are included.
     */
    fun getSelfComment(): String {
        return StringUtils.replaceKE(findViewById<EditWithCountView>(R.id.orderReturnEditWithCountView).getContent()).orEmpty()
    }
}
