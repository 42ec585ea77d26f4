/*
 * Leaves deletions to the screen: when the delete listener implements the position-based
 * interface, tapping the delete mark only reports the position and the grid changes nothing. Any
 * other listener, or none, keeps ImageSelectViewV1's removal.
 */
package com.zalravo.cargo_owner.libcomm.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * ImageSelectViewV1 whose delete mark leaves the deleting to the screen: the listener gets the
 * position, removes the picture from imgList itself (after asking, say) and calls showAdapterData.
 */
public class ImageSelectViewV2 extends ImageSelectViewV1 {

    /**
     * Extends the V1 listener, so it is set through setDeleteListener and must implement both
     * onDeletePhoto methods.
     */
    public interface OnDeleteListener extends ImageSelectViewV1.OnDeleteListener {
        void onDeletePhoto(int position);
    }

    public ImageSelectViewV2(Context context) {
        super(context);
    }

    public ImageSelectViewV2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** shows imgList again after the screen changed it */
    public void showAdapterData() {
        setImgList(getImgList());
    }

    @Override
    protected void onClickDelete(int position) {
        // The instanceof test runs on every tap, so replacing the listener switches the mode at
        // once.
        if (getDeleteListener() instanceof OnDeleteListener) {
            ((OnDeleteListener) getDeleteListener()).onDeletePhoto(position);
        } else {
            super.onClickDelete(position);
        }
    }
}
