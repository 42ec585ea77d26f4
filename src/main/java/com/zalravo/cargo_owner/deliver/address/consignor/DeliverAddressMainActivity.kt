/*
 * Shows a paged, searchable list of sender or receiver addresses, picked by an int extra. In
 * select mode it hands one address back to the caller as JSON under EXTRA_DATA. Each refresh or
 * load-more of the SwipeRefreshMoreLayout calls viewModel.queryList with the page, the type and
 * mSearchKey, and onQueryListSuccess passes the loaded page back to the layout and the adapter.
 * Add and edit go through a child-account permission check before the add or edit screen opens.
 * Their results come back in onActivityResult, which in select mode finishes with the returned
 * address and otherwise reloads the list.
 */
package com.zalravo.cargo_owner.deliver.address.consignor

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.address.consignor.adapter.DeliverAddressMainAdapter
import com.zalravo.cargo_owner.deliver.address.consignor.model.DeliverAddressMainModel
import com.zalravo.cargo_owner.deliver.address.consignor.req.DeliverAddressPageResult
import com.zalravo.cargo_owner.deliver.address.consignor.ui.DeliverAddressAddActivity
import com.zalravo.cargo_owner.deliver.address.consignor.ui.DeliverAddressEditActivity
import com.zalravo.cargo_owner.deliver.address.consignor.ui.DeliverAddressSearchActivity
import com.zalravo.cargo_owner.deliver.address.consignor.ui.widget.DeliverAddressMobileVerifyTipView
import com.zalravo.cargo_owner.deliver.bean.DeliverAddressData
import com.zalravo.cargo_owner.deliver.widget.DeliverSearchBar
import com.zalravo.cargo_owner.libcomm.config.SubUserAuthUtils
import com.zalravo.cargo_owner.libcomm.utils.StringUtils
import com.zalravo.cargo_owner.libcomm.widget.AgreeAdjustDetailDialog
import com.zalravo.comm.CommServer
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.comm.widget.AppToolber
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.OnLoadingListener
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout
import com.zalravo.lib_zstatistics.sdk.ZStatistics

class DeliverAddressMainActivity : BaseActivity<DeliverAddressMainModel>() {

    /**
     * Read once, on first access, and defaults to TYPE_SENDER when the extra is missing. Any value
     * other than TYPE_SENDER or TYPE_RECEIVER leaves the toolbar title and the search hint unset,
     * and makes add and edit do nothing for child accounts.
     */
    private val mType by lazy { intent.getIntExtra(EXTRA_TYPE_INT, TYPE_SENDER) }
    // 页面就在需要选择模式下
    private val mNeedSelect by lazy { intent.getBooleanExtra(EXTRA_NEED_SELECT, false) }

    /**
     * Created when the activity is constructed; this activity keeps its searchKey, selectItem and
     * mobile switch up to date.
     */
    private val mAdapter = DeliverAddressMainAdapter()
    /**
     * Sent with every queryList call, where an empty string means no filter. doSearch sets it and
     * doClear empties it.
     */
    private var mSearchKey = ""
    // 选择模式下已选择的数据
    private var mSelectData: DeliverAddressData? = null
    override fun getLayout(): Int {
        return R.layout.deliver_address_main_activity
    }

    override fun bindView(savedInstanceState: Bundle?) {
        // Must run before initList, because initList hands this value to the adapter as
        // selectItem. A missing extra, or a parse that gives null, falls back to an empty
        // DeliverAddressData instead of null.
        mSelectData = intent.getStringExtra(EXTRA_DATA)?.let { JsonUtil.toJsonObject(it, DeliverAddressData::class.java) } ?: DeliverAddressData()
        initToolbar()
        initSearchView()
        initList()
        // Registers view_add so that its taps reach onSingleClick.
        bindClickEvent(findViewById<FrameLayout>(R.id.view_add))
    }

