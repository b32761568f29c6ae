/*
 * Binds the plugged-in state layout, a ConstraintLayout root with two TextViews found under
 * tv_plugged_in_state and tv_start_charge. inflate produces the view and routes it through bind,
 * which resolves both children by id and throws if either is absent.
 */
package lvcc.chargepile.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.chargepile.cloud.main.R;

public final class DeviceStatePluggedInBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPluggedInState;

  @NonNull
  public final TextView tvStartCharge;

  public DeviceStatePluggedInBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPluggedInState, @NonNull TextView tvStartCharge) {
    this.rootView = rootView;
    this.tvPluggedInState = tvPluggedInState;
    this.tvStartCharge = tvStartCharge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceStatePluggedInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceStatePluggedInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false, so attachment is left to the addView below, which runs only when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.device_state_plugged_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceStatePluggedInBinding bind(@NonNull View rootView) {
    // The two lookups run in order and id is left at the one that failed, e.g. tv_start_charge
    // when tv_plugged_in_state was found but tv_start_charge was not.
    int id;
    missingId: {
      id = R.id.tv_plugged_in_state;
      TextView tvPluggedInState = ViewBindings.findChildViewById(rootView, id);
      if (tvPluggedInState == null) {
        break missingId;
      }

      id = R.id.tv_start_charge;
      TextView tvStartCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvStartCharge == null) {
        break missingId;
      }

      return new DeviceStatePluggedInBinding((ConstraintLayout) rootView, tvPluggedInState,
          tvStartCharge);
    }
    // Reachable only through a break; converts the failing numeric id to its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
