/*
 * Binds the four text views of the weixin_login_dialog layout, whose root is a LinearLayout, to
 * final fields. Both inflate overloads end in bind, which looks up tvContent, tvLeftClick,
 * tv_weixin_cn and tv_weixin_en in that order. If one is not found, bind throws a
 * NullPointerException naming the first missing view and builds no binding.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;

public final class WeixinLoginDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvLeftClick;

    @NonNull
    public final TextView tvWeixinCn;

    @NonNull
    public final TextView tvWeixinEn;

    /**
     * Private, so only bind constructs an instance, and only after all four views were found; no
     * field can therefore be null.
     */
    private WeixinLoginDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
                                     @NonNull TextView tvLeftClick, @NonNull TextView tvWeixinCn, @NonNull TextView tvWeixinEn) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvLeftClick = tvLeftClick;
        this.tvWeixinCn = tvWeixinCn;
        this.tvWeixinEn = tvWeixinEn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WeixinLoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null; the root is added to it before bind
     * runs, so a failed lookup leaves the root attached.
     */
    @NonNull
    public static WeixinLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.weixin_login_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WeixinLoginDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // tvContent's id comes from com.zalravo.rn.R, while the other three come from this
            // module's R; each must resolve to a view inside this layout.
            id = com.zalravo.rn.R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvLeftClick;
            TextView tvLeftClick = ViewBindings.findChildViewById(rootView, id);
            if (tvLeftClick == null) {
                break missingId;
            }

            id = R.id.tv_weixin_cn;
            TextView tvWeixinCn = ViewBindings.findChildViewById(rootView, id);
            if (tvWeixinCn == null) {
                break missingId;
            }

            id = R.id.tv_weixin_en;
            TextView tvWeixinEn = ViewBindings.findChildViewById(rootView, id);
            if (tvWeixinEn == null) {
                break missingId;
            }

            return new WeixinLoginDialogBinding((LinearLayout) rootView, tvContent, tvLeftClick,
                    tvWeixinCn, tvWeixinEn);
        }
        // id still holds the id of the lookup that failed; for example, a missing tv_weixin_en
        // yields a message ending in that resource's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
