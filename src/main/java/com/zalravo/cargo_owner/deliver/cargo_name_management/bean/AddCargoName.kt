/*
 * Request body that posts one base cargo name to the addCargoBaseName endpoint and expects an
 * AddCargoNameRsp back.
 */
package com.zalravo.cargo_owner.deliver.cargo_name_management.bean

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

data class AddCargoName(val inputBaseName: String) : BaseNewRequest<BaseRsp<AddCargoNameRsp>>("mms-app/goodsController/addCargoBaseName")
