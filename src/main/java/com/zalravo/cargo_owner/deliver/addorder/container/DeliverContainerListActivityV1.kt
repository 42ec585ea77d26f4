/*
 * Edits the rows of one chosen container type and sends the finished rows back over RxBus instead
 * of as an activity result. jumpUi packs the chosen item, the existing rows and an index into the
 * intent, and initData unpacks them into the adapter. Add appends a row copied from switchItem,
 * and trash removes a row. After either change, row 0 is rebound once the row count crosses one.
 * Save runs checkAll, then posts RxBusAddContainerData with seletList, switchItem and the index.
 * Edit opens DeliverContainerSelectActivity with the same index and closes this screen without
 * posting.
 */
package com.zalravo.cargo_owner.deliver.addorder.container

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.calvidor.lib.event.RxBusEventManager
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.container.adapter.DeliverContainerListAdapterV1
import com.zalravo.cargo_owner.deliver.addorder.container.model.DeliverContainerListModelV1
import com.zalravo.cargo_owner.deliver.addorder.container.req.RxBusAddContainerData
import com.zalravo.cargo_owner.deliver.addorder.req.container.ContainerList
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.itemdecoration.SpaceItemDecoration
import kotlinx.android.synthetic.main.deliver_container_list_activity_v1.*

class DeliverContainerListActivityV1 : BaseActivityV1<DeliverContainerListModelV1>() {

    companion object {
        const val DELIVER_SWITCH_DATA = "deliver_switch_data"
        const val DELIVER_SWITCH_DATA_ITEM = "deliver_switch_data_item"

        @JvmStatic
        fun jumpUi(
            activity: Activity,
            requestCode: Int,
            switchItem: ContainerList?,
            list: ArrayList<ContainerList>,
            index: Int
        ) {
            Intent(activity, DeliverContainerListActivityV1::class.java).let {
                it.putExtra(DELIVER_SWITCH_DATA_ITEM, switchItem)
                it.putExtra(DELIVER_SWITCH_DATA, list)
                // Stored under a literal key that only obtainIndex reads back.
                it.putExtra("extra_index_int", index)
                activity.startActivityForResult(it, requestCode)
            }
        }

        @JvmStatic
        fun receiptDataV1(data: Intent?): ArrayList<ContainerList>? {
            return data?.getParcelableArrayListExtra(DELIVER_SWITCH_DATA)
        }

        @JvmStatic
        fun receiptDataV2(data: Intent?): ContainerList? {
            return data?.getParcelableExtra(DELIVER_SWITCH_DATA_ITEM)
        }

        fun obtainIndex(intent: Intent?): Int {
            // Gives -1 when the intent is null or has no index extra; the value is forwarded
            // unchanged to the selection screen and to the RxBus event.
            return intent?.getIntExtra("extra_index_int", -1) ?: -1
        }
    }

    // This is the container type chosen by the caller; new rows take their id and name from it.
    private var switchItem: ContainerList? = null

    private val mAdapter: DeliverContainerListAdapterV1 by lazy {
        DeliverContainerListAdapterV1()
    }

    private var list: ArrayList<ContainerList> = arrayListOf()

    override fun getLayout(): Int {
        return R.layout.deliver_container_list_activity_v1
    }

    // Filled only by checkAll, and cleared at the start of each save attempt, so the posted event
    // reflects only the latest validation.
    private val seletList: ArrayList<ContainerList> = arrayListOf()


    override fun bindView(savedInstanceState: Bundle?) {
        bindClickEvent(tvEditContainer)
        bindClickEvent(tvAddContainer)
        bindClickEvent(tvSaveContainer)

        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.addItemDecoration(SpaceItemDecoration(ResUtil.dp2px(0f)))
        mAdapter.bindToRecyclerView(recyclerView)
        recyclerView.adapter = mAdapter
        recyclerView.addOnItemTouchListener(onItemClickListener)

    }

    override fun onSingleClick(v: View) {
        when (v.id) {
            R.id.tvEditContainer -> {
                // Passes the same index on to the selection screen and closes this one; the rows
                // edited here are not posted.
                DeliverContainerSelectActivity.jumpUi(this, 0x43, obtainIndex(intent))
                finish()
            }
            R.id.tvAddContainer -> {
                // The new row goes at the end and copies switchItem's id and name, using empty
                // strings when no item was passed.
                mAdapter.addData(
                    mAdapter.data.size,
                    ContainerList(
                        switchItem?.containerId ?: "",
                        switchItem?.containerName ?: ""
                    )
                )
                // Example: going from 1 row to 2 rebinds row 0; the third and later rows do not
                // trigger it.
                refreshTopItemV1()
            }
            R.id.tvSaveContainer ->
                if (checkAll()) {
                    // The event is posted only when every row has passed checkAll.
                    RxBusEventManager.postEvent(RxBusAddContainerData(seletList, switchItem, obtainIndex(intent)))
                    finish()
                }
        }
    }

    // Validates every row; stops at the first incomplete one, otherwise collects all rows into seletList
    private fun checkAll(): Boolean {
        seletList.clear()
        mAdapter.data.forEachIndexed { index, containerList ->

            val flag = when {
                // Checks run in this order: a blank container number fails first. For example, a
                // row with a number but an empty weight shows the weight message instead.
                containerList.containerNo.isEmpty() -> {
                    showDialogToast("箱号内容不能为空!")
                    true
                }
                containerList.containerUnitWeight.isNotEmpty() -> {
                    false
                }
                else -> {
                    showDialogToast("重量不能为空!")
                    true
                }
            }

            // Scrolls to the first failing row and stops there, so seletList holds only the rows
            // before it.
            if (flag) {
                recyclerView.scrollToPosition(index)
                return false
            }
            seletList.add(containerList)
        }

        // An empty adapter also returns true, because there are no rows to fail, so an empty list
        // can be saved.
        return true
    }

    private fun refreshTopItemV1() {
        // Rebinds row 0 with the row item as payload, only when exactly two rows exist, that is,
        // right after the second row is added.
        if (mAdapter.data.size == 2) {
            mAdapter.notifyItemChanged(0, mAdapter.data[0])
        }
    }

    private fun refreshTopItemV2() {
        // This is the removal counterpart: it rebinds row 0 once at most one row remains.
        if (mAdapter.data.size <= 1) {
            mAdapter.notifyItemChanged(0, mAdapter.data[0])
        }
    }

    override fun initData() {
        // Rows come from the caller first. If there are none, one row is seeded from switchItem,
        // or a blank ContainerList is used, so the screen never opens empty.
        receiptDataV1(intent)?.let {
            list.addAll(it)
        }
        switchItem = receiptDataV2(intent)

        if (list.isEmpty()) {
            list.add(switchItem ?: ContainerList())
        }

        mAdapter.setNewData(list)
        switchItem?.let {
            tvContainerName.text = it.containerName
        }

    }

    private val onItemClickListener by lazy {
        object : OnItemClickListener() {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                super.onItemChildClick(adapter, view, position)
                // Only the row's tvTrash child removes a row; a plain row tap does nothing.
                if (view.id == R.id.tvTrash) {
                    mAdapter.remove(position)
                    refreshTopItemV2()
                }
            }

            override fun onSimpleItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
            }
        }
    }

}
