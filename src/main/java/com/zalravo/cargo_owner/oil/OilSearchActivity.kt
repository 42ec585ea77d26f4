/*
 * Runs a station search screen with two panels that take turns: a grid of past queries shown while
 * the user edits, and a paged result list shown after a search. Every search trigger (the search
 * button, a history tap, the list's paging callback) ends in the view model's onRefreshUI for page
 * 1 or onLoadMoreUI for later pages. Results come back through the methods marked with
 * LiveDataMatch tags, which show the result list and feed it to the refresh layout. viewModel is
 * nullable, so each call is made with ?. and is skipped when it is null.
 */
package com.zalravo.cargo_owner.oil

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.calvidor.lib.utils.UtilSoftKeyboard
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.databinding.DriverOilSearchActivityBinding
import com.zalravo.cargo_owner.libcomm.utils.LocationUtil
import com.zalravo.cargo_owner.oil.adapter.OilSearchHistoryItemAdapter
import com.zalravo.cargo_owner.oil.adapter.OilStationItemAdapter
import com.zalravo.cargo_owner.oil.entity.PageListOil
import com.zalravo.cargo_owner.oil.model.OilSearchModel
import com.zalravo.cargo_owner.oil.model.request.EOilStationItem
import com.zalravo.cargo_owner.oil.utils.MapUtilsHelper
import com.zalravo.cargo_owner.oil.utils.UtilStatus
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.itemdecoration.CommItemGirdDecoration

class OilSearchActivity : AbstractLifecycleActivity<OilSearchModel>() {

    private lateinit var binding: DriverOilSearchActivityBinding
    /**
     * Shared with swipeRefreshMoreLayout; the click handlers below cast its rows to
     * EOilStationItem, so it must only hold that type.
     */
    private val adapter = OilStationItemAdapter()
    private val historyAdapter = OilSearchHistoryItemAdapter()


