/*
 * Non-cancelable dialog that takes an SMS verification code for an ELogin and runs a resend
 * countdown. showDialog shows it, clears leftover input and calls countTime, which ticks once a
 * second on the main thread and keeps tv_msg_code disabled until the count ends. A single click
 * handler routes resend, commit and close; setLogin must run before resend or commit is clicked.
 */
package com.zalravo.plugin.wisdom.scancash.authenticationdialog

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.zalravo.cargo_owner.libcomm.widget.authenticationdialog.WisdomVerifyCodeView
import com.zalravo.comm.data.entity.ELogin
import com.zalravo.comm.ui.BaseDialog
import com.zalravo.plugin.wisdom.R

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

class WisdomAuthenticationDialog : BaseDialog() {

    companion object {
        /**
         * Countdown length in seconds; the timer emits COUNT_TIME + 1 values, from 120 down to 0.
         */
        private const val COUNT_TIME = 120
    }


    private var disposable: Disposable? = null

    /**
     * lateinit: a resend or commit click before setLogin throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var login: ELogin
    private var mListener: Listener? = null

    override fun getDialogLayout(): Int {
        return R.layout.wisdom_authentication_dialog
    }

    override fun bindView(view: View, savedInstanceState: Bundle?) {
        initView()
    }

    fun setLogin(login: ELogin) {
        this.login = login
    }

    override fun isCancelable(): Boolean = false

    override fun isCancelableOnTouchOutside(): Boolean = false

    override fun getDialogTag(): String? = "WisdomAuthenticationDialog"


    /**
     * Disposing stops the countdown from updating the views of a dismissed dialog; any exception
     * from dispose is only printed.
     */
    override fun dismiss() {
        super.dismiss()
        try {
            if (null != disposable && null != disposable && !disposable!!.isDisposed) {
                disposable!!.dispose()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun showDialog(fragmentActivity: FragmentActivity) {
        show(fragmentActivity)
        // Clears a code left from an earlier showing; the safe calls skip this when view is still
        // null.
        if (!TextUtils.isEmpty(view?.findViewById<WisdomVerifyCodeView>(R.id.verify_code_view)?.inputValue)) {
            view?.findViewById<WisdomVerifyCodeView>(R.id.verify_code_view)?.clearText()
        }
        countTime()
    }

    fun showDialog(fragment: Fragment) {
        show(fragment)
        if (!TextUtils.isEmpty(view?.findViewById<WisdomVerifyCodeView>(R.id.verify_code_view)?.inputValue)) {
            view?.findViewById<WisdomVerifyCodeView>(R.id.verify_code_view)?.clearText()
        }
        countTime()
    }

    private fun countTime() {
        // Stops any running countdown so two timers never write to the same label.
        if (null != disposable && null != disposable) {
            disposable?.dispose()
        }
        // Tick n maps to COUNT_TIME - n, so tick 0 shows 120 and tick 120 shows 0; take(121) then
        // ends the stream and calls onComplete.
        Observable.interval(0, 1, TimeUnit.SECONDS)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .map { aLong ->
                COUNT_TIME - aLong.toInt()
            }
            .take(COUNT_TIME + 1.toLong())
            .subscribe(object : Observer<Int> {
                // Runs before the first tick, so the label is disabled and greyed at once; keeping
                // d lets countTime and dismiss cancel it.
                override fun onSubscribe(d: Disposable) {
                    this@WisdomAuthenticationDialog.disposable = d
                    view?.findViewById<TextView>(R.id.tv_msg_code)?.apply {
                        text = COUNT_TIME.toString() + "秒后重新获取短信验证码"
                    }
                    view?.findViewById<TextView>(R.id.tv_msg_code)?.apply {
                        isEnabled = false
                    }
                    view?.findViewById<TextView>(R.id.tv_msg_code)?.apply {
                        setTextColor(Color.parseColor("#999999"))
                    }
                }

                override fun onNext(integer: Int) {
                    view?.findViewById<TextView>(R.id.tv_msg_code)?.apply {
                        text = "($integer" + "s)后重新获取短信验证码"
                    }
                }

                override fun onError(e: Throwable) {

                }

                // Reached only after all ticks; a disposed timer never gets here, so an early
                // cancel leaves the label disabled.
                override fun onComplete() {
                    view?.findViewById<TextView>(R.id.tv_msg_code)?.apply {
                        text = "重新获取短信验证码"
                    }
                    view?.findViewById<TextView>(R.id.tv_msg_code)?.apply {
                        isEnabled = true
                    }
                    view?.findViewById<TextView>(R.id.tv_msg_code)?.apply {
                        setTextColor(Color.parseColor("#3C75ED"))
                    }
                }
            })
    }


    /**
     * Commit starts disabled and autoCommit sets it from the complete flag, so it is only enabled
     * once the code view reports complete input.
     */
    private fun initView() {
        view!!.findViewById<ImageView>(R.id.img_close).setOnClickListener(onClickListener)
        view!!.findViewById<WisdomVerifyCodeView>(R.id.verify_code_view)?.setListener(object : WisdomVerifyCodeView.Listener {
            override fun autoCommit(inputText: String?, complete: Boolean) {
                view!!.findViewById<TextView>(R.id.btn_commit).isEnabled = complete
            }
        })
        view!!.findViewById<TextView>(R.id.btn_commit).setOnClickListener(onClickListener)
        view!!.findViewById<TextView>(R.id.btn_commit).isEnabled = false
        view!!.findViewById<TextView>(R.id.tv_msg_code)?.setOnClickListener(onClickListener)
    }

    /**
     * Returns this so the call can be chained.
     */
    fun setListener(mListener: Listener): WisdomAuthenticationDialog {
        this.mListener = mListener
        return this
    }

    interface Listener {
        fun onClose()
        fun onCommit(login: ELogin, inputValue: String)
        fun onReSendCode(login: ELogin)
    }


    /**
     * Resend notifies the listener, then clears the input and restarts the countdown; commit
     * passes the current inputValue only when a listener is set.
     */
    private val onClickListener = View.OnClickListener { v ->
        when (v.id) {
            R.id.tv_msg_code -> {
                mListener?.onReSendCode(login)
                view?.findViewById<WisdomVerifyCodeView>(R.id.verify_code_view)?.clearText()
                countTime()
            }
            R.id.img_close -> dismiss()
            R.id.btn_commit -> if (null != mListener) {
                view?.findViewById<WisdomVerifyCodeView>(R.id.verify_code_view)?.run {
                    mListener?.onCommit(login, this.inputValue)
                }
            }
        }
    }
}
