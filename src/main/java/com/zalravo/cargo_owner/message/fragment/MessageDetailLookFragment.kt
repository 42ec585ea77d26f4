/*
 * Shows a message passed as a JSON string in the "data" argument and, depending on its
 * informTemplateId, offers a tv_option button that opens a related screen. initView parses the
 * argument into the detail field, picks the button label per template id and binds clicks to
 * onSuccess. onSuccess switches on the same id to pick the target activity, so the id lists in
 * both methods have to be kept in step. The click Disposable lives until onDestroyView.
 */
package com.zalravo.cargo_owner.message.fragment

import android.text.TextUtils
import android.view.View
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResultSuccess
import com.calvidor.lib.rx.ui.UtilRxView
import com.calvidor.lib.ui.AbstractLifecycleFragment
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.appointment.AppointmentGuideListActivity
import com.zalravo.cargo_owner.deliver.configuration.activity.DeliverOrderRuleConfigActivity
import com.zalravo.cargo_owner.message.rsp.RspTipsDetail
import com.zalravo.cargo_owner.order.change.OrderChangeHandleActivity
import com.zalravo.cargo_owner.order.detail.WaybillDetailActivity
import com.zalravo.cargo_owner.order.overdue.OrderOverdueMainActivity
import com.zalravo.cargo_owner.order.violate.OrderViolateDetailApplyingActivity
import com.zalravo.cargo_owner.user.questionnaire.QuestionnaireX5WebActivity
import com.zalravo.comm.CommServer
import com.zalravo.comm.data.entity.EImage
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.comm.x5.X5WebActivity
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.user_message_detail_look_fragment.view.*

class MessageDetailLookFragment:AbstractLifecycleFragment<BaseViewModel>(),IResultSuccess<Any>{
    /**
     * 点击事件
     */
    private var disposable: Disposable? = null

    override fun initData(view: View?) {
        initView()
    }

    override fun getLayout(): Int {
        return R.layout.user_message_detail_look_fragment
    }

    // Starts as an empty RspTipsDetail so onSuccess can read informTemplateId even when nothing
    // was parsed; initView replaces it.
    private var detail = RspTipsDetail()

    private fun initView(){

        arguments?.getString("data")?.let {
            // An empty string skips all binding and leaves detail at its empty default.
            if (!TextUtils.isEmpty(it) ){
                detail = JsonUtil.toJsonObject(it, RspTipsDetail::class.java) ?: RspTipsDetail()
                mRoot.tv_title.text = detail.informAppTitle
                mRoot.tv_message.text = detail.informAppContent
                // Only the ids checked here make tv_option visible; for other ids its visibility
                // stays as the layout sets it. onSuccess also has branches for 643 and 645, which
                // are not checked here.
                if (TextUtils.equals("984", detail.informTemplateId)
                    || TextUtils.equals("503", detail.informTemplateId)
                    || TextUtils.equals("902", detail.informTemplateId)
                    || TextUtils.equals("963", detail.informTemplateId)
                    || TextUtils.equals("888", detail.informTemplateId)) {
                    ViewUtil.setVisible(mRoot.tv_option, true)
                    mRoot.tv_option.text = "去查看"
                }else if (TextUtils.equals("162", detail.informTemplateId)){
                    // For 162 the button appears only with a non-empty businessId, matching the
                    // early return in onSuccess.
                    if (!TextUtils.isEmpty(detail.businessId)){
                        ViewUtil.setVisible(mRoot.tv_option, true)
                        mRoot.tv_option.text = "去查看"
                    }
                }else if (TextUtils.equals("29", detail.informTemplateId)
                    || TextUtils.equals("30", detail.informTemplateId)
                    || TextUtils.equals("856", detail.informTemplateId)) {
                    ViewUtil.setVisible(mRoot.tv_option, true)
                    mRoot.tv_option.text = "去查看"
                }else if (TextUtils.equals("789", detail.informTemplateId)) {
                        ViewUtil.setVisible(mRoot.tv_option, true)
                        mRoot.tv_option.text = "查看详情"
                }
                mRoot. imageSelectView.setMaxCount(1)
                mRoot. imageSelectView.setCanSelect(false)
                mRoot. imageSelectView.setCanDelete(false)
                // The image view is shown only for a non-empty msgUrl, as a single entry that
                // cannot be selected or deleted.
                if (detail.msgUrl.isNullOrEmpty()){
                    ViewUtil.setVisible(mRoot.imageSelectView, false)
                }else{
                    ViewUtil.setVisible(mRoot.imageSelectView, true)
                    mRoot.  imageSelectView.setImgList(arrayListOf(EImage(imageId = detail.msgUrl?:"")))
                }
             }
        }

        disposable = UtilRxView.clicks(mRoot.tv_option, 1000, this)
    }
    override fun onDestroyView() {
        super.onDestroyView()
        disposable?.dispose()
    }


    // Ids without a branch do nothing; most branches pass businessId as the record to open.
    override fun onSuccess(value: Any?) {
        when(detail.informTemplateId){
            "984"-> {
                DeliverOrderRuleConfigActivity.start(this)
            }
            "503"-> {
                // Runs only when a login is present; with no login the click does nothing.
                CommServer.getUserServer().login?.also {
                    // The argument is businessId followed by query parameters, e.g. businessId q1,
                    // userId u9, userType 2 gives q1&userId=u9&userType=2.
                    QuestionnaireX5WebActivity.start(context, "${detail.businessId}&userId=${detail.userId}&userType=${it.userType}")
                }
            }
            "902" ->{
                // context?.let skips the start when the fragment has no context.
                context?.let { WaybillDetailActivity.start(it, detail.businessId) }

            }
            "963" ->{
                context?.let { WaybillDetailActivity.start(it, detail.businessId) }
            }
            "888" ->{
                OrderViolateDetailApplyingActivity.start(this, detail.businessId, "", 1000)
            }
            "29"->{
                context?.let { WaybillDetailActivity.start(it, detail.businessId) }

            }
            "30"->{
                context?.let { WaybillDetailActivity.start(it, detail.businessId) }

            }
            "856"->{
                context?.let { AppointmentGuideListActivity.start(it) }
            }
            "789"->{
                context?.let { OrderChangeHandleActivity.start(it,detail.businessId) }
            }
            "162"->{
                if (TextUtils.isEmpty(detail.businessId)){
                    return
                }
                // Only ids with the H5- prefix open web content, and substring(3) drops those
                // three characters, so H5-abc loads abc; any other id does nothing.
                if (detail.businessId.startsWith("H5-")){
                    X5WebActivity.startContentUI(activity,detail.businessId.substring(3))
                }
            }
            "643"->{
                // 643 and 645 both open the same overdue-order screen.
                OrderOverdueMainActivity.start(activity)

            }
            "645"-> {
                OrderOverdueMainActivity.start(activity)
            }
        }
    }

}
