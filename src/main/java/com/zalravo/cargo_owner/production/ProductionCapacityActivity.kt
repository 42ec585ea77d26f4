/*
 * Shows a pull-to-refresh, paged list of production capacity entries, with delete, edit and add
 * actions. bindView connects the SwipeRefreshMoreLayout to the adapter, sends each load request to
 * viewModel.queryList and starts a refresh straight away. The @LiveDataMatch methods handle the
 * query and delete results by ending the refresh, reporting failure or reloading. A delete, and a
 * successful add or edit event, both start a new auto refresh, so the list is always reloaded from
 * the view model.
 */
package com.zalravo.cargo_owner.production

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.production.adapter.ProductionCapacityAdapter
import com.zalravo.cargo_owner.production.model.ProductionCapacityModel
import com.zalravo.cargo_owner.production.req.RspProductionList
import com.zalravo.cargo_owner.production.req.RxProductionAddEditSuccess
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.IPageList
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout

class ProductionCapacityActivity : BaseActivity<ProductionCapacityModel>() {

    override fun getLayout(): Int {
        return R.layout.production_capacity_activity
    }

    override fun initData() {

    }

    /**
     * Created along with the activity, so it already exists when bindView hands it to the refresh
     * layout.
     */
    private val mAdapter = ProductionCapacityAdapter()

    override fun bindView(bundle: Bundle?) {
        findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh).apply {
            addItemDecorationSize(ResUtil.dp2px(7f))
            setAdapter(mAdapter, true)
            setEmptyView(CommEmptyView.creatorDef(this.context))
            // Row buttons act on the tapped row's id: tvDelete sends it to the view model, and
            // tvEdit opens the add/edit screen in edit mode (true) with that id.
            addOnItemChildClickListener { adapter, view, position ->
                when (view?.id) {
                    R.id.tvDelete -> {
                        (adapter?.getItem(position) as RspProductionList).let {
                            viewModel?.deleteItem(it.id)
                        }
                    }
                    R.id.tvEdit -> {
                        (adapter?.getItem(position) as RspProductionList).let {
                            ProductionCapacityAddEditActivity.jumpUi(
                                this@ProductionCapacityActivity,
                                true,
                                it.id
                            )
                        }
                    }
                }
            }
            // Whatever the layout passes for a load goes unchanged to queryList, which serves both
            // refresh and load-more.
            setOnLoadListener2 {
                viewModel?.queryList(it)
            }
            // Starts the first load as soon as the list is wired up.
            onAutoRefresh()
        }
        findViewById<ConstraintLayout>(R.id.tvAdd).setOnClickListener {
            // Add mode passes false and an empty id, since there is no existing entry.
            ProductionCapacityAddEditActivity.jumpUi(this, false, "")
        }
    }

    @LiveDataMatch
    fun onQueryListSuccess(it: PageList<RspProductionList>?) {
        findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh).apply {
            // The page result is passed as IPageList so the layout can finish the refresh.
            onRefreshCompale(it as IPageList<*>?)
        }
    }

    @LiveDataMatch
    fun onQueryListError(error: String?) {
        findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh).apply {
            onLoadMoreFail()
            // A null message shows an empty toast.
            showToast(error ?: "")
        }
    }

    @LiveDataMatch
    fun onDeleteSuccess(error: String?) {
        //删除成功，刷新列表
        findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh).apply {
            // The message is shown as a toast even though the parameter is named error.
            onAutoRefresh()
            showToast(error ?: "")
        }
    }

    /**
     * 新增和修改成功后，刷新列表
     */
    @RxBusEvent(from = " 新增 修改")
    fun onRxShipmentAddEditSuccess(data: RxProductionAddEditSuccess) {
        // Events with success false leave the list unchanged.
        if (data.success) {
            findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh).apply {
                onAutoRefresh()
            }
        }
    }

    companion object {
        @JvmStatic
        fun jumpUi(context: Context) {
            context.startActivity(Intent(context, ProductionCapacityActivity::class.java))
        }
    }
}
