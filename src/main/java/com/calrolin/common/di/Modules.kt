package com.calrolin.common.di

import coil.ImageLoader
import com.google.firebase.messaging.FirebaseMessaging
import com.calrolin.common.data.database.AppDatabase
import com.calrolin.common.data.prefs.SharedPref
import com.calrolin.common.utils.AppLoader
import com.calrolin.common.utils.NetworkHelper
import com.calrolin.common.utils.helpers.ImageHelper
import com.calrolin.common.utils.helpers.NotificationHelper
import com.calrolin.messaging.RabbitMqConnection
import com.calrolin.ui.appintro.wificonnection.WifiConnector
import com.squareup.moshi.Moshi
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * Each single is built lazily on first request and then shared for the life of the Koin context.
 */
val appModules = module {
    single<NetworkHelper> { networkHelper(androidContext()) }
    single<ImageLoader> { imageLoader(androidContext()) }
    single<Moshi> { moshi() }
    single<SharedPref> { sharedPref(androidContext()) }
    // Factory rather than single, so every injection gets a new AppLoader.
    factory {
        AppLoader(androidContext())
    }
    single<AppDatabase> {
        appDatabase(androidContext())
    }
    single { FirebaseMessaging.getInstance() }
    single { NotificationHelper(androidContext()) }
    single { WifiConnector(androidContext()) }
    single<ImageHelper> { imageHelper(get()) }
    single<RabbitMqConnection> { rabbitMqConnection(get()) }
}

/**
 * These DAOs resolve AppDatabase from appModules, so both modules must be loaded together or the
 * first DAO injection fails.
 */
val databaseModule = module {
    single { get<AppDatabase>().MTUserDao }
    single { get<AppDatabase>().MTGroupDao }
    single { get<AppDatabase>().MTConnectionDao }
    single { get<AppDatabase>().MTLocalVodsDao }
    single { get<AppDatabase>().MTVideoMessageLocalDao }
    single { get<AppDatabase>().MTVideoMessageTagLocalDao }
    single { get<AppDatabase>().MTHouseholdDao }
}
