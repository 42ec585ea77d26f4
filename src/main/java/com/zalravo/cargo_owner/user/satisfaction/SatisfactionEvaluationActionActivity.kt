/*
 * Lets the user rate a customer service consultation with stars, pick one reason and add a note,
 * then submits the result through the view model. The consultation id arrives as an intent extra.
 * initData builds a two-column grid whose adapter carries a header holding the star bar and a
 * footer holding the note field. Each new rating replaces the pending request and refills the grid
 * with the reasons for that level, and a tapped reason is written into the request. Pressing
 * accept fills in the id and the note, then calls doEvaluation. On success the activity posts
 * RxSatisfactionSuccess(true) on the event bus and closes.
 */
package com.zalravo.cargo_owner.user.satisfaction

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.user.evaluate.wight.RatingBarView
import com.zalravo.cargo_owner.user.satisfaction.adapter.SatisfactionEvaluationDetailAdapter
import com.zalravo.cargo_owner.user.satisfaction.modle.SatisfactionEvaluationActionModel
import com.zalravo.cargo_owner.user.satisfaction.req.ReqSatisfactionEvaluationAction
import com.zalravo.cargo_owner.user.satisfaction.req.RxSatisfactionSuccess
import com.zalravo.cargo_owner.user.satisfaction.rsp.RspSatisfactionReason
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.itemdecoration.CommItemGirdDecoration

/**
 * 评价界面
 */
