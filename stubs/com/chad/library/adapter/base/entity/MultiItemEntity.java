// Stand-in for BaseRecyclerViewAdapterHelper 2.x's entity.MultiItemEntity (com.chad.library), which no
// registry here serves: an item that names its row type for BaseMultiItemQuickAdapter.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
