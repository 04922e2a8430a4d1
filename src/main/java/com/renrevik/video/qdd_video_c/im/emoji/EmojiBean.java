package com.renrevik.video.qdd_video_c.im.emoji;

/**
 * One key of the emoji panel. Id 0 is the delete key; any other key types its emoji.
 */
public class EmojiBean {

    private final int id;
    private final int unicode;

    public EmojiBean(int id, int unicode) {
        this.id = id;
        this.unicode = unicode;
    }

    public int getId() {
        return id;
    }

    /**
     * The emoji's text, built from its code point (empty for the delete key).
     */
    public String getEmojiText() {
        return id == 0 ? "" : new String(Character.toChars(unicode));
    }
}
