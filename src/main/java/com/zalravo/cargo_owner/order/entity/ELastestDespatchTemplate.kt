package com.zalravo.cargo_owner.order.entity

/** A shipment picture of the last dispatch template. */
class ELastestDespatchTemplate(var pictureUrl: String? = "")
