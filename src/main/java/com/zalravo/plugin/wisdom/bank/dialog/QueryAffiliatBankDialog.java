/*
 * Dialog that lets the user search banks by name and pick one, returning the bank's name and
 * number through Callback. Typing is debounced by 300 ms on a main-thread handler before the list
 * refreshes, and the keyboard search action refreshes at once. Each load reads the search box.
 * Empty text fetches the bank channel list and converts it to the by-name item type; otherwise it
 * queries banks by name, so the one adapter always holds RspQueryBankListByName items. Requests go
 * through the BaseViewModel passed in, and dismissing the dialog cancels a pending search.
 */
package com.zalravo.plugin.wisdom.bank.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResult;
import com.calvidor.lib.utils.UtilSoftKeyboard;
import com.zalravo.comm.http.HttpBaseConfig;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.comm.utils.imgloader.ImgUtil;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;
import com.zalravo.plugin.wisdom.R;
import com.zalravo.plugin.wisdom.bank.req.ReqQueryBankListByName;
import com.zalravo.plugin.wisdom.bank.req.RspQueryBankListByName;
import com.zalravo.plugin.wisdom.req.bank.ReqQueryPublicBankChanleList;
import com.zalravo.plugin.wisdom.rsp.bank.RspAddPublicBankChanleList;

import java.util.ArrayList;
import java.util.List;

public class QueryAffiliatBankDialog extends Dialog {
    private static final long SEARCH_DELAY_MS = 300L;

    SwipeRefreshMoreLayout recyclerView;

    EditText et_search;
    ImageView iv_clear;

    SelectBankInfoAdapter mAdapter;

    /**
     * Receives picks; when null, item clicks do nothing.
     */
    Callback callback;
    BaseViewModel viewModel;
    private final Handler searchHandler = new Handler(Looper.getMainLooper());
    /**
     * The pending debounced refresh, or null when none is queued; this handle is the only thing
     * cancelScheduleSearch can remove.
     */
    private Runnable searchRunnable;

    public QueryAffiliatBankDialog(@NonNull Context context, BaseViewModel baseViewModel, Callback callback) {
        super(context, R.style.palte_style_dialog);
        this.callback = callback;
        this.viewModel = baseViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_bank_info_dialog);

        recyclerView = findViewById(R.id.recyclerView);
        et_search = findViewById(R.id.et_search);
        iv_clear = findViewById(R.id.iv_clear);
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        iv_clear.setOnClickListener(v -> et_search.setText(""));

