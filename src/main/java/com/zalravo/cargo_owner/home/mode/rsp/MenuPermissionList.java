/*
 * Holds one menu name, exposed read-only through getName.
 */
package com.zalravo.cargo_owner.home.mode.rsp;

/**
 * A menu the account may use, by its name (e.g. 用户管理).
 */
public class MenuPermissionList {
    private String name;

    public String getName() {
        return name;
    }
}
