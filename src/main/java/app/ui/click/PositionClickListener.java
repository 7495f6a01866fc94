/*
 * Click listener that forwards a click to a callback together with the position fixed when the
 * listener was built. The callback must be non-null, because onClick calls it without a check.
 */
package app.ui.click;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {

    public final int position;
    public final ItemClickCallback listener;

    public PositionClickListener(final ItemClickCallback listener, final int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        listener.onPositionClick(position, v);
    }

    public interface ItemClickCallback {

        void onPositionClick(final int position, final View view);
    }
}
