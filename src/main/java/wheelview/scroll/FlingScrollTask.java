/*
 * Timer task that animates a fling on a WheelView, running repeatedly until it cancels the wheel's
 * pending work. Each run shifts the total scroll by velocity/100, bounces off the ends of a
 * non-looping wheel, moves the speed 20 closer to zero and posts message 1000 to the wheel's
 * handler; once the speed is 20 or less it posts 2000 instead and stops.
 */
package wheelview.scroll;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

public final class FlingScrollTask extends TimerTask {
    public final WheelView wheelView;
    public final float initialVelocity;
    //2.1474836E09F 表示速度尚未初始化
    public float velocity = 2.1474836E09F;

    public FlingScrollTask(WheelView wheelView, float velocity) {
        this.wheelView = wheelView;
        initialVelocity = velocity;
    }

    @Override
    public final void run() {
        if (velocity == 2.1474836E09F) {
            // The start is capped at magnitude 2000: -3500 becomes -2000, while 1500 is kept.
            if (Math.abs(initialVelocity) > 2000F) {
                velocity = (initialVelocity > 0.0F) ? 2000F : -2000F;
            } else {
                velocity = initialVelocity;
            }
        }
        // Math.abs is never negative, so this is just |velocity| <= 20. At 20 per run, a capped
        // 2000 gets here after 99 runs.
        if (Math.abs(velocity) >= 0F && Math.abs(velocity) <= 20F) {
            wheelView.cancelFuture();
            wheelView.getHandler().sendEmptyMessage(2000);
            return;
        }
        // Subtracted from the total scroll, so a positive velocity lowers totalScrollY; 2000 moves
        // 20 pixels, and any magnitude under 100 moves 0.
        int i = (int) (velocity / 100.0F);


        wheelView.setTotalScrollY(wheelView.getTotalScrollY() - i);
        if (!wheelView.isLoop()) {
            float itemHeight = wheelView.getItemHeight();
            // Scroll limits for the first and last item; with initPosition 2, 10 items and height
            // 50, top is -100 and bottom is 350.
            float top = (-wheelView.getInitPosition()) * itemHeight;
            float bottom = (wheelView.getItemsCount() - 1 - wheelView.getInitPosition()) * itemHeight;
            if (wheelView.getTotalScrollY() - itemHeight * 0.25 < top) {
                //前向移动时，到达顶部距离
                top = wheelView.getTotalScrollY() + i;
            } else if (wheelView.getTotalScrollY() + itemHeight * 0.25 > bottom) {
                //向后移动时，到达底部距离
                bottom = wheelView.getTotalScrollY() + i;
            }
            // At a limit the scroll is clamped and velocity becomes 40 or -40, which the decay
            // below turns into 20 or -20, so the next run ends the fling.
            if (wheelView.getTotalScrollY() <= top) {
                //前向移动时，到达顶部
                velocity = 40F;
                wheelView.setTotalScrollY((int) top);
            } else if (wheelView.getTotalScrollY() >= bottom) {
                //向后移动时，到达底部
                wheelView.setTotalScrollY((int) bottom);
                velocity = -40F;
            }
        }
        if (velocity < 0F) {
            velocity = velocity + 20F;
        } else {
            velocity = velocity - 20F;
        }
        wheelView.getHandler().sendEmptyMessage(1000);
    }
}
