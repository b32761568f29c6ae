/*
 * Binds the charge-wait state layout: a ConstraintLayout root holding four TextViews. inflate
 * builds the view tree and always finishes in bind, which resolves each child by id in a fixed
 * order. bind either returns a fully populated binding or throws, and the fields are final, so
 * every field of an instance built by bind is non-null.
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

public final class DeviceStateChargeWaitBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView appointmentTime;

  @NonNull
  public final TextView cancelAppointment;

  @NonNull
  public final TextView chargeWaitStartState;

  @NonNull
  public final TextView startTimeTips;

  public DeviceStateChargeWaitBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appointmentTime, @NonNull TextView cancelAppointment,
      @NonNull TextView chargeWaitStartState, @NonNull TextView startTimeTips) {
    this.rootView = rootView;
    this.appointmentTime = appointmentTime;
    this.cancelAppointment = cancelAppointment;
    this.chargeWaitStartState = chargeWaitStartState;
    this.startTimeTips = startTimeTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceStateChargeWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceStateChargeWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView only when attachToParent is true keeps inflation and
    // attachment as two steps; with true, parent must be non-null.
    View root = inflater.inflate(R.layout.device_state_charge_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceStateChargeWaitBinding bind(@NonNull View rootView) {
    // Lookups run in declaration order and stop at the first null; id keeps the last tried
    // resource id, so a layout lacking tv_cancel_appointment reports that id even if later views
    // are also missing.
    int id;
    missingId: {
      id = R.id.tv_appointment_time;
      TextView appointmentTime = ViewBindings.findChildViewById(rootView, id);
      if (appointmentTime == null) {
        break missingId;
      }

      id = R.id.tv_cancel_appointment;
      TextView cancelAppointment = ViewBindings.findChildViewById(rootView, id);
      if (cancelAppointment == null) {
        break missingId;
      }

      id = R.id.tv_charge_wait_start_state;
      TextView chargeWaitStartState = ViewBindings.findChildViewById(rootView, id);
      if (chargeWaitStartState == null) {
        break missingId;
      }

      id = R.id.tv_start_time_tips;
      TextView startTimeTips = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTips == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root is cast to ConstraintLayout, which
      // throws for any other root type.
      return new DeviceStateChargeWaitBinding((ConstraintLayout) rootView, appointmentTime,
          cancelAppointment, chargeWaitStartState, startTimeTips);
    }
    // The labeled block is left only through a break, so this path always ends in an exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
