/*
 * Callback reporting which list position the user clicked.
 */
package com.caltavex.pjsip.inter;

public interface OnItemSelectListener {
    void onItemClick(int position);
}
