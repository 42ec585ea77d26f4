/*
 * Shows the outcome of a sign request and lets the user scan the next code. The response arrives
 * as JSON in the "jsonStr" extra. It is parsed with Gson into data, which drives the list, the
 * error line and the success or failure styling. bindView does this for a fresh launch, and
 * onNewIntent repeats it for an intent delivered to an existing instance. Tapping tv_scan_next
 * opens HWScanActivity with request code 10000, and the scanned text goes through handleDecode to
 * ensureExpressSign. The response then launches this activity again through start().
 */
package com.zalravo.cargo_owner.order.express

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.google.gson.Gson
import com.huawei.hms.ml.scan.HmsScan
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.express.adapter.BoundSuccessAdapter
import com.zalravo.cargo_owner.order.express.model.OrderExpressMainModel
import com.zalravo.cargo_owner.order.express.req.ListData
import com.zalravo.cargo_owner.order.express.req.RespEnsureExpressSign
import com.zalravo.cargo_owner.order.express.scan.HWScanActivity
import com.zalravo.comm.CommServer
import com.zalravo.comm.scan.RxCodeResult
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout

class HandInputBoundSuccessActivity : BaseActivity<OrderExpressMainModel>() {

    var listData: MutableList<ListData>?=null
    /**
     * Replaced by the parsed extra in bindView and onNewIntent; the default instance is only seen
     * before bindView runs.
     */
    var data: RespEnsureExpressSign? = RespEnsureExpressSign();
    override fun getLayout(): Int {
        return R.layout.activity_hand_input_success
    }

    override fun initData() {
    }
    override fun bindView(bundle: Bundle?) {
        var jsonStr = intent.getStringExtra("jsonStr")
        data = Gson().fromJson(jsonStr, RespEnsureExpressSign::class.java)
        var adapter = BoundSuccessAdapter()
        var swipeLayout = findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout);
        swipeLayout.setAdapter(adapter, false);
        swipeLayout.addItemDecorationSize(30);
        swipeLayout.setEmptyView(CommEmptyView.creatorDef(this));
        swipeLayout.setRefreshEnabled(false);
        adapter.setNewData(data!!.list)

