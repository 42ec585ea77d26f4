package com.zalravo.cargo_owner.deliver.cargo_name_management.bean

/**
 * One cargo name to delete, as the batch delete request lists it: {"id": "..."}.
 */
data class CargoNameID(val id: String?)
