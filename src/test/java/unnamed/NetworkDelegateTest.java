package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.Request;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class NetworkDelegateTest {
    private HttpServer server;
    private String lastToken;

    @Before
    public void start() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/rooms/1", exchange -> {
            lastToken = exchange.getRequestHeaders().getFirst("userToken");
            byte[] body = "{\"maxRetries\":\"4\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) { out.write(body); }
        });
        server.createContext("/rooms/2", exchange -> {
            byte[] body = "ROOM_DISABLED".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(403, body.length);
            try (OutputStream out = exchange.getResponseBody()) { out.write(body); }
        });
        server.start();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private String url(String path) {
        return "http://localhost:" + server.getAddress().getPort() + path;
    }

    private static Object send(Request request) throws InterruptedException {
        MonitorParameters monitor = new MonitorParameters(null, "INIT_ROOM", 5);
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> NetworkDelegate.INSTANCE.send(monitor, request, continuation));
    }

    @Test
    public void answerTextIsTheDataAndHeadersGoInPairs() throws Exception {
        Object result = send(NetworkDelegateKt.getRequest(url("/rooms/1"),
                Arrays.asList("serviceId", "app-1", "userToken", "ab12"), HttpMethod.GET, NetworkDelegate.mediaType, null));
        assertTrue(result instanceof PluginSuccess);
        assertEquals("{\"maxRetries\":\"4\"}", ((PluginSuccess<?>) result).getData());
        assertEquals("ab12", lastToken);
    }

    @Test
    public void refusedRequestKeepsStatusAndBody() throws Exception {
        Object result = send(NetworkDelegateKt.getRequest(url("/rooms/2"),
                Collections.emptyList(), HttpMethod.POST, NetworkDelegate.mediaType, "{}"));
        assertTrue(result instanceof MediaErrorWithCode);
        assertEquals(Integer.valueOf(403), ((MediaErrorWithCode) result).getCode());
        assertEquals("ROOM_DISABLED", ((MediaErrorWithCode) result).getReason());
    }

    @Test
    public void unreachableServerIsAnErrorWithItsCause() throws Exception {
        String dead = url("/rooms/1");
        server.stop(0);
        Object result = send(NetworkDelegateKt.getRequest(dead,
                Collections.emptyList(), HttpMethod.GET, NetworkDelegate.mediaType, null));
        assertTrue(result instanceof MediaErrorMessage);
    }
}
