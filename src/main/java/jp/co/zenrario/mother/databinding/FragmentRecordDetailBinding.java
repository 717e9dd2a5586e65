/*
 * Maps the views of the record detail layout onto typed, public final fields so callers can reach
 * them without doing their own id lookups. Both inflate overloads end in bind. bind looks up every
 * required id under the given root in a fixed order, builds nested bindings for the advice item
 * and the six detail items, and passes the results to the private constructor. If the layout lacks
 * any of those ids, bind throws instead of returning a partly filled object, so every instance it
 * returns holds a reference in each field. The instance keeps no other state and does no work
 * after construction.
 */
package jp.co.zenrario.mother.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.RadarChart;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.imageview.ShapeableImageView;

import jp.co.zenrario.mother.R;
import jp.co.zenrario.mother.ui.record.view.RecordGraphView;

/**
 * Holds only references: reading or changing the views goes straight through these fields, and the
 * object can be dropped once its views are no longer needed.
 */
public final class FragmentRecordDetailBinding implements ViewBinding {
/**
 * Kept private and exposed through getRoot, so the root type callers see is the ConstraintLayout
 * that bind casts to.
 */
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final RecyclerView activitiesList;

@NonNull
public final TextView comparisonYesterday;

@NonNull
public final ConstraintLayout container;

@NonNull
public final MaterialButton daily;

@NonNull
public final TextView date;

@NonNull
public final TextView description;

@NonNull
public final ConstraintLayout detailContainer;

@NonNull
public final TextView detailDate;

@NonNull
public final ConstraintLayout detailSummary;

@NonNull
public final TextView detailValue;

@NonNull
public final TextView empty;

@NonNull
public final Flow flow;

@NonNull
public final RecordGraphView graph;

@NonNull
public final ShapeableImageView left;

@NonNull
public final MaterialButton monthly;

@NonNull
public final ContentLoadingProgressBar progressBar;

/**
 * Nested binding for the included advice item; that item's child views are reached through this
 * object rather than through fields of this class.
 */
@NonNull
public final ItemRecordAdviceBinding recordAdvice;

/**
 * The six recordDetail fields share the nested type ItemRecoardDetailBinding, each bound to its
 * own included view, record_detail_0 through record_detail_5, so the same set of child fields
 * exists once per item.
 */
@NonNull
public final ItemRecoardDetailBinding recordDetail0;

@NonNull
public final ItemRecoardDetailBinding recordDetail1;

@NonNull
public final ItemRecoardDetailBinding recordDetail2;

@NonNull
public final ItemRecoardDetailBinding recordDetail3;

@NonNull
public final ItemRecoardDetailBinding recordDetail4;

@NonNull
public final ItemRecoardDetailBinding recordDetail5;

@NonNull
public final ShapeableImageView right;

@NonNull
public final NestedScrollView scrollView;

@NonNull
public final CardView sleepAdviceCard;

@NonNull
public final ConstraintLayout sleepAdviceContainer;

@NonNull
public final TextView sleepAdviceText;

@NonNull
public final TextView sleepAdviceTitle;

@NonNull
public final RadarChart sleepChart;

@NonNull
public final RecyclerView sleepList;

@NonNull
public final MaterialButtonToggleGroup toggleButtonGroup;

@NonNull
public final TextView total;

/**
 * Private, so within this class only bind creates instances, and only after checking each view
 * argument for null; the arguments are stored exactly as given, in declaration order.
 */
private FragmentRecordDetailBinding(@NonNull ConstraintLayout rootView,
    @NonNull RecyclerView activitiesList, @NonNull TextView comparisonYesterday,
    @NonNull ConstraintLayout container, @NonNull MaterialButton daily, @NonNull TextView date,
    @NonNull TextView description, @NonNull ConstraintLayout detailContainer,
    @NonNull TextView detailDate, @NonNull ConstraintLayout detailSummary,
    @NonNull TextView detailValue, @NonNull TextView empty, @NonNull Flow flow,
    @NonNull RecordGraphView graph, @NonNull ShapeableImageView left,
    @NonNull MaterialButton monthly, @NonNull ContentLoadingProgressBar progressBar,
    @NonNull ItemRecordAdviceBinding recordAdvice,
    @NonNull ItemRecoardDetailBinding recordDetail0,
    @NonNull ItemRecoardDetailBinding recordDetail1,
    @NonNull ItemRecoardDetailBinding recordDetail2,
    @NonNull ItemRecoardDetailBinding recordDetail3,
    @NonNull ItemRecoardDetailBinding recordDetail4,
    @NonNull ItemRecoardDetailBinding recordDetail5,
    @NonNull ShapeableImageView right, @NonNull NestedScrollView scrollView,
    @NonNull CardView sleepAdviceCard, @NonNull ConstraintLayout sleepAdviceContainer,
    @NonNull TextView sleepAdviceText, @NonNull TextView sleepAdviceTitle,
    @NonNull RadarChart sleepChart, @NonNull RecyclerView sleepList,
    @NonNull MaterialButtonToggleGroup toggleButtonGroup, @NonNull TextView total) {
  this.rootView = rootView;
  this.activitiesList = activitiesList;
  this.comparisonYesterday = comparisonYesterday;
  this.container = container;
  this.daily = daily;
  this.date = date;
  this.description = description;
  this.detailContainer = detailContainer;
  this.detailDate = detailDate;
  this.detailSummary = detailSummary;
  this.detailValue = detailValue;
  this.empty = empty;
  this.flow = flow;
  this.graph = graph;
  this.left = left;
  this.monthly = monthly;
  this.progressBar = progressBar;
  this.recordAdvice = recordAdvice;
  this.recordDetail0 = recordDetail0;
  this.recordDetail1 = recordDetail1;
  this.recordDetail2 = recordDetail2;
  this.recordDetail3 = recordDetail3;
  this.recordDetail4 = recordDetail4;
  this.recordDetail5 = recordDetail5;
  this.right = right;
  this.scrollView = scrollView;
  this.sleepAdviceCard = sleepAdviceCard;
  this.sleepAdviceContainer = sleepAdviceContainer;
  this.sleepAdviceText = sleepAdviceText;
  this.sleepAdviceTitle = sleepAdviceTitle;
  this.sleepChart = sleepChart;
  this.sleepList = sleepList;
  this.toggleButtonGroup = toggleButtonGroup;
  this.total = total;
}

/**
 * Returns the ConstraintLayout root handed over by bind, which is the view a caller adds to a
 * hierarchy or returns as a fragment's content view.
 */
@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

/**
 * Inflates detached, with no parent and no attachment, leaving the caller to decide where the root
 * goes; same as inflate(inflater, null, false).
 */
@NonNull
public static FragmentRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

/**
 * Inflates the layout, optionally attaches it to parent, then binds it; when attachToParent is
 * true, parent must be non-null because it is dereferenced directly.
 */
@NonNull
public static FragmentRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Passing parent while forcing attachToParent to false lets the inflater build layout parameters
  // from the parent without adding the view, and makes inflate return the layout's own root rather
  // than the parent.
  View root = inflater.inflate(R.layout.fragment_record_detail, parent, false);
  // Attachment is done by hand after inflation, so the inflated root, not the parent, is what
  // reaches bind; with attachToParent true and a null parent, parent.addView throws a
  // NullPointerException.
  if (attachToParent) {
    parent.addView(root);
  }
  // Returns the binding for the inflated root; a missing required view surfaces here as the
  // NullPointerException that bind throws.
  return bind(root);
}

