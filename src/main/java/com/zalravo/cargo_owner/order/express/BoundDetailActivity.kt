/*
 * Shows the bound detail for one freight order. start() passes the order id as the "orderId"
 * extra. bindView sets up a list that cannot be refreshed and asks OrderExpressMainModel for
 * boundDetail. The RespBoundDetail given to boundDetailSuccess fills the header and replaces the
 * list contents. The adapter field is assigned in bindView before the request is made, because the
 * handler writes into it.
 */
package com.zalravo.cargo_owner.order.express

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.express.adapter.BoundDetailAdapter
import com.zalravo.cargo_owner.order.express.model.OrderExpressMainModel
import com.zalravo.cargo_owner.order.express.req.RespBoundDetail
import com.zalravo.cargo_owner.order.express.view.HandInputView
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout

/**
 * 绑定详情
 */
class BoundDetailActivity : BaseActivity<OrderExpressMainModel>() {

    private lateinit var boundDetailAdapter: BoundDetailAdapter;
    val handList = mutableListOf<HandInputView>();
    override fun getLayout(): Int {
        return R.layout.activity_bound_detail
    }

    override fun initData() {}
    override fun bindView(bundle: Bundle?) {
        // A missing extra becomes an empty string when it is passed to boundDetail below.
        val orderId = intent.getStringExtra("orderId")
        boundDetailAdapter = BoundDetailAdapter();
        var swipeLayout =findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout);
        swipeLayout.setAdapter(boundDetailAdapter,false);
        swipeLayout.addItemDecorationSize(20);
        swipeLayout.setEmptyView(CommEmptyView.creatorDef(this));
        // Pull-to-refresh is off, so the list is loaded once for each launch of the screen.
        swipeLayout.setRefreshEnabled(false);
        getViewModel(OrderExpressMainModel::class.java).boundDetail(orderId?:"")
    }

    @LiveDataMatch
    fun boundDetailSuccess(data:RespBoundDetail){
        findViewById<TextView>(R.id.tv_order_id).text="货运单号："+data.orderId;
        // Only orderSignState 0 shows the unsigned icon; any other value, such as 1 or 2, shows
        // the signed one.
        if(data.orderSignState==0){
            findViewById<ImageView>(R.id.iv_sign_status).setBackgroundResource(R.drawable.icon_unsign);
        }else{
            findViewById<ImageView>(R.id.iv_sign_status).setBackgroundResource(R.drawable.icon_sign);
        }

        boundDetailAdapter.setNewData(data.rootArray)

    }

    companion object {
        @JvmStatic
        fun start(context: Context?,orderId: String) {
            if (context == null) return
            context.startActivity(Intent(context, BoundDetailActivity::class.java).apply {
                putExtra("orderId",orderId)
            })
        }
    }

}
