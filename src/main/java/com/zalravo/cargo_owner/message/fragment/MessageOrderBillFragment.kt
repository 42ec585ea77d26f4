/*
 * Shows one message detail parsed from the "data" argument JSON and lets the user answer it with
 * one of two buttons. initData fills the texts, greys out and disables both buttons when dealState
 * is "1", and shows one read-only image only when msgUrl is non-empty. Either throttled click goes
 * through onClickView, which builds a ReqUpdateConsignorBackOrderState from the parsed detail and
 * hands it to the view model's handleInform. onSuccess, marked @LiveDataMatch, then puts both
 * buttons into the same greyed, disabled state.
 */
package com.zalravo.cargo_owner.message.fragment

import android.graphics.Color
import android.text.TextUtils
import android.view.View

import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.rx.ui.UtilRxView
import com.calvidor.lib.ui.AbstractLifecycleFragment
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.message.model.BossRelevanceCarrierModel
import com.zalravo.cargo_owner.message.req.ReqUpdateConsignorBackOrderState
import com.zalravo.cargo_owner.message.rsp.RspTipsDetail
import com.zalravo.comm.data.entity.EImage
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.json.JsonUtil

import kotlinx.android.synthetic.main.user_message_detail_order_bill_fragment.view.*

class MessageOrderBillFragment : AbstractLifecycleFragment<BossRelevanceCarrierModel>() {

    // Parsed message shared by initData and onClickView; it stays null when the argument is
    // missing or empty, so a click then builds a request with null businessId and informAppId.
    private var detail : RspTipsDetail? = null
    override fun getLayout(): Int = R.layout.user_message_detail_order_bill_fragment

    override fun initData(view: View) {
        val data = arguments?.getString("data")
        if (!data.isNullOrEmpty()){
            detail = JsonUtil.toJsonObject(data, RspTipsDetail::class.java)
            mRoot.tv_order.text = "运单号：" + detail?.businessId
            mRoot.tv_title.text = detail?.informAppTitle
            mRoot.tv_message.text = detail?.informAppContent
            // TextUtils.equals accepts null, so any dealState other than exactly "1", null
            // included, leaves both buttons enabled with their layout styling.
            if (TextUtils.equals("1",detail?.dealState)){
                mRoot.tv_cancle.isEnabled = false
                mRoot.tv_ok.isEnabled = false

                mRoot.tv_cancle.setTextColor(Color.parseColor("#999999"))
                mRoot.tv_ok.setTextColor(Color.parseColor("#999999"))

                mRoot.tv_cancle.setBackgroundResource(R.drawable.base_ui_shape_cc_solid_6radius)
                mRoot.tv_ok.setBackgroundResource(R.drawable.base_ui_shape_cc_solid_6radius)

            }


            // One image at most, with selecting and deleting turned off, so the view only
            // displays.
            mRoot.imageSelectView.setMaxCount(1)
            mRoot.imageSelectView.setCanSelect(false)
            mRoot.imageSelectView.setCanDelete(false)
            if (detail?.msgUrl.isNullOrEmpty()){
                ViewUtil.setVisible(mRoot.imageSelectView, false)
            }else{
                ViewUtil.setVisible(mRoot.imageSelectView, true)
                // The elvis fallback cannot fire here, because this branch runs only when msgUrl
                // is non-empty.
                mRoot.imageSelectView.setImgList(
                    arrayListOf(
                        EImage(imageId = detail?.msgUrl ?: "")
                    )
                )
            }
        }
        // Both listeners are attached whether or not data was parsed, and both route to
        // onClickView, which tells them apart by view id.
        putDisposable(UtilRxView.clicks(mRoot.tv_cancle, 1000) { onClickView(mRoot.tv_cancle) })
        putDisposable(UtilRxView.clicks(mRoot.tv_ok, 1000) { onClickView(mRoot.tv_ok) })
    }

    /**
     * tv_ok reports state "2", any other view reports state "1"
     */
    private fun onClickView(v:View?){
        // A null view also falls into this first branch.
        val req = if (v?.id != R.id.tv_ok){
            ReqUpdateConsignorBackOrderState(detail?.businessId,detail?.informAppId,"1")
        }else {
            ReqUpdateConsignorBackOrderState(detail?.businessId,detail?.informAppId,"2")
        }
        // If viewModel is null, no request is sent and the buttons stay as they are.
        viewModel?.handleInform(req)
    }


    // Leaves the buttons in the same locked look and state that initData gives when dealState is
    // already "1"; the safe calls tolerate a missing view.
    @LiveDataMatch
    open fun onSuccess() {
        mRoot.tv_cancle?.setTextColor(Color.parseColor("#999999"))
        mRoot.tv_ok?.setTextColor(Color.parseColor("#999999"))

        mRoot.tv_cancle?.setBackgroundResource(R.drawable.base_ui_shape_cc_solid_6radius)
        mRoot.tv_ok?.setBackgroundResource(R.drawable.base_ui_shape_cc_solid_6radius)

        mRoot.tv_cancle?.isEnabled = false
        mRoot.tv_ok?.isEnabled = false
    }
}
