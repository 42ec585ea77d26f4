/*
 * Lets the user pick carrier groups from a server-loaded list, narrow them by name and hand the
 * chosen carriers back to the caller as JSON. start() opens the screen for a result with an order
 * type, and the caller reads the returned list with obtainData or obtainData1. The server group
 * list is kept in serverData and shown by the adapter. Choices live in mSelectData, which the
 * adapter shares by reference and which a search prunes to the rows it shows. On confirm, the
 * selected groups' carrier arrays are returned, unless a selected group has oldCarrier set; then
 * another view-model query runs first and a handler below writes the result and finishes.
 */
package com.zalravo.cargo_owner.deliver.carrier

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jakewharton.rxbinding2.widget.RxTextView
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.bean.AppointCarrierCapacityGroupSocialInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.AppointCarrierInfo
import com.zalravo.cargo_owner.deliver.carrier.adapter.DeliverCarrierGroupAdapter
import com.zalravo.cargo_owner.deliver.carrier.model.DeliverShipperCarrierGroupModel
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

/**
 * 选择指定承运方分组
 */
class DeliverShipperCarrierGroupActivity : BaseActivity<DeliverShipperCarrierGroupModel>() {

    companion object {
        /**
         * One key serves two roles: it carries the preselected groups into the screen and the
         * result JSON back out.
         */
        private const val EXTRA_DATA_LIST = "extra_data_list"
        private const val EXTRA_DATA_ORDER_TYPE = "extra_data_order_type"
        fun start(activity: Activity, orderType: String, requestCode: Int) {
            val intent = Intent(activity, DeliverShipperCarrierGroupActivity::class.java)
            intent.putExtra(EXTRA_DATA_ORDER_TYPE, orderType)
            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * Parses the returned extra as AppointCarrierInfo items, giving an empty list when the
         * intent or the extra is null.
         */
        fun obtainData(intent: Intent?): List<AppointCarrierInfo> {
            return intent?.getStringExtra(EXTRA_DATA_LIST)?.let {
                JsonUtil.toJsonArray(it, AppointCarrierInfo::class.java)
            } ?: listOf()
        }
        /**
         * Reads the same extra as groups; mSelectData uses it to seed the first selection from the
         * launching intent.
         */
        fun obtainData1(intent: Intent?): List<AppointCarrierCapacityGroupSocialInfo> {
            return intent?.getStringExtra(EXTRA_DATA_LIST)?.let {
                JsonUtil.toJsonArray(it, AppointCarrierCapacityGroupSocialInfo::class.java)
            } ?: listOf()
        }
    }


    private val mAdapter = DeliverCarrierGroupAdapter()//adapter
    /**
     * Holds the unfiltered list from the last group result; searches always filter against it, not
     * against what is shown.
     */
    private var serverData: List<AppointCarrierCapacityGroupSocialInfo>? = null

    /**
     * Lazy so that intent is read only when first used. Copying into an ArrayList gives a mutable
     * list that can be cleared and refilled in place.
     */
    private val mSelectData: MutableList<AppointCarrierCapacityGroupSocialInfo> by lazy {
        ArrayList<AppointCarrierCapacityGroupSocialInfo>(obtainData1(intent))
    }
    private val orderType: String by lazy {
        // Falls back to "1" when the launching intent has no order type.
        intent?.getStringExtra(EXTRA_DATA_ORDER_TYPE) ?: "1"
    }

    override fun getLayout(): Int {
        return R.layout.deliver_shipper_carrier_group_activity
    }

    override fun bindView(savedInstanceState: Bundle?) {
        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.setHasFixedSize(true)
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.isFocusable = false
        recyclerView.addOnItemTouchListener(onItemTouchListener)
        // The adapter gets this very list instance, so later in-place edits show after a notify.
        mAdapter.setSelectData(mSelectData)
        mAdapter.setSelectEnable(true)
        mAdapter.bindToRecyclerView(recyclerView)
        mAdapter.setEmptyView(CommEmptyView.creatorDef(recyclerView.context))
        // With a 500 ms debounce, typing "ab" quickly yields one filter pass, for "ab". Results
        // are observed on the main thread because the handler changes the adapter.
        putDisposable(RxTextView.textChanges(findViewById<EditText>(R.id.edit_search))
                .map { charSequence -> charSequence.toString() }
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                                it.run {
                                    searchNewList.clear()
                                }
                                // An empty query restores the full list and leaves the selection
                                // unpruned.
                                if (it.isEmpty()) {
                                    mAdapter.setNewData(serverData)
                                }else{
                                    serverData?.forEach { item ->
                                        if (item.name.contains(it)) {
                                            searchNewList.add(item)
                                        }
                                    }
                                    // Runs before the adapter gets the new rows, so selections
                                    // hidden by the search are already dropped.
                                    filterData()
                                    mAdapter.setSelectData(mSelectData)
                                    mAdapter.setNewData(searchNewList)
                                }
                                selectAllState()
                        }))
        bindClickEvent(findViewById<View>(R.id.img_all))
        bindClickEvent(findViewById<View>(R.id.tv_all))
        bindClickEvent(findViewById<View>(R.id.btn_sure))
    }

    /**
     * Reused on every search and cleared at its start.
     */
    private val searchNewList:MutableList<AppointCarrierCapacityGroupSocialInfo> = mutableListOf()

    /**
     * 数据过滤
     * 取出选择的有效数据
     */
    private fun filterData():MutableList<AppointCarrierCapacityGroupSocialInfo> {
        // An item stays selected only if a result row has the same id and name. With A and B
        // selected and a search showing A and C, only A remains.
        var tempList = mSelectData.filter { item1->
            searchNewList.any { item2 -> item1.id == item2.id && item1.name == item2.name }
        }
        // Cleared and refilled, not reassigned, because the adapter holds this instance.
        mSelectData.run { clear() }
        mSelectData.addAll(tempList)
        return mSelectData
    }

    override fun initData() {
        viewModel?.queryShipperCarrierListNoPage(orderType)
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        // Select-all covers only the rows currently shown, including a filtered subset; toggling
        // it off clears every selection.
        if (v.id == R.id.img_all || v.id == R.id.tv_all) {
            findViewById<View>(R.id.img_all).isSelected = !findViewById<View>(R.id.img_all).isSelected
            mSelectData.clear()
            if (findViewById<View>(R.id.img_all).isSelected) {
                mSelectData.addAll(mAdapter.data)
            }
            mAdapter.notifyDataSetChanged()
            selectAllState()
        } else if (v.id == R.id.btn_sure) {
            if (mSelectData.size < 0) {
                finish()
                return
            }
            // One selected oldCarrier group is enough to set the flag. That group's
            // carrierJsonArray is not collected.
            var oldCarrier=false
            val arrayList:MutableList<Any> = ArrayList()
            mSelectData.forEachIndexed { index, item ->
                if (item.oldCarrier){
                    oldCarrier=item.oldCarrier
                }else{
                    arrayList.addAll(item.carrierJsonArray)
                }
            }
            if (oldCarrier){
                // In the oldCarrier case the result comes from a further query with an empty
                // groupId, not from the collected arrays.
                viewModel?.queryShipperCarrierListNoPage1("")
            }else{
                // The launching intent is reused as the result intent.
                intent.putExtra(EXTRA_DATA_LIST, JsonUtil.toJson(arrayList))
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    private val onItemTouchListener: OnItemClickListener = object : OnItemClickListener() {
         override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
             val t = adapter.getItem(position);
            if (t is AppointCarrierCapacityGroupSocialInfo) {
                // Only the first group of the server list carries the oldCarrier flag, whatever
                // row it is shown in.
                if(t === serverData?.firstOrNull()){
                t.oldCarrier=true
                }
                // remove returns false when the item is absent, so one call toggles membership.
                if (!mSelectData.remove(t)) {
                    mSelectData.add(t)
                }
                mAdapter.notifyItemChanged(position)
                selectAllState()
            }
        }
    }

    /**
     * A fresh server list discards every earlier selection, including the one seeded from the
     * intent, and resets the counter to 0.
     */
    private fun setData(newData: List<AppointCarrierCapacityGroupSocialInfo>?) {
        mSelectData.clear()
        mAdapter.setNewData(newData)
        findViewById<TextView>(R.id.tv_all).text = "全选(" + 0 + ")"
    }

    private fun selectAllState() {
        // Compares counts only. With no rows and nothing selected, 0 equals 0, so img_all shows as
        // selected.
        findViewById<View>(R.id.img_all).isSelected = mSelectData.size == mAdapter.data.size
        findViewById<TextView>(R.id.tv_all).text = "全选(" + mSelectData.size + ")"
    }

    @LiveDataMatch
    fun onQueryShipperCarrierGroupListNoPage(list: List<AppointCarrierCapacityGroupSocialInfo>?) {

        // Flags the first group before storing the list, so serverData's first item always carries
        // oldCarrier.
        list?.firstOrNull()?.oldCarrier=true
        serverData=list
        setData(list)
    }
    @LiveDataMatch
    fun onQueryShipperCarrierGroupGroupIdListNoPage(list: List<AppointCarrierInfo>?) {
        intent.putExtra(EXTRA_DATA_LIST,JsonUtil.toJson(list))
        setResult(Activity.RESULT_OK,intent)
        finish()
    }

    @LiveDataMatch
    fun onQueryShipperCarrierListNoPage(list: List<AppointCarrierInfo>?,groupId:String) {
       // An empty groupId finishes with the list as given. Otherwise the list and groupId go to
       // another view-model query.
       if (TextUtils.isEmpty(groupId)){
           intent.putExtra(EXTRA_DATA_LIST,JsonUtil.toJson(list))
           setResult(Activity.RESULT_OK,intent)
           finish()
       }else{
           viewModel?.queryShipperCarrierGroupIdListNoPage(list,groupId)
       }

    }
}
