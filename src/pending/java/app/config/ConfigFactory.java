package app.config;

import java.util.HashMap;
import java.util.Map;

public class ConfigFactory {

    /**
     * Each call creates new maps and a new config, so edits to one returned config do not reach a
     * later call.
     */
    public static k.a.a.b.a.i.d createDefaultConfig() {
        Map<Integer, Integer> speedMap = new HashMap<>();
        speedMap.put(1, 5);
        Map<Integer, Boolean> viewToggleMap = new HashMap<>();
        viewToggleMap.put(1, true);
        viewToggleMap.put(5, true);
        k.a.a.b.a.i.d config = k.a.a.b.a.i.d.a();
        config.j(2, 3.0f);
        config.k(false);
        config.o(1.2f);
        config.n(1.2f);
        config.m(speedMap);
        config.d(viewToggleMap);
        config.f(40);
        return config;
    }

    /**
     * The anonymous subclass overrides nothing, so it keeps every behaviour of its base type.
     */
    public static k.a.a.b.b.a createEmptyCallback() {
        k.a.a.b.b.a callback = new k.a.a.b.b.a() {
        };
        return callback;
    }

}
