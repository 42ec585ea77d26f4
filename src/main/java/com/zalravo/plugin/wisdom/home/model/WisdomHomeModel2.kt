/*
 * View model for the department account-book home screen. Every request runs through execute, and
 * results are published with setValue under string keys that the screen observes. Each public
 * query sends one request and shows the message in a dialog toast on failure. initData chains
 * three requests in a fixed order: the subsidiary list, then card info, then the book list. Each
 * step starts only after the previous one succeeds, and these chained steps do not call
 * showDialogToast on failure.
 */
package com.zalravo.plugin.wisdom.home.model

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.plugin.wisdom.home.req.ReqGetDeptAccountBookCardInfo
import com.zalravo.plugin.wisdom.home.req.ReqGetExistSubsidiaryList
import com.zalravo.plugin.wisdom.home.req.ReqQueryBookNameDictLists
import com.zalravo.plugin.wisdom.home.req.ReqQueryDeptBooks

class WisdomHomeModel2 : BaseViewModel() {
    /**
     * queryDeptBooksSuccess is also the key used by initDeptBooks, so observers cannot tell a
     * manual query apart from the initial load.
     */
    fun queryDeptBooks(req: ReqQueryDeptBooks) {
        execute(req) {
            if (it.success()) {
                setValue("queryDeptBooksSuccess", it.data)
            } else {
                showDialogToast(it.msg)
            }
        }
    }

    fun queryBookNameDictLists(req: ReqQueryBookNameDictLists) {
        execute(req) {
            if (it.success()) {
                setValue("queryBookNameDictListsSuccess", it.data)
            } else {
                showDialogToast(it.msg)
            }
        }
    }

    fun getDeptAccountBookCardInfo(req: ReqGetDeptAccountBookCardInfo) {
        execute(req) {
            if (it.success()) {
                setValue("getDeptAccountBookCardInfoSuccess", it.data)
            } else {
                showDialogToast(it.msg)
            }
        }
    }

    fun initData() {
        execute(ReqGetExistSubsidiaryList("1")) {
            if (it.success()) {
                val rootArray = it.data?.rootArray ?: arrayListOf()
                // A missing or empty list ends the chain: nothing is published and no further
                // request is sent.
                if (rootArray.isNotEmpty()) {
                    val defaultSubsidiaryId = it.data?.defaultSubsidiaryId ?: ""
                    // The default id is kept only if it is non-empty and matches an entry in
                    // rootArray. Otherwise the first entry's id is used, or "" if that id is null.
                    // For example, with entries A and B, a default of B picks B, while a default
                    // of C picks A.
                    val subsidiaryId = if (defaultSubsidiaryId.isNotEmpty() && rootArray.find { it.subsidiaryId == defaultSubsidiaryId } != null) {
                        defaultSubsidiaryId
                    } else {
                        rootArray.first().subsidiaryId ?: ""
                    }
                    // The list is published before card info is requested, so observers receive it
                    // ahead of the card and book results.
                    setValue("getExistSubsidiaryListSuccess", it.data)
                    initDeptAccountBookCardInfo(subsidiaryId)
                }
            }
        }
    }

    /**
     * The book list is requested only after card info succeeds, and it uses the same subsidiary
     * id.
     */
    private fun initDeptAccountBookCardInfo(defaultSubsidiaryId: String) {
        execute(ReqGetDeptAccountBookCardInfo(defaultSubsidiaryId)) {
            if (it.success()) {
                setValue("getDeptAccountBookCardInfoSuccess", it.data)
                initDeptBooks(defaultSubsidiaryId)
            }
        }
    }

    private fun initDeptBooks(defaultSubsidiaryId: String) {
        execute(ReqQueryDeptBooks(defaultSubsidiaryId)) {
            if (it.success()) {
                setValue("queryDeptBooksSuccess", it.data)
            }
        }
    }
}
