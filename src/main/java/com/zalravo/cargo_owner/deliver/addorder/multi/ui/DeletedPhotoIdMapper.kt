/*
 * Returns the image's imageId unchanged, so two images with equal imageId map to the same key.
 */
package com.zalravo.cargo_owner.deliver.addorder.multi.ui

import com.zalravo.comm.data.entity.EImage

/**
 * Key used to find the photo being removed.
 */
internal object DeletedPhotoIdMapper :
    (EImage) -> String {


    override fun invoke(it: EImage) = it.imageId
}
