/*
 * Builds an editable form from a JSON object passed as the "data" extra and submits the edited
 * form to get an AI result for publishing. init turns each key into an InputViewEdit titled with
 * the key and holding its value, keeps it in childViewEdits and adds it to ly_content. Pressing OK
 * may first ask for a recommendation choice, then doAiAction sends every title and content pair as
 * one JSON string. A successful response opens the batch or single-order AI screen and closes this
 * one.
 */
package com.zalravo.cargo_owner.deliver.drafts.ui

import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.calvidor.lib.AppCacheManager
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.ui.AiRecommendConfigDoubleDialog
import com.zalravo.cargo_owner.deliver.main.model.DeliverFastModel
import com.zalravo.cargo_owner.deliver.main.req.ReqGetAiResultForPublish
import com.zalravo.cargo_owner.deliver.main.req.RspGetAiResultForPublish
import com.zalravo.cargo_owner.libcomm.DeliverProvider
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.utils.JsonUtil
import com.zalravo.comm.widget.inputv2.InputViewEdit

import io.reactivex.Observable

import org.json.JSONObject

class AUIAIResultActivity : AbstractLifecycleActivity<DeliverFastModel>() {
    /**
     * init fills this list and doAiAction reads it. Each entry is both a visible row in ly_content
     * and the source of one request field.
     */
    private val childViewEdits: MutableList<InputViewEdit> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_auiaicall_in_result)


        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_ok).setOnClickListener {
            // The cached flag defaults to true, so the dialog is shown until a false value is
            // stored. Left or close sends "0", right sends "1", and with the flag off null is
            // sent.
            if (AppCacheManager.getCacheEditServer().getBool(AiRecommendConfigDoubleDialog.loginUserIdKey, true)) {
                AiRecommendConfigDoubleDialog()
                    .setContentText(AiRecommendConfigDoubleDialog.initContentText())
                    .setOnLeftClickListener { doAiAction("0") }
                    .setOnCloseListener { doAiAction("0") }
                    .setOnRightClickListener { doAiAction("1") }
                    .show(this as FragmentActivity)
            } else {
                doAiAction(null)
            }
        }
        init()
    }

    fun doAiAction(aiVoicePublishWithRecommendValue: String?){
        getViewModel(DeliverFastModel::class.java).execute(true, Observable.just(1).map {
            val map: MutableMap<String, String> = LinkedHashMap()
            for (childViewEdit in childViewEdits) {
                val title = childViewEdit.title
                val content = childViewEdit.content
                // LinkedHashMap keeps fields in the order the views were added. All whitespace is
                // removed, so "12 t" is sent as "12t".
                map[title] = content.replace("\\s+".toRegex(), "")
            }
            ReqGetAiResultForPublish(aiVoicePublishWithRecommendValue, "", JsonUtil.toJson(map)).sendRequest()
        }, { rsp: BaseRsp<RspGetAiResultForPublish> ->
            if (rsp.success()) {
                rsp.data?.let {
                    // An orderType of "2" picks the batch screen, and any other value picks the
                    // single-order screen. Both receive the response serialized back to JSON with
                    // request code 0x101.
                    if (TextUtils.equals("2", it.orderType)) {
                        DeliverProvider.deliver?.openDeliverBatchAiActivity(this, JsonUtil.toJson(it), 0x101)
                    } else {
                        DeliverProvider.deliver?.openDeliverAiActivity(this, JsonUtil.toJson(it), 0x101)
                    }
                }
                // This runs on every success, even when data is null and no screen is opened.
                finish()
            } else {
                showDialogToast(rsp.msg)
            }
        })
    }

    fun init() {
        val data = intent.getStringExtra("data")
        getViewModel(DeliverFastModel::class.java).execute(true, Observable.just('1').map {
            try {
                val jsonObject = JSONObject(data)
                val iterator = jsonObject.keys()
                while (iterator.hasNext()) {
                    val key = iterator.next()
                    val inputViewEdit = InputViewEdit(this)
                    inputViewEdit.title = key
                    // Whitespace is stripped before display. doAiAction strips it again on send,
                    // in case the user typed spaces.
                    inputViewEdit.content = jsonObject.getString(key).replace("\\s+".toRegex(), "")
                    childViewEdits.add(inputViewEdit)
                }
            } catch (e: Exception) {
                // malformed data: keep whatever fields were read so far
            }
            // The list is returned so that the result callback adds each view to the layout.
            childViewEdits
        }) { data ->
            data.forEach { findViewById<LinearLayout>(R.id.ly_content).addView(it) }
        }
    }
}
