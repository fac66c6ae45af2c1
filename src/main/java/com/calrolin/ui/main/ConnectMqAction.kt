/*
 * Opens the broker connection with the given key and the build-configured port, then creates an
 * hvcdChannel for the stored user if the view model lacks one, forwarding each incoming HvcdMsg to
 * viewModel.hvcdMsgHandler.
 */
package com.calrolin.ui.main

import com.calrolin.common.utils.mq.RabbitMqHvcdChannel
import com.calrolin.common.utils.mq.model.HvcdMsg
import com.calrolin.messaging.EventCallback
import com.calrolin.messaging.RabbitMqConnection
import com.calrolin.ui.BuildConfig

internal class ConnectMqAction(
  val connectionKey: String,
  val viewModel: MainActivityViewModel,
  val mqConnection: RabbitMqConnection,
) {
    suspend operator fun invoke() {
        mqConnection.initConnection(connectionKey, "stg.broker.example", BuildConfig.MQPort)
        // Repeated calls reuse the existing channel, while initConnection still runs every time.
        if (viewModel.hvcdChannel == null) {
            val sharedPref = viewModel.sharedPref
            viewModel.hvcdChannel =
                RabbitMqHvcdChannel(sharedPref.userId!!, mqConnection, object : EventCallback<HvcdMsg> {
                    override fun onEvent(msg: HvcdMsg) {
                        viewModel.hvcdMsgHandler(msg)
                    }
                })
        }
    }
}
