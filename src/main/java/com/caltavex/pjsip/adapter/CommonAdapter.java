/*
 * Binds a list of items to the rows of a list widget. getView gets a recycled or newly inflated
 * CommonViewHolder for the one shared item layout, then hands the holder, the position and the
 * item to the subclass's setView to fill in. A null list counts as empty.
 */
package com.caltavex.pjsip.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class CommonAdapter<T> extends BaseAdapter {

    private List<T> mDates;
    private Context context;
    private int itemLayoutId;

    public CommonAdapter(Context context,List<T> mDates,int itemLayoutId) {
        this.context = context;
        this.mDates = mDates;
        this.itemLayoutId = itemLayoutId;
    }

    @Override
    public int getCount() {
        if (mDates == null){
            return 0;
        }
        return mDates.size();
    }

    @Override
    public T getItem(int i) {
        return mDates.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row id is just the position, so an id follows the slot, not the item.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CommonViewHolder commonViewHolder = CommonViewHolder.getViewHolder(context,convertView,parent,itemLayoutId);
        // setView runs for recycled rows too, so it must overwrite every field a previous item may
        // have set.
        setView(commonViewHolder,position,getItem(position));
        return  commonViewHolder.getConvertView();
    }

    /**
     * 抽象数据绑定
     * @param viewHolder
     * @param position
     * @param item
     */
    public abstract void setView(CommonViewHolder viewHolder, int position, T item);
}
