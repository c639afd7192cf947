/*
 * Starts a local HTTPS mock server with a newly generated certificate that the JVM is set to
 * trust. Call start before the app's HTTP client is built. The caller owns the returned server and
 * shuts it down.
 */
package com.norradex.inforino.core;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.security.KeyStore;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

/**
 * The API host, api.apps-host.example:443, on this machine: the hosts file in the test resources
 * points the name here, and the JVM's default trust store (which the app's OkHttpClient uses once
 * it is built) is swapped for one that holds this server's certificate.
 */
public final class ApiServer
{
    private ApiServer()
    {
    }

    public static MockWebServer start() throws Exception
    {
        // The certificate's only subject alternative name is the API host name, so hostname
        // verification passes for requests to that name.
        HeldCertificate certificate = new HeldCertificate.Builder()
                .addSubjectAlternativeName("api.apps-host.example")
                .build();
        KeyStore trustStore = KeyStore.getInstance("PKCS12");
        // Loading with null input creates an empty keystore, which is required before any entries
        // can be added.
        trustStore.load(null, null);
        trustStore.setCertificateEntry("api", certificate.certificate());
        File file = File.createTempFile("api-trust", ".p12");
        file.deleteOnExit();
        try (OutputStream out = new FileOutputStream(file))
        {
            trustStore.store(out, "secret".toCharArray());
        }
        // These properties are JVM-wide, and they take effect only if the default SSL context has
        // not been created yet.
        System.setProperty("javax.net.ssl.trustStore", file.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "secret");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");

        MockWebServer server = new MockWebServer();
        server.useHttps(new HandshakeCertificates.Builder()
                .heldCertificate(certificate)
                .build()
                .sslSocketFactory(), false);
        // Port 443 on loopback is the default HTTPS port for the host name, so the bind fails if
        // that port is taken or needs privileges.
        server.start(InetAddress.getByName("127.0.0.1"), 443);
        return server;
    }
}