        mAdapter = new SelectBankInfoAdapter();
        recyclerView.setAdapter(mAdapter, false);
        recyclerView.setEmptyView(R.layout.select_bank_info_empty_dialog);
        // The dialog does not dismiss itself on selection; the callback receives the dialog, so
        // the caller decides. A null item is skipped.
        recyclerView.addOnItemListener((adapter, view, position) -> {
            RspQueryBankListByName item = mAdapter.getItem(position);
            if (null == item) {
                return;
            }
            if (null != callback) {
                callback.onClickOK(QueryAffiliatBankDialog.this, item.getBankName(), item.getBankno());
            }
        });
        // The page number passed in is not forwarded; each load uses only the current search text.
        recyclerView.setOnLoadListener2(page -> loadBankList());
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each change, including clearing through iv_clear, reschedules the search; typing
                // "ab" quickly leads to one refresh 300 ms after the "b".
                boolean hasText = !TextUtils.isEmpty(s.toString());
                iv_clear.setVisibility(hasText ? View.VISIBLE : View.GONE);
                scheduleSearch();
            }
        });
        et_search.setOnEditorActionListener((view, actionId, event) -> {
            // The pending debounced refresh is cancelled first, so the same text is not loaded
            // twice. Returning true consumes the action.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                cancelScheduleSearch();
                recyclerView.onAutoRefresh();
                UtilSoftKeyboard.hide(view);
                return true;
            }
            return false;
        });
        // Initial refresh; with the box empty, loadBankList takes the loadMainstreamBanks branch.
        recyclerView.onAutoRefresh();
    }

    private void scheduleSearch() {
        // Cancelling first leaves at most one refresh queued, so only the last change within 300
        // ms triggers a load.
        cancelScheduleSearch();
        searchRunnable = () -> {
            if (null != recyclerView) {
                recyclerView.onAutoRefresh();
            }
        };
        searchHandler.postDelayed(searchRunnable, SEARCH_DELAY_MS);
    }

    private void cancelScheduleSearch() {
        // Does nothing when no refresh is queued, so dismiss and the search action can call it at
        // any time.
        if (null == searchRunnable) {
            return;
        }
        searchHandler.removeCallbacks(searchRunnable);
        searchRunnable = null;
    }

    private void loadBankList() {
        // trim() makes a box holding only spaces count as empty, which shows the channel list.
        String bankName = et_search.getText().toString().trim();
        if (TextUtils.isEmpty(bankName)) {
            loadMainstreamBanks();
            return;
        }
        loadBanksByName(bankName);
    }

    private void loadMainstreamBanks() {
        ReqQueryPublicBankChanleList req = new ReqQueryPublicBankChanleList();
        req.setShowFlag("1");
        viewModel.execute(req, new IResult<BaseRsp<PageList<RspAddPublicBankChanleList>>>() {
            @Override
            public void onSuccess(BaseRsp<PageList<RspAddPublicBankChanleList>> t) {
                // The non-success branch and onFail both still call onRefreshCompale, with null,
                // so each request ends the refresh it started. onFail also shows the error message
                // as a toast.
                if (t.success()) {
                    recyclerView.onRefreshCompale(convertBankList(t.getData()));
                } else {
                    recyclerView.onRefreshCompale(null);
                }
            }

            @Override
            public void onFail(HandleException e) {
                viewModel.showToast(e.getMessage());
                recyclerView.onRefreshCompale(null);
            }
        });
    }

    private void loadBanksByName(String bankName) {
        viewModel.execute(new ReqQueryBankListByName(bankName), new IResult<BaseRsp<PageList<RspQueryBankListByName>>>() {
            @Override
            public void onSuccess(BaseRsp<PageList<RspQueryBankListByName>> t) {
                if (t.success()) {
                    recyclerView.onRefreshCompale(t.getData());
                } else {
                    recyclerView.onRefreshCompale(null);
                }
            }

            @Override
            public void onFail(HandleException e) {
                viewModel.showToast(e.getMessage());
                recyclerView.onRefreshCompale(null);
            }
        });
    }

    /**
     * Maps channel items to by-name items (bank number, name, logo) so both sources fit one
     * adapter. Paging is copied with fallbacks: a total page count of 0 becomes 1, and a total
     * size of 0 becomes the item count, e.g. 0 with 5 items gives 5. A null source or null array
     * yields an empty list with PageList's default paging values.
     */
    private PageList<RspQueryBankListByName> convertBankList(PageList<RspAddPublicBankChanleList> source) {
        PageList<RspQueryBankListByName> target = new PageList<>();
        List<RspQueryBankListByName> items = new ArrayList<>();
        if (source != null && source.getRootArray() != null) {
            for (RspAddPublicBankChanleList item : source.getRootArray()) {
                items.add(new RspQueryBankListByName(item.getBankno(), item.getBankName(), item.getLogoPic()));
            }
            target.setNowPage(source.getNowPage());
            target.setTotalPage(source.getTotalPage() > 0 ? source.getTotalPage() : 1);
            target.setTotalSize(source.getTotalSize() > 0 ? source.getTotalSize() : items.size());
            target.setPageSize(source.getPageSize());
        }
        target.setRootArray(items);
        return target;
    }

    @Override
    public void dismiss() {
        // Removes a queued refresh so it cannot run after the dialog is dismissed.
        cancelScheduleSearch();
        super.dismiss();
    }

    class SelectBankInfoAdapter extends BaseQuickAdapter<RspQueryBankListByName, BaseViewHolder> {

        public SelectBankInfoAdapter() {
            super(R.layout.select_bank_item_dialogs);
        }

        @Override
        protected void convert(BaseViewHolder helper, RspQueryBankListByName item) {
            helper.setText(R.id.tv_item, item.getBankName());
            ImageView logoView = helper.getView(R.id.iv_logo);
            // With no logo path, the drawable is cleared so a reused row does not keep the
            // previous bank's logo. Otherwise the path is expanded to a full URL by
            // HttpBaseConfig.getUrlImage.
            if (!TextUtils.isEmpty(item.getLogoPic())) {
                ImgUtil.loadViewUrl(logoView, HttpBaseConfig.getUrlImage(item.getLogoPic()));
            } else {
                logoView.setImageDrawable(null);
            }
        }
    }

    /**
     * Implemented by the caller; it receives the dialog itself plus the chosen bank's name and
     * number.
     */
    public interface Callback {
        void onClickOK(Dialog dialog, String bankName, String bankNo);
    }

}
