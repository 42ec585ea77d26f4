/*
 * Pairs an optional base name with an optional list of URL strings.
 */
package com.zalravo.cargo_owner.deliver.cargo_name_management.bean

class ReqAddCargoNameV1(var baseName: String? = null,
                        var urls:List<String>? = null)
