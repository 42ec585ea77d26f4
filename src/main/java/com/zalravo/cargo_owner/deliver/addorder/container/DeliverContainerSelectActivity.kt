/*
 * Lets the user pick one container from a full-window list and pass it on to the container list
 * screen. initData asks the view model for the containers, and the result comes back through the
 * LiveDataMatch method. That method replaces the adapter data and shows either the confirm button
 * or an empty page with an add link. Tapping a row's imgSelect child marks it in the adapter.
 * Confirming forwards that item, plus the index the caller supplied through jumpUi, and then
 * closes this screen. A successful add-container bus event triggers a fresh query.
 */
package com.zalravo.cargo_owner.deliver.addorder.container

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.container.adapter.DeliverContainerSelectAdapter
import com.zalravo.cargo_owner.deliver.addorder.container.model.DeliverContainerSelectModel
import com.zalravo.cargo_owner.deliver.addorder.container.req.RxBusAddContainer
import com.zalravo.cargo_owner.deliver.addorder.req.container.ContainerList
import com.zalravo.cargo_owner.deliver.addorder.req.container.Rsp35QueryMobileContainerHugeOrderCommonInfo
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.itemdecoration.SpaceItemDecoration
import kotlinx.android.synthetic.main.deliver_container_select_activity.*

import java.util.ArrayList

class DeliverContainerSelectActivity :
    BaseActivityV1<DeliverContainerSelectModel>() {

    private val mAdapter = DeliverContainerSelectAdapter()
    private val index by lazy { intent.getIntExtra(EXTRA_INDEX_INT, -1) }

    /**
     * This view is inflated once in bindView and attached to the adapter only when a query returns
     * no rows.
     */
    private var emptyView: View?=null

    override fun getLayout(): Int {
        return R.layout.deliver_container_select_activity
    }

    override fun bindView(bundle: Bundle?) {
        setWindowFullScreen()
        bindClickEvent(tvAdd)
        bindClickEvent(ivClose)
        bindClickEvent(tvSelectContainer)
        // The view is inflated with no parent. Its add link opens the same add screen as tvAdd.
        this.emptyView = View.inflate(this, R.layout.deliver_container_select_empty_page, null)
        this.emptyView?.findViewById<TextView>(R.id.tvAddContainer)?.setOnClickListener {
            DeliverContainerAddActivity.jumpUi(this)
        }

        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.addItemDecoration(SpaceItemDecoration(ResUtil.dp2px(0f)))
        mAdapter.bindToRecyclerView(recyclerView)
        recyclerView.adapter = mAdapter
        // Selection is driven by child-view clicks, because the plain row click handler below does
        // nothing.
        recyclerView.addOnItemTouchListener(onItemClickListener)
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.tvAdd -> {
                DeliverContainerAddActivity.jumpUi(this)
            }
            R.id.ivClose -> {
                finish()
            }
            R.id.tvSelectContainer -> {
                // A null result means no row has been marked yet, so the user gets a toast and
                // stays on this screen.
                val result = mAdapter.getSwitchItem()
                if (result == null) {
                    showDialogToast("请选择集装箱!")
                } else {
                    // Passes the chosen container, an empty list and the caller's index (-1 if
                    // none was given). The screen then finishes, so going back skips this picker.
                    DeliverContainerListActivityV1.jumpUi(this, DELIVER_SWITCH_REQUEST_CODE, result,ArrayList(), obtainIndex(intent))
                    finish()
                }

            }
        }
    }

    /**
     * 设置窗口全面屏
     */
    private fun setWindowFullScreen() {
        // Overrides the window's layout params so that it fills the screen in both width and
        // height.
        val attributes = window.attributes.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
        }
        window.attributes = attributes
    }

    override fun initData() {
        // This is the initial load. The response is delivered to
        // onReq35QueryMobileContainerHugeOrderCommonInfo.
        viewModel?.queryContainerList()
    }

    private val onItemClickListener = object : OnItemClickListener() {
        override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        }

        override fun onItemChildClick(
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            super.onItemChildClick(adapter, view, position)
            // Only taps on imgSelect change the selection. The adapter is given the row position.
            if (view.id == R.id.imgSelect) {
                mAdapter.setSwitchItem(position)
            }
        }
    }

    @LiveDataMatch
    fun onReq35QueryMobileContainerHugeOrderCommonInfo(data: Rsp35QueryMobileContainerHugeOrderCommonInfo) {
        // Replaces all rows. When the result has zero rows, the confirm button is hidden and the
        // empty page is shown; otherwise the button is made visible again.
        mAdapter.setNewData(data.containerList)
        if (mAdapter.data.size <= 0) {
            ViewUtil.setVisible(tvSelectContainer,false)
            mAdapter.setEmptyView(emptyView)
        }else {
            ViewUtil.setVisible(tvSelectContainer,true)
        }
    }

    @RxBusEvent(from = "发集装箱新增集装箱")
    fun onAddContainerSuccess(data: RxBusAddContainer) {
        // Reloads only when the event reports success, so a failed add leaves the list as it is.
        if (data.success) {
            viewModel?.queryContainerList()
        }
    }

    companion object {
        const val DELIVER_SWITCH_REQUEST_CODE = 256
        const val EXTRA_INDEX_INT : String = "extra_index_int"
        private const val DELIVER_SWITCH_DATA_V1: String = "deliver_switch_data_v1"
        private const val DELIVER_SWITCH_DATA_V2: String = "deliver_switch_data_v2"

        /**
         * Starts the picker for a result. The index is stored under EXTRA_INDEX_INT, and
         * obtainIndex reads it back later.
         */
        @JvmStatic
        fun jumpUi(
            activity: Activity,
            requestCode: Int,
            index:Int
        ) {
            val intent = Intent(activity,DeliverContainerSelectActivity::class.java)
            intent.putExtra(EXTRA_INDEX_INT,index)
            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * Returns null when the intent is null or lacks the single-container extra.
         */
        @JvmStatic
        fun receiptDataV1(data: Intent?): ContainerList? {
            return data?.getParcelableExtra(DELIVER_SWITCH_DATA_V1)
         }

        /**
         * Returns null when the intent is null or lacks the list extra.
         */
        @JvmStatic
        fun receiptDataV2(data: Intent?): ArrayList<ContainerList>? {
            return data?.getParcelableArrayListExtra(DELIVER_SWITCH_DATA_V2)
        }

        /**
         * Yields -1 both when the intent is null and when the extra is absent.
         */
        fun obtainIndex(intent:Intent?) = intent?.getIntExtra(EXTRA_INDEX_INT, -1) ?: -1
    }
}
