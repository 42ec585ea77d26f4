/*
 * Shows one status's page of cargo names in a pull-to-refresh list, with the status taken from the
 * fragment arguments set by newInstance. The refresh layout asks the view model for each page, and
 * pages come back through queryCargoNameList, which hands them to the same layout. Tapping an item
 * opens its detail screen by id. A successful RxBusAddCargoNameEvent, posted by
 * AddCargoNameActivity after a save, triggers a fresh load.
 */
package com.zalravo.cargo_owner.deliver.cargo_name_management

import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.cargo_name_management.adapter.CargoNameListAdapter
import com.zalravo.cargo_owner.deliver.cargo_name_management.bean.CargoNameItemBean
import com.zalravo.cargo_owner.deliver.cargo_name_management.bean.RxBusAddCargoNameEvent
import com.zalravo.cargo_owner.deliver.cargo_name_management.model.CargoNameManagementModel
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import kotlinx.android.synthetic.main.deliver_cargo_name_fragment.*

class CargoNameFragment: BaseFragment<CargoNameManagementModel>() {

    companion object {
        /**
         * Status values are passed to newInstance and forwarded unchanged as the filter of
         * queryCargoNameList.
         */
        const val STATUS_ALL = "4"
        const val STATUS_PASSED = "1"
        const val STATUS_REJECTED = "2"
        const val STATUS_UNDER_VIEW = "3"
        private const val CARGO_NAME_STATUS = "status"

        /**
         * Storing the status in the arguments bundle lets it survive the fragment being recreated
         * by the system.
         */
        fun newInstance(status: String): CargoNameFragment {
            val bundle = Bundle()
            bundle.putString(CARGO_NAME_STATUS, status)
            val cargoNameFragment = CargoNameFragment()
            cargoNameFragment.arguments = bundle
            return cargoNameFragment
        }
    }

    // Stays empty when no status argument was given, and the empty string is then sent as the
    // filter.
    private var status: String = ""
    private val mAdapter = CargoNameListAdapter()
    override fun getLayout(): Int {
        return R.layout.deliver_cargo_name_fragment
    }

    override fun bindView(view: View, savedInstanceState: Bundle?) {
        status = arguments?.getString(CARGO_NAME_STATUS) ?: ""
        swipeRefreshMoreLayout.setAdapter(mAdapter, true)
        swipeRefreshMoreLayout.setEmptyView(CommEmptyView.creatorDef(context))
        // The layout supplies the page number; the result returns through queryCargoNameList, not
        // here.
        swipeRefreshMoreLayout.setOnLoadListener2 { page ->
            viewModel?.queryCargoNameList(status, page)
        }
        swipeRefreshMoreLayout.addItemDecorationSize(ResUtil.dp2px(7F))
        swipeRefreshMoreLayout.addOnItemListener(itemListener)
        // Starts the first load as soon as the view is bound.
        swipeRefreshMoreLayout.onAutoRefresh()
    }

    private val itemListener =
        BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            mAdapter.data[position].let {
                CargoNameDetailActivity.jumpPage(
                    context,
                    it.id
                )
            }
        }

    @LiveDataMatch
    fun queryCargoNameList(data: PageList<CargoNameItemBean>) {
        swipeRefreshMoreLayout.onRefreshCompale(data)
    }

    override fun initData() {
    }

    @RxBusEvent(from = "新增编辑")
    fun onRxAddEditSuccess(data: RxBusAddCargoNameEvent) {
        // A failed event leaves the list as it is.
        if (data.success) {
            swipeRefreshMoreLayout.onAutoRefresh()
        }
    }
}
