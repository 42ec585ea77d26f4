/*
 * A screen that edits an existing goods spec. It is started through start() with an EGoodsNorms
 * under the "data" extra. onCreate reads that record, strips angle brackets from the spec name
 * while the user types, checks the inputs on confirm, and sends a ReqEditGoodsNorms through the
 * view model. When the model reports success, onEditSuccess posts an event and closes the screen.
 * If the extra is absent, onCreate stops after setting the title, leaving the fields empty and the
 * buttons unwired.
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
import com.zalravo.cargo_owner.deliver.databinding.DeliverGoodsNormsNewActivityBinding
import com.zalravo.cargo_owner.deliver.norms.model.EGoodsNorms
import com.zalravo.cargo_owner.deliver.norms.model.GoodsNormsModel
import com.zalravo.cargo_owner.deliver.norms.model.req.ReqEditGoodsNorms
import com.zalravo.comm.ui.UtilStatus

class GoodsNormsEditActivity : AbstractLifecycleActivity<GoodsNormsModel>() {
    private  lateinit var binding:DeliverGoodsNormsNewActivityBinding

    /**
     * Null when the intent carries no record; the early return in onCreate then leaves the screen
     * inert.
     */
    private var mEGoodsNorms: EGoodsNorms? = null

    companion object {
        @JvmStatic
        fun start(context: Context, data: EGoodsNorms) {
            context.startActivity(Intent(context, GoodsNormsEditActivity::class.java).apply {
                // The key "data" must match the one read by getParcelableExtra in onCreate.
                putExtra("data", data)
            })
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= DeliverGoodsNormsNewActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        UtilStatus.initStatus(this, Color.WHITE)
        binding.toolbar.setTitle("修改货物规格")
        mEGoodsNorms = intent.getParcelableExtra("data")

        if (mEGoodsNorms == null) return
        binding.inputNormsName.getEditText().addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // setText here fires this watcher again, but the second pass finds no brackets, so it
            // stops. The cursor is moved to the end because setText resets it. For example, typing
            // "a<b" becomes "ab" with the cursor at 2.
            override fun afterTextChanged(s: Editable?) {
                var normsName: String = s?.toString() ?: ""
                if(normsName.contains("<")||normsName.contains(">")){
                    normsName=normsName.replace("<","").replace(">","")
                    binding.inputNormsName.getEditText().setText(normsName)
                    binding.inputNormsName.getEditText().setSelection(normsName.length)
                }
            }
        })

        UtilTool.setEditTextInputSize(binding.inputWeight.getEditText(), 3)
        binding.inputNormsName.setMaxLength(20)
        binding.tvCancel.setOnClickListener {
            finish()
        }
        binding.tvOk.setOnClickListener {
            // A local non-null copy, so the request below needs no further null checks.
            val egoodsNorms = mEGoodsNorms ?: return@setOnClickListener
            if (TextUtils.isEmpty(binding.inputGoodsName.getContent())) {
                showToast("请选择货物名称！")
                return@setOnClickListener
            }
            var normsName = binding.inputNormsName.getContent()
            if (TextUtils.isEmpty(normsName)) {
                showToast("请输入规格名称！")
                return@setOnClickListener
            }
            var weight = binding.inputWeight.getContent()
            // Weight is optional: empty input skips the check, and text that fails to parse is let
            // through because the exception is swallowed. Only a parsed value of 0 or less stops
            // the submit, so "0" is rejected, while "1.5" and "abc" are sent.
            if (!TextUtils.isEmpty(weight)) {
                try {
                    if (weight.toDouble() <= 0) {
                        showToast("标准单件重量须大于0！")
                        return@setOnClickListener
                    }
                } catch (error: Exception) {
                }
            }

            // Both ids come from the original record, and the name and weight come from the
            // inputs. The goods-name field is only checked for being non-empty and is not sent.
            viewModel.editNorms(ReqEditGoodsNorms(egoodsNorms.cargoConsignorId, egoodsNorms.standardId, normsName, weight))
        }
        // Prefills the inputs from the record, turning null fields into empty text.
        binding.inputGoodsName.setContent(mEGoodsNorms?.cargoName ?: "")
        binding.inputNormsName.setContent(mEGoodsNorms?.standardName ?: "")
        binding.inputWeight.setContent(mEGoodsNorms?.cargoStandardUnitWeight ?: "")
    }

    /**
     * Posts a blank EGoodsNorms, which carries nothing from the edit and so serves only as a
     * signal that a spec changed, then closes the screen.
     */
    @LiveDataMatch
    fun onEditSuccess() {
        postEvent(EGoodsNorms())
        finish()
    }
}
