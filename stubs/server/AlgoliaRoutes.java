/*
 * Answers the lot-index query from the in-memory catalogue by case-insensitive substring match on
 * name, address and city, without Algolia's ranking or typo tolerance.
 */
package stubs.server;

import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.x509.X509V3CertificateGenerator;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import javax.security.auth.x500.X500Principal;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static stubs.server.StubServer.*;

/**
 * Stands in for Algolia's search hosts, which the app's Algolia client reaches over HTTPS only: the query of the
 * lot index ({@code POST /1/indexes/prod_unified/query}), answered with the catalogue's lots whose name, address or
 * city holds the typed text. {@link #tls()} gives the HTTPS port its self-signed localhost certificate.
 */
class AlgoliaRoutes {

    AlgoliaRoutes(StubServer s) {
        s.on("POST", "/1/indexes/prod_unified/query", r -> {
            Map<String, String> query = StubServer.params(s(r.json(), "params"));
            // An empty or missing query gives no hits here, whereas Algolia returns every record
            // for an empty query.
            String text = query.getOrDefault("query", "").trim().toLowerCase(Locale.ROOT);
            int max = Integer.parseInt(query.getOrDefault("hitsPerPage", "20"));
            List<Map<String, Object>> hits = s.catalogue.lots.stream()
                    .filter(l -> !text.isEmpty() && (l.name() + "\n" + l.address() + "\n" + l.city()).toLowerCase(Locale.ROOT).contains(text))
                    .limit(max)
                    .map(l -> m("objectID", l.id(), "type", "lot", "name", l.name(), "address", l.address(), "city", l.city(),
                            "_geoloc", m("lat", l.lat(), "lng", l.lng())))
                    .toList();
            // Only query and hitsPerPage are read, so a page parameter is ignored and nbHits
            // counts just the returned hits, where Algolia counts every match.
            return m("hits", hits, "nbHits", hits.size(), "page", 0, "nbPages", hits.isEmpty() ? 0 : 1, "hitsPerPage", max,
                    "query", query.getOrDefault("query", ""), "params", s(r.json(), "params"));
        });
    }

    /** A TLS context with a fresh self-signed certificate for localhost, which this JVM's HTTPS connections trust. */
    static SSLContext tls() throws IOException {
        try {
            KeyPair pair = KeyPairGenerator.getInstance("RSA").generateKeyPair();
            X500Principal name = new X500Principal("CN=localhost");
            X509V3CertificateGenerator generator = new X509V3CertificateGenerator();
            generator.setSerialNumber(BigInteger.valueOf(System.currentTimeMillis()));
            generator.setIssuerDN(name);
            generator.setSubjectDN(name);
            generator.setNotBefore(new Date(System.currentTimeMillis() - 86_400_000L));
            generator.setNotAfter(new Date(System.currentTimeMillis() + 365 * 86_400_000L));
            generator.setPublicKey(pair.getPublic());
            generator.setSignatureAlgorithm("SHA256withRSA");
            generator.addExtension(Extension.subjectAlternativeName, false, new GeneralNames(new GeneralName(GeneralName.dNSName, "localhost")));
            Certificate cert = CertificateFactory.getInstance("X.509")
                    .generateCertificate(new ByteArrayInputStream(generator.generate(pair.getPrivate()).getEncoded()));
            char[] password = "stub".toCharArray();
            KeyStore keys = KeyStore.getInstance("PKCS12");
            keys.load(null, null);
            keys.setKeyEntry("localhost", pair.getPrivate(), password, new Certificate[]{cert});
            KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagers.init(keys, password);
            KeyStore trusted = KeyStore.getInstance("PKCS12");
            trusted.load(null, null);
            trusted.setCertificateEntry("localhost", cert);
            TrustManagerFactory trustManagers = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagers.init(trusted);
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(keyManagers.getKeyManagers(), trustManagers.getTrustManagers(), null);
            HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
            // JSSE sets up its named groups once, here, before Robolectric puts Conscrypt first among the providers
            tls.createSSLEngine();
            return tls;
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }
}
