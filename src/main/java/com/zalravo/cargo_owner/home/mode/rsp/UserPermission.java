/*
 * Reply body carrying a list of menu permission entries of type MenuPermissionList.
 */
package com.zalravo.cargo_owner.home.mode.rsp;

import com.zalravo.comm.http.entity.ResultData;

import java.util.List;

public class UserPermission extends ResultData {
    /**
     * Starts null until the setter assigns a list.
     */
    private List<MenuPermissionList>  menuPermissionList;

    public List<MenuPermissionList> getMenuPermissionList() {
        return menuPermissionList;
    }

    public void setMenuPermissionList(List<MenuPermissionList> menuPermissionList) {
        this.menuPermissionList = menuPermissionList;
    }


}
