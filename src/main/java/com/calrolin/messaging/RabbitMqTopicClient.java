/*
 * Publishes and consumes JSON messages of type T on one routing key, the topic, of a direct
 * exchange. The constructor opens a channel through RabbitMqConnection, declares the exchange and
 * binds a private queue to the topic. As a result, every instance created with the same exchange
 * and topic gets its own copy of each message published there, including its own messages if it is
 * subscribed. publish serialises with Gson; subscribe registers one consumer that deserialises
 * each delivery and passes it to an EventCallback. unsubscribe cancels the consumer and closes the
 * channel, ending the instance's use.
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

public class RabbitMqTopicClient<T> {

    private static final String BASE_TAG = "RabbitMqTopicClient";

    private final Gson iGson = new Gson();
    private final LogTag LOG;
    private final String iTopic;
    private final String iExchangeName;
    private final Channel iChannel;
    private final String iQueueName;
    private final Class<T> iMessageClass;

    /**
     * Null until subscribe succeeds and again after unsubscribe cancels; a non-null value makes
     * subscribe throw.
     */
    private final AtomicReference<String> iConsumerTag;

    public RabbitMqTopicClient(RabbitMqConnection connection, String exchangeName, String topic, Class<T> messageClass)
            throws MessageClientCreateException {
        Channel channel = null;
        try {
            this.iTopic = topic;
            this.iExchangeName = exchangeName;
            // LOG is assigned inside the try, so the compiler does not treat it as definitely
            // assigned in the catch block, which therefore builds its own logger from the base
            // tag.
            this.LOG = LogTag.tag(BASE_TAG + "-" + iTopic);
            channel = connection.createChannel();
            this.iChannel = channel;
            this.iChannel.exchangeDeclare(exchangeName, BuiltinExchangeType.DIRECT);

            // Create a queue with non-durable, non-exclusive and auto-delete properties.
            Map<String, Object> queueProperties = new HashMap<>();
            // RabbitMQ drops messages left in this queue longer than 20000 ms (20 s).
            queueProperties.put("x-message-ttl", 20000);
            // Broker-chosen queue name, read back from the declare result and used for the binding
            // and for basicConsume.
            this.iQueueName = iChannel.queueDeclare("",
                    false, false, true, queueProperties).getQueue();
            // The topic is the only binding, so this instance receives only messages published on
            // this exchange with exactly this routing key.
            iChannel.queueBind(iQueueName, iExchangeName, iTopic);
            LOG.d("Binding queue(%s) to exchange(%s) for topic(%s)", iQueueName, iExchangeName, iTopic);


            this.iMessageClass = messageClass;
            this.iConsumerTag = new AtomicReference<>(null);
        }
        catch (IOException e ) {
            LogTag BC_LOG = LogTag.tag(BASE_TAG);
            BC_LOG.e(e,"Could not create the message client. Error: %s", e.getMessage());
            // The channel opened before the failure is closed through the connection, so it also
            // leaves the connection's channel list; close errors are only logged and the original
            // error is rethrown.
            if (channel != null) {
                try {
                    connection.closeChannel(channel);
                } catch (IOException | TimeoutException | ShutdownSignalException closeError) {
                    BC_LOG.w(closeError, "Problem when closing channel.");
                }
            }
            throw new MessageClientCreateException("Could not create the message client.", e);
        }
    }

    public void publish(T message) throws PublishException {
        if (!iChannel.isOpen()) {
            throw new PublishException("Channel not open, instance is expired or invalid.");
        }
        try {
            byte[] messageAsBytes = iGson.toJson(message).getBytes();
            // Always routed by iTopic, so sending on another topic needs another instance.
            iChannel.basicPublish(iExchangeName, iTopic, null, messageAsBytes);
            LOG.d("Published to: exchange(%s), topic (%s), message = %s", iExchangeName, iTopic, message.toString());
        }
        catch (IOException e) {
            LOG.e(e, "Could not publish message. Error: %s", e.getMessage());
            throw new PublishException("Could not publish message.", e);
        }
    }

    public void subscribe(final EventCallback<T> callback) throws SubscribeException {
        if (!iChannel.isOpen()) {
            throw new SubscribeException("Channel not open, instance is expired or invalid.");
        }
        if (iConsumerTag.get() != null) {
            throw new SubscribeException("Can only subscribe once!");
        }
        try {
             // Auto-acknowledge is on: a delivery counts as handled once it reaches this consumer,
             // and one that fails JSON parsing is only logged, not redelivered.
             String tag = iChannel.basicConsume(iQueueName, true, new DefaultConsumer(iChannel) {
                @Override
                public void handleDelivery(String consumerTag, Envelope envelope, AMQP.BasicProperties properties, byte[] body) {
                    try {
                        // Decoded with the platform default charset, matching the getBytes()
                        // encoding in publish.
                        String message = new String(body);
                        LOG.d("Sub Received: exchange(%s), consumer(%s), queue(%s), message = %s", iExchangeName, consumerTag, iQueueName, message);
                        T userMessage = iGson.fromJson(message, iMessageClass);
                        LOG.d("[C-tag:%s] Invoking EventCallback.", consumerTag);
                        callback.onEvent(userMessage);
                    }
                    catch (JsonSyntaxException e) {
                        LOG.e(e, "[C-tag:%s] Unrecognized message format. Unexpected json type, expected: %s",
                                consumerTag, iMessageClass.getSimpleName());
                    }
                }
                @Override
                public void handleShutdownSignal(String consumerTag, ShutdownSignalException sig) {
                    LOG.w("[C-tag:%s] Shutdown was triggered: %s", consumerTag, sig.getMessage());
                }
                @Override
                public void handleCancel(String consumerTag) throws IOException {
                    LOG.w("[C-tag:%s] Unexpected cancel of consumer. Closing channel.", consumerTag);
                    try {
                        iChannel.close();
                    } catch (TimeoutException e) {
                        e.printStackTrace();
                        LOG.w("[C-tag:%s] Problem when closing channel: %s", consumerTag, e.getMessage());
                    }
                }
            });
            // Stored only after basicConsume returns, so a failed subscribe can be retried.
            iConsumerTag.set(tag);
        }
        catch (IOException e) {
            LOG.e(e, "Could not subscribe. Error: %s", e.getMessage());
            throw new SubscribeException("Could not subscribe.", e);
        }
    }

    public void unsubscribe() throws UnsubscribeException {
        // Cancels the consumer before closing the channel; without a subscription only the close
        // runs, and a failed cancel throws with the channel still open.
        if (iConsumerTag.get() != null) {
            try {
                iChannel.basicCancel(iConsumerTag.get());
                iConsumerTag.set(null);
            }
            catch (IOException e) {
                LOG.e(e, "Error while un-subscribing. Error: %s", e.getMessage());
                throw new UnsubscribeException("Error while un-subscribing.", e);
            }
        }
        // The channel is not reopened anywhere, so later publish or subscribe calls on this
        // instance throw because isOpen() is false.
        try {
            iChannel.close();
        } catch (Exception e) {
            throw new UnsubscribeException("Error closing channel. : " + e.getMessage(), e);
        }
    }
}