        // TextUtils.isEmpty treats both null and "" as empty, so a missing returnMsg hides the
        // error line.
        if(TextUtils.isEmpty(data?.returnMsg)){
            findViewById<TextView>(R.id.tv_error_msg).visibility=View.GONE
        }else{
            findViewById<TextView>(R.id.tv_error_msg).visibility=View.VISIBLE
            findViewById<TextView>(R.id.tv_error_msg).text= data?.returnMsg
        }
        // Only type "0" is styled as a failure; any other value, including null, takes the success
        // branch with green #61B24D text.
        if(data?.type=="0"){
            findViewById<ImageView>(R.id.iv_scan_tag).setBackgroundResource(R.drawable.icon_failed)
            findViewById<TextView>(R.id.tv_scan_tag).text= ""
            findViewById<TextView>(R.id.tv_scan_tag).setTextColor(Color.parseColor("#FF602E"))
           // On failure the button offers a rescan, otherwise the next scan; both open the same
           // scanner.
           findViewById<TextView>(R.id.tv_scan_next).text="重新扫描"
        }else{
            findViewById<ImageView>(R.id.iv_scan_tag).setBackgroundResource(R.drawable.icon_success)
            findViewById<TextView>(R.id.tv_scan_tag).text= "签收成功！"
            findViewById<TextView>(R.id.tv_scan_tag).setTextColor(Color.parseColor("#61B24D"))
            findViewById<TextView>(R.id.tv_scan_next).text="扫描下一个"
        }
        findViewById<TextView>(R.id.tv_scan_next).setOnClickListener {
            startActivityForResult(Intent(this, HWScanActivity::class.java), 10000)
        }

    }

    /**
     * Rebuilds the screen from the new "jsonStr" extra with a fresh adapter. Unlike bindView, it
     * hides tv_scan_tag on failure and shows it on success, and it leaves the text of tv_scan_next
     * as it was.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val jsonStr = intent?.getStringExtra("jsonStr")
        data = Gson().fromJson(jsonStr, RespEnsureExpressSign::class.java)

        val adapter = BoundSuccessAdapter()
        var swipeLayout = findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout);
        swipeLayout.setAdapter(adapter, false);
        swipeLayout.addItemDecorationSize(30);
        swipeLayout.setEmptyView(CommEmptyView.creatorDef(this));
        swipeLayout.setRefreshEnabled(false);
        adapter.setNewData(data!!.list)

        if(TextUtils.isEmpty(data?.returnMsg)){
            findViewById<TextView>(R.id.tv_error_msg).visibility=View.GONE
        }else{
            findViewById<TextView>(R.id.tv_error_msg).visibility=View.VISIBLE
            findViewById<TextView>(R.id.tv_error_msg).text= data?.returnMsg
        }
        if(data?.type=="0"){
            findViewById<ImageView>(R.id.iv_scan_tag).setBackgroundResource(R.drawable.icon_failed)
            findViewById<TextView>(R.id.tv_scan_tag).text= "签收异常！"
            ViewUtil.setVisible(findViewById<TextView>(R.id.tv_scan_tag),false)
            findViewById<TextView>(R.id.tv_scan_tag).setTextColor(Color.parseColor("#FF602E"))

        }else{
            findViewById<ImageView>(R.id.iv_scan_tag).setBackgroundResource(R.drawable.icon_success)
            findViewById<TextView>(R.id.tv_scan_tag).text= "签收成功！"
            ViewUtil.setVisible(findViewById<TextView>(R.id.tv_scan_tag),true)
            findViewById<TextView>(R.id.tv_scan_tag).setTextColor(Color.parseColor("#61B24D"))
        }
        findViewById<TextView>(R.id.tv_scan_next).setOnClickListener {
            startActivityForResult(Intent(this, HWScanActivity::class.java), 10000)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or empty result finishes this screen whatever the request code, so backing
        // out of the scanner also closes the result page.
        if (resultCode != Activity.RESULT_OK || data == null) {
            finish()
            return
        }

        // 10000 matches the request code used by both tv_scan_next click listeners.
        if (requestCode == 10000) {
            // The scanner returns an HmsScan under "SCAN_RESULT"; its originalValue, the raw
            // decoded text, is wrapped in RxCodeResult for handleDecode.
            val hmsScan: HmsScan? = data.getParcelableExtra("SCAN_RESULT")
            if (hmsScan != null) {
                val codeResult: RxCodeResult = RxCodeResult()
                codeResult.result = hmsScan.originalValue
                handleDecode(codeResult)
            }
        }
    }

    /**
     * The checks run in order. Without a logged-in user, only a toast is shown. A null or empty
     * scan text shows a rescan prompt. Only non-empty text reaches ensureExpressSign, and it is
     * passed unchanged.
     */
    private fun handleDecode(result: RxCodeResult?) {
        if (CommServer.getUserServer().login == null) {
            Toast.makeText(this, "请先登录", Toast.LENGTH_SHORT).show()
            return
        }
        if (result == null || TextUtils.isEmpty(result.result)) {
            showDialogToast("扫描识别失败,重新扫描!")
            return
        }
        TextUtils.split(result.result, ";")
        //调用接口获取签收结果
        getViewModel(OrderExpressMainModel::class.java).ensureExpressSign(result.result)
    }


    @LiveDataMatch
    fun onEnsureExpressSignSuccess(data: RespEnsureExpressSign){
        start(this, JsonUtil.toJson(data));
    }
    companion object {
        @JvmStatic
        fun start(context: Context?, data:RespEnsureExpressSign){
            if (context == null) return
            // The bundle is never attached; the response is passed as "jsonStr" for bindView to
            // read.
            context.startActivity(Intent(context,HandInputBoundSuccessActivity::class.java).apply {
                val bundle = Bundle()
                bundle.putSerializable("data",data)
                putExtra("jsonStr",JsonUtil.toJson(data))
            })
        }
        @JvmStatic
        fun start(context: Context?, jsonStr:String){
            if (context == null) return
            context.startActivity(Intent(context,HandInputBoundSuccessActivity::class.java).apply {
                putExtra("jsonStr",jsonStr)
            })
        }

    }


}