open class SatisfactionEvaluationActionActivity :
    BaseActivity<SatisfactionEvaluationActionModel>(), View.OnClickListener {

    companion object {

        @JvmStatic
        fun start(context: Context?, consultationId: String) {
            // A null context just returns, so no screen opens.
            context?: return
            context.startActivity(Intent(context, SatisfactionEvaluationActionActivity::class.java)
                .apply {
                    putExtra("consultationId", consultationId)
                })


        }
    }

    private val swipeRefreshMoreLayout: RecyclerView by lazy {
        findViewById(
            R.id.swipe_refresh_more_layout
        )
    }
    private val tvAccept: TextView by lazy { findViewById<TextView>(R.id.tv_accept) }
    private val tvOrder: TextView by lazy { findViewById<TextView>(R.id.tv_order) }

    private var vBottomEmpty: View? = null
    private var cl2: ConstraintLayout? = null
    private var rbReceipt: RatingBarView? = null
    private var tvEvaluationBottom: TextView? = null
    private var noteTv: EditText? = null
    private var sizeTv: TextView? = null
    /**
     * Holds the reason chips and owns the header and footer views that are added in initData.
     */
    private var mAdapter = SatisfactionEvaluationDetailAdapter()

    /**
     * Replaced on every rating, so it only carries what was chosen since the last change to the
     * stars.
     */
    private var reqSatisfactionEvaluationAction: ReqSatisfactionEvaluationAction =
        ReqSatisfactionEvaluationAction()

    private var consultationId = ""
    override fun getLayout(): Int {
        return R.layout.satisfacton_evaluation_action_activity
    }

    override fun bindView(savedInstanceState: Bundle?) {
        // A missing extra becomes an empty string rather than null.
        consultationId = intent.getStringExtra("consultationId")?:""
        tvOrder.text = "业务号：$consultationId"
        tvAccept.setOnClickListener(this)
    }

    override fun initData() {
        // Lays out two reasons per row, spaced by 5 dp.
        swipeRefreshMoreLayout.layoutManager = GridLayoutManager(this, 2)
        swipeRefreshMoreLayout.addItemDecoration(CommItemGirdDecoration(ResUtil.dp2px(5f)))
        swipeRefreshMoreLayout.addOnItemTouchListener(menuTouchListener)
        initHeaderView()
        initFooterView()
        swipeRefreshMoreLayout.adapter = mAdapter
    }

    private fun initFooterView() {
        // Inflated against the list so its layout params fit, but not attached to it; the adapter
        // places it after the items. Any earlier footer is removed first, so repeated calls leave
        // exactly one.
        val inflate = LayoutInflater.from(this)
            .inflate(R.layout.satisfaction_evaluation_action_footer, swipeRefreshMoreLayout, false)

        sizeTv = inflate.findViewById(R.id.sizeTv)
        noteTv = inflate.findViewById(R.id.noteTv)
        vBottomEmpty = inflate.findViewById(R.id.v_bottom_empty)
        mAdapter.removeAllFooterView()
        mAdapter.addFooterView(inflate)
    }

    private fun initHeaderView() {
        val inflate = LayoutInflater.from(this)
            .inflate(R.layout.satisfaction_evaluation_action_header, swipeRefreshMoreLayout, false)

        cl2 = inflate.findViewById(R.id.cl_2)
        tvEvaluationBottom = inflate.findViewById(R.id.tv_evaluation_bottom)
        rbReceipt = inflate.findViewById(R.id.rb_receipt)
        // Every change to the stars drives the whole form through onRated.
        rbReceipt?.setOnRatingListener(object : RatingBarView.OnRatingListener {
            override fun onRating(ratingScore: Int) = onRated(ratingScore)
        })
        mAdapter.removeAllHeaderView()
        mAdapter.addHeaderView(inflate)
    }

    private val menuTouchListener = object : OnItemClickListener() {
        override fun onSimpleItemClick(
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            // Only one reason is kept, because a later tap overwrites evaluateReason with the new
            // code; for example, tapping the reason with code 2 and then the one with code 4 sends
            // 4.
            val data = adapter.data[position] as RspSatisfactionReason
            mAdapter.setSelected(data)
            reqSatisfactionEvaluationAction.evaluateReason = data.evaluateCode
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_accept -> {
                reqSatisfactionEvaluationAction.consultationId = consultationId
                // The request object is the one made by the latest onRated, so the id and the note
                // are set here at submit time rather than earlier.
                reqSatisfactionEvaluationAction.message = noteTv?.text.toString().trim()
                viewModel?.doEvaluation(reqSatisfactionEvaluationAction)

            }
        }
    }

    /**
     * A rating is sent as the level, shows its words and the reasons that go with it, as the evaluation's
     * detail shows them: complaints for 1 and 2, none for 3, praise for 4 and 5.
     */
    private fun onRated(level: Int) {
        // Starting a fresh request drops any reason picked under a previous level, which is why
        // the adapter's selection is cleared too.
        reqSatisfactionEvaluationAction = ReqSatisfactionEvaluationAction()
        reqSatisfactionEvaluationAction.evaluateLevel = level
        tvEvaluationBottom?.text = EnumEvaluation.getEnumByKey(level).value
        mAdapter.clearSelectData()
        initCl2(level != 3)
        initEmpty(level == 3)
        // For example, level 2 gives the five complaint codes 1 to 5. Level 3 gives an empty list,
        // shows the empty view and hides cl2. Any level above 3 gives the praise codes 6 to 8.
        initAdapterData(if (level <= 2) initStartContent1() else if (level == 3) ArrayList() else initStartContent2())
    }

    /**
     * Only cl2 changes here; the list is made visible in both branches.
     */
    private fun initCl2(boolean: Boolean) {
        if (boolean) {
            cl2?.visibility = View.VISIBLE
            swipeRefreshMoreLayout.visibility = View.VISIBLE

        } else {
            cl2?.visibility = View.GONE
            swipeRefreshMoreLayout.visibility = View.VISIBLE
        }
    }

    private fun initEmpty(boolean: Boolean) {
        if (boolean) {
            vBottomEmpty?.visibility = View.VISIBLE
        } else {
            vBottomEmpty?.visibility = View.GONE
        }
    }

    /**
     * Codes 1 to 5 are the values sent as evaluateReason for ratings of 2 or below.
     */
    private fun initStartContent1(): ArrayList<RspSatisfactionReason> {
        val content1List = ArrayList<RspSatisfactionReason>()
        content1List.add(RspSatisfactionReason("处理时间过长", 1))
        content1List.add(RspSatisfactionReason("服务态度", 2))
        content1List.add(RspSatisfactionReason("系统因素", 3))
        content1List.add(RspSatisfactionReason("承诺未兑现", 4))
        content1List.add(RspSatisfactionReason("问题未解决", 5))
        return content1List
    }

    /**
     * Codes 6 to 8 carry on from the complaint codes, so no code appears in both lists.
     */
    private fun initStartContent2(): ArrayList<RspSatisfactionReason> {
        val content2List = ArrayList<RspSatisfactionReason>()
        content2List.add(RspSatisfactionReason("服务态度好", 6))
        content2List.add(RspSatisfactionReason("解决速度快", 7))
        content2List.add(RspSatisfactionReason("服务专业", 8))
        return content2List
    }

    private fun initAdapterData(data: ArrayList<RspSatisfactionReason>) {
        mAdapter.setNewData(data)
    }

    /**
     * The event is posted before finish so that the satisfaction list, which listens for
     * RxSatisfactionSuccess, reloads.
     */
    @LiveDataMatch
    fun onSuccess(msg: String) {
        showToast(msg)
        RxBusEventManager.postEvent(RxSatisfactionSuccess(true))
        finish()
    }

}
