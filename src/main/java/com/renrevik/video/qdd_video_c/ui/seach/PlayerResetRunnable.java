/*
 * Clears the search adapter's player position, then has the fragment choose the row to play, so
 * the top row gets a fresh player.
 */
package com.renrevik.video.qdd_video_c.ui.seach;

class PlayerResetRunnable implements Runnable {

    final SearchVideoFragment fragment;

    PlayerResetRunnable(final SearchVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.mAdapter.setPlayerPosition(-1);
        fragment.changePlayer();
    }
}
