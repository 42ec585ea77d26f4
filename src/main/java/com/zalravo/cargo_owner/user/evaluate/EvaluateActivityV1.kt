/*
 * Shows an evaluation form for one order and submits it. initData asks EvaluateModel for the form
 * configuration, and toEvaluationAddSuccess adds one RatingComView per config item to
 * viewContainer. The save click walks those views and assembles a ReqEvaluateAddV1 for
 * evaluationAdd. Each row's image picker is opened with the row's hashCode as request code.
 * onActivityResult finds the row whose requestCode matches, uploads the picked files through
 * CargoNameManagementModel and sets the returned URL on that row. A successful save posts
 * RxEvaluate(true) and closes the screen.
 */
package com.zalravo.cargo_owner.user.evaluate

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.deliver.cargo_name_management.model.CargoNameManagementModel
import com.zalravo.cargo_owner.user.evaluate.model.EvaluateModel
import com.zalravo.cargo_owner.user.evaluate.req.ReqEvaluateAddV1
import com.zalravo.cargo_owner.user.evaluate.req.ReqEvaluateAddV2
import com.zalravo.cargo_owner.user.evaluate.req.ReqToEvaluationAdd
import com.zalravo.cargo_owner.user.evaluate.req.RspToEvaluationAdd
import com.zalravo.cargo_owner.user.evaluate.req.RxEvaluate
import com.zalravo.cargo_owner.user.evaluate.wight.RatingComView
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.JsonUtil
import com.zalravo.comm.utils.imageselector.ImagePreviewActivity
import com.zalravo.comm.utils.imageselector.ImageSelector

/**
 * <pre>
 *     desc   : 评价
 * </pre>
 */
class EvaluateActivityV1: BaseActivity<BaseViewModel>() {

    companion object {
        private const val ORDER_ID = "orderId"
        @JvmStatic
        fun start(context: Context?, s: String?) {
            val intent = Intent(context, EvaluateActivityV1::class.java)
            // The order id travels as an extra under ORDER_ID and is read back by the lazy
            // orderId.
            intent.putExtra(ORDER_ID, s)
            context?.startActivity(intent)
        }
    }

    private var mRspToEvaluationAdd :RspToEvaluationAdd?= null
    /**
     * Read on first use and null when the extra is absent; both the load and the save send this
     * value.
     */
    private val orderId by lazy { intent.getStringExtra(ORDER_ID) }

    override fun bindView(bundle: Bundle?) {
        // tvSave is the only bound view, so onSingleClick only has to handle the save.
        bindClickEvent(findViewById<TextView>(R.id.tvSave))
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            // The click branch matches an id from com.zalravo.rn.R while the click was bound with the
            // app's own R.id.tvSave. The two must resolve to the same id for saving to run.
            com.zalravo.rn.R.id.tvSave -> {
                // A fresh request is built for each save click, so items from an earlier aborted
                // attempt never carry over.
                val puzzlePost = ReqEvaluateAddV1();//数据
                puzzlePost.businessId = orderId;
                val viewContainer = findViewById<LinearLayout>(R.id.viewContainer)
                // Items are added in the rows' on-screen order, and children that are not
                // RatingComView are skipped.
                for (i in 0 until viewContainer.childCount){
                    val child = viewContainer.getChildAt(i)
                    if (child is RatingComView) {
                        val evaluatePost = ReqEvaluateAddV2()
                        val data = child.getConfig()
                        evaluatePost.configItemId = data?.itemId
                        // evaluateType "1" requires a score and "2" requires a level; any other
                        // type sends neither. For example, a type "2" row with an empty level
                        // shows the toast and returns, and nothing is sent for any row.
                        if (data?.evaluateType == "1") {
                            if (child.getScore().isNullOrEmpty()) {
                                showDialogToast("请选择评分!");
                                return
                            }
                            evaluatePost.score = child.getScore();
                        } else if (data?.evaluateType == "2") {
                            if (child.getLevel().isNullOrEmpty()) {
                                showDialogToast("请选择评分!");
                                return
                            }
                            evaluatePost.level = child.getLevel();
                        } else {
                            evaluatePost.score = null;
                            evaluatePost.level = null;
                        }
                        // Comment, files and tags are copied only when their flag is "1";
                        // otherwise they keep the request's defaults.
                        if (data?.commentFlag == "1") {
                            evaluatePost.comment = child.getComment();
                        }
                        if (data?.fileFlag == "1") {
                            evaluatePost.evaluationFileList = child.getEvaluationFileList()
                        }
                        if (data?.smartTagFlag == "1") {
                            evaluatePost.evaluationTagList = child.getEvaluationTagList()
                        }
                        puzzlePost.evaluationItemList.add(evaluatePost);//添加到评价数据池
                    }
                }
                // This line is reached only after every scored or levelled row passed its check.
                getViewModel(EvaluateModel::class.java).evaluationAdd(puzzlePost)
            }
        }
    }

    override fun initData() {
        // Loads the form configuration; the rows are created when toEvaluationAddSuccess receives
        // it.
        getViewModel(EvaluateModel::class.java).toEvaluationAdd(ReqToEvaluationAdd(orderId))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val viewContainer = findViewById<LinearLayout>(R.id.viewContainer)
        for (i in 0 until viewContainer.childCount) {
            val view = viewContainer.getChildAt(i)
            if (view is RatingComView) {
                // Only the row that opened the picker with this request code receives the images.
                if (view.requestCode == requestCode) {
                    val imageSelect = ImageSelector.obtainPathResult(data)
                    // An empty or cancelled pick returns from the whole method, not just from this
                    // row.
                    if (imageSelect.isNullOrEmpty()) return
                    getViewModel(CargoNameManagementModel::class.java).upFile(imageSelect) {
                        // The upload callback is switched to the UI thread before the row's view
                        // is touched.
                        runOnUiThread {
                            view.setImgUrl(it)
                        }
                    }
                }
            }
        }
    }


    /**
     * 评价添加
     * */
    @LiveDataMatch
    fun evaluationAddSuccess() {
        // The event is posted before finish so that listeners can refresh while this screen
        // closes.
        RxBusEventManager.postEvent(RxEvaluate(true))
        finish()
    }

    /**
     * 获取页面数据
     * */
    @LiveDataMatch
    fun toEvaluationAddSuccess(t: RspToEvaluationAdd?) {
        mRspToEvaluationAdd = t;
        JsonUtil.toJson(t);
        // A null response or null list leaves the form empty, and the save then sends an empty
        // item list.
        if (t != null && t.evaluationItemConfigDetailList != null) {
            t.evaluationItemConfigDetailList.forEach {
                val evaluate = RatingComView(this);
                // The picker allows the remaining slots: with maxCount 3 and one image, it allows
                // 2. The lambda returns the same hashCode it passed as the request code. The
                // second lambda previews the tapped image starting at index 0.
                evaluate.setImgClick({ evaluate ->
                    ImageSelector.open(
                        this,
                        evaluate.maxCount - evaluate.imgList.size,
                        true,
                        evaluate.hashCode()
                    )
                    evaluate.hashCode()
                }, {
                    ImagePreviewActivity.start(this, it, 0)
                })
                evaluate.setData(it)
                // Rows are appended, so a second delivery of the configuration would add a
                // duplicate set.
                findViewById<LinearLayout>(R.id.viewContainer).addView(evaluate);
            }
        }
    }

    override fun getLayout(): Int = R.layout.evaluate_activity_v1
}
