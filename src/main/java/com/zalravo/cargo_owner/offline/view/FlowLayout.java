/*
 * Lays out children left to right and wraps to a new line when the next child, with its margins,
 * would pass the right padding edge. onMeasure measures the children first. compute then places
 * each child, stores its bounds as a Rect in the child's tag and returns the total width and
 * height. onLayout only reads those tags back, so measuring must happen before layout, and this
 * view overwrites every child's tag.
 */
package com.zalravo.cargo_owner.offline.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * 流式布局控件
 */


public class FlowLayout extends LinearLayout {

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 计算子控件宽高以及自身宽高
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //自身宽度，未指定模式时为0
        int maxWidth = 0;

        // Children are measured first because compute reads their measured sizes.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        //获取父容器宽度
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        //获取父容器高度
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        //按照子控件摆放最终排出来的宽度和高度
        int childHeight = 0;//子控件的高度
        int childWidth = 0;//子控件的宽度

        // Right padding is subtracted here and left padding is added inside compute, so lines stay
        // within both padded edges.
        Map<String, Integer> map = compute(widthSize - getPaddingRight());

        //为了确定自身宽度
        //为了确定自身高度
        childWidth = map.get("allChildWidth");
        childHeight = map.get("allChildHeight");

        // An exact width is used as given. At-most uses the children's width, which compute
        // replaces with the full available width once any wrap has happened. Unspecified leaves 0.
        if (widthMode == MeasureSpec.EXACTLY) {
            maxWidth = widthSize;

        } else if (widthMode == MeasureSpec.AT_MOST) {
            //现在的maxWidth已经是子控件们的总宽度
            maxWidth = childWidth;
        }

        //确定自身高度
        if (heightMode == MeasureSpec.EXACTLY) {
            //得到的heightSize是父容器经过处理后剩余可用的高度
            heightSize = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            //现在的childHeight已经是子控件们的高度

            heightSize = childHeight;
        } else {
            heightSize = 0;
        }
        //设置自身宽高
        setMeasuredDimension(maxWidth, heightSize);
    }

    /**
     * 确定子控件位置
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        //遍历所有子控件根据存储的tag值摆放
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The cast needs compute to have tagged every child with a Rect during measurement.
            Rect tag = (Rect) getChildAt(i).getTag();
            child.layout(tag.left, tag.top, tag.right, tag.bottom);
        }
    }

    /**
     * 按可用宽度摆放子控件，返回所有子控件摆放后的总宽高
     */
    private Map<String, Integer> compute(int maxWidth) {
        boolean isOneOfLine = true;

        //加上自身的左内边距作为初始的childLeft
        int childLeft = getPaddingLeft();
        //加上自身的上内边距作为初始的childTop
        int childTop = getPaddingTop();
        int childRight = 0;
        int childBottom = 0;
        //存放每一行所有子控件摆放后的最大高度
        int lineMsxHeight = 0;
        //遍历摆放所有的子控件并把摆放后的边界值存入tag
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            //获取测量出来的子控件实际宽高
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            //获取子控件的边距参数
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

            //计算摆放后的child宽高
            childRight += lp.leftMargin + lp.rightMargin;
            childBottom += lp.topMargin + lp.bottomMargin;
            childRight += childWidth;
            childBottom += childHeight;
            //获取每一行的控件摆放的最大高度
            lineMsxHeight = Math.max(lineMsxHeight, childBottom);

            //摆放控件中如果遇到子控件摆放结束的位置超过当前可用摆放宽度，就换行
            if (childLeft + childRight > maxWidth) {//摆放前的childLeft值加上摆放后的childRight值大于可用宽度
                //换行,childLeft重置为自身的左内边距
                childLeft = getPaddingLeft();
                //换行后的childTop值：当前childTop值累加当前行所有控件摆放后的最大高度
                childTop += lineMsxHeight;
                //把换行后的控件摆放后的最大高度作为初始的最大高度
                lineMsxHeight = childBottom;
                isOneOfLine = false;
            }
            //childLeft累加记录换行前，或者换行后的摆放宽度
            childLeft += childRight;

            //把计算后的子控件的边界存入tag
            Rect rect = new Rect(childLeft - childRight + lp.leftMargin,
                    childTop + lp.topMargin,
                    childLeft - lp.rightMargin,
                    childTop + childBottom - lp.bottomMargin);
            child.setTag(rect);

            childRight = 0;
            childBottom = 0;
        }

        //用map集合存放childLeft--最大宽度和childTop--最大高度的值，后边使用
        Map<String, Integer> map = new HashMap<>();
        if (isOneOfLine) {
            map.put("allChildWidth", childLeft);
        } else {
            map.put("allChildWidth", maxWidth);
        }
        // The height is the top of the last line plus the tallest child on that line plus the
        // bottom padding.
        map.put("allChildHeight", childTop + lineMsxHeight + getPaddingBottom());
        return map;
    }

}
