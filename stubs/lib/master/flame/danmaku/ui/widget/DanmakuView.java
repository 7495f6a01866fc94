// Stand-in for DanmakuFlameMaster (com.github.ctiao:DanmakuFlameMaster, not served here): a view
// that keeps its danmaku items and, once started, draws each one from its time on as text
// scrolling across one of its lines (or fixed at the top/bottom for a few seconds).
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

public class DanmakuView extends View {
    private static final long DURATION = 3800;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final IDanmakus danmakus = new Danmakus();
    private DanmakuContext config = DanmakuContext.create();
    private boolean prepared;
    private boolean started;
    private boolean paused;
    private boolean shown = true;
    private long startTime;
    private long pauseTime;
    private int nextLane;
    private final Map<BaseDanmaku, Integer> laneOf = new IdentityHashMap<>();

    public DanmakuView(Context context) {
        super(context);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DanmakuView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The library loads the parser's items on its own drawing thread and reports readiness through
     * a callback; this stub copies them synchronously and has no callback, so isPrepared is
     * already true when this returns.
     */
    public void prepare(BaseDanmakuParser parser, DanmakuContext config) {
        if (config != null) this.config = config;
        danmakus.clear();
        if (parser != null && parser.getDanmakus() != null) {
            for (BaseDanmaku item : parser.getDanmakus().getItems()) danmakus.addItem(item);
        }
        prepared = true;
    }

    public boolean isPrepared() {
        return prepared;
    }

    public void start() {
        start(0);
    }

    /** Starts the clock at the given position (ms). */
    public void start(long position) {
        started = true;
        paused = false;
        startTime = SystemClock.uptimeMillis() - position;
        postInvalidateOnAnimation();
    }

    public void pause() {
        if (!started || paused) return;
        paused = true;
        pauseTime = SystemClock.uptimeMillis();
    }

    public void resume() {
        if (!started || !paused) return;
        paused = false;
        startTime += SystemClock.uptimeMillis() - pauseTime;
        postInvalidateOnAnimation();
    }

    public boolean isPaused() {
        return paused;
    }

    public void show() {
        shown = true;
        setVisibility(VISIBLE);
        postInvalidateOnAnimation();
    }

    public void hide() {
        shown = false;
        setVisibility(INVISIBLE);
    }

    public boolean isShown() {
        return shown && super.isShown();
    }

    public void release() {
        started = false;
        prepared = false;
        danmakus.clear();
        laneOf.clear();
        invalidate();
    }

    /** The position of the clock (ms since start, less the time paused). */
    public long getCurrentTime() {
        if (!started) return 0;
        return (paused ? pauseTime : SystemClock.uptimeMillis()) - startTime;
    }

    /** Adds an item; one without a time enters now. */
    public void addDanmaku(BaseDanmaku item) {
        if (item.getTime() == 0) item.setTime(getCurrentTime());
        danmakus.addItem(item);
        postInvalidateOnAnimation();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!started || !shown) return;
        long now = getCurrentTime();
        long duration = (long) (DURATION * config.scrollSpeedFactor);
        Set<String> onScreen = new HashSet<>();
        for (BaseDanmaku item : danmakus.getItems()) {
            long age = now - item.getTime();
            if (age < 0) break;
            if (age > duration) {
                danmakus.removeItem(item);
                laneOf.remove(item);
                continue;
            }
            String text = String.valueOf(item.text);
            if (config.duplicateMergingEnabled && !onScreen.add(text)) continue;
            paint.setTextSize(item.textSize * config.scaleTextSize);
            float lineHeight = paint.getFontSpacing() + config.margin;
            int lanes = Math.max(1, (int) (getHeight() / lineHeight));
            Integer max = config.maximumLines.get(item.getType());
            if (max != null && max > 0) lanes = Math.min(lanes, max);
            Integer lane = laneOf.get(item);
            // Lanes are handed out round-robin, one per new item, instead of by the library's
            // layout that avoids collisions, so items can overlap in a lane; the
            // overlappingEnabled map is never read.
            if (lane == null) laneOf.put(item, lane = nextLane++ % lanes);
            float width = paint.measureText(text);
            float x;
            float y = (lane % lanes + 1) * lineHeight;
            switch (item.getType()) {
                case BaseDanmaku.TYPE_SCROLL_LR:
                    x = -width + (getWidth() + width) * age / duration;
                    break;
                case BaseDanmaku.TYPE_FIX_TOP:
                    x = (getWidth() - width) / 2;
                    break;
                case BaseDanmaku.TYPE_FIX_BOTTOM:
                    x = (getWidth() - width) / 2;
                    y = getHeight() - (lane % lanes) * lineHeight - paint.descent();
                    break;
                default:
                    x = getWidth() - (getWidth() + width) * age / duration;
                    break;
            }
            if (config.danmakuStyle == DanmakuContext.DANMAKU_STYLE_STROKEN) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(config.styleValue);
                paint.setColor(item.textShadowColor);
                canvas.drawText(text, x, y, paint);
                paint.setStyle(Paint.Style.FILL);
            } else if (config.danmakuStyle == DanmakuContext.DANMAKU_STYLE_SHADOW) {
                paint.setShadowLayer(config.styleValue, 0, 0, item.textShadowColor);
            }
            paint.setColor(item.textColor);
            canvas.drawText(text, x, y, paint);
            paint.clearShadowLayer();
        }
        if (!paused) postInvalidateOnAnimation();
    }
}
