/*
 * Binds the device state layout: a ConstraintLayout root containing a nested ConstraintLayout, a
 * FrameLayout, an ImageView and a TextView. inflate produces the tree from the layout resource,
 * and bind maps four IDs to typed fields, throwing on the first one absent. The holder stores
 * references and nothing else, so any behavior belongs to its callers.
 */
package lvcc.chargepile.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.chargepile.cloud.main.R;

public final class ActivityDeviceStateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTopTitle;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvSet;

  public ActivityDeviceStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTopTitle, @NonNull FrameLayout flContent,
      @NonNull ImageView ivBack, @NonNull TextView tvSet) {
    this.rootView = rootView;
    this.clTopTitle = clTopTitle;
    this.flContent = flContent;
    this.ivBack = ivBack;
    this.tvSet = tvSet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Requires a non-null parent when attachToParent is true; parent is also used for layout
    // params even when the root is not attached.
    View root = inflater.inflate(R.layout.activity_device_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceStateBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run top to bottom and stop at the first null. Example: if both iv_back and
    // tv_set are missing, the search stops at iv_back, so the message names iv_back only.
    missingId: {
      id = R.id.cl_top_title;
      ConstraintLayout clTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTopTitle == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_set;
      TextView tvSet = ViewBindings.findChildViewById(rootView, id);
      if (tvSet == null) {
        break missingId;
      }

      // The root element must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityDeviceStateBinding((ConstraintLayout) rootView, clTopTitle, flContent,
          ivBack, tvSet);
    }
    // Builds the message from the resource name of the last ID tried, which is always the missing
    // one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
