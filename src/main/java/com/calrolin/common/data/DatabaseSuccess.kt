/*
 * Success variant of DatabaseEvent, carrying the data value of type T.
 */
package com.calrolin.common.data

class DatabaseSuccess<T>(val data: T) : DatabaseEvent<T>()
