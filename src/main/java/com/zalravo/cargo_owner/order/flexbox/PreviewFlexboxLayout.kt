/*
 * Fills the layout with sample image views only when it is drawn in the layout editor's preview,
 * so wrapping and spacing can be seen without runtime data. The init block checks edit mode and
 * calls initPreview. initPreview reads a drawable array resource and a spacing size from the
 * view's styled attributes, then adds one ImageView per non-zero entry through
 * addPreviewImageView.
 */
package com.zalravo.cargo_owner.order.flexbox

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.ImageView
import com.zalravo.cargo_owner.order.R
import com.zalravo.comm.utils.ResUtil

class PreviewFlexboxLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FlexboxLayout(context, attrs, defStyleAttr) {

    init {
        // At runtime edit mode is false, so no children are added here and the layout holds only
        // views that callers add.
        if (isInEditMode) {
            initPreview(attrs)
        }
    }

    private fun initPreview(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PreviewFlexboxLayout)

        val drawableArrayResId =
            typedArray.getResourceId(R.styleable.PreviewFlexboxLayout_previewDrawables, 0)
        // Spacing defaults to 8 dp converted to pixels when the attribute is absent.
        val itemSpacing = typedArray.getDimensionPixelSize(
            R.styleable.PreviewFlexboxLayout_previewItemSpacing,
            ResUtil.dp2px(8f)
        )

        typedArray.recycle()

        // Without a drawable array attribute nothing is added, even in preview.
        if (drawableArrayResId == 0) return

        val drawableArray: TypedArray? = context.resources.obtainTypedArray(drawableArrayResId)

        val count = drawableArray?.length() ?: 0

        for (i in 0 until count) {
            val resId = drawableArray?.getResourceId(i, 0)
            // Entries that do not resolve to a resource come back as 0 and are skipped, so a
            // missing drawable never reaches setImageResource.
            if (resId != 0) {
                addPreviewImageView(resId!!, itemSpacing)
            }
        }

        drawableArray?.recycle()
    }

    private fun addPreviewImageView(drawableRes: Int, itemSpacing: Int) {
        val imageView = ImageView(context).apply {
            setImageResource(drawableRes)
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                // The gap sits only on the end side, so with three items the last one still has
                // trailing spacing.
                this.marginEnd = itemSpacing
                bottomMargin = ResUtil.dp2px(5f)
            }
        }
        addView(imageView)
    }
}
