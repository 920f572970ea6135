/*
 * Drives DiscoverRouter directly and reads the app's Router through screenStack() to check the
 * deeplink start and the screen helpers. Each call to start() starts the router and runs its
 * buffer, as LauncherActivity does, and returns the stack bottom first.
 */
package com.elberex.discover

import android.net.Uri
import com.elberex.commonresources.data.api.Image
import com.elberex.core.parser.Deeplink
import com.elberex.core.screens.FullScreenImageArguments
import com.elberex.screenStack
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DiscoverRouterTest {

    /**
     * Built on first use within each test method, when Robolectric's application already exists.
     */
    private val router by lazy { DiscoverRouter() }

    private fun start(link: String?): List<String> {
        router.start(link?.let { Deeplink(Uri.parse(it)) })
        router.runBuffer()
        return screenStack()
    }

    @Test
    fun `deeplink start opens home, then the video and its comments`() {
        val home = "DiscoverPagerScreen"
        val details = "MaterialDetailsScreen DiscoverMaterialDetailsArguments(materialId=5, categoryId=0)"
        // Each start leaves a fresh stack: home is the root again rather than stacked over the
        // screens of earlier calls.
        assertEquals(listOf(home), start(null))
        // A non-integer videoId counts as absent, so only home opens and no comments screen
        // follows, even with a valid commentId.
        assertEquals(listOf(home), start("elberex://discover?videoId=x&commentId=7"))
        assertEquals(listOf(home, details), start("elberex://discover?videoId=5"))
        assertEquals(
            listOf(home, details, "CommentsScreen CommentsArguments(id=5, commentId=7)"),
            start("elberex://discover?videoId=5&commentId=7")
        )
        // With commentId=-1 the comments screen still opens, but its commentId is null, so -1
        // targets no single comment.
        assertEquals("CommentsScreen CommentsArguments(id=5, commentId=null)", start("elberex://discover?videoId=5&commentId=-1")[2])
    }

    @Test
    fun `details, image and comments open over home, and home clears them`() {
        val image = Image()
        router.startHomeScreen()
        router.startMaterialDetailsScreen(3, 4)
        router.startImageScreen(image)
        // A null image still opens the screen, only without arguments; a null comments id below
        // behaves the same way.
        router.startImageScreen(null)
        router.startCommentsScreen(5)
        router.startCommentsScreen(null)
        assertEquals(
            listOf(
                "DiscoverPagerScreen",
                "MaterialDetailsScreen DiscoverMaterialDetailsArguments(materialId=3, categoryId=4)",
                "FullImageScreen ${FullScreenImageArguments(image)}",
                "FullImageScreen",
                "CommentsScreen CommentsArguments(id=5, commentId=null)",
                "CommentsScreen"
            ),
            screenStack()
        )
        // Going home again leaves only the home screen, dropping details, images and comments
        // above it.
        router.startHomeScreen()
        assertEquals(listOf("DiscoverPagerScreen"), screenStack())
    }
}
