/*
 * An SSLSocketFactory that hands every socket creation to a default TLS context's factory and then
 * narrows the enabled protocols. Sockets that support TLSv1.3 get TLSv1.3 and TLSv1.2, and all
 * other SSL sockets get TLSv1.2 only. The delegate is built in the instance initializer, and
 * cipher-suite queries pass straight through to it.
 */
package com.payu.threeDS2.network;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.Arrays;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import org.jetbrains.annotations.NotNull;

public final class TlsSocketFactory extends SSLSocketFactory {

    @NotNull
    public final SSLSocketFactory delegate;

    /**
     * Non-SSL sockets are returned untouched.
     */
    public final Socket enableTls(Socket socket) {
        if (socket instanceof SSLSocket) {
            // Example: a socket supporting only TLSv1, TLSv1.1 and TLSv1.2 ends up with just
            // TLSv1.2 enabled.
            boolean tls13 = Arrays.asList(((SSLSocket) socket).getSupportedProtocols()).contains("TLSv1.3");
            String[] enabledProtocols = tls13 ? new String[]{"TLSv1.3", "TLSv1.2"} : new String[]{"TLSv1.2"};
            ((SSLSocket) socket).setEnabledProtocols(enabledProtocols);
        }
        return socket;
    }


    /**
     * Layers TLS over an existing connected socket; autoClose decides whether closing the TLS
     * socket also closes the underlying one.
     */
    @NotNull
    @Override public Socket createSocket(@NotNull Socket socket, @NotNull String host, int port,
                                         boolean autoClose) throws IOException {
        Socket s = delegate.createSocket(socket, host, port, autoClose);
        return enableTls(s);
    }

    @NotNull
    @Override
    public Socket createSocket(@NotNull String host, int port) throws IOException, UnknownHostException {
        Socket s = delegate.createSocket(host, port);
        return enableTls(s);
    }

    @NotNull
    @Override
    public Socket createSocket(@NotNull String host, int port, @NotNull InetAddress localHost, int localPort) throws IOException, UnknownHostException {
        Socket s = delegate.createSocket(host, port, localHost, localPort);
        return enableTls(s);
    }

    @NotNull
    @Override
    public Socket createSocket(@NotNull InetAddress host, int port) throws IOException {
        Socket s = delegate.createSocket(host, port);
        return enableTls(s);
    }

    @NotNull
    @Override
    public Socket createSocket(@NotNull InetAddress address, int port, @NotNull InetAddress localAddress, int localPort) throws IOException {
        Socket s = delegate.createSocket(address, port, localAddress, localPort);
        return enableTls(s);
    }

    @NotNull
    @Override
    public Socket createSocket() throws IOException {
        return enableTls(delegate.createSocket());
    }

    {
        // Runs before any constructor body. Nulls for key managers, trust managers and random
        // source make the context use the platform defaults.
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, null, null);
            delegate = sslContext.getSocketFactory();
        } catch (Throwable t) {
            // Checked failures from getInstance or init escape from construction without being
            // declared.
            throw sneakyThrow(t);
        }
    }

    @NotNull
    @Override
    public String[] getDefaultCipherSuites() {
        // enableTls changes only protocols, so the cipher suites are whatever the delegate
        // reports.
        return delegate.getDefaultCipherSuites();
    }

    @NotNull
    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    // Rethrows the given throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original exception reaches the caller
        // unchanged. The RuntimeException return type lets the caller write throw, so the compiler
        // sees the initializer end abruptly and the final delegate stays definitely assigned.
        throw (T) thrown;
    }


}
