/*
 * Builds the settings and an empty data source for a scrolling-comment display from the danmaku
 * library. createDefaultConfig returns a context with line limits and overlap rules keyed by
 * comment type. createEmptyCallback returns a parser that yields no comments. The two calls are
 * independent and can be made in any order.
 */
package app.config;

import java.util.HashMap;
import java.util.Map;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public class ConfigFactory {

    public static master.flame.danmaku.danmaku.model.android.DanmakuContext createDefaultConfig() {
        // Both maps are keyed by comment type. Right-to-left scrolling comments are capped at 5
        // lines. Overlap prevention is switched on only for scrolling and fixed-top comments.
        Map<Integer, Integer> maxLinesMap = new HashMap<>();
        maxLinesMap.put(BaseDanmaku.TYPE_SCROLL_RL, 5);
        Map<Integer, Boolean> overlappingMap = new HashMap<>();
        overlappingMap.put(BaseDanmaku.TYPE_SCROLL_RL, true);
        overlappingMap.put(BaseDanmaku.TYPE_FIX_TOP, true);
        master.flame.danmaku.danmaku.model.android.DanmakuContext config = master.flame.danmaku.danmaku.model.android.DanmakuContext.create();
        config.setDanmakuStyle(2, 3.0f);
        config.setDuplicateMergingEnabled(false);
        config.setScrollSpeedFactor(1.2f);
        config.setScaleTextSize(1.2f);
        config.setMaximumLines(maxLinesMap);
        config.preventOverlapping(overlappingMap);
        config.setDanmakuMargin(40);
        return config;
    }

    public static master.flame.danmaku.danmaku.parser.BaseDanmakuParser createEmptyCallback() {
        return new master.flame.danmaku.danmaku.parser.BaseDanmakuParser() {
            @Override
            protected master.flame.danmaku.danmaku.model.IDanmakus parse() {
                return new master.flame.danmaku.danmaku.model.android.Danmakus();
            }
        };
    }

}
