/*
 * Shows one finished satisfaction evaluation as read-only data. bindView takes the evaluateId from
 * the intent and labels the order, and initData then builds the header and footer before it
 * attaches the adapter and starts the view-model query. The result reaches onSuccess, which fills
 * a two-column RecyclerView: the header holds the level text, the rating bar and the cl2 block,
 * and the footer holds the note field and an empty spacer. The evaluateLevel string decides which
 * reason list is loaded and which blocks are visible, and any earlier selection is cleared each
 * time.
 */
package com.zalravo.cargo_owner.user.satisfaction

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.user.evaluate.wight.RatingBarView
import com.zalravo.cargo_owner.user.satisfaction.adapter.SatisfactionEvaluationDetailAdapter
import com.zalravo.cargo_owner.user.satisfaction.modle.SatisfactionEvaluationDetailModel
import com.zalravo.cargo_owner.user.satisfaction.rsp.RspSatisfactionEvaluationDetail
import com.zalravo.cargo_owner.user.satisfaction.rsp.RspSatisfactionReason
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.itemdecoration.CommItemGirdDecoration

open class SatisfactionEvaluationDetailActivity : BaseActivity<SatisfactionEvaluationDetailModel>() {

    companion object {

        @JvmStatic
        fun start(context: Context, evaluateId: String) {
            // The extra key "evaluateId" must match the key that bindView reads, or the screen
            // queries with an empty id.
            val intent = Intent(context, SatisfactionEvaluationDetailActivity::class.java).apply {
                putExtra("evaluateId", evaluateId)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Resolved on first access, so the content view from getLayout must already be set when
     * bindView or initData first touches it.
     */
    private val swipeRefreshMoreLayout by lazy {
        findViewById<RecyclerView>(com.zalravo.rn.R.id.swipe_refresh_more_layout)
    }
    private val tvOrder by lazy {
        findViewById<TextView>(com.zalravo.cargo_owner.deliver.R.id.tv_order)
    }

    //头部
    private var cl2: ConstraintLayout? = null
    /**
     * These header views, like the footer ones below, stay null until initHeaderView or
     * initFooterView runs; every use goes through ?., so an update made before then is skipped
     * without error.
     */
    private var tvEvaluationBottom: TextView? = null
    private var rbReceipt: RatingBarView? = null

    //底部
    private var cl1: ConstraintLayout? = null
    private var cl3: ConstraintLayout? = null
    private var sizeTv: TextView? = null
    private var noteTv: EditText? = null

    private var vBottomEmpty: View? = null


    private var mAdapter: SatisfactionEvaluationDetailAdapter = SatisfactionEvaluationDetailAdapter()
    /**
     * Falls back to an empty string when the intent has no extra, and that empty id is still
     * passed to queryData.
     */
    private var evaluateId = ""

    override fun initData() {
        swipeRefreshMoreLayout.layoutManager = GridLayoutManager(this, 2)
        swipeRefreshMoreLayout.addItemDecoration(
            CommItemGirdDecoration(
                ResUtil.dp2px(5f)
            )
        )
        // Header and footer are built before the adapter is attached and before queryData, so the
        // view fields are filled by the time onSuccess can run.
        initHeaderView()
        initFooterView()
        swipeRefreshMoreLayout.adapter = mAdapter
        viewModel?.queryData(evaluateId)
    }

    override fun bindView(bundle: Bundle?) {
        evaluateId = intent.getStringExtra("evaluateId") ?: ""
        tvOrder.text = "业务号：$evaluateId"
    }

    private fun initFooterView() {
        // The RecyclerView is passed as parent only to get layout params; attachToRoot is false
        // because the adapter inserts the view itself.
        val view = LayoutInflater.from(this).inflate(
            R.layout.satisfaction_evaluation_action_footer,
            swipeRefreshMoreLayout as ViewGroup,
            false
        )
        cl1 = view.findViewById(R.id.cl_1)
        cl3 = view.findViewById(R.id.cl_3)
        sizeTv = view.findViewById(R.id.sizeTv)
        noteTv = view.findViewById(R.id.noteTv)

        vBottomEmpty = view.findViewById(R.id.v_bottom_empty)

        // Removing first keeps exactly one footer if this method runs again; the header does the
        // same below.
        mAdapter.removeAllFooterView()
        mAdapter.addFooterView(view)
    }

    private fun initHeaderView() {
        val view = LayoutInflater.from(this).inflate(
            R.layout.satisfaction_evaluation_action_header,
            swipeRefreshMoreLayout as ViewGroup,
            false
        )

        cl2 = view.findViewById(R.id.cl_2)
        tvEvaluationBottom = view.findViewById(R.id.tv_evaluation_bottom)
        rbReceipt = view.findViewById(R.id.rb_receipt)
        // The rating bar is display-only here.
        rbReceipt?.isClickable=false
        mAdapter.removeAllHeaderView()
        mAdapter.addHeaderView(view)
    }

    /**
     * Both branches keep the list visible; only the header's cl2 block is toggled.
     */
    private fun initCl2(isVisible: Boolean){
        when(isVisible){
            true->{
                cl2?.visibility=VISIBLE
                swipeRefreshMoreLayout.visibility=VISIBLE
            }
            false->{
                cl2?.visibility=GONE
                swipeRefreshMoreLayout.visibility=VISIBLE
            }



        }
    }

    private fun initEmpty(isVisible:Boolean){
        when(isVisible){
            true->{
                vBottomEmpty?.visibility=VISIBLE
            }
            false->{
                vBottomEmpty?.visibility=GONE
            }

        }
    }

    private fun initCl1() {
        cl1?.visibility = VISIBLE
        cl3?.visibility=VISIBLE
        // Disabled so the returned message can be read but not edited.
        noteTv?.isEnabled = false
    }

    @LiveDataMatch
    open fun onSuccess(data: RspSatisfactionEvaluationDetail) {
        val evaluateLevel = data.evaluateLevel
        tvEvaluationBottom?.visibility = VISIBLE
        // The level string is parsed to Int only for the EnumEvaluation lookup, and that entry's
        // value becomes the header text.
        tvEvaluationBottom?.text = EnumEvaluation.getEnumByKey(evaluateLevel.toInt()).value
        noteTv?.setText(data.message)
        // Branch choice: "1" or "2" loads the first reason list (ids 1–5); "3" hides cl2 and shows
        // the empty spacer without loading a list; "4" or any other value loads the second list
        // (ids 6–8).
        if (TextUtils.equals("1", evaluateLevel)) {
            // clearSelectData does not refresh rows by itself; the setNewData call that follows
            // redraws every reason as unselected.
            mAdapter.clearSelectData()
            initCl2(true)
            initAdapterData(initStartContent1())
            initCl1()
            initEmpty(false)
        } else if (TextUtils.equals("2", evaluateLevel)) {
            mAdapter.clearSelectData()
            initCl2(true)
            initAdapterData(initStartContent1())
            initCl1()
            initEmpty(false)
        } else if (TextUtils.equals("3", evaluateLevel)) {
            mAdapter.clearSelectData()
            initCl2(false)
            initCl1()
            initEmpty(true)
        } else if (TextUtils.equals("4", evaluateLevel)) {
            mAdapter.clearSelectData()
            initCl2(true)
            initAdapterData(initStartContent2())
            initCl1()
            initEmpty(false)
        } else {
            mAdapter.clearSelectData()
            initCl2(true)
            initAdapterData(initStartContent2())
            initCl1()
            initEmpty(false)

        }
    }

    /**
     * Reason ids 1–5. The adapter keys selection by the hash of the text, so texts within a list
     * must stay distinct.
     */
    private fun initStartContent1(): java.util.ArrayList<RspSatisfactionReason> {
        val list = java.util.ArrayList<RspSatisfactionReason>()

        list.add(RspSatisfactionReason("处理时间过长", 1))
        list.add(RspSatisfactionReason("服务态度", 2))
        list.add(RspSatisfactionReason("系统因素", 3))
        list.add(RspSatisfactionReason("承诺未兑现", 4))
        list.add(RspSatisfactionReason("问题未解决", 5))

        return list
    }


    /**
     * Reason ids 6–8, with the same distinct-text rule as the first list.
     */
    private fun initStartContent2(): java.util.ArrayList<RspSatisfactionReason> {
        val list = java.util.ArrayList<RspSatisfactionReason>()


        list.add(RspSatisfactionReason("服务态度好",6))
        list.add(RspSatisfactionReason("解决速度快",7))
        list.add(RspSatisfactionReason("服务专业",8))

        return list
    }

    private fun initAdapterData(data: java.util.ArrayList<RspSatisfactionReason>) {
        // Replaces the whole list, which also redraws the rows after a selection reset.
        mAdapter.setNewData(data)
    }

    override fun getLayout(): Int {
        return R.layout.satisfacton_evaluation_detail_activity
    }


}
