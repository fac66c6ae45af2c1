/*
 * Sealed branch of Event whose subclasses here are DatabaseSuccess and DatabaseError.
 */
package com.calrolin.common.data

sealed class DatabaseEvent<T> : Event<T>()
