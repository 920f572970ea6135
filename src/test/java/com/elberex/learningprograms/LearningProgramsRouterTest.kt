/*
 * Checks LearningProgramsRouter, taken from the assembly, by reading the shared Router through
 * screenStack(). It covers deeplink starts, the phone and tablet details variants, marked returns
 * to program details, test results, categories with tags, material screens and the replacement of
 * videos. Robolectric gives each test a new application, so each test begins on an empty stack.
 */
package com.elberex.learningprograms

import android.net.Uri
import com.elberex.core.app.BaseApp
import com.elberex.core.data.ComponentData
import com.elberex.core.parser.Deeplink
import com.elberex.core.providers.filter.FilterController
import com.elberex.router.Router
import com.elberex.screenStack
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class LearningProgramsRouterTest {

    /**
     * Taken from the assembly, which supplies its dependencies; lazy, so it is fetched once the
     * test's application exists.
     */
    private val router by lazy { BaseApp.getApplication().assembly.getInstance(LearningProgramsRouter::class.java) }
    private val main = "LearningProgramsScreen"
    /**
     * The comments that startCommentScreen(1) opens: id 1 with no commentId.
     */
    private val comments = "ProgramCommentsScreen CommentsArguments(id=1, commentId=null)"

    private fun details(id: Int, materialId: Int? = null) =
        "PhoneLearningProgramDetailsScreen LearningProgramDetailsArgument(id=$id, materialId=$materialId)"

    /**
     * Video arguments with program 7, which every video in these tests uses.
     */
    private fun video(materialId: Int) = "ProgramVideoAndroidScreen ProgramVideoScreenArguments(programId=7, materialId=$materialId)"

    /** Starts the router on an empty stack. */
    private fun start(link: String?): List<String> {
        val stack = BaseApp.getApplication().assembly.getInstance(Router::class.java)
        // The Router is a singleton that earlier start() calls in the same test filled; popping
        // until currentScreen is null empties it.
        while (stack.currentScreen != null) stack.back()
        router.start(link?.let { Deeplink(Uri.parse(it)) })
        router.runBuffer()
        return screenStack()
    }

    @Test
    fun `deeplink start stacks the list, the program with its comments, then the category`() {
        val link = "elberex://learning_programs?"
        val more = "LearningProgramMoreAndroidScreen LearningProgramMoreScreenArguments(categoryId=2, filterController=null)"
        assertEquals(listOf(main), start(null))
        assertEquals(listOf(main, details(7)), start("${link}learningProgramId=7"))
        assertEquals(
            listOf(main, details(7), "ProgramCommentsScreen CommentsArguments(id=7, commentId=3)"),
            start("${link}learningProgramId=7&commentId=3")
        )
        // As in Discover, -1 becomes a null commentId.
        assertEquals("ProgramCommentsScreen CommentsArguments(id=7, commentId=null)", start("${link}learningProgramId=7&commentId=-1")[2])
        // A categoryId alone opens the category screen over the list, with no filter.
        assertEquals(listOf(main, more), start("${link}categoryId=2"))
        // With both ids, the program details come below the category, whatever the parameter order
        // in the link.
        assertEquals(listOf(main, details(7), more), start("${link}categoryId=2&learningProgramId=7"))
        // A non-integer id makes the parser return null, and then nothing opens, not even the
        // list.
        assertEquals(emptyList<String>(), start("${link}learningProgramId=7&commentId=x"))
        // Another host also parses to null and opens nothing, unlike a null deeplink, which opens
        // the list.
        assertEquals(emptyList<String>(), start("elberex://discover?learningProgramId=7"))
    }

    @Test
    fun `details open over the stack, or as its root when home is skipped`() {
        router.startCommentScreen(1)
        router.startLearnProgramDetailsScreen(7, materialId = 3)
        // Without isSkipHomeScreen, details are pushed over whatever is on the stack.
        assertEquals(listOf(comments, details(7, 3)), screenStack())
        router.startLearnProgramDetailsScreen(8, isSkipHomeScreen = true)
        // isSkipHomeScreen makes the details the stack's only screen.
        assertEquals(listOf(details(8)), screenStack())
    }

    @Test
    @Config(qualifiers = "sw600dp")
    fun `a tablet gets the tablet details screen`() {
        router.startLearnProgramDetailsScreen(7)
        // The sw600dp qualifier makes isTablet true, so the Tablet variant opens with the same
        // arguments.
        assertEquals(listOf(details(7).replace("Phone", "Tablet")), screenStack())
    }

    @Test
    fun `back to the program pops the material screens above the marked details`() {
        router.startCommentScreen(1)
        router.goBackToLearningProgramScreen()
        // With no marked details on the stack, going back to the program leaves the stack
        // unchanged.
        assertEquals(listOf(comments), screenStack())
        router.startLearnProgramDetailsScreen(7, isSkipHomeScreen = true)
        router.startLearnProgramDetailsScreen(8)
        router.startMaterialTestScreen(3, 8)
        router.startLongreadScreen(3, "Longread", "done")
        router.goBackToLearningProgramScreen()
        // The test and longread screens above the nearest details are popped, while details 7
        // below it stays.
        assertEquals(listOf(details(7), details(8)), screenStack())
    }

    @Test
    fun `a test result returns to the screen below the test`() {
        router.startLearnProgramDetailsScreen(7)
        router.startMaterialTestScreen(3, 7)
        router.startMaterialTestResultScreen(3)
        // After the result, neither the test nor a result screen remains; only the details below
        // the test are left.
        assertEquals(listOf(details(7)), screenStack())
    }

    @Test
    fun `a category opens over the stack or as its root, and its tags over it`() {
        val filter = object : FilterController<ComponentData> {}
        val callback: (String) -> Unit = {}
        fun more(categoryId: Int) =
            "LearningProgramMoreAndroidScreen LearningProgramMoreScreenArguments(categoryId=$categoryId, filterController=$filter)"
        router.startLearnProgramDetailsScreen(7)
        // Here false pushes the category over the details; true below makes it the only screen.
        router.startLearnProgramMoreScreen(2, filter, false)
        router.startTagsScreen(2, callback)
        // The data classes print the filter and callback through their own toString, so the
        // expectations embed these same objects.
        assertEquals(listOf(details(7), more(2), "LearnProgramTagsScreen TagsArgument(categoryId=2, callback=$callback)"), screenStack())
        router.startLearnProgramMoreScreen(3, filter, true)
        assertEquals(listOf(more(3)), screenStack())
    }

    @Test
    fun `material screens open in turn`() {
        router.startPdfScreen("Pdf", "https://example.org/a.pdf", null)
        router.startMaterialInteractionMcq(3, 4, true)
        router.startMaterialInteractionDnd(3, 4)
        router.startLongreadContentsScreen(3, "uuid")
        assertEquals(
            listOf("PdfAndroidScreen", "ProgramMaterialInteractionMcqAndroidScreen", "ProgramMaterialInteractionDndScreen"),
            screenStack().dropLast(1).map { it.substringBefore(' ') }
        )
        assertEquals("LongreadContentsScreen LongreadContentsArguments(id=3, uuid=uuid)", screenStack().last())
    }

    @Test
    fun `a video replaces the video on top instead of stacking`() {
        router.startLearnProgramDetailsScreen(7)
        router.startMaterialVideoScreen(7, 3)
        // A second video replaces the video on top, and goBackToVideo replaces it again, leaving
        // video 5.
        router.startMaterialVideoScreen(7, 4)
        router.goBackToVideo(7, 5)
        assertEquals(listOf(details(7), video(5)), screenStack())
        router.startMaterialTestScreen(5, 7)
        // With a test on top, the new video is pushed instead, so only a video on top gets
        // swapped.
        router.startMaterialVideoScreen(7, 6)
        assertEquals(
            listOf(details(7), video(5), "ProgramMaterialTestScreen ProgramMaterialTestArguments(materialId=5, programId=7)", video(6)),
            screenStack()
        )
    }
}
