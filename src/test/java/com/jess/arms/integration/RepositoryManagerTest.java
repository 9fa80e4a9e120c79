/*
 * Builds real AppComponent graphs through Dagger from a GlobalConfigModule that points at loopback
 * servers started inside each test, then makes PingService calls through the repository's
 * Retrofit. startServer has to run before component so that the base URL exists; each server is
 * kept in a list and stopped after the test. One test skips Dagger and hands RepositoryManager a
 * counting Retrofit supplier to check that services are cached.
 */
package com.jess.arms.integration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.TestArmsApplication;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.component.DaggerAppComponent;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.log.RequestInterceptor;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Headers;

/**
 * The repository on the app-wide component: services made once, and requests sent to the base URL
 * their Domain-Name header names. Two tiny servers on 127.0.0.1 stand for the default host and a
 * named one; each answers with its name and the path it was asked for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestArmsApplication.class)
public class RepositoryManagerTest {
    /**
     * ping goes to the component's base URL. mstyPing carries a Domain-Name header that
     * RetrofitUrlManager reads in order to swap in the base URL registered for msty.
     */
    interface PingService {
        @GET("api/ping")
        Call<ResponseBody> ping();

        @Headers({"Domain-Name:msty"})
        @GET("msty-system/ping")
        Call<ResponseBody> mstyPing();
    }

    private final List<HttpServer> servers = new ArrayList<>();

    @After
    public void stopServers() {
        for (HttpServer server : servers) {
            // A delay of 0 stops the server at once, without waiting for exchanges still in
            // progress.
            server.stop(0);
        }
    }

    private String startServer(String name) throws IOException {
        // Port 0 lets the operating system choose a free port, and a backlog of 0 selects the
        // system default.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // The body echoes the server's name and the requested path. For example,
            // startServer("msty") answering /msty-system/ping gives
            // {"server":"msty","path":"/msty-system/ping"}, which shows both which host was
            // reached and whether the path survived the domain swap.
            byte[] body = ("{\"server\":\"" + name + "\",\"path\":\"" + exchange.getRequestURI().getPath() + "\"}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The length is the number of UTF-8 bytes, not the number of characters.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        servers.add(server);
        // The port is read after start, because the operating system chose it. The URL ends in a
        // slash because Retrofit rejects base URLs that do not.
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private AppComponent component(String baseUrl, @Nullable GlobalHttpHandler handler) {
        // No log output is wanted. The okhttp configuration passes the client builder to
        // RetrofitUrlManager.with, so its interceptor can rewrite requests that carry a
        // Domain-Name header in the client this component builds.
        GlobalConfigModule module = GlobalConfigModule.builder()
                .baseurl(baseUrl)
                .printHttpLogLevel(RequestInterceptor.Level.NONE)
                .globalHttpHandler(handler)
                .okhttpConfiguration((context, builder) -> RetrofitUrlManager.getInstance().with(builder))
                .build();
        // Every call builds a new component, so each test gets its own client and Retrofit, bound
        // to that test's server.
        return DaggerAppComponent.builder()
                .application(RuntimeEnvironment.getApplication())
                .globalConfigModule(module)
                .build();
    }

    @Test
    public void aServiceIsMadeOnceOnOneRetrofitAndThenReused() {
        // A one-element array lets the lambda increment a count it captures, because captured
        // locals must be effectively final.
        int[] retrofitsMade = {0};
        RepositoryManager repository = new RepositoryManager(() -> {
            retrofitsMade[0]++;
            // This base URL is never contacted, because the test only creates services and
            // executes no call.
            return new Retrofit.Builder().baseUrl("http://127.0.0.1:9/").build();
        });

        PingService first = repository.obtainRetrofitService(PingService.class);
        PingService second = repository.obtainRetrofitService(PingService.class);

        assertSame(first, second);
        // The supplier ran once for two lookups, so one Retrofit backs the service, and the
        // service is reused per class.
        assertEquals(1, retrofitsMade[0]);
    }

    @Test
    public void aDomainNameHeaderSendsTheRequestToThatDomainsBaseUrl() throws IOException {
        String defaultHost = startServer("default");
        // Registers the URL for the name that mstyPing's header carries; this has to happen before
        // any request goes out.
        RetrofitUrlManager.getInstance().putDomain("msty", startServer("msty"));
        PingService service = component(defaultHost, null).repositoryManager().obtainRetrofitService(PingService.class);

        retrofit2.Response<ResponseBody> msty = service.mstyPing().execute();

        assertEquals("{\"server\":\"msty\",\"path\":\"/msty-system/ping\"}", msty.body().string());
        // The request as sent on the wire no longer carries the Domain-Name header.
        assertNull(msty.raw().request().header("Domain-Name"));
        // The same service without the header still reaches the default host, with its path
        // unchanged.
        assertEquals("{\"server\":\"default\",\"path\":\"/api/ping\"}", service.ping().execute().body().string());
    }

    @Test
    public void theGlobalHandlerSeesEachRequestFirstAndReadsTheBodyWithoutUsingItUp() throws IOException {
        List<String> seen = new ArrayList<>();
        // Records both hook calls in order. The request hook also adds a header, to show that the
        // request it returns is the one actually sent.
        GlobalHttpHandler handler = new GlobalHttpHandler() {
            @NonNull
            @Override
            public Response onHttpResultResponse(@Nullable String httpResult, @NonNull Interceptor.Chain chain, @NonNull Response response) {
                seen.add("response " + httpResult);
                return response;
            }

            @NonNull
            @Override
            public Request onHttpRequestBefore(@NonNull Interceptor.Chain chain, @NonNull Request request) {
                seen.add("request " + request.url().encodedPath());
                // header() replaces any existing Blade-Auth value instead of adding a second one.
                return request.newBuilder().header("Blade-Auth", "bearer t").build();
            }
        };
        PingService service = component(startServer("default"), handler).repositoryManager().obtainRetrofitService(PingService.class);

        retrofit2.Response<ResponseBody> response = service.ping().execute();

        // The body is read here in full even though the response hook already received it as
        // httpResult, so the handler's read did not consume the stream.
        assertEquals("{\"server\":\"default\",\"path\":\"/api/ping\"}", response.body().string());
        // The order of the entries shows that the request hook ran before the response hook, and
        // that httpResult is exactly the body text.
        assertEquals(List.of("request /api/ping", "response {\"server\":\"default\",\"path\":\"/api/ping\"}"), seen);
        assertEquals("bearer t", response.raw().request().header("Blade-Auth"));
    }
}
