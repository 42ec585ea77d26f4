/*
 * Lets the user pick a province, city and district in a full-screen dialog, either by tapping
 * through three linked lists or by keyword search. The province list is filled from the cache
 * server. A tap in one list records its selection, fills the next list with that item's children
 * and clears everything below it. A search sends a request through the view model and flattens the
 * returned tree into rows. It then swaps the three lists out for a single search list. Both paths
 * end by calling onItemClick, which gets the dialog itself so the caller can close it.
 */
package com.zalravo.cargo_owner.deliver.address.consignor.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.address.consignor.req.ReqGetAreaTreeListByParam
import com.zalravo.comm.CommServer
import com.zalravo.comm.data.entity.ECity
import com.zalravo.comm.data.entity.ECityAddress
import com.zalravo.comm.data.entity.help.copyNoChild
import com.zalravo.comm.ui.BaseDialog
import com.zalravo.comm.widget.EditTextCloseView
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView

import io.reactivex.Observable

class SelectCityListDialog : BaseDialog() {

    var viewModel: BaseViewModel? = null
    /**
     * Called with the dialog and three levels, from the highest level down to the lowest. When a
     * choice has only two levels, the first level is null and the other two shift down: the
     * province comes second and the city or area comes third.
     */
    var onItemClick:(( SelectCityListDialog, ECity?, ECity?, ECity?) -> Unit)? = null

    override fun getDialogStyle(): Int = R.style.TransparentDialog

    override fun getDialogType(): DialogType = DialogType.full

    override fun getDialogTag(): String = SelectCityListDialog::class.java.simpleName

    override fun getDialogLayout(): Int = R.layout.deliver_address_select_city_list_dialog

    /**
     * Must be called before the user interacts with the dialog. The listeners read viewModel and
     * onItemClick only when clicked, so if either is null, toasts, searches and results are
     * silently skipped. Returns this so calls can be chained.
     */
    fun setData(viewModel: BaseViewModel?, onItemClick: (( SelectCityListDialog, ECity?, ECity?, ECity?) -> Unit)?): SelectCityListDialog {
        this.viewModel = viewModel
        this.onItemClick = onItemClick
        return this
    }

    override fun bindView(view: View, savedInstanceState: Bundle?) {
        view.findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }

        view.findViewById<RecyclerView>(R.id.recyclerView_p).layoutManager = LinearLayoutManager(context)
        view.findViewById<RecyclerView>(R.id.recyclerView_c).layoutManager = LinearLayoutManager(context)
        view.findViewById<RecyclerView>(R.id.recyclerView_a).layoutManager = LinearLayoutManager(context)

        val regionAdapter1 = RegionAdapter()
        val regionAdapter2 = RegionAdapter()
        val regionAdapter3 = RegionAdapter()
        view.findViewById<RecyclerView>(R.id.recyclerView_p).adapter = regionAdapter1
        view.findViewById<RecyclerView>(R.id.recyclerView_c).adapter = regionAdapter2
        view.findViewById<RecyclerView>(R.id.recyclerView_a).adapter = regionAdapter3

        // Hidden at first so that the three-level picker inside ly_list is what the user sees on
        // opening.
        view.findViewById<RecyclerView>(R.id.recyclerView_search).visibility = View.GONE

        // Both lower selections are reset here. Otherwise tv_ok could submit a city or area left
        // over from a previously selected province.
        regionAdapter1.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as ECity
            regionAdapter1.selecteditem = item
            regionAdapter1.notifyDataSetChanged()

            regionAdapter2.selecteditem = null
            regionAdapter2.setNewData(item.childList)

