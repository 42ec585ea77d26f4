/*
 * Edits an order's load-requirement text and loading-fee settings, then returns them to the caller
 * as activity result extras. A caller starts it through one of the start overloads with the tag
 * list, a JSON-encoded RspDeliverOrderHandling, the prompt text, a wait time and a source type,
 * which the lazy fields decode from the intent. bindView wires the confirm action, tag flow,
 * counter, fee choice and wait-time row, and initData restores the earlier choices into the
 * widgets. On confirm, checkAll validates the input, and getMessage writes the fee choice back
 * into the shared mRspDeliverOrderHandling and serializes it. The caller reads the results with
 * obtainOtherV1, obtainOtherV2 and obtainOtherV3.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.example.library.AutoFlowLayout
import com.example.library.FlowAdapter
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.model.DeliverGoodsNameModel
import com.zalravo.cargo_owner.deliver.addorder.req.comm.EnumAddOrderCargoType
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspDeliverOrderHandling
import com.zalravo.cargo_owner.deliver.addorder.req.comm.showLoadRequire
import com.zalravo.cargo_owner.deliver.addorder.req.comm.showUnit
import com.zalravo.cargo_owner.deliver.addorder.util.NumberUtils
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.ex.isTrue
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.comm.utils.keyboard.KeyboardUtil
import com.zalravo.comm.widget.AppToolber
import com.zalravo.comm.widget.EditTextCloseView
import com.zalravo.comm.widget.EditWithCountView
import com.zalravo.comm.widget.inputv2.InputViewCheckV2
import com.zalravo.comm.widget.inputv2.InputViewEdit

import java.util.regex.Pattern

/**
 * Widgets are not cached in fields; each use looks the view up again with findViewById, so the
 * layout is the single source of the current input.
 */
class DeliverAddOrderZXHYQActivityV2 : BaseActivity<DeliverGoodsNameModel>() {

