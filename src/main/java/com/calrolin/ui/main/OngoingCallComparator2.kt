package com.calrolin.ui.main

import com.calrolin.common.data.network.model.Room

import java.util.Comparator

// Orders rooms by creation time, newest first.
class OngoingCallComparator2<T> : Comparator<T> {
    /**
     * Swapped arguments give descending order; passing a non-Room element throws
     * ClassCastException.
     */
    override fun compare(room: T, otherRoom: T): Int =
        compareValues((otherRoom as Room).createdAt, (room as Room).createdAt)
}
