/*
 * Binds the starting-state layout, a ConstraintLayout root holding a Lottie animation view, two
 * LinearLayouts, two TextViews and a DotLoadingTextView. inflate builds the tree and delegates to
 * bind, which resolves the six children by id in declaration order. bind returns a binding only
 * when all six are found; the first absent one aborts with an exception naming it.
 */
package lvcc.chargepile.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import lvcc.chargepile.cloud.common.view.DotLoadingTextView;
import lvcc.chargepile.cloud.main.R;

public final class DeviceStateStartingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from resource id anim_starting_view; deviceView and startingState likewise come from
   * ll_device_view and ll_starting_state.
   */
  @NonNull
  public final LottieAnimationView startingView;

  @NonNull
  public final LinearLayout deviceView;

  @NonNull
  public final LinearLayout startingState;

  @NonNull
  public final TextView tvConnect;

  /**
   * Declared with the DotLoadingTextView type, so the view with id tv_starting_state_dot must be
   * that class, or assigning the lookup result throws ClassCastException.
   */
  @NonNull
  public final DotLoadingTextView tvStartingStateDot;

  @NonNull
  public final TextView tvStartingTips;

  /**
   * The constructor stores its arguments without checking them; bind is the path that guarantees
   * non-null views.
   */
  public DeviceStateStartingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView startingView, @NonNull LinearLayout deviceView,
      @NonNull LinearLayout startingState, @NonNull TextView tvConnect,
      @NonNull DotLoadingTextView tvStartingStateDot, @NonNull TextView tvStartingTips) {
    this.rootView = rootView;
    this.startingView = startingView;
    this.deviceView = deviceView;
    this.startingState = startingState;
    this.tvConnect = tvConnect;
    this.tvStartingStateDot = tvStartingStateDot;
    this.tvStartingTips = tvStartingTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceStateStartingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceStateStartingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent only on request; with attachToParent
    // true, a null parent cannot be used.
    View root = inflater.inflate(R.layout.device_state_starting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceStateStartingBinding bind(@NonNull View rootView) {
    // id tracks the current lookup, so the error names the first missing view; if
    // ll_starting_state is missing, the message names it and tv_connect and the later views are
    // never checked.
    int id;
    missingId: {
      id = R.id.anim_starting_view;
      LottieAnimationView startingView = ViewBindings.findChildViewById(rootView, id);
      if (startingView == null) {
        break missingId;
      }

      id = R.id.ll_device_view;
      LinearLayout deviceView = ViewBindings.findChildViewById(rootView, id);
      if (deviceView == null) {
        break missingId;
      }

      id = R.id.ll_starting_state;
      LinearLayout startingState = ViewBindings.findChildViewById(rootView, id);
      if (startingState == null) {
        break missingId;
      }

      id = R.id.tv_connect;
      TextView tvConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tv_starting_state_dot;
      DotLoadingTextView tvStartingStateDot = ViewBindings.findChildViewById(rootView, id);
      if (tvStartingStateDot == null) {
        break missingId;
      }

      id = R.id.tv_starting_tips;
      TextView tvStartingTips = ViewBindings.findChildViewById(rootView, id);
      if (tvStartingTips == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root must be a ConstraintLayout for this
      // cast.
      return new DeviceStateStartingBinding((ConstraintLayout) rootView, startingView, deviceView,
          startingState, tvConnect, tvStartingStateDot, tvStartingTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
