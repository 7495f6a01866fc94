// Stand-in for androidx.databinding:databinding-runtime ObservableField (not served).
package androidx.databinding;

import java.io.Serializable;

/**
 * A value holder that notifies its callbacks (field id 0) when set to a different value.
 */
public class ObservableField<T> extends BaseObservable implements Serializable {
    static final long serialVersionUID = 1L;
    private T mValue;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = value;
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
