/*
 * Declares the Koin modules that build the app's object graph: app-wide helpers, the HTTP stack,
 * database DAOs, repositories, view models and fragments, plus the provider functions the network
 * module calls. Data flows through the singletons in one direction. SharedPref feeds the auth
 * interceptor in the OkHttp client, that client backs every Retrofit instance, and the endpoint
 * interfaces are created from those Retrofits. DAOs read off the AppDatabase singleton and the
 * endpoints are then injected by type into repository constructors. All modules must be loaded
 * into one container, because definitions here call get() for types declared in other modules,
 * resolved lazily at first request.
 */
package com.calrolin.common.di

import android.content.Context
import com.calrolin.common.data.database.AppDatabase
import com.calrolin.common.data.network.api.AvatarsEndpointApi
import com.calrolin.common.data.network.api.CallsEndpointApi
import com.calrolin.common.data.network.api.ConnectionsEndpointApi
import com.calrolin.common.data.network.api.DevicesEndpointApi
import com.calrolin.common.data.network.api.GroupsEndpointApi
import com.calrolin.common.data.network.api.HouseholdsEndpointApi
import com.calrolin.common.data.network.api.HvcdsEndpointApi
import com.calrolin.common.data.network.api.RoomsEndpointApi
import com.calrolin.common.data.network.api.TelekomEndpointApi
import com.calrolin.common.data.network.api.UsersEndpointApi
import com.calrolin.common.data.network.api.VideoMessagesEndpointApi
import com.calrolin.common.data.network.api.VodsEndpointApi
import com.calrolin.common.data.network.repository.GroupApiRepository
import com.calrolin.common.data.network.repository.HouseholdsApiRepository
import com.calrolin.common.data.network.repository.RecentRepository
import com.calrolin.common.data.network.repository.TelekomRepository
import com.calrolin.common.data.network.repository.VideoMessageRepository
import com.calrolin.common.data.network.repository.VodApiRepository
import com.calrolin.common.data.prefs.SharedPref
import com.calrolin.common.utils.NetworkHelper
import com.calrolin.common.utils.adapters.OffsetDateTimeAdapter
import com.calrolin.common.utils.adapters.UUIDAdapter
import com.calrolin.common.utils.adapters.UserAdapter
import com.calrolin.common.utils.helpers.NotificationHelper
import com.calrolin.ui.appintro.IntroPage1Fragment
import com.calrolin.ui.appintro.IntroPage2Fragment
import com.calrolin.ui.appintro.IntroPage4Fragment
import com.calrolin.ui.appintro.wificonnection.WifiConnector
import com.calrolin.ui.cloud.CloudViewModel
import com.calrolin.ui.contacts.contactdetails.ContactViewModel
import com.calrolin.ui.contacts.contactdetails.GroupMembersFragment
import com.calrolin.ui.contacts.contactdetails.RecentFragment
import com.calrolin.ui.contacts.contactdetails.SharedGroupsFragment
import com.calrolin.ui.contacts.friendrequests.FriendRequestDialogFragmentViewModel
import com.calrolin.ui.contacts.group.create.CreateGroupActivityViewModel
import com.calrolin.ui.home.components.friendsuggestion.FriendSuggestionHomeViewModel
import com.calrolin.ui.home.components.recents.RecentsHomeViewModel
import com.calrolin.ui.main.MainActivityViewModel
import com.calrolin.ui.searchContact.SearchContactActivityViewModel
import com.calrolin.ui.settings.factoryReset.FactoryResetViewModel
import com.calrolin.ui.videocall.CallOrMessageViewModel
import com.calrolin.ui.videocall.CallViewModel
import com.calrolin.ui.videocall.IncomingCallViewModel
import com.calrolin.ui.videocall.StartCallFragmentViewModel
import com.calrolin.ui.videocall.participants.CallParticipantsViewModel
import com.calrolin.ui.videocall.swap.IncomingSwapViewModel
import com.calrolin.ui.videomessage.VideoMessageViewModel
import com.calrolin.ui.videomessage.record.RecordingViewModel
import com.calrolin.ui.videomessage.view.ViewVideoMessageViewModel
import com.calrolin.ui.watch.WatchViewModel
import com.calrolin.ui.watch.details.WatchDetailsViewModel
import com.google.firebase.messaging.FirebaseMessaging
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.fragment.dsl.fragment
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Each single here is created once per Koin container on first request; the Definition helpers
 * receive the definition scope and the call-site parameters.
 */
