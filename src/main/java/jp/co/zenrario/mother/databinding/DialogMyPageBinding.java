/*
 * Wraps the view tree inflated from R.layout.dialog_my_page and holds a typed, non-null reference
 * to each of 31 child views plus the root. Callers either pass a LayoutInflater to inflate, which
 * builds the tree and hands it to bind, or pass an existing tree straight to bind. bind looks up
 * every child by resource ID inside one labeled block, and the constructor runs only after all
 * lookups succeed. If any ID is absent, construction stops and a NullPointerException names that
 * ID. Once built, the object keeps no state beyond these final references, so callers read the
 * public fields directly.
 */
package jp.co.zenrario.mother.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import jp.co.zenrario.mother.R;

/**
 * Immutable holder for the my-page dialog views; the public fields are meant to be read directly,
 * and getRoot supplies the top-level view for a dialog or parent.
 */
public final class DialogMyPageBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so the ViewBinding contract is the single way
   * to reach the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout accountLayout;

  @NonNull
  public final ImageView batteryIcon;

  @NonNull
  public final TextView batteryPercent;

  @NonNull
  public final LinearProgressIndicator batteryProgress;

  @NonNull
  public final ConstraintLayout deviceBatteryLayout;

  @NonNull
  public final ConstraintLayout deviceEmpty;

  @NonNull
  public final TextView deviceEmptyDescription;

  @NonNull
  public final ImageView deviceImage;

  @NonNull
  public final ConstraintLayout deviceInfo;

  @NonNull
  public final CardView deviceInfoCard;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final MaterialButton deviceRegisterButton;

  @NonNull
  public final TextView deviceVersion;

  @NonNull
  public final ConstraintLayout goalLayout;

  @NonNull
  public final ConstraintLayout helpLayout;

  @NonNull
  public final ShapeableImageView icon;

  /**
   * Named id to match the view, which clashes with the local int id in bind; bind therefore holds
   * this view in id_ before passing it here.
   */
  @NonNull
  public final TextView id;

  @NonNull
  public final ConstraintLayout linkLayout;

  @NonNull
  public final ConstraintLayout logoutLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final ConstraintLayout notificationLayout;

  @NonNull
  public final ConstraintLayout otherSectionHeader;

  @NonNull
  public final ConstraintLayout privacyPolicyLayout;

  @NonNull
  public final MaterialButton profileEdit;

  @NonNull
  public final ConstraintLayout profileLayout;

  @NonNull
  public final ConstraintLayout reportLayout;

  @NonNull
  public final MaterialButton settingButton;

  @NonNull
  public final ConstraintLayout settingsSectionHeader;

  @NonNull
  public final ConstraintLayout termLayout;

  @NonNull
  public final ConstraintLayout userInfoLayout;

  @NonNull
  public final TextView version;

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * non-null; the constructor itself does no checks and only stores references.
   */
  private DialogMyPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout accountLayout, @NonNull ImageView batteryIcon,
      @NonNull TextView batteryPercent, @NonNull LinearProgressIndicator batteryProgress,
      @NonNull ConstraintLayout deviceBatteryLayout, @NonNull ConstraintLayout deviceEmpty,
      @NonNull TextView deviceEmptyDescription, @NonNull ImageView deviceImage,
      @NonNull ConstraintLayout deviceInfo, @NonNull CardView deviceInfoCard,
      @NonNull TextView deviceName, @NonNull MaterialButton deviceRegisterButton,
      @NonNull TextView deviceVersion, @NonNull ConstraintLayout goalLayout,
      @NonNull ConstraintLayout helpLayout, @NonNull ShapeableImageView icon, @NonNull TextView id,
      @NonNull ConstraintLayout linkLayout, @NonNull ConstraintLayout logoutLayout,
      @NonNull TextView name, @NonNull ConstraintLayout notificationLayout,
      @NonNull ConstraintLayout otherSectionHeader,
      @NonNull ConstraintLayout privacyPolicyLayout, @NonNull MaterialButton profileEdit,
      @NonNull ConstraintLayout profileLayout, @NonNull ConstraintLayout reportLayout,
      @NonNull MaterialButton settingButton, @NonNull ConstraintLayout settingsSectionHeader,
      @NonNull ConstraintLayout termLayout, @NonNull ConstraintLayout userInfoLayout,
      @NonNull TextView version) {
    this.rootView = rootView;
    this.accountLayout = accountLayout;
    this.batteryIcon = batteryIcon;
    this.batteryPercent = batteryPercent;
    this.batteryProgress = batteryProgress;
    this.deviceBatteryLayout = deviceBatteryLayout;
    this.deviceEmpty = deviceEmpty;
    this.deviceEmptyDescription = deviceEmptyDescription;
    this.deviceImage = deviceImage;
    this.deviceInfo = deviceInfo;
    this.deviceInfoCard = deviceInfoCard;
    this.deviceName = deviceName;
    this.deviceRegisterButton = deviceRegisterButton;
    this.deviceVersion = deviceVersion;
    this.goalLayout = goalLayout;
    this.helpLayout = helpLayout;
    this.icon = icon;
    this.id = id;
    this.linkLayout = linkLayout;
    this.logoutLayout = logoutLayout;
    this.name = name;
    this.notificationLayout = notificationLayout;
    this.otherSectionHeader = otherSectionHeader;
    this.privacyPolicyLayout = privacyPolicyLayout;
    this.profileEdit = profileEdit;
    this.profileLayout = profileLayout;
    this.reportLayout = reportLayout;
    this.settingButton = settingButton;
    this.settingsSectionHeader = settingsSectionHeader;
    this.termLayout = termLayout;
    this.userInfoLayout = userInfoLayout;
    this.version = version;
  }

  /**
   * Returns the same root view that was passed to bind, so it is whatever tree the caller inflated
   * or supplied.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the returned root has no layout
   * parameters from a parent container.
   */
  @NonNull
  public static DialogMyPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the caller must pass a non-null parent, because it is dereferenced
   * to add the root.
   */
  @NonNull
  public static DialogMyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters that fit that container, while
    // false keeps it from attaching the view during inflation; attachment happens, if asked for,
    // on the next lines.
    View root = inflater.inflate(R.layout.dialog_my_page, parent, false);
    if (attachToParent) {
      // Attaching after inflation, instead of letting the inflater do it, keeps root pointing at
      // the inflated view; with attachment during inflation the inflater would return the parent
      // instead.
      parent.addView(root);
    }
    // Binding happens after any attachment, so the lookups run on the same tree whether or not it
    // was added to parent.
    return bind(root);
  }

  /**
   * Checks each required child in field order and stops at the first one not found; later IDs are
   * not checked, so only one missing view is ever reported per call.
   */
  @NonNull
  public static DialogMyPageBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // Leaving this block by break skips the constructor and falls through to the error code below;
    // the only normal exit is the return at its end.
    missingId: {
      id = R.id.account_layout;
      // findChildViewById searches the children of rootView for the ID and returns null when there
      // is no match, which is what each null check below relies on.
      ConstraintLayout accountLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountLayout == null) {
        break missingId;
      }

      id = R.id.battery_icon;
      ImageView batteryIcon = ViewBindings.findChildViewById(rootView, id);
      if (batteryIcon == null) {
        break missingId;
      }

      // Example: if account_layout and battery_icon are found but battery_percent is not, id is
      // left at R.id.battery_percent and the error below names that ID.
      id = R.id.battery_percent;
      TextView batteryPercent = ViewBindings.findChildViewById(rootView, id);
      if (batteryPercent == null) {
        break missingId;
      }

      id = R.id.battery_progress;
      LinearProgressIndicator batteryProgress = ViewBindings.findChildViewById(rootView, id);
      if (batteryProgress == null) {
        break missingId;
      }

      id = R.id.device_battery_layout;
      ConstraintLayout deviceBatteryLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceBatteryLayout == null) {
        break missingId;
      }

      id = R.id.device_empty;
      ConstraintLayout deviceEmpty = ViewBindings.findChildViewById(rootView, id);
      if (deviceEmpty == null) {
        break missingId;
      }

      id = R.id.device_empty_description;
      TextView deviceEmptyDescription = ViewBindings.findChildViewById(rootView, id);
      if (deviceEmptyDescription == null) {
        break missingId;
      }

      id = R.id.device_image;
      ImageView deviceImage = ViewBindings.findChildViewById(rootView, id);
      if (deviceImage == null) {
        break missingId;
      }

      id = R.id.device_info;
      ConstraintLayout deviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (deviceInfo == null) {
        break missingId;
      }

      id = R.id.device_info_card;
      CardView deviceInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (deviceInfoCard == null) {
        break missingId;
      }

      id = R.id.device_name;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.device_register_button;
      MaterialButton deviceRegisterButton = ViewBindings.findChildViewById(rootView, id);
      if (deviceRegisterButton == null) {
        break missingId;
      }

      id = R.id.device_version;
      TextView deviceVersion = ViewBindings.findChildViewById(rootView, id);
      if (deviceVersion == null) {
        break missingId;
      }

      id = R.id.goal_layout;
      ConstraintLayout goalLayout = ViewBindings.findChildViewById(rootView, id);
      if (goalLayout == null) {
        break missingId;
      }

      id = R.id.help_layout;
      ConstraintLayout helpLayout = ViewBindings.findChildViewById(rootView, id);
      if (helpLayout == null) {
        break missingId;
      }

      id = R.id.icon;
      ShapeableImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // R.id.id is the resource ID of the view named id; the value goes into the shared int id
      // like every other lookup.
      id = R.id.id;
      // Stored as id_ because the name id is already taken by the int tracking the current lookup.
      TextView id_ = ViewBindings.findChildViewById(rootView, id);
      if (id_ == null) {
        break missingId;
      }

      id = R.id.link_layout;
      ConstraintLayout linkLayout = ViewBindings.findChildViewById(rootView, id);
      if (linkLayout == null) {
        break missingId;
      }

      id = R.id.logout_layout;
      ConstraintLayout logoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (logoutLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.notification_layout;
      ConstraintLayout notificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationLayout == null) {
        break missingId;
      }

      id = R.id.other_section_header;
      ConstraintLayout otherSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (otherSectionHeader == null) {
        break missingId;
      }

      id = R.id.privacy_policy_layout;
      ConstraintLayout privacyPolicyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyLayout == null) {
        break missingId;
      }

      id = R.id.profile_edit;
      MaterialButton profileEdit = ViewBindings.findChildViewById(rootView, id);
      if (profileEdit == null) {
        break missingId;
      }

      id = R.id.profile_layout;
      ConstraintLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      id = R.id.report_layout;
      ConstraintLayout reportLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportLayout == null) {
        break missingId;
      }

      id = R.id.setting_button;
      MaterialButton settingButton = ViewBindings.findChildViewById(rootView, id);
      if (settingButton == null) {
        break missingId;
      }

      id = R.id.settings_section_header;
      ConstraintLayout settingsSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (settingsSectionHeader == null) {
        break missingId;
      }

      id = R.id.term_layout;
      ConstraintLayout termLayout = ViewBindings.findChildViewById(rootView, id);
      if (termLayout == null) {
        break missingId;
      }

      id = R.id.user_info_layout;
      ConstraintLayout userInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLayout == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // The cast requires the supplied root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even after all children were found.
      return new DialogMyPageBinding((ConstraintLayout) rootView, accountLayout, batteryIcon,
          batteryPercent, batteryProgress, deviceBatteryLayout, deviceEmpty, deviceEmptyDescription,
          deviceImage, deviceInfo, deviceInfoCard, deviceName, deviceRegisterButton, deviceVersion,
          goalLayout, helpLayout, icon, id_, linkLayout, logoutLayout, name, notificationLayout,
          otherSectionHeader, privacyPolicyLayout, profileEdit, profileLayout, reportLayout,
          settingButton, settingsSectionHeader, termLayout, userInfoLayout, version);
    }
    // Reached only after a break; getResourceName turns the stored int into a readable name of the
    // form package:id/entry, such as the battery_percent case above.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries that name, so a layout and binding that no longer match
    // fail as soon as they are bound rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
