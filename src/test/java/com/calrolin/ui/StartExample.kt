package com.calrolin.ui

import android.view.View
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The app in its host, from the launcher through onboarding to the main screen (see [StartRun]),
 * then each tab of the side bar, and a contact's details in the people tab.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-tvdpi")
class StartExample {

    @After
    fun tearDown() {
        HostDevice.endProcess()
    }

    @Test
    fun start() {
        val run = StartRun("start")
        val screen = run.onboard()

        // The side bar's tabs, each with its own start screen.
        for ((tab, name) in listOf(
            R.id.navigation_people to "people",
            R.id.navigation_watch to "watch",
            R.id.navigation_cloud to "cloud",
            R.id.navigation_settings to "settings"
        )) {
            screen.get().findViewById<View>(tab).performClick()
            run.settle()
            run.show(screen, name)
            if (name == "people") {
                // A contact's details, with the round buttons under the name.
                PeopleTab.click(screen.get().findViewById(R.id.recyclerContactsVideoCall), "Carla Nowak")
                run.settle()
                run.show(screen, "contact-details")
            }
        }
    }
}
