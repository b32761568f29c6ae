/*
 * Holds typed references to the about screen: a LinearLayout root and one TextView. Either inflate
 * the layout resource and hand the new tree to bind, or call bind on a tree inflated elsewhere.
 * bind looks up the required child by ID and builds the holder, or throws when that child is
 * absent.
 */
package lvcc.chargepile.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.chargepile.cloud.main.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvNameVersion;

  public ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNameVersion) {
    this.rootView = rootView;
    this.tvNameVersion = tvNameVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without
    // attaching. Attaching happens below, so bind always receives this root. With attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns a failed lookup into a single exit. break skips the constructor and
    // lands on the throw, with id still holding the ID that was not found.
    missingId: {
      id = R.id.tv_name_version;
      TextView tvNameVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvNameVersion == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityAboutBinding((LinearLayout) rootView, tvNameVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