val appModules = module {
    single { NetworkHelperDefinition(this, it) }

    single { ImageLoaderDefinition(this, it) }

    single { MoshiDefinition(this, it) }

    single { SharedPrefDefinition(this, it) }

    // The activity is passed in as the first definition parameter
    factory { AppLoaderDefinition(this, it) }

    // The DAO singletons in databaseModule all call get<AppDatabase>(), so they need an
    // AppDatabase definition like this one to be loaded.
    single { AppDatabaseDefinition(this, it) }

    single { ImageHelperDefinition(this, it) }

    single { RabbitMqConnectionDefinition(this, it) }

    // Hands Koin the FirebaseMessaging process-wide instance rather than constructing one, so
    // injected and direct callers share the same object.
    single { FirebaseMessaging.getInstance() }

    // androidContext() throws unless startKoin was given an Android context, which also applies to
    // WifiConnector below.
    single { NotificationHelper(androidContext()) }

    single { WifiConnector(androidContext()) }
}

/**
 * override = true lets these definitions replace any already declared for the same type and
 * qualifier instead of failing at load time.
 */
val networkModules = module(override = true) {

    // The resulting client is shared by all three Retrofit definitions below, so the auth
    // interceptor and the 120 second timeouts apply to every host.
    single {
        provideOkHttpClient(sharedPref = get())
    }

    single {
        provideRetrofit(okHttpClient = get())
    }

    // Every endpoint definition up to the qualified ones calls get() without a qualifier, so it
    // resolves the unqualified Retrofit built by provideRetrofit, not the named ones.
    single {
        provideUsersEndpoint(retrofit = get())
    }

    single {
        provideRoomsEndpoint(retrofit = get())
    }

    single {
        provideCallsEndpoint(retrofit = get())
    }

    single {
        provideConnectionsEndpoint(retrofit = get())
    }

    single {
        provideDevicesEndpoint(retrofit = get())
    }

    single {
        provideGroupEndpoint(retrofit = get())
    }

    single {
        provideVodEndpoint(retrofit = get())
    }

    single {
        provideAvatarEndpoint(retrofit = get())
    }

    single {
        provideHouseholdEndpoint(retrofit = get())
    }

    single {
        provideHvcdsEndpoint(retrofit = get())
    }

    single {
        provideVideoMessagesEndpoint(retrofit = get())
    }

    // The named qualifiers keep these two Retrofit singletons apart from the unqualified one; both
    // take the Moshi singleton from appModules instead of building their own.
    single(named("hvc")) { provideHVCApiRetrofit(okHttpClient = get(), moshi = get()) }

    single(named("telekom")) { provideTelekomRetrofit(okHttpClient = get(), moshi = get()) }

    // Must ask for the qualified instance explicitly; a plain get() here would return the
    // unqualified Retrofit and its base URL.
    single { provideTelekomApiService(get(named("telekom"))) }
}

/**
 * Each DAO property is read once from the database and cached as its own singleton, so
 * repositories can ask for a DAO type without touching AppDatabase.
 */
val databaseModule = module {
    single { get<AppDatabase>().mTUserDao }
    single { get<AppDatabase>().mTGroupDao }
    single { get<AppDatabase>().mTGroupMembersDao }
    single { get<AppDatabase>().mTConnectionDao }
    single { get<AppDatabase>().mTUserWithDeviceDao }
    single { get<AppDatabase>().mTLocalVodsDao }
    single { get<AppDatabase>().mTVideoMessageLocalDao }
    single { get<AppDatabase>().mTVideoMessageTagLocalDao }
    single { get<AppDatabase>().mTHouseholdDao }
    single { get<AppDatabase>().mTHouseholdMembersDao }
    single { get<AppDatabase>().mTPushNotificationDao }
}

