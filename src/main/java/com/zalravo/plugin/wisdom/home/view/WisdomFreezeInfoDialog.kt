/*
 * Shows a list of FreezeDetail entries in a dialog styled with server_dialog, and its close text
 * dismisses it. The list goes to the adapter only in onCreate, so reassigning freezeDetailList
 * after the dialog is first created does not refresh the rows.
 */
package com.zalravo.plugin.wisdom.home.view

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.home.adapter.WisdomFreezeInfoAdapter
import com.zalravo.plugin.wisdom.req.FreezeDetail

class WisdomFreezeInfoDialog(context: Context, var freezeDetailList: List<FreezeDetail>?) : AlertDialog(context, R.style.server_dialog) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_wisdom_freeze_info_dialog)
        findViewById<TextView>(R.id.tv_close).setOnClickListener {
            dismiss()
        }
        findViewById<RecyclerView>(R.id.recycler_view).apply {
            val adapter = WisdomFreezeInfoAdapter()
            // A null list is passed straight to setNewData, and the adapter decides how it is
            // rendered.
            adapter.setNewData(freezeDetailList)
            setAdapter(adapter)
            setLayoutManager(LinearLayoutManager(getContext()))
        }
    }
}
