/*
 * Success variant of ApiEvent, carrying the response value of type T.
 */
package com.calrolin.common.data

class ApiSuccess<T>(val response: T) : ApiEvent<T>()
