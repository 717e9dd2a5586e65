/*
 * Holds fourteen child views of R.layout.fragment_debug plus its root ConstraintLayout: five
 * TextViews, six ConstraintLayout containers, two MaterialButtons and one plain View. Inflation
 * goes through inflate, which passes the root to bind. bind resolves each child by id in field
 * order and calls the private constructor only when all fourteen are non-null. Any absent child
 * stops the lookup at once, and the stored id becomes a NullPointerException message. The fields
 * are final, so a binding keeps pointing at the views of the tree it was built from.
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

import com.google.android.material.button.MaterialButton;

import jp.co.zenrario.mother.R;

public final class FragmentDebugBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appId;

  @NonNull
  public final ConstraintLayout appIdLayout;

  @NonNull
  public final TextView appVer;

  @NonNull
  public final ConstraintLayout appVerLayout;

  @NonNull
  public final MaterialButton buttonExportLogs;

  @NonNull
  public final MaterialButton buttonOta;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView fwVer;

  @NonNull
  public final ConstraintLayout fwVerLayout;

  /**
   * Unlike the other ConstraintLayout fields, this one has no TextView partner among the fields.
   */
  @NonNull
  public final ConstraintLayout licenseLayout;

  @NonNull
  public final TextView sdkId;

  @NonNull
  public final ConstraintLayout sdkIdLayout;

  @NonNull
  public final TextView sdkVer;

  @NonNull
  public final ConstraintLayout sdkVerLayout;

  /**
   * Private, so instances come only from bind, after every argument was checked non-null.
   */
  private FragmentDebugBinding(@NonNull ConstraintLayout rootView, @NonNull TextView appId,
      @NonNull ConstraintLayout appIdLayout, @NonNull TextView appVer,
      @NonNull ConstraintLayout appVerLayout, @NonNull MaterialButton buttonExportLogs,
      @NonNull MaterialButton buttonOta, @NonNull View divider, @NonNull TextView fwVer,
      @NonNull ConstraintLayout fwVerLayout, @NonNull ConstraintLayout licenseLayout,
      @NonNull TextView sdkId, @NonNull ConstraintLayout sdkIdLayout, @NonNull TextView sdkVer,
      @NonNull ConstraintLayout sdkVerLayout) {
    this.rootView = rootView;
    this.appId = appId;
    this.appIdLayout = appIdLayout;
    this.appVer = appVer;
    this.appVerLayout = appVerLayout;
    this.buttonExportLogs = buttonExportLogs;
    this.buttonOta = buttonOta;
    this.divider = divider;
    this.fwVer = fwVer;
    this.fwVerLayout = fwVerLayout;
    this.licenseLayout = licenseLayout;
    this.sdkId = sdkId;
    this.sdkIdLayout = sdkIdLayout;
    this.sdkVer = sdkVer;
    this.sdkVerLayout = sdkVerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDebugBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToParent false so the parent only supplies layout params; the view
    // is added below when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDebugBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Children are resolved in field order and the first null one ends the search, so if both
      // app_id and sdk_ver are absent the error names app_id.
      id = R.id.app_id;
      TextView appId = ViewBindings.findChildViewById(rootView, id);
      if (appId == null) {
        break missingId;
      }

      id = R.id.app_id_layout;
      ConstraintLayout appIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (appIdLayout == null) {
        break missingId;
      }

      id = R.id.app_ver;
      TextView appVer = ViewBindings.findChildViewById(rootView, id);
      if (appVer == null) {
        break missingId;
      }

      id = R.id.app_ver_layout;
      ConstraintLayout appVerLayout = ViewBindings.findChildViewById(rootView, id);
      if (appVerLayout == null) {
        break missingId;
      }

      id = R.id.button_export_logs;
      MaterialButton buttonExportLogs = ViewBindings.findChildViewById(rootView, id);
      if (buttonExportLogs == null) {
        break missingId;
      }

      id = R.id.button_ota;
      MaterialButton buttonOta = ViewBindings.findChildViewById(rootView, id);
      if (buttonOta == null) {
        break missingId;
      }

      id = R.id.divider;
      // A plain View lookup accepts whatever element carries R.id.divider, so this check fails
      // only when the id is absent.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fw_ver;
      TextView fwVer = ViewBindings.findChildViewById(rootView, id);
      if (fwVer == null) {
        break missingId;
      }

      id = R.id.fw_ver_layout;
      ConstraintLayout fwVerLayout = ViewBindings.findChildViewById(rootView, id);
      if (fwVerLayout == null) {
        break missingId;
      }

      id = R.id.license_layout;
      ConstraintLayout licenseLayout = ViewBindings.findChildViewById(rootView, id);
      if (licenseLayout == null) {
        break missingId;
      }

      id = R.id.sdk_id;
      TextView sdkId = ViewBindings.findChildViewById(rootView, id);
      if (sdkId == null) {
        break missingId;
      }

      id = R.id.sdk_id_layout;
      ConstraintLayout sdkIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (sdkIdLayout == null) {
        break missingId;
      }

      id = R.id.sdk_ver;
      TextView sdkVer = ViewBindings.findChildViewById(rootView, id);
      if (sdkVer == null) {
        break missingId;
      }

      id = R.id.sdk_ver_layout;
      ConstraintLayout sdkVerLayout = ViewBindings.findChildViewById(rootView, id);
      if (sdkVerLayout == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException when the inflated root is of
      // another type, even after all fourteen lookups passed.
      return new FragmentDebugBinding((ConstraintLayout) rootView, appId, appIdLayout, appVer,
          appVerLayout, buttonExportLogs, buttonOta, divider, fwVer, fwVerLayout, licenseLayout,
          sdkId, sdkIdLayout, sdkVer, sdkVerLayout);
    }
    // getResourceName renders the id as package:id/name, so a missing OTA button gives a message
    // ending in id/button_ota.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
