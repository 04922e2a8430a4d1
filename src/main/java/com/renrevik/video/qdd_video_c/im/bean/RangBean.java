package com.renrevik.video.qdd_video_c.im.bean;

/**
 * The span [from, to) of one mention ("@name" plus its closing \u2005) in the input text.
 */
public class RangBean {

    protected int from;
    protected int to;

    public RangBean(int from, int to) {
        this.from = from;
        this.to = to;
    }

    public int getFrom() {
        return from;
    }

    public int getTo() {
        return to;
    }

    /**
     * Moves the span by offset characters, when text before it was inserted or deleted.
     */
    public void setOffset(int offset) {
        from += offset;
        to += offset;
    }

    /**
     * True when [start, end] lies inside the span, edges included.
     */
    public boolean contains(int start, int end) {
        return from <= start && to >= end;
    }

    /**
     * True when the span lies wholly inside [start, end].
     */
    public boolean isWrappedBy(int start, int end) {
        return start <= from && to <= end;
    }

    /**
     * True when a caret or selection touches the inside of the span.
     */
    public boolean isTouchedBy(int start, int end) {
        return (from < start && start < to) || (from < end && end < to);
    }

    /**
     * The nearer edge of the span to value, for moving a caret out of it.
     */
    public int getAnchorPosition(int value) {
        return (value - from) < (to - value) ? from : to;
    }
}