/**
 * Resolves every required view under rootView and builds the binding; rootView must be the
 * layout's own root, a ConstraintLayout, because it is cast to that type when the instance is
 * built.
 */
@NonNull
public static FragmentRecordDetailBinding bind(@NonNull View rootView) {
  // Leaves the block at the first missing view, keeping its id for the error message.
  int id;
  // The labeled block runs once: every path through it either returns a finished binding or breaks
  // out to the throw below, so the code after it runs only on failure.
  missingId: {
    id = R.id.activities_list;
    // findChildViewById searches rootView's descendants for the id. The lookups run in this fixed
    // order, so if several ids are missing the error names the first one; for example, with both
    // flow and total absent, the message names flow.
    RecyclerView activitiesList = ViewBindings.findChildViewById(rootView, id);
    if (activitiesList == null) {
      break missingId;
    }

    id = R.id.comparison_yesterday;
    TextView comparisonYesterday = ViewBindings.findChildViewById(rootView, id);
    if (comparisonYesterday == null) {
      break missingId;
    }

    id = R.id.container;
    ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
    if (container == null) {
      break missingId;
    }

    id = R.id.daily;
    MaterialButton daily = ViewBindings.findChildViewById(rootView, id);
    if (daily == null) {
      break missingId;
    }

    id = R.id.date;
    TextView date = ViewBindings.findChildViewById(rootView, id);
    if (date == null) {
      break missingId;
    }

    id = R.id.description;
    TextView description = ViewBindings.findChildViewById(rootView, id);
    if (description == null) {
      break missingId;
    }

    id = R.id.detail_container;
    ConstraintLayout detailContainer = ViewBindings.findChildViewById(rootView, id);
    if (detailContainer == null) {
      break missingId;
    }

    id = R.id.detail_date;
    TextView detailDate = ViewBindings.findChildViewById(rootView, id);
    if (detailDate == null) {
      break missingId;
    }

    id = R.id.detail_summary;
    ConstraintLayout detailSummary = ViewBindings.findChildViewById(rootView, id);
    if (detailSummary == null) {
      break missingId;
    }

    id = R.id.detail_value;
    TextView detailValue = ViewBindings.findChildViewById(rootView, id);
    if (detailValue == null) {
      break missingId;
    }

    id = R.id.empty;
    TextView empty = ViewBindings.findChildViewById(rootView, id);
    if (empty == null) {
      break missingId;
    }

    id = R.id.flow;
    Flow flow = ViewBindings.findChildViewById(rootView, id);
    if (flow == null) {
      break missingId;
    }

    id = R.id.graph;
    RecordGraphView graph = ViewBindings.findChildViewById(rootView, id);
    if (graph == null) {
      break missingId;
    }

    id = R.id.left;
    ShapeableImageView left = ViewBindings.findChildViewById(rootView, id);
    if (left == null) {
      break missingId;
    }

    id = R.id.monthly;
    MaterialButton monthly = ViewBindings.findChildViewById(rootView, id);
    if (monthly == null) {
      break missingId;
    }

    id = R.id.progress_bar;
    ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
    if (progressBar == null) {
      break missingId;
    }

    id = R.id.record_advice;
    // Included layouts are fetched as a plain View, because this class needs only their root; the
    // nested bind call then resolves their children.
    View recordAdvice = ViewBindings.findChildViewById(rootView, id);
    if (recordAdvice == null) {
      break missingId;
    }
    ItemRecordAdviceBinding binding_recordAdvice = ItemRecordAdviceBinding.bind(recordAdvice);

    id = R.id.record_detail_0;
    View recordDetail0 = ViewBindings.findChildViewById(rootView, id);
    if (recordDetail0 == null) {
      break missingId;
    }
    // Each detail item gets its own nested binding of the same type, built one after another in id
    // order from 0 to 5 as its root is found.
    ItemRecoardDetailBinding binding_recordDetail0 = ItemRecoardDetailBinding.bind(recordDetail0);

    id = R.id.record_detail_1;
    View recordDetail1 = ViewBindings.findChildViewById(rootView, id);
    if (recordDetail1 == null) {
      break missingId;
    }
    ItemRecoardDetailBinding binding_recordDetail1 = ItemRecoardDetailBinding.bind(recordDetail1);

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

    id = R.id.record_detail_4;
    View recordDetail4 = ViewBindings.findChildViewById(rootView, id);
    if (recordDetail4 == null) {
      break missingId;
    }
    ItemRecoardDetailBinding binding_recordDetail4 = ItemRecoardDetailBinding.bind(recordDetail4);

    id = R.id.record_detail_5;
    View recordDetail5 = ViewBindings.findChildViewById(rootView, id);
    if (recordDetail5 == null) {
      break missingId;
    }
    ItemRecoardDetailBinding binding_recordDetail5 = ItemRecoardDetailBinding.bind(recordDetail5);

    id = R.id.right;
    ShapeableImageView right = ViewBindings.findChildViewById(rootView, id);
    if (right == null) {
      break missingId;
    }

    id = R.id.scroll_view;
    NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
    if (scrollView == null) {
      break missingId;
    }

    id = R.id.sleep_advice_card;
    CardView sleepAdviceCard = ViewBindings.findChildViewById(rootView, id);
    if (sleepAdviceCard == null) {
      break missingId;
    }

    id = R.id.sleep_advice_container;
    ConstraintLayout sleepAdviceContainer = ViewBindings.findChildViewById(rootView, id);
    if (sleepAdviceContainer == null) {
      break missingId;
    }

    id = R.id.sleep_advice_text;
    TextView sleepAdviceText = ViewBindings.findChildViewById(rootView, id);
    if (sleepAdviceText == null) {
      break missingId;
    }

    id = R.id.sleep_advice_title;
    TextView sleepAdviceTitle = ViewBindings.findChildViewById(rootView, id);
    if (sleepAdviceTitle == null) {
      break missingId;
    }

    id = R.id.sleep_chart;
    RadarChart sleepChart = ViewBindings.findChildViewById(rootView, id);
    if (sleepChart == null) {
      break missingId;
    }

    id = R.id.sleep_list;
    RecyclerView sleepList = ViewBindings.findChildViewById(rootView, id);
    if (sleepList == null) {
      break missingId;
    }

    id = R.id.toggle_button_group;
    MaterialButtonToggleGroup toggleButtonGroup = ViewBindings.findChildViewById(rootView, id);
    if (toggleButtonGroup == null) {
      break missingId;
    }

    id = R.id.total;
    TextView total = ViewBindings.findChildViewById(rootView, id);
    if (total == null) {
      break missingId;
    }

    // Reached only after all lookups succeed; the cast assumes the root is a ConstraintLayout and
    // throws ClassCastException otherwise.
    return new FragmentRecordDetailBinding((ConstraintLayout) rootView, activitiesList,
        comparisonYesterday, container, daily, date, description, detailContainer, detailDate,
        detailSummary, detailValue, empty, flow, graph, left, monthly, progressBar,
        binding_recordAdvice, binding_recordDetail0, binding_recordDetail1, binding_recordDetail2,
        binding_recordDetail3, binding_recordDetail4, binding_recordDetail5, right, scrollView,
        sleepAdviceCard, sleepAdviceContainer, sleepAdviceText, sleepAdviceTitle, sleepChart,
        sleepList, toggleButtonGroup, total);
  }
  // id still holds the value of the lookup that failed; getResourceName turns that integer into
  // its readable package:type/entry name for the message.
  String missingId = rootView.getResources().getResourceName(id);
  // A missing view is reported as a NullPointerException carrying the resource name; for example,
  // a layout without the flow view produces "Missing required view with ID: " followed by the name
  // of R.id.flow.
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
