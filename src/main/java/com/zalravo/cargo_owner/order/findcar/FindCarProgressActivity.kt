/*
 * Shows the car-finding progress timeline for one order. start launches the screen with the order
 * id as an extra, and onCreate reads it. initView then sets up the toolbar and list, and initData
 * asks FindCarProgressModel for the progress list. The model posts a successful response under a
 * key equal to the name of the @LiveDataMatch method here, and that method hands the list to
 * FindCarProgressAdapter. initView must run before initData because the result handler writes into
 * the adapter that initView creates.
 */
package com.zalravo.cargo_owner.order.findcar

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.findcar.adapter.FindCarProgressAdapter
import com.zalravo.cargo_owner.order.findcar.model.FindCarProgressModel
import com.zalravo.cargo_owner.order.findcar.req.RspQueryOrderFindCarProgressList
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.widget.AppToolber

/**
 * 查看找车进展
 */
class FindCarProgressActivity : AbstractLifecycleActivity<FindCarProgressModel>() {

    companion object {
        private const val EXTRA_ORDER_ID = "extra_order_id"

        @JvmStatic
        fun start(context: Context?, orderId: String) {
            // A null context makes start do nothing instead of throwing.
            context ?: return
            val intent = Intent(context, FindCarProgressActivity::class.java)
            intent.putExtra(EXTRA_ORDER_ID, orderId)
            context.startActivity(intent)
        }
    }

    private var orderId: String = ""
    private lateinit var adapter: FindCarProgressAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_find_car_progress)
        UtilStatus.initStatus(this, Color.WHITE)

        // A missing extra becomes an empty string, which initData treats as nothing to query.
        orderId = intent.getStringExtra(EXTRA_ORDER_ID) ?: ""
        initView()
        initData()
    }

    private fun initView() {
        findViewById<AppToolber>(R.id.toolbar).setTitle("查看找车进展")
        findViewById<AppToolber>(R.id.toolbar).setLeftOnClickListener {
            finish()
        }

        adapter = FindCarProgressAdapter()
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(this@FindCarProgressActivity)
            // The qualified reference is needed because inside apply a bare adapter names the
            // RecyclerView's own property.
            adapter = this@FindCarProgressActivity.adapter
        }
    }

    private fun initData() {
        if (orderId.isNotEmpty()) {
            getViewModel(FindCarProgressModel::class.java)
                .queryOrderFindCarProgressList(orderId)
        }
    }

    @LiveDataMatch
    fun onQueryOrderFindCarProgressListSuccess(data: BaseRsp<RspQueryOrderFindCarProgressList>) {
        // A null payload clears the list rather than failing.
        val list = data.data?.findCarProgressList ?: emptyList()
        adapter.setNewData(list)
    }
}
