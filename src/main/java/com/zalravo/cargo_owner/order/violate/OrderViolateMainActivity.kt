/*
 * Builds a two-tab screen whose tabs are both OrderViolateFragmentApply instances, differing only
 * in finish flag "0" for the first tab and "1" for the second, and lets the user search them by
 * order number. Search text reaches the fragments only through the RxBus: the debounced text
 * watcher and the search button both post an EventSearchViolate carrying the selected tab index
 * and the trimmed text. bindView wires the button, the toolbar action and the watcher before
 * building the tabs, and the watcher reads the tab layout only when it fires.
 */
package com.zalravo.cargo_owner.order.violate

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.jakewharton.rxbinding2.widget.RxTextView
import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.violate.event.EventSearchViolate
import com.zalravo.cargo_owner.order.violate.fragment.OrderViolateFragmentApply
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.widget.AppToolber
import com.zalravo.comm.widget.EditTextCloseView
import com.zalravo.comm.widget.tablayout.CommonTabEntity

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.util.ArrayList
import java.util.concurrent.TimeUnit

class OrderViolateMainActivity : BaseActivity<BaseViewModel>() {

    /**
     * Kept index-aligned with tabEntitys, because setTabData pairs the entry at position i with
     * the fragment at position i; tab 0 therefore shows the finish-flag "0" fragment.
     */
    private val fragments: ArrayList<Fragment> = ArrayList()
    private val tabEntitys: ArrayList<CustomTabEntity> = ArrayList()

    override fun getLayout() = R.layout.order_violate_main_activity

    override fun bindView(savedInstanceState: Bundle?) {
        bindClickEvent(findViewById<TextView>(R.id.btn_search))

        findViewById<AppToolber>(R.id.appToolbar).setRightOnClickListener {
            AMainServer.getPluginServer().openRNActivity(this, "ViolateFilterPage")
        }
        // RxBinding also emits the current text on subscription, so an event with the initial text
        // is posted about a second after binding; after that, each burst of typing yields one
        // event 1 second after the last keystroke.
        RxTextView.textChanges(findViewById(R.id.search_title)).map {
            it.toString()
        }.debounce(1, TimeUnit.SECONDS)
            .subscribe(object : Observer<String> {

                override fun onSubscribe(d: Disposable) {
                    putDisposable(d)
                }

                override fun onNext(t: String) {
                    val tabLayout = findViewById<CommonTabLayout>(R.id.common_tab_layout)
                    val index = tabLayout.currentTab
                    // Unlike the button path, empty text is posted here, so clearing the box also
                    // produces an event with empty content.
                    val content = t.trim()
                    RxBusEventManager.postEvent(EventSearchViolate(index, content))
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }

            })

        initCommonTab()

    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.btn_search -> {
                val content = findViewById<EditTextCloseView>(R.id.search_title).text.toString().trim()
                // Blank or whitespace-only input shows a toast and posts nothing.
                if (TextUtils.isEmpty(content)) {
                    showDialogToast("请输入运单号查询")
                    return
                }
                val tabLayout = findViewById<CommonTabLayout>(R.id.common_tab_layout)
                val index = tabLayout.currentTab

                RxBusEventManager.postEvent(EventSearchViolate(index, content))

            }
        }
    }

    override fun initData() {
    }

    private fun initCommonTab() {
        val commonTabEntity1 = CommonTabEntity().apply {
            title = "申请中"
        }
        val commonTabEntity2 = CommonTabEntity().apply {
            title = "历史记录"
        }
        tabEntitys.add(commonTabEntity1)
        tabEntitys.add(commonTabEntity2)

        val fragment1 = Fragment.instantiate(this, OrderViolateFragmentApply::class.java.name) as OrderViolateFragmentApply
        fragment1.setFinishFlag("0")
        // Captures the search box text once, when the tab is built; later searches arrive only
        // through EventSearchViolate.
        fragment1.searchOrderId = findViewById<EditTextCloseView>(R.id.search_title).text.toString().trim()
        fragments.add(fragment1)
        val fragment2 = Fragment.instantiate(this, OrderViolateFragmentApply::class.java.name) as OrderViolateFragmentApply
        fragment2.setFinishFlag("1")
        fragment2.searchOrderId = findViewById<EditTextCloseView>(R.id.search_title).text.toString().trim()
        fragments.add(fragment2)

        val tabLayout = findViewById<CommonTabLayout>(R.id.common_tab_layout)
        tabLayout.setTabData(tabEntitys, this, R.id.frame_layout, fragments);

    }

    companion object {


        /**
         * Each start overload builds an explicit intent for this screen with no extras, and the
         * safe call skips startActivity when the argument is null.
         */
        fun start(context: Context?) {
            val intent = Intent(context, OrderViolateMainActivity::class.java)
            context?.startActivity(intent)
        }

        @JvmStatic
        fun start(fragment: Fragment?) {
            val intent = Intent(fragment?.context, OrderViolateMainActivity::class.java)
            fragment?.startActivity(intent)
        }

        @JvmStatic
        fun start(activity: Activity?) {
            val intent = Intent(activity, OrderViolateMainActivity::class.java)
            activity?.startActivity(intent)
        }
    }

}
