/*
 * Lets the user type several codes by hand and submit them together for signing. Each row is a
 * HandInputView child of ll_input_list. tv_add appends a row, and each row's delete action removes
 * that row. tv_ensure_sign joins the non-empty row values into one string for ensureExpressSign,
 * and the response goes as JSON to HandInputBoundSuccessActivity.
 */
package com.zalravo.cargo_owner.order.express

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.LinearLayout
import android.widget.TextView
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.express.model.OrderExpressMainModel
import com.zalravo.cargo_owner.order.express.req.RespEnsureExpressSign
import com.zalravo.cargo_owner.order.express.view.HandInputView
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.json.JsonUtil

/**
 * 手动控单页面
 */
class HandInputBoundctivity : BaseActivity<OrderExpressMainModel>() {

    override fun getLayout(): Int {
        return R.layout.activity_hand_input
    }

    override fun initData() {

    }

    override fun bindView(bundle: Bundle?) {
        val handInputView = HandInputView(this)
        // The list starts with exactly one row, whatever the layout held before.
        findViewById<LinearLayout>(R.id.ll_input_list).removeAllViews()
        findViewById<LinearLayout>(R.id.ll_input_list).addView(handInputView)

        //添加
        findViewById<TextView>(R.id.tv_add).setOnClickListener {
            val handInputView = HandInputView(this)
            findViewById<LinearLayout>(R.id.ll_input_list).addView(handInputView)
         // 重置点击事件（删除）
          initClick()
        }
        //初始化点击事件
        initClick()

        // 签收
        findViewById<TextView>(R.id.tv_ensure_sign).setOnClickListener {
            val childCount = findViewById<LinearLayout>(R.id.ll_input_list).childCount
            // Each non-empty value is followed by a comma, so rows "A", "" and "B" produce "A,B,".
            var param:String=""
            for (i in 0 until childCount) {
                val childAt = findViewById<LinearLayout>(R.id.ll_input_list).getChildAt(i)
                childAt as HandInputView
                if (!TextUtils.isEmpty(childAt.getHandInfo())) {
                    param+=childAt.getHandInfo()+","
                }
            }
            // If every row is empty, no request is sent and a prompt asks for a code instead.
            if(!TextUtils.isEmpty(param)){
                getViewModel(OrderExpressMainModel::class.java).ensureExpressSign(param)
            }else{
                showToast("请输入磅码单号")
            }

        }

    }

    /**
     * Each row's delete listener captures its index i when it is bound, so the listeners are
     * rebound after every addition or removal; stale indexes would remove the wrong row or
     * nothing. For example, with rows 0, 1 and 2, deleting row 1 calls removeViewAt(1), and
     * rebinding gives the former row 2 the index 1.
     */
    private fun initClick() {
        val childCount = findViewById<LinearLayout>(R.id.ll_input_list).childCount
        for (i in 0 until childCount) {
            val childAt = findViewById<LinearLayout>(R.id.ll_input_list).getChildAt(i)
            childAt as HandInputView
            childAt.setOnHandViewActionListener {
                val count = findViewById<LinearLayout>(R.id.ll_input_list).childCount
                for (j in 0 until count) {
                    // The inner loop only checks that i is still below the current child count
                    // before removing that row.
                    if (i == j) {
                        findViewById<LinearLayout>(R.id.ll_input_list).removeViewAt(i)
                        initClick()
                    }
                }
            }
        }
    }

    @LiveDataMatch
    fun onEnsureExpressSignSuccess(data: RespEnsureExpressSign){
        HandInputBoundSuccessActivity.start(this, JsonUtil.toJson(data))
    }
    companion object {
        @JvmStatic
        fun start(context: Context?){
            if (context == null) return
            context.startActivity(Intent().apply {
                setClass(context,HandInputBoundctivity::class.java)
            })
        }
    }

}
