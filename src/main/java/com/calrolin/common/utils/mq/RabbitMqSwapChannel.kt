/*
 * Wraps a channel client for a named channel, keyed by the user id, that carries SwapMsg values.
 * Messages go either to the whole channel or to one user, handlers are added by subscribing, and
 * close unsubscribes, logging rather than throwing on failure.
 */
package com.calrolin.common.utils.mq

import com.calrolin.common.utils.mq.model.SwapMsg
import com.calrolin.messaging.ChannelEventCallback
import com.calrolin.messaging.RabbitMqChannelClient
import com.calrolin.messaging.RabbitMqConnection
import com.calrolin.messaging.exception.PublishException
import com.calrolin.messaging.exception.UnsubscribeException
import java.util.UUID
import timber.log.Timber

class RabbitMqSwapChannel(name: String, userId: UUID, mqConnection: RabbitMqConnection) {
    private val mqClient: RabbitMqChannelClient<SwapMsg> = RabbitMqChannelClient(
        mqConnection,
        name,
        userId.toString(),
        SwapMsg::class.java
    )

    fun sendMsg(msg: SwapMsg) {
        mqClient.publish(msg)
    }

    /**
     * Targets one recipient by user id; unlike the broadcast overload it declares
     * PublishException.
     */
    @Throws(PublishException::class)
    fun sendMsg(msg: SwapMsg, toUserId: String) {
        mqClient.publish(msg, toUserId)
    }

    fun addMsgHandler(msgHandler: ChannelEventCallback<SwapMsg>) {
        mqClient.subscribe(msgHandler)
    }

    fun close() {
        try {
            mqClient.unsubscribe()
        } catch (e: UnsubscribeException) {
            Timber.w("Close failed - ${e.message}")
        }
    }
}
