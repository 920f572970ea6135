/*
 * Launches LauncherActivity under Robolectric with an ACTION_VIEW intent and checks the screen
 * stack that results. Without a link, only the Discover home screen opens. A learning_programs
 * link gives the list with the phone program details above it.
 */
package com.elberex

import android.content.Intent
import android.net.Uri
import com.elberex.core.app.LauncherActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LauncherActivityTest {

    private fun launch(link: String?): List<String> {
        // A null link gives an intent without data, so the activity sees no deeplink. setup() runs
        // onCreate, which starts the chosen router and runs its buffer before the stack is read.
        Robolectric.buildActivity(LauncherActivity::class.java, Intent(Intent.ACTION_VIEW, link?.let(Uri::parse))).setup()
        return screenStack()
    }

    @Test
    fun `without a deeplink the launcher opens the Discover home screen`() {
        assertEquals(listOf("DiscoverPagerScreen"), launch(null))
    }

    @Test
    fun `a learning programs deeplink opens that module's screens`() {
        assertEquals(
            listOf("LearningProgramsScreen", "PhoneLearningProgramDetailsScreen LearningProgramDetailsArgument(id=7, materialId=null)"),
            launch("elberex://learning_programs?learningProgramId=7")
        )
    }
}
