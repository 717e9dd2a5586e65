/*
 * Static factories for navigation directions from the home screen. The two global actions delegate
 * unchanged to NavGraphBottomDirections, passing the web dialog's two strings through in order.
 */
package jp.co.zenrario.mother.ui.home;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import jp.co.zenrario.mother.NavGraphBottomDirections;
import jp.co.zenrario.mother.R;

public class HomeFragmentDirections {
   private HomeFragmentDirections() {
   }

   public static NavDirections actionGlobalProgressDialogFragment() {
      return NavGraphBottomDirections.actionGlobalProgressDialogFragment();
   }

   public static NavGraphBottomDirections.ActionGlobalWebDialogFragment actionGlobalWebDialogFragment(String first, String second) {
      return NavGraphBottomDirections.actionGlobalWebDialogFragment(first, second);
   }

   /**
    * Needs no arguments: the action id in the navigation graph resource alone identifies the
    * destination.
    */
   public static NavDirections actionHomeFragmentToDailyChallengeListDialogFragment() {
      return new ActionOnlyNavDirections(R.id.action_HomeFragment_to_DailyChallengeListDialogFragment);
   }
}
