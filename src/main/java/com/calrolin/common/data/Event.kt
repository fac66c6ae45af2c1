/*
 * Sealed root of ApiEvent and DatabaseEvent, so a when over Event can list the four leaf classes
 * exhaustively.
 */
package com.calrolin.common.data

sealed class Event<T>
