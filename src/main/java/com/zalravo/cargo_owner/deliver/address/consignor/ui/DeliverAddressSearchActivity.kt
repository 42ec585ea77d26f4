/*
 * Lists the user's saved sender or receiver addresses filtered by a search key, and either returns
 * a chosen address to the launching screen or lets the user edit one. The pull-to-refresh layout
 * drives paging: its refresh and load-more callbacks ask the view model for a page using mType and
 * mSearchKey. The page comes back through onQueryListSuccess, which feeds both the layout and the
 * adapter. doSearch and doClear keep mSearchKey and the adapter's searchKey in step. Every result
 * is sent back on the launch intent itself, so it still carries the extras set by start unless
 * they are overwritten.
 */
package com.zalravo.cargo_owner.deliver.address.consignor.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.address.consignor.adapter.DeliverAddressMainAdapter
import com.zalravo.cargo_owner.deliver.address.consignor.model.DeliverAddressSearchModel
import com.zalravo.cargo_owner.deliver.address.consignor.req.DeliverAddressPageResult
import com.zalravo.cargo_owner.deliver.address.consignor.ui.widget.DeliverAddressMobileVerifyTipView
import com.zalravo.cargo_owner.deliver.bean.DeliverAddressData
import com.zalravo.cargo_owner.deliver.widget.DeliverSearchBar
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.comm.widget.pulltorefresh.IPageList
import com.zalravo.comm.widget.pulltorefresh.OnLoadingListener
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout

/**
 * The screen type is TYPE_SENDER or TYPE_RECEIVER, and each result reports one of the RET_TYPE_
 * values under EXTRA_RET_TYPE, which the caller reads back with obtainRetType and obtainData.
 */
class DeliverAddressSearchActivity : BaseActivity<DeliverAddressSearchModel>() {
    companion object {
        const val TYPE_SENDER = 1
        const val TYPE_RECEIVER = 2

        private const val EXTRA_TYPE_INT = "extra_type_int"
        private const val EXTRA_NEED_SELECT = "extra_need_select"
        private const val EXTRA_DATA = "extra_data_json"

        const val RET_TYPE_SELECT = 3
        const val RET_TYPE_EDIT = 4
        const val RET_TYPE_EDIT_SELECT = 5
        private const val EXTRA_RET_TYPE = "extra_ret_type"

        private const val REQUEST_EDIT = 66

        /**
         * param1 = [TYPE_SENDER]:[TYPE_RECEIVER]
         */
        @JvmStatic
        fun start(activity: Activity, type: Int) {
            // Each shorter overload passes its defaults down to the five-argument start. With the
            // default request code of -1, the caller's onActivityResult is not called, because
            // startActivityForResult only reports back for codes of zero or more.
            start(activity, type,-1)
        }

        @JvmStatic
        fun start(activity: Activity, type: Int, requestCode: Int) {
            start(activity, type, requestCode,false)
        }

        @JvmStatic
        fun start(activity: Activity, type: Int, requestCode: Int, needSelect: Boolean) {
            start(activity = activity, type = type, requestCode = requestCode, needSelect = needSelect, selectData = null)
        }

        @JvmStatic
        fun start(activity: Activity, type: Int,requestCode: Int = -1,needSelect: Boolean = false , selectData: DeliverAddressData? = null) {
            val intent = Intent(activity, DeliverAddressSearchActivity::class.java)
            intent.putExtra(EXTRA_TYPE_INT, type)
            intent.putExtra(EXTRA_NEED_SELECT, needSelect)
            // The preselected address travels as JSON, so that bindView and obtainData can rebuild
            // it with JsonUtil.
            intent.putExtra(EXTRA_DATA, JsonUtil.toJson(selectData))

            activity.startActivityForResult(intent,requestCode)
        }

        fun obtainData(intent: Intent?): DeliverAddressData {
            // A missing intent or extra yields a fresh DeliverAddressData rather than null, so
            // callers always get an object.
            return intent?.getStringExtra(EXTRA_DATA)?.run { JsonUtil.toJsonObject(this, DeliverAddressData::class.java) } ?: DeliverAddressData()
        }

        fun obtainRetType(intent: Intent?): Int {
            // Returns 0 when there is no intent or no return type, a value that none of the
            // RET_TYPE_ constants use.
            return intent?.getIntExtra(EXTRA_RET_TYPE,0) ?: 0
        }

    }

