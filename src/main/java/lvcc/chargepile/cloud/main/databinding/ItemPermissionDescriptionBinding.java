/*
 * Wraps the item_permission_description layout so callers reach its icon, description and name
 * views through typed fields instead of repeated lookups. Callers either inflate the layout, which
 * hands the new view to bind, or pass an existing view to bind directly. bind looks up each
 * required child by id and builds the wrapper, failing at once if one is absent.
 */
package lvcc.chargepile.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.chargepile.cloud.main.R;

public final class ItemPermissionDescriptionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivPermissionIcon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  public ItemPermissionDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPermissionIcon, @NonNull TextView tvDesc, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivPermissionIcon = ivPermissionIcon;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPermissionDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater take layout params from the
    // parent without attaching the view. Attachment, if requested, happens next and then needs a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.item_permission_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPermissionDescriptionBinding bind(@NonNull View rootView) {
    // On the first missing child view, jump out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_permission_icon;
      ImageView ivPermissionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPermissionIcon == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ItemPermissionDescriptionBinding((LinearLayout) rootView, ivPermissionIcon,
          tvDesc, tvName);
    }
    // getResourceName turns the last id tried into its full resource name, so the message names
    // the exact view that was absent. For example, if the icon was found but the description was
    // not, the message names tv_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
