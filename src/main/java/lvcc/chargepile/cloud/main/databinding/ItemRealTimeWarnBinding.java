/*
 * Wraps the item_real_time_warn layout, exposing its item container, its name text and a nested
 * binding for an included empty-state view. inflate creates the row view and passes it to bind.
 * bind checks each required child in order, wraps the included child with
 * OtaEmptyViewBinding.bind, and either returns the wrapper or throws naming the first missing id.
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

public final class ItemRealTimeWarnBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemView;

  /**
   * Holds the same ConstraintLayout object as rootView; bind assigns both from one cast.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final OtaEmptyViewBinding includeView;

  @NonNull
  public final TextView tvName;

  public ItemRealTimeWarnBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemView, @NonNull ConstraintLayout root,
      @NonNull OtaEmptyViewBinding includeView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clItemView = clItemView;
    this.root = root;
    this.includeView = includeView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRealTimeWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_real_time_warn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRealTimeWarnBinding bind(@NonNull View rootView) {
    // On the first missing child view, jump out with its id for the error message.
    int id;
    missingId: {
      id = R.id.cl_item_view;
      ConstraintLayout clItemView = ViewBindings.findChildViewById(rootView, id);
      if (clItemView == null) {
        break missingId;
      }

      // No lookup is needed because this field is the layout root itself, so it cannot be missing;
      // only the cast can fail, if the root is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.include_view;
      View includeView = ViewBindings.findChildViewById(rootView, id);
      if (includeView == null) {
        break missingId;
      }
      // The included view is checked for null first, so a missing include reports include_view.
      // The nested bind then casts it to ConstraintLayout, which throws ClassCastException for any
      // other type.
      OtaEmptyViewBinding binding_includeView = OtaEmptyViewBinding.bind(includeView);

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemRealTimeWarnBinding((ConstraintLayout) rootView, clItemView, root,
          binding_includeView, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
