/*
 * Makes the TLS material of the stand-ins, once: a self-signed certificate (keytool) for every host
 * name the app's code contacts, so that the backend stand-in and the broker can serve TLS under those
 * names, and a trust store holding that certificate for the JVM that runs the app
 * (-Djavax.net.ssl.trustStore). Run: java stubs/tls/MakeCert.java <output folder>. Writes there
 * server.p12 (key and certificate), truststore.p12, and cert.pem and key.pem for the broker. Existing
 * material is kept, so a running broker and a later test run agree on one certificate.
 */
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.PosixFilePermissions;
import java.security.Key;
import java.security.KeyStore;
import java.util.Base64;
import java.util.List;

public class MakeCert {

    static final String PASSWORD = "stand-in";
    static final List<String> HOSTS = List.of(
            "api.staging.example", "stg.broker.example", "stg.videocall.example",
            "accounts.login00.idm.ver.sul.t-online.de", "localhost");

    public static void main(String[] args) throws Exception {
        Path out = Path.of(args[0]).toAbsolutePath();
        Path server = out.resolve("server.p12");
        Path trust = out.resolve("truststore.p12");
        Path certPem = out.resolve("cert.pem");
        Path keyPem = out.resolve("key.pem");
        if (Files.exists(server) && Files.exists(trust) && Files.exists(certPem) && Files.exists(keyPem)) {
            return;
        }
        Files.createDirectories(out);
        for (Path p : List.of(server, trust, certPem, keyPem)) {
            Files.deleteIfExists(p);
        }
        String san = "SAN=" + String.join(",", HOSTS.stream().map(h -> "dns:" + h).toList());
        keytool("-genkeypair", "-alias", "stand-in", "-keyalg", "RSA", "-keysize", "2048",
                "-validity", "3650", "-dname", "CN=" + HOSTS.get(0) + ", O=Stand-ins", "-ext", san,
                "-storetype", "PKCS12", "-keystore", server.toString(), "-storepass", PASSWORD);
        keytool("-exportcert", "-rfc", "-alias", "stand-in", "-keystore", server.toString(),
                "-storepass", PASSWORD, "-file", certPem.toString());
        keytool("-importcert", "-noprompt", "-alias", "stand-in", "-file", certPem.toString(),
                "-storetype", "PKCS12", "-keystore", trust.toString(), "-storepass", PASSWORD);

        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (var in = Files.newInputStream(server)) {
            ks.load(in, PASSWORD.toCharArray());
        }
        Key key = ks.getKey("stand-in", PASSWORD.toCharArray());
        String body = Base64.getMimeEncoder(64, "\n".getBytes()).encodeToString(key.getEncoded());
        Files.writeString(keyPem, "-----BEGIN PRIVATE KEY-----\n" + body + "\n-----END PRIVATE KEY-----\n");
        Files.setPosixFilePermissions(keyPem, PosixFilePermissions.fromString("rw-------"));
        System.out.println("TLS material written to " + out);
    }

    static void keytool(String... args) throws Exception {
        var cmd = new java.util.ArrayList<String>();
        cmd.add(Path.of(System.getProperty("java.home"), "bin", "keytool").toString());
        cmd.addAll(List.of(args));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) {
            throw new IllegalStateException("keytool failed: " + cmd);
        }
    }
}
