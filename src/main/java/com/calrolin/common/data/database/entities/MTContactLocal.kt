/*
 * Room entity for a contact, keyed by localId rather than id. The linked user fields default to
 * empty strings.
 */
package com.calrolin.common.data.database.entities

import androidx.room.Entity

@Entity(tableName = "MTContactLocal", primaryKeys = ["localId"])
class MTContactLocal {
    var id = ""
    var localId = ""
    var localName: String? = ""
    var localPic: String? = null
    var phoneNo: String? = null
    var countryCode: String? = null
    var localSubId: Long = 0
    var inviteStatus = 0
    var requestStatus = 0
    var mtUserId: String? = ""
    var mtUserName: String? = ""
    var mtProfilePic: String? = ""
}