    /**
     * Holds the address currently chosen on the previous screen; it is cleared when that address
     * is deleted here.
     */
    private var mSelectData: DeliverAddressData? = null

    /**
     * Read from the launch intent on first use, defaulting to sender.
     */
    private val mType: Int by lazy { intent.getIntExtra(EXTRA_TYPE_INT,TYPE_SENDER) }                 // 发货人 收货人
    private val mNeedSelect: Boolean by lazy { intent.getBooleanExtra(EXTRA_NEED_SELECT,false) }      // 是否需要选择地址（有上个界面传递过来）
    private var mSearchKey = ""                 // 搜索关键词

    override fun getLayout() = R.layout.deliver_address_search_activity

    override fun initData() {}

    override fun bindView(p0: Bundle?) {
        // This must run before initList, which hands mSelectData to the adapter as its selectItem.
        val data = intent.getStringExtra(EXTRA_DATA)?.run { JsonUtil.toJsonObject(this, DeliverAddressData::class.java) } ?: DeliverAddressData()
        mSelectData = data
        initSearchView()
        initList()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful returns from the edit screen launched with REQUEST_EDIT are handled;
        // everything else is ignored.
        if(resultCode != Activity.RESULT_OK ){
            return
        }
        if(requestCode != REQUEST_EDIT){
            return
        }
        when(DeliverAddressEditActivity.obtainFlag(data)){
            // In select mode the edited address overwrites EXTRA_DATA and becomes the selection.
            // Otherwise only RET_TYPE_EDIT is reported, and EXTRA_DATA still holds what start
            // passed in. Either way this screen closes.
            DeliverAddressEditActivity.FLAG_DEIT -> {// 编辑成功
                val data1 = DeliverAddressEditActivity.obtainData(data)
                if (mNeedSelect) { // 返回到上个界面，传递数据过去
                    intent.putExtra(EXTRA_DATA,JsonUtil.toJson(data1))
                    intent.putExtra(EXTRA_RET_TYPE, RET_TYPE_SELECT)
                    setResult(Activity.RESULT_OK,intent)
                    finish()
                } else {
                    intent.putExtra(EXTRA_RET_TYPE, RET_TYPE_EDIT)
                    setResult(Activity.RESULT_OK,intent)
                    finish()
                }
            }
            DeliverAddressEditActivity.FLAG_DELETE -> {// 删除成功
                val data1 = DeliverAddressEditActivity.obtainData(data)
                if(mNeedSelect) {
                    // Only deleting the address that is currently selected clears the selection.
                    // The result is set but the screen stays open, so the caller receives
                    // RET_TYPE_EDIT_SELECT when the user leaves later.
                    if(data1.id == mSelectData?.id){
                        mSelectData = null
                        intent.putExtra(EXTRA_RET_TYPE, RET_TYPE_EDIT_SELECT)
                        intent.putExtra(EXTRA_DATA,"")
                        setResult(Activity.RESULT_OK,intent)
                    }
                    // Reloads the list with the current search key so the deleted entry
                    // disappears.
                    findViewById<SwipeRefreshMoreLayout>(R.id.refresh_more_layout).onAutoRefresh()
                } else {
                    // Outside select mode, a delete reports RET_TYPE_EDIT but keeps the screen
                    // open and refreshes the list.
                    intent.putExtra(EXTRA_RET_TYPE, RET_TYPE_EDIT)
                    setResult(Activity.RESULT_OK,intent)
                    findViewById<SwipeRefreshMoreLayout>(R.id.refresh_more_layout).onAutoRefresh()
                }
            }
        }
    }

    /**
     * 搜索
     */
    private fun initSearchView(){
        // DeliverSearchBar calls doSearch with the typed text and calls doClear when the text is
        // cleared.
        findViewById<DeliverSearchBar>(R.id.search_bar).onSearchBlock = ::doSearch
        findViewById<DeliverSearchBar>(R.id.search_bar).onClearBlock = ::doClear
        findViewById<DeliverSearchBar>(R.id.search_bar).setHint("输入姓名/手机/地址")
    }

    /**
     * Created when the activity is constructed, before bindView, so initList and doSearch can use
     * it directly.
     */
    private val mAdapter = DeliverAddressMainAdapter().apply {

    }

