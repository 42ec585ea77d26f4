/*
 * Concrete LoginModel subclass with no members of its own; all its behavior is inherited.
 */
package com.zalravo.cargo_owner.user.login.mode;

public class LoginAccountModel extends LoginModel {
}
