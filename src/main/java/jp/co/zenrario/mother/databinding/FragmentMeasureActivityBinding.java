/*
 * Gives typed access to the two children of the fragment_measure_activity layout, a MaterialButton
 * and a ViewPager2, under a ConstraintLayout root. inflate turns the layout into views and bind
 * finds each child by id. bind returns a binding with both or throws a NullPointerException that
 * names the first one it could not find.
 */
package jp.co.zenrario.mother.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

import jp.co.zenrario.mother.R;

/**
 * Binds fragment_measure_activity: the pager of goal cards and the GO button.
 */
public final class FragmentMeasureActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, while the children are public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton go;

  @NonNull
  public final ViewPager2 pager;

  private FragmentMeasureActivityBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton go, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.go = go;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeasureActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeasureActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, shapes the layout params; actual attaching is left to the addView call,
    // which is skipped when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_measure_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeasureActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // go is looked up before pager, so when both are missing the message names go.
      id = R.id.go;
      MaterialButton go = ViewBindings.findChildViewById(rootView, id);
      if (go == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new FragmentMeasureActivityBinding((ConstraintLayout) rootView, go, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
