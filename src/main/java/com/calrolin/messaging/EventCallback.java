package com.calrolin.messaging;

/**
 * Callback for {@link RabbitMqTopicClient} which is invoked when data is on a topic.
 */
public interface EventCallback<T> {
    /**
     * Called by {@link RabbitMqTopicClient} with the T message as received on topic.
     * @param message as received from topic and converted to a java object of type T
     */
    void onEvent(T message);
}
