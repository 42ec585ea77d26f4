/*
 * Shows a pageable list of stations, filtered and sorted by controls in a header view, and opens
 * the search, map, detail and navigation screens from it. All filter state lives in the single
 * `request` object. Each filter click changes a field of it and then calls `onRefreshUI` with page
 * 1, which passes the whole request to `OilModel`. The model's answers come back through the
 * `@LiveDataMatch` methods at the end. These update the header and the refresh layout, and one of
 * them can rewrite the fuel filter and query again.
 */
package com.zalravo.cargo_owner.oil

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.databinding.DriverOilActivityBinding
import com.zalravo.cargo_owner.libcomm.utils.LocationUtil
import com.zalravo.cargo_owner.oil.adapter.OilStationItemAdapter
import com.zalravo.cargo_owner.oil.dialog.OilSelectAddressHomeDialog
import com.zalravo.cargo_owner.oil.dialog.OilSelectDistanceDialog
import com.zalravo.cargo_owner.oil.dialog.OilSelectMoneyTypeDialog
import com.zalravo.cargo_owner.oil.dialog.SelectFuelOilTypeDialog
import com.zalravo.cargo_owner.oil.entity.PageListOil
import com.zalravo.cargo_owner.oil.model.OilModel
import com.zalravo.cargo_owner.oil.model.request.EOilStationItem
import com.zalravo.cargo_owner.oil.model.request.ReqOilStationList
import com.zalravo.cargo_owner.oil.utils.MapUtilsHelper
import com.zalravo.cargo_owner.oil.utils.UtilStatus
import com.zalravo.comm.permission.PermissionCallBack
import com.zalravo.comm.permission.PermissionUtil
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.lib_zstatistics.sdk.ZStatistics

class OilActivity : AbstractLifecycleActivity<OilModel>(), View.OnClickListener {

    private lateinit var binding: DriverOilActivityBinding
    /**
     * Shared query state for every load. Filters mutate it in place, and both first-page refreshes
     * and load-more pages send this same object with only `nowPage` changed.
     */
    val request = ReqOilStationList()

    companion object {
        @JvmStatic
        fun startContentUI(context: Context?) {
            val intent = Intent(context, OilActivity::class.java)
            // The Intent is built before this check, but nothing is started when no context is
            // given.
            if (context == null) return
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DriverOilActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        // On a granted permission, the distance filter is reset to 50 km and a refresh starts. On
        // a refused one, the no-location hint and a dialog pointing to the system settings are
        // shown instead.
        PermissionUtil.location(this, object : PermissionCallBack() {
            override fun onHasPermission() {
                showTxt(binding.oilActivityTopChildViewOld.tv_distance, "≤50km")
                request.geoDistance = "50"
                binding.swipeRefreshMoreLayout.onAutoRefresh()
            }

            override fun onFailedPermission() {
                super.onFailedPermission()
                showOpenGps()
                binding.oilActivityTopChildViewOld.setShowNoLocation(true)
            }
        })
        // Runs after the permission request has been made, whatever its outcome, so the list is
        // asked to load even when location is refused.
        binding.swipeRefreshMoreLayout.onAutoRefresh()
    }

    private fun initView() {
        binding.ivBack.setOnClickListener { finish() }
        binding.clOilSearch.setOnClickListener(this)
        //设置沉浸式效果
        UtilStatus.initStatus(this, Color.parseColor("#0050F9"))

        binding.oilActivityTopChildViewOld.visibility = View.VISIBLE
        bindFilterListeners()
        val swipeRefreshMoreLayout = binding.swipeRefreshMoreLayout
        // `mOilStationItemAdapter` is declared further down, but as a property initializer it
        // already exists when `onCreate` runs.
        swipeRefreshMoreLayout.setAdapter(mOilStationItemAdapter, true)
        swipeRefreshMoreLayout.setEmptyView(CommEmptyView.creatorDef(this))
        // Paging from the layout passes its page number with `waiting` false, while filter changes
        // pass true.
        swipeRefreshMoreLayout.setOnLoadListener2 { onRefreshUI(it, false) }
        swipeRefreshMoreLayout.addOnItemChildClickListener { _, view, position ->
            val item = mOilStationItemAdapter.data[position]
            // Only the navigation button reacts. Its station's coordinates and name are given to
            // `MapUtilsHelper`, which opens the map from this activity.
            if (view.id == R.id.tvGoto) {
                val mapUtilsHelper = MapUtilsHelper()
                mapUtilsHelper.dlat = item.stationLatAmap
                mapUtilsHelper.dlon = item.stationLngAmap
                mapUtilsHelper.dname = item.stationSpace
                mapUtilsHelper.open(this)
            }
        }
        // The adapter's own click listener shows a fixed explanation dialog with only an OK button
        // that cannot be cancelled away.
        mOilStationItemAdapter.onClickListener = BaseQuickAdapter.OnItemClickListener { _, _, _ ->
            val builder = DialogBuilder()
            builder.setTitle("提示")
            builder.setCancelable(false)
            builder.setHideCancel(true)
            builder.setMessage("精选站点是指平台为您推荐的直开站点，为您提供优惠的价格和周到的服务。")
            builder.setOKText("我知道了")
            showDialog(builder)
        }
        // A plain row click opens the detail screen for that row's `stationId`.
        binding.swipeRefreshMoreLayout.addOnItemListener(object : OnItemClickListener() {
            override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val item = adapter.getItem(position) as EOilStationItem
                OilStationDetailActivity.startContentUI(this@OilActivity, item.stationId)
            }
        })

        //排序 1价格优先，2距离优先
        request.sortType = 1
        // These defaults must match the header set just below: the "1" source toggle starts
        // selected, its tag is "1", and the 50 km distance is shown.
        request.geoDistance = "50"
        request.stationSource = "1"
        request.merchantId = ""
        request.selectedStationFlag = ""

        //初始化选择内容
        showTxt(binding.oilActivityTopChildViewOld.tv_jg, "价格优先")
        showTxt(binding.oilActivityTopChildViewOld.tv_distance, "≤50km")
        binding.oilActivityTopChildViewOld.tv_zk.isSelected = true
        binding.oilActivityTopChildViewOld.tv_zk.tag = "1"
        // Asked once at setup; what it returns comes back through the `@LiveDataMatch` handlers
        // below.
        getViewModel(OilModel::class.java).queryOil()

        // Opens the address dialog with the fuel filter currently in the request, which may be
        // empty.
        binding.ivRoteGh.setOnClickListener {
            OilSelectAddressHomeDialog.show(this@OilActivity, request.oilFuelValues)
        }
    }


