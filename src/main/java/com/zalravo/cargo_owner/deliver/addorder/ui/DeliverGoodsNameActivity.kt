/*
 * Lets the user pick a cargo name and returns it as JSON to the caller through the activity
 * result. The view model loads a response with a frequent list and an infrequent list.
 * onQueryListSuccess stores it in mData and feeds the first two adapters, while the search
 * listener filters mData into the third adapter. mKey holds the current search text, and every
 * adapter reads it while binding rows to highlight matches. All three lists share one click
 * listener, and only rows whose state is "1" or "3" can be chosen.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.JustifyContent
import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.model.DeliverGoodsNameModel
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryCargoConsignorList
import com.zalravo.cargo_owner.deliver.addorder.widget.MaxHeightRecyclerView
import com.zalravo.cargo_owner.deliver.bean.DeliverCargoNameData
import com.zalravo.cargo_owner.deliver.cargo_name_management.AddCargoNameActivity
import com.zalravo.cargo_owner.deliver.cargo_name_management.bean.RxBusAddCargoNameEvent
import com.zalravo.cargo_owner.libcomm.widget.SearchLayout
import com.zalravo.cargo_owner.order.flexbox.FlexboxLayoutManager
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.comm.widget.AppToolber
import com.zalravo.comm.widget.itemdecoration.CommItemGirdDecoration

class DeliverGoodsNameActivity : BaseActivity<DeliverGoodsNameModel>() {

    /**
     * Adapter for the frequent names, mAdapter2 for the infrequent ones, and mAdapter3 for search
     * results; all three instances share the activity's mKey.
     */
    private val mAdapter = DeliverGoodsNameAdapter()
    private val mAdapter2 = DeliverGoodsNameAdapter()
    private val mAdapter3 = DeliverGoodsNameAdapter()
    /**
     * Holds the last non-empty query response so search can filter locally without a new request;
     * until then both lists may be null, which the filters treat as empty.
     */
    private var mData: RspQueryCargoConsignorList = RspQueryCargoConsignorList()
    private var mKey: String = ""

    override fun getLayout(): Int {
        return R.layout.deliver_goods_name_activity
    }

    override fun bindView(bundle: Bundle?) {
        findViewById<SearchLayout>(R.id.searchLayout).setListener(object : SearchLayout.SearchListener {
            // Swaps the browse view for the search results, then rebuilds the results list. For
            // example, the key "steel" matches "steel pipe" by a case-sensitive substring test,
            // and frequent matches come before infrequent ones.
            override fun onSearch(content: String) {
                val isEmpty = content.isEmpty()
                ViewUtil.setVisible(findViewById<NestedScrollView>(R.id.view_list), isEmpty)
                ViewUtil.setVisible(findViewById<RecyclerView>(R.id.swipe_refresh_search), !isEmpty)
                // mKey is set before setNewData so rows rebound by mAdapter3 highlight the new
                // key.
                mKey = content
                val list = ArrayList<DeliverCargoNameData>()
                if (content.isNotEmpty()) {
                    val data1 = mData.offenCargoConsignorList?.filter {
                        it.baseName.indexOf(content) != -1
                    } ?: emptyList<DeliverCargoNameData>()
                    list.addAll(data1)
                    val data2 = mData.notOffenCargoConsignorList?.filter {
                        it.baseName.indexOf(content) != -1
                    } ?: emptyList<DeliverCargoNameData>()
                    list.addAll(data2)
                }
                mAdapter3.setNewData(list)
            }

            override fun onClearContent(content: String) {
                // Only a cleared box restores the browse view; the old search results stay in
                // mAdapter3 until the next search.
                if (content.isEmpty()) {
                    mKey = content
                    ViewUtil.setVisible(findViewById<NestedScrollView>(R.id.view_list), true)
                    ViewUtil.setVisible(findViewById<RecyclerView>(R.id.swipe_refresh_search), false)
                }
            }
        })
        val swipeRefreshCommonly = findViewById<MaxHeightRecyclerView>(R.id.swipe_refresh_commonly)
        swipeRefreshCommonly.layoutManager = FlexboxLayoutManager(this).apply {
            flexWrap = FlexWrap.WRAP
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
            alignItems = AlignItems.FLEX_START
        }
        swipeRefreshCommonly.addItemDecoration(CommItemGirdDecoration(ResUtil.dp2px(15F)))
        mAdapter.bindToRecyclerView(swipeRefreshCommonly)
        // Each list registers the same onItemClickListener, which reads the item from whichever
        // adapter was tapped.
        swipeRefreshCommonly.addOnItemTouchListener(onItemClickListener)

        val swipeRefreshUncommonly = findViewById<RecyclerView>(R.id.swipe_refresh_uncommonly)
        swipeRefreshUncommonly.layoutManager = FlexboxLayoutManager(this).apply {
            flexWrap = FlexWrap.WRAP
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
            alignItems = AlignItems.FLEX_START
        }
        // This list and the search list are laid out inside a NestedScrollView, so their own
        // nested scrolling is turned off.
        swipeRefreshUncommonly.isNestedScrollingEnabled = false
        swipeRefreshUncommonly.addItemDecoration(CommItemGirdDecoration(ResUtil.dp2px(15F)))
        mAdapter2.bindToRecyclerView(swipeRefreshUncommonly)
        swipeRefreshUncommonly.addOnItemTouchListener(onItemClickListener)
        // The infrequent list starts collapsed; its visibility is the open/closed state that the
        // view_open click reads.
        ViewUtil.setVisible(findViewById<RecyclerView>(R.id.swipe_refresh_uncommonly), false)

        val swipeRefreshSearch = findViewById<RecyclerView>(R.id.swipe_refresh_search)
        swipeRefreshSearch.layoutManager = FlexboxLayoutManager(this).apply {
            flexWrap = FlexWrap.WRAP
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
            alignItems = AlignItems.FLEX_START
        }
        swipeRefreshSearch.isNestedScrollingEnabled = false
        swipeRefreshSearch.addItemDecoration(CommItemGirdDecoration(ResUtil.dp2px(15F)))
        mAdapter3.bindToRecyclerView(swipeRefreshSearch)
        mAdapter3.setEmptyView(R.layout.deliver_good_name_empty_view)
        swipeRefreshSearch.addOnItemTouchListener(onItemClickListener)

        // view_open and addView are both handled by id in onSingleClick.
        bindClickEvent(findViewById<LinearLayout>(R.id.view_open))
        bindClickEvent(findViewById<LinearLayout>(R.id.addView))
    }

    override fun initData() {
        // The pass-state flag chooses which query runs and hides the toolbar's right text in pass
        // mode. The flag is false when the activity was opened by the Activity overload of start.
        if (intent.getBooleanExtra(EXTRA_PASSSTATE_BOOLEAN, false)) {
            viewModel?.queryListPass()
            ViewUtil.setVisible(findViewById<AppToolber>(R.id.toolbar).tvRight, false)
        } else {
            viewModel?.queryList()
            ViewUtil.setVisible(findViewById<AppToolber>(R.id.toolbar).tvRight, true)
        }
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.view_open -> {
                // Toggles on the list's current visibility: when it is open the label reverts to
                // "tap to expand" and the arrow to 0°, and otherwise the list opens with a 180°
                // arrow.
                val isOpen = ViewUtil.isVisible(findViewById<RecyclerView>(R.id.swipe_refresh_uncommonly))
                if (isOpen) {
                    findViewById<TextView>(R.id.tv_open).text = "点击展开"
                    findViewById<ImageView>(R.id.img_open).rotation = 0f
                    ViewUtil.setVisible(findViewById<RecyclerView>(R.id.swipe_refresh_uncommonly), false)
                } else {
                    findViewById<TextView>(R.id.tv_open).text = "点击收起"
                    findViewById<ImageView>(R.id.img_open).rotation = 180f
                    ViewUtil.setVisible(findViewById<RecyclerView>(R.id.swipe_refresh_uncommonly), true)
                }
                // Scrolls back to the top so the header stays in view after the height of the
                // content changes.
                findViewById<NestedScrollView>(R.id.view_list).scrollTo(0, 0)
            }
            R.id.addView -> {
                AddCargoNameActivity.start(this)
            }
        }
    }

    private val onItemClickListener = object : OnItemClickListener() {
        override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            val item = adapter.getItem(position)
            if (item is DeliverCargoNameData) {
                // State "1" or "3" is required; rows in any other state ignore taps.
                if (item.state == "1" || item.state == "3") {
                    doChoose(item)
                }
            }
        }
    }

    private fun doChoose(item: DeliverCargoNameData) {
        // Reuses the launching intent, so the result also carries any index extra from start,
        // which obtainIndex reads back on the caller's side.
        intent.putExtra(EXTRA_SELECT_DATA, JsonUtil.toJson(item))
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Runs when the bus reports a cargo name was added, and repeats the initData query so the new
     * name appears.
     */
    @RxBusEvent(from = "新增货物名称成功")
    fun onAddCarNameSuccess(data: RxBusAddCargoNameEvent) {
        if (data.success) {
            if (intent.getBooleanExtra(EXTRA_PASSSTATE_BOOLEAN, false)) {
                viewModel?.queryListPass()
                ViewUtil.setVisible(findViewById<AppToolber>(R.id.toolbar).tvRight, false)
            } else {
                viewModel?.queryList()
                ViewUtil.setVisible(findViewById<AppToolber>(R.id.toolbar).tvRight, true)
            }
        }
    }

    @LiveDataMatch
    fun onQueryListSuccess(data: RspQueryCargoConsignorList?) {
        // A null response, or one whose two lists are both null or empty, shows the empty view,
        // hides the search box and leaves mData unchanged.
        if (data == null || (data.offenCargoConsignorList.isNullOrEmpty() && data.notOffenCargoConsignorList.isNullOrEmpty())) {
            ViewUtil.setVisible(findViewById<ConstraintLayout>(R.id.view_empty), true)
            ViewUtil.setVisible(findViewById<FrameLayout>(R.id.view_data), false)
            ViewUtil.setVisible(findViewById<SearchLayout>(R.id.searchLayout), false)
            return
        } else {
            ViewUtil.setVisible(findViewById<ConstraintLayout>(R.id.view_empty), false)
            ViewUtil.setVisible(findViewById<FrameLayout>(R.id.view_data), true)
            ViewUtil.setVisible(findViewById<SearchLayout>(R.id.searchLayout), true)
        }
        mData = data
        mAdapter.setNewData(data.offenCargoConsignorList)
        // With no infrequent names the header is hidden and the frequent list's max height is set
        // to 0, and otherwise to 350dp. mAdapter2 is refreshed only in the second case.
        if (data.notOffenCargoConsignorList.isNullOrEmpty()) {
            ViewUtil.setVisible(findViewById<LinearLayout>(R.id.view_un_head), false)
            findViewById<MaxHeightRecyclerView>(R.id.swipe_refresh_commonly).setMMaxHeight(0)
        } else {
            ViewUtil.setVisible(findViewById<LinearLayout>(R.id.view_un_head), true)
            findViewById<MaxHeightRecyclerView>(R.id.swipe_refresh_commonly).setMMaxHeight(ResUtil.dp2px(350f))
            mAdapter2.setNewData(data.notOffenCargoConsignorList)
        }
    }

    private inner class DeliverGoodsNameAdapter : BaseQuickAdapter<DeliverCargoNameData, BaseViewHolder>(R.layout.deliver_goods_name_item) {
        override fun convert(helper: BaseViewHolder, item: DeliverCargoNameData) {
            helper.setText(R.id.tv_name, buildText(item.baseName))
            // The review icon shows only for state "3", which is still selectable.
            helper.setGone(R.id.img_review, item.state == "3")
        }

        private fun buildText(text: String): Spanned {
            // Wraps each case-sensitive occurrence of mKey in a colored font tag and renders the
            // result as HTML.
            var newText = text.replace(mKey, "<font color='#5086FC'>$mKey</font>", false)
            return Html.fromHtml(newText)
        }
    }

    companion object {
        private const val EXTRA_SELECT_DATA = "extra_select_data"
        private const val EXTRA_PASSSTATE_BOOLEAN = "extra_passstate_boolean"
        private const val EXTRA_INDEX_INT = "extra_index_int"

        @JvmStatic
        fun start(activity: Activity, selectData: DeliverCargoNameData, index: Int, requestCode: Int) {
            val intent = Intent(activity, DeliverGoodsNameActivity::class.java)
            intent.putExtra(EXTRA_SELECT_DATA, JsonUtil.toJson(selectData))
            intent.putExtra(EXTRA_INDEX_INT, index)
            activity.startActivityForResult(intent, requestCode)
        }

        @JvmStatic
        fun start(fragment: Fragment, statePass: Boolean, requestCode: Int) {
            val intent = Intent(fragment.context, DeliverGoodsNameActivity::class.java)
            intent.putExtra(EXTRA_PASSSTATE_BOOLEAN, statePass)
            fragment.startActivityForResult(intent, requestCode)
        }

        /**
         * Parses the chosen item from a result intent, falling back to an empty
         * DeliverCargoNameData when the intent or the extra is missing.
         */
        fun obtainData(intent: Intent?): DeliverCargoNameData {
            return intent
                ?.getStringExtra(EXTRA_SELECT_DATA)
                ?.let { data -> JsonUtil.toJsonObject(data, DeliverCargoNameData::class.java) }
                ?: DeliverCargoNameData()
        }

        fun obtainIndex(intent: Intent?): Int {
            // Returns -1 when there is no intent or the index extra is absent.
            return intent?.getIntExtra(EXTRA_INDEX_INT, -1) ?: -1
        }
    }
}
