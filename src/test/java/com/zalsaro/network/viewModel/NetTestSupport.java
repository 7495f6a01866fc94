package com.zalsaro.network.viewModel;

import android.content.Context;
import androidx.lifecycle.LiveData;
import com.orhanobut.hawk.Hawk;
import com.zalsaro.common.CommonManager;
import com.zalsaro.common.util.UserInfoUtils;
import java.util.function.Predicate;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import stub.server.StubServer;

/** Starts the backend stand-in and points the app's store and Retrofit clients at it. */
final class NetTestSupport {
    private NetTestSupport() {}

    static StubServer start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Hawk.init(context).build();
        CommonManager.init(context);
        StubServer server = StubServer.start(0);
        UserInfoUtils.saveCurApiAddress(server.baseUrl());
        return server;
    }

    /** Runs the main looper until the LiveData holds a value that passes done (at most 10 s). */
    static <T> T await(LiveData<T> live, Predicate<T> done) throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            ShadowLooper.idleMainLooper();
            T value = live.getValue();
            if (value != null && done.test(value)) return value;
            Thread.sleep(10);
        }
        throw new AssertionError("no value reached the LiveData");
    }
}
