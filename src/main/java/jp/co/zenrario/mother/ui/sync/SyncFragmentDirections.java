package jp.co.zenrario.mother.ui.sync;

import jp.co.zenrario.mother.NavGraphTopDirections;

/**
 * Actions reachable from SyncFragment. The help page is opened through the global web action of
 * the top graph.
 */
public class SyncFragmentDirections {
  private SyncFragmentDirections() {
  }

  /**
   * title comes first and url second, as in the other top-graph directions.
   */
  public static NavGraphTopDirections.ActionGlobalWebFragment actionGlobalWebFragment(
      String title, String url) {
    return NavGraphTopDirections.actionGlobalWebFragment(title, url);
  }
}
