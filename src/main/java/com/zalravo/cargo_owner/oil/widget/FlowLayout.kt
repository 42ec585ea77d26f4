package com.zalravo.cargo_owner.oil.widget

import android.content.Context
import android.util.AttributeSet

/** The station tags' wrapping row: the offline zone's flow layout. */
class FlowLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    com.zalravo.cargo_owner.offline.view.FlowLayout(context, attrs)
