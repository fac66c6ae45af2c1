/*
 * Sends and receives JSON messages of type T over a direct exchange, using one channel and one
 * private queue per instance. The constructor opens a channel through RabbitMqConnection and
 * declares the exchange. It binds a new queue to two routing keys, the user id and the shared
 * broadcast key, so the instance sees messages addressed to it and messages sent to everyone.
 * publish serialises with Gson and routes by user id or to everyone; subscribe attaches one
 * consumer that deserialises each delivery and passes it to a ChannelEventCallback with a
 * broadcast flag. unsubscribe cancels that consumer and closes the channel, after which publish
 * and subscribe throw because the channel is no longer open.
 */
package com.calrolin.messaging;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.calrolin.logging.LogTag;
import com.calrolin.messaging.exception.MessageClientCreateException;
import com.calrolin.messaging.exception.PublishException;
import com.calrolin.messaging.exception.SubscribeException;
import com.calrolin.messaging.exception.UnsubscribeException;
import com.rabbitmq.client.AMQP;
import com.rabbitmq.client.BuiltinExchangeType;
import com.rabbitmq.client.Channel;
import com.rabbitmq.client.DefaultConsumer;
import com.rabbitmq.client.Envelope;
import com.rabbitmq.client.ShutdownSignalException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

import timber.log.Timber;

public class RabbitMqChannelClient<T> {

    private static final String BASE_TAG = "RabbitMqChannelClient";
    /**
     * Routing key shared by every instance on the exchange; publish(message) sends to it and every
     * queue is bound to it, so a subscribed instance also receives its own broadcasts.
     */
    private static final String ALL_TOPIC = "everyone";

    private final Gson iGson = new Gson();
    private final LogTag LOG;
    private final String iUserId;
    private final Channel iChannel;
    private final String iExchangeName;
    private final String iQueueName;
    private final Class<T> iMessageClass;

    /**
     * Holds the broker's consumer tag while subscribed and null otherwise; subscribe uses it to
     * refuse a second consumer and unsubscribe uses it to cancel the existing one.
     */
    private final AtomicReference<String> iConsumerTag;

    public RabbitMqChannelClient(RabbitMqConnection connection, String exchangeName, String userId, Class<T> messageClass)
            throws MessageClientCreateException {
        // Set before the try so the catch block can log with it.
        this.LOG = LogTag.tag(BASE_TAG + "-" + exchangeName);
        Channel channel = null;
        try {
            channel = connection.createChannel();
            this.iChannel = channel;
            this.iExchangeName = exchangeName;
            this.iChannel.exchangeDeclare(exchangeName, BuiltinExchangeType.DIRECT);

            // Create a queue with non-durable, non-exclusive and auto-delete properties.
            this.iUserId = userId;
            Map<String, Object> queueProperties = new HashMap<>();
            // RabbitMQ drops messages that wait in this queue longer than 10000 ms (10 s), so
            // anything not consumed in that time is lost rather than piling up.
            queueProperties.put("x-message-ttl", 10000);
            // The queue name is chosen by the broker and read back from the declare result; it is
            // unique to this instance and is needed by both bindings and by basicConsume.
            this.iQueueName = iChannel.queueDeclare("",
                    false, false, true, queueProperties).getQueue();

            iChannel.queueBind(iQueueName, exchangeName, userId);
            iChannel.queueBind(iQueueName, exchangeName, ALL_TOPIC);

            this.iMessageClass = messageClass;
            this.iConsumerTag = new AtomicReference<>(null);
        }
        catch (IOException e ) {
            LOG.e(e,"Could not create the message client. Error: %s", e.getMessage());
            // The channel was already created and registered with the connection, so it is closed
            // through closeChannel, which also removes it from the connection's list; close errors
            // are only logged, so the caller sees the original IOException.
            if (channel != null) {
                try {
                    connection.closeChannel(channel);
                } catch (IOException | TimeoutException | ShutdownSignalException closeError) {
                    LOG.w(closeError, "Problem when closing channel.");
                }
            }
            throw new MessageClientCreateException("Could not create the message client.", e);
        }
    }

    public void publish(T message) throws PublishException {
        publish(message, ALL_TOPIC);
    }

