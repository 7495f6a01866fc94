/*
 * Timer task that eases a WheelView by a given pixel offset. Each run moves the total scroll by a
 * tenth of the remaining distance (at least one pixel), posts message 1000 to the wheel's handler
 * and subtracts the step. When one pixel or less remains, or a non-looping wheel reaches an end,
 * it cancels the wheel's pending work and posts message 3000.
 */
package wheelview.scroll;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

public final class ScrollToItemTask extends TimerTask {
    public final WheelView wheelView;
    public int step;
    public int initialDelta;
    public int remainingDelta;

    public ScrollToItemTask(WheelView wheelView, int realTotalOffset) {
        this.wheelView = wheelView;
        initialDelta = realTotalOffset;
        //Integer.MAX_VALUE 表示尚未开始滚动
        remainingDelta = Integer.MAX_VALUE;
        step = 0;
    }

    @Override
    public final void run() {
        if (remainingDelta == Integer.MAX_VALUE) {
            remainingDelta = initialDelta;
        }
        // With 250 remaining, the steps are 25, then 22 (from 225), and so on; below 10 the tenth
        // truncates to 0, so a step of 1 or -1 is used instead.
        step = (int) (remainingDelta * 0.1F);
        if (step == 0) {
            if (remainingDelta < 0) {
                step = -1;
            } else {
                step = 1;
            }
        }
        if (Math.abs(remainingDelta) <= 1) {
            wheelView.cancelFuture();
            wheelView.getHandler().sendEmptyMessage(3000);
        } else {
            wheelView.setTotalScrollY(wheelView.getTotalScrollY() + step);
            if (!wheelView.isLoop()) {
                float itemHeight = wheelView.getItemHeight();
                float top = (-wheelView.getInitPosition()) * itemHeight;
                float bottom = ((wheelView.getItemsCount() - 1) - wheelView.getInitPosition()) * itemHeight;
                // On reaching a limit the step is undone, so the wheel stays at its last in-range
                // position before stopping.
                if (wheelView.getTotalScrollY() <= top || wheelView.getTotalScrollY() >= bottom) {
                    wheelView.setTotalScrollY(wheelView.getTotalScrollY() - step);
                    wheelView.cancelFuture();
                    wheelView.getHandler().sendEmptyMessage(3000);
                    return;
                }
            }
            wheelView.getHandler().sendEmptyMessage(1000);
            remainingDelta -= step;
        }
    }
}
