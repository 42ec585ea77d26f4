/*
 * Shows a search bar over a list of cargo names. Submitting a query asks the view model to search
 * with the typed text and the state code the launcher passed in. The result comes back through
 * searchCargoNameList, which replaces the whole list. Nothing loads until the first search,
 * because initData is empty.
 */
package com.zalravo.cargo_owner.deliver.cargo_name_management

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.deliver.cargo_name_management.adapter.CargoNameListAdapter
import com.zalravo.cargo_owner.deliver.cargo_name_management.bean.CargoNameItemBean
import com.zalravo.cargo_owner.deliver.cargo_name_management.model.CargoNameManagementModel
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.itemdecoration.SpaceItemDecoration
import kotlinx.android.synthetic.main.deliver_search_cargo_name_activity.*

class SearchCargoNameActivity : BaseActivity<CargoNameManagementModel>() {

    private val mAdapter = CargoNameListAdapter()
    // The intent is read on first use, inside the search callback, and an absent extra becomes an
    // empty string.
    private val state by lazy {
        intent.getStringExtra(STATE) ?: ""
    }

    override fun getLayout(): Int {
        return com.zalravo.cargo_owner.deliver.R.layout.deliver_search_cargo_name_activity
    }

    override fun bindView(savedInstanceState: Bundle?) {
        searchBar.setHint("货物名称")
        // The lambda gets the query text, and the same state is sent with every search.
        searchBar.onSearchBlock = {
            // 搜索
            getViewModel()?.searchCargoNameList(it, state)
        }
        with(swipeRefreshMoreLayout) {
            layoutManager = LinearLayoutManager(
                this@SearchCargoNameActivity, RecyclerView.VERTICAL, false
            )
            addItemDecoration(SpaceItemDecoration(ResUtil.dp2px(7F)))
            // BaseQuickAdapter's setEmptyView(layoutResId) needs a bound RecyclerView to inflate
            // into, so binding must come before the setEmptyView call below.
            mAdapter.bindToRecyclerView(this)
        }
        mAdapter.setEmptyView(com.zalravo.cargo_owner.deliver.R.layout.deliver_good_name_empty_view)
        swipeRefreshMoreLayout.addOnItemTouchListener(itemListener)
    }

    // Property initializers run when the activity is constructed, before bindView, so this
    // listener already exists when bindView registers it.
    private val itemListener = object : OnItemClickListener() {
        override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        }
    }

    override fun initData() {
    }

    // Each result replaces the list rather than appending to it. A null page or null rootArray
    // makes setNewData fall back to an empty list, which brings up the empty view.
    @LiveDataMatch
    fun searchCargoNameList(data: PageList<CargoNameItemBean>?) {
        mAdapter.setNewData(data?.rootArray)
    }

    companion object {
        private const val STATE = "state"

        @JvmStatic
        fun start(context: Context?, state: String?) {
            // The state goes under the STATE key, which the lazy state property reads back.
            val intent = Intent(context, SearchCargoNameActivity::class.java)
            intent.putExtra(STATE, state)
            context?.startActivity(intent)
        }
    }
}
