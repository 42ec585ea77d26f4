/*
 * Shows one submitted problem feedback in detail. The start helper puts a feedbackId extra on the
 * intent, and initData passes it to the view model's query. The LiveDataMatch callback then copies
 * the response fields into the text views and gives the image URLs to a four-column grid. Tapping
 * a grid image turns every entry in the adapter into an EImage through HttpConfig.getUrlImage and
 * opens the preview at the tapped position.
 */
package com.zalravo.cargo_owner.order.overdue

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.libcomm.config.HttpConfig
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.overdue.adapter.OrderOverdueSubmitDetailImgAdapter
import com.zalravo.cargo_owner.order.overdue.model.OrderOverdueFragmentModel
import com.zalravo.cargo_owner.order.overdue.req.RspQueryProblemFeedbackDetail
import com.zalravo.comm.data.entity.EImage
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.imageselector.ImagePreviewActivity
import kotlinx.android.synthetic.main.order_overdue_submitted_detail_activity.*

/**
 * 已提交问题反馈详情
 */
class OrderOverdueSubmittedDetailActivity : BaseActivity<OrderOverdueFragmentModel>() {

    /**
     * 图片展示
     */
    private val imgAdapter = OrderOverdueSubmitDetailImgAdapter()

    // Handles taps on the image grid and opens a full-screen preview that can page through every
    // feedback image.
    private val ticklingTouchListener = object : OnItemClickListener() {
        override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            val item = adapter.getItem(position)
            // Only String items open the preview, so a tap on any other kind of item does nothing.
            if(item is String){
                // The whole list is mapped, not just the tapped item, so the preview keeps the
                // same size and order as adapter.data; a non-String entry goes through orEmpty()
                // instead of failing the cast.
                val imgUrl = adapter.data.map {
                    EImage(netUrl = HttpConfig.getUrlImage((it as? String).orEmpty()))
                }
                // Because the mapped list matches the adapter order, the adapter position is also
                // the preview index; tapping the third image passes 2.
                ImagePreviewActivity.start(this@OrderOverdueSubmittedDetailActivity, imgUrl, position)
            }
        }
    }

    override fun getLayout(): Int = R.layout.order_overdue_submitted_detail_activity

    override fun bindView(savedInstanceState: Bundle?) {
        imgRecycler.layoutManager = GridLayoutManager(this, 4)
        imgRecycler.setHasFixedSize(true)
        imgRecycler.addOnItemTouchListener(ticklingTouchListener)
        imgRecycler.adapter = imgAdapter
    }

    override fun initData() {
        // If the extra is missing, no query is sent and the views keep their layout defaults.
        intent.getStringExtra("feedbackId")?.apply {
            // viewModel is nullable, so a null model skips the request without any error.
            viewModel?.queryProblemFeedbackDetail(this)
        }
    }

    // Receives the detail response and fills each text view directly from the response field of
    // the same meaning.
    @LiveDataMatch
    fun onQueryProblemFeedbackDetail(data: RspQueryProblemFeedbackDetail) {
        tv_order_number.text = data.orderId
        tv_cyf_value.text = data.carrierUserRealName
        tv_car_value.text = data.carrierPlateNumber
        tv_type_value.text = data.feedbackTypeStr
        tv_question_value.text = data.description
        tv_time_value.text = data.feedbackTime
        tv_status_value.text = data.stateStr
        // The adapter data is replaced only when the list is non-empty, so a null or empty list
        // leaves the current grid unchanged.
        data.feedbackImgUrlList?.apply {
            if (!this.isNullOrEmpty()) {
                imgAdapter.setNewData(data.feedbackImgUrlList)
            }

        }
    }

    companion object {
        /**
         * 显示问题反馈详情
         */
        @JvmStatic
        fun start(context: Context?, feedbackId: String?) {
            // A null context starts nothing.
            if (context == null) return
            context.startActivity(Intent(context, OrderOverdueSubmittedDetailActivity::class.java)
                .also {
                    // A null feedbackId is still put on the intent, so getStringExtra returns null
                    // and initData skips the query.
                    it.putExtra("feedbackId", feedbackId)
                })
        }
    }
}
