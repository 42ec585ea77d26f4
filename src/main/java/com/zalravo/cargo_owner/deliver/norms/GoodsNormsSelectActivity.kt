/*
 * Shows a paged, searchable list of goods specifications for one cargo name and returns the tapped
 * one to the caller. start() puts the caller's row position and the cargo name into the intent,
 * and onCreate reads them back. Each refresh or load-more asks GoodsNormsModel.querySelectList for
 * a page, using the cargo name and the current search text. The model posts pages under the key
 * "onListSuccess", the same name as the annotated method that hands them to the list. The key
 * EXTRA_SELECT_DATA carries the cargo name in and the chosen spec as JSON out.
 */
package com.zalravo.cargo_owner.deliver.norms

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.zalravo.cargo_owner.deliver.databinding.DeliverGoodsNormsSelectActivityBinding
import com.zalravo.cargo_owner.deliver.norms.model.EGoodsNorms
import com.zalravo.cargo_owner.deliver.norms.model.GoodsNormsModel
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.utils.JsonUtil
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView

class GoodsNormsSelectActivity : AbstractLifecycleActivity<GoodsNormsModel>() {

    private var cargoName: String? = null
    /**
     * Defaults to -1 when the extra is absent. It is sent back unchanged so the caller can tell
     * which of its rows the choice belongs to.
     */
    private var mPosition: Int = -1
    private lateinit var binding: DeliverGoodsNormsSelectActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DeliverGoodsNormsSelectActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        UtilStatus.initStatus(this, Color.WHITE);

        mPosition = intent.getIntExtra(EXTRA_INDEX_INT, -1)
        // The same key is reused for the result, where it holds JSON rather than the cargo name.
        cargoName = intent.getStringExtra(EXTRA_SELECT_DATA)

        // 搜索
        binding.tvSearch.setOnClickListener { binding.refreshMoreLayout.onAutoRefresh() }
        binding.refreshMoreLayout.setAdapter(GoodsNormsAdapter(false), true)
        binding.refreshMoreLayout.setEmptyView(CommEmptyView.creatorDef(this))
        binding.refreshMoreLayout.setOnLoadListener2 {
            // The search text is read on every load, so a search tap reloads with whatever is
            // typed at that moment. A null cargo name is sent as an empty string.
            getViewModel(GoodsNormsModel::class.java).querySelectList(it, cargoName ?: "", binding.etSearch.text.toString())
        }

        binding.refreshMoreLayout.addOnItemListener { adapter: BaseQuickAdapter<*, *>, view: View?, position: Int ->
            val norms = adapter.getItem(position) as EGoodsNorms
            // The result carries the echoed position and the tapped spec serialized with JsonUtil.
            setResult(Activity.RESULT_OK, Intent().apply {
                putExtra(EXTRA_INDEX_INT, mPosition)
                putExtra(EXTRA_SELECT_DATA, JsonUtil.toJson(norms))
            })
            finish()
        }
        // The first load starts only after the load listener is set, so that listener handles it.
        binding.refreshMoreLayout.onAutoRefresh()
    }

    @LiveDataMatch
    fun onListSuccess(data: PageList<EGoodsNorms>) {
        // Receives each page posted by the model and passes it to the layout to end the refresh or
        // load-more.
        binding.refreshMoreLayout.onRefreshCompale(data)
    }

    companion object {
        @JvmField
        val EXTRA_SELECT_DATA = "extra_select_data"
        @JvmField
        val EXTRA_INDEX_INT = "extra_index_int"

        @JvmStatic
        fun start(activity: Activity, cargoName: String?, position: Int, reqCode: Int) {
            val intent = Intent(activity, GoodsNormsSelectActivity::class.java)
            intent.putExtra(EXTRA_INDEX_INT, position)
            intent.putExtra(EXTRA_SELECT_DATA, cargoName);
            activity.startActivityForResult(intent, reqCode);
        }
    }
}