    override fun initData() {
        // Starts an automatic refresh, which in turn calls onRefreshUI and queryList.
        // onActivityResult reuses this method to reload the list after a child screen returns.
        findViewById<SwipeRefreshMoreLayout>(R.id.refresh_more_layout).onAutoRefresh()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results are handled, so a cancelled child screen leaves the list exactly
        // as it was.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                REQUEST_ADD -> {// 添加返回
                    // In select mode the new address becomes this screen's result and the screen
                    // closes at once; otherwise the list reloads so the new row appears.
                    if (mNeedSelect) {
                        // 选择模式下，添加返回直接返回数据
                        val addData = DeliverAddressAddActivity.obtainData(data)
                        // The result is written into this activity's own launch intent, so the
                        // caller gets back the original type and need-select extras along with the
                        // replaced EXTRA_DATA, which it can read with obtainData.
                        intent.putExtra(EXTRA_DATA, JsonUtil.toJson(addData))
                        setResult(RESULT_OK, intent)
                        finish()
                    } else {
                        initData()
                    }
                }
                REQUEST_EDIT -> {
                    // 编辑返回
                    when (DeliverAddressEditActivity.obtainFlag(data)) {
                        // A successful edit follows the same rule as add: return and finish in
                        // select mode, otherwise reload.
                        DeliverAddressEditActivity.FLAG_DEIT -> {// 修改成功返回
                            if (mNeedSelect) {
                                // 添加返回直接返回数据
                                val addData = DeliverAddressAddActivity.obtainData(data)
                                intent.putExtra(EXTRA_DATA, JsonUtil.toJson(addData))
                                setResult(RESULT_OK, intent)
                                finish()
                            } else {
                                initData()
                            }
                        }
                        DeliverAddressEditActivity.FLAG_DELETE -> {// 返回删除ui
                            if (mNeedSelect) {
                                // 比较选中数据 相同数据删除 返回空
                                val delDataId = DeliverAddressEditActivity.obtainData(data).id
                                // The result is cleared to an empty string only when the deleted
                                // address is the current selection, and the screen stays open. For
                                // example, if selection id 7 is deleted, the result is emptied; if
                                // id 9 is deleted, the earlier result is kept.
                                if (delDataId == mSelectData?.id) {
                                    mSelectData = null
                                    intent.putExtra(EXTRA_DATA, "")
                                    setResult(RESULT_OK, intent)
                                }
                            }
                            // The list reloads in both modes so the removed row disappears.
                            initData()
                        }
                    }
                }
                REQUEST_SEARCH -> {// 查询返回
                    // Only the branches below act. Any other return value is ignored and does not
                    // reload the list.
                    val retType = DeliverAddressSearchActivity.obtainRetType(data)
                    when (retType) {
                        3 -> {
                            // 添加返回
                            if (mNeedSelect) {
                                // 查询返回直接返回数据
                                val addData = DeliverAddressSearchActivity.obtainData(data)
                                intent.putExtra(EXTRA_DATA, JsonUtil.toJson(addData))
                                setResult(RESULT_OK, intent)
                                finish()
                            } else {
                                initData()
                            }
                        }
                        4 -> {
                            // 套入模板返回
                            if (mNeedSelect) {
                                // 查询返回直接返回数据
                                val addData = DeliverAddressSearchActivity.obtainData(data)
                                intent.putExtra(EXTRA_DATA, JsonUtil.toJson(addData))
                                setResult(RESULT_OK, intent)
                                finish()
                            } else {
                                initData()
                            }
                        }
                        // Follows the same selection-clearing and reload rule as FLAG_DELETE, but
                        // takes the id from the search screen's data.
                        5 -> {
                            if (mNeedSelect) {
                                // 比较选中数据 相同数据删除 返回空
                                val delDataId = DeliverAddressSearchActivity.obtainData(data).id
                                if (delDataId == mSelectData?.id) {
                                    mSelectData = null
                                    intent.putExtra(EXTRA_DATA, "")
                                    setResult(RESULT_OK, intent)
                                }
                            }
                            initData()
                        }
                    }

                }
            }
        }

    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        // Main accounts go straight to the add screen. For a child account, the add screen opens
        // only if StringUtils.getChildPermission returns an empty message for the add right of the
        // current type; otherwise that message is shown in a dialog. With no login, nothing opens.
        if (v.id == R.id.view_add) {
            val eLogin = CommServer.getUserServer().login
            if (eLogin != null) {
                if (eLogin.relation.isChildAccount) {
                    if (mType == TYPE_SENDER) {
                        val childPermission = StringUtils.getChildPermission(SubUserAuthUtils.get().rpmDeliverGoodsAdd)
                        if (TextUtils.isEmpty(childPermission)) {
                            DeliverAddressAddActivity.start(this, mType, REQUEST_ADD)
                        } else {
                            AgreeAdjustDetailDialog(childPermission).show(this)
                        }
                    } else if (mType == TYPE_RECEIVER) {
                        val childPermission = StringUtils.getChildPermission(SubUserAuthUtils.get().rpmReceiverGoodsAdd)
                        if (TextUtils.isEmpty(childPermission)) {
                            DeliverAddressAddActivity.start(this, mType, REQUEST_ADD)
                        } else {
                            AgreeAdjustDetailDialog(childPermission).show(this)
                        }
                    }
                } else {
                    DeliverAddressAddActivity.start(this, mType, REQUEST_ADD)
                }
            }
            // Tracked on every tap of the add button, whether or not the add screen actually
            // opened.
            ZStatistics.onViewClick("fhdzgl", "fhdzgl_tjxdz")
        }
    }


    private fun initToolbar() {
        if (mType == TYPE_SENDER) {
            findViewById<AppToolber>(R.id.toolbar).setTitle("发货地址管理")
        } else if (mType == TYPE_RECEIVER) {
            findViewById<AppToolber>(R.id.toolbar).setTitle("收货地址管理")
        }
        // The same page key is tracked for both sender and receiver lists.
        ZStatistics.pageTrackMap(this, "fhdzgl")
    }

    private fun initSearchView() {
        findViewById<DeliverSearchBar>(R.id.search_bar).hideBackIcon()
        // Searching stores the key and reloads. Clearing only resets the key, and does so without
        // a reload.
        findViewById<DeliverSearchBar>(R.id.search_bar).onSearchBlock = { searchKey ->
            doSearch(searchKey)
            ZStatistics.onViewClick("fhdzgl", "fhdzgl_ss")
        }
        findViewById<DeliverSearchBar>(R.id.search_bar).onClearBlock = {
            doClear()
        }
        findViewById<DeliverSearchBar>(R.id.search_bar).setSearchEmpty(true)
        if (mType == TYPE_SENDER) {
            findViewById<DeliverSearchBar>(R.id.search_bar).setHint("输入姓名/手机/地址/单位")
        } else if (mType == TYPE_RECEIVER) {
            findViewById<DeliverSearchBar>(R.id.search_bar).setHint("输入姓名/手机/地址/单位")
        }
        findViewById<DeliverSearchBar>(R.id.search_bar).getText().setOnFocusChangeListener { _, b ->
            if (b) {
                ZStatistics.onViewClick("fhdzgl", "fhdzgl_sssrk")
            }
        }
    }

    /**
     * Stores the key in both the adapter and mSearchKey before the refresh, because onRefreshUI
     * reads mSearchKey when it builds the query. The list is also made visible first.
     */
    private fun doSearch(searchKey: String) {
        mAdapter.searchKey = searchKey
        mSearchKey = searchKey
        ViewUtil.setVisible(findViewById<SwipeRefreshMoreLayout>(R.id.refresh_more_layout), true)
        findViewById<SwipeRefreshMoreLayout>(R.id.refresh_more_layout).onAutoRefresh()
    }

    /**
     * Does not refresh, so the filtered rows stay on screen until the next refresh, which then
     * sends an empty key.
     */
    private fun doClear() {
        mSearchKey = ""
        mAdapter.searchKey = ""
    }

    private fun initList() {
        findViewById<SwipeRefreshMoreLayout>(R.id.refresh_more_layout).apply {
            addItemDecorationSize(ResUtil.dp2px(7f))
            // Hands the parsed selection to the adapter before setAdapter, which relies on
            // bindView having set mSelectData first.
            mAdapter.selectItem = mSelectData
            setAdapter(mAdapter, true)
            setEmptyView(CommEmptyView.creatorDef(context))
            addOnItemListener(onItemClickListener)
            // Refresh and load-more send the same query and differ only in the page number the
            // layout supplies. Both do nothing while viewModel is null.
            setOnLoadListener(object : OnLoadingListener {
                override fun onRefreshUI(nowPage: Int) {
                    viewModel?.queryList(nowPage, mType.toString(), mSearchKey)
                }

                override fun onLoadMoreUI(nowPage: Int) {
                    viewModel?.queryList(nowPage, mType.toString(), mSearchKey)
                }
            })
        }
    }

    /**
     * A row tap acts only in select mode. The btn_edit child click applies the same account and
     * permission gate as the add button, using the edit rights instead.
     */
    private val onItemClickListener = object : OnItemClickListener() {
        override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            if (mNeedSelect) {
                // 选择模式下返回
                val item = adapter.getItem(position)
                // The type check skips any adapter item that is not a DeliverAddressData.
                if (item is DeliverAddressData) {
                    intent.putExtra(EXTRA_DATA, JsonUtil.toJson(item))
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }
        }

        override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            super.onItemChildClick(adapter, view, position)
            val item = adapter.getItem(position)
            if (item is DeliverAddressData) {
                if (view.id == R.id.btn_edit) {
                    val eLogin = CommServer.getUserServer().login
                    if (eLogin != null) {
                        if (eLogin.relation.isChildAccount) {
                            if (mType == TYPE_SENDER) {
                                val childPermission = StringUtils.getChildPermission(SubUserAuthUtils.get().rpmDeliverGoodsEdit)
                                if (TextUtils.isEmpty(childPermission)) {
                                    doDeliverAddressEdit(item)
                                } else {
                                    AgreeAdjustDetailDialog(childPermission).show(this@DeliverAddressMainActivity)
                                }
                            } else if (mType == TYPE_RECEIVER) {
                                val childPermission = StringUtils.getChildPermission(SubUserAuthUtils.get().rpmReceiverGoodsEdit)
                                if (TextUtils.isEmpty(childPermission)) {
                                    doDeliverAddressEdit(item)
                                } else {
                                    AgreeAdjustDetailDialog(childPermission).show(this@DeliverAddressMainActivity)
                                }
                            }
                        } else {
                            doDeliverAddressEdit(item)
                        }
                    }
                }
            }
        }
    }

    private fun doDeliverAddressEdit(item: DeliverAddressData) {
        // The edit screen's outcome comes back in onActivityResult under REQUEST_EDIT.
        DeliverAddressEditActivity.start(this, mType, item, REQUEST_EDIT)
    }

    @LiveDataMatch
    fun onQueryListSuccess(result: DeliverAddressPageResult?) {
        // The tip view is shown only when the switch equals 1, so a null result or any other value
        // hides it. A null result also passes a null page list to the layout.
        ViewUtil.setVisible(findViewById<DeliverAddressMobileVerifyTipView>(R.id.view_mobile_verify_tip), result?.despatchDeliverMobileShowSwitch == 1)
        mAdapter.setDespatchDeliverMobileShowSwitch(result?.despatchDeliverMobileShowSwitch)
        findViewById<SwipeRefreshMoreLayout>(R.id.refresh_more_layout).onRefreshCompale(result?.pageList)
    }

    companion object {
        const val TYPE_SENDER = 1
        const val TYPE_RECEIVER = 2

        /**
         * Request codes that tell onActivityResult which screen has returned.
         */
        private const val REQUEST_ADD = 0X31
        private const val REQUEST_EDIT = 0X32
        private const val REQUEST_SEARCH = 0X33
        /**
         * The same key carries the incoming selection and the outgoing result.
         */
        private const val EXTRA_DATA = "extra_data" // 选中的数据 用于高亮或者选择模式
        private const val EXTRA_NEED_SELECT = "extra_need_select"
        private const val EXTRA_TYPE_INT = "extra_type_int" // TYPE_SENDER TYPE_RECEIVER

        /**
         * @param fragment baseFragment
         * @param type 1 装货地址 2 卸货地址
         * @param selectData 选中的数据 用于高亮或者选择模式
         * @param needSelect 页面就在需要选择模式下
         */
        @JvmStatic
        @JvmOverloads
        fun start(fragment: Fragment, type: Int, selectData: DeliverAddressData? = null, requestCode: Int = -1, needSelect: Boolean = false) {
            // With the default requestCode of -1, Android starts the screen without delivering a
            // result back, so a caller must pass a non-negative code to receive the selection.
            val intent = Intent(fragment.context, DeliverAddressMainActivity::class.java)
            intent.putExtra(EXTRA_TYPE_INT, type)
            intent.putExtra(EXTRA_DATA, JsonUtil.toJson(selectData))
            intent.putExtra(EXTRA_NEED_SELECT, needSelect)
            fragment.startActivityForResult(intent, requestCode)
        }

        /**
         * @param fragment activity
         * @param type 1 装货地址 2 卸货地址
         * @param selectData 选中的数据 用于高亮或者选择模式
         * @param needSelect 页面就在需要选择模式下
         */
        @JvmStatic
        @JvmOverloads
        fun start(fragment: Activity, type: Int, selectData: DeliverAddressData? = null, requestCode: Int = -1, needSelect: Boolean = false) {
            // Same as the Fragment overload, but uses the Activity itself as the context and the
            // launcher.
            val intent = Intent(fragment, DeliverAddressMainActivity::class.java)
            intent.putExtra(EXTRA_TYPE_INT, type)
            intent.putExtra(EXTRA_DATA, JsonUtil.toJson(selectData))
            intent.putExtra(EXTRA_NEED_SELECT, needSelect)
            fragment.startActivityForResult(intent, requestCode)
        }

        fun obtainData(intent: Intent?): DeliverAddressData {
            // Reads the JSON this screen wrote into its result. A null intent, a missing extra or
            // a parse that gives null all yield an empty DeliverAddressData.
            return (intent?.getStringExtra(EXTRA_DATA)?.let { JsonUtil.toJsonObject(it, DeliverAddressData::class.java) } ?: DeliverAddressData())!!
        }
    }
}
