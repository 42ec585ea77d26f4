/*
 * Screen for adding a container: the user picks one on DeliverContainerAddSearchActivity, may type
 * a note, and submits through the view model. The picked item is kept in rspDeliverContainerList,
 * which onActivityResult fills or clears and the submit click reads. When the add succeeds, an
 * RxBusAddContainer(true) event is posted and the screen closes.
 */
package com.zalravo.cargo_owner.deliver.addorder.container

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.container.model.DeliverContainerAddModel
import com.zalravo.cargo_owner.deliver.addorder.container.req.ReqAddContainer
import com.zalravo.cargo_owner.deliver.addorder.container.req.RspDeliverContainerList
import com.zalravo.cargo_owner.deliver.addorder.container.req.RxBusAddContainer
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ex.AnyUtil
import com.zalravo.comm.widget.inputv2.InputViewClick

class DeliverContainerAddActivity: BaseActivity<DeliverContainerAddModel>(){

    private var rspDeliverContainerList: RspDeliverContainerList? = null

    override fun getLayout(): Int = R.layout.deliver_container_add_activity

    override fun initData() {

    }

    override fun bindView(savedInstanceState: Bundle?) {
        // The LengthFilter stops input at 50 characters, and the counter shows the current length,
        // so "abc" shows "3/50".
        findViewById<EditText>(R.id.noteTv).filters = arrayOf(InputFilter.LengthFilter(50))
        findViewById<EditText>(R.id.noteTv).addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
            override fun afterTextChanged(s: Editable) {
                if (s.length > 50){
                    return
                }
                findViewById<TextView>(R.id.sizeTv).text = "${s.length}/50"
            }
        })

        findViewById<InputViewClick>(R.id.inputContainerName).setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                // 0x100 is the request code, and the chosen item comes back through
                // onActivityResult.
                DeliverContainerAddSearchActivity.jumpUi(this@DeliverContainerAddActivity, 0x100)
            }
        })

        findViewById<TextView>(R.id.tvBtn).setOnClickListener {
            // Guards the submit even if no search result has set the button state yet; without a
            // selection only a notice dialog is shown and no request is sent.
            if (AnyUtil.isNull(rspDeliverContainerList)){
                showDialog(DialogBuilder().apply {
                    setTitle("温馨提示")
                    setMessage("请选择集装箱")
                    setHideCancel(true)
                })
                return@setOnClickListener
            }
            // A null containerId is sent as an empty string, and the note is trimmed, so a note of
            // only spaces is sent empty.
            viewModel?.addContainer(ReqAddContainer(rspDeliverContainerList?.containerId ?: "", findViewById<EditText>(R.id.noteTv).text.toString().trim()))
        }
    }

    @LiveDataMatch(tag = "新增集装箱")
    fun onAddSuccess() {
        // Posted before finish so that listeners learn of the new container as this screen closes.
        RxBusEventManager.postEvent(RxBusAddContainer(true))
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // requestCode and resultCode are not checked, so any returned result replaces the
        // selection, and a null from receiptData clears it.
        rspDeliverContainerList = DeliverContainerAddSearchActivity.receiptData(data)
        rspDeliverContainerList?.let {
            findViewById<InputViewClick>(R.id.inputContainerName).setContent(it.containerName ?: "")
            findViewById<InputViewClick>(R.id.inputSpecification).setContent(it.containerStandard ?: "")
            findViewById<InputViewClick>(R.id.inputGrossWeight).setContent(it.containerWeight ?: "")
            findViewById<TextView>(R.id.tvBtn).isEnabled = true
        }
        // With no selection, the three fields are emptied and the submit button is disabled, so
        // details from an earlier pick are not left showing.
        if (rspDeliverContainerList == null){
            findViewById<InputViewClick>(R.id.inputContainerName).setContent("")
            findViewById<InputViewClick>(R.id.inputSpecification).setContent("")
            findViewById<InputViewClick>(R.id.inputGrossWeight).setContent("")
            findViewById<TextView>(R.id.tvBtn).isEnabled = false
        }
    }

    companion object {
        @JvmStatic
        fun jumpUi(context: Context) {
            context.startActivity(Intent(context, DeliverContainerAddActivity::class.java))
        }
    }
}
