/*
 * Holds one uploaded picture's URL, photo id and picture type.
 */
package com.zalravo.cargo_owner.order.confirm.bean

class UploadPic(
        var pictureUrl: String = "",
        var photoId: String = "",
        var pictureType: String = ""
)
