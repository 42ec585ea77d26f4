/*
 * Loads all cargo names with code "4" into a paged pull-to-refresh list and lets the user drag
 * them into a new order. The toolbar's right action splits that order into two groups by
 * offenUseingFlag, numbers each group from 1, and sends both groups to the view model. Loaded
 * pages return through queryCargoNameList, which hands them to the refresh layout. Drag needs the
 * ItemTouchHelper attached to the layout's RecyclerView and passed to the adapter.
 */
package com.zalravo.cargo_owner.deliver.cargo_name_management

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.ItemTouchHelper
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.cargo_name_management.adapter.CargoNameSortAdapter
import com.zalravo.cargo_owner.deliver.cargo_name_management.bean.CargoNameItemBean
import com.zalravo.cargo_owner.deliver.cargo_name_management.bean.SortCargoName
import com.zalravo.cargo_owner.deliver.cargo_name_management.model.CargoNameManagementModel
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.OnLoadingListener
import kotlinx.android.synthetic.main.deliver_sort_cargo_name.*

class SortCargoNameActivity : BaseActivity<CargoNameManagementModel>() {

    private val adapter = CargoNameSortAdapter()

    override fun getLayout(): Int {
        return R.layout.deliver_sort_cargo_name
    }

    override fun bindView(savedInstanceState: Bundle?) {
        toolbar.setRightOnClickListener {
            // 完成
            val commonCargoName = ArrayList<CargoNameItemBean>()
            val addCargoName = ArrayList<CargoNameItemBean>()
            adapter.data.forEach {
                if (it.offenUseingFlag == "1") commonCargoName.add(it)
                else addCargoName.add(it)
            }
            val superParam = constructingParameters(commonCargoName)
            val userParam = constructingParameters(addCargoName)
            // Only the items loaded so far are sent; pages not yet fetched are left out.
            getViewModel()?.sortCargoNameList(superParam, userParam)
        }
        swipeRefreshMoreLayout.setAdapter(adapter, true)
        swipeRefreshMoreLayout.setEmptyView(CommEmptyView.creatorDef(this))
        swipeRefreshMoreLayout.setOnLoadListener(object : OnLoadingListener {
            override fun onRefreshUI(page: Int) {
                // Refresh and load-more both query code "4", differing only in the page number the
                // layout supplies.
                getViewModel()?.queryCargoNameList("4", page)// 排序在所有下面
            }

            override fun onLoadMoreUI(page: Int) {
                getViewModel()?.queryCargoNameList("4", page)// 排序在所有下面
            }
        })
        swipeRefreshMoreLayout.addItemDecorationSize(ResUtil.dp2px(7F))
        // The callback moves items inside the adapter's data as they are dragged, which is the
        // order the toolbar action later reads.
        val helper = ItemTouchHelper(ItemDragAndSwipeCallback(adapter))
        helper.attachToRecyclerView(swipeRefreshMoreLayout.recyclerView)
        adapter.enableDragItem(helper)
        // This runs after the adapter, listener and drag support are all set up, so the first load
        // finds them ready.
        swipeRefreshMoreLayout.onAutoRefresh()
    }

    // Numbering is 1-based and restarts for each group. For example, [A, C] becomes (A, 1) and (C,
    // 2).
    private fun constructingParameters(cargoNameList: List<CargoNameItemBean>): List<SortCargoName> {
        return cargoNameList.mapIndexed { index, item ->
            SortCargoName(item.id, item.baseName, index + 1)
        }
    }

    // Each result, null included, goes straight to the refresh layout, which closes the refresh or
    // load-more in progress.
    @LiveDataMatch
    fun queryCargoNameList(data: PageList<CargoNameItemBean>?) {
        swipeRefreshMoreLayout.onRefreshCompale(data)
    }

    override fun initData() {
    }

    companion object {
        @JvmStatic
        fun start(context: Context?) {
            // A null context returns without launching anything.
            if (context == null) {
                return
            }
            context.startActivity(Intent(context, SortCargoNameActivity::class.java))
        }
    }
}
