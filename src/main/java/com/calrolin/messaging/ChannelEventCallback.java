package com.calrolin.messaging;

/**
 * Callback for {@link RabbitMqChannelClient} which is invoked when data is on channel.
 *
 */
public interface ChannelEventCallback<T> {
    /**
     * Called by {@link RabbitMqChannelClient} with the T message as received on channel.
     * @param message as received from channel and converted to a java object of type T
     */
    void onEvent(boolean broadcast, T message);
}