    /**
     * The same keys work in both directions: start writes the inputs under them, and the confirm
     * handler overwrites them with the results before returning the intent.
     */
    companion object {
        private const val EXTRA_ALL_DATA = "extra_all_data"
        private const val EXTRA_DATA = "extra_data"
        private const val PROMPT_DATA = "prompt_data"
        private const val WAIT_TIME= "waitTime"
        private const val FROM_TYPE = "fromType"

        /**
         * allData is serialized to a JSON array string so the list travels as a single String
         * extra. waitTime and fromType default to null, and the lazy fields then read null. The
         * result arrives in the fragment's onActivityResult under requestCode.
         */
        @JvmStatic
        fun start(
            fragment: Fragment,
            allData: ArrayList<String>,
            extraData: String?,
            promptData: String?,
            waitTime:String? = null,
            fromType: String? = null,
            requestCode: Int
        ) {
            val intent = Intent(fragment.context, DeliverAddOrderZXHYQActivityV2::class.java)
            intent.putExtra(EXTRA_ALL_DATA, JsonUtil.toJson(allData))
            intent.putExtra(EXTRA_DATA, extraData)
            intent.putExtra(PROMPT_DATA, promptData)
            intent.putExtra(WAIT_TIME, waitTime)
            intent.putExtra(FROM_TYPE, fromType)
            fragment.startActivityForResult(intent, requestCode)
        }

        /**
         * Puts the same extras as the fragment overload, but the result returns to the given
         * activity.
         */
        @JvmStatic
        fun start(
            activity: Activity,
            allData: ArrayList<String>,
            extraData: String?,
            promptData: String?,
            waitTime:String?=null,
            fromType: String? = null,
            requestCode: Int
        ) {
            val intent = Intent(activity, DeliverAddOrderZXHYQActivityV2::class.java)
            intent.putExtra(EXTRA_ALL_DATA, JsonUtil.toJson(allData))
            intent.putExtra(EXTRA_DATA, extraData)
            intent.putExtra(PROMPT_DATA, promptData)
            intent.putExtra(WAIT_TIME, waitTime)
            intent.putExtra(FROM_TYPE, fromType)
            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * Decodes the returned EXTRA_DATA JSON. A null intent, a missing extra or a decode that
         * yields null all fall back to a fresh RspDeliverOrderHandling, so the caller always gets
         * an object.
         */
        fun obtainOtherV1(intent: Intent?): RspDeliverOrderHandling {
            return com.zalravo.comm.utils.JsonUtil.toJsonObject(
                intent?.getStringExtra(EXTRA_DATA),
                RspDeliverOrderHandling::class.java
            )
                ?: RspDeliverOrderHandling()
        }

        /**
         * Returns the trimmed edit_code text stored on confirm, or an empty string when the intent
         * or the extra is absent.
         */
        fun obtainOtherV2(intent: Intent?): String {
            return intent?.getStringExtra(PROMPT_DATA) ?: ""
        }
        /**
         * Returns null when the wait-time row was hidden at confirm, because the confirm handler
         * stores null under WAIT_TIME in that case.
         */
        fun obtainOtherV3(intent: Intent?): String? {
            return intent?.getStringExtra(WAIT_TIME)
        }
    }

    /**
     * Tag texts for the flow layout, decoded once from the JSON array written by start. The list
     * is empty when the intent or the extra is missing.
     */
    private val allData: List<String> by lazy {
        intent?.let {
            it.getStringExtra(EXTRA_ALL_DATA)?.let { s ->
                JsonUtil.toJsonArray(s, String::class.java)
            }
        } ?: listOf()
    }

    /**
     * One mutable instance shared by the whole screen. initData reads the previous fee choice from
     * it, checkAll reads its flags, and getMessage overwrites its fee fields before serializing
     * it.
     */
    private val mRspDeliverOrderHandling: RspDeliverOrderHandling by lazy {
        intent?.let {
            it.getStringExtra(EXTRA_DATA)?.let { s ->
                com.zalravo.comm.utils.JsonUtil.toJsonObject(s, RspDeliverOrderHandling::class.java)
            }
        } ?: RspDeliverOrderHandling()
    }

    /**
     * Initial text for edit_code, filled in by initData. It is null when the extra is absent.
     */
    private val promptData: String? by lazy {
        intent?.let {
            it.getStringExtra(PROMPT_DATA)?.let { s ->
                s
            }
        }
    }

    /**
     * Wait hours passed in by the caller, used only to prefill the wait-time input.
     */
    private val waitTime: String? by lazy {
        intent.getStringExtra(WAIT_TIME)
    }
    /**
     * Source type that is compared with the EnumAddOrderCargoType values to decide whether the
     * wait-time row is shown.
     */
    private val fromType: String? by lazy {
        intent.getStringExtra(FROM_TYPE)
    }
    override fun getLayout(): Int {
        return R.layout.deliver_new_goods_zxhyq_activity_v2
    }

    override fun bindView(savedInstanceState: Bundle?) {
        // Confirm action. Results are written only after checkAll passes, and they go into this
        // activity's own launching intent, which is then returned with RESULT_OK.
        findViewById<AppToolber>(R.id.toolbar).setRightOnClickListener {
            if (checkAll()) {
                intent.putExtra(EXTRA_DATA, getMessage())
                intent.putExtra(
                    PROMPT_DATA,
                    findViewById<EditText>(R.id.edit_code).text?.toString()?.trim() ?: ""
                )
                // The wait time is returned only while its row is visible. Otherwise null is
                // stored, so a hidden row never leaks a stale prefilled value.
                val waitTimeValue = if (findViewById<LinearLayout>(R.id.viewInputDespatchQueueWaitTime)?.visibility == View.VISIBLE) {
                    findViewById<InputViewEdit>(R.id.inputDespatchQueueWaitTime).content
                } else {
                    null
                }
                intent.putExtra(WAIT_TIME, waitTimeValue)
                setResult(Activity.RESULT_OK, intent)
                // The keyboard is hidden before finish so it does not stay open over the calling
                // screen.
                KeyboardUtil.hideKeyboard(this)
                finish()
            }
        }

        // Tapping a tag appends its text to edit_code. The tag is joined with ';' unless the box
        // is empty, so existing text 'A' plus tag 'B' gives 'A;B', while an empty box plus 'B'
        // gives just 'B'.
        val flowLayout = findViewById<AutoFlowLayout<String>>(R.id.flow_view).apply {
            setOnItemClickListener { position, view ->
                val tvTag = view.findViewById<TextView>(R.id.tvTagError)
                val tempText = tvTag.text
                val nameStr = this@DeliverAddOrderZXHYQActivityV2.findViewById<EditText>(R.id.edit_code).text.toString()
                if (nameStr.isEmpty()) {
                    this@DeliverAddOrderZXHYQActivityV2.findViewById<EditText>(R.id.edit_code).setText(tempText)
                } else {
                    this@DeliverAddOrderZXHYQActivityV2.findViewById<EditText>(R.id.edit_code).setText("$nameStr;$tempText")
                }
                // The caret is set to the new text length so it lands after the appended tag.
                this@DeliverAddOrderZXHYQActivityV2.findViewById<EditText>(R.id.edit_code).setSelection(this@DeliverAddOrderZXHYQActivityV2.findViewById<EditText>(R.id.edit_code).text.toString().length)
            }
        }
        // getTextView inflates each item, and the click listener above reads that item's
        // tvTagError text back.
        flowLayout.setAdapter(object : FlowAdapter<String>(allData) {
            override fun getView(position: Int): View {
                return getTextView(getItem(position))
            }
        })
        flowLayout.checkedViews

        // Raising the line limit to a very large value shows every tag. The expand button then
        // hides itself, because there is nothing left to reveal.
        findViewById<TextView>(R.id.tv_more).setOnClickListener {
            findViewById<AutoFlowLayout<String>>(R.id.flow_view).setMaxLines(100000)
            ViewUtil.setVisible(findViewById<TextView>(R.id.tv_more), false)
        }

        // 输入长度监听
        findViewById<EditText>(R.id.edit_code).filters = (arrayOf<InputFilter>(
            InputFilter.LengthFilter(500)
        ))
        // Keeps the counter in the form 'n/500'. For example, 37 characters show '37/500'. The
        // LengthFilter above stops input at 500 characters.
        findViewById<EditText>(R.id.edit_code).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s!!.length > 500) {
                    return
                }
                findViewById<TextView>(R.id.tv_code_size).setText("${s.length}/500")
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // Choice 1 reveals the fee-type rows and choice 2 hides them. Any other choice leaves
        // their visibility unchanged.
        findViewById<InputViewCheckV2>(R.id.inputView1).setListener(object :
            InputViewCheckV2.Listener() {
            override fun onClickCheck(
                viewId: Int,
                view: InputViewCheckV2,
                check: Int,
                radioStr: String
            ): Boolean {
                when (check) {
                    1 -> {
                        showViewType(true)
                    }
                    2 -> {
                        showViewType(false)
                    }
                }
                return true
            }
        })
        // Choice 3 is the value that checkAll treats as not yet answered when the fee section is
        // required.
        findViewById<InputViewCheckV2>(R.id.inputView1).setCheck(3)
        // onSingleClick handles these three ids and routes each one to its initViewCheck method.
        bindClickEvent(findViewById<ImageView>(R.id.ivCheck1))
        bindClickEvent(findViewById<ImageView>(R.id.ivCheck2))
        bindClickEvent(findViewById<ImageView>(R.id.ivCheck3))

        // Both amount inputs share these limits: at most 11 characters, and through
        // DecimalDigitsInputFilter up to 8 integer digits and 2 decimals. For example,
        // '12345678.99' is exactly 11 characters and passes both filters.
        val inputFilter = arrayOf<InputFilter>(
            InputFilter.LengthFilter(11),
            DecimalDigitsInputFilter(8, 2)
        )
        findViewById<EditTextCloseView>(R.id.etInput1).filters = inputFilter
        findViewById<EditTextCloseView>(R.id.etInput2).filters = inputFilter

        // 待时设置
        findViewById<InputViewEdit>(R.id.inputDespatchQueueWaitTime).setInputType(EditorInfo.TYPE_CLASS_NUMBER)

        // Prefills the input from the caller's value. A null value becomes an empty field.
        findViewById<InputViewEdit>(R.id.inputDespatchQueueWaitTime).setContent(waitTime ?: "")

        // 设置带队平台优先选车
        if (mRspDeliverOrderHandling.platformSelectedVehicleSource.isTrue()) {
            // The title flag follows platformSelectedVehicleSource. checkAll uses the same
            // condition to require a non-empty wait time.
            findViewById<InputViewEdit>(R.id.inputDespatchQueueWaitTime).setTitle("装货预计排队等待时间", true)
        } else {
            findViewById<InputViewEdit>(R.id.inputDespatchQueueWaitTime).setTitle("装货预计排队等待时间", false)
        }

        // The wait-time row is shown only when fromType equals the NORMAL or the BATCH value. Any
        // other source type hides it, and the hidden row then skips both wait-time checks in
        // checkAll.
        ViewUtil.setVisible(findViewById<LinearLayout>(R.id.viewInputDespatchQueueWaitTime),
            TextUtils.equals(EnumAddOrderCargoType.NORMAL.value, fromType) || TextUtils.equals(EnumAddOrderCargoType.BATCH.value, fromType))
    }

