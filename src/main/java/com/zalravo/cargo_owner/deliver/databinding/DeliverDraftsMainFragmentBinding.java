/*
 * Binds the drafts main-fragment layout: a LinearLayout root holding a CommonTabLayoutV2, a
 * FrameLayout and two LinearLayouts. Both inflate overloads lead into bind, which checks the four
 * ids in order and builds the instance only if all are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;
import com.zalravo.cargo_owner.deliver.drafts.CommonTabLayoutV2;

/**
 * A view binding for the {@code R.layout.deliver_drafts_main_fragment} layout resource file,
 * providing direct access to views marked with an {@code android:id} attribute in the layout.
 *
 * <p>Typical usage looks like:
 *
 * <pre>{@code
 * LayoutInflater inflater = LayoutInflater.from(context);
 * DeliverDraftsMainFragmentBinding binding = DeliverDraftsMainFragmentBinding.inflate(inflater);
 * // Use binding.getRoot() as the host for your UI.
 * }</pre>
 */
public final class DeliverDraftsMainFragmentBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; set only from the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CommonTabLayoutV2, so the view at common_tab_layout must be that class, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final CommonTabLayoutV2 commonTabLayout;

  @NonNull
  public final FrameLayout draftsMainFrameLayoutV3;

  @NonNull
  public final LinearLayout viewBtnAiDeliver;

  @NonNull
  public final LinearLayout viewBtnDeliver;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private DeliverDraftsMainFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTabLayoutV2 commonTabLayout, @NonNull FrameLayout draftsMainFrameLayoutV3,
      @NonNull LinearLayout viewBtnAiDeliver, @NonNull LinearLayout viewBtnDeliver) {
    this.rootView = rootView;
    this.commonTabLayout = commonTabLayout;
    this.draftsMainFrameLayoutV3 = draftsMainFrameLayoutV3;
    this.viewBtnAiDeliver = viewBtnAiDeliver;
    this.viewBtnDeliver = viewBtnDeliver;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverDraftsMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither uses a parent nor attaches, so the root's layout_ attributes get no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverDraftsMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only shapes LayoutParams; attaching is a separate step.
    View root = inflater.inflate(R.layout.deliver_drafts_main_fragment, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverDraftsMainFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // id always holds the lookup in progress. If common_tab_layout resolves but
    // drafts_main_frame_layout_v3 does not, the error names drafts_main_frame_layout_v3.
    missingId: {
      id = R.id.common_tab_layout;
      CommonTabLayoutV2 commonTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonTabLayout == null) {
        break missingId;
      }

      id = R.id.drafts_main_frame_layout_v3;
      FrameLayout draftsMainFrameLayoutV3 = ViewBindings.findChildViewById(rootView, id);
      if (draftsMainFrameLayoutV3 == null) {
        break missingId;
      }

      id = R.id.view_btn_ai_deliver;
      LinearLayout viewBtnAiDeliver = ViewBindings.findChildViewById(rootView, id);
      if (viewBtnAiDeliver == null) {
        break missingId;
      }

      id = R.id.view_btn_deliver;
      LinearLayout viewBtnDeliver = ViewBindings.findChildViewById(rootView, id);
      if (viewBtnDeliver == null) {
        break missingId;
      }

      // The root cast is checked only after all four children are found; a non-LinearLayout root
      // throws ClassCastException.
      return new DeliverDraftsMainFragmentBinding((LinearLayout) rootView, commonTabLayout,
          draftsMainFrameLayoutV3, viewBtnAiDeliver, viewBtnDeliver);
    }
    // getResourceName gives the full package, type and entry name rather than the bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
