package com.zalravo.plugin.wisdom.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalravo.plugin.wisdom.R;
import com.zalravo.plugin.wisdom.req.cash.RspCardList;
import com.zalravo.plugin.wisdom.widget.adapter.WisdomCashBankAdapter;

import java.util.List;

/**
 * Lets the user pick the bank card a withdrawal goes to; a tap on a card hands it to the listener
 * and closes.
 */
public class SelectBankDialog extends PopupWindow {

    public interface OnClickSubmitListener {
        void onClickSubmitListener(RspCardList data);
    }

    public SelectBankDialog(Context context, List<RspCardList> cardList, OnClickSubmitListener listener) {
        super(LayoutInflater.from(context).inflate(R.layout.wisdom_select_bank_dialog, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        View view = getContentView();
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        WisdomCashBankAdapter adapter = new WisdomCashBankAdapter();
        adapter.setNewData(cardList);
        adapter.setOnItemClickListener((a, v, position) -> {
            dismiss();
            listener.onClickSubmitListener(adapter.getData().get(position));
        });
        recyclerView.setAdapter(adapter);
    }

    public void show(View parent) {
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }
}
