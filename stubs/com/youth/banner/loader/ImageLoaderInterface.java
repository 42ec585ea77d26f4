// Stand-in for the banner library's 1.4 API (com.youth.banner), which no registry here serves:
// makes the view of one banner page and draws an image into it.
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

public interface ImageLoaderInterface<T extends View> {
    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}
