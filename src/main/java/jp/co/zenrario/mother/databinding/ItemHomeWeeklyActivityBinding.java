/*
 * Binds a card-rooted weekly item holding a container, a divider, an icon and title and value
 * texts. It also has three texts named max, middle and min, and seven weekday pairs of a TextView
 * label with a plain View. inflate builds the tree from the layout and passes it to bind. bind
 * takes the root as card and looks up the 22 children one by one in alphabetical id order. If all
 * are found, it builds the binding through a 24-argument constructor. Otherwise it throws a
 * NullPointerException naming the first missing id.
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

import jp.co.zenrario.mother.R;

public final class ItemHomeWeeklyActivityBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a CardView; bind stores the same object in card.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Typed as plain View, so the lookup accepts any view class with this id, and only View methods
   * are available without a cast.
   */
  @NonNull
  public final View divider;

  /**
   * The seven weekday labels are separate fields rather than a collection, so code that updates
   * the days together must name each one.
   */
  @NonNull
  public final TextView friday;

  /**
   * Each weekday value is a plain View, not a TextView. It therefore accepts any view class, and
   * text cannot be set on it without a cast.
   */
  @NonNull
  public final View fridayValue;

  @NonNull
  public final ImageView icon;

  /**
   * max, middle and min are three independent TextViews; nothing in this class links them to the
   * weekday value views.
   */
  @NonNull
  public final TextView max;

  @NonNull
  public final TextView middle;

  @NonNull
  public final TextView min;

  @NonNull
  public final TextView monday;

  @NonNull
  public final View mondayValue;

  @NonNull
  public final TextView saturday;

  @NonNull
  public final View saturdayValue;

  @NonNull
  public final TextView sunday;

  @NonNull
  public final View sundayValue;

  @NonNull
  public final TextView thursday;

  @NonNull
  public final View thursdayValue;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tuesday;

  @NonNull
  public final View tuesdayValue;

  /**
   * A TextView distinct from title; both are looked up separately by their own ids.
   */
  @NonNull
  public final TextView value;

  @NonNull
  public final TextView wednesday;

  @NonNull
  public final View wednesdayValue;

  /**
   * Takes 24 views in the alphabetical order of their field names, so the weekdays appear friday,
   * monday, saturday and so on, not in week order. Neighbouring arguments often share a type, so
   * swapping two TextViews, or two Views, would compile but bind the wrong views.
   */
  private ItemHomeWeeklyActivityBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull ConstraintLayout container, @NonNull View divider, @NonNull TextView friday,
      @NonNull View fridayValue, @NonNull ImageView icon, @NonNull TextView max,
      @NonNull TextView middle, @NonNull TextView min, @NonNull TextView monday,
      @NonNull View mondayValue, @NonNull TextView saturday, @NonNull View saturdayValue,
      @NonNull TextView sunday, @NonNull View sundayValue, @NonNull TextView thursday,
      @NonNull View thursdayValue, @NonNull TextView title, @NonNull TextView tuesday,
      @NonNull View tuesdayValue, @NonNull TextView value, @NonNull TextView wednesday,
      @NonNull View wednesdayValue) {
    this.rootView = rootView;
    this.card = card;
    this.container = container;
    this.divider = divider;
    this.friday = friday;
    this.fridayValue = fridayValue;
    this.icon = icon;
    this.max = max;
    this.middle = middle;
    this.min = min;
    this.monday = monday;
    this.mondayValue = mondayValue;
    this.saturday = saturday;
    this.saturdayValue = saturdayValue;
    this.sunday = sunday;
    this.sundayValue = sundayValue;
    this.thursday = thursday;
    this.thursdayValue = thursdayValue;
    this.title = title;
    this.tuesday = tuesday;
    this.tuesdayValue = tuesdayValue;
    this.value = value;
    this.wednesday = wednesday;
    this.wednesdayValue = wednesdayValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeWeeklyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached card; the caller must add getRoot() to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeWeeklyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the returned view is the CardView root, which bind then
    // casts.
    View root = inflater.inflate(R.layout.item_home_weekly_activity, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeWeeklyActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The root is cast before any lookup and is not searched for as a child, so a root of
      // another class throws ClassCastException before any missing id is reported.
      CardView card = (CardView) rootView;
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.divider;
      // No cast beyond View is applied, so this lookup fails only when no view with the divider id
      // exists.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Lookups follow alphabetical id order, so weekdays are checked friday, monday, saturday,
      // sunday, thursday, tuesday, wednesday. A layout missing both monday_value and wednesday
      // reports monday_value.
      id = R.id.friday;
      TextView friday = ViewBindings.findChildViewById(rootView, id);
      if (friday == null) {
        break missingId;
      }

      id = R.id.friday_value;
      // Like every weekday value, this lookup is typed as View and cannot fail on a type mismatch,
      // only on absence.
      View fridayValue = ViewBindings.findChildViewById(rootView, id);
      if (fridayValue == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // max, middle and min are checked in that order, between icon and monday.
      id = R.id.max;
      TextView max = ViewBindings.findChildViewById(rootView, id);
      if (max == null) {
        break missingId;
      }

      id = R.id.middle;
      TextView middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.min;
      TextView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.monday;
      TextView monday = ViewBindings.findChildViewById(rootView, id);
      if (monday == null) {
        break missingId;
      }

      id = R.id.monday_value;
      View mondayValue = ViewBindings.findChildViewById(rootView, id);
      if (mondayValue == null) {
        break missingId;
      }

      id = R.id.saturday;
      TextView saturday = ViewBindings.findChildViewById(rootView, id);
      if (saturday == null) {
        break missingId;
      }

      id = R.id.saturday_value;
      View saturdayValue = ViewBindings.findChildViewById(rootView, id);
      if (saturdayValue == null) {
        break missingId;
      }

      id = R.id.sunday;
      TextView sunday = ViewBindings.findChildViewById(rootView, id);
      if (sunday == null) {
        break missingId;
      }

      id = R.id.sunday_value;
      View sundayValue = ViewBindings.findChildViewById(rootView, id);
      if (sundayValue == null) {
        break missingId;
      }

      id = R.id.thursday;
      TextView thursday = ViewBindings.findChildViewById(rootView, id);
      if (thursday == null) {
        break missingId;
      }

      id = R.id.thursday_value;
      View thursdayValue = ViewBindings.findChildViewById(rootView, id);
      if (thursdayValue == null) {
        break missingId;
      }

      // title comes after thursday_value and before tuesday in the alphabetical sequence.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tuesday;
      TextView tuesday = ViewBindings.findChildViewById(rootView, id);
      if (tuesday == null) {
        break missingId;
      }

      id = R.id.tuesday_value;
      View tuesdayValue = ViewBindings.findChildViewById(rootView, id);
      if (tuesdayValue == null) {
        break missingId;
      }

      // value is checked after tuesday_value and before wednesday, so a missing value masks any
      // later missing weekday.
      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = R.id.wednesday;
      TextView wednesday = ViewBindings.findChildViewById(rootView, id);
      if (wednesday == null) {
        break missingId;
      }

      id = R.id.wednesday_value;
      View wednesdayValue = ViewBindings.findChildViewById(rootView, id);
      if (wednesdayValue == null) {
        break missingId;
      }

      // Reached only when all 22 lookups found a view. The root is passed twice, as rootView and
      // as card.
      return new ItemHomeWeeklyActivityBinding((CardView) rootView, card, container, divider, friday,
          fridayValue, icon, max, middle, min, monday, mondayValue, saturday, saturdayValue,
          sunday, sundayValue, thursday, thursdayValue, title, tuesday, tuesdayValue, value,
          wednesday, wednesdayValue);
    }
    // id holds the first id whose lookup returned null; the message names only that view, even if
    // later ids are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
