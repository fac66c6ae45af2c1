/*
 * Sealed branch of Event whose subclasses here are ApiSuccess and ApiError.
 */
package com.calrolin.common.data

sealed class ApiEvent<T> : Event<T>()