            regionAdapter3.selecteditem = null
            regionAdapter3.setNewData(mutableListOf())
        }
        // If the city has no children, the area list ends up empty. tv_ok treats that case as a
        // two-level pick.
        regionAdapter2.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as ECity
            regionAdapter2.selecteditem = item
            regionAdapter2.notifyDataSetChanged()

            regionAdapter3.selecteditem = null
            regionAdapter3.setNewData(item.childList)
        }

        regionAdapter3.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as ECity
            regionAdapter3.selecteditem = item
            regionAdapter3.notifyDataSetChanged()
        }

        // On failure the province list simply stays empty.
        CommServer.getCacheServer().getCity(object : IResult<List<ECity>> {

                override fun onSuccess(data: List<ECity>) {
                    regionAdapter1.setNewData(data)
                }

                override fun onFail(e: HandleException) {

                }
            })

        //搜索列表适配器
        val searchAdapter = SearchRegionAdapter()
        view.findViewById<RecyclerView>(R.id.recyclerView_search).layoutManager = LinearLayoutManager(context)
        view.findViewById<RecyclerView>(R.id.recyclerView_search).adapter = searchAdapter
        searchAdapter.setEmptyView(CommEmptyView.creatorDef(context))
        // When the city name contains "市辖区", that city level is dropped and the values shift down.
        // The callback then gets (null, province, area), the same shape tv_ok uses for a two-level
        // pick.
        searchAdapter.setOnItemClickListener { a, v, index ->
            val item = a.getItem(index) as ECityAddress
            if(item.city?.areaName?.contains("市辖区")==true){
                onItemClick?.invoke(this, null, item.pro, item.area)
            }else {
                onItemClick?.invoke(this, item.pro, item.city, item.area)
            }
        }
        // The search text is read each time this runs, not when the Runnable is created. The
        // progress bar is hidden again only in the result callback.
        val searchRun = Runnable {
            view.findViewById<ProgressBar>(R.id.progress).visibility = View.VISIBLE
            val str = view.findViewById<EditTextCloseView>(R.id.et_search).text.toString()
            // Any thrown exception or unsuccessful response produces an empty list instead of an
            // error. The adapter then shows its empty view.
            viewModel?.execute(Observable.just(str).map { value ->
                val data = arrayListOf<ECityAddress>()
                try {
                    val reqGetAreaTreeListByParam = ReqGetAreaTreeListByParam(value)
                    val rsp = reqGetAreaTreeListByParam.sendRequest()
                    if (rsp.success()) {
                        // The tree is flattened into one row per area, or one row per city when
                        // the city has no areas. For example, province P with city C1 (areas A1
                        // and A2) and city C2 (no areas) gives three rows: (P,C1,A1), (P,C1,A2)
                        // and (P,C2). Each level is copied with copyNoChild.
                        rsp.data?.rootArray?.forEach { pro ->
                            pro.childList?.forEach { city ->
                                if (city.childList.isNullOrEmpty()) {
                                    data.add(ECityAddress(pro = pro.copyNoChild(), city = city.copyNoChild()))
                                } else {
                                    city.childList?.forEach { area ->
                                        data.add(ECityAddress(pro = pro.copyNoChild(), city = city.copyNoChild(), area = area.copyNoChild()))
                                    }
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                }
                return@map data
            }, { data ->
                view.findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
                view.findViewById<RecyclerView>(R.id.recyclerView_search).visibility = View.VISIBLE
                view.findViewById<LinearLayout>(R.id.ly_list).visibility = View.GONE
                // The search term is set before the data so the adapter already has it when it
                // binds the new rows.
                searchAdapter.searchTxt = str
                searchAdapter.setNewData(data)
            })
        }
        // Only the IME search action is consumed. Blank or whitespace-only text switches back to
        // the three lists instead of searching.
        view.findViewById<EditTextCloseView>(R.id.et_search).setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (TextUtils.isEmpty(view.findViewById<EditTextCloseView>(R.id.et_search).text.toString().trim())) {
                    view.findViewById<RecyclerView>(R.id.recyclerView_search).visibility = View.GONE
                    view.findViewById<LinearLayout>(R.id.ly_list).visibility = View.VISIBLE
                    view.findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
                } else {
                    searchRun.run()
                }
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        view.findViewById<TextView>(R.id.tv_search).setOnClickListener {
            // Unlike the keyboard action, this check does not trim the text. Text made only of
            // spaces therefore still starts a search.
            if (TextUtils.isEmpty(view.findViewById<EditTextCloseView>(R.id.et_search).text.toString())) {
                viewModel?.showToast("请输入搜索内容！")
                return@setOnClickListener
            }
            searchRun.run()
        }

        view.findViewById<TextView>(R.id.tv_ok).setOnClickListener {
            // The checks run from top to bottom: a province first, then a city. A district is
            // required only when the area list has entries.
            if (regionAdapter1.selecteditem == null) {
                viewModel?.showToast("请选择省份、城市名称！")
                return@setOnClickListener
            }
            if (regionAdapter2.selecteditem == null) {
                viewModel?.showToast("请选择城市、区县名称！")
                return@setOnClickListener
            }
            // An empty area list means the selected city has no districts. In that case the result
            // is sent as (null, province, city).
            if (regionAdapter3.data.isEmpty()) {
                onItemClick?.invoke(this, null, regionAdapter1.selecteditem?.copyNoChild(), regionAdapter2.selecteditem?.copyNoChild())
            } else {
                if (regionAdapter3.selecteditem == null) {
                    viewModel?.showToast("请选择区县名称！")
                    return@setOnClickListener
                }
                onItemClick?.invoke(this, regionAdapter1.selecteditem?.copyNoChild(), regionAdapter2.selecteditem?.copyNoChild(), regionAdapter3.selecteditem?.copyNoChild())
            }

        }
    }
}
