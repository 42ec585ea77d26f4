/*
 * Collects a reason text for signing off one order or a batch of orders. The text starts from the
 * launching intent and can be edited by hand or filled from radio presets. A caller opens the
 * screen with start, which puts a single id under "orderId", or with starts, which puts the ids
 * under "orderIds"; both also pass the earlier text under the reason key. The sure button sends
 * the text to the view model's doSign or doSignOrders, and onDoSignSuccess then posts
 * RxBusDoSign(true) and returns RESULT_OK. The toolbar's right button instead hands back the
 * trimmed text in the reason extra without calling the model.
 */
package com.zalravo.cargo_owner.order.express

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.RadioGroup
import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.express.model.OrderExpressMainReasonModel
import com.zalravo.cargo_owner.order.express.req.RxBusDoSign
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.keyboard.KeyboardUtil
import kotlinx.android.synthetic.main.order_express_main_reason_activity.*
import kotlin.jvm.JvmStatic

class OrderExpressMainReasonActivity : BaseActivity<OrderExpressMainReasonModel>(),
    RadioGroup.OnCheckedChangeListener {


    override fun getLayout(): Int = R.layout.order_express_main_reason_activity

    override fun bindView(bundle: Bundle?) {
        // Writes the text into the same intent that launched the screen, so the caller reads it
        // under the reason key, and the id extras go back unchanged.
        toolbar.setRightOnClickListener {
            intent.putExtra(ORDER_EXPRESS_REASON_STRING, edit_code.text.toString().trim())
            setResult(Activity.RESULT_OK, intent)
            KeyboardUtil.hideKeyboard(this)
            finish()
        }
        // The length filter keeps input at 50 characters, so the guard in afterTextChanged
        // normally passes and the counter reads, for example, "12/50".
        edit_code.filters = arrayOf(InputFilter.LengthFilter(50))
        edit_code.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (s.length > 50) return
                tv_code_size.text = s.length.toString() + "/50"
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


            }

        })
        // Both views are handled in onSingleClick.
        bindClickEvent(tv_cancel)
        bindClickEvent(tv_sure)

        // Choosing a preset replaces whatever the user typed, which also fires the TextWatcher and
        // updates the counter.
        check_rg.setOnCheckedChangeListener(this@OrderExpressMainReasonActivity)
    }

    override fun initData() {
        edit_code.setText(orderMark)
        tv_code_size.text = "${orderMark.length}/50"
    }

    /**
     * Back asks for confirmation first; only the OK button leaves, through the base onBackPressed.
     */
    override fun onBackPressed() {
        showDialog(DialogBuilder().setMessage("确认取消吗？").setGravity(Gravity.CENTER).setOkListener { dig, _ ->
            dig.dismiss()
            super.onBackPressed()
        })
    }


    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.tv_cancel -> {
                showDialog(DialogBuilder().setMessage("确认取消吗？").setGravity(Gravity.CENTER).setOkListener { dig, _ ->
                    dig.dismiss()
                    finish()
                })
            }
            R.id.tv_sure -> {
                // This local value shadows the lazy orderMark property: it is the trimmed current
                // field text, not the launch extra.
                val orderMark = edit_code.text.toString().trim()
                if (TextUtils.isEmpty(orderMark)) {
                    showToast("请输入回单签收原因!")
                    return
                }
                // orderId wins when both are set; if both are empty, nothing happens and the
                // screen stays open.
                if (!TextUtils.isEmpty(orderId)) {
                    viewModel?.doSign(orderMark, orderId)
                } else if (!TextUtils.isEmpty(orderIds)) {
                    viewModel?.doSignOrders(orderMark, orderIds)
                }
            }
        }
    }


    @LiveDataMatch
    fun onDoSignSuccess() {
        // Tells other subscribers that signing finished, before returning the result to the
        // caller.
        RxBusEventManager.postEvent(RxBusDoSign(true))
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Each lazy property reads its extra once, on first access; a missing extra becomes an empty
     * string, which onSingleClick treats as absent.
     */
    private val orderMark by lazy {
        obtainOrderMark(intent)
    }

    private val orderId: String by lazy {
        obtainOrderId(intent)
    }

    private val orderIds: String by lazy {
        obtainOrderIds(intent)
    }


    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // Reads the group's checked id rather than the checkedId parameter, so a null group
        // matches no branch.
        when (group?.checkedRadioButtonId) {
            R.id.xx_rb -> edit_code.setText("线下已送达")
            R.id.kd_rb -> edit_code.setText("快递已送达")
            R.id.qx_rb -> edit_code.setText("取消回单押金")
        }
    }

    companion object {

        /**
         * The same key carries the prefilled reason in and the edited reason back out.
         */
        private const val ORDER_EXPRESS_REASON_STRING = "order_express_reason_string"

        @JvmStatic
        fun start(activity: Activity?, selfComment: String?, s: String?, requestCode: Int) {
            val intent = Intent(activity, OrderExpressMainReasonActivity::class.java)
            intent.putExtra(ORDER_EXPRESS_REASON_STRING, selfComment)
            intent.putExtra("orderId", s)
            activity?.startActivityForResult(intent, requestCode)
        }

        @JvmStatic
        fun starts(activity: Activity?, selfComment: String?, s: String?, requestCode: Int) {
            val intent = Intent(activity, OrderExpressMainReasonActivity::class.java)
            intent.putExtra(ORDER_EXPRESS_REASON_STRING, selfComment)
            intent.putExtra("orderIds", s)
            activity?.startActivityForResult(intent, requestCode)
        }

        /**
         * Each obtain helper turns a null intent or a missing extra into "".
         */
        fun obtainOrderMark(intent: Intent?) = intent?.getStringExtra(ORDER_EXPRESS_REASON_STRING)
            ?: ""

        fun obtainOrderId(intent: Intent?): String {
            return intent?.getStringExtra("orderId") ?: ""
        }

        fun obtainOrderIds(intent: Intent?): String {
            return intent?.getStringExtra("orderIds") ?: ""
        }
    }
}
