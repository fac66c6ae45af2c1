/*
 * Declares the app's Room database as an abstract RoomDatabase subclass whose abstract properties
 * each return one DAO, covering users, groups and their members, households and their members,
 * connections, users with devices, push notifications, video messages with their tags, and VOD
 * metadata.
 */
package com.calrolin.common.data.database

import androidx.room.RoomDatabase
import com.calrolin.common.data.database.daos.MTConnectionLocalDao
import com.calrolin.common.data.database.daos.MTGroupLocalDao
import com.calrolin.common.data.database.daos.MTGroupMembersLocalDao
import com.calrolin.common.data.database.daos.MTHouseholdLocalDao
import com.calrolin.common.data.database.daos.MTHouseholdMembersLocalDao
import com.calrolin.common.data.database.daos.MTPushNotificationDao
import com.calrolin.common.data.database.daos.MTUserLocalDao
import com.calrolin.common.data.database.daos.MTUserWithDeviceDao
import com.calrolin.common.data.database.daos.MTVideoMessageLocalDao
import com.calrolin.common.data.database.daos.MTVideoMessageTagLocalDao
import com.calrolin.common.data.database.daos.MTVodMetaLocalDao

/**
 * The class is left abstract because none of the properties has a body here, so a concrete
 * database implementation must supply every DAO, and callers reach the tables only through these
 * properties.
 */
abstract class AppDatabase : RoomDatabase() {

    abstract val mTLocalVodsDao: MTVodMetaLocalDao

    abstract val mTUserDao: MTUserLocalDao

    abstract val mTGroupDao: MTGroupLocalDao

    abstract val mTGroupMembersDao: MTGroupMembersLocalDao

    abstract val mTHouseholdDao: MTHouseholdLocalDao

    abstract val mTHouseholdMembersDao: MTHouseholdMembersLocalDao

    abstract val mTConnectionDao: MTConnectionLocalDao

    abstract val mTUserWithDeviceDao: MTUserWithDeviceDao

    abstract val mTPushNotificationDao: MTPushNotificationDao

    abstract val mTVideoMessageLocalDao: MTVideoMessageLocalDao

    abstract val mTVideoMessageTagLocalDao: MTVideoMessageTagLocalDao
}
