/*
 * Hosts one goods-order editing fragment inside a single activity and closes the activity with a
 * success result once a publish or draft-save event arrives. Callers open it through the companion
 * `start`/`startAi` helpers, which pack a JSON-encoded `JumpNewGoodsData`, a title and mode flags
 * into the intent. The lazy properties read those extras, and `initData` uses them to pick which
 * fragment to place in `R.id.fragment`. `initData` also asks the view model for the
 * `EPIDEMIC_SITUATION_CONFIG` dictionary. Its success or error callbacks then decide whether the
 * toolbar's right link shows and which URL it opens.
 */
package com.zalravo.cargo_owner.deliver.drafts.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.JumpNewGoodsData
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverNewGoodsNormalDialog
import com.zalravo.cargo_owner.deliver.addorder.model.DeliverAddOrderMainModel
import com.zalravo.cargo_owner.deliver.addorder.multi.ui.DeliverAddOrderMultiFragment
import com.zalravo.cargo_owner.deliver.addorder.req.comm.CPageListV1
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqTypeMapV1
import com.zalravo.cargo_owner.deliver.addorder.ui.DeliverAddOrderBatchFragmentV2
import com.zalravo.cargo_owner.deliver.addorder.ui.DeliverAddOrderFastTrackFragmentV2
import com.zalravo.cargo_owner.deliver.addorder.ui.DeliverAddOrderNilFragmentV2
import com.zalravo.cargo_owner.deliver.addorder.ui.DeliverAddOrderNormalFragmentV2
import com.zalravo.cargo_owner.libcomm.event.EventNewGoodsSuccess
import com.zalravo.cargo_owner.libcomm.event.deliver.EventSaveDraftsSuccess
import com.zalravo.comm.CommServer
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.comm.widget.AppToolber
import kotlinx.android.synthetic.main.deliver_drafts_normal_edit_activity.*

class DeliverDraftsEditActivity : BaseActivity<DeliverAddOrderMainModel>() {
    // Decoded on first access; if the extra is absent or decodes to null, an empty
    // `JumpNewGoodsData` is used, so `orderType` reads never hit a null object.
    private val mJumpData: JumpNewGoodsData by lazy { obtainJumpData(intent) }
    private val mTitle: String by lazy { intent.getStringExtra(EXTRA_TITLE) ?: "编辑货源" }
    private val nilOrder: Boolean by lazy { intent.getBooleanExtra(EXTRA_NIL_ORDER, false) }
    // Only `startAi` writes this extra, and it stores its `isNilOrder` argument here (default
    // true); both `start` overloads leave it false.
    private val ai: Boolean by lazy { intent.getBooleanExtra(EXTRA_AI, false) }
    // Passed to the AI-mode fragments only; null unless launched through `startAi`.
    private val aiData: String? by lazy { intent.getStringExtra(EXTRA_AI_DATA) }
    override fun getLayout(): Int = R.layout.deliver_drafts_normal_edit_activity

    // The right-hand policy link starts hidden; only `onQueryTypeMapSuccessV1` can reveal it.
    override fun bindView(savedInstanceState: Bundle?) {
        toolbar.setTitle(mTitle)
        toolbar.tvRight.text = "防疫政策"
        ViewUtil.setVisible(toolbar.tvRight, false)
        toolbar.tvRight.setTextColor(ContextCompat.getColor(this, R.color.theme_blue))
        // Reads `pcUrlEpidemicPreventionPolicy` at click time, so it uses whatever URL the
        // dictionary reply stored, or "" if none arrived.
        toolbar.setRightOnClickListener {
            WebActivityHomeBanner.startContentUI(
                this@DeliverDraftsEditActivity,
                pcUrlEpidemicPreventionPolicy,
                "",
                "",
                "1"
            )
        }
        // The toolbar back arrow and `onBackPressed` both go through the same cancel confirmation,
        // and only its callback finishes the activity.
        toolbar.setLeftOnClickListener { showDialog(DeliverNewGoodsNormalDialog.cancelDialog { finish() }) }
    }

