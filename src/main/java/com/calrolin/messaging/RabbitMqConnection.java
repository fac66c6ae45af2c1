/*
 * Owns one RabbitMQ connection and hands out channels on it to the message clients. initConnection
 * must succeed before createChannel, which reconnects with the stored host, port and token when
 * the connection has closed, and records every channel it creates. A shutdown listener handles
 * drops not started by the application, either leaving recovery to the client library or opening a
 * new connection a limited number of times. closeChannel and closeAll close channels recorded in
 * that list.
 */
package com.calrolin.messaging;

import com.calrolin.logging.LogTag;
import com.rabbitmq.client.Channel;
import com.rabbitmq.client.Connection;
import com.rabbitmq.client.ConnectionFactory;
import com.rabbitmq.client.Recoverable;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.SSLContext;

public class RabbitMqConnection {

    private Connection iConnection;

    private final List<Channel> iChannels = new ArrayList<>();
    private String iToken;
    private String iHost;
    private int iPort;
    private final LogTag LOG = LogTag.tag("RabbitMqConnection");
    /**
     * Counts reconnects made by the shutdown listener; getAndDecrement() > 0 lets the values 3, 2
     * and 1 through, so at most three new connections are opened before the catastrophic-failure
     * log.
     */
    private AtomicInteger iRetriesLeft = new AtomicInteger(3);
    private boolean isInitialized = false;


    /**
     * Initializes the connection to RabbitMQ.
     * @throws IOException
     */
    public void initConnection(String token, String host, int port)
            throws KeyManagementException, NoSuchAlgorithmException, IOException, TimeoutException {
        // After the first call, later calls return at once and their arguments are ignored.
        if(isInitialized) {
            return;
        }else {
            isInitialized = true;
        }
        // Kept so the shutdown listener and createChannel can build a new factory with the same
        // settings.
        iToken = token;
        iHost = host;
        iPort = port;
        ConnectionFactory factory = getConnectionFactory(token, host, port);
        iConnection = factory.newConnection();
        iConnection.addShutdownListener(e -> {
            // Shutdowns started by the application, such as a close call, are only logged; all
            // others go through the recovery branches.
            if (!e.isInitiatedByApplication()) {
                try {
                    LOG.e(e, "Unexpected MQ connection shutdown!... Retry #%s", iRetriesLeft.get());
                    // The factory enables automatic recovery, so the RabbitMQ client hands back a
                    // connection implementing Recoverable that reconnects by itself; the manual
                    // retry branch covers other connection types.
                    if (iConnection instanceof Recoverable) {
                        LOG.i("MQ connection will recover automatically.");
                    }
                    else if (iRetriesLeft.getAndDecrement() > 0) {
                        iConnection = getConnectionFactory(iToken, iHost, iPort).newConnection();
                    }
                    else {
                        LOG.e("Catastrophic failure, MQ not available, application will not be fully functional!");
                    }
                }
                catch (IOException | KeyManagementException | NoSuchAlgorithmException | TimeoutException ex) {
                    LOG.e(ex, "Could not reconnect.");
                }
            }
            else {
                LOG.i("MQ connection shutdown completed.");
            }
        });
    }

    private ConnectionFactory getConnectionFactory(String token, String host, int port)
            throws NoSuchAlgorithmException, KeyManagementException {
        ConnectionFactory factory = new ConnectionFactory();
        factory.setUsername("");
        factory.setPassword(token);
        factory.setHost(host);
        factory.setPort(port);
        factory.setVirtualHost("/");
        // TLS context backed by the platform's default trust store.
        SSLContext sslContext = SSLContext.getInstance("TLS");
        sslContext.init(null, null, null);
        factory.useSslProtocol(sslContext);
        // Makes the TLS handshake also check that the server certificate matches the host name.
        factory.enableHostnameVerification();
        factory.setAutomaticRecoveryEnabled(true);
        // Lets an automatically recovered connection re-declare the exchanges, queues, bindings
        // and consumers set up on it.
        factory.setTopologyRecoveryEnabled(true);
        return factory;
    }

    public Channel createChannel() throws IOException {
        if (iConnection == null) {
            throw new IOException("There is no connection, make sure that a call to initConnection(..)" +
                    " succeeds first");
        }
        // A closed connection is replaced with one built from the settings stored by
        // initConnection; any failure is wrapped in IOException so callers handle one exception
        // type.
        if (!iConnection.isOpen()) {
            LOG.e("Connection not open! trying to reconnect.");
            try {
                iConnection = getConnectionFactory(iToken, iHost, iPort).newConnection();
            }
            catch (IOException | KeyManagementException | NoSuchAlgorithmException | TimeoutException  e) {
                LOG.e(e, "Could not reconnect.");
                throw new IOException(e);
            }
        }
        Channel channel = iConnection.createChannel();
        // Recorded so closeChannel and closeAll can reach it later.
        iChannels.add(channel);
        return channel;
    }

    public void closeChannel(Channel channel) throws IOException, TimeoutException {
        iChannels.remove(channel);
        channel.close();
    }

    public void closeAll() throws IOException, TimeoutException {
        for (Channel ch : iChannels) {
            if (ch.isOpen()) {
                ch.close();
            }
        }
    }
}
