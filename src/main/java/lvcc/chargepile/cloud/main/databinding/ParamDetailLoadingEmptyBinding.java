/*
 * Wraps an already inflated loading view with a ConstraintLayout root, a loading icon and loading
 * text. Only bind is offered, so callers must supply a view inflated elsewhere. bind reads the
 * root as clParamDetailLoading, looks up the icon and then the text by id, and throws naming the
 * first one missing.
 */
package lvcc.chargepile.cloud.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.chargepile.cloud.main.R;

public final class ParamDetailLoadingEmptyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParamDetailLoading;

  @NonNull
  public final ImageView ivLoadingIcon;

  @NonNull
  public final TextView tvLoading;

  public ParamDetailLoadingEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParamDetailLoading, @NonNull ImageView ivLoadingIcon,
      @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.clParamDetailLoading = clParamDetailLoading;
    this.ivLoadingIcon = ivLoadingIcon;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParamDetailLoadingEmptyBinding bind(@NonNull View rootView) {
    // On the first missing child view, jump out with its id for the error message.
    int id;
    missingId: {
      // The container field is the root itself, so it needs no lookup and cannot be missing. The
      // cast throws ClassCastException if the root is another type, before any id is tried.
      ConstraintLayout clParamDetailLoading = (ConstraintLayout) rootView;

      id = R.id.iv_loading_icon;
      ImageView ivLoadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingIcon == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      // rootView and clParamDetailLoading receive the same object.
      return new ParamDetailLoadingEmptyBinding((ConstraintLayout) rootView, clParamDetailLoading,
          ivLoadingIcon, tvLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
