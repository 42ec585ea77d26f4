/*
 * An empty class with no members: instances carry no data beyond their type.
 */
package com.zalravo.cargo_owner.order.change.deliverinfo.event

class RxEventDoSave
