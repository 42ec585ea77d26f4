/*
 * Lets the user search saved senders and receivers by keyword, then either pick one or open it for
 * editing, and reports the outcome to the caller. `start` packs a needSelect flag and the current
 * selection, as JSON, into the intent; `bindView` reads them back and wires the search bar and the
 * paging list. The list's refresh and load-more callbacks both query the view model with
 * `mSearchKey`, and pages come back through `onQueryListSuccess`. Item clicks in select mode, and
 * results from `DeliverReceiptEditActivity`, write `EXTRA_DATA` and `EXTRA_RET_TYPE` onto this
 * activity's own intent before `setResult`, so callers decode them with `obtainData` and
 * `obtainRetType`.
 */
package com.zalravo.cargo_owner.deliver.address.receipt

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.address.receipt.adapter.DeliverReceiptMainAdapter
import com.zalravo.cargo_owner.deliver.address.receipt.model.DeliverReceiptModel
import com.zalravo.cargo_owner.deliver.bean.DeliverReceiptData
import com.zalravo.cargo_owner.deliver.databinding.DeliverReceiptSearchActivityBinding
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.ex.visible
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.OnLoadingListener

/**
 * 收发货人搜索入口
 */
class DeliverReceiptSearchActivity : BaseActivity<DeliverReceiptModel>() {

