/*
 * Wraps one optional base name for the cargo type check request.
 */
package com.zalravo.cargo_owner.deliver.cargo_name_management.bean

class ReqCheckCargoTypeV1(var baseName: String? = null)
