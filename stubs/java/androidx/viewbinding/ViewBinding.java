/*
 * Stand-in for androidx.viewbinding:viewbinding (not served): the one interface that the generated
 * view-binding classes implement.
 */
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A class that holds the views of one layout and hands out its root. */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