    companion object {
        /** 发货人 */
        const val TYPE_SENDER = 1

        /** 收货人 */
        const val TYPE_RECEIVER = 2

        /** 结果类型 3选择结果 4编辑成功 5用户清空了选中数据*/
        const val RET_TYPE_SELECT = 3
        /**
         * Returned in non-select mode after either a save or a delete, so the caller only learns
         * that the list changed, not which kind of change happened.
         */
        const val RET_TYPE_EDIT = 4
        /**
         * Returned only in select mode, when the deleted item has the same id as the selection
         * passed in at start.
         */
        const val RET_TYPE_EDIT_SELECT = 5

        /**
         * Only edit-screen results that arrive with this code are handled in `onActivityResult`.
         */
        private const val REQUEST_EDIT = 66

        private const val EXTRA_DATA = "extra_data_json"
        private const val EXTRA_NEED_SELECT = "extra_need_select"

        private const val EXTRA_RET_TYPE = "extra_ret_type"

        @JvmStatic
        @JvmOverloads
        fun start(activity: Activity, requestCode: Int = -1,
                  needSelect: Boolean = false,
                  selectData: DeliverReceiptData? = null
        ) {
            val intent = Intent(activity, DeliverReceiptSearchActivity::class.java)
            intent.putExtra(EXTRA_NEED_SELECT, needSelect)
            intent.putExtra(EXTRA_DATA, JsonUtil.toJson(selectData))
            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * Never returns null: a missing intent, a missing extra or a parse that yields null all
         * fall back to a new `DeliverReceiptData`.
         */
        fun obtainData(intent: Intent?): DeliverReceiptData {
            intent?.getStringExtra(EXTRA_DATA)?.let {
                JsonUtil.toJsonObject(it, DeliverReceiptData::class.java)?.let { result ->
                    return result
                }
            }
            return DeliverReceiptData()
        }

        fun obtainRetType(intent: Intent?): Int {
            // Yields 0 when the intent or the extra is absent, which matches none of the
            // `RET_TYPE` constants.
            return intent?.getIntExtra(EXTRA_RET_TYPE, 0) ?: 0
        }

    }

    private lateinit var binding: DeliverReceiptSearchActivityBinding

    private var mSelectData: DeliverReceiptData? = null

    /**
     * Lazy because the activity's intent is not available while field initializers run at
     * construction.
     */
    private val mNeedSelect: Boolean by lazy {
        intent.getBooleanExtra(EXTRA_NEED_SELECT, false)
    }

    //适配器
    private val mAdapter: DeliverReceiptMainAdapter = DeliverReceiptMainAdapter()

    /**
     * Empty until the first search; both load callbacks read it, so paging keeps using the last
     * searched key.
     */
    private var mSearchKey: String = ""

    override fun getLayout(): Int {
        return R.layout.deliver_receipt_search_activity
    }

    override fun bindView(bundle: Bundle?) {
        // Binds to the first child of the content view, so this must run after the layout from
        // `getLayout` has been set.
        binding = DeliverReceiptSearchActivityBinding.bind(
            findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        )

        // Must be read before `initList`, which hands it to the adapter as the highlighted
        // selection.
        mSelectData = obtainData(intent)
        initSearchView()
        initList()
    }

    override fun initData() {
    }


    private val onItemClickListener = object : OnItemClickListener() {
        override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // Outside select mode a plain item tap does nothing; only the edit button reacts.
            if (mNeedSelect) {
                //如果需要选择
                val itemData = adapter.getItem(position)
                if (itemData is DeliverReceiptData) {
                    // The extras go onto this activity's own launching intent, which is then
                    // passed back as the result, so later `putExtra` calls overwrite earlier ones.
                    intent.putExtra(EXTRA_DATA, JsonUtil.toJson(itemData))
                    intent.putExtra(EXTRA_RET_TYPE, RET_TYPE_SELECT)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        }

        override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            super.onItemChildClick(adapter, view, position)
            val itemData = adapter.getItem(position)
            if (itemData is DeliverReceiptData) {
                when (view.id) {
                    R.id.btn_edit -> {
                        //编辑
                        DeliverReceiptEditActivity.start(this@DeliverReceiptSearchActivity, itemData, REQUEST_EDIT)
                    }
                }
            }
        }
    }


    /**
     * 打开编辑后的返回
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and other request codes are ignored.
        if (resultCode == RESULT_OK && requestCode == REQUEST_EDIT) {
            //成功返回
            when (DeliverReceiptEditActivity.obtainFlag(data)) {
                DeliverReceiptEditActivity.FLAG_EDIT -> {
                    //保存成功
                    val resultData = DeliverReceiptEditActivity.obtainData(data)
                    if (mNeedSelect) {
                        //如果需要选择，直接返回选择结果
                        intent.putExtra(EXTRA_DATA, JsonUtil.toJson(resultData))
                        intent.putExtra(EXTRA_RET_TYPE, RET_TYPE_SELECT)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    } else {
                        //透传结果
                        intent.putExtra(EXTRA_RET_TYPE, RET_TYPE_EDIT)
                        setResult(Activity.RESULT_OK, intent)
                        //刷新一下列表
                        binding.refreshMoreLayout.onAutoRefresh()
                    }
                }

                DeliverReceiptEditActivity.FLAG_DELETE -> {
                    //删除成功
                    val resultData = DeliverReceiptEditActivity.obtainData(data)
                    if (mNeedSelect) {
                        //如果删除的是当前选中的
                        if (resultData.id == mSelectData?.id) {
                            //通知父 取消当前选中
                            mSelectData = null
                            intent.putExtra(EXTRA_RET_TYPE, RET_TYPE_EDIT_SELECT)
                            intent.putExtra(EXTRA_DATA, "")
                            setResult(Activity.RESULT_OK, intent)
                        }
                        //刷新一下列表
                        binding.refreshMoreLayout.onAutoRefresh()
                    } else {
                        //透传结果
                        intent.putExtra(EXTRA_RET_TYPE, RET_TYPE_EDIT)
                        setResult(Activity.RESULT_OK, intent)
                        //刷新一下列表
                        binding.refreshMoreLayout.onAutoRefresh()
                    }
                }
            }
        }
    }


    /**
     * searchBar相关
     */
    private fun initSearchView() {
        binding.searchBar.onSearchBlock = {
            doSearch(it)
        }
        binding.searchBar.onClearBlock = {
            doClear()
        }

        binding.searchBar.setHint("输入姓名/手机/地址")
    }

    /**
     * 结果列表
     */
    private fun initList() {
        binding.refreshMoreLayout.apply {
            // Adds 7 dp of spacing between list items.
            addItemDecorationSize(ResUtil.dp2px(7f))
            mAdapter.selectItem = mSelectData
            setAdapter(mAdapter, true)
            setEmptyView(CommEmptyView.creatorDef(context))
            addOnItemListener(onItemClickListener)
            setOnLoadListener(object : OnLoadingListener {
                override fun onRefreshUI(nowPage: Int) {
                    // The layout supplies the page number for both refresh and load-more, and both
                    // run the same query.
                    viewModel?.queryList(nowPage, mSearchKey)
                }

                override fun onLoadMoreUI(nowPage: Int) {
                    viewModel?.queryList(nowPage, mSearchKey)
                }
            })
        }
    }

    private fun doSearch(key: String) {
        // The adapter and the query share the same key.
        mAdapter.searchKey = key
        mSearchKey = key
        // The list stays hidden until the first search. `doClear` hides it again and empties the
        // adapter without running a query.
        binding.refreshMoreLayout.visible = true
        binding.refreshMoreLayout.onAutoRefresh()
    }

    private fun doClear() {
        mSearchKey = ""
        mAdapter.searchKey = ""
        mAdapter.setNewData(emptyList())
        binding.refreshMoreLayout.visible = false
    }


    @LiveDataMatch
    fun onQueryListSuccess(data: PageList<DeliverReceiptData>?) {
        // Hands each returned page, even a null one, to the layout to finish the current refresh
        // or load-more.
        binding.refreshMoreLayout.onRefreshCompale(data)
    }
}
