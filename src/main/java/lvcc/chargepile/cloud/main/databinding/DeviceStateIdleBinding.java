/*
 * Binds the idle-state layout, a ConstraintLayout root with two ImageViews, a LinearLayout and a
 * TextView. inflate builds the tree and hands it to bind, which looks up the four children by id
 * in a fixed order. bind returns a binding only when all four are present; otherwise it throws
 * with the name of the first missing view.
 */
package lvcc.chargepile.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.chargepile.cloud.main.R;

public final class DeviceStateIdleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from resource id iv_state_icon; likewise stateTipsIcon and stateView drop the iv_ and
   * ll_ prefixes of their ids.
   */
  @NonNull
  public final ImageView stateIcon;

  @NonNull
  public final ImageView stateTipsIcon;

  @NonNull
  public final LinearLayout stateView;

  @NonNull
  public final TextView tvState;

  public DeviceStateIdleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView stateIcon, @NonNull ImageView stateTipsIcon,
      @NonNull LinearLayout stateView, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.stateIcon = stateIcon;
    this.stateTipsIcon = stateTipsIcon;
    this.stateView = stateView;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceStateIdleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceStateIdleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; addView runs only when attachToParent is true, so a null
    // parent is allowed only with false.
    View root = inflater.inflate(R.layout.device_state_idle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceStateIdleBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with id still set to that view's id; if iv_state_tips_icon is
    // missing, iv_state_icon has already been found and the message names iv_state_tips_icon.
    int id;
    missingId: {
      id = R.id.iv_state_icon;
      ImageView stateIcon = ViewBindings.findChildViewById(rootView, id);
      if (stateIcon == null) {
        break missingId;
      }

      id = R.id.iv_state_tips_icon;
      ImageView stateTipsIcon = ViewBindings.findChildViewById(rootView, id);
      if (stateTipsIcon == null) {
        break missingId;
      }

      id = R.id.ll_state_view;
      LinearLayout stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's root is of
      // a different type.
      return new DeviceStateIdleBinding((ConstraintLayout) rootView, stateIcon, stateTipsIcon,
          stateView, tvState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
