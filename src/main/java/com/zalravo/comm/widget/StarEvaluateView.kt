/*
 * Shows a five-star rating row, and setRating rebuilds it from filled and empty star images.
 */
package com.zalravo.comm.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.zalravo.cargo_owner.libcomm.R

class StarEvaluateView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    /**
     * Both drawables are loaded once and reused for every star image.
     */
    private val starDrawable = ContextCompat.getDrawable(context, R.drawable.ic_star)
    private val starEmptyDrawable = ContextCompat.getDrawable(context, R.drawable.ic_unstar)

    init {
        inflate(context, R.layout.view_star_evaluate, this)
    }

    fun setRating(rating: Int) {
        // Old stars are removed first, so repeated calls don't add more than five.
        findViewById<LinearLayout>(R.id.star_layout).removeAllViews()
        for (i in 1..5) {
            val imageView = ImageView(context)
            // For example, rating 3 fills stars 1 to 3 and leaves 4 and 5 empty; 0 or less leaves
            // all empty, and 5 or more fills all.
            imageView.setImageDrawable(if (i <= rating) starDrawable else starEmptyDrawable)
            imageView.adjustViewBounds = true
            findViewById<LinearLayout>(R.id.star_layout).addView(imageView)
        }
    }
}