    // AI mode outranks `nilOrder`: with `ai` true, `orderType` "1" gives the batch fragment and
    // any other value the normal one. Without AI, `nilOrder` wins, then `orderType` selects "0"
    // normal, "1" batch, "2" fast-track, "4" multi. Any other value, e.g. "3", adds no fragment
    // and leaves the container empty.
    override fun initData() {
        if (ai) {
            if (mJumpData.orderType == "1") {
                supportFragmentManager.beginTransaction().replace(
                    R.id.fragment, DeliverAddOrderBatchFragmentV2.instance(
                        this,
                        mJumpData,
                        aiData,
                        true
                    )
                ).commit()
            } else {
                supportFragmentManager.beginTransaction().replace(
                    R.id.fragment,
                    DeliverAddOrderNormalFragmentV2.instance(
                        jumpNewGoodsData = mJumpData, aiData = aiData, ai = true
                    )
                ).commit()
            }
        } else {
            if (nilOrder) {
                val fragment =
                    DeliverAddOrderNilFragmentV2.instance(this, "", mJumpData)
                // `hide` followed by `show` in the same transaction leaves the fragment visible
                // when the commit runs.
                supportFragmentManager.beginTransaction().replace(R.id.fragment, fragment)
                    .hide(fragment).show(fragment).commit()
            } else {
                when (mJumpData.orderType) {
                    "0" -> {
                        val fragment = DeliverAddOrderNormalFragmentV2.instance(
                            jumpNewGoodsData = mJumpData
                        )
                        supportFragmentManager.beginTransaction().replace(R.id.fragment, fragment)
                            .hide(fragment).show(fragment).commit()
                    }
                    "1" -> {
                        val fragment =
                            DeliverAddOrderBatchFragmentV2.instance(
                                this, mJumpData
                            )
                        supportFragmentManager.beginTransaction().replace(R.id.fragment, fragment)
                            .hide(fragment).show(fragment).commit()
                    }

                    "2" -> {
                        val fragment = DeliverAddOrderFastTrackFragmentV2.instance(
                            "",
                            mJumpData
                        )
                        supportFragmentManager.beginTransaction().replace(R.id.fragment, fragment)
                            .hide(fragment).show(fragment).commit()
                    }

                    "4" -> {
                        // Unlike the other non-AI branches, this commit has no `hide`/`show` pair.
                        supportFragmentManager.beginTransaction()
                            .replace(R.id.fragment, DeliverAddOrderMultiFragment.instance(extraJumpDataNew = mJumpData))
                            .commit()
                    }
                }
            }
        }
        // Load the dictionary config that controls the anti-epidemic policy entry
        getViewModel()?.queryTypeMapV1(ReqTypeMapV1("EPIDEMIC_SITUATION_CONFIG"))
    }

    // With null data the link is hidden. With no logged-in user the method returns and leaves
    // visibility as it was. With an empty record list the link is hidden. Otherwise the records
    // are scanned: a flag record whose value is "1" shows the link, and a URL record stores its
    // value, or "" when null. Records are never used to re-hide the link. For example, records
    // [flag="0", url="x"] keep the link hidden but still store "x".
    @LiveDataMatch(tag = "查询字典表配置-防疫政策")
    fun onQueryTypeMapSuccessV1(data: CPageListV1?) {
        if (data == null) {
            ViewUtil.setVisible(toolbar.tvRight, false)
        } else {
            CommServer.getUserServer().getLogin() ?: return
            // `size <= 0` only triggers on an empty list, since size cannot be negative.
            if (data.records.size <= 0) {
                ViewUtil.setVisible(toolbar.tvRight, false)
            } else {
                for (recordsV1 in data.records) {
                    val dictKey = recordsV1.dictKey
                    val value = recordsV1.value
                    if (TextUtils.equals(dictKey, "antiepidemicPolicyShowFlag") && TextUtils.equals(
                            value,
                            "1"
                        )
                    ) {
                        ViewUtil.setVisible(toolbar.tvRight, true)
                    }
                    if (TextUtils.equals(dictKey, "antiepidemicPolicyUrl")) {
                        // Later URL records overwrite earlier ones, so the last matching record
                        // wins.
                        pcUrlEpidemicPreventionPolicy = value ?: ""
                    }
                }
            }
        }
    }

    // Any failure of the dictionary query keeps the policy link out of view.
    @LiveDataMatch(tag = "防疫政策查询")
    fun onQueryTypeMapErrorV1() {
        ViewUtil.setVisible(toolbar.tvRight, false)
    }

