/*
 * Kinds of swap-channel message, carried in the type field of SwapMsg.
 */
package com.calrolin.common.utils.mq.model

enum class SwapMsgType {
    SWAP_ACK,
    SWAP_CONFIRM,
    SWAP_TO,
    SWAP_FROM,
    SWAP_PARTICIPANT_NUMBER,
    SWAP_END_CALL
}
