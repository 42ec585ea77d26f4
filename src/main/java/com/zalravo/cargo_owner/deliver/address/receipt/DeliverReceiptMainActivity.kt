/*
 * Shows a paged, searchable list of receipt points and can also act as a picker that returns one
 * point to the caller as JSON. The companion `start` overloads put the current selection and a
 * select flag into the launch intent, and `obtainData` reads the selection back from a result
 * intent. Pull-to-refresh and load-more call `viewModel.queryList` with the page and the last
 * search key, and `onQueryListSuccess` passes each page back to the layout. Results from the add,
 * edit and search screens either end the activity with a chosen point, when it was opened for
 * selection, or reload the list.
 */
package com.zalravo.cargo_owner.deliver.address.receipt

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.address.receipt.adapter.DeliverReceiptMainAdapter
import com.zalravo.cargo_owner.deliver.address.receipt.model.DeliverReceiptModel
import com.zalravo.cargo_owner.deliver.bean.DeliverReceiptData
import com.zalravo.cargo_owner.deliver.databinding.DeliverReceiptMainActivityBinding
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.OnLoadingListener

/**地址 - 收货点 - 主页面*/
class DeliverReceiptMainActivity : BaseActivity<DeliverReceiptModel>() {

    companion object {
        private const val EXTRA_DATA = "extra_data"
        private const val EXTRA_NEED_SELECT = "extra_need_select"

        /**
         * The three request codes only need to differ from each other, so that `onActivityResult`
         * can tell which child screen returned.
         */
        private const val REQUEST_ADD = 0x31
        private const val REQUEST_EDIT = 0x32
        private const val REQUEST_SEARCH = 0x33

        @JvmStatic
        @JvmOverloads
        fun start(
            fragment: Fragment,
            selectData: DeliverReceiptData? = null,
            requestCode: Int = -1,
            needSeclect: Boolean = false,
        ) {
            // With the default `requestCode` of -1, Android treats a negative code like a plain
            // start, so no result comes back to the fragment.
            fragment.startActivityForResult(
                Intent(
                    fragment.context,
                    DeliverReceiptMainActivity::class.java
                ).apply {
                    putExtra(EXTRA_DATA, JsonUtil.toJson(selectData))
                    putExtra(EXTRA_NEED_SELECT, needSeclect)
                }, requestCode
            )
        }

        @JvmStatic
        @JvmOverloads
        fun start(
            fragment: Activity,
            selectData: DeliverReceiptData? = null,
            requestCode: Int = -1,
            needSeclect: Boolean = false,
        ) {
            // Same as the fragment overload, except that the result goes to the launching
            // activity's `onActivityResult`.
            fragment.startActivityForResult(
                Intent(
                    fragment,
                    DeliverReceiptMainActivity::class.java
                ).apply {
                    putExtra(EXTRA_DATA, JsonUtil.toJson(selectData))
                    putExtra(EXTRA_NEED_SELECT, needSeclect)
                }, requestCode
            )
        }

        /**
         * Falls back to a default-constructed instance when the intent is null, the extra is
         * missing, or parsing yields null. Callers therefore always get a non-null object.
         */
        fun obtainData(data: Intent?): DeliverReceiptData {
            return data?.getStringExtra(EXTRA_DATA)?.let {
                JsonUtil.toJsonObject(it, DeliverReceiptData::class.java)
            } ?: DeliverReceiptData()
        }
    }

    private lateinit var binding: DeliverReceiptMainActivityBinding
    private var mSelectData: DeliverReceiptData? = null
    /**
     * The field is lazy because `intent` is not yet available while fields are initialised. It is
     * first read after `onCreate`.
     */
    private val mNeedSelect by lazy { intent.getBooleanExtra(EXTRA_NEED_SELECT, false) }
    private val mAdapter = DeliverReceiptMainAdapter()
    /**
     * Keeps the last submitted search key so that later refresh and load-more pages use the same
     * filter. It stays empty until the search button is tapped.
     */
    private var mSearchKey = ""

    override fun getLayout(): Int = R.layout.deliver_receipt_main_activity

    override fun bindView(bundle: Bundle?) {
        // The layout from `getLayout` is already set as content, so the binding wraps its root
        // view. This must run before anything else touches `binding`.
        binding = DeliverReceiptMainActivityBinding.bind(
            findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        )
        // The selection has to be read before `initList`, because `initList` hands it to the
        // adapter as `selectItem`.
        mSelectData = DeliverReceiptMainActivity.obtainData(intent)
        initToolbar()
        initList()
        bindClickEvent(binding.tvSearch)
    }

    override fun initData() {
        // Starts a refresh that reaches `onRefreshUI` and so `queryList`. It is also called after
        // add, edit or delete results to reload the list.
        binding.refreshMoreLayout.onAutoRefresh()
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        if (v.id == R.id.tv_search) {
            // The text is trimmed, and an empty key is still submitted, which searches with "".
            doSearch(binding.etSearch.text.toString().trim())
        }
    }

