package com.elberex.core.app

import android.app.Activity
import android.os.Bundle
import com.elberex.core.parser.Deeplink
import com.elberex.discover.DiscoverRouter
import com.elberex.learningprograms.LearningProgramsRouter
import com.elberex.learningprograms.deeplinks.LearningProgramParser

/**
 * Entry point for the launcher and for elberex:// deeplinks: starts the router of the module that
 * the deeplink's host names (Discover by default), then opens its buffered screens.
 */
class LauncherActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val deeplink = intent.data?.let { Deeplink(it) }
        val router = if (deeplink?.host == LearningProgramParser.HOST) {
            BaseApp.getApplication().assembly.getInstance(LearningProgramsRouter::class.java)
        } else {
            DiscoverRouter()
        }
        router.start(deeplink)
        router.runBuffer()
    }
}
