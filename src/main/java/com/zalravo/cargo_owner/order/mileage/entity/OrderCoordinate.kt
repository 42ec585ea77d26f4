package com.zalravo.cargo_owner.order.mileage.entity

/** An order's despatch and deliver places with their coordinates (the fields of RGoodMaps). */
class OrderCoordinate : RGoodMaps()
