package com.zalravo.cargo_owner.order.flexbox

import android.content.Context

/** The app's flexbox list layout: Google's FlexboxLayoutManager under the name the lists use. */
class FlexboxLayoutManager(context: Context) : com.google.android.flexbox.FlexboxLayoutManager(context) {

    class LayoutParams(width: Int, height: Int) :
        com.google.android.flexbox.FlexboxLayoutManager.LayoutParams(width, height)
}
