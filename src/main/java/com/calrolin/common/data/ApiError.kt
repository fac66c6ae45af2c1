/*
 * Failure variant of ApiEvent, carrying the exception that was raised.
 */
package com.calrolin.common.data

class ApiError<T>(val error: Exception) : ApiEvent<T>()
