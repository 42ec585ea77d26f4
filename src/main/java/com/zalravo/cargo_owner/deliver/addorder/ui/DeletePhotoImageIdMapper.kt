/*
 * Function object that returns an EImage's imageId, usable wherever an (EImage) -> String is
 * expected.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

import com.zalravo.comm.data.entity.EImage

internal object DeletePhotoImageIdMapper : (EImage) -> String {

    override fun invoke(it: EImage): String {
        return it.imageId
    }
}
