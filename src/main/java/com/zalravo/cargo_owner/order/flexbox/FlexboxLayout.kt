package com.zalravo.cargo_owner.order.flexbox

import android.content.Context
import android.util.AttributeSet

/**
 * The app's flexbox container: Google's FlexboxLayout (com.google.android.flexbox) under the name the layouts and
 * adapters use.
 */
open class FlexboxLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : com.google.android.flexbox.FlexboxLayout(context, attrs, defStyleAttr) {

    class LayoutParams(width: Int, height: Int) :
        com.google.android.flexbox.FlexboxLayout.LayoutParams(width, height)
}