    /**
     * Each dropdown turns its arrow blue while its dialog is open and restores it in `onDismiss`.
     * The last three toggles work as a group: selecting one clears the other two request fields,
     * while deselecting clears only its own.
     */
    private fun bindFilterListeners() {
        val oilTop = binding.oilActivityTopChildViewOld
        oilTop.tv_jg.setOnClickListener {
            selectTxt(true, oilTop.tv_jg)
            val selectItem = mutableListOf("价格优先", "距离优先")
            OilSelectMoneyTypeDialog.show(this@OilActivity,
                    selectItem,
                    (it as TextView).text.toString(),
                    object : OilSelectMoneyTypeDialog.Callback {
                        override fun onItemChildClick(dialog: OilSelectMoneyTypeDialog, position: Int, txt: String) {
                            showTxt(oilTop.tv_jg, txt)
                            // Any text other than the two known labels leaves `sortType` unchanged
                            // but still refreshes.
                            if (txt == "价格优先") {
                                request.sortType = 1
                                ZStatistics.onViewClick("yhjyy", "yhjyy_click06")
                            } else if (txt == "距离优先") {
                                request.sortType = 2
                                ZStatistics.onViewClick("yhjyy", "yhjyy_click07")
                            }
                            onRefreshUI(1, true)
                        }

                        override fun onDismiss() {
                            selectTxt(false, oilTop.tv_jg)
                        }
                    })
        }
        oilTop.tv_distance.setOnClickListener {
            selectTxt(true, oilTop.tv_distance)
            OilSelectDistanceDialog.show(this@OilActivity, (it as TextView).text.toString(), object : OilSelectDistanceDialog.OnItem {
                override fun onSelectItem(dialog: OilSelectDistanceDialog, context: String) {
                    val title: String
                    //距离不限就是距离0
                    if (TextUtils.equals(context, "距离不限")) {
                        request.geoDistance = "0"
                        title = context
                    } else {
                        request.geoDistance = context
                        title = String.format("≤%skm",  context)
                    }
                    showTxt(oilTop.tv_distance, title)
                    onRefreshUI(1, true)
                }

                override fun onDismiss() {
                    selectTxt(false, oilTop.tv_distance)
                }
            })
        }
        oilTop.tv_oil_type.setOnClickListener {
            selectTxt(true, oilTop.tv_oil_type)
            SelectFuelOilTypeDialog.show(this@OilActivity, (it as TextView).text.toString(), object : SelectFuelOilTypeDialog.Callback {
                override fun onSelect(data: String) {
                    // An empty choice puts the placeholder label back but still stores the empty
                    // string, which clears the fuel filter.
                    showTxt(oilTop.tv_oil_type, if (TextUtils.isEmpty(data)) "能源类型" else data)
                    request.oilFuelValues = data
                    onRefreshUI(1, true)
                }

                override fun onDismiss() {
                    selectTxt(false, oilTop.tv_oil_type)
                }
            })
        }
        oilTop.tv_live_oil.setOnClickListener {
            OilMapModelActivity.startUI(this@OilActivity)
            ZStatistics.onViewClick("yhjyy", "yhjyy_click04")
        }

        // The merchant filter is selected, or cleared, depending on what `selectZSY` returns.
        // Selecting it sets the fixed merchant id and empties the source and selected-station
        // flags.
        oilTop.tv_zsy.setOnClickListener {
            //选中时只按商户筛选
            if (oilTop.selectZSY()) {
                request.merchantId = "5600000070"
                request.stationSource = ""
                request.selectedStationFlag = ""
            } else {
                //取消选中
                request.merchantId = ""
            }
            onRefreshUI(1, true)
        }

        // When selected, this sets source "1" and clears the merchant and selected-station
        // filters. When deselected, it clears only the source.
        oilTop.tv_zk.setOnClickListener {
            //点了直开
            if (oilTop.selectZK()) {
                request.stationSource = "1"
                request.merchantId = ""
                request.selectedStationFlag = ""
            } else {
                //取消了直开
                request.stationSource = ""
            }
            onRefreshUI(1, true)
        }

        // When selected, this sets the selected-station flag "1" and clears merchant and source.
        // When deselected, it clears only the flag.
        oilTop.tv_jxzd.setOnClickListener {
            //点了精选站点
            if (oilTop.selectJXZD()) {
                request.selectedStationFlag = "1"
                request.merchantId = ""
                request.stationSource = ""
            } else {
                //取消了精选站点
                request.selectedStationFlag = ""
            }
            onRefreshUI(1, true)
        }
    }

