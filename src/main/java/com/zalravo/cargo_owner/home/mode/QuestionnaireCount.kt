/*
 * Response body holding an unhandled questionnaire count as text, empty by default.
 */
package com.zalravo.cargo_owner.home.mode

import com.zalravo.comm.http.entity.ResultData

data class QuestionnaireCount(
    var unDealCount: String = ""
) : ResultData()
