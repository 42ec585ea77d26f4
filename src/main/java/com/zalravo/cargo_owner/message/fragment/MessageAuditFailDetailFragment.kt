/*
 * Shows one message passed in as a JSON string under the "data" argument, filling a title, a body
 * and an optional read-only image, and starts the certification flow in CertificationUtils from
 * tv_option. initData runs initView, which parses the argument and then binds tv_option to
 * onSuccess through UtilRxView with this fragment as the callback; the returned Disposable is kept
 * until onDestroyView disposes it.
 */
package com.zalravo.cargo_owner.message.fragment

import android.view.View
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResultSuccess
import com.calvidor.lib.rx.ui.UtilRxView
import com.calvidor.lib.ui.AbstractLifecycleFragment
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.message.rsp.RspTipsDetail
import com.zalravo.cargo_owner.user.certification.CertificationUtils
import com.zalravo.comm.data.entity.EImage
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.json.JsonUtil
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.user_message_detail_audit_fail_fragment.view.*

class MessageAuditFailDetailFragment:AbstractLifecycleFragment<BaseViewModel>(),IResultSuccess<Any>{
    /**
     * 点击事件
     */
    private var disposable: Disposable? = null

    override fun initData(view: View?) {
        initView()
    }

    override fun getLayout(): Int {
        return R.layout.user_message_detail_audit_fail_fragment
    }

    private fun initView(){

        arguments?.getString("data")?.let {
            // A null parse result is replaced by an empty RspTipsDetail so the bindings below
            // never read through null.
            val detail = JsonUtil.toJsonObject(it, RspTipsDetail::class.java) ?: RspTipsDetail()
            mRoot.tv_title.text = detail.informAppTitle
            mRoot.tv_message.text = detail.informAppContent
            mRoot.tv_fail.text = ""
            mRoot. imageSelectView.setMaxCount(1)
            mRoot. imageSelectView.setCanSelect(false)
            mRoot. imageSelectView.setCanDelete(false)
            // The image view is hidden when msgUrl is null or empty, otherwise it shows that URL
            // as its only image.
            if (detail.msgUrl.isNullOrEmpty()){
                ViewUtil.setVisible(mRoot.imageSelectView, false)
            }else{
                ViewUtil.setVisible(mRoot.imageSelectView, true)
                mRoot.  imageSelectView.setImgList(arrayListOf(EImage(imageId = detail.msgUrl ?: "")))
            }
        }

        disposable = UtilRxView.clicks(mRoot.tv_option, 1000, this)
    }
    override fun onDestroyView() {
        super.onDestroyView()
        disposable?.dispose()
    }


    // The value passed in is ignored; every call goes to the same certification flow.
    override fun onSuccess(value: Any?) {
        CertificationUtils.hzCertification(context)
    }

}
