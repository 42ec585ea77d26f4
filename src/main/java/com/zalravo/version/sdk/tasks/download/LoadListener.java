/*
 * Download callbacks for progress and the final result; both default to no-ops.
 */
package com.zalravo.version.sdk.tasks.download;

import java.io.File;

public interface LoadListener {
    default void onProgress(long i, float loaded, float total){}
    default void onComplete(boolean b, String errorMsg, File outputFile){}
}
