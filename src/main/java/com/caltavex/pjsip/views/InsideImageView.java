/*
 * Compound view that inflates a layout holding one inner ImageView, then sizes and fills that
 * image from custom XML attributes. The constructor reads insideDrawable, insideWidth and
 * insideHeight and applies them to the inner image. setInsideDrawable swaps the icon later, for
 * example when a toggle button changes state.
 */
package com.caltavex.pjsip.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.caltavex.pjsip.R;

/**
 * 背景之内居中显示一张图标的按钮（静音、扬声器、挂机等）
 */
public class InsideImageView extends LinearLayout {

    private final ImageView insideImage;

    public InsideImageView(Context context) {
        this(context, null);
    }

    public InsideImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_inside_imageview, this, true);
        insideImage = findViewById(R.id.img_view_inside_imageview);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PJSip_SDK_InsideImageView);
        int drawable = a.getResourceId(R.styleable.PJSip_SDK_InsideImageView_insideDrawable, 0);
        // A missing size attribute falls back to WRAP_CONTENT, so the icon keeps its natural size.
        int width = a.getDimensionPixelSize(R.styleable.PJSip_SDK_InsideImageView_insideWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        int height = a.getDimensionPixelSize(R.styleable.PJSip_SDK_InsideImageView_insideHeight, ViewGroup.LayoutParams.WRAP_CONTENT);
        a.recycle();
        // Only width and height are changed on the params that came from the inflated layout.
        ViewGroup.LayoutParams lp = insideImage.getLayoutParams();
        lp.width = width;
        lp.height = height;
        insideImage.setLayoutParams(lp);
        // 0 means no drawable attribute was given, and whatever the inflated layout set stays in
        // place.
        if (drawable != 0) {
            setInsideDrawable(drawable);
        }
    }

    public void setInsideDrawable(int resId) {
        insideImage.setImageResource(resId);
    }
}
