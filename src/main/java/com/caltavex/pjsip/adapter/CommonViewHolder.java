/*
 * Caches a list row and its child views so each row is inflated once and each child is looked up
 * once. getViewHolder either inflates a new row, whose tag points back to its holder, or reads the
 * holder from a recycled row's tag. getView then keeps findViewById results keyed by id.
 */
package com.caltavex.pjsip.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class CommonViewHolder {
    //存储视图
    SparseArray<View> mViews;
    private View mConvertView;

    private CommonViewHolder(Context context, ViewGroup parent, int layoutId){
        mViews = new SparseArray<>();
        mConvertView = LayoutInflater.from(context).inflate(layoutId,parent,false);
        // getViewHolder depends on this tag to recover the holder from a recycled convertView.
        mConvertView.setTag(this);
    }

    /**
     * 获取CommonViewHolder实例
     * @param context
     * @param convertView
     * @param parent
     * @param layoutId
     * @return
     */
    public static CommonViewHolder getViewHolder(Context context, View convertView, ViewGroup parent, int layoutId){
        if (convertView == null){
            return new CommonViewHolder(context,parent,layoutId);
        }
        return (CommonViewHolder) convertView.getTag();
    }

    /**
     * 通过视图能找到控件id的sparse,通过Id找到控件，以ViewId，控件的形式存储在sparse中，再次查找id时直接返回控件
     * @param viewId
     * @param <T>
     * @return
     */
    public <T extends View> T getView(int viewId){
        View view  = mViews.get(viewId);
        if (view == null){
            view = mConvertView.findViewById(viewId);
            // Only views that are found get cached, so a missing id is searched again on every
            // call and null is returned.
            if (view != null){
                mViews.put(viewId,view);
            }
        }
        // The cast is unchecked, so a caller expecting the wrong view type gets a
        // ClassCastException at its own assignment.
        return (T) view;
    }


    public View getConvertView(){
        return mConvertView;
    }
}
