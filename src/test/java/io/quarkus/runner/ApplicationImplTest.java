/*
 * Registers checks straight into the SmallRye health registries, starts one ApplicationImpl shared
 * by all tests, and queries it over HTTP/1.1 with the JDK client. Each health test sends a GET
 * under /q/health and compares the status code, the overall status and the sorted check names.
 * Tests without @Order get Order.DEFAULT, Integer.MAX_VALUE / 2 = 1073741823, so they all run
 * before the stop test at Integer.MAX_VALUE.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import io.smallrye.health.api.HealthRegistry;
import io.smallrye.health.api.HealthType;
import io.smallrye.health.registry.HealthRegistries;

import java.io.StringReader;
import java.net.ConnectException;
import java.net.Socket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.List;

import javax.json.Json;
import javax.json.JsonObject;

import org.eclipse.microprofile.health.HealthCheckResponse;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/**
 * Starts the app on a free port, with one check of each kind registered and the wellness one down.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ApplicationImplTest
{
    static final ApplicationImpl app = new ApplicationImpl();
    static final HttpClient client = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build();
    static int port;

    @BeforeAll
    static void start()
    {
        // Registered before the app starts, so the checks exist before the first request is
        // served.
        register(HealthRegistries.getRegistry(HealthType.LIVENESS), "live-check", true);
        register(HealthRegistries.getRegistry(HealthType.READINESS), "ready-check", true);
        register(HealthRegistries.getRegistry(HealthType.STARTUP), "started-check", true);
        // Only this check is down. That makes both the overall answer and /well DOWN with 503,
        // while the other kinds stay UP with 200.
        register(HealthRegistries.getRegistry(HealthType.WELLNESS), "well-check", false);
        // A named group: its check shows up under /group, and the overall test expects it to be
        // absent there.
        register(HealthRegistries.getHealthGroupRegistry("group-a"), "group-check", true);
        // Port 0 asks for any free port; after start the property is read again, and the test
        // expects it to hold the port actually bound.
        System.setProperty("quarkus.http.port", "0");
        // Turns CORS on, so the CORS step stores a handler, which the preflight test needs.
        System.setProperty("quarkus.http.cors", "true");
        app.start(new String[0]);
        // Integer.getInteger returns null when the property is unset, and unboxing that into the
        // int field would then throw.
        port = Integer.getInteger("quarkus.http.port");
    }

    static void register(HealthRegistry registry, String name, boolean up)
    {
        // The lambda captures name and up, so each check always answers with the same fixed name
        // and status.
        registry.register(name, () -> HealthCheckResponse.named(name).status(up).build());
    }

    static HttpResponse<String> send(String method, String path, String... headers) throws Exception
    {
        // Every request goes without a body, whether GET or OPTIONS.
        var request = HttpRequest.newBuilder(URI.create("http://localhost:" + port + path)).method(method, HttpRequest.BodyPublishers.noBody());
        // Headers come as name, value pairs, and they are only set when some are given.
        if (headers.length > 0)
        {
            request.headers(headers);
        }
        return client.send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    static void assertHealth(String path, int code, String status, String... checks) throws Exception
    {
        var response = send("GET", "/q/health" + path);
        assertEquals(code, response.statusCode());
        // The body is parsed as a JSON object, so a body that is not JSON fails the test here,
        // before the names are compared.
        JsonObject health = Json.createReader(new StringReader(response.body())).readObject();
        assertEquals(status, health.getString("status"));
        // Names are sorted before they are compared, so callers must list the expected names in
        // alphabetical order, as the overall test does: live, ready, started, well.
        assertEquals(List.of(checks), health.getJsonArray("checks").stream().map(check -> check.asJsonObject().getString("name")).sorted().toList());
    }

    @Test
    void healthListsEveryKindAndIsDownWithTheWellnessCheck() throws Exception
    {
        assertHealth("", 503, "DOWN", "live-check", "ready-check", "started-check", "well-check");
    }

    @Test
    void live() throws Exception
    {
        assertHealth("/live", 200, "UP", "live-check");
    }

    @Test
    void ready() throws Exception
    {
        assertHealth("/ready", 200, "UP", "ready-check");
    }

    @Test
    void started() throws Exception
    {
        assertHealth("/started", 200, "UP", "started-check");
    }

    @Test
    void wellIsDown() throws Exception
    {
        assertHealth("/well", 503, "DOWN", "well-check");
    }

    @Test
    void groupListsOnlyGroupChecks() throws Exception
    {
        assertHealth("/group", 200, "UP", "group-check");
    }

    @Test
    void pathsOutsideTheRoutesAnswer404() throws Exception
    {
        assertEquals(404, send("GET", "/nope").statusCode());
        // /health without the /q prefix is not a route either.
        assertEquals(404, send("GET", "/health").statusCode());
    }

    @Test
    void corsPreflightAllowsTheOrigin() throws Exception
    {
        // A CORS preflight: OPTIONS with an Origin and an Access-Control-Request-Method header.
        var response = send("OPTIONS", "/q/health", "Origin", "http://example.org", "Access-Control-Request-Method", "GET");
        // orElse(null) turns a missing header into a failed comparison instead of an exception.
        assertEquals("http://example.org", response.headers().firstValue("Access-Control-Allow-Origin").orElse(null));
    }

    @Test
    @Order(Integer.MAX_VALUE)
    void stopClosesTheSocket()
    {
        // Stops the shared app; its order keeps this test after all the others, which need the
        // server running.
        app.stop();
        // Once the app has stopped, nothing listens on the port, so the connection is refused.
        assertThrows(ConnectException.class, () -> new Socket("localhost", port).close());
    }
}
