/*
 * Resolves every definition in Koin's root scope once the app's providers have started; the test
 * fails on the first definition that cannot be built.
 */
package com.calrolin.common.di

import android.app.Activity
import com.calrolin.common.utils.AppLoader
import com.calrolin.ui.HostDevice
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ModulesTest {

    @After
    fun tearDown() {
        HostDevice.endProcess()
    }

    @Test
    fun everyDefinitionResolvesAfterAppStarts() {
        HostDevice.startProviders()
        val koin = KoinContextHandler.get()
        val rootScope = koin._scopeRegistry.rootScope
        val definitions = rootScope._scopeDefinition.definitions
        // More than 30 definitions must be present, so an empty or partial module list cannot pass
        // on nothing.
        assertTrue(definitions.size > 30)

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        for (definition in definitions) {
            // AppLoader is the only definition built with a parameter, the activity set up above.
            val parameters = if (definition.primaryType == AppLoader::class) parametersOf(activity) else parametersOf()
            // The instance itself is discarded; the test fails only if building it throws.
            rootScope.get<Any>(definition.primaryType, definition.qualifier) { parameters }
        }
    }
}
