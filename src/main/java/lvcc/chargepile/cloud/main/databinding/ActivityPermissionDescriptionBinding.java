/*
 * Binds the permission description layout: a LinearLayout root with a RecyclerView and a TextView.
 * inflate turns the layout resource into a view tree and passes it to bind. bind finds both
 * children by ID, rv_permission_description first, and throws naming the first one absent.
 */
package lvcc.chargepile.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.chargepile.cloud.main.R;

public final class ActivityPermissionDescriptionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPermissionDescription;

  @NonNull
  public final TextView tvKnow;

  public ActivityPermissionDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPermissionDescription, @NonNull TextView tvKnow) {
    this.rootView = rootView;
    this.rvPermissionDescription = rvPermissionDescription;
    this.tvKnow = tvKnow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and its layout_ attributes have no
    // container to produce params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves for layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_permission_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // Example: with rv_permission_description present and tv_know absent, id ends as tv_know, the
    // lookup returns null, and the throw names tv_know.
    missingId: {
      id = R.id.rv_permission_description;
      RecyclerView rvPermissionDescription = ViewBindings.findChildViewById(rootView, id);
      if (rvPermissionDescription == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      // Requires a LinearLayout as the layout's root element; any other type fails this cast.
      return new ActivityPermissionDescriptionBinding((LinearLayout) rootView,
          rvPermissionDescription, tvKnow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
