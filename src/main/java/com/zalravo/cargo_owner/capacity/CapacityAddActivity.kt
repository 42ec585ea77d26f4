/*
 * Lets the user enter several plate numbers and submit them together in one vehicle configuration
 * request. The list starts with one blank row, a footer button adds rows up to 20, and a delete
 * icon removes a row. The OK button checks that every row has a plate, joins the plates with
 * toCommaString and calls the model. On success it posts RxBusAddConsignorEvent(true) and closes
 * the screen.
 */
package com.zalravo.cargo_owner.capacity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.capacity.adapter.CapacityAddAdapter
import com.zalravo.cargo_owner.capacity.model.CapacityManageModel
import com.zalravo.cargo_owner.capacity.req.ReqAddConsignorSpecifyVehicleConfig
import com.zalravo.cargo_owner.capacity.req.RspCapacityAdd
import com.zalravo.cargo_owner.capacity.req.RxBusAddConsignorEvent
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ex.toCommaString

class CapacityAddActivity : BaseActivity<BaseViewModel>() {


    /**
     * Its data list is exactly what gets validated and submitted.
     */
    private val mAdapter = CapacityAddAdapter()
    override fun getLayout(): Int {
        return R.layout.capacity_add_activty
    }

    override fun bindView(savedInstanceState: Bundle?) {

        mAdapter.bindToRecyclerView(findViewById(R.id.recyclerView))
        mAdapter.setOnItemChildClickListener { _, view, index ->
            if (view.id == R.id.ivDelete) {
                // Any row can be removed, including the last one, and the footer button can add
                // rows again.
                mAdapter.remove(index)
            }
        }
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(this@CapacityAddActivity)
            adapter = mAdapter
        }
        // Starts with one blank row so that the form always shows an input.
        mAdapter.addData(RspCapacityAdd())
        val mFooterView = layoutInflater.inflate(R.layout.capacity_add_footer_view, null)
        mFooterView.findViewById<TextView>(R.id.tvAdd).setOnClickListener {
            // The check comes before adding, so the list stops at 20 rows: at 19 rows a 20th is
            // added, and at 20 the toast is shown instead.
            if (mAdapter.data.size >= 20) {
                showDialogToast("最多同时添加20条数据")
            } else {
                mAdapter.addData(RspCapacityAdd())
            }
        }
        mAdapter.addFooterView(mFooterView)
        bindClickEvent(findViewById(R.id.tvOk))
    }

    override fun initData() {
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.tvOk -> {
                if (checkAll()) {
                    getViewModel(CapacityManageModel::class.java).addConsignorSpecifyVehicleConfig(
                        ReqAddConsignorSpecifyVehicleConfig(
                            mAdapter.data.toCommaString {
                                // A null plate becomes an empty string here, although checkAll has
                                // already rejected null and empty plates.
                                it.plateNumber ?: ""
                            }
                        )
                    ) {
                        // The event post and finish are moved onto the UI thread because the
                        // success callback may run on another thread.
                        runOnUiThread {
                            RxBusEventManager.postEvent(RxBusAddConsignorEvent(true))
                            finish()
                        }
                    }
                }
            }
        }
    }

    private fun checkAll(): Boolean {
        // Stops at the first empty plate, so only one problem is reported per click. For rows [A1,
        // "", ""], the toast is shown and the list scrolls to index 1.
        mAdapter.data.forEachIndexed { index, data ->
            if (data.plateNumber.isNullOrEmpty()) {
               showDialogToast("车牌号不能为空！")
                findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(index)
                return false
            }
        }
        return true
    }

    companion object {
        @JvmStatic
        fun jumpPage(context: Context?) {
            // If context is null, the intent is still built but startActivity is skipped.
            val intent = Intent(context, CapacityAddActivity::class.java)
            context?.startActivity(intent)
        }
    }

}
