/*
 * Base activity that fixes the setup order for its subclasses and gives them throttled click
 * binding. Subclasses supply the layout, view binding and data loading, and onCreate calls them in
 * a set sequence.
 */
package com.zalravo.plugin.wisdom.base

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.jakewharton.rxbinding2.view.RxView
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.zalravo.comm.ui.UtilStatus
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

abstract class WisdomBaseActivity<VM : BaseViewModel> : AbstractLifecycleActivity<VM>() {
    /**
     * Uses the runtime subclass name, so each subclass logs under its own name.
     */
    protected val TAG = javaClass.simpleName


    /**
     * Throttle window for clicks, in milliseconds; it is read when a view is bound, so change it
     * before calling bindClickEvent.
     */
    protected var defaultWindowDuration = 500L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The soft input mode is set before the content view, so the keyboard starts hidden and
        // the window pans rather than resizes.
        init()
        setContentView(getLayout())
        // The status bar is set up after the layout exists and before subclass binding; the -1 is
        // passed through unchanged.
        initStatus()
        bindView(savedInstanceState)
        initData()
    }

    private fun init() {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    protected abstract fun getLayout(): Int

    protected abstract fun bindView(savedInstanceState: Bundle?)

    protected abstract fun initData()


    /**
     * throttleFirst passes the first click and drops the rest for the window: with 500 ms, taps at
     * 0, 200 and 600 ms emit at 0 and 600 only.
     */
    private fun bindClickEventOb(v: View): Observable<Any> {
        return RxView.clicks(v)
            .throttleFirst(defaultWindowDuration, TimeUnit.MILLISECONDS)
    }

    protected fun bindClickEvent(v: View) {
        // The subscription goes to putDisposable rather than being dropped.
        putDisposable(bindClickEventOb(v).subscribe { onSingleClick(v) })
    }

    protected fun onSingleClick(v: View) {

    }

    protected fun initStatus() {
        UtilStatus.initStatus(this, -1)
    }
}
