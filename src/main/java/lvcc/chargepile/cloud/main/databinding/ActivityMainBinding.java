/*
 * Binds the main layout: a ConstraintLayout root with a BottomNavigationView, a FrameLayout, a
 * nested ConstraintLayout, an ImageView, four TextViews, a NoPaddingTextView and an
 * AutoSearchingTextView. inflate creates the tree from the layout resource. bind resolves all ten
 * children by ID in a fixed order and builds the holder only when every one is found. Callers
 * reach the views through the public final fields, which do not change after construction.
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

import com.google.android.material.bottomnavigation.BottomNavigationView;

import lvcc.chargepile.cloud.common.view.AutoSearchingTextView;
import lvcc.chargepile.cloud.framework.weights.NoPaddingTextView;
import lvcc.chargepile.cloud.main.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Its resource ID is bottomNavigation in camelCase, unlike the snake_case IDs of the other
   * views. Renaming the ID in the layout means changing the lookup in bind to match.
   */
  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final ConstraintLayout clDeviceSearching;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final NoPaddingTextView ivDeviceSearchingDesc;

  /**
   * Typed as TextView despite its prefix, and the same holds for the other three circle fields.
   * The layout must declare a TextView or a subclass at these IDs.
   */
  @NonNull
  public final TextView ivFourCircle;

  @NonNull
  public final TextView ivOneCircle;

  @NonNull
  public final TextView ivThreeCircle;

  @NonNull
  public final TextView ivTwoCircle;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final AutoSearchingTextView tvSearchIng;

  /**
   * Stores the references as given, with no null checks; going through bind is what guarantees
   * each one was found.
   */
  public ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigation,
      @NonNull ConstraintLayout clDeviceSearching, @NonNull ImageView ivBack,
      @NonNull NoPaddingTextView ivDeviceSearchingDesc, @NonNull TextView ivFourCircle,
      @NonNull TextView ivOneCircle, @NonNull TextView ivThreeCircle,
      @NonNull TextView ivTwoCircle, @NonNull FrameLayout mainContainer,
      @NonNull AutoSearchingTextView tvSearchIng) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.clDeviceSearching = clDeviceSearching;
    this.ivBack = ivBack;
    this.ivDeviceSearchingDesc = ivDeviceSearchingDesc;
    this.ivFourCircle = ivFourCircle;
    this.ivOneCircle = ivOneCircle;
    this.ivThreeCircle = ivThreeCircle;
    this.ivTwoCircle = ivTwoCircle;
    this.mainContainer = mainContainer;
    this.tvSearchIng = tvSearchIng;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in field order, and the first null ends the block at the throw. Because id
    // is overwritten before each lookup, later missing views go unreported until the earlier one
    // is fixed.
    missingId: {
      id = R.id.bottomNavigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.cl_device_searching;
      ConstraintLayout clDeviceSearching = ViewBindings.findChildViewById(rootView, id);
      if (clDeviceSearching == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_device_searching_desc;
      // The declared local type sets the cast inside findChildViewById. A plain TextView at this
      // ID would throw ClassCastException instead of taking the missing-ID path.
      NoPaddingTextView ivDeviceSearchingDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceSearchingDesc == null) {
        break missingId;
      }

      id = R.id.iv_four_circle;
      TextView ivFourCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivFourCircle == null) {
        break missingId;
      }

      id = R.id.iv_one_circle;
      TextView ivOneCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivOneCircle == null) {
        break missingId;
      }

      id = R.id.iv_three_circle;
      TextView ivThreeCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivThreeCircle == null) {
        break missingId;
      }

      id = R.id.iv_two_circle;
      TextView ivTwoCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivTwoCircle == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      FrameLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.tv_search_ing;
      AutoSearchingTextView tvSearchIng = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchIng == null) {
        break missingId;
      }

      // The layout's root element must be a ConstraintLayout for this cast to succeed.
      return new ActivityMainBinding((ConstraintLayout) rootView, bottomNavigation,
          clDeviceSearching, ivBack, ivDeviceSearchingDesc, ivFourCircle, ivOneCircle,
          ivThreeCircle, ivTwoCircle, mainContainer, tvSearchIng);
    }
    // Example: if mainContainer alone is missing, id holds R.id.mainContainer and the message ends
    // with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
