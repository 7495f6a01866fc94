/*
 * Checks the failure codes that BaseViewModel.launchIO passes to its error handler. Each test
 * hands an operation to codeOf, whose handler drops the code into a one-slot queue that the test
 * thread polls for up to 10 s. The offline test empties the active network's capabilities and also
 * checks that the operation never ran. The HTTP test posts through the app's Retrofit singleton to
 * a path the stub does not serve and expects 404. The timeout test points a separate Retrofit
 * client at a loopback socket that never answers.
 */
package com.zalsaro.network.viewModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import app.network.RetrofitClient;
import com.zalsaro.common.base.BaseViewModel;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.POST;
import stub.server.StubServer;

/** launchIO hands failures to its error handler as codes: offline 300, HTTP status, timeout 408. */
@RunWith(RobolectricTestRunner.class)
public class BaseViewModelErrorTest {
    /** A suspend call (Continuation last) to a path the stand-in does not serve. */
    interface Unserved {
        /**
         * The leading slash makes Retrofit resolve the path against the host, dropping any path
         * held in the base URL.
         */
        @POST("/boapi/v2/no/such/endpoint")
        Object post(@Body RequestBody body, Continuation<? super Unit> c);
    }

    private StubServer server;
    /**
     * JUnit builds a new instance for each test, so each test gets a fresh view model and queue.
     */
    private final BaseViewModel<Object, Object> vm = new BaseViewModel<>();
    /**
     * Capacity one fits the single codeOf call in each test; a second add before a poll would
     * throw IllegalStateException inside the handler.
     */
    private final BlockingQueue<Integer> codes = new ArrayBlockingQueue<>(1);

    @Before
    public void setUp() throws Exception {
        // Starts the stub on a free port and saves its address as the app's API address, after
        // initialising Hawk and CommonManager.
        server = NetTestSupport.start();
    }

    @After
    public void tearDown() {
        server.close();
    }

    /**
     * The handler may run off the test thread, so the blocking queue carries the code back; a null
     * from poll after 10 s means the handler was never called.
     */
    private int codeOf(Function2<CoroutineScope, Continuation<? super Unit>, Object> operation)
            throws InterruptedException {
        vm.launchIO(operation, (code, message) -> {
            codes.add(code);
            return Unit.INSTANCE;
        });
        Integer code = codes.poll(10, TimeUnit.SECONDS);
        if (code == null) throw new AssertionError("error handler not called");
        return code;
    }

    @Test
    public void offlineGives300WithoutRunningTheRequest() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Empty NetworkCapabilities make the active network look unusable, so launchIO reports 300
        // before it calls the operation, and ran stays false.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        AtomicBoolean ran = new AtomicBoolean();
        assertEquals(300, codeOf((scope, c) -> {
            ran.set(true);
            return Unit.INSTANCE;
        }));
        assertFalse(ran.get());
    }

    @Test
    public void httpErrorGivesItsStatus() throws Exception {
        Unserved api = RetrofitClient.Companion.getHomePageApiSingleton().create(Unserved.class);
        // The request body comes from an empty map; the stub answers the unknown path with 404,
        // which reaches the handler as the code.
        assertEquals(404, codeOf((scope, c) -> api.post(vm.getBody(java.util.Map.of()), c)));
    }

    @Test
    public void timeoutGives408() throws Exception {
        // A backlog of 1 on loopback lets the connection be accepted while nothing is ever written
        // back, so the 300 ms read timeout expires and launchIO reports 408; the socket closes
        // with the try block.
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            Unserved api = new Retrofit.Builder()
                    .baseUrl("http://127.0.0.1:" + silent.getLocalPort())
                    .client(new OkHttpClient.Builder().readTimeout(300, TimeUnit.MILLISECONDS).build())
                    .build().create(Unserved.class);
            assertEquals(408, codeOf((scope, c) -> api.post(vm.getBody(java.util.Map.of()), c)));
        }
    }
}
