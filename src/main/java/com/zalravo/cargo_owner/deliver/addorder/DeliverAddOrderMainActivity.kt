/*
 * Hosts a two-tab screen whose toolbar switches between a new-goods form fragment and a drafts
 * fragment inside one frame layout. bindView sets up the toolbar and initData opens tab 0. Each
 * fragment is created the first time its tab is chosen and is afterwards only hidden or shown, so
 * it keeps its state across tab changes. showingIndex is shared by back handling and the left
 * button, so leaving from tab 0 asks for confirmation. Success callbacks set RESULT_OK and close
 * the screen, while drafts-tab events only record which order type the drafts fragment starts
 * with.
 */
package com.zalravo.cargo_owner.deliver.addorder

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverNewGoodsNormalDialog
import com.zalravo.cargo_owner.deliver.addorder.model.DeliverAddOrderMainModel
import com.zalravo.cargo_owner.deliver.configuration.activity.DeliverOrderRuleConfigActivity
import com.zalravo.cargo_owner.deliver.drafts.ui.DeliverDraftsMainFragment
import com.zalravo.cargo_owner.libcomm.event.EventNewGoodsSuccess
import com.zalravo.cargo_owner.libcomm.event.deliver.EventChangeDrafts
import com.zalravo.cargo_owner.libcomm.event.deliver.EventSaveDraftsSuccess
import com.zalravo.cargo_owner.libcomm.widget.toolbar.CommTabToolbar
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.lib_zstatistics.sdk.ZStatistics

open class DeliverAddOrderMainActivity : BaseActivity<DeliverAddOrderMainModel>() {

    override fun getLayout(): Int = R.layout.deliver_add_order_main_activity

    override fun bindView(savedInstanceState: Bundle?) {
        initToolbar()
    }

    override fun initData() {
        switchTab(0)
    }

    /**
     * On tab 0 the screen finishes only from the dialog callback. The drafts tab uses the default
     * back behavior.
     */
    override fun onBackPressed() {
        if (showingIndex == 0) {
            showDialog(DeliverNewGoodsNormalDialog.cancelDialog {
                finish()
            })
        } else {
            super.onBackPressed()
        }
    }

    private fun initToolbar() {
        var toolbar = findViewById<CommTabToolbar>(R.id.comm_tab_toolbar)
        toolbar.setLeftBtn()
        toolbar.setRightBtn(R.drawable.add_order_icon_1)
        // The right button stays hidden while tab 0 shows first. onChoose makes it visible only
        // when index is 1.
        toolbar.setRightBtnVisible(false)
        toolbar.setData(listOf("发新货", "草稿箱"))
        toolbar.mListener = object : CommTabToolbar.Listener() {
            override fun onClickLeft(v: View) {
                if (showingIndex == 0) {
                    showDialog(DeliverNewGoodsNormalDialog.cancelDialog {
                        finish()
                    })
                } else {
                    finish()
                }
            }

            override fun onClickRight(v: View) {
                super.onClickRight(v)
                DeliverOrderRuleConfigActivity.start(this@DeliverAddOrderMainActivity)
            }

            override fun onClickRightText(v: View) {

            }

            // switchTab treats index 0 as the new-goods fragment and index 1 as the drafts
            // fragment, matching the title order given to setData.
            override fun onChoose(index: Int, title: String) {
                switchTab(index)
                toolbar.setRightBtnVisible(index == 1)
                if (index == 1) {
                    ZStatistics.onViewClick("fbyd", "fbyd_cgxtab")
                }
            }
        }
    }


    private var newGoodsFragment: DeliverAddOrderMainFragment? = null
    private var draftsFragment: DeliverDraftsMainFragment? = null
    /**
     * Set by switchTab before any fragment work, and read by back and left-button handling.
     */
    private var showingIndex = 0
    /**
     * Read only when the drafts fragment is first created. Later changes from onEventChangeDrafts
     * are not passed to a fragment that already exists.
     */
    private var draftsShowingOrderType = "0"


    /**
     * Hides every created fragment, then reveals the chosen one, all in one commit. Example:
     * choosing tab 1 the first time hides the new-goods fragment, then adds, hides and shows the
     * drafts fragment. Any other index still updates showingIndex but leaves every fragment
     * hidden.
     */
    private fun switchTab(tabIndex: Int) {
        showingIndex = tabIndex

        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()

        hideFragments(transaction)

        when (tabIndex) {
            0 -> {
                if (newGoodsFragment == null) {
                    // An empty string is passed when the activity was started without the
                    // outOrderNumber extra.
                    newGoodsFragment = DeliverAddOrderMainFragment.instance(this, outOrderNumber ?: "")
                    transaction.add(R.id.deliver_add_order_main_activity_frame_layout, newGoodsFragment!!)
                    transaction.hide(newGoodsFragment!!)
                }
                transaction.show(newGoodsFragment!!)
            }
            1 -> {
                if (draftsFragment == null) {
                    // 2 is the comeType that onEventChangeDrafts accepts; events with any other
                    // value are ignored.
                    draftsFragment = DeliverDraftsMainFragment.instance(this, 2, draftsShowingOrderType)
                    transaction.add(R.id.deliver_add_order_main_activity_frame_layout, draftsFragment!!)
                    transaction.hide(draftsFragment!!)
                }
                transaction.show(draftsFragment!!)
            }
        }

        transaction.commit()
    }

    private fun hideFragments(transaction: FragmentTransaction) {
        newGoodsFragment?.let {
            transaction.hide(it)
        }
        draftsFragment?.let {
            transaction.hide(it)
        }
    }

    /**
     * Annotated callback without parameters that reports RESULT_OK to the caller and closes the
     * screen.
     */
    @LiveDataMatch
    open fun onEventNewGoodsSuccess() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    @RxBusEvent(from = "发新货成功")
    open fun onEventNewGoodsSuccess(data: EventNewGoodsSuccess) {
        setResult(Activity.RESULT_OK)
        finish()
    }

    @RxBusEvent(from = "草稿箱 当前显示的tab")
    open fun onEventChangeDrafts(data: EventChangeDrafts) {
        if (data.comeType != 2) {
            return
        }
        // Affects only the next time the drafts fragment is created.
        draftsShowingOrderType = data.orderType
    }

    @RxBusEvent(from = "保存草稿成功")
    open fun onEventSaveDraftsSuccess(data: EventSaveDraftsSuccess) {
        setResult(Activity.RESULT_OK)
        finish()
    }

    companion object {

        /**
         * Extra key read lazily into outOrderNumber.
         */
        const val OUT_ORDER_NUMBER = "outOrderNumber"

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, DeliverAddOrderMainActivity::class.java))
        }

        /**
         * With the default requestCode of -1, Android delivers no result back to the caller.
         */
        @JvmOverloads
        @JvmStatic
        fun start(fragment: Fragment, requestCode: Int = -1) {
            fragment.startActivityForResult(Intent(fragment.context, DeliverAddOrderMainActivity::class.java), requestCode)
        }

        @JvmOverloads
        @JvmStatic
        fun start(activity: Activity, outOrderNumber: String, requestCode: Int = -1) {
            val intent = Intent(activity, DeliverAddOrderMainActivity::class.java)
            intent.putExtra(OUT_ORDER_NUMBER, outOrderNumber)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Read on first access, which is the first build of the new-goods fragment. It is null when
     * the extra is absent.
     */
    private val outOrderNumber: String? by lazy {
        intent.getStringExtra(OUT_ORDER_NUMBER)
    }
}
