/*
 * Plain model of a call notification; with no @Json names, property names serve as keys.
 */
package com.calrolin.common.data.network.model

import java.util.UUID

data class CallNotification(

    val senderId: UUID,

    val recipientIds: Set<UUID>,

    val roomId: UUID,

)