    // Although declared after its uses, this property is initialised during construction. It
    // therefore already holds "" before `bindView` or the query callback run.
    private var pcUrlEpidemicPreventionPolicy = ""


    // The system back key also needs confirmation; it never finishes directly.
    override fun onBackPressed() {
        showDialog(DeliverNewGoodsNormalDialog.cancelDialog { finish() })
    }


    // Publishing succeeded, so the caller's `onActivityResult` receives `RESULT_OK` for its
    // request code before this screen closes.
    @RxBusEvent(from = "发新货成功")
    fun onEventNewGoodsSuccess(data: EventNewGoodsSuccess) {
        setResult(RESULT_OK)
        finish()

    }

    // A saved draft is reported to the caller the same way as a publish, with `RESULT_OK` and no
    // data.
    @RxBusEvent(from = "发新货成功")
    fun onEventSaveDraftsSuccess(data: EventSaveDraftsSuccess) {
        setResult(RESULT_OK)
        finish()
    }

    companion object {
        private const val EXTRA_JUMP_DATA: String = "extra_jump_data"
        private const val EXTRA_TITLE: String = "extra_title"
        private const val EXTRA_NIL_ORDER: String = "extra_nil_order"
        private const val EXTRA_AI: String = "extra_ai"
        private const val EXTRA_AI_DATA: String = "extra_ai_data"

        /**
         * Returns without launching when the fragment is null or detached (no context). The result
         * goes to the fragment's `onActivityResult`, not the host activity's.
         */
        @JvmStatic
        fun start(
            fragment: Fragment?,
            data: JumpNewGoodsData,
            title: String,
            requestCode: Int,
            isNilOrder: Boolean = false
        ) {
            if (fragment == null) return
            fragment.context ?: return
            val intent = Intent(fragment.context, DeliverDraftsEditActivity::class.java)
            // The data travels as a JSON string and is decoded back by `obtainJumpData`.
            intent.putExtra(EXTRA_JUMP_DATA, JsonUtil.toJson(data))
            intent.putExtra(EXTRA_TITLE, title)
            intent.putExtra(EXTRA_NIL_ORDER, isNilOrder)
            fragment.startActivityForResult(intent, requestCode)
        }


        /**
         * Same extras as the fragment overload; the result is delivered to `activity`.
         */
        @JvmStatic
        fun start(
            activity: Activity,
            data: JumpNewGoodsData,
            title: String,
            requestCode: Int,
            isNilOrder: Boolean = false
        ) {
            val intent = Intent(activity, DeliverDraftsEditActivity::class.java)
            intent.putExtra(EXTRA_JUMP_DATA, JsonUtil.toJson(data))
            intent.putExtra(EXTRA_TITLE, title)
            intent.putExtra(EXTRA_NIL_ORDER, isNilOrder)
            activity.startActivityForResult(intent, requestCode)
        }


        /**
         * Sets `EXTRA_AI` and `EXTRA_AI_DATA` but never `EXTRA_NIL_ORDER`, so `nilOrder` stays
         * false on this path. Whether `initData` takes the AI branch depends only on the last
         * argument.
         */
        @JvmStatic
        fun startAi(
            activity: Activity,
            jumpNewGoodsData: JumpNewGoodsData,
            data: String,
            title: String,
            requestCode: Int,
            isNilOrder: Boolean = true
        ) {
            val intent = Intent(activity, DeliverDraftsEditActivity::class.java)
            intent.putExtra(EXTRA_JUMP_DATA, JsonUtil.toJson(jumpNewGoodsData))
            intent.putExtra(EXTRA_AI_DATA, data)
            intent.putExtra(EXTRA_TITLE, title)
            intent.putExtra(EXTRA_AI, isNilOrder)
            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * A null intent, a missing extra, or a JSON decode that yields null all produce a
         * default-constructed `JumpNewGoodsData`.
         */
        private fun obtainJumpData(intent: Intent?): JumpNewGoodsData {
            var jumpData: JumpNewGoodsData? = null
            if (intent != null) {
                jumpData = intent.getStringExtra(EXTRA_JUMP_DATA)?.let {
                    JsonUtil.toJsonObject(it, JumpNewGoodsData::class.java)
                }
            }
            if (jumpData == null) {
                jumpData = JumpNewGoodsData()
            }
            return jumpData
        }
    }
}
