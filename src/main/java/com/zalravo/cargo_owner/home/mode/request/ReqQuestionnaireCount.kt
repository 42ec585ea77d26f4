/*
 * Parameterless request for the queryQuestionnaireCount path, expecting a BaseRsp wrapping the
 * home-module QuestionnaireCount model.
 */
package com.zalravo.cargo_owner.home.mode.request

import com.zalravo.cargo_owner.home.mode.QuestionnaireCount
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqQuestionnaireCount: BaseNewRequest<BaseRsp<QuestionnaireCount>>("mms-app/questionnaire/queryQuestionnaireCount")
