package com.elberex

import android.content.Intent
import android.net.Uri
import com.elberex.core.app.LauncherActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/**
 * The start command: runs the app under Robolectric, launched with the deeplink given as
 * -Ddeeplink (none when absent), and prints the screen stack and the log.
 * mvn -q test -Dtest=StartApp -Ddeeplink='elberex://discover?videoId=5'
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val deeplink = System.getProperty("deeplink")?.takeIf { it.isNotEmpty() }
        Robolectric.buildActivity(LauncherActivity::class.java, Intent(Intent.ACTION_VIEW, deeplink?.let(Uri::parse))).setup()
        println("Screens, bottom first:")
        screenStack().forEach { println("  $it") }
        // The mobile service is set up off the main thread; give it time to log.
        Thread.sleep(2000)
        println("Log:")
        ShadowLog.getLogs().forEach { println("  ${it.tag}: ${it.msg}${it.throwable?.let { e -> " $e" } ?: ""}") }
    }
}
