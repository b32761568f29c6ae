/*
 * Binds the appointment charge config layout: a ConstraintLayout root holding two
 * AppointmentChargeTimeView widgets, a TitleBar and two TextViews. inflate creates the view tree
 * from the layout resource and passes it to bind. bind resolves each child by resource ID in a
 * fixed order and returns the filled holder. The holder only keeps the references; it adds no
 * listeners and sets no state on the views.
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

import lvcc.chargepile.cloud.common.view.AppointmentChargeTimeView;
import lvcc.chargepile.cloud.common.view.TitleBar;
import lvcc.chargepile.cloud.main.R;

public final class ActivityAppointmentChargeConfigBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppointmentChargeTimeView endTimeView;

  @NonNull
  public final AppointmentChargeTimeView startTimeView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvOnCharge;

  @NonNull
  public final TextView tvStartChargeTips;

  public ActivityAppointmentChargeConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppointmentChargeTimeView endTimeView,
      @NonNull AppointmentChargeTimeView startTimeView, @NonNull TitleBar titleBar,
      @NonNull TextView tvOnCharge, @NonNull TextView tvStartChargeTips) {
    this.rootView = rootView;
    this.endTimeView = endTimeView;
    this.startTimeView = startTimeView;
    this.titleBar = titleBar;
    this.tvOnCharge = tvOnCharge;
    this.tvStartChargeTips = tvStartChargeTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout_ attributes get no container to build params
   * from, and the view stays detached until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static ActivityAppointmentChargeConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppointmentChargeConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params here; the explicit addView below attaches
    // it. A true attachToParent with a null parent fails at that call.
    View root = inflater.inflate(R.layout.activity_appointment_charge_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppointmentChargeConfigBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below and stop at the first miss. Because id is reassigned before
    // each lookup, the exception names only that first missing view, even if later ones are also
    // absent. Example: end_time_view is found, id becomes start_time_view, that lookup returns
    // null, and control jumps straight to the throw.
    missingId: {
      id = R.id.end_time_view;
      AppointmentChargeTimeView endTimeView = ViewBindings.findChildViewById(rootView, id);
      if (endTimeView == null) {
        break missingId;
      }

      id = R.id.start_time_view;
      AppointmentChargeTimeView startTimeView = ViewBindings.findChildViewById(rootView, id);
      if (startTimeView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_on_charge;
      TextView tvOnCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvOnCharge == null) {
        break missingId;
      }

      id = R.id.tv_start_charge_tips;
      TextView tvStartChargeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvStartChargeTips == null) {
        break missingId;
      }

      // Requires the layout's root element to be a ConstraintLayout; any other root type throws
      // ClassCastException at this cast.
      return new ActivityAppointmentChargeConfigBinding((ConstraintLayout) rootView, endTimeView,
          startTimeView, titleBar, tvOnCharge, tvStartChargeTips);
    }
    // Converts the numeric ID into its full resource name in package:id/entry form, so the message
    // reads as the ID written in the layout rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
