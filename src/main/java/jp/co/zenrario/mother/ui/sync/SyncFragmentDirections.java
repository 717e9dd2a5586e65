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
   * url comes first and title second, as in the other top-graph directions.
   */
  public static NavGraphTopDirections.ActionGlobalWebFragment actionGlobalWebFragment(
      String url, String title) {
    return NavGraphTopDirections.actionGlobalWebFragment(url, title);
  }
}
