/*
 * Carries one mutable reStar flag, which is false unless set at construction.
 */
package com.zalravo.cargo_owner.user.login.entity

class RxReStarHome(var reStar: Boolean = false)
