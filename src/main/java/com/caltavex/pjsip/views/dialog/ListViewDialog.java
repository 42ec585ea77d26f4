/*
 * Builds a non-cancelable dialog that lists strings under a title, reports the index of the tapped
 * row and offers a cancel button. Builder collects the title, data and two optional listeners.
 * onCreate() inflates the layout, fills the ListView through an adapter, sets the window width and
 * returns the dialog without showing it. A row tap calls the item listener with its position and
 * then dismisses; cancel calls the finish listener and then dismisses.
 */
package com.caltavex.pjsip.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.caltavex.pjsip.R;
import com.caltavex.pjsip.adapter.CommonAdapter;
import com.caltavex.pjsip.adapter.CommonViewHolder;
import com.caltavex.pjsip.inter.OnFinishListener;
import com.caltavex.pjsip.inter.OnItemSelectListener;
import com.caltavex.pjsip.utils.PJSipCommonUtils;

import java.util.List;

public class ListViewDialog extends Dialog {
    public ListViewDialog(Context context) {
        super(context);
    }

    public ListViewDialog(Context context, int themeResId) {
        super(context, themeResId);
    }


    public static class Builder {
        private Context context;
        private String title;
        private List<String> datas;
        private OnItemSelectListener listener;
        private OnFinishListener finishListener;


        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setDatas(List<String> datas) {
            this.datas = datas;
            return this;
        }



        public Builder setOnItemClickListener(OnItemSelectListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setOnFinishListener(OnFinishListener listener) {
            this.finishListener = listener;
            return this;
        }

        /**
         * Converts dp to pixels by multiplying by screen density and adding 0.5 before the int
         * cast, so the result rounds to nearest: 15dp at density 1.5 gives 22.5 + 0.5 = 23.
         */
        private int dip2px(float dpValue) {
            final float scale = context.getResources().getDisplayMetrics().density;
            return (int) (dpValue * scale + 0.5f);
        }

        /**
         * Each call builds fresh views and a fresh dialog. The click handlers read listener and
         * finishListener from this builder when clicked, so setters called after onCreate still
         * change what the returned dialog reports.
         */
        public ListViewDialog onCreate() {
            View layout = View.inflate(context, R.layout.dialog_listview, null);
            TextView tv_title_ListViewDialog = layout.findViewById(R.id.tv_title_ListViewDialog);
            ListView mListView_ListViewDialogs = layout.findViewById(R.id.mListView_ListViewDialogs);
            TextView tv_cancel_ListViewDialog = layout.findViewById(R.id.tv_cancel_ListViewDialog);

            tv_title_ListViewDialog.setText(title);
            // Each row uses layout item_tv_40 and shows one string from datas, in list order, so
            // the position passed to the listener is the index into datas.
            MyListViewAdapter adapter = new MyListViewAdapter(context, datas, R.layout.item_tv_40);
            mListView_ListViewDialogs.setAdapter(adapter);


            final ListViewDialog dialog = new ListViewDialog(context);
            dialog.setContentView(layout);
            // With cancelable off, Back and outside taps do nothing; the only ways out are a row
            // tap or the cancel button.
            dialog.setCancelable(false);
            Window dialogWindow = dialog.getWindow();
            // getWindow can return null; the dialog then keeps its default width.
            if (dialogWindow!=null){
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                // The width is about five sevenths of the screen. The division happens first, so
                // on a 1080px screen 1080 / 7 = 154 and 154 * 5 = 770, slightly under the exact
                // 771.4.
                lp.width = (context.getResources().getDisplayMetrics().widthPixels / 7 * 5); // 宽度
                dialogWindow.setAttributes(lp);
            }

            mListView_ListViewDialogs.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (listener != null) {
                        listener.onItemClick(position);
                    }
                    // The dialog is dismissed after every row tap, whether or not a listener is
                    // set.
                    dialog.dismiss();
                }
            });

            tv_cancel_ListViewDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (finishListener!=null){
                        finishListener.onFinish();
                    }
                    // Cancel dismisses even without a finish listener, so the dialog can always be
                    // closed.
                    dialog.dismiss();
                }
            });
            return dialog;
        }

        private class MyListViewAdapter extends CommonAdapter<String> {
            public MyListViewAdapter(Context context, List<String> list, int layoutId) {
                super(context, list, layoutId);
            }

            @Override
            public void setView(CommonViewHolder holder, int position, String data) {
                TextView tv_title_item_tv_40 = holder.getView(R.id.tv_title_item_tv_40);
                tv_title_item_tv_40.setText(data);
                // The text color is looked up from resources for every row as it is bound.
                tv_title_item_tv_40.setTextColor(PJSipCommonUtils.getColor(context, R.color.caltavex_deepblue));
            }
        }
    }

}
