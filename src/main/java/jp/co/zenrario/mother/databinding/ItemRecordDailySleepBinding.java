/*
 * Binds a ConstraintLayout root to three TextViews, a RecordDailySleepGraphView and three included
 * rows. Each row is itself bound with ItemRecoardDetailBinding, so each row must contain that
 * layout's three children. bind works through the views in a fixed order and stops at the first
 * failure. A view absent at this level throws a NullPointerException naming its id here. A row
 * that is present but lacks one of its own children throws from the nested bind instead, naming
 * the child rather than the row. When everything is found, the binding holds plain views for the
 * top-level children and nested bindings for the rows.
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
import jp.co.zenrario.mother.ui.record.view.RecordDailySleepGraphView;

/**
 * Binds item_record_daily_sleep, one night of sleep with its stage rows and timeline.
 */
public final class ItemRecordDailySleepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final RecordDailySleepGraphView graph;

  @NonNull
  public final TextView range;

  @NonNull
  public final ItemRecoardDetailBinding recordDetail0;

  @NonNull
  public final ItemRecoardDetailBinding recordDetail2;

  @NonNull
  public final ItemRecoardDetailBinding recordDetail3;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  private ItemRecordDailySleepBinding(@NonNull ConstraintLayout rootView, @NonNull TextView date, @NonNull RecordDailySleepGraphView graph, @NonNull TextView range, @NonNull ItemRecoardDetailBinding recordDetail0, @NonNull ItemRecoardDetailBinding recordDetail2, @NonNull ItemRecoardDetailBinding recordDetail3, @NonNull TextView title, @NonNull TextView value) {
    this.rootView = rootView;
    this.date = date;
    this.graph = graph;
    this.range = range;
    this.recordDetail0 = recordDetail0;
    this.recordDetail2 = recordDetail2;
    this.recordDetail3 = recordDetail3;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordDailySleepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordDailySleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. Attaching happens below, and attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_record_daily_sleep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordDailySleepBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each top-level search, so a break out of this block names the top-level
    // view that was not found.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.graph;
      // findChildViewById returns the view typed as the requested class. If a different view type
      // carries this id, the failure appears as ClassCastException, not as a null.
      RecordDailySleepGraphView graph = ViewBindings.findChildViewById(rootView, id);
      if (graph == null) {
        break missingId;
      }

      id = R.id.range;
      TextView range = ViewBindings.findChildViewById(rootView, id);
      if (range == null) {
        break missingId;
      }

      // Each included row is found as a plain View and then handed to
      // ItemRecoardDetailBinding.bind. A row that is absent breaks out with its own id. A row that
      // is present but lacks one of its children throws from inside the nested bind, and the id
      // set here is never used.
      id = R.id.record_detail_0;
      View recordDetail0 = ViewBindings.findChildViewById(rootView, id);
      if (recordDetail0 == null) {
        break missingId;
      }
      // Binding the rows in order means a fault in record_detail_0 is reported before the two
      // later rows are searched.
      ItemRecoardDetailBinding binding_recordDetail0 = ItemRecoardDetailBinding.bind(recordDetail0);

      id = R.id.record_detail_2;
      View recordDetail2 = ViewBindings.findChildViewById(rootView, id);
      if (recordDetail2 == null) {
        break missingId;
      }
      ItemRecoardDetailBinding binding_recordDetail2 = ItemRecoardDetailBinding.bind(recordDetail2);

      id = R.id.record_detail_3;
      View recordDetail3 = ViewBindings.findChildViewById(rootView, id);
      if (recordDetail3 == null) {
        break missingId;
      }
      ItemRecoardDetailBinding binding_recordDetail3 = ItemRecoardDetailBinding.bind(recordDetail3);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The three row bindings are stored as nested bindings, so their icon, title and value are
      // reached through them. The root is cast last, and a non-ConstraintLayout root throws
      // ClassCastException here.
      return new ItemRecordDailySleepBinding((ConstraintLayout) rootView, date, graph, range, binding_recordDetail0, binding_recordDetail2, binding_recordDetail3, title, value);
    }
    // For example, with range absent, the search stops there before any row is bound, and the
    // message names range, in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
