/*
 * The one way to start the stand-ins of the outside world for a run (tests and the start example
 * call StandIns.start()): the REST backend stand-in (Backend) over HTTPS on port 443 of this
 * machine's loopback, where the JVM's hosts file (stubs/hosts, -Djdk.net.hosts.file) sends
 * api.staging.example, with the certificate from stubs/tls/MakeCert.java; its answers to the
 * broker's HTTP auth backend over plain HTTP on localhost:BROKER_AUTH_PORT; and the broker
 * (stubs/broker/start.sh) when nothing listens on its port yet, stopped again when the JVM ends.
 * The stubs folder comes from -Dcalrolin.stubs (set by app/pom.xml), else it is looked for upwards
 * from the working folder. Run alone: java -cp <class path> com.calrolin.stubs.StandIns.
 */
package com.calrolin.stubs;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StandIns {

    public static final int HTTPS_PORT = 443;
    /** Also named in stubs/broker/env.sh. */
    public static final int BROKER_AUTH_PORT = 8149;
    public static final int MQ_PORT = 5671;

    private static final String STARTED = "calrolin.stubs.started";
    private static final String RESET = "calrolin.stubs.reset";
    private static final String TLS_PASSWORD = "stand-in";

    private StandIns() {
    }

    /**
     * Starts what is not running yet. Robolectric loads this class once per sandbox, so the
     * once-per-JVM mark is a system property.
     */
    public static synchronized void start() {
        if (System.getProperty(STARTED) != null) {
            return;
        }
        try {
            Path stubs = stubsDir();
            Path tls = stubs.resolve("tls/generated");
            run(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                    stubs.resolve("tls/MakeCert.java").toString(), tls.toString()));
            AtomicReference<Backend> backend = new AtomicReference<>(new Backend(seed()));
            serve(backend, tls.resolve("server.p12"));
            // Kept where every sandbox's copy of this class finds it (see reset).
            System.getProperties().put(RESET, (Runnable) () -> backend.set(new Backend(seed())));
            ensureBroker(stubs);
            System.setProperty(STARTED, "yes");
        } catch (IOException e) {
            throw new IllegalStateException("could not start the stand-ins", e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }

    /** The seed data (seed.json beside this class). */
    public static JsonObject seed() {
        try (InputStream in = StandIns.class.getResourceAsStream("seed.json")) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Puts the running backend stand-in back to the seed state, for tests that change it. The
     * backend was served by the copy of this class that started it, perhaps in another sandbox.
     */
    public static synchronized void reset() {
        start();
        ((Runnable) System.getProperties().get(RESET)).run();
    }

    public static void main(String[] args) {
        start();
        System.out.println("Stand-ins running: " + Backend.BASE + ", broker on port " + MQ_PORT + ". Ctrl-C stops them.");
    }

    private static void serve(AtomicReference<Backend> backend, Path keyStore) throws IOException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        HttpsServer https;
        try {
            https = HttpsServer.create(new InetSocketAddress(loopback, HTTPS_PORT), 0);
        } catch (BindException e) {
            throw new IOException("port " + HTTPS_PORT + " is taken; the backend stand-in needs it (and root)", e);
        }
        https.setHttpsConfigurator(new HttpsConfigurator(sslContext(keyStore)));
        https.createContext("/", exchange -> answer(exchange, backend.get().handle(exchange.getRequestMethod(),
                exchange.getRequestURI().getRawPath(), exchange.getRequestURI().getRawQuery(),
                exchange.getRequestHeaders().getFirst("Authorization"), exchange.getRequestBody().readAllBytes())));
        https.setExecutor(Executors.newCachedThreadPool(daemon("backend")));
        https.start();

        HttpServer auth = HttpServer.create(new InetSocketAddress(loopback, BROKER_AUTH_PORT), 0);
        auth.createContext("/broker/", exchange -> answer(exchange, backend.get().brokerAuth(exchange.getRequestURI().getPath(),
                new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8))));
        auth.setExecutor(Executors.newCachedThreadPool(daemon("broker-auth")));
        auth.start();
    }

    private static SSLContext sslContext(Path keyStore) throws IOException {
        try (InputStream in = Files.newInputStream(keyStore)) {
            KeyStore ks = KeyStore.getInstance("PKCS12");
            ks.load(in, TLS_PASSWORD.toCharArray());
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, TLS_PASSWORD.toCharArray());
            // The first provider's TLS: under Robolectric that is Conscrypt, and the JDK's own TLS
            // then fails to initialise (its EC parameters come from Conscrypt, which rejects some).
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(kmf.getKeyManagers(), null, null);
            return context;
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    private static void answer(HttpExchange exchange, Backend.Reply reply) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", reply.contentType());
        boolean head = exchange.getRequestMethod().equals("HEAD");
        exchange.sendResponseHeaders(reply.status(), reply.body().length == 0 || head ? -1 : reply.body().length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (!head) {
                out.write(reply.body());
            }
        }
    }

    private static java.util.concurrent.ThreadFactory daemon(String name) {
        return runnable -> {
            Thread thread = new Thread(runnable, "stand-in-" + name);
            thread.setDaemon(true);
            return thread;
        };
    }

    private static void ensureBroker(Path stubs) throws IOException, InterruptedException {
        try (Socket ignored = new Socket(InetAddress.getLoopbackAddress(), MQ_PORT)) {
            return;
        } catch (IOException notListening) {
            // started below
        }
        String said = run(List.of("bash", stubs.resolve("broker/start.sh").toString()));
        if (said.contains("started")) {
            Runtime.getRuntime().addShutdownHook(new Thread(() -> {
                try {
                    run(List.of("bash", stubs.resolve("broker/stop.sh").toString()));
                } catch (IOException | InterruptedException e) {
                    e.printStackTrace();
                }
            }));
        }
    }

    private static String run(List<String> command) throws IOException, InterruptedException {
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (process.waitFor() != 0) {
            throw new IOException(command + " failed:\n" + output);
        }
        return output;
    }

    private static Path stubsDir() {
        String configured = System.getProperty("calrolin.stubs");
        if (configured != null) {
            return Path.of(configured).toAbsolutePath().normalize();
        }
        for (Path dir = Path.of("").toAbsolutePath(); dir != null; dir = dir.getParent()) {
            if (Files.exists(dir.resolve("stubs/broker/start.sh"))) {
                return dir.resolve("stubs");
            }
        }
        throw new IllegalStateException("stubs folder not found; set -Dcalrolin.stubs");
    }
}
