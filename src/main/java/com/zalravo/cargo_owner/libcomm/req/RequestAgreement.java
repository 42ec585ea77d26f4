/*
 * Builds the agreement-list request from the kinds asked for and turns its reply into a plain
 * list. The constructor collects each kind's value. parseResult reads the paged envelope, throws
 * on an unsuccessful reply and returns the page's rows.
 */
package com.zalravo.cargo_owner.libcomm.req;

import com.google.gson.reflect.TypeToken;
import com.zalravo.comm.data.EAgreement;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;

import java.io.Reader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * The agreements of the given kinds (all kinds when none is given), each with its title, link and
 * whether its tick shows: the reply's rows, handed on as the list itself.
 */
public class RequestAgreement extends BaseNewRequest<List<EAgreement>> {

    /**
     * Filled once in the constructor; it stays empty when no kind is given.
     */
    private List<String> contentTypes = new ArrayList<>();

    public RequestAgreement(EAgreement.Query... querys) {
        super("mms-app/mms/agreement/queryAgreementList");
        for (EAgreement.Query query : querys) {
            contentTypes.add(query.value);
        }
    }

    @Override
    public <R> R parseResult(Reader reader, Type type) {
        // The reply comes wrapped in BaseRsp around a PageList, so it is parsed with that full
        // type rather than the type passed in.
        Type envelope = new TypeToken<BaseRsp<PageList<EAgreement>>>() {
        }.getType();
        BaseRsp<PageList<EAgreement>> rsp = super.parseResult(reader, envelope);
        if (rsp == null || !rsp.success()) {
            // The exception carries the server's message, or an empty message when nothing was
            // parsed.
            throw new IllegalStateException(rsp == null ? "" : rsp.getMsg());
        }
        List<EAgreement> list = rsp.getData() == null ? null : rsp.getData().getRootArray();
        // A missing page or missing rows both give an empty list, so callers never get null; the
        // unchecked cast expects R to be the list type.
        return (R) (list == null ? new ArrayList<EAgreement>() : list);
    }
}
