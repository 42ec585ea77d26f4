/*
 * Stateless function object mapping each uploaded EImage to its imageId string.
 */
package com.zalravo.cargo_owner.deliver.addorder.multi.ui

import com.zalravo.comm.data.entity.EImage

/**
 * Gives the id of an uploaded image.
 */
internal object UploadedImageIdMapper :
    (EImage) -> String {


    override fun invoke(it: EImage) = it.imageId
}