    /**
     * Shows or hides the three fee-type rows together. bindView and initData pass true only for
     * choice 1.
     */
    private fun showViewType(show: Boolean) {
        ViewUtil.setVisible(findViewById<ConstraintLayout>(R.id.view1), show)
        ViewUtil.setVisible(findViewById<ConstraintLayout>(R.id.view2), show)
        ViewUtil.setVisible(findViewById<LinearLayout>(R.id.view3), show)
    }

    /**
     * Checks run in order: emoji in the requirement text, then the wait time, then the fee
     * section. The first failure shows its message and returns false, so each attempt shows at
     * most one message.
     */
    private fun checkAll(): Boolean {
        if (NumberUtils.containsEmoji(findViewById<EditText>(R.id.edit_code).text.toString().trim())) {
            showDialogToast("请不要输入表情符号！")
            return false
        }

        // The content is read even when the row is hidden. It is only tested when waitTimeVisible
        // is true.
        val inputDespatchQueueWaitTime = findViewById<InputViewEdit>(R.id.inputDespatchQueueWaitTime).content
        val waitTimeVisible = findViewById<LinearLayout>(R.id.viewInputDespatchQueueWaitTime)?.visibility == View.VISIBLE
        if (waitTimeVisible && mRspDeliverOrderHandling.platformSelectedVehicleSource.isTrue()
            && inputDespatchQueueWaitTime.isEmpty()
        ) {  // 带队平台优先选车 并且待时为空的时候
            showDialogToast("装货预计排队等待时间未填写！")
            return false
        } else if (waitTimeVisible && inputDespatchQueueWaitTime.isNotEmpty() &&( inputDespatchQueueWaitTime.toIntOrNull() == null || inputDespatchQueueWaitTime.toInt() < 0 || inputDespatchQueueWaitTime.toInt() > 48)) {
            // A filled wait time must parse as an Int from 0 to 48 inclusive. '0' and '48' pass,
            // while '49', '-1' and '2.5' fail. toIntOrNull runs first, so the later toInt calls
            // only see parsable text.
            showDialogToast("装货预计排队等待时间范围为0-48小时，请核实后重新填写！")
            return false
        }

        // Choices 0 and 2 pass at once, and 3 fails with a prompt to choose. Choice 1 requires
        // that a fee type is selected and that its matching input is valid.
        if (mRspDeliverOrderHandling.showLoadRequire()) { // 显示装卸费必填则判断类型
            when (findViewById<InputViewCheckV2>(R.id.inputView1).check) {
                0 -> {
                    return true
                }
                1 -> {
                    // The per-unit amount must parse as a positive Double. A value of '0' or
                    // '0.00' is rejected with the message pointing to the no-fee option.
                    // Unparsable text such as '.', which the decimal filter allows, is caught as a
                    // NumberFormatException.
                    if (findViewById<ImageView>(R.id.ivCheck1).isSelected) {
                        if (findViewById<EditTextCloseView>(R.id.etInput1).text.toString()
                                .trim().isEmpty()
                        ) {
                            showToast("请输入按单价收取！")
                            return false
                        } else if (findViewById<EditTextCloseView>(R.id.etInput1).text.toString()
                                .trim().isNotEmpty()
                        ) {
                            try {
                                val loadFeeType =
                                    findViewById<EditTextCloseView>(R.id.etInput1).text.toString()
                                        .trim().toDouble()
                                if (loadFeeType <= 0) {
                                    showToast("您的装卸费填写金额为0，请选择无装卸费！")
                                    return false
                                }
                            } catch (e: NumberFormatException) {
                                showToast("输入的字符串不是有效的数字")
                                return false
                            }
                        }
                        // The emoji check on the amount runs only after the numeric checks have
                        // passed.
                        if (NumberUtils.containsEmoji(findViewById<EditTextCloseView>(R.id.etInput1).text.toString()
                                .trim())
                        ) {
                            showDialogToast("请不要输入表情符号！")
                            return false
                        }
                    }
                    // The whole-vehicle amount follows the same empty, positive-number and emoji
                    // rules as the per-unit amount.
                    if (findViewById<ImageView>(R.id.ivCheck2).isSelected) {
                        if (findViewById<EditTextCloseView>(R.id.etInput2).text.toString()
                                .trim().isEmpty()
                        ) {
                            showToast("请输入按整车收取！")
                            return false
                        } else if (findViewById<EditTextCloseView>(R.id.etInput2).text.toString()
                                .trim().isNotEmpty()
                        ) {
                            try {
                                val loadFeeType =
                                    findViewById<EditTextCloseView>(R.id.etInput2).text.toString()
                                        .trim().toDouble()
                                if (loadFeeType <= 0) {
                                    showToast("您的装卸费填写金额为0，请选择无装卸费！")
                                    return false
                                }
                            } catch (e: NumberFormatException) {
                                showToast("输入的字符串不是有效的数字")
                                return false
                            }
                        }
                        if (NumberUtils.containsEmoji(findViewById<EditTextCloseView>(R.id.etInput2).text.toString()
                                .trim())
                        ) {
                            showDialogToast("请不要输入表情符号！")
                            return false
                        }
                    }
                    // The rule text has no numeric rule. It only has to be non-empty after
                    // trimming and free of emoji.
                    if (findViewById<ImageView>(R.id.ivCheck3).isSelected) {
                        if (findViewById<EditWithCountView>(R.id.etResearchTable).getContent().trim()
                                .isEmpty()
                        ) {
                            showToast("请输入按特定规则收取！")
                            return false
                        }
                        if (NumberUtils.containsEmoji(findViewById<EditWithCountView>(R.id.etResearchTable).getContent().trim())) {
                            showDialogToast("请不要输入表情符号！")
                            return false
                        }
                    }
                    // Choice 1 with no fee type selected fails. The initViewCheck methods keep at
                    // most one icon selected, so at most one of the three blocks above runs.
                    if (!findViewById<ImageView>(R.id.ivCheck1).isSelected && !findViewById<ImageView>(
                            R.id.ivCheck2
                        ).isSelected && !findViewById<ImageView>(R.id.ivCheck3).isSelected
                    ) {
                        showToast("请选择装卸费类型！")
                        return false
                    }
                }
                2 -> {
                    return true
                }
                3 -> {
                    showToast("请选择运费是否包含装卸费！")
                    return false
                }
            }
        }
        // Reached when the fee section is not required, or when choice 1 passed every check.
        return true
    }

