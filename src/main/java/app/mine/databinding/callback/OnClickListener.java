package app.mine.databinding.callback;

/**
 * Click callback of the mobile mine bindings: passes each click on to the binding with the id of
 * the view's expression.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    final ClickHandler mListener;
    final int mSourceId;

    public OnClickListener(ClickHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface ClickHandler {
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
}
