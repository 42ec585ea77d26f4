/*
 * Declares a settings view model whose only request method has an empty body.
 */
package com.zalravo.cargo_owner.user.setting.model

import com.calvidor.lib.mvvm.service.BaseViewModel

class UserSwitchModel : BaseViewModel() {


    fun queryUserInfosByUserIds(req: ReqQueryUserInfosByUserIds) {

    }
}
