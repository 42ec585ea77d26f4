/*
 * Upload state for one picture and its optional companion. A new instance starts as RESULT_DONE
 * unless a result is given.
 */
package com.zalravo.comm.data.entity

/**
 * A picture on its way through upload: tag is the local path, imagUrl the uploaded address
 * (image2Tag / image2Url a second picture that goes with it), result the upload state.
 */
class EProcessFile(
    var tag: String? = null,
    var imagUrl: String? = null,
    var image2Tag: String? = null,
    var image2Url: String? = null,
    var result: Int = RESULT_DONE,
) {
    /**
     * The three values that result takes.
     */
    companion object {
        const val RESULT_UPLOADING = 0
        const val RESULT_DONE = 1
        const val RESULT_FAIL = 2
    }
}
