/*
 * Shows the container list for one order on the receiving side. jumpUi opens the screen with the
 * order id, initData requests the list through the V2 view model, and onListSuccess writes the
 * name, price and total and passes the rows to the adapter. The view model posts its page under
 * onListSuccess, the same name as the receiving method. The adapter exists from construction and
 * is attached to the layout's RecyclerView in bindView.
 */
package com.zalravo.cargo_owner.order.confirm.v2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.confirm.adapter.ReturnedOrderContainerListAdapterV2
import com.zalravo.cargo_owner.order.confirm.bean.ContainerPageList
import com.zalravo.cargo_owner.order.confirm.bean.ReqReturnedOrderContainerListV2
import com.zalravo.cargo_owner.order.confirm.bean.RspReturnedOrderContainerListV2
import com.zalravo.cargo_owner.order.confirm.model.ReturnedOrderContainerListModelV2
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.itemdecoration.SpaceItemDecoration

/**
 * 收货集装箱列表
 */
class ReturnedOrderContainerListActivityV2 :
    BaseActivity<ReturnedOrderContainerListModelV2>() {

    companion object {
        /**
         * jumpUi writes the order id under this key and orderId reads it back, so the two must
         * agree.
         */
        const val ORDER_ID = "order_id"

        @JvmStatic
        fun jumpUi(context: Context, orderId: String) {
            val intent =
                Intent(context, ReturnedOrderContainerListActivityV2::class.java)
            intent.putExtra(ORDER_ID, orderId)
            context.startActivity(intent)
        }
    }

    /**
     * Evaluated lazily, once. Without the extra it is null, and initData then sends an empty id.
     */
    private val orderId: String? by lazy {
        intent.getStringExtra(ORDER_ID)
    }

    private val mReturnedOrderContainerListAdapter = ReturnedOrderContainerListAdapterV2()

    override fun getLayout(): Int = R.layout.returned_order_container_list_v2

    override fun bindView(bundle: Bundle?) {
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(this@ReturnedOrderContainerListActivityV2)
            // A spacing of zero dp, so rows are drawn without gaps.
            addItemDecoration(
                SpaceItemDecoration(
                    ResUtil.dp2px(0f),
                )
            )
            // The bind call and the adapter assignment both point at the one RecyclerView from the
            // layout.
            mReturnedOrderContainerListAdapter.bindToRecyclerView(findViewById<RecyclerView>(R.id.recyclerView))
            adapter = mReturnedOrderContainerListAdapter
        }

    }

    override fun initData() {
        viewModel?.queryList(
            ReqReturnedOrderContainerListV2(
                orderId ?: "",
            ),
        )
    }

    @LiveDataMatch(tag = "收货详情接口")
    fun onListSuccess(page: ContainerPageList<RspReturnedOrderContainerListV2>?) {
        // When the page is null nothing is updated, and the last shown texts and rows stay.
        page?.apply {
            findViewById<TextView>(R.id.tvContainerName).text = containerName ?: ""
            // For example, a unit money of 80 shows "单价：80元/箱", the price per box.
            findViewById<TextView>(R.id.tvContainerPrice).text = "单价：${containerUnitMoney}元/箱"
            val spannableStringBuilder = SpannableStringBuilder()
            val spannableStringConfirmBuilder = SpannableString("总计：")
            val spannableStringConfirmOrderSpecConfirmBuilder =
                SpannableString(containerTotalNoCount).apply {
                    // The span is applied to the count alone, before joining, so the label and
                    // unit keep the default color.
                    setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                this@ReturnedOrderContainerListActivityV2,
                                R.color.color_fb4f2a
                            )
                        ),
                        0,
                        length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            val spannableStringConfirmOrderSpecUnitBuilder = SpannableString("箱")
            // A count of 7 gives "总计：7箱", with only "7" colored.
            findViewById<TextView>(R.id.tvTotal).text = spannableStringBuilder.append(
                spannableStringConfirmBuilder
            ).append(spannableStringConfirmOrderSpecConfirmBuilder)
                .append(
                    spannableStringConfirmOrderSpecUnitBuilder
                )
            // The list shown comes from rootArray of the same page used for the header.
            mReturnedOrderContainerListAdapter.setNewData(rootArray)
        }
    }


}