    /**
     * Writes the fee choice into mRspDeliverOrderHandling and returns its JSON. It reads the
     * widgets without validating them, so it relies on checkAll having passed first.
     */
    private fun getMessage(): String {
        if (mRspDeliverOrderHandling.showLoadRequire()) { // 显示装卸费必填则获取值
            // The value is cleared first, so a value from the incoming data does not survive when
            // no fee-type branch below assigns one.
            mRspDeliverOrderHandling.loadFeeTypeValue = ""
            when (findViewById<InputViewCheckV2>(R.id.inputView1).check) {
                1 -> {
                    if (findViewById<ImageView>(R.id.ivCheck1).isSelected) {
                        mRspDeliverOrderHandling.loadFeeTypeValue =
                            findViewById<EditTextCloseView>(R.id.etInput1).text.toString().trim()
                        mRspDeliverOrderHandling.loadFeeType = "1"
                    }
                    if (findViewById<ImageView>(R.id.ivCheck2).isSelected) {
                        mRspDeliverOrderHandling.loadFeeTypeValue =
                            findViewById<EditTextCloseView>(R.id.etInput2).text.toString().trim()
                        mRspDeliverOrderHandling.loadFeeType = "2"
                    }
                    if (findViewById<ImageView>(R.id.ivCheck3).isSelected) {
                        mRspDeliverOrderHandling.loadFeeTypeValue =
                            findViewById<EditWithCountView>(R.id.etResearchTable).getContent().trim()
                        mRspDeliverOrderHandling.loadFeeType = "3"
                    }
                    // The flags '1' and '0' written here are the values that initData maps back to
                    // choices 1 and 2 when the screen is reopened.
                    mRspDeliverOrderHandling.loadFeeFlag = "1"
                }
                2 -> {
                    mRspDeliverOrderHandling.loadFeeFlag = "0"
                }
            }
        }else{
            // When the fee section is not required, all three fee fields are blanked so no fee
            // data is returned.
            mRspDeliverOrderHandling.loadFeeFlag = ""
            mRspDeliverOrderHandling.loadFeeType = ""
            mRspDeliverOrderHandling.loadFeeTypeValue = ""
        }

        return JsonUtil.toJson(mRspDeliverOrderHandling)
    }

