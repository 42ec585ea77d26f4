/*
 * Shows an order-related message from the JSON "data" argument, with a waybill number line built
 * from businessId, and opens an order screen from tv_option. initView fills the detail field that
 * onSuccess reads later. onSuccess sends template 127 to the returned-order confirmation list and
 * every other id to the waybill status screen. The click Disposable is released in onDestroyView.
 */
package com.zalravo.cargo_owner.message.fragment

import android.view.View
import android.text.TextUtils
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResultSuccess
import com.calvidor.lib.rx.ui.UtilRxView
import com.calvidor.lib.ui.AbstractLifecycleFragment
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.message.rsp.RspTipsDetail
import com.zalravo.cargo_owner.order.confirm.ReturnedOrderConfirmListActivity
import com.zalravo.cargo_owner.order.detail.WaybillDetailStatueActivity
import com.zalravo.comm.data.entity.EImage
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.json.JsonUtil
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.user_message_detail_order_info_fragment.view.*

class MessageDetailOrderInfoFragment:AbstractLifecycleFragment<BaseViewModel>(),IResultSuccess<Any>{
    /**
     * 点击事件
     */
    private var disposable: Disposable? = null
    // Null until initView parses a non-empty argument, and the parse result may itself be null, so
    // every read uses a safe call.
    private var detail : RspTipsDetail? = null

    override fun initData(view: View?) {
        initView()
    }

    override fun getLayout(): Int {
        return R.layout.user_message_detail_order_info_fragment
    }

    private fun initView(){

        arguments?.getString("data")?.let {
            if (!TextUtils.isEmpty(it) )
            {
                detail = JsonUtil.toJsonObject(it, RspTipsDetail::class.java)
                mRoot.tv_title.text = detail?.informAppTitle
                // A null businessId or null detail is rendered as the text null, giving 运单号：null.
                mRoot.tv_order.text = "运单号：${detail?.businessId}"
                mRoot.tv_message.text = detail?.informAppContent
                mRoot. imageSelectView.setMaxCount(1)
                mRoot. imageSelectView.setCanSelect(false)
                mRoot. imageSelectView.setCanDelete(false)
                // isNullOrEmpty also covers a null detail, which hides the image view.
                if (detail?.msgUrl.isNullOrEmpty()){
                    ViewUtil.setVisible(mRoot.imageSelectView, false)
                }else{
                    ViewUtil.setVisible(mRoot.imageSelectView, true)
                    mRoot.  imageSelectView.setImgList(arrayListOf(EImage(imageId = detail?.msgUrl?:"")))
                }
            }
        }
        // The binding happens whether or not parsing took place, so onSuccess can run while detail
        // is still null.
        disposable = UtilRxView.clicks(mRoot.tv_option, 1000, this)
    }
    override fun onDestroyView() {
        super.onDestroyView()
        disposable?.dispose()
    }


    override fun onSuccess(value: Any?) {
        // A null detail fails this comparison and takes the else branch, which then passes a null
        // businessId.
        if (detail?.informTemplateId == "127"){
            ReturnedOrderConfirmListActivity.start(context, 1, "")
        }else{
            WaybillDetailStatueActivity.start(context, detail?.businessId)
        }
    }

}