    /**
     * userId is the routing key: the id another instance bound in its constructor reaches only
     * that instance, while "everyone" reaches all instances on the exchange.
     */
    public void publish(T message, String userId) throws PublishException {
        if (!iChannel.isOpen()) {
            throw new PublishException("Channel not open, instance is expired or invalid.");
        }
        try {
            // Encoded with the platform default charset, matching the new String(body) decode in
            // subscribe.
            byte[] messageAsBytes = iGson.toJson(message).getBytes();
            iChannel.basicPublish(iExchangeName, userId, null, messageAsBytes);
        }
        catch (IOException e) {
            LOG.e(e, "Could not publish message. Error: %s", e.getMessage());
            throw new PublishException("Could not publish message.", e);
        }
    }

    public void subscribe(final ChannelEventCallback<T> callback) throws SubscribeException {
        if (!iChannel.isOpen()) {
            throw new SubscribeException("Channel not open, instance is expired or invalid.");
        }
        if (iConsumerTag.get() != null) {
            throw new SubscribeException("Can only subscribe once!");
        }
        try {
            // Auto-acknowledge is on, so the broker counts a message as handled once delivered; a
            // delivery that fails JSON parsing is logged and not redelivered.
            String tag = iChannel.basicConsume(iQueueName, true, new DefaultConsumer(iChannel) {
                @Override
                public void handleDelivery(String consumerTag, Envelope envelope, AMQP.BasicProperties properties, byte[] body) {
                    try {
                        String message = new String(body);
                        T userMessage = iGson.fromJson(message, iMessageClass);
                        LOG.d("[C-tag:%s] Invoking EventCallback.", consumerTag);
                        boolean broadcast = false;
                        // The broadcast flag is true only for messages routed with "everyone"; a
                        // message published with this instance's user id gives false.
                        if(envelope.getRoutingKey().equals(ALL_TOPIC)) {
                            broadcast = true;
                        }
                        callback.onEvent(broadcast, userMessage);
                    }
                    catch (JsonSyntaxException e) {
                        LOG.e(e, "[C-tag:%s] Unrecognized message format. Unexpected json type, expected: %s",
                                consumerTag, iMessageClass.getSimpleName());
                    }
                }
                @Override
                public void handleShutdownSignal(String consumerTag, ShutdownSignalException sig) {
                    LOG.w(sig, "[C-tag:%s] Shutdown was triggered: %s", consumerTag, sig.getMessage());
                }
                @Override
                public void handleCancel(String consumerTag) throws IOException {
                    LOG.w("[C-tag:%s] Unexpected cancel of consumer. Closing channel.", consumerTag);
                    try {
                        iChannel.close();
                    } catch (TimeoutException e) {
                        e.printStackTrace();
                        LOG.w(e,"[C-tag:%s] Problem when closing channel.", consumerTag);
                    }
                }
            });
            // Stored only after basicConsume returns, so a failed subscribe leaves the instance
            // free to try again.
            iConsumerTag.set(tag);
        }
        catch (IOException e) {
            LOG.e(e, "Could not subscribe. Error: %s", e.getMessage());
            throw new SubscribeException("Could not subscribe.", e);
        }
    }

    public void unsubscribe() throws UnsubscribeException {
        // Returns quietly when the channel is already closed, so a repeated unsubscribe does
        // nothing.
        if (iChannel == null || !iChannel.isOpen()) {
            Timber.i("Cannot un-subscribe, channel is not open.");
            return;
        }
        if (iConsumerTag.get() != null) {
            try {
                // The consumer is cancelled before the channel closes; if cancel fails, the
                // exception is thrown with the channel still open and the tag kept.
                iChannel.basicCancel(iConsumerTag.get());
                iConsumerTag.set(null);
            }
            catch (IOException e) {
                LOG.e(e, "Error while un-subscribing. Error: %s", e.getMessage());
                throw new UnsubscribeException("Error while un-subscribing.", e);
            }
        }
        try {
            iChannel.close();
        } catch (Exception e) {
            throw new UnsubscribeException("Error closing channel. : " + e.getMessage(), e);
        }
    }
}
