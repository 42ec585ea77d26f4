/*
 * Shows the licences returned by the view model's queryUserExpireLicense. initData starts that
 * query, and its onListSuccess result fills the adapter and switches between the reminder header
 * and the empty text. Tapping an item opens one of two update screens, chosen by licence type. A
 * bus event reporting a successful update runs the same query again, so the list refreshes after
 * an edit.
 */
package com.zalravo.cargo_owner.user.overdue

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.user.overdue.adapter.CysExpiredCertificateManagementAdapter
import com.zalravo.cargo_owner.user.overdue.model.CysExpiredCertificateManagementModel
import com.zalravo.cargo_owner.user.overdue.req.LicenseTypeEnum
import com.zalravo.cargo_owner.user.overdue.req.RspQueryUserExpireLicenseB
import com.zalravo.cargo_owner.user.overdue.req.RxBusUpdatePicSuccess
import com.zalravo.comm.SpannableHepler
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.utils.ex.ViewUtil

/**
 * 货主端证件管理
 */
class CysExpiredCertificateManagementActivity : BaseActivity<CysExpiredCertificateManagementModel>() {

    private val mAdapter = CysExpiredCertificateManagementAdapter()

    companion object{

        @JvmStatic
        fun jumpPage(context: Context?){
            var intent = Intent(context, CysExpiredCertificateManagementActivity::class.java)
            context?.startActivity(intent)
        }
    }

    override fun getLayout(): Int {
        return R.layout.cys_expired_certufucate_management_activity;
    }

    override fun bindView(bundle: Bundle?) {
        UtilStatus.initStatus(this, Color.parseColor("#FF6B68"));
        initComView()

        mAdapter.bindToRecyclerView(findViewById(R.id.recyclerView))
        // position indexes mAdapter.data, which setNewData replaces after each successful query.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            var data = mAdapter.data[position]


            // Both authorisation-file licence types go to HZLegalAuthFileActivity. Every other
            // type goes to CysExpiredCertificateUpdateActivity.
            if(data.licenseType==LicenseTypeEnum.LEGAL_AUTH_FILE.code||
                data.licenseType==LicenseTypeEnum.NON_LEGAL_AUTH_FILE.code){

                HZLegalAuthFileActivity.jumpPage(this, data)
            }else{
                CysExpiredCertificateUpdateActivity.jumpPage(this,data)
            }
        }

        findViewById<RecyclerView>(R.id.recyclerView).apply {
            this.adapter = mAdapter
            this.layoutManager = LinearLayoutManager(this@CysExpiredCertificateManagementActivity)
        }
    }

    override fun initData() {
        viewModel?.queryUserExpireLicense()
    }

    private fun initComView(){
        var helper = SpannableHepler()
        // The reminder is built from two parts, so only the second phrase gets the highlight
        // colour.
        helper.append(SpannableHepler.Txt("您的证件存在异常情况，为保障您的业务不受影响，请"))
        helper.append(SpannableHepler.Txt("及时更新","#F4615A"))
        findViewById<TextView>(R.id.tvRemind).setText(helper.builder())
    }

    @LiveDataMatch
    fun onListSuccess(data: List<RspQueryUserExpireLicenseB>?) {
        // Null and empty lists both count as empty, which hides the reminder and shows the empty
        // text. A list of 3 does the opposite.
        ViewUtil.setVisible(findViewById<ConstraintLayout>(R.id.clRemind),!(data==null||data.isEmpty()))
        ViewUtil.setVisible(findViewById<TextView>(R.id.tvEmptyText),data==null||data.isEmpty())

        // A null list leaves the adapter's previous rows in place, while an empty list clears
        // them.
        if(data!=null){
            mAdapter.setNewData(data)
        }
    }

    /**
     * A false success flag is ignored, and no query is made.
     */
    @RxBusEvent(from = "证件更新成功")
    fun onSuccess(data : RxBusUpdatePicSuccess){
        if(data.success){
            viewModel?.queryUserExpireLicense()
        }
    }
}
