/*
 * Creates a goods specification from a form with three fields: a goods name picked from the
 * consignor's cargo options, a spec name, and an optional unit weight. Tapping the goods field
 * asks GoodsNormsModel for options. These arrive in onCargoNameSuccess, and picking one fills the
 * field and records its id. Confirming validates the fields and sends ReqAddGoodsNorms.
 * onAddSuccess then posts an EGoodsNorms event and closes the screen.
 */
package com.zalravo.cargo_owner.deliver.norms

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.calvidor.lib.utils.UtilTool
import com.zalravo.cargo_owner.deliver.bean.DeliverCargoNameData
import com.zalravo.cargo_owner.deliver.databinding.DeliverGoodsNormsNewActivityBinding
import com.zalravo.cargo_owner.deliver.norms.model.EGoodsNorms
import com.zalravo.cargo_owner.deliver.norms.model.GoodsNormsModel
import com.zalravo.cargo_owner.deliver.norms.model.req.ReqAddGoodsNorms
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.widget.InputViewClickNew
import com.zalravo.comm.widget.dialog.ChooseDialogV1

class GoodsNormsNewActivity : AbstractLifecycleActivity<GoodsNormsModel>() {

    companion object {
        @JvmStatic
        fun start(context: Context?) {
            val intent = Intent(context, GoodsNormsNewActivity::class.java)
            if (context != null) context.startActivity(intent)
        }
    }

    private lateinit var binding: DeliverGoodsNormsNewActivityBinding
    /**
     * Holds the id of the picked cargo option. It stays null until the user picks one in the
     * dialog, and it goes into the request as is.
     */
    private var cargoConsignorId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DeliverGoodsNormsNewActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        UtilStatus.initStatus(this, Color.WHITE)

        UtilTool.setEditTextInputSize(binding.inputWeight.getEditText(), 3)
        binding.inputNormsName.setMaxLength(20)
        binding.inputGoodsName.setListener(object : InputViewClickNew.Listener() {
            override fun onClicks(view: InputViewClickNew) {
                // The options come back asynchronously through onCargoNameSuccess.
                getViewModel().queryCargoOptionsOfConsignor()
            }
        })
        binding.tvCancel.setOnClickListener { finish() }

        binding.inputNormsName.getEditText().addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // the spec name may not contain angle brackets
                var s = s?.toString() ?: ""
                // For example, "a<b>" becomes "ab". Calling setText fires afterTextChanged again,
                // but that pass finds no bracket, so the loop stops.
                if (s.contains("<") || s.contains(">")) {
                    s = s.replace("<", "").replace(">", "")
                    binding.inputNormsName.getEditText().setText(s)
                    // setText moves the cursor to the start, so it is put back at the end.
                    binding.inputNormsName.getEditText().setSelection(s.length)
                }
            }
        })

        binding.tvOk.setOnClickListener {
            if (TextUtils.isEmpty(binding.inputGoodsName.getContent())) {
                showToast("请选择货物名称！")
                return@setOnClickListener
            }
            val name = binding.inputNormsName.getContent()
            if (TextUtils.isEmpty(name)) {
                showToast("请输入规格名称！")
                return@setOnClickListener
            }
            val weight = binding.inputWeight.getContent()
            // Weight is optional, so an empty field skips this check.
            if (!TextUtils.isEmpty(weight)) {
                try {
                    // "0" and "-2" are rejected here; "0.5" passes.
                    if (weight.toDouble() <= 0) {
                        showToast("标准单件重量须大于0！")
                        return@setOnClickListener
                    }
                } catch (e: Exception) {
                }
            }
            // The weight is sent as the raw field text, not the parsed number.
            val req = ReqAddGoodsNorms(cargoConsignorId, name, weight)
            getViewModel().addNorms(req)
        }

    }

    @LiveDataMatch
    fun onAddSuccess() {
        // The payload is an empty EGoodsNorms. It serves only as a signal, and its type matches
        // the parameter of the list screen's refresh handler.
        postEvent(EGoodsNorms())
        finish()
    }

    @LiveDataMatch
    fun onCargoNameSuccess(data: MutableList<DeliverCargoNameData>) {
        // The dialog lists each option by baseName. Picking one shows that name and stores its id
        // for the request.
        ChooseDialogV1.instance(data).setTitle("请选择货物名称")
            .setFlatMap { it.baseName }
            .setClick { deliverCargoNameData, _ ->
                binding.inputGoodsName.setContent(deliverCargoNameData.baseName)
                cargoConsignorId = deliverCargoNameData.id
            }
            .show(this)
    }
}