    private fun doSearch(key: String) {
        // Both keys are updated before the refresh, so the new query and the adapter's rows use
        // the same key.
        mAdapter.searchKey = key
        mSearchKey = key
        ViewUtil.setVisible(binding.refreshMoreLayout, true)
        binding.refreshMoreLayout.onAutoRefresh()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled child screens leave the list and the selection unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            REQUEST_ADD -> {
                if (mNeedSelect) {
                    // Reuses this activity's own intent as the result, so the caller can read it
                    // back with `obtainData` under `EXTRA_DATA`.
                    intent.putExtra(
                        EXTRA_DATA,
                        JsonUtil.toJson(DeliverReceiptAddActivity.obtainData(data))
                    )
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                } else {
                    initData()
                }
            }

            REQUEST_EDIT -> {
                // Only `FLAG_EDIT` and `FLAG_DELETE` are handled. Any other flag leaves the screen
                // as it is.
                val type = DeliverReceiptEditActivity.obtainFlag(data)
                // 1: edited, 2: deleted
                if (type == DeliverReceiptEditActivity.FLAG_EDIT) {
                    if (mNeedSelect) {
                        intent.putExtra(
                            EXTRA_DATA,
                            JsonUtil.toJson(DeliverReceiptEditActivity.obtainData(data))
                        )
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    } else {
                        initData()
                    }
                } else if (type == DeliverReceiptEditActivity.FLAG_DELETE) {
                    if (mNeedSelect) {
                        val id = DeliverReceiptEditActivity.obtainData(data).id
                        // The result is set only when the deleted point is the current selection,
                        // and the activity does not finish. The caller gets an empty `EXTRA_DATA`
                        // when the user later leaves, while the list reloads either way.
                        if (id == mSelectData?.id) {
                            mSelectData = null
                            intent.putExtra(EXTRA_DATA, "")
                            setResult(Activity.RESULT_OK, intent)
                        }
                    }
                    initData()
                }

            }

            REQUEST_SEARCH -> {
                // Search return types are plain numbers: 3 selected, 4 edited, 5 deleted. Other
                // values do nothing.
                val type = DeliverReceiptSearchActivity.obtainRetType(data)
                // 3: selected, 4: edited, 5: deleted
                if (type == 3) {
                    // Unlike the edit and delete branches, a selection returned from search
                    // finishes this screen even when `mNeedSelect` is false.
                    intent.putExtra(
                        EXTRA_DATA,
                        JsonUtil.toJson(DeliverReceiptSearchActivity.obtainData(data))
                    )
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                } else if (type == 4) {
                    if (mNeedSelect) {
                        intent.putExtra(
                            EXTRA_DATA,
                            JsonUtil.toJson(DeliverReceiptSearchActivity.obtainData(data))
                        )
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    } else {
                        initData()
                    }
                } else if (type == 5) {
                    if (mNeedSelect) {
                        // Mirrors the delete branch of `REQUEST_EDIT`: the stored selection is
                        // cleared only if its id matches the deleted one.
                        val id = DeliverReceiptSearchActivity.obtainData(data).id
                        if (id == mSelectData?.id) {
                            mSelectData = null
                            intent.putExtra(EXTRA_DATA, "")
                            setResult(Activity.RESULT_OK, intent)
                        }
                    }
                    initData()
                }
            }
        }
    }

    private fun initToolbar() {
        binding.toolbar.setRightOnClickListener {
            // The add screen's result is handled under `REQUEST_ADD` in `onActivityResult`.
            DeliverReceiptAddActivity.start(this, REQUEST_ADD)
        }
    }

    private fun initList() {
        binding.refreshMoreLayout.apply {
            addItemDecorationSize(ResUtil.dp2px(7F))
            // Passes the incoming selection to the adapter before it is attached.
            mAdapter.selectItem = mSelectData
            setAdapter(mAdapter, true)
            // 设置空布局
            setEmptyView(CommEmptyView.creatorDef(context))
            addOnItemListener(onItemClickListener)
            setOnLoadListener(object : OnLoadingListener {
                override fun onRefreshUI(nowPage: Int) {
                    // Refresh and load-more run the same query, and the layout supplies the page
                    // number for each.
                    viewModel?.queryList(nowPage, mSearchKey)
                }

                override fun onLoadMoreUI(nowPage: Int) {
                    viewModel?.queryList(nowPage, mSearchKey)
                }

            })
        }
    }

    private val onItemClickListener = object : OnItemClickListener() {

        override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // Outside select mode, tapping a row does nothing. The `as?` cast skips items that are
            // not `DeliverReceiptData`.
            if (mNeedSelect) {
                (adapter.getItem(position) as? DeliverReceiptData)?.let { data ->
                    intent.putExtra(EXTRA_DATA, JsonUtil.toJson(data))
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }

            }
        }

        override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            super.onItemChildClick(adapter, view, position)
            (adapter.getItem(position) as? DeliverReceiptData)?.let { data ->
                if (view.id == R.id.btn_edit) {
                    // Only the edit button among the row's child views opens another screen, and
                    // its result returns under `REQUEST_EDIT`.
                    DeliverReceiptEditActivity.start(this@DeliverReceiptMainActivity, data, REQUEST_EDIT)
                }
            }
        }
    }

    /** 查询列表 */
    @LiveDataMatch
    fun onQueryListSuccess(data: PageList<DeliverReceiptData>?) {
        // Hands the page, possibly null, back to the layout to end the refresh or load-more
        // started by the `OnLoadingListener`.
        binding.refreshMoreLayout.onRefreshCompale(data)
    }
}
