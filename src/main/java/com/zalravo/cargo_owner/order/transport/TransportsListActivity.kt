/*
 * Shows a paged, pull-to-refresh list of in-transit waybills, filtered either by the keyword and
 * province passed in the start intent or by a province and city picked in a popup. bindView sets
 * up the list, reads the extras and starts the first refresh, and initData loads the city tree
 * into the popup and wires the listeners. Each refresh or load-more builds a ten-row request from
 * the shared filter fields and sends it to the view model. The success callback fills the list and
 * the count title.
 */
package com.zalravo.cargo_owner.order.transport

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.rx.IResult
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.databinding.TransportListActivityBinding
import com.zalravo.cargo_owner.order.transport.adapter.TransportListAdapter
import com.zalravo.cargo_owner.order.transport.bean.TransportWaybill
import com.zalravo.cargo_owner.order.transport.model.TransportModel
import com.zalravo.cargo_owner.order.transport.req.ReqTransPortWaybill
import com.zalravo.cargo_owner.order.transport.wight.CustomPopupWindow
import com.zalravo.comm.CommServer
import com.zalravo.comm.data.entity.ECity
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.utils.CommUtils
import com.zalravo.comm.utils.ex.setVisible
import com.zalravo.comm.widget.pulltorefresh.OnLoadingListener
import com.zalravo.lib_zstatistics.sdk.ZStatistics
import io.reactivex.disposables.Disposable

class TransportsListActivity : BaseActivity<TransportModel>(), OnLoadingListener {

    private lateinit var binding: TransportListActivityBinding
    private lateinit var waybillAdapter: TransportListAdapter
    private lateinit var customPopupWindow: CustomPopupWindow
    private var disposable: Disposable? = null

    /**
     * Filter state shared by the popup listeners and both request builders; despatchCity stays
     * empty until a city is picked.
     */
    private var searchContent: String? = ""
    private var despatchPro: String? = ""
    private var despatchCity = ""

    override fun getLayout(): Int {
        return R.layout.transport_list_activity
    }

    override fun bindView(saves: Bundle?) {
        UtilStatus.initStatus(this, Color.parseColor("#EAF1FE"))
        // Binds to the view already placed under the content frame instead of inflating a new one,
        // and must run before any other use of binding.
        binding = TransportListActivityBinding.bind((findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0))
        waybillAdapter = TransportListAdapter()
        binding.refreshMoreLayout.setAdapter(waybillAdapter, true)
        val view = View.inflate(this,R.layout.com_list_empty_view,null)
        view.findViewById<ImageView>(R.id.img_empty_icon).setImageResource(R.drawable.base_list_empty_ic_5)
        view.findViewById<TextView>(R.id.tv_empty_title).text = "未查到在途运单"
        binding.refreshMoreLayout.setEmptyView(view)
        binding.refreshMoreLayout.setOnLoadListener(this)
        customPopupWindow = CustomPopupWindow(this)

        searchContent = intent.getStringExtra("searchContent")
        despatchPro = intent.getStringExtra("despatchPro")
        // A missing extra becomes an empty string, since a null despatchPro concatenated into the
        // title would print "null".
        if(TextUtils.isEmpty(despatchPro)){
            despatchPro = ""
        }

        // Triggers onRefreshUI, which sends the first request.
        binding.refreshMoreLayout.onAutoRefresh()

        ZStatistics.pageTrackMap(this,"yslb")

    }

    override fun initData() {
        // The handle is kept so onDestroy can dispose it. On failure the popup simply has no
        // province data.
        disposable = CommServer.getCacheServer().getCity(object : IResult<List<ECity>> {
            override fun onSuccess(value: List<ECity>) {
                customPopupWindow.setProvinceData(value)
            }

            override fun onFail(he: HandleException) {

            }
        })
        initListener()
    }

    private fun initListener(){

        customPopupWindow.setCustomPopWindowsListener(object : CustomPopupWindow.OnPopWindowClickListener {
            override fun selectProvince(cityBean: ECity) {
                // Picking a province only stores it and loads its cities; no reload happens until
                // a city is chosen.
                despatchPro =cityBean.areaName
                customPopupWindow.setCityData(cityBean.childList)
            }

            override fun selectCity(cityBean: ECity) {
                despatchCity = cityBean.areaName
                binding.refreshMoreLayout.onAutoRefresh()
            }

        })


        waybillAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as TransportWaybill
            when(view.id){
                // The toast reports whether copying the order id succeeded.
                R.id.tv_copy ->if (CommUtils.copyText(this, "运单号", item.orderId)) {
                    showToast("复制成功")
                } else {
                    showToast("复制失败")
                }
            }
        }

        waybillAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as TransportWaybill
            WaybillTrackingActivityNew.startUI(this,item.orderId,item.plateNum)
        }

    }

    override fun onRefreshUI(nowPage: Int) {
        // Filtering by province and city replaces the search keyword
        if(!TextUtils.isEmpty(despatchCity) && !TextUtils.isEmpty(despatchPro)){
            searchContent = ""
        }
        // Ten rows per page, with nulls turned into empty strings. For example, after the popup
        // picks province A and city B, the request carries A, B and an empty keyword, and the
        // keyword stays cleared for every later request.
        val reqTransPortWaybill = ReqTransPortWaybill(10, nowPage, despatchPro ?: "", despatchCity, searchContent ?: "")
        viewModel.queryTransPortWaybill(reqTransPortWaybill)
    }

    override fun onLoadMoreUI(nowPage: Int) {
        // Mirrors onRefreshUI so later pages use the same filters as the first.
        if(!TextUtils.isEmpty(despatchCity) && !TextUtils.isEmpty(despatchPro)){
            searchContent = ""
        }
        val reqTransPortWaybill = ReqTransPortWaybill(10, nowPage, despatchPro ?: "", despatchCity, searchContent ?: "")
        viewModel.queryTransPortWaybill(reqTransPortWaybill)
    }

    @LiveDataMatch
    fun onQueryTransPortWaybillSuccess(pageList: PageList<TransportWaybill>?) {
        // The page goes to the refresh layout first, and the adapter data is checked only
        // afterwards.
        binding.refreshMoreLayout.onRefreshCompale(pageList)
        if (waybillAdapter.data.isEmpty()) {
            binding.tvTitle.setVisible(false)
        } else {
            // The title is province, then total, then '辆'. For example, province "X" with
            // totalSize 12 gives "X12辆", and an empty province gives "12辆".
            binding.tvTitle.text = despatchPro+pageList?.totalSize+'辆'
            binding.tvTitle.setVisible(true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the city request if it is still running when the screen closes.
        disposable?.dispose()
    }

    companion object{

        @JvmStatic
        fun startUI(context: Context?,searchContent:String?,despatchPro:String?){
            val intent = Intent(context,TransportsListActivity::class.java)
            intent.putExtra("searchContent",searchContent)
            intent.putExtra("despatchPro",despatchPro)
            context?.startActivity(intent)
        }

    }
}
