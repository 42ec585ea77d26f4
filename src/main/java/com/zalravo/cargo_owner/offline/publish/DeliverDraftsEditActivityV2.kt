/*
 * Hosts the edit screen for one draft. The caller's JumpNewGoodsData travels as a JSON string
 * extra and is parsed back lazily, and its orderType picks which add-order fragment fills
 * R.id.fragment. Leaving by back press or the toolbar's left button goes through the cancel
 * dialog, whose confirm action finishes the activity without setting a result. The success event
 * on the RxBus finishes with RESULT_OK, which the launcher receives in onActivityResult under the
 * request code it passed to start.
 */
package com.zalravo.cargo_owner.offline.publish

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.deliver.addorder.JumpNewGoodsData
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverNewGoodsNormalDialog
import com.zalravo.cargo_owner.deliver.addorder.ui.DeliverAddOrderBatchFragmentV2
import com.zalravo.cargo_owner.libcomm.event.EventNewGoodsSuccess
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.comm.widget.AppToolber

/**
 * 草稿箱编辑页面
 *
 */
class DeliverDraftsEditActivityV2 : BaseActivity<BaseViewModel>() {

    companion object {

        private const val EXTRA_JUMP_DATA = "extra_jump_data"
        private const val EXTRA_TITLE = "extra_title"

        @JvmStatic
        fun start(
            fragment: Fragment?,
            data: JumpNewGoodsData,
            title: String,
            requestCode: Int
        ) {
            // Returns without launching when the fragment is null or has no context, since the
            // Intent cannot be built without one; the result goes to this fragment's
            // onActivityResult.
            if (fragment == null) return
            val context = fragment.context ?: return
            val intent = Intent(context, DeliverDraftsEditActivityV2::class.java).apply {
                putExtra(EXTRA_JUMP_DATA, JsonUtil.toJson(data))
                putExtra(EXTRA_TITLE, title)
            }
            fragment.startActivityForResult(intent, requestCode)
        }

        @JvmStatic
        fun start(
            activity: Activity?,
            data: JumpNewGoodsData,
            title: String,
            requestCode: Int
        ) {
            // Same launch as the fragment overload, but the result comes back to this activity's
            // own onActivityResult.
            if (activity == null) return
            val intent = Intent(activity, DeliverDraftsEditActivityV2::class.java).apply {
                putExtra(EXTRA_JUMP_DATA, JsonUtil.toJson(data))
                putExtra(EXTRA_TITLE, title)
            }
            activity.startActivityForResult(intent, requestCode)
        }

        private fun obtainJumpData(intent: Intent?): JumpNewGoodsData {
            val data: JumpNewGoodsData? = intent?.getStringExtra(EXTRA_JUMP_DATA)?.let {
                JsonUtil.toJsonObject(
                    it,
                    JumpNewGoodsData::class.java
                )
            }
            // A null intent, a missing extra or a null parse result all fall back to a default
            // JumpNewGoodsData, so mJumpData is never null.
            return data ?: JumpNewGoodsData()
        }

    }


    override fun getLayout(): Int {
        return R.layout.deliver_drafts_normal_edit_activity
    }

    private val mJumpData by lazy {
        obtainJumpData(intent)
    }

    private val mTitle by lazy {
        // Falls back to the default edit title when the launcher passed none.
        intent.getStringExtra(EXTRA_TITLE) ?: "编辑货源"
    }

    override fun bindView(bundle: Bundle?) {


        findViewById<AppToolber>(R.id.toolbar).setTitle(mTitle)
        findViewById<AppToolber>(R.id.toolbar).setLeftOnClickListener {
            showDialog(DeliverNewGoodsNormalDialog.cancelDialog { finish() })
        }
    }

    override fun initData() {
        // Order type "0" loads the normal form and "1" the batch form; any other value leaves the
        // fragment container empty.
        when (mJumpData.orderType) {
            "0" -> {
                // 普通货源
                supportFragmentManager.beginTransaction().apply {
                    val f = DeliverAddOrderNormalFragmentV3.instance(this@DeliverDraftsEditActivityV2, "", mJumpData)
                    replace(R.id.fragment, f)
                    hide(f)
                    show(f)
                }.commit()
            }
            "1" -> {
                // 批量货源
                supportFragmentManager.beginTransaction().apply {
                    val f = DeliverAddOrderBatchFragmentV2.instance(this@DeliverDraftsEditActivityV2, mJumpData)
                    replace(R.id.fragment, f)
                    hide(f)
                    show(f)
                }.commit()
            }
        }
    }

    override fun onBackPressed() {
        showDialog(DeliverNewGoodsNormalDialog.cancelDialog { finish() })
    }

    @RxBusEvent(from = "发新货成功")
    fun onEventNewGoodsSuccess(data: EventNewGoodsSuccess) {
        // RESULT_OK is what makes the drafts list reload in its onActivityResult.
        setResult(Activity.RESULT_OK)
        finish()
    }

}
