/*
 * Builds every socket through an SSLContext set up once in the constructor, then narrows each new
 * socket's enabled protocols before returning it. The five createSocket overloads differ only in
 * how the connection is addressed, and all pass through enableModernTls. The cipher suite queries
 * go to the delegate unchanged, and the delegate is fixed after construction.
 */
package com.ralrenor.utec.factories;

import com.ralrenor.utec.managers.PubKeyManager;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

/**
 * Socket factory for the app's request queue: connections trust a server only when its chain is
 * valid and its public key is one of the pinned keys (PubKeyManager), and they speak TLS 1.2 or
 * newer, which older Android versions do not turn on by themselves.
 */
public class TLSSocketFactory extends SSLSocketFactory {

    public final SSLSocketFactory delegate;

    public TLSSocketFactory(ArrayList<String> publicKeys) throws KeyManagementException, NoSuchAlgorithmException {
        SSLContext context = SSLContext.getInstance("TLS");
        // A null key manager array means no client certificate is offered, and a null random
        // source lets the provider pick its default. The constructor throws if TLS is unavailable
        // or initialisation fails.
        context.init(null, new TrustManager[]{new PubKeyManager(publicKeys)}, null);
        delegate = context.getSocketFactory();
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        // Wraps an already connected socket, such as one opened through a proxy; with autoClose
        // set, closing the TLS socket also closes the underlying one.
        return enableModernTls(delegate.createSocket(socket, host, port, autoClose));
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return enableModernTls(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return enableModernTls(delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return enableModernTls(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return enableModernTls(delegate.createSocket(address, port, localAddress, localPort));
    }

    /**
     * Keeps only the TLS 1.2 and 1.3 protocols that the socket supports.
     */
    public static Socket enableModernTls(Socket socket) {
        // Plain sockets are returned untouched, so only TLS sockets are narrowed.
        if (socket instanceof SSLSocket) {
            SSLSocket sslSocket = (SSLSocket) socket;
            ArrayList<String> protocols = new ArrayList<>();
            for (String protocol : sslSocket.getSupportedProtocols()) {
                if (Arrays.asList("TLSv1.2", "TLSv1.3").contains(protocol)) {
                    protocols.add(protocol);
                }
            }
            // If the socket supports neither version, the list stays empty and the socket keeps
            // its default protocols. For example, supported {TLSv1, TLSv1.1, TLSv1.2} leaves only
            // TLSv1.2 enabled.
            if (!protocols.isEmpty()) {
                sslSocket.setEnabledProtocols(protocols.toArray(new String[0]));
            }
        }
        return socket;
    }
}
