/*
 * Wraps a topic client that listens on the "hvcd" topic for one user and decodes each message as
 * HvcdMsg. Construction subscribes at once, so the callback may fire as soon as the constructor
 * returns; close unsubscribes and throws if that fails.
 */
package com.calrolin.common.utils.mq

import com.calrolin.common.utils.mq.model.HvcdMsg
import com.calrolin.messaging.EventCallback
import com.calrolin.messaging.RabbitMqConnection
import com.calrolin.messaging.RabbitMqTopicClient
import com.calrolin.messaging.exception.MessageClientCreateException
import com.calrolin.messaging.exception.SubscribeException
import com.calrolin.messaging.exception.UnsubscribeException
import java.util.UUID

class RabbitMqHvcdChannel @Throws(MessageClientCreateException::class, SubscribeException::class) constructor(
        userId: UUID,
        mqConnection: RabbitMqConnection,
        callback: EventCallback<HvcdMsg>
) {
    private val mqClient: RabbitMqTopicClient<HvcdMsg>

    init {
        mqClient = RabbitMqTopicClient(
                mqConnection,
                "hvcd",
                userId.toString(),
                HvcdMsg::class.java
        )

        // Subscribing in init means a failed subscribe makes construction itself throw.
        mqClient.subscribe(callback)
    }

    @Throws(UnsubscribeException::class)
    fun close() {
        mqClient.unsubscribe()
    }
}