    private fun initList(){
        val layout = findViewById<SwipeRefreshMoreLayout>(R.id.refresh_more_layout)
        layout.addItemDecorationSize(ResUtil.dp2px(7f))
        mAdapter.selectItem = mSelectData
        layout.setAdapter(mAdapter,true)
        // The empty-state text depends on mType; any other type value leaves the layout's own text
        // in place.
        val emptyView = View.inflate(this, R.layout.deliver_address_search_recycler_empty, null)
        when(mType){
            TYPE_SENDER -> {
                emptyView.findViewById<TextView>(R.id.tv_message).text = "发货人信息不存在"
                emptyView.findViewById<TextView>(R.id.tv_message_2).text = "请重新搜索，或添加发货人信息"
            }
            TYPE_RECEIVER -> {
                emptyView.findViewById<TextView>(R.id.tv_message).text = "收货人信息不存在"
                emptyView.findViewById<TextView>(R.id.tv_message_2).text = "请重新搜索，或添加收货人信息"
            }
        }
        layout.setEmptyView(emptyView)
        layout.addOnItemListener(onItemClickListener)
        layout.setOnLoadListener(object :OnLoadingListener{
            // Refresh and load more issue the same query and differ only in the page number the
            // layout supplies. mType is sent as a string, for example "1" for senders.
            override fun onRefreshUI(nowPage: Int) {
                viewModel?.queryList(nowPage, mType.toString(),mSearchKey)
            }
            override fun onLoadMoreUI(nowPage: Int) {
                viewModel?.queryList(nowPage, mType.toString(),mSearchKey)
            }
        })
    }

    /**
     * Initialized with the activity, so it already exists when initList registers it.
     */
    private val onItemClickListener = object : OnItemClickListener() {
        override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // Outside select mode, tapping a row does nothing; only the edit button reacts.
            if (!mNeedSelect) return
            val item = adapter.getItem(position)
            if(item is DeliverAddressData){
                // Returns the tapped address as JSON with RET_TYPE_SELECT and closes the screen.
                intent.putExtra(EXTRA_DATA,JsonUtil.toJson(item))
                intent.putExtra(EXTRA_RET_TYPE, RET_TYPE_SELECT)
                setResult(Activity.RESULT_OK,intent)
                finish()
            }
        }

        override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            super.onItemChildClick(adapter, view, position)
            val item: Any? = adapter.getItem(position)
            if(item !is DeliverAddressData){
                return
            }
            // The edit button is the only child view handled here; the edit screen reports back to
            // onActivityResult through REQUEST_EDIT.
            when(view.id){
                R.id.btn_edit -> {
                    DeliverAddressEditActivity.start(this@DeliverAddressSearchActivity, mType, item, REQUEST_EDIT)
                }
            }
        }
    }

    private fun doSearch(str: String){
        mAdapter.searchKey = str
        // mSearchKey has to be set before onAutoRefresh, because the refresh callback reads it to
        // build the query.
        mSearchKey = str
        val layout = findViewById<SwipeRefreshMoreLayout>(R.id.refresh_more_layout)
        // Shows the list again in case doClear hid it.
        ViewUtil.setVisible(layout,true)
        findViewById<SwipeRefreshMoreLayout>(R.id.refresh_more_layout).onAutoRefresh()
    }

    private fun doClear(){
        mSearchKey = ""
        mAdapter.searchKey = ""
        // Clearing drops the rows and hides the list without sending any query; the next search
        // shows the list again.
        mAdapter.setNewData(emptyList())
        val layout = findViewById<SwipeRefreshMoreLayout>(R.id.refresh_more_layout)
        ViewUtil.setVisible(layout,false)
    }

    @LiveDataMatch
    fun onQueryListSuccess(deliverAddressList: DeliverAddressPageResult?){
        // The mobile verification tip shows only when the switch equals 1. A null page hides the
        // tip and passes null to both the adapter and onRefreshCompale.
        ViewUtil.setVisible(findViewById<DeliverAddressMobileVerifyTipView>(R.id.view_mobile_verify_tip),deliverAddressList?.despatchDeliverMobileShowSwitch == 1)
        mAdapter.setDespatchDeliverMobileShowSwitch(deliverAddressList?.despatchDeliverMobileShowSwitch)
        findViewById<SwipeRefreshMoreLayout>(R.id.refresh_more_layout).onRefreshCompale(deliverAddressList?.pageList)
    }

}
