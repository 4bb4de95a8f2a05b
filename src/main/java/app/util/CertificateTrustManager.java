/*
 * Records each certificate of a server chain into a list the caller supplies, and leaves the trust
 * decision to the platform. For each certificate it logs the subject and issuer, adds the
 * certificate to the list and then checks its validity dates. A chain that fails therefore still
 * leaves every certificate up to the failing one in the list. Only after the loop is the whole
 * chain passed to the default X509 trust manager, which throws if it does not trust the chain.
 */
package app.util;

import app.text.TextBuilder;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class CertificateTrustManager implements X509TrustManager {

    /**
     * Shared with the caller and filled in place; entries from every checked chain build up here,
     * including chains that are later rejected.
     */
    public final List collectedCertificates;

    /**
     * Create a new trust manager
     * 
     * @param certificates
     *            the List of certificates to collect thru the trust manager
     */
    public CertificateTrustManager(final List certificates) {
        collectedCertificates = certificates;
    }

    @Override
	public void checkClientTrusted(final X509Certificate[] chain, final String authType) throws CertificateException {
        System.out.println(authType);
    }

    @Override
	public void checkServerTrusted(final X509Certificate[] chain, final String authType) throws CertificateException {
        for (int i = 0; i < chain.length; i++) {
            final X509Certificate cert = chain[i];
            System.out.println(TextBuilder.create("Loading certificate ").append(cert.getSubjectDN()).append(" issued by: ").append(cert.getIssuerDN()).toString());
            collectedCertificates.add(chain[i]);
            cert.checkValidity();
        }
        platformTrustManager().checkServerTrusted(chain, authType);
    }

    /**
     * Built anew on each call: a null KeyStore makes the factory use the platform's default trust
     * anchors, and the first X509TrustManager it returns is used; factory errors are rethrown as
     * CertificateException.
     */
    private static X509TrustManager platformTrustManager() throws CertificateException {
        try {
            final TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (final TrustManager tm : factory.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    return (X509TrustManager) tm;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new CertificateException(e);
        }
        throw new CertificateException("No X509TrustManager available");
    }

    @Override
	public X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }
}
