/*
 * Lets the user pick carriers from an unpaged list that the view model loads for the order type,
 * narrow that list with a name search, and send the picks back as JSON. The loaded list arrives in
 * onQueryShipperCarrierListNoPage and is kept in mAllData. Search text filters mAllData and passes
 * the matches to setData, which also clears the selection. mSelectData is shared with the adapter,
 * so item taps and the select-all toggle change it and then refresh the adapter and the count
 * label. Confirming writes mSelectData into the launching intent and returns it with RESULT_OK,
 * and obtainData reads it back.
 */
package com.zalravo.cargo_owner.deliver.carrier

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jakewharton.rxbinding2.widget.RxTextView
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.bean.AppointCarrierInfo
import com.zalravo.cargo_owner.deliver.carrier.adapter.DeliverCarrierAdapter
import com.zalravo.cargo_owner.deliver.carrier.model.DeliverShipperCarrierModel
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ex.setVisible
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.deliver_shipper_carrier_activity.*
import java.util.concurrent.TimeUnit

/**
 *<pre>
 *     desc   :  zczy-4051 运力组和承运方合并
 *</pre>
 */
@Deprecated("zczy-4051 运力组和承运方合并", ReplaceWith("DeliverShipperCarrierGroupActivity"))
class DeliverShipperCarrierActivity : BaseActivity<DeliverShipperCarrierModel>() {

    companion object {

        private const val EXTRA_DATA_LIST = "extra_data_list"

        private const val EXTRA_DATA_ORDER_TYPE = "extra_data_order_type"
        fun start(
            activity: Activity,
            orderType: String,
            requestCode: Int,
        ) {
            val intent = Intent(activity, DeliverShipperCarrierActivity::class.java)
            intent.putExtra(EXTRA_DATA_ORDER_TYPE, orderType)
            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * Returns an empty list when the intent, the extra or the parse gives null, so callers
         * never receive null.
         */
        fun obtainData(intent: Intent?): List<AppointCarrierInfo> {
            return intent?.getStringExtra(EXTRA_DATA_LIST)
                ?.let { JsonUtil.toJsonArray(it, AppointCarrierInfo::class.java) } ?: emptyList()
        }
    }

    private val mAdapter = DeliverCarrierAdapter()
    private val mAllData = mutableListOf<AppointCarrierInfo>()
    /**
     * Starts from any list already stored in the launching intent's extra and is created lazily,
     * on first use in bindView.
     */
    private val mSelectData by lazy { obtainData(intent).toMutableList() }

    /**
     * Falls back to "1" when the caller supplied no order type.
     */
    private val eOrderType by lazy { intent.getStringExtra(EXTRA_DATA_ORDER_TYPE) ?: "1" }

    override fun getLayout(): Int = R.layout.deliver_shipper_carrier_activity
    override fun bindView(v: Bundle?) {
        recycler_view.layoutManager = LinearLayoutManager(recycler_view.context)
        recycler_view.setHasFixedSize(true)
        recycler_view.isNestedScrollingEnabled = false
        recycler_view.isFocusable = false
        recycler_view.addOnItemTouchListener(onItemTouchListener)
        // The adapter gets this same list, so later changes to mSelectData show up after a notify
        // call without setting the list again.
        mAdapter.setSelectData(mSelectData)
        mAdapter.setSelectEnable(true)
        mAdapter.bindToRecyclerView(recycler_view)
        mAdapter.emptyView = CommEmptyView.creatorDef(recycler_view.context)
        putDisposable(
            RxTextView.textChanges(edit_search)
                .map { it.toString() }
                .map {
                    // Runs on every keystroke, before the debounce, so the clear button appears or
                    // hides at once.
                    btn_clear.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
                    return@map it
                }
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .switchMap {
                    mAdapter.setKey(it)
                    // Matching is a case-sensitive substring test on userName. An empty key
                    // matches every entry, because indexOf("") returns 0, so clearing the search
                    // shows the full list again.
                    return@switchMap Observable.just(mAllData.filter { data -> data.userName.indexOf(it) != -1 })
                }
                .subscribe {
                    setData(it)
                })
        bindClickEvent(btn_clear)
        bindClickEvent(img_all)
        bindClickEvent(tv_all)
        bindClickEvent(btn_sure)
    }

    override fun initData() {
        viewModel?.queryShipperCarrierListNoPage(eOrderType)
    }

    private val onItemTouchListener = object : OnItemClickListener() {
        override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            val data = adapter.getItem(position)
            if (data is AppointCarrierInfo) {
                // Toggles the tapped item: if remove finds nothing to remove, the item is added.
                if (!mSelectData.remove(data)) {
                    mSelectData.add(data)
                }
                mAdapter.notifyItemChanged(position)
                selectAllState()
            }
        }
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.btn_clear -> {
                edit_search.setText("")
            }
            R.id.img_all,
            R.id.tv_all -> {
                img_all.isSelected = !img_all.isSelected
                mSelectData.clear()
                // Select-all only adds what the adapter currently shows, so while a search is
                // active only the filtered items are selected.
                if (img_all.isSelected) {
                    mSelectData.addAll(mAdapter.data)
                }
                mAdapter.notifyDataSetChanged()
                selectAllState()
            }
            R.id.btn_sure -> {
                // The result is written into the intent that started this screen, which is then
                // returned to the caller.
                intent.putExtra(EXTRA_DATA_LIST, JsonUtil.toJson(mSelectData))
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    private fun setData(data: List<AppointCarrierInfo>) {
        // Every new list, whether from loading or from a search, clears the selection, so the
        // label resets to zero to match.
        mSelectData.clear()
        mAdapter.setNewData(data)
        view_edit.setVisible(true)
        tv_all.text = "全选(0)"
    }

    private fun selectAllState() {
        // The check is a size comparison only. For example, 3 shown items with 3 selected ticks
        // the box, and an empty list with no selection also ticks it because 0 equals 0.
        img_all.isSelected = mSelectData.size == mAdapter.data.size
        view_edit.setVisible(true)
        tv_all.text = "全选(${mSelectData.size})"
    }

    @LiveDataMatch
    fun onQueryShipperCarrierListNoPage(data: List<AppointCarrierInfo>?) {
        mAllData.clear()
        mAllData.addAll(data ?: emptyList())
        setData(mAllData)
    }
}
