/*
 * When run, it sets the search list adapter's player position to -1; SearchFragment posts it 100
 * ms after showing a refreshed first page.
 */
package com.renrevik.video.qdd_video_c.ui.seach;

class ResetPlayerPositionTask implements Runnable {
  final SearchFragment fragment;

  ResetPlayerPositionTask(final SearchFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    fragment.mAdapter.setPlayerPosition(-1);
  }
}
