/*
 * Holds a list of items and has subclasses build one view per position; a null list counts as
 * empty, so AutoFlowLayout adds no children.
 */
package com.example.library;

import android.view.View;

import java.util.List;

/**
 * AutoFlowLayout 的数据适配器：每条数据生成一个子 View
 */
public abstract class FlowAdapter<T> {

    private final List<T> mList;

    public FlowAdapter(List<T> list) {
        mList = list;
    }

    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    public T getItem(int position) {
        return mList.get(position);
    }

    public abstract View getView(int position);
}