/**
 * Constructor arguments are resolved purely by parameter type, so the number and order of get()
 * calls must match each repository's constructor. Every argument type needs exactly one
 * unqualified definition across the loaded modules.
 */
val repoModule = module {
    single { UserApiRepositoryDefinition(this, it) }
    single { GroupApiRepository(get(), get(), get(), get(), get()) }
    single { HouseholdsApiRepository(get(), get(), get(), get(), get(), get()) }
    single { CallsApiRepositoryDefinition(this, it) }
    single { RoomApiRepositoryDefinition(this, it) }
    single { VodApiRepository(get(), get()) }
    single { VideoMessageRepository(get(), get(), get()) }
    single { TelekomRepository(get()) }
    single { RecentRepository(get()) }
}

/**
 * Koin scopes each viewModel to its owner's ViewModelStore, so it survives configuration changes;
 * only WatchViewModel takes a constructor argument here.
 */
val viewModelModule = module {
    viewModel { MainActivityViewModel() }
    viewModel { WatchViewModel(androidContext()) }
    viewModel { WatchDetailsViewModel() }
    viewModel { SearchContactActivityViewModel() }
    viewModel { ContactViewModel() }
    viewModel { CreateGroupActivityViewModel() }
    viewModel { FriendRequestDialogFragmentViewModel() }
    viewModel { FactoryResetViewModel() }
    viewModel { RecentsHomeViewModel() }
    viewModel { FriendSuggestionHomeViewModel() }
    viewModel { CloudViewModel() }
    viewModel { CallViewModel() }
    viewModel { IncomingCallViewModel() }
    viewModel { IncomingSwapViewModel() }
    viewModel { StartCallFragmentViewModel() }
    viewModel { CallOrMessageViewModel() }
    viewModel { CallParticipantsViewModel() }
    viewModel { VideoMessageViewModel() }
    viewModel { RecordingViewModel() }
    viewModel { ViewVideoMessageViewModel() }
}

/**
 * fragment definitions take effect only when the activity installs Koin's fragment factory. Each
 * lookup builds a new instance.
 */
val fragmentModules = module {
    fragment { IntroPage1Fragment() }
    fragment { IntroPage2Fragment() }
    fragment { IntroPage4Fragment() }
    fragment { RecentFragment() }
    fragment { SharedGroupsFragment() }
    fragment { GroupMembersFragment() }
}

internal fun provideNetworkHelper(context: Context) = NetworkHelper(context)

/**
 * Builds the single OkHttpClient that attaches bearer tokens read from SharedPref on every
 * request. The tokens are read per request, not captured at build time, so later logins and
 * refreshes apply without rebuilding the client.
 */
internal fun provideOkHttpClient(sharedPref: SharedPref): OkHttpClient {
    // Token refresh calls carry the refresh token, all other calls the access token
    val InterO = Interceptor { chain ->
        val request = chain.request()
        // Reqbuilder is derived from re, and its header() replaces any Authorization header the
        // caller already set.
        val re = request.newBuilder()
            .method(request.method, request.body).build()
        val Reqbuilder = re.newBuilder()
        // Example: a request to api/v1/hvcds/token-refresh while a refresh token is stored gets
        // the refresh token. If no refresh token is stored, the same request falls through to the
        // access-token branch. With neither token stored, the request goes out with no
        // Authorization header.
        if (sharedPref.refreshToken.isNullOrEmpty().not() && re.url.encodedPath.contains(
                other = "api/v1/hvcds/token-refresh",
                ignoreCase = true
            )
        ) {
            Reqbuilder.header(
                name = "Authorization",
                value = "Bearer ${sharedPref.refreshToken}"
            )
        } else if (sharedPref.accessToken.isNullOrEmpty().not()) {
            Reqbuilder.header(
                name = "Authorization",
                value = "Bearer ${sharedPref.accessToken}"
            )
        }

        val r2 = Reqbuilder.build()
        chain.proceed(
            r2
        )
    }

    // The connect, read and write timeouts are each limited to 120 seconds independently. A slow
    // response can therefore take longer overall than any single limit.
    val OkHT = OkHttpClient.Builder()
        .connectTimeout(120, TimeUnit.SECONDS)
        .readTimeout(120, TimeUnit.SECONDS)
        .writeTimeout(120, TimeUnit.SECONDS)
        .addInterceptor(InterO)
        .build()

    return OkHT
}

