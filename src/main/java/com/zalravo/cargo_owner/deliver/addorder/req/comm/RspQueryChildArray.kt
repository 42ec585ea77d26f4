/*
 * Holds one child entry's name, mobile and id, each nullable and null by default.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

class RspQueryChildArray(var childName: String? =null, var childMobile: String? =null, var childId: String? =null)
