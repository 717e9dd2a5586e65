/*
 * Binds a card-rooted item with a radar chart, a container and four text views paired as today and
 * yesterday title and value. inflate builds the view tree and passes it to bind. bind treats the
 * root CardView as card, then resolves chart, container and the four texts by id in alphabetical
 * id order. The binding is created only when all six lookups succeed. Otherwise the first missing
 * id is reported in a NullPointerException.
 */
package jp.co.zenrario.mother.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.RadarChart;

import jp.co.zenrario.mother.R;

public final class ItemHomeSleepBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView card;

  /**
   * Typed as the imported charting library's RadarChart; the layout must declare that class, or
   * the lookup's cast fails with ClassCastException.
   */
  @NonNull
  public final RadarChart chart;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView todayTitle;

  @NonNull
  public final TextView todayValue;

  @NonNull
  public final TextView yesterdayTitle;

  @NonNull
  public final TextView yesterdayValue;

  private ItemHomeSleepBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull RadarChart chart, @NonNull ConstraintLayout container,
      @NonNull TextView todayTitle, @NonNull TextView todayValue,
      @NonNull TextView yesterdayTitle, @NonNull TextView yesterdayValue) {
    this.rootView = rootView;
    this.card = card;
    this.chart = chart;
    this.container = container;
    this.todayTitle = todayTitle;
    this.todayValue = todayValue;
    this.yesterdayTitle = yesterdayTitle;
    this.yesterdayValue = yesterdayValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSleepBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so no addView call is made.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the CardView root, not the parent.
    View root = inflater.inflate(R.layout.item_home_sleep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSleepBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The root doubles as card and is cast before any lookup, so a root of another class fails
      // here first.
      CardView card = (CardView) rootView;
      id = R.id.chart;
      RadarChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The four texts are checked today_title, today_value, yesterday_title, yesterday_value. If
      // today_value and yesterday_title are both absent, the message names today_value.
      id = R.id.today_title;
      TextView todayTitle = ViewBindings.findChildViewById(rootView, id);
      if (todayTitle == null) {
        break missingId;
      }

      id = R.id.today_value;
      TextView todayValue = ViewBindings.findChildViewById(rootView, id);
      if (todayValue == null) {
        break missingId;
      }

      id = R.id.yesterday_title;
      TextView yesterdayTitle = ViewBindings.findChildViewById(rootView, id);
      if (yesterdayTitle == null) {
        break missingId;
      }

      id = R.id.yesterday_value;
      TextView yesterdayValue = ViewBindings.findChildViewById(rootView, id);
      if (yesterdayValue == null) {
        break missingId;
      }

      // Argument order matches the constructor's field order. The four TextView arguments share a
      // type, so swapping two of them would still compile but bind the wrong views.
      return new ItemHomeSleepBinding((CardView) rootView, card, chart, container, todayTitle,
          todayValue, yesterdayTitle, yesterdayValue);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
