/*
 * One treaty entry of the list response, with its url and content items.
 */
package com.zalravo.cargo_owner.user.setting.model

data class PlateFormTreatyData(
  var nodename: Int? = null,
  var userType: Int? = null,//": 0,
  var url: String? = null,
  var contentIds: MutableList<ContentIdItem>? = null,
)
