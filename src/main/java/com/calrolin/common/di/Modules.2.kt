/*
 * Koin definitions that hand out each DAO of the shared AppDatabase and let Koin build the intro
 * and contact-detail fragments; loading them requires another module that provides AppDatabase.
 */
package com.calrolin.common.di

import com.calrolin.common.data.database.AppDatabase
import com.calrolin.common.data.database.daos.MTHouseholdLocalDao
import com.calrolin.ui.appintro.IntroPage1Fragment
import com.calrolin.ui.appintro.IntroPage2Fragment
import com.calrolin.ui.appintro.IntroPage4Fragment
import com.calrolin.ui.contacts.contactdetails.GroupMembersFragment
import com.calrolin.ui.contacts.contactdetails.RecentFragment
import com.calrolin.ui.contacts.contactdetails.SharedGroupsFragment
import org.koin.androidx.fragment.dsl.fragment
import org.koin.dsl.module

val databaseModule= module {

    // Each single resolves AppDatabase on first request and keeps the returned DAO, so all
    // consumers share one instance.
    single { get<AppDatabase>().mtUserLocalDao() }
    single { get<AppDatabase>().mtGroupLocalDao() }
    single { get<AppDatabase>().mtConnectionLocalDao() }
    single { get<AppDatabase>().mtVodMetaLocalDao() }
    single { get<AppDatabase>().mtVideoMessageLocalDao() }
    single { get<AppDatabase>().mtVideoMessageTagLocalDao() }
    single { get<AppDatabase>().getMTUserWithDeviceDao() }
    single { get<AppDatabase>().getMTGroupMembersDao() }
    single { get<AppDatabase>().getMTHouseholdMembersDao() }
    // The explicit type binds this definition under MTHouseholdLocalDao; the others are bound
    // under their accessor's inferred return type.
    single<MTHouseholdLocalDao> { get<AppDatabase>().mtHouseholdLocalDao() }

}

val fragmentModules = module {

    // fragment registers a factory, so each lookup through Koin's fragment factory builds a new
    // instance.
    fragment { IntroPage1Fragment() }
    fragment { IntroPage2Fragment() }
    fragment { IntroPage4Fragment() }
    fragment { RecentFragment() }
    fragment { SharedGroupsFragment() }
    fragment { GroupMembersFragment() }

}
