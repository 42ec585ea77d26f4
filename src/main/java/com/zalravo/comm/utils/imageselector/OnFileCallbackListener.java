/*
 * Receives the selected media file paths, or a notice that the picker was cancelled.
 */
package com.zalravo.comm.utils.imageselector;

import java.util.List;

public interface OnFileCallbackListener {
    void onResult(List<String> result);

    void onCancel();

}
