/*
 * Gives typed access to the item_ota layout: a LinearLayout root holding a ProgressBar and four
 * TextViews. inflate produces the tree and passes its root to bind, which fetches the five
 * children by id and builds the binding, or throws naming the first id it cannot find.
 */
package lvcc.chargepile.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.chargepile.cloud.main.R;

public final class ItemOtaBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * progressBar is the one non-text child; tvProgressValue, tvSize and tvState are plain TextViews
   * alongside tvName.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProgressValue;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvState;

  public ItemOtaBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull TextView tvName, @NonNull TextView tvProgressValue, @NonNull TextView tvSize,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvName = tvName;
    this.tvProgressValue = tvProgressValue;
    this.tvSize = tvSize;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the root is added with parent.addView
    // after being inflated unattached.
    View root = inflater.inflate(R.layout.item_ota, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtaBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // progress_bar is checked first and tv_state last, so a layout missing both reports
      // progress_bar only.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_progress_value;
      TextView tvProgressValue = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressValue == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // All five views exist at this point; the root must be a LinearLayout for this cast to
      // succeed.
      return new ItemOtaBinding((LinearLayout) rootView, progressBar, tvName, tvProgressValue,
          tvSize, tvState);
    }
    // A missing view surfaces as a NullPointerException whose message holds the resource name of
    // the first absent id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
