package com.zalravo.comm.utils

/**
 * One piece of text to highlight and its colour as hex without '#', e.g. "FF5F1E"; an empty colour
 * means the default one.
 */
data class HighlightTextInfo(
    var text: String? = null,
    var textColor: String? = null,
)
