/*
 * Failure variant of DatabaseEvent, carrying the exception that was raised.
 */
package com.calrolin.common.data

class DatabaseError<T>(val error: Exception) : DatabaseEvent<T>()
