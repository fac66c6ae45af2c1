/*
 * Holds a contact's optional UUID and display name, defaulting to null and an empty name.
 */
package com.calrolin.common.utils.displaymodels

import java.util.UUID

data class NonRemovableContact(
    var id: UUID? = null,
    var displayName: String = "",
)
