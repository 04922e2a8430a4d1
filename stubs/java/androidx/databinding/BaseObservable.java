/*
 * Stand-in for androidx.databinding (not served): keeps the property callbacks of an Observable
 * and calls them on a change.
 */
package androidx.databinding;

import java.util.ArrayList;
import java.util.List;

public class BaseObservable implements Observable {
    private final List<OnPropertyChangedCallback> mCallbacks = new ArrayList<>();

    @Override
    public synchronized void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (!mCallbacks.contains(callback)) {
            mCallbacks.add(callback);
        }
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        mCallbacks.remove(callback);
    }

    /** Reports that every property may have changed. */
    public void notifyChange() {
        notifyPropertyChanged(0);
    }

    /** Reports a change of the property with the given BR id. */
    public void notifyPropertyChanged(int fieldId) {
        List<OnPropertyChangedCallback> copy;
        synchronized (this) {
            copy = new ArrayList<>(mCallbacks);
        }
        for (OnPropertyChangedCallback c : copy) {
            c.onPropertyChanged(this, fieldId);
        }
    }
}
