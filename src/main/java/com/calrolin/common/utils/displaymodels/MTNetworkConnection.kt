/*
 * Describes a network connection's name and password protection, defaulting to an empty name and
 * unprotected.
 */
package com.calrolin.common.utils.displaymodels

data class MTNetworkConnection(
    var connectionName: String = "",
    var isPasswordProtected: Boolean = false
)
