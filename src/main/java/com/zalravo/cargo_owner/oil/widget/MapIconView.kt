package com.zalravo.cargo_owner.oil.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.zalravo.cargo_owner.R

/**
 * 加油页右上的地图图标, 点击选择地址; 布局未给图片时显示定位地图图标.
 */
class MapIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    init {
        if (drawable == null) {
            setImageResource(R.drawable.icon_file_new_location_map3)
        }
    }
}
