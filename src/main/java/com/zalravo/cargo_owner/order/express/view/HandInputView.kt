/*
 * Inflates item_hand_input into itself and exposes just two things: the trimmed text and a delete
 * callback.
 */
package com.zalravo.cargo_owner.order.express.view

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import android.widget.FrameLayout
import android.view.LayoutInflater
import android.view.View
import com.zalravo.cargo_owner.order.R

/** One row of a hand-typed weighbridge (bound) code, with a delete button. */
class HandInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val etHandInput: EditText
    private val ivDelete: View

    init {
        LayoutInflater.from(context).inflate(R.layout.item_hand_input, this, true)
        etHandInput = findViewById(R.id.et_hand_input)
        ivDelete = findViewById(R.id.iv_delete)
    }

    /** The typed code, trimmed. */
    fun getHandInfo(): String = etHandInput.text.toString().trim()

    /**
     * Holds one callback only: a later call replaces the earlier one. The view never removes
     * itself, so the callback must do that.
     */
    fun setOnHandViewActionListener(onDelete: () -> Unit) {
        ivDelete.setOnClickListener { onDelete() }
    }
}
