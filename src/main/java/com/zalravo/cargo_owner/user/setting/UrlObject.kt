/*
 * Mutable holder for a single nullable file URL, which is null until it is set.
 */
package com.zalravo.cargo_owner.user.setting

class UrlObject {
    var fileUrl: String? = null
}