/**
 * Builds the Retrofit used by all unqualified endpoints, with its own Moshi instance rather than
 * the shared singleton. The custom adapters are added first and KotlinJsonAdapterFactory last, so
 * they take precedence for their types. asLenient makes the converter accept JSON that strict
 * parsing would reject.
 */
fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit {
    val Rfit = Retrofit.Builder()
        .baseUrl("https://api.staging.example/")
        .client(okHttpClient)
        .addConverterFactory(
            MoshiConverterFactory.create(
                Moshi.Builder().add(UserAdapter()).add(UUIDAdapter()).add(OffsetDateTimeAdapter()).addLast(
                    KotlinJsonAdapterFactory()).build()
                ).asLenient())
        .build()
        
    return Rfit
}

/**
 * retrofit.create returns a dynamic proxy that turns each annotated interface method into an HTTP
 * call relative to the base URL; the other endpoint providers below follow the same pattern.
 */
fun provideUsersEndpoint(retrofit: Retrofit): UsersEndpointApi {
    return retrofit.create(UsersEndpointApi::class.java)
}

fun provideRoomsEndpoint(retrofit: Retrofit): RoomsEndpointApi {
    return retrofit.create(RoomsEndpointApi::class.java)
}

fun provideCallsEndpoint(retrofit: Retrofit): CallsEndpointApi {
    return retrofit.create(CallsEndpointApi::class.java)
}

fun provideConnectionsEndpoint(retrofit: Retrofit): ConnectionsEndpointApi {
    return retrofit.create(ConnectionsEndpointApi::class.java)
}

fun provideDevicesEndpoint(retrofit: Retrofit): DevicesEndpointApi {
    return retrofit.create(DevicesEndpointApi::class.java)
}

fun provideGroupEndpoint(retrofit: Retrofit): GroupsEndpointApi {
    return retrofit.create(GroupsEndpointApi::class.java)
}

fun provideVodEndpoint(retrofit: Retrofit): VodsEndpointApi {
    return retrofit.create(VodsEndpointApi::class.java)
}

fun provideAvatarEndpoint(retrofit: Retrofit): AvatarsEndpointApi {
    return retrofit.create(AvatarsEndpointApi::class.java)
}

fun provideHouseholdEndpoint(retrofit: Retrofit): HouseholdsEndpointApi {
    return retrofit.create(HouseholdsEndpointApi::class.java)
}

fun provideHvcdsEndpoint(retrofit: Retrofit): HvcdsEndpointApi {
    return retrofit.create(HvcdsEndpointApi::class.java)
}

fun provideVideoMessagesEndpoint(retrofit: Retrofit): VideoMessagesEndpointApi {
    return retrofit.create(VideoMessagesEndpointApi::class.java)
}

/**
 * Unlike provideRetrofit, this uses the injected Moshi as given, without the custom adapters or
 * lenient parsing added there.
 */
fun provideHVCApiRetrofit(okHttpClient: OkHttpClient, moshi: Moshi): Retrofit {
    return Retrofit.Builder()
        .baseUrl("https://api.staging.example/")
        .client(okHttpClient)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()
}

/**
 * Shares the same OkHttpClient, so requests to this host also pass through the bearer-token
 * interceptor.
 */
fun provideTelekomRetrofit(okHttpClient: OkHttpClient, moshi: Moshi): Retrofit {
    return Retrofit.Builder()
        .baseUrl("https://accounts.login00.idm.ver.sul.t-online.de/")
        .client(okHttpClient)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()
}

/**
 * Receives the qualified Retrofit from its definition, so calls go to that Retrofit's base URL
 * rather than the main API.
 */
fun provideTelekomApiService(retrofit: Retrofit): TelekomEndpointApi =
    retrofit.create(TelekomEndpointApi::class.java)
