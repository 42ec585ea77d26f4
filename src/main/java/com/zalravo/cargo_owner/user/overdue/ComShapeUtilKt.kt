/*
 * Sets a view's background to the gradient built by ComShapeUtil. Java callers reach it as a
 * static ComShapeUtilKt method that takes the view first.
 */
@file:JvmName("ComShapeUtilKt")

package com.zalravo.cargo_owner.user.overdue

import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.View

@JvmOverloads
fun View.setGradientShape(
    startColor: Int,
    endColor: Int,
    orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.BL_TR,
    radiusDP: Float = 0f, strokeDp: Float = 0.0f,
    strokeColor: Int
){
  val shape =  ComShapeUtil.createGradientShape(startColor,endColor,orientation,radiusDP,strokeDp, strokeColor);
  // Below Jelly Bean the older setBackgroundDrawable is used, because the background property
  // setter needs that API level.
  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
        this.background = shape
    } else {
        this.setBackgroundDrawable(shape)
    }
}
