/*
 * Keeps a set of avatar URL strings that have been marked as displayed; a URL stays marked once
 * added, and duplicates are ignored.
 */
package com.renrevik.video.qdd_video_c.im.adapter;

import java.util.HashSet;
import java.util.Set;

public class AvatarManager {
    private Set<String> displayedAvatars = new HashSet<>();

    public boolean isAvatarDisplayed(String avatarUrl) {
        return displayedAvatars.contains(avatarUrl);
    }

    public void markAvatarAsDisplayed(String avatarUrl) {
        displayedAvatars.add(avatarUrl);
    }
}
