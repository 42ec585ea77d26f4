/*
 * Builds a full-size placeholder view for an empty list from the base_recycler_empty layout and
 * fills in its icon and message. The three factory methods differ only in where the message comes
 * from: a string resource, a literal string, or a built-in default icon and text. Each call
 * inflates a new view that is not yet attached to any parent.
 */
package com.zalravo.comm.widget.pulltorefresh;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalravo.ui.R;

public class CommEmptyView {
    /**
     * The layout is inflated with a null parent, so the layout's own root layout parameters are
     * dropped. The explicit MATCH_PARENT parameters set next make the view fill whatever container
     * it is placed in. resid_msg must be a string resource id, because setText(int) looks it up as
     * one.
     */
    public static View creator(Context context, int resid_icon, int resid_msg) {
        View view = LayoutInflater.from(context).inflate(R.layout.base_recycler_empty, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        TextView textView = (TextView) view.findViewById(R.id.tv_message);
        ImageView imageView = (ImageView)view.findViewById(R.id.img_icon);
        imageView.setImageResource(resid_icon);
        textView.setText(resid_msg);
        return view;
    }

    public static View creator(Context context, int resid_icon, String msg) {
        View view = LayoutInflater.from(context).inflate(R.layout.base_recycler_empty, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        TextView textView = (TextView) view.findViewById(R.id.tv_message);
        ImageView imageView = (ImageView)view.findViewById(R.id.img_icon);
        imageView.setImageResource(resid_icon);
        textView.setText(msg);
        return view;
    }

    /**
     * Uses a fixed default icon and a fixed message text, for callers that have no specific
     * message to show.
     */
    public static View creatorDef(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.base_recycler_empty, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        TextView textView = (TextView) view.findViewById(R.id.tv_message);
        ImageView imageView = (ImageView)view.findViewById(R.id.img_icon);
        imageView.setImageResource(R.drawable.base_list_empty_ic_def);
        textView.setText("没有找到相关信息");
        return view;
    }
}
