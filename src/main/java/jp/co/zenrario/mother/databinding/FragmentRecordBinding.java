/*
 * Gives typed access to the eight children of the fragment_record layout under a ConstraintLayout
 * root. These are three text views, two ShapeableImageViews named left and right, a
 * ContentLoadingProgressBar, a RecyclerView and a SwipeRefreshLayout. inflate builds the view
 * tree, and bind resolves every child by id in alphabetical order of id name. The private
 * constructor is called only once all eight are found; the first missing one ends bind with a
 * NullPointerException.
 */
package jp.co.zenrario.mother.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import jp.co.zenrario.mother.R;

/**
 * Binds fragment_record: the day header, the list of the day's records and the last-sync text.
 */
public final class FragmentRecordBinding implements ViewBinding {
  /**
   * Stored only after the cast in bind succeeds, so a layout whose top view is not a
   * ConstraintLayout never yields a binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView empty;

  @NonNull
  public final ShapeableImageView left;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final ShapeableImageView right;

  @NonNull
  public final TextView syncTime;

  private FragmentRecordBinding(@NonNull ConstraintLayout rootView, @NonNull TextView date, @NonNull TextView empty, @NonNull ShapeableImageView left, @NonNull ContentLoadingProgressBar progressBar, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refresh, @NonNull ShapeableImageView right, @NonNull TextView syncTime) {
    this.rootView = rootView;
    this.date = date;
    this.empty = empty;
    this.left = left;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.right = right;
    this.syncTime = syncTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent, so no layout params from a container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this step; adding to it happens next and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordBinding bind(@NonNull View rootView) {
    int id;
    // id is updated just before each of the eight lookups, so after a break it names the failing
    // view. Example: if date, empty and left resolve but progress_bar does not, id is
    // R.id.progress_bar and the lookups for recycler_view through sync_time never run.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.left;
      ShapeableImageView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.right;
      ShapeableImageView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.sync_time;
      TextView syncTime = ViewBindings.findChildViewById(rootView, id);
      if (syncTime == null) {
        break missingId;
      }

      return new FragmentRecordBinding((ConstraintLayout) rootView, date, empty, left, progressBar, recyclerView, refresh, right, syncTime);
    }
    // getResourceName renders the failing id as its resource name, so the message points at the
    // layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
