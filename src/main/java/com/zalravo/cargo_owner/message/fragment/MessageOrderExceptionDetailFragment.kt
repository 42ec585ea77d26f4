/*
 * Shows a message detail parsed from the "data" argument JSON and, for two template ids, offers an
 * action button that opens WaybillExceptionActivity. initView fills the title, content and waybill
 * texts, hides the action button unless informTemplateId matches, and shows one read-only image
 * only when msgUrl is non-empty. The fragment itself is passed as the click callback to
 * UtilRxView.clicks, and its onSuccess starts the activity. The click subscription is kept in
 * disposable and released in onDestroyView.
 */
package com.zalravo.cargo_owner.message.fragment

import android.view.View

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResultSuccess
import com.calvidor.lib.rx.ui.UtilRxView
import com.calvidor.lib.ui.AbstractLifecycleFragment
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.message.rsp.RspTipsDetail
import com.zalravo.cargo_owner.user.exception.WaybillExceptionActivity
import com.zalravo.comm.data.entity.EImage
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.json.JsonUtil

import io.reactivex.disposables.Disposable

import kotlinx.android.synthetic.main.user_message_detail_order_exception_fragment.view.*

class MessageOrderExceptionDetailFragment : AbstractLifecycleFragment<BaseViewModel>(), IResultSuccess<Any> {

    // Holds the click subscription from initView so onDestroyView can dispose it.
    private var disposable : Disposable? = null
    override fun getLayout(): Int = R.layout.user_message_detail_order_exception_fragment

    override fun initData(view: View) {
        initView()
    }

    private fun initView() {
        val data = arguments?.getString("data")
        if (!data.isNullOrEmpty()){
            val details = JsonUtil.toJsonObject(data, RspTipsDetail::class.java)
            mRoot.tv_title.text = details?.informAppTitle
            mRoot.tv_message.text = details?.informAppContent
            mRoot.tv_order.text = "运单号：" +  details?.businessId
            // Hidden first, so any other template id, or a null details, leaves the button
            // invisible; "147" and "153" differ only in the label text.
            ViewUtil.setVisible(mRoot.tv_option, false)
            if (details?.informTemplateId == "147"){
                mRoot.tv_option.text = "提交证明材料"
                ViewUtil.setVisible(mRoot.tv_option, true)
            }else if (details?.informTemplateId == "153"){
                mRoot.tv_option.text = "重新提交证明材料"
                ViewUtil.setVisible(mRoot.tv_option, true)
            }

            mRoot.imageSelectView.setMaxCount(1)
            mRoot.imageSelectView.setCanSelect(false)
            mRoot.imageSelectView.setCanDelete(false)
            if (details?.msgUrl.isNullOrEmpty()){
                ViewUtil.setVisible(mRoot.imageSelectView, false)
            }else{
                ViewUtil.setVisible(mRoot.imageSelectView, true)
                mRoot.imageSelectView.setImgList(arrayListOf(EImage(imageId = details?.msgUrl ?: "")))
            }

        }
        // Subscribed even when no data was parsed; the fragment receives the result through its
        // onSuccess.
        disposable = UtilRxView.clicks(mRoot.tv_option, 1000, this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the click subscription held since initView.
        disposable?.dispose()
    }


    // The click result obj is ignored; every delivered click opens the exception screen, passing
    // only the context.
    override fun onSuccess(obj: Any?) {
        WaybillExceptionActivity.startUI(context)
    }
}
