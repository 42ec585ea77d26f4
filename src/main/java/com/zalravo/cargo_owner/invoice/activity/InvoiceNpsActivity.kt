/*
 * Runs a two-question NPS survey and sends the answers. When data loading is triggered, the
 * follow-up panel and bottom bar are hidden and the questionnaire is requested; if it arrives, the
 * rating view is shown with it. Tapping a rating shows the bottom bar and asks for that rating's
 * follow-up options, which fill or hide the selection panel. The OK button checks the answers,
 * builds a save request from both views and closes the screen once the save succeeds. The answers
 * are not kept in fields: they are read back from the rating view's score and data and from the
 * selection panel's visibility and items.
 */
package com.zalravo.cargo_owner.invoice.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResultSuccessNoFail
import com.zalravo.cargo_owner.databinding.InvoiceNpsActivtyBinding
import com.zalravo.cargo_owner.invoice.req.ReqGetNPSQuestionnaire
import com.zalravo.cargo_owner.invoice.req.ReqGetNpsScore
import com.zalravo.cargo_owner.invoice.req.ReqSaveNpsScore
import com.zalravo.cargo_owner.invoice.req.RspNPSQuestionnaire
import com.zalravo.cargo_owner.invoice.wight.NPSTitleView
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ex.AnyUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.rn.R

class InvoiceNpsActivity : BaseActivity<BaseViewModel>() {

    lateinit var binding: InvoiceNpsActivtyBinding

    override fun getLayout(): Int = com.zalravo.cargo_owner.R.layout.invoice_nps_activty

    override fun bindView(savedInstanceState: Bundle?) {
        // The binding is taken from the first child of the content frame, which is the root of the
        // layout from getLayout; it must be set before initNpsView, which uses it straight away.
        binding =
            InvoiceNpsActivtyBinding.bind((findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0))
        initNpsView()
    }

    private fun initNpsData() {
        // Both are hidden before each load, so a reload clears any follow-up panel left from an
        // earlier rating until a new rating is tapped.
        ViewUtil.setVisible(binding.lyNpsSelectContent, false)
        ViewUtil.setVisible(binding.bottomView, false)
        getViewModel(BaseViewModel::class.java).execute(
            ReqGetNPSQuestionnaire(),
            object : IResultSuccessNoFail<BaseRsp<RspNPSQuestionnaire>> {
                override fun onSuccess(rspNPSQuestionnaireBaseRsp: BaseRsp<RspNPSQuestionnaire>) {
                    // On a failed response or null data nothing changes, so the rating view stays
                    // hidden as initNpsView left it and no message is shown.
                    if (rspNPSQuestionnaireBaseRsp.success() && rspNPSQuestionnaireBaseRsp.data != null) {
                        ViewUtil.setVisible(binding.nPsView, true)
                        binding.npsTitle.showData(
                            rspNPSQuestionnaireBaseRsp.data,
                            object : NPSTitleView.ViewOnClickListenerCallback {
                                override fun onClick(v: View, index: Int) {

                                    ViewUtil.setVisible(binding.bottomView, true)
                                    // 第一题已经处理了  这里都是第二道题的选题    type 第二题为 2
                                    val reqGetNpsScore = ReqGetNpsScore("2", "${index + 1}")
                                    getViewModel(BaseViewModel::class.java).execute(
                                        true,
                                        reqGetNpsScore
                                    ) {
                                        if (it.success()) {
                                            // Only the first tree in the list fills the panel; any
                                            // later entries are ignored.
                                            if (AnyUtil.isNotNull(it.data?.treeList)) {
                                                ViewUtil.setVisible(
                                                    binding.lyNpsSelectContent,
                                                    true
                                                )
                                                it.data?.treeList?.let {
                                                    binding.lyNpsSelectContent.showData(it[0])
                                                }
                                            } else {
                                                ViewUtil.setVisible(
                                                    binding.lyNpsSelectContent,
                                                    false
                                                )
                                            }
                                        } else {
                                            ViewUtil.setVisible(
                                                binding.lyNpsSelectContent,
                                                false
                                            )
                                            // The panel is hidden before the toast, so a failed
                                            // lookup also stops doScore from requiring follow-up
                                            // answers.
                                            showToast(it.msg)
                                        }
                                    }
                                }
                            })
                    }
                }
            })

    }


    private fun initNpsView() {
        ViewUtil.setVisible(binding.nPsView, false)
        bindClickEvent(binding.tvCancel)
        bindClickEvent(binding.tvOk)

    }

    private fun doScore() {
        val save = ReqSaveNpsScore()
        // A negative score means no rating has been picked, and the method stops before anything
        // is sent.
        if (binding.npsTitle.questionScore >= 0) {
            //第一题
            save.answerId = binding.npsTitle.data?.answerId
            save.activityId = binding.npsTitle.data?.activityId
            // The title view's score is zero-based, so it is sent one higher; a stored index of 0
            // passes the check above, so the first option can be submitted.
            save.questionScore = (binding.npsTitle.questionScore + 1).toString()
            save.questionId = binding.npsTitle.data?.questionId
        } else {
            showToast("请选择评分!")
            return
        }

        // The panel's visibility decides whether follow-up fields are added; while it is hidden,
        // only the first question's answer is sent.
        if (ViewUtil.isVisible(binding.lyNpsSelectContent)) {
            val selectIds = arrayListOf<String>()
            binding.lyNpsSelectContent.itemList.forEach {
                if (it.select)
                    selectIds.add(it.newsBaseId)
            }
            val editContent = binding.lyNpsSelectContent.getEditContent()
            // At least one ticked option or some typed text is needed; an empty list together with
            // blank text blocks the save.
            if (selectIds.isEmpty() && TextUtils.isEmpty(editContent)) {
                showToast("请选择评价内容或填写评价内容!")
                return
            }
            // The question id is copied only when the panel has data; otherwise the request keeps
            // whatever default it was built with.
            if (binding.lyNpsSelectContent.data != null)
                save.newbaseQuestionId = binding.lyNpsSelectContent.data?.questionId
            save.reason = editContent
            save.newsBaseId = selectIds
        }
        getViewModel(BaseViewModel::class.java).execute(false, save){
            // The screen closes only on success; on failure it stays open with the toast, so the
            // user can try again.
            if (it.success()){
                finish()
            }else{
                showToast(it.msg)
            }
        }
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.tv_cancel -> {
                // Cancel does not close the screen; it runs the whole load again, hiding both
                // panels and fetching the questionnaire anew.
                initNpsData()
            }

            R.id.tv_ok -> {
                doScore()
            }
        }
    }

    override fun initData() {
        initNpsData()
    }


    companion object {
        @JvmStatic
        fun jumpPage(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    InvoiceNpsActivity::class.java
                )
            )
        }
    }
}
