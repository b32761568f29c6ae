/*
 * Binds the appointment_charge_time_view layout. inflate builds the view tree, and bind looks up
 * ten required children under a ConstraintLayout root and hands them to the constructor, so each
 * public field is set once and is non-null. A view missing any of the ten ids makes bind throw, so
 * it never returns a partial binding. getRoot returns the root that bind was given.
 */
package lvcc.chargepile.cloud.common.databinding;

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

import lvcc.chargepile.cloud.common.R;

public final class AppointmentChargeTimeViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llTimeView;

  @NonNull
  public final TextView tvBottomTips;

  @NonNull
  public final TextView tvDayType;

  @NonNull
  public final TextView tvHourOne;

  @NonNull
  public final TextView tvHourTwo;

  @NonNull
  public final TextView tvMinuteOne;

  @NonNull
  public final TextView tvMinuteTwo;

  @NonNull
  public final TextView tvNonTimeType;

  @NonNull
  public final TextView tvTitleTips;

  /**
   * Stores views that were already found; bind is the path that checks each one is non-null before
   * calling this.
   */
  public AppointmentChargeTimeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llTimeView,
      @NonNull TextView tvBottomTips, @NonNull TextView tvDayType, @NonNull TextView tvHourOne,
      @NonNull TextView tvHourTwo, @NonNull TextView tvMinuteOne, @NonNull TextView tvMinuteTwo,
      @NonNull TextView tvNonTimeType, @NonNull TextView tvTitleTips) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llTimeView = llTimeView;
    this.tvBottomTips = tvBottomTips;
    this.tvDayType = tvDayType;
    this.tvHourOne = tvHourOne;
    this.tvHourTwo = tvHourTwo;
    this.tvMinuteOne = tvMinuteOne;
    this.tvMinuteTwo = tvMinuteTwo;
    this.tvNonTimeType = tvNonTimeType;
    this.tvTitleTips = tvTitleTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppointmentChargeTimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes the call return the layout's own root rather than parent, which
    // is what bind needs. The root is added to parent afterwards, so parent must be non-null when
    // attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.appointment_charge_time_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppointmentChargeTimeViewBinding bind(@NonNull View rootView) {
    // id is set before each lookup and a break leaves it unchanged, so after the labelled block it
    // holds the id of the first view that was not found.
    int id;
    // Lookups run in a fixed order and stop at the first null. For example, if tv_hour_two is
    // absent, the first five lookups succeed, the sixth breaks out, and the message names
    // tv_hour_two.
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_time_view;
      LinearLayout llTimeView = ViewBindings.findChildViewById(rootView, id);
      if (llTimeView == null) {
        break missingId;
      }

      id = R.id.tv_bottom_tips;
      TextView tvBottomTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTips == null) {
        break missingId;
      }

      id = R.id.tv_day_type;
      TextView tvDayType = ViewBindings.findChildViewById(rootView, id);
      if (tvDayType == null) {
        break missingId;
      }

      id = R.id.tv_hour_one;
      TextView tvHourOne = ViewBindings.findChildViewById(rootView, id);
      if (tvHourOne == null) {
        break missingId;
      }

      id = R.id.tv_hour_two;
      TextView tvHourTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvHourTwo == null) {
        break missingId;
      }

      id = R.id.tv_minute_one;
      TextView tvMinuteOne = ViewBindings.findChildViewById(rootView, id);
      if (tvMinuteOne == null) {
        break missingId;
      }

      id = R.id.tv_minute_two;
      TextView tvMinuteTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvMinuteTwo == null) {
        break missingId;
      }

      id = R.id.tv_non_time_type;
      TextView tvNonTimeType = ViewBindings.findChildViewById(rootView, id);
      if (tvNonTimeType == null) {
        break missingId;
      }

      id = R.id.tv_title_tips;
      TextView tvTitleTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTips == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new AppointmentChargeTimeViewBinding((ConstraintLayout) rootView, llContent, llTimeView,
          tvBottomTips, tvDayType, tvHourOne, tvHourTwo, tvMinuteOne, tvMinuteTwo, tvNonTimeType,
          tvTitleTips);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