    companion object {
        fun startContentUI(context: Context) {
            val intent = Intent(context, OilSearchActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UtilStatus.initStatus(this, -1)
        // Must be set before initView, because every listener registered there reads binding.
        binding = DriverOilSearchActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        binding.swipeRefreshMoreLayout.apply {
            this.setAdapter(adapter, true)
            this.addItemDecorationSize(9)
            this.setEmptyView(R.layout.driver_oil_search_empty)
            // The query is read again from the field on each callback, so editing the text changes
            // the query used for later pages. For example, after searching "abc", reaching the
            // list end gives pageNum 2 and calls onLoadMoreUI(this, 2, "abc"). A blank query sends
            // no request.
            this.setOnLoadListener2 { pageNum ->
                val search = binding.etInput.text.toString().trim()
                if (TextUtils.isEmpty(search)) {
                } else {
                    if (pageNum == 1) {
                        viewModel?.onRefreshUI(this@OilSearchActivity, pageNum, search)
                    } else {
                        viewModel?.onLoadMoreUI(this@OilSearchActivity, pageNum, search)
                    }
                }
            }
            this.addOnItemChildClickListener { adapter, view, position ->
                val item = adapter.data[position] as EOilStationItem
                when (view?.id) {
                    R.id.tvGoto -> {
                        // Hands the station's coordinates and name to MapUtilsHelper, whose open
                        // call starts map navigation to it.
                        val openMapUtils = MapUtilsHelper()
                        openMapUtils.dlat = item.stationLatAmap
                        openMapUtils.dlon = item.stationLngAmap
                        openMapUtils.dname = item.stationSpace
                        openMapUtils.open(this@OilSearchActivity)
                    }
                    R.id.ll_youxuan -> {
                       // One-button dialog: cancel is hidden and it can't be dismissed by back, so
                       // only the OK button closes it.
                       var  dialogBuilder = DialogBuilder().apply {
                            setTitle("提示")
                            setCancelable(false)
                            setHideCancel(true)
                            setMessage("精选站点是指平台为您推荐的直开站点，为您提供优惠的价格和周到的服务。")
                            setOKText("我知道了")
                        }
                        showDialog(dialogBuilder)

                    }
                }
            }
            this.addOnItemListener(object : OnItemClickListener() {
                override fun onSimpleItemClick(
                    adapter: BaseQuickAdapter<*, *>,
                    view: View,
                    position: Int
                ) {
                    val item = adapter.getItem(position) as EOilStationItem
                    // A tap on the row itself, rather than on a child view, opens the detail
                    // screen by stationId.
                    OilStationDetailActivity.startContentUI(this@OilSearchActivity, item.stationId)
                }
            })
        }
        historyAdapter.bindToRecyclerView(binding.recyclerViewHistory)
        // setText fires afterTextChanged, which shows the history panel again; the two hide calls
        // come after it so that the panel ends up hidden. The search then starts directly at page
        // 1.
        historyAdapter.setOnItemClickListener { adapter, view, position ->
            val string = historyAdapter.data[position] as String
            binding.etInput.setText(string)
            binding.recyclerViewHistory.visibility = View.GONE
            binding.clSearchHistory.visibility = View.GONE
            viewModel?.onRefreshUI(this, 1, string)
        }
        binding.recyclerViewHistory.apply {
            this.adapter = historyAdapter
            // History is shown as a two-column grid with 5dp spacing.
            val layoutManager = GridLayoutManager(this@OilSearchActivity, 2)
            this.layoutManager = layoutManager
            this.addItemDecoration(CommItemGirdDecoration(ResUtil.dp2px(5f)))
        }

        binding.tvSearch.setOnClickListener {
            binding.recyclerViewHistory.visibility = View.GONE
            binding.clSearchHistory.visibility = View.GONE
            val search = binding.etInput.text.toString().trim()
            // The keyboard is hidden even when the query is blank, in which case no request is
            // sent.
            UtilSoftKeyboard.hide(binding.tvSearch)
            if (TextUtils.isEmpty(search)) {
            } else {
                viewModel?.onRefreshUI(this@OilSearchActivity, 1, search)
            }
        }
        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Any edit, including the programmatic setText above, switches back to the history
                // panel and hides results until a new page arrives.
                binding.recyclerViewHistory.visibility = View.VISIBLE
                binding.clSearchHistory.visibility = View.VISIBLE
                ViewUtil.setVisible(binding.swipeRefreshMoreLayout,false)
            }
        })
        binding.etInput.setOnClickListener {
            initSearchHistory()
        }
        binding.ivDelete.setOnClickListener {
            viewModel?.deleteHistory()
        }
        binding.ivBack.setOnClickListener { finish() }
        // The screen opens on the history panel.
        initSearchHistory()
    }

    /**
     * Switches to the history panel and asks the view model to reload the history; the list
     * arrives in onQueryHistorySuccess.
     */
    private fun initSearchHistory() {
        binding.recyclerViewHistory.visibility = View.VISIBLE
        binding.clSearchHistory.visibility = View.VISIBLE
        ViewUtil.setVisible(binding.swipeRefreshMoreLayout,false)
        viewModel?.searchHistory()
    }

    @LiveDataMatch(tag = "查询成功")
    fun onPageSuccess(page: PageListOil<EOilStationItem>) {
        // The list is made visible before the page is passed to the layout, since typing or
        // initSearchHistory may have hidden it.
        ViewUtil.setVisible(binding.swipeRefreshMoreLayout, true)
        binding.swipeRefreshMoreLayout.onRefreshCompale(page)
    }

    @LiveDataMatch(tag = "查询搜索记录成功")
    fun onQueryHistorySuccess(page: MutableList<String>) {
        // Replaces the whole grid with the returned queries.
        historyAdapter.setNewData(page)
    }

    @LiveDataMatch(tag = "查询成功")
    fun onDeleteHistorySuccess() {
        // Empties the grid with a new list instead of editing the current one.
        historyAdapter.setNewData(ArrayList())
    }


    @LiveDataMatch(tag = "查询异常")
    fun onPageError() {
        // A failed request is reported to the layout as a failed load.
        binding.swipeRefreshMoreLayout.onLoadMoreFail()
    }


    private fun showOPenGPS() {
        DialogBuilder().apply {
            // Two-button dialog; only OK has a listener, which closes the dialog and calls
            // LocationUtil.openGPS.
            setMessage("请在【设置】>【定位】中开启定位开关，需要确定您的位置才能更好的为您服务。")
            setCancelText("不开启")
            setOKText("去开启")
            setOkListener { dialog, which ->
                dialog.dismiss()
                LocationUtil.openGPS(this@OilSearchActivity)
            }
            showDialog(this)
        }
    }
}
