/*
 * Binds evaluate_search_activity, a LinearLayout root holding a SearchLayout and a
 * SwipeRefreshMoreLayout, to public final fields. inflate builds the tree and passes its root to
 * bind, which looks up both children in order and throws naming the first one missing. The two ids
 * come from different R classes: the search layout's from the app's own, the refresh layout's from
 * com.zalravo.rn. A change to either layout id must match its source.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;
import com.zalravo.cargo_owner.user.evaluate.wight.SearchLayout;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

public final class EvaluateSearchActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SearchLayout searchLayout;

    @NonNull
    public final SwipeRefreshMoreLayout swipeRefreshMoreLayout;

    private EvaluateSearchActivityBinding(@NonNull LinearLayout rootView, @NonNull SearchLayout searchLayout,
            @NonNull SwipeRefreshMoreLayout swipeRefreshMoreLayout) {
        this.rootView = rootView;
        this.searchLayout = searchLayout;
        this.swipeRefreshMoreLayout = swipeRefreshMoreLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EvaluateSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the returned root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EvaluateSearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToParent false so inflate returns this layout's root, not parent.
        // parent is still used for layout params and must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.evaluate_search_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EvaluateSearchActivityBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so a missing one can be named in the error.
        int id;
        // A null from either lookup breaks out of the block with id left on the failing view. For
        // example, a found search_layout but no refresh layout reports the com.zalravo.rn
        // swipe_refresh_more_layout id.
        missingId: {
            id = R.id.search_layout;
            SearchLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchLayout == null) {
                break missingId;
            }

            // This id is taken from the com.zalravo.rn R class instead of the app's own, so the
            // layout must use that same id for the lookup to find the view.
            id = com.zalravo.rn.R.id.swipe_refresh_more_layout;
            SwipeRefreshMoreLayout swipeRefreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshMoreLayout == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new EvaluateSearchActivityBinding((LinearLayout) rootView, searchLayout, swipeRefreshMoreLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