    /**
     * Swaps only the right-hand drawable: the blue triangle while a choice dialog is open, the
     * default arrow otherwise. A null view throws.
     */
    fun selectTxt(select: Boolean, tv: TextView?) {
        tv!!.setCompoundDrawablesWithIntrinsicBounds(0,
                0,
                if (select) R.drawable.base_triangle_blue else R.drawable.oil_xxjt_icon,
                0)
    }

    /**
     * The blue colour marks a filter that holds a chosen value. A null view throws.
     */
    fun showTxt(tv: TextView?, txt: String?) {
        tv!!.text = txt
        tv.setTextColor(Color.parseColor("#5186FD"))
    }

    /**
     * Sets the label without touching its colour, so a reset placeholder keeps whatever colour the
     * view already had.
     */
    private fun showTxtOld(tv: TextView, txt: String) {
        // 不设置蓝色字体
        tv.text = txt
    }

    private val mOilStationItemAdapter = OilStationItemAdapter()
    /**
     * Sets the requested page on the shared request before handing it to the model, so page 1
     * restarts the list and higher pages append to it.
     */
    fun onRefreshUI(nowPage: Int, waiting: Boolean) {
        request.nowPage = nowPage
        getViewModel(OilModel::class.java).onRefreshUI(request, waiting)
    }



    /**
     * Called with true to show the no-location hint in the header and false to hide it.
     */
    @LiveDataMatch
    fun onLocationEmpty(empty: Boolean) {
        binding.oilActivityTopChildViewOld.setShowNoLocation(empty)
    }

    /**
     * A successful query hands the page to the list, which either replaces or appends rows; a failed
     * location hands none, which ends the refresh.
     */
    @LiveDataMatch(tag = "查询成功")
    fun onPageList(page: PageListOil<EOilStationItem>?) {
        binding.swipeRefreshMoreLayout.onRefreshCompale(page)
    }

    /**
     * Tells the refresh layout that loading failed, which ends its loading state.
     */
    @LiveDataMatch(tag = "查询失败")
    fun onPageListError() {
        binding.swipeRefreshMoreLayout.onLoadMoreFail()
    }

    /**
     * Only the search bar is registered with this listener, so any other view falls through.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.cl_oil_search) {
            OilSearchActivity.startContentUI(this)
        }
    }

    private fun showOpenGps() {
        val builder = DialogBuilder()
        builder.setMessage("请在【设置】>【定位】中开启定位开关，需要确定您的位置才能更好的为您服务。")
        builder.setCancelText("不开启")
        builder.setOKText("去开启")
        // Dismisses the dialog first, then leaves for the location settings through
        // `LocationUtil`.
        builder.setOkListener { di, which ->
            di.dismiss()
            LocationUtil.openGPS(this)
        }
        showDialog(builder)
    }

    /**
     * Toggles the merchant filter's visibility in the header according to what the model reports.
     */
    @LiveDataMatch(tag = "CO-6008优惠加油增加筛选条件")
    fun onShowZSYView(show: Boolean) {
        binding.oilActivityTopChildViewOld.onShowZSYView(show)
    }

    @LiveDataMatch(tag = "CO-10846 优惠加油整体页面优化")
    fun onOliUserVehicle(oilType: String?) {
        // An empty value or the placeholder text resets the fuel filter to none. Any other value
        // is shown in blue and used as the filter, and either way page 1 is reloaded.
        if (TextUtils.isEmpty(oilType) || TextUtils.equals("能源类型", oilType)) {
            showTxtOld(binding.oilActivityTopChildViewOld.tv_oil_type, "能源类型")
            request.oilFuelValues = ""
        } else {
            showTxt(binding.oilActivityTopChildViewOld.tv_oil_type, oilType)
            request.oilFuelValues = oilType
        }
        onRefreshUI(1, true)
    }
}
