/*
 * Creates a fresh self-signed EC certificate by running keytool from the running JDK into a
 * temporary PKCS12 store. The certificate is then handed to CertificateTrustManager as a
 * one-element server chain. The manager must record that certificate in the list it was built with
 * and must still throw CertificateException: it collects first and then lets the platform reject a
 * chain it does not trust.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class CertificateTrustManagerTest {

    /** A self-signed certificate made with the JDK's keytool. */
    private static X509Certificate selfSigned() throws Exception {
        // Each call makes a new temporary directory, so a rerun never finds an existing keystore
        // under the same alias.
        File store = new File(Files.createTempDirectory("trust").toFile(), "self.p12");
        Process keytool = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(),
                "-genkeypair", "-alias", "self", "-keyalg", "EC", "-dname", "CN=self.example", "-validity", "2",
                "-storetype", "PKCS12", "-keystore", store.getPath(), "-storepass", "changeit")
                .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        // keytool's output is discarded, so a failure shows only as a non-zero exit code here; the
        // store is read only after a clean exit.
        assertEquals(0, keytool.waitFor());
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(store)) {
            keyStore.load(in, "changeit".toCharArray());
        }
        return (X509Certificate) keyStore.getCertificate("self");
    }

    @Test
    public void serverChainIsCollectedThenRejectedByThePlatform() throws Exception {
        X509Certificate certificate = selfSigned();
        List<Object> collected = new ArrayList<>();
        CertificateTrustManager trustManager = new CertificateTrustManager(collected);
        assertThrows(CertificateException.class,
                () -> trustManager.checkServerTrusted(new X509Certificate[] {certificate}, "ECDHE_ECDSA"));
        // Equality with List.of(certificate) means exactly one entry was collected, and it equals
        // the certificate that was passed in.
        assertEquals(List.of(certificate), collected);
    }
}
