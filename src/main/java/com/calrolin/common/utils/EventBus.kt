package com.calrolin.common.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consumeEach

/** Basic event bus class to send events to interested subscribers
 *
 */
object EventBus {

    /**
     * Each subscription buffers one event. An event sent while no subscription is open is dropped,
     * not queued.
     */
    val channel = BroadcastChannel<Any>(1)

    /** Publishes an event to subscribers [event] is the object being sent to subscribers
     *
     */
    fun publish(event: Any): Job {
        // Each event is sent from its own coroutine. A full subscriber buffer suspends that
        // coroutine rather than the caller, and events published close together may arrive out of
        // order.
        return GlobalScope.launch {
            channel.send(event)
        }
    }

    /** Allows caller to subscribe to Event Bus messages of type [TYPE]; the opened subscription
     * is added to [alSubscription] and [block] is invoked for each matching event
     *
     */
    inline fun <reified TYPE> subscribe(
        alSubscription: ArrayList<ReceiveChannel<*>>,
        crossinline block: (TYPE) -> Unit
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            val subscription = channel.openSubscription()
            alSubscription.add(subscription)

            subscription.consumeEach {
                // Every subscriber receives every event, and events of other types are skipped.
                if (it is TYPE) {
                    // consume on the Main Thread Worker
                    block.invoke(it)
                }
            }
        }
    }
}
