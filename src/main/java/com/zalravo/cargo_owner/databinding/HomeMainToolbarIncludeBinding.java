/*
 * Binds the home toolbar include, a LinearLayout root holding a search text, its container and
 * three images, to typed fields. Both inflate overloads end in bind. bind looks up the five
 * children by id in order, throws with the first missing id's resource name, and casts the root to
 * LinearLayout only after every lookup has succeeded.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;

public final class HomeMainToolbarIncludeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView edSearch;

  @NonNull
  public final LinearLayout edSearchBg;

  @NonNull
  public final ImageView imgCustomService;

  @NonNull
  public final ImageView imgMessage;

  @NonNull
  public final ImageView tvUserSao;

  private HomeMainToolbarIncludeBinding(@NonNull LinearLayout rootView, @NonNull TextView edSearch,
      @NonNull LinearLayout edSearchBg, @NonNull ImageView imgCustomService,
      @NonNull ImageView imgMessage, @NonNull ImageView tvUserSao) {
    this.rootView = rootView;
    this.edSearch = edSearch;
    this.edSearchBg = edSearchBg;
    this.imgCustomService = imgCustomService;
    this.imgMessage = imgMessage;
    this.tvUserSao = tvUserSao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMainToolbarIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent-less form inflates detached and without parent layout parameters, so the caller
    // attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMainToolbarIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent supplies layout parameters
    // while the addView below controls attachment.
    View root = inflater.inflate(R.layout.home_main_toolbar_include, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMainToolbarIncludeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break skips the constructor call and reaches the throw, where id is the last id
    // assigned, the one not found.
    missingId: {
      id = R.id.ed_search;
      TextView edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.ed_search_bg;
      LinearLayout edSearchBg = ViewBindings.findChildViewById(rootView, id);
      if (edSearchBg == null) {
        break missingId;
      }

      id = R.id.img_custom_service;
      ImageView imgCustomService = ViewBindings.findChildViewById(rootView, id);
      if (imgCustomService == null) {
        break missingId;
      }

      id = R.id.img_message;
      ImageView imgMessage = ViewBindings.findChildViewById(rootView, id);
      if (imgMessage == null) {
        break missingId;
      }

      id = R.id.tv_user_sao;
      ImageView tvUserSao = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSao == null) {
        break missingId;
      }

      // The cast is reached only after all five lookups, so a root that is not a LinearLayout
      // fails here with ClassCastException instead of the missing-id error.
      return new HomeMainToolbarIncludeBinding((LinearLayout) rootView, edSearch, edSearchBg,
          imgCustomService, imgMessage, tvUserSao);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
