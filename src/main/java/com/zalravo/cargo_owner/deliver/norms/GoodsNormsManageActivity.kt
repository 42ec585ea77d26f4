/*
 * Shows the cargo owner's goods specifications as a paged, pull-to-refresh list with search, edit,
 * delete and a toolbar shortcut to creation. Every load goes through the layout's load listener,
 * which asks GoodsNormsModel for a page filtered by the search box. Results come back through
 * onListSuccess. Delete requests, and edit, delete and add events, end in onAutoRefresh, which
 * reloads the list through the same listener.
 */
package com.zalravo.cargo_owner.deliver.norms

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.databinding.DeliverGoodsNormsManageActivityBinding
import com.zalravo.cargo_owner.deliver.norms.model.EGoodsNorms
import com.zalravo.cargo_owner.deliver.norms.model.GoodsNormsModel
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView

class GoodsNormsManageActivity : AbstractLifecycleActivity<GoodsNormsModel>() {

    companion object {
        @JvmStatic
        fun start(context: Context?) {
            val intent = Intent(context, GoodsNormsManageActivity::class.java)
            // A null context starts nothing.
            if (context != null) context.startActivity(intent)
        }
    }

    private lateinit var binding: DeliverGoodsNormsManageActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DeliverGoodsNormsManageActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        UtilStatus.initStatus(this, Color.WHITE)
        binding.toolbar.setRightOnClickListener { GoodsNormsNewActivity.start(this) }

        // Searching runs no query here. It triggers a refresh, and the load listener then reads
        // the current search text.
        binding.tvSearch.setOnClickListener { binding.refreshMoreLayout.onAutoRefresh() }
        binding.refreshMoreLayout.setAdapter(GoodsNormsAdapter(), true)
        binding.refreshMoreLayout.setEmptyView(CommEmptyView.creatorDef(this))
        // The search text is read on each load, so every page request uses whatever the box holds
        // at that moment.
        binding.refreshMoreLayout.setOnLoadListener2 { page ->
            getViewModel(GoodsNormsModel::class.java).queryList(
                page,
                binding.etSearch.text.toString()
            )
        }
        binding.refreshMoreLayout.addOnItemChildClickListener { adapter, view, position ->
            val norms = adapter.getItem(position) as EGoodsNorms
            when (view.id) {
                R.id.tv_edit -> {
                    GoodsNormsEditActivity.start(this, norms)
                }
                R.id.tv_del -> {
                    val builder = DialogBuilder()
                    builder.setTitle("提示")
                    builder.setMessage("确定删除规格名称吗？")
                    // The list is not changed locally. It reloads only when the model's delete
                    // result reaches onAutoRefresh.
                    builder.setOkListener { di, _ ->
                        di.dismiss()
                        getViewModel(GoodsNormsModel::class.java).delNorms(
                            norms.cargoConsignorId, norms.standardId
                        )
                    }
                    showDialog(builder)
                }
            }
        }

        // Starts the first load as soon as the screen is created.
        binding.refreshMoreLayout.onAutoRefresh()
    }

    @LiveDataMatch
    fun onListSuccess(data: PageList<EGoodsNorms>) {
        // Passes the page to the layout, which ends the pending refresh or load-more state.
        binding.refreshMoreLayout.onRefreshCompale(data)
    }

    @LiveDataMatch(tag = "编辑成功，删除成功刷新")
    @RxBusEvent(from = "新增成功")
    fun onAutoRefresh(data: EGoodsNorms) {
        binding.refreshMoreLayout.onAutoRefresh()
    }
}
