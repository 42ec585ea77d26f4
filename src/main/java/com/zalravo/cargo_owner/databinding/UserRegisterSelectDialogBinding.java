/*
 * Binds the four TextViews of the user_register_select_dialog layout, whose root is a
 * LinearLayout, to final fields. inflate inflates the layout and hands the root to bind. bind
 * finds each child in turn and either builds the instance or throws for the first id it cannot
 * find.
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

public final class UserRegisterSelectDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up through R.id.bt_cancle, while tv1 and tv2 come from R.id.tv_1 and R.id.tv_2.
     * Renaming a view therefore means changing both the layout id and the lookup in bind.
     */
    @NonNull
    public final TextView btCancle;

    @NonNull
    public final TextView btOk;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    private UserRegisterSelectDialogBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btCancle, @NonNull TextView btOk, @NonNull TextView tv1,
            @NonNull TextView tv2) {
        this.rootView = rootView;
        this.btCancle = btCancle;
        this.btOk = btOk;
        this.tv1 = tv1;
        this.tv2 = tv2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserRegisterSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to the inflater and adds the root itself only when asked. A true flag combined
     * with a null parent fails at addView.
     */
    @NonNull
    public static UserRegisterSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.user_register_select_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order btCancle, btOk, tv1, tv2. If both btOk and tv2 are absent, only
     * btOk is reported, because the first null breaks out before any later lookup runs.
     */
    @NonNull
    public static UserRegisterSelectDialogBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.bt_cancle;
            TextView btCancle = ViewBindings.findChildViewById(rootView, id);
            if (btCancle == null) {
                break missingId;
            }

            id = R.id.btOk;
            TextView btOk = ViewBindings.findChildViewById(rootView, id);
            if (btOk == null) {
                break missingId;
            }

            id = R.id.tv_1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout.
            return new UserRegisterSelectDialogBinding((LinearLayout) rootView, btCancle, btOk, tv1,
                    tv2);
        }
        // id still holds the id of the failed lookup here, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