    /**
     * Only the three fee-type icons are handled here. Other ids fall through after the superclass
     * call.
     */
    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.ivCheck1 -> {
                initViewCheck1()
            }

            R.id.ivCheck2 -> {
                initViewCheck2()
            }

            R.id.ivCheck3 -> {
                initViewCheck3()
            }
        }
    }

    /**
     * Toggles the rule icon and clears the other two, then matches each input's visibility to its
     * icon. Together with the other two methods, the icons act like a radio group that can also be
     * fully deselected.
     */
    private fun initViewCheck3(){
        findViewById<ImageView>(R.id.ivCheck1).isSelected = false
        findViewById<ImageView>(R.id.ivCheck2).isSelected = false
        findViewById<ImageView>(R.id.ivCheck3).isSelected = !findViewById<ImageView>(R.id.ivCheck3).isSelected
        ViewUtil.setVisible(findViewById<EditTextCloseView>(R.id.etInput1), findViewById<ImageView>(R.id.ivCheck1).isSelected)
        ViewUtil.setVisible(findViewById<TextView>(R.id.tvView11), findViewById<ImageView>(R.id.ivCheck1).isSelected)
        ViewUtil.setVisible(findViewById<EditTextCloseView>(R.id.etInput2), findViewById<ImageView>(R.id.ivCheck2).isSelected)
        ViewUtil.setVisible(findViewById<TextView>(R.id.tvView22), findViewById<ImageView>(R.id.ivCheck2).isSelected)
        ViewUtil.setVisible(findViewById<EditWithCountView>(R.id.etResearchTable), findViewById<ImageView>(R.id.ivCheck3).isSelected)
    }

    /**
     * Toggles the whole-vehicle icon, clears the others and updates each input and its unit label
     * to match.
     */
    private fun initViewCheck2(){
        findViewById<ImageView>(R.id.ivCheck1).isSelected = false
        findViewById<ImageView>(R.id.ivCheck2).isSelected = !findViewById<ImageView>(R.id.ivCheck2).isSelected
        findViewById<ImageView>(R.id.ivCheck3).isSelected = false
        ViewUtil.setVisible(findViewById<EditTextCloseView>(R.id.etInput1), findViewById<ImageView>(R.id.ivCheck1).isSelected)
        ViewUtil.setVisible(findViewById<TextView>(R.id.tvView11), findViewById<ImageView>(R.id.ivCheck1).isSelected)
        ViewUtil.setVisible(findViewById<EditTextCloseView>(R.id.etInput2), findViewById<ImageView>(R.id.ivCheck2).isSelected)
        ViewUtil.setVisible(findViewById<TextView>(R.id.tvView22), findViewById<ImageView>(R.id.ivCheck2).isSelected)
        ViewUtil.setVisible(findViewById<EditWithCountView>(R.id.etResearchTable), findViewById<ImageView>(R.id.ivCheck3).isSelected)
    }

    /**
     * Toggles the per-unit icon, clears the others and updates each input and its unit label to
     * match.
     */
    private fun initViewCheck1(){
        findViewById<ImageView>(R.id.ivCheck1).isSelected = !findViewById<ImageView>(R.id.ivCheck1).isSelected
        findViewById<ImageView>(R.id.ivCheck2).isSelected = false
        findViewById<ImageView>(R.id.ivCheck3).isSelected = false
        ViewUtil.setVisible(findViewById<EditTextCloseView>(R.id.etInput1), findViewById<ImageView>(R.id.ivCheck1).isSelected)
        ViewUtil.setVisible(findViewById<TextView>(R.id.tvView11), findViewById<ImageView>(R.id.ivCheck1).isSelected)
        ViewUtil.setVisible(findViewById<EditTextCloseView>(R.id.etInput2), findViewById<ImageView>(R.id.ivCheck2).isSelected)
        ViewUtil.setVisible(findViewById<TextView>(R.id.tvView22), findViewById<ImageView>(R.id.ivCheck2).isSelected)
        ViewUtil.setVisible(findViewById<EditWithCountView>(R.id.etResearchTable), findViewById<ImageView>(R.id.ivCheck3).isSelected)
    }

    /**
     * Inflates one tag item. The item click listener in bindView reads tvTagError back from this
     * view.
     */
    private fun getTextView(textStr: CharSequence): View {
        val view = View.inflate(this@DeliverAddOrderZXHYQActivityV2, R.layout.deliver_add_order_zxhyq_item, null)
        view.findViewById<TextView>(R.id.tvTagError).text = textStr
        return view
    }

    /**
     * Restores the saved state from mRspDeliverOrderHandling: the fee section's visibility, the
     * requirement text, the fee choice, the fee type with its value, and the unit labels.
     */
    override fun initData() {
        ViewUtil.setVisible(findViewById<InputViewCheckV2>(R.id.inputView1), mRspDeliverOrderHandling.showLoadRequire())
        ViewUtil.setVisible(findViewById<TextView>(R.id.warning_zxf_title), mRspDeliverOrderHandling.showLoadRequire())
        val mRspDeliverOrderHandling = mRspDeliverOrderHandling
        findViewById<EditText>(R.id.edit_code).setText(promptData)

        // Flag '1' maps to choice 1 with the fee rows shown, and '0' maps to choice 2. Any other
        // value, including an empty one, maps to choice 3, which checkAll rejects as unanswered.
        when (mRspDeliverOrderHandling.loadFeeFlag) {
            "1" -> {
                findViewById<InputViewCheckV2>(R.id.inputView1).check = 1
                showViewType(true)
            }
            "0" -> {
                findViewById<InputViewCheckV2>(R.id.inputView1).check = 2
                showViewType(false)
            }
            else -> {
                findViewById<InputViewCheckV2>(R.id.inputView1).check = 3
                showViewType(false)
            }
        }
        // Each initViewCheck call toggles its icon. Starting from an unselected icon, this leaves
        // it selected with its input visible before the saved value is filled in.
        when (mRspDeliverOrderHandling.loadFeeType) {
            "1" -> {
                initViewCheck1()
                findViewById<EditTextCloseView>(R.id.etInput1).setText(mRspDeliverOrderHandling.loadFeeTypeValue)
            }
            "2" -> {
                initViewCheck2()
                findViewById<EditTextCloseView>(R.id.etInput2).setText(mRspDeliverOrderHandling.loadFeeTypeValue)
            }
            "3" -> {
                initViewCheck3()
                findViewById<EditWithCountView>(R.id.etResearchTable).setContent(
                    mRspDeliverOrderHandling.loadFeeTypeValue)
            }
        }
        // The per-unit label takes its unit from showUnit, while the whole-vehicle label is fixed.
        findViewById<TextView>(R.id.tvView11).text = "元/" + mRspDeliverOrderHandling.showUnit()
        findViewById<TextView>(R.id.tvView22).text = "元/车"
    }

    /**
     * Back asks for confirmation first. Only the OK button dismisses the dialog and runs the
     * superclass back handling, and no result is set on this path.
     */
    override fun onBackPressed() {
        showDialog(
            DialogBuilder()
                .setMessage("确认取消吗？")
                .setGravity(Gravity.CENTER)
                .setOkListener { di, _ ->
                    di.dismiss()
                    super@DeliverAddOrderZXHYQActivityV2.onBackPressed() }
        )
    }

    /**
     * Rejects any edit that would leave text not matching the pattern, and keeps the previous text
     * instead.
     */
    class DecimalDigitsInputFilter(digitsBeforeZero: Int, digitsAfterZero: Int) : InputFilter {
        /**
         * Built from the two limits. With 8 and 2, it accepts up to eight digits optionally
         * followed by a dot and up to two digits. For example, '123.45' and '123.' pass, while
         * '123.456' does not.
         */
        private val pattern: Pattern = Pattern.compile(
            "[0-9]{0," + digitsBeforeZero + "}+((\\.[0-9]{0," + digitsAfterZero + "})?)||(\\.)?"
        )

        override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            // Rebuilds the text the edit would produce: the part before the edit, the inserted
            // source, and the part after it. For example, dest '12.3' with '4' typed at the end is
            // tested as '12.34'.
            val matcher =
                pattern.matcher(dest?.subSequence(0, dstart).toString() + source + dest?.subSequence(
                    dend, dest.length
                ))
            // Returning null accepts the edit. Returning dest's replaced slice cancels it; for a
            // plain insertion that slice is empty, so typing a third decimal digit leaves the text
            // unchanged.
            return if (!matcher.matches()) dest?.subSequence(dstart, dend) else null
        }
    }

}
