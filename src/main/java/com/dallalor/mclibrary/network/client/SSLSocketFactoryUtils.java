/*
 * Builds, on first use, a TLS socket factory and its matching X.509 trust manager from the
 * platform's default certificate store, and hands them out with the platform's default host name
 * verifier. The constructor does all the work, and any failure there comes out of getInstance as
 * IllegalStateException with the instance still unset, so a later call tries again.
 */
package com.dallalor.mclibrary.network.client;

import java.security.KeyStore;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * TLS settings for the OkHttp client: the platform's trusted certificates and host name check.
 */
public class SSLSocketFactoryUtils {

    /**
     * Volatile so that a thread skipping the lock in getInstance sees a fully built instance.
     */
    private static volatile SSLSocketFactoryUtils instance;
    private final X509TrustManager mTrustManager;
    private final SSLSocketFactory mSslSocketFactory;

    private SSLSocketFactoryUtils() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system's default trusted certificates.
            factory.init((KeyStore) null);
            X509TrustManager found = null;
            // The first X509TrustManager found backs both the SSL context and getmTrustManager, so
            // the two always agree.
            for (TrustManager tm : factory.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    found = (X509TrustManager) tm;
                    break;
                }
            }
            if (found == null) {
                throw new IllegalStateException("no X509TrustManager");
            }
            mTrustManager = found;
            SSLContext context = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is offered; a null random source
            // selects the default one.
            context.init(null, new TrustManager[]{mTrustManager}, null);
            mSslSocketFactory = context.getSocketFactory();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static SSLSocketFactoryUtils getInstance() {
        if (instance == null) {
            synchronized (SSLSocketFactoryUtils.class) {
                if (instance == null) {
                    instance = new SSLSocketFactoryUtils();
                }
            }
        }
        return instance;
    }

    public SSLSocketFactory getmSslSocketFactory() {
        return mSslSocketFactory;
    }

    public X509TrustManager getmTrustManager() {
        return mTrustManager;
    }

    public HostnameVerifier getHostnameVerifier() {
        // Looked up on each call rather than stored.
        return HttpsURLConnection.getDefaultHostnameVerifier();
    }
}
