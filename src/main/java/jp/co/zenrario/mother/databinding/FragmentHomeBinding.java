/*
 * Gives typed access to the fragment_home layout: a bottom-sheet constraint container, a
 * RealtimeDataView, a RecyclerView and a tutorial container, all under a CoordinatorLayout root.
 * The two inflate overloads produce a view tree and pass it to bind. bind checks the four ids in
 * order and builds the binding only if all are present; otherwise it throws a NullPointerException
 * naming the first missing one.
 */
package jp.co.zenrario.mother.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.zenrario.mother.R;
import jp.co.zenrario.mother.ui.home.view.RealtimeDataView;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Unlike the ConstraintLayout roots of the other bindings here, this root is a
   * CoordinatorLayout, and getRoot returns it with that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout homeBottomSheet;

  @NonNull
  public final RealtimeDataView realtime;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout tutorialLayout;

  private FragmentHomeBinding(@NonNull CoordinatorLayout rootView, @NonNull ConstraintLayout homeBottomSheet, @NonNull RealtimeDataView realtime, @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout tutorialLayout) {
    this.rootView = rootView;
    this.homeBottomSheet = homeBottomSheet;
    this.realtime = realtime;
    this.recyclerView = recyclerView;
    this.tutorialLayout = tutorialLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.home_bottom_sheet;
      ConstraintLayout homeBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (homeBottomSheet == null) {
        break missingId;
      }

      id = R.id.realtime;
      RealtimeDataView realtime = ViewBindings.findChildViewById(rootView, id);
      if (realtime == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tutorial_layout;
      ConstraintLayout tutorialLayout = ViewBindings.findChildViewById(rootView, id);
      if (tutorialLayout == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout holds only if the layout's top view is one; otherwise a
      // ClassCastException is thrown after all four lookups have succeeded.
      return new FragmentHomeBinding((CoordinatorLayout) rootView, homeBottomSheet, realtime, recyclerView, tutorialLayout);
    }
    // Reached only by a break, so id is the first of home_bottom_sheet, realtime, recycler_view
    // and tutorial_layout whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
