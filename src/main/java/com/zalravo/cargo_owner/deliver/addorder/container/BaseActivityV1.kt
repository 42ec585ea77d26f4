/*
 * Base activity that fixes the setup order in onCreate and offers throttled click handling.
 * bindClickEvent routes clicks on a view to onSingleClick at most once per window of
 * defaultWindowDuration milliseconds.
 */
package com.zalravo.cargo_owner.deliver.addorder.container

import android.os.Bundle
import android.view.View
import com.jakewharton.rxbinding2.view.RxView
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.zalravo.comm.ui.UtilStatus
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

abstract class BaseActivityV1<VM : BaseViewModel> : AbstractLifecycleActivity<VM>() {
    protected val TAG = javaClass.simpleName

    protected var defaultWindowDuration = 500L

    private fun init() {

    }

    protected abstract fun bindView(savedInstanceState: Bundle?)

    protected abstract fun initData()

    protected abstract fun getLayout(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
        // The layout is set before bindView so subclasses can look up their views there, and
        // initData runs last, after the views are bound.
        setContentView(getLayout())
        initStatus()
        bindView(savedInstanceState)
        initData()
    }

    private fun bindClickEventOb(v: View): Observable<Any> {
        return RxView.clicks(v)
            .throttleFirst(defaultWindowDuration, TimeUnit.MILLISECONDS)//入参意味窗口时间内只会取第一个事件,过滤其他事件
    }

    protected fun bindClickEvent(v: View) =
        putDisposable(
            bindClickEventOb(v)
                .subscribe {
                    onSingleClick(v)
                }
        )

    protected open fun onSingleClick(v: View) {

    }

    /**
     * 初始化状态栏
     */
    protected fun initStatus() {
        UtilStatus.initStatus(this, -1)
    }
}
