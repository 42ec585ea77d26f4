/*
 * Shows an order-violation message from the JSON "data" argument with a waybill number line, and
 * opens the violation list for its businessId from tv_option. initView stores the parsed detail
 * that onSuccess reads, and onDestroyView disposes the click subscription created at the end of
 * initView.
 */
package com.zalravo.cargo_owner.message.fragment

import android.text.TextUtils
import android.view.View
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResultSuccess
import com.calvidor.lib.rx.ui.UtilRxView
import com.calvidor.lib.ui.AbstractLifecycleFragment
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.message.rsp.RspTipsDetail
import com.zalravo.cargo_owner.order.violate.OrderViolateListActivity
import com.zalravo.comm.data.entity.EImage
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.json.JsonUtil
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.user_message_detail_order_violate_fragment.view.*

class MessageDetailOrderViolateFragment:AbstractLifecycleFragment<BaseViewModel>(),IResultSuccess<Any>{
    /**
     * 点击事件
     */
    private var disposable: Disposable? = null
    // Stays null until a non-empty argument parses to a non-null result.
    private var detail: RspTipsDetail? = null

    override fun initData(view: View?) {
        initView()
    }

    override fun getLayout(): Int {
        return R.layout.user_message_detail_order_violate_fragment
    }

    private fun initView(){

        arguments?.getString("data")?.let {
            if (!TextUtils.isEmpty(it) )
            {
                detail = JsonUtil.toJsonObject(it, RspTipsDetail::class.java)
                mRoot.tv_title.text = detail?.informAppTitle
                // A null businessId or null detail is rendered as the text null.
                mRoot.tv_order.text = "运单号：${detail?.businessId}"
                mRoot.tv_message.text = detail?.informAppContent
                mRoot. imageSelectView.setMaxCount(1)
                mRoot. imageSelectView.setCanSelect(false)
                mRoot. imageSelectView.setCanDelete(false)
                // A null detail also makes this true and hides the image view.
                if (detail?.msgUrl.isNullOrEmpty()){
                    ViewUtil.setVisible(mRoot.imageSelectView, false)
                }else{
                    ViewUtil.setVisible(mRoot.imageSelectView, true)
                    mRoot.  imageSelectView.setImgList(arrayListOf(EImage(imageId = detail?.msgUrl?:"")))
                }
            }
        }
        // Bound even when nothing was parsed, so a click can reach onSuccess with detail null.
        disposable = UtilRxView.clicks(mRoot.tv_option, 1000, this)
    }
    override fun onDestroyView() {
        super.onDestroyView()
        disposable?.dispose()
    }


    override fun onSuccess(value: Any?) {
        // The action is the same for every template id, and businessId is null when no detail was
        // parsed.
        OrderViolateListActivity.startContentUI(context, detail?.businessId)
    }

}
