/*
 * Holds the user on a waiting notice whose countdown length depends on fData's order list, then
 * lets them confirm through onSureBlock. bindView disables signView6 and starts a CountDownTimer
 * that rewrites signView2 each second and enables the button at the end. onDestroyView cancels
 * that timer, so no callback touches a view that is gone.
 */
package com.zalravo.cargo_owner.freight.dialog

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView

import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.freight.req.RspQueryMessageServiceMoney
import com.zalravo.comm.ui.BaseDialog

class  FreightWithDrawDialog7(val mContext: Context?,  var fData: RspQueryMessageServiceMoney?,  var onSureBlock:()-> Unit) : BaseDialog() {

    // The system restores a shown dialog after a rotation through this constructor; the restored
    // dialog has no order list and its button does nothing.
    constructor() : this(null, null, {})

    override fun getDialogLayout(): Int {
        return R.layout.freight_with_draw_dialog_7
    }

    override fun getDialogTag(): String {
        return "FreightSignDialog1"
    }

    /**
     * Returning false means a tap outside the box cannot close the dialog while the countdown
     * runs.
     */
    override fun isCancelableOnTouchOutside(): Boolean {
        return false
    }

    private var countDownTimer:CountDownTimer? = null
    override fun bindView(view: View, bundle: Bundle?) {
        reAdjustView(35, 0)
        getView().findViewById<TextView>(R.id.signView6).isEnabled = false
        getView().findViewById<TextView>(R.id.signView6).alpha = 0.5f
        getView().findViewById<TextView>(R.id.signView6).setOnClickListener {
            // The isEnabled check also guards the callback, so onSureBlock runs only after the
            // countdown has finished, or at once when no orders are listed.
            if(getView().findViewById<TextView>(R.id.signView6).isEnabled)onSureBlock.invoke()
        }

        // One second of waiting per order; the button stays disabled until the countdown ends
        val countTime = fData?.data?.orderList?.size ?: 0
        if(countTime > 0) {
            getView().findViewById<TextView>(R.id.signView2).text = "合同生成预计需要【${countTime}s】，请耐心等待!"

            // For example, 3 orders give a 3000 ms timer with 1000 ms ticks. The text starts at
            // 3s, and each tick shows millisUntilFinished divided by 1000 and rounded down, so a
            // tick at 2999 ms shows 2s.
            countDownTimer = object :CountDownTimer(countTime * 1000L,1000L){
                override fun onTick(millisUntilFinished: Long) {
                    val countTime = (millisUntilFinished / 1000).toInt();
                    getView().findViewById<TextView>(R.id.signView2).text = "合同生成预计需要【${countTime}s】，请耐心等待!"
                }

                override fun onFinish() {
                    getView().findViewById<TextView>(R.id.signView2).text = "合同生成完成，请点击按钮继续!"
                    getView().findViewById<TextView>(R.id.signView6).isEnabled = true
                    getView().findViewById<TextView>(R.id.signView6).alpha = 1f
                }
            }?.start()
        }else{
            // With an empty or missing list, no timer is created and the button is enabled at
            // once, with a placeholder in place of the time.
            getView().findViewById<TextView>(R.id.signView2).text = "合同生成预计需要【--s】，请耐心等待!"
            getView().findViewById<TextView>(R.id.signView6).isEnabled = true
            getView().findViewById<TextView>(R.id.signView6).alpha = 1f
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling here stops any later onTick or onFinish call, which would otherwise look up
        // views through getView() after the view has been destroyed.
        countDownTimer?.cancel()
        countDownTimer = null
    }
}
