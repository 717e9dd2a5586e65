/*
 * Holds the views of R.layout.fragment_device_settings in final fields: a root ConstraintLayout
 * and eight children, four TextViews and four ConstraintLayouts. The inflate overloads produce the
 * tree and hand it to bind, which resolves the eight children by id in field order. Only bind
 * calls the private constructor, and only after every lookup returned non-null. The first null
 * lookup ends the search and becomes a NullPointerException naming that id.
 */
package jp.co.zenrario.mother.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.zenrario.mother.R;

public final class FragmentDeviceSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout resetLayout;

  @NonNull
  public final TextView serial;

  @NonNull
  public final ConstraintLayout serialLayout;

  @NonNull
  public final TextView serialTitle;

  @NonNull
  public final ConstraintLayout unpairLayout;

  @NonNull
  public final TextView version;

  @NonNull
  public final ConstraintLayout versionLayout;

  @NonNull
  public final TextView versionTitle;

  /**
   * Private, so instances come only from bind, which has already checked each argument.
   */
  private FragmentDeviceSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout resetLayout, @NonNull TextView serial,
      @NonNull ConstraintLayout serialLayout, @NonNull TextView serialTitle,
      @NonNull ConstraintLayout unpairLayout, @NonNull TextView version,
      @NonNull ConstraintLayout versionLayout, @NonNull TextView versionTitle) {
    this.rootView = rootView;
    this.resetLayout = resetLayout;
    this.serial = serial;
    this.serialLayout = serialLayout;
    this.serialTitle = serialTitle;
    this.unpairLayout = unpairLayout;
    this.version = version;
    this.versionLayout = versionLayout;
    this.versionTitle = versionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false for the inflater so the parent serves only for layout
    // params; the root is then added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_device_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceSettingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups follow field order, so a layout lacking both reset_layout and version_title
      // reports only reset_layout.
      id = R.id.reset_layout;
      ConstraintLayout resetLayout = ViewBindings.findChildViewById(rootView, id);
      if (resetLayout == null) {
        break missingId;
      }

      id = R.id.serial;
      TextView serial = ViewBindings.findChildViewById(rootView, id);
      if (serial == null) {
        break missingId;
      }

      id = R.id.serial_layout;
      ConstraintLayout serialLayout = ViewBindings.findChildViewById(rootView, id);
      if (serialLayout == null) {
        break missingId;
      }

      id = R.id.serial_title;
      TextView serialTitle = ViewBindings.findChildViewById(rootView, id);
      if (serialTitle == null) {
        break missingId;
      }

      // unpair_layout is checked after the serial views; if it alone is missing, id holds
      // R.id.unpair_layout when the block is left.
      id = R.id.unpair_layout;
      ConstraintLayout unpairLayout = ViewBindings.findChildViewById(rootView, id);
      if (unpairLayout == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      id = R.id.version_layout;
      ConstraintLayout versionLayout = ViewBindings.findChildViewById(rootView, id);
      if (versionLayout == null) {
        break missingId;
      }

      id = R.id.version_title;
      TextView versionTitle = ViewBindings.findChildViewById(rootView, id);
      if (versionTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new FragmentDeviceSettingsBinding((ConstraintLayout) rootView, resetLayout, serial,
          serialLayout, serialTitle, unpairLayout, version, versionLayout, versionTitle);
    }
    // getResourceName returns package:id/name, so a missing version view yields a message ending
    // in id/version.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
