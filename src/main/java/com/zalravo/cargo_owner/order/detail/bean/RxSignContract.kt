/*
 * Declares an empty class with no fields, constructor parameters or methods.
 */
package com.zalravo.cargo_owner.order.detail.bean

class RxSignContract
