/*
 * Builds navigation for the learning programs feature on top of BaseRouter: it turns an optional
 * deeplink into a starting stack of screens and offers one entry point per screen. Most methods
 * wrap their inputs in a screen-specific arguments object and push it with forward, while a few
 * pick setRoot or replace instead. Details screens get the LEARNING_PROGRAM mark right after they
 * open, and goBackToLearningProgramScreen passes that same mark to router.back, so every path into
 * details must add it. The injected tablet flag picks between the phone and tablet details
 * screens.
 */
package com.elberex.learningprograms

import com.elberex.core.data.ComponentData
import com.elberex.core.data.api.PdfSettingsBean
import com.elberex.core.di.annotations.IsTablet
import com.elberex.core.parser.Deeplink
import com.elberex.core.providers.filter.FilterController
import com.elberex.core.screens.BaseRouter
import com.elberex.core.screens.ResultListener
import com.elberex.core.screens.comments.CommentsArguments
import com.elberex.core.screens.pdf.PdfAndroidScreen
import com.elberex.core.screens.pdf.PdfArguments
import com.elberex.core.screens.presentation.html.HtmlArguments
import com.elberex.core.screens.presentation.html.HtmlScreen
import com.elberex.core.screens.presentation.scorm.ScormArguments
import com.elberex.learningprograms.deeplinks.LearningProgramParser
import com.elberex.learningprograms.screens.assessments_and_reviews.AssessmentsAndReviewsScreen
import com.elberex.learningprograms.screens.assessments_and_reviews.AssessmentsAndReviewsScreenArguments
import com.elberex.learningprograms.screens.comments.ProgramCommentsScreen
import com.elberex.learningprograms.screens.description.DescriptionDetailsArguments
import com.elberex.learningprograms.screens.description.DescriptionDetailsScreen
import com.elberex.learningprograms.screens.details.LearningProgramDetailsArgument
import com.elberex.learningprograms.screens.details.LearningProgramDetailsScreen
import com.elberex.learningprograms.screens.details.LearningProgramDetailsView
import com.elberex.learningprograms.screens.details.PhoneLearningProgramDetailsScreen
import com.elberex.learningprograms.screens.details.TabletLearningProgramDetailsScreen
import com.elberex.learningprograms.screens.edit_rating.EditRatingScreen
import com.elberex.learningprograms.screens.edit_rating.EditRatingScreenArguments
import com.elberex.learningprograms.screens.interactions.ListInteractionsScreen
import com.elberex.learningprograms.screens.interactions.ListInteractionsScreenArguments
import com.elberex.learningprograms.screens.interactions.dnd.ProgramMaterialInteractionDndScreen
import com.elberex.learningprograms.screens.interactions.dnd.ProgramMaterialInteractionDndScreenArgument
import com.elberex.learningprograms.screens.interactions.mcq.ProgramMaterialInteractionMcqAndroidScreen
import com.elberex.learningprograms.screens.interactions.mcq.ProgramMaterialInteractionMcqArguments
import com.elberex.learningprograms.screens.interactions.video.ProgramMaterialInteractionVideoScreen
import com.elberex.learningprograms.screens.interactions.video.ProgramMaterialInteractionVideoScreenArguments
import com.elberex.learningprograms.screens.longread.LongreadScreen
import com.elberex.learningprograms.screens.longread.LongreadScreenArguments
import com.elberex.learningprograms.screens.longread_contents.LongreadContentsArguments
import com.elberex.learningprograms.screens.longread_contents.LongreadContentsScreen
import com.elberex.learningprograms.screens.main.LearningProgramsScreen
import com.elberex.learningprograms.screens.material_not_available.MaterialNotAvailableArguments
import com.elberex.learningprograms.screens.material_not_available.MaterialNotAvailableScreen
import com.elberex.learningprograms.screens.more.LearningProgramMoreAndroidScreen
import com.elberex.learningprograms.screens.more.LearningProgramMoreScreenArguments
import com.elberex.learningprograms.screens.scorm.ProgramScormScreen
import com.elberex.learningprograms.screens.tags.LearnProgramTagsScreen
import com.elberex.learningprograms.screens.tags.TagsArgument
import com.elberex.learningprograms.screens.test.answers.LearningProgramsMaterialTestAnswersArguments
import com.elberex.learningprograms.screens.test.answers.LearningProgramsMaterialTestAnswersScreen
import com.elberex.learningprograms.screens.test.grid_answers.LearningProgramsMaterialTestGridAnswersArguments
import com.elberex.learningprograms.screens.test.grid_answers.LearningProgramsMaterialTestGridAnswersScreen
import com.elberex.learningprograms.screens.test.process.ProgramMaterialTestArguments
import com.elberex.learningprograms.screens.test.process.ProgramMaterialTestScreen
import com.elberex.learningprograms.screens.video.ProgramVideoAndroidScreen
import com.elberex.learningprograms.screens.video.ProgramVideoScreenArguments
import com.elberex.router.Router
import com.elberex.screens.Screen
import javax.inject.Inject

/**
 * Keeps the tablet flag for the router's lifetime and hands the generic router straight to
 * BaseRouter. The forward, setRoot, replace, currentScreen and screen-buffer calls below are not
 * defined in this class and come through that base.
 */
internal class LearningProgramsRouter @Inject constructor(
    router: Router<Screen<*, *, *, *, *>>,
    @IsTablet private val isTablet: Boolean
) : BaseRouter(router) {

    companion object {
        /**
         * Mark placed on each details screen opened here. goBackToLearningProgramScreen hands this
         * value to router.back.
         */
        const val LEARNING_PROGRAM = "learning_program"
        const val LIST_INTERACTIONS = "list_interactions"
    }

    /**
     * Created directly rather than injected. Only start uses it, to pull ids out of a deeplink.
     */
    private val parser = LearningProgramParser()

    /**
     * Each addScreenToBuffer block is added in call order: the main list, then program details
     * with optional comments, then the category screen. The last check only covers a missing
     * deeplink.
     */
    override fun start(deeplink: Deeplink?) {
        // A null deeplink gives null data, and so does a deeplink the parser rejects. In that
        // second case no block below is added, because the final check looks only at the deeplink
        // itself.
        val deeplinkData = deeplink?.let { parser.parse(it) }

        if (deeplinkData != null) {
            // Buffered first, so it sits ahead of the details or category screens added next.
            addScreenToBuffer { forward(LearningProgramsScreen::class.java) }
        }

        deeplinkData?.learningProgramId?.let { id ->
            addScreenToBuffer {
                // The mark is set in the same block, straight after the details screen and before
                // any comments screen, so it lands on details.
                forward(getNeededDetailsScreen(), LearningProgramDetailsArgument(id))
                addMarkToCurrentScreen(LEARNING_PROGRAM)

                // A commentId of -1 opens comments with no target comment. For program 7,
                // commentId 12 gives CommentsArguments(7, 12), and commentId -1 gives
                // CommentsArguments(7, null).
                deeplinkData.commentId?.let { commentId ->
                    forward(
                        ProgramCommentsScreen::class.java,
                        CommentsArguments(id, if (commentId == -1) null else commentId)
                    )
                }
            }
        }

        // This does not depend on the program id. When both ids are present, the details block and
        // then this category block are both buffered after the main list.
        deeplinkData?.categoryId?.let { categoryId ->
            addScreenToBuffer {
                forward(
                    LearningProgramMoreAndroidScreen::class.java,
                    LearningProgramMoreScreenArguments(categoryId)
                )
            }
        }

        // Only a null deeplink reaches this block, and it then opens just the main list.
        deeplink ?: addScreenToBuffer {
            forward(LearningProgramsScreen::class.java)
        }
    }

    /**
     * The callback gets a String back from the tags screen, and the meaning of that String is set
     * there.
     */
    fun startTagsScreen(categoryId: Int, callback: (String) -> Unit) {
        forward(LearnProgramTagsScreen::class.java, TagsArgument(categoryId, callback))
    }

    fun startLearnProgramDetailsScreen(
        id: Int,
        isSkipHomeScreen: Boolean = false,
        materialId: Int? = null
    ) {
        // With isSkipHomeScreen, details goes in through setRoot instead of being pushed with
        // forward on top of the current screen.
        if (isSkipHomeScreen) {
            setRoot(
                getNeededDetailsScreen(),
                LearningProgramDetailsArgument(id, materialId)
            )
        } else {
            forward(
                getNeededDetailsScreen(),
                LearningProgramDetailsArgument(id, materialId)
            )
        }
        // This runs after either branch, so the mark always ends up on the details screen just
        // opened.
        addMarkToCurrentScreen(LEARNING_PROGRAM)
    }

    /**
     * Both results extend LearningProgramDetailsScreen, so callers pass the same
     * LearningProgramDetailsArgument on any device.
     */
    private fun getNeededDetailsScreen(): Class<out LearningProgramDetailsScreen<out LearningProgramDetailsView>> {
        return if (isTablet) {
            TabletLearningProgramDetailsScreen::class.java
        } else {
            PhoneLearningProgramDetailsScreen::class.java
        }
    }

    fun startLearnProgramMoreScreen(
        categoryId: Int,
        filterController: FilterController<ComponentData>,
        isSkipHomeScreen: Boolean
    ) {
        // Same root-or-push choice as the details screen, but no mark is added, so
        // router.back(LEARNING_PROGRAM) does not stop here.
        if (isSkipHomeScreen) {
            setRoot(
                LearningProgramMoreAndroidScreen::class.java,
                LearningProgramMoreScreenArguments(categoryId, filterController)
            )
        } else {
            forward(
                LearningProgramMoreAndroidScreen::class.java,
                LearningProgramMoreScreenArguments(categoryId, filterController)
            )
        }
    }

    /**
     * customSettings may be null. callback defaults to null for callers that need no notification.
     */
    fun startPdfScreen(title: String, url: String,customSettings: PdfSettingsBean?, callback: (() -> Unit)? = null) {
        forward(PdfAndroidScreen::class.java, PdfArguments(title, url,customSettings, callback))
    }

    fun startScormScreen(
        title: String,
        url: String,
        data: String?,
        mobileIncompatibility: Boolean,
        webLinkToMaterial: String,
        analyticArgs: Map<String, Any>,
        function: (result: String) -> Unit
    ) {
        // ScormArguments takes url before title, the reverse of this method's parameters, so keep
        // that order when editing.
        forward(
            ProgramScormScreen::class.java,
            ScormArguments(url, title, data, mobileIncompatibility, webLinkToMaterial, analyticArgs, function)
        )
    }

    fun startHtmlScreen(title: String, url: String, status: String, function: () -> Unit) {
        // HtmlArguments also takes url first, and it takes the callback before status.
        forward(HtmlScreen::class.java, HtmlArguments(url, title, function, status))
    }

    fun startDescriptionScreen(
        programId: Int,
        header: ComponentData?,
        programProgressComponent: ComponentData?,
        ratingComponent: ComponentData?,
        isPassedProgram: Boolean,
        isFeedbackAvailable: Boolean
    ) {
        // The three component arguments are nullable and are passed on as given.
        forward(
            DescriptionDetailsScreen::class.java,
            DescriptionDetailsArguments(
                programId,
                header,
                programProgressComponent,
                ratingComponent,
                isPassedProgram,
                isFeedbackAvailable
            )
        )
    }

    fun startMaterialNotAvailableScreen(
        fromMaterial: Boolean,
        downloadMaterialsCallback: ResultListener<Any>,
        id: Int
    ) {
        // The download callback is a ResultListener of Any, so the receiving code must know the
        // result type.
        forward(
            MaterialNotAvailableScreen::class.java,
            MaterialNotAvailableArguments(fromMaterial, downloadMaterialsCallback, id)
        )
    }

    fun startMaterialTestScreen(materialId: Int, programId: Int) {
        forward(
            ProgramMaterialTestScreen::class.java,
            ProgramMaterialTestArguments(materialId, programId)
        )
    }

    /**
     * Rather than opening a screen, this steps back once through the wrapped router.
     */
    fun startMaterialTestResultScreen(materialId: Int) {
        router.back()
    }

    fun goBackToLearningProgramScreen() {
        // Pairs with addMarkToCurrentScreen in the details paths by passing the same
        // LEARNING_PROGRAM value.
        router.back(LEARNING_PROGRAM)
    }

    fun startMaterialTestAnswersGridScreen(
        materialId: Int,
        programId: Int,
        isShowBestResult: Boolean
    ) {
        forward(
            LearningProgramsMaterialTestGridAnswersScreen::class.java,
            LearningProgramsMaterialTestGridAnswersArguments(materialId, programId, isShowBestResult)
        )
    }

    /**
     * position is handed to the answers screen unchanged.
     */
    fun startMaterialTestAnswersScreen(materialId: Int, isShowBestResult: Boolean, position: Int) {
        forward(
            LearningProgramsMaterialTestAnswersScreen::class.java,
            LearningProgramsMaterialTestAnswersArguments(materialId, isShowBestResult, position)
        )
    }

    fun startMaterialVideoScreen(programId: Int, materialId: Int) {
        // When a video screen is already current, the new material goes in through replace rather
        // than forward, so switching materials does not stack one video screen per material.
        // Otherwise a new video screen is pushed.
        currentScreen.let {
            if (it is ProgramVideoAndroidScreen) {
                replace(
                    ProgramVideoAndroidScreen::class.java,
                    ProgramVideoScreenArguments(programId, materialId)

                )
            } else {
                forward(
                    ProgramVideoAndroidScreen::class.java,
                    ProgramVideoScreenArguments(programId, materialId)
                )
            }
        }
    }

    /**
     * Same check as startMaterialVideoScreen, with id filling the program-id slot of
     * ProgramVideoScreenArguments.
     */
    fun goBackToVideo(id: Int, materialId: Int) {
        currentScreen.let {
            if (it is ProgramVideoAndroidScreen) {
                replace(
                    ProgramVideoAndroidScreen::class.java,
                    ProgramVideoScreenArguments(id, materialId)
                )
            } else {
                forward(
                    ProgramVideoAndroidScreen::class.java,
                    ProgramVideoScreenArguments(id, materialId)
                )
            }
        }
    }

    fun startMaterialListInteraction(materialId: Int, programId: Int) {
        forward(
            ListInteractionsScreen::class.java,
            ListInteractionsScreenArguments(materialId, programId)
        )
    }

    fun startMaterialInteractionMcq(
        materialId: Int,
        interactionId: Int,
        fromMenu: Boolean,
        onComplete: (progressUpdated: Boolean) -> Unit = {}
    ) {
        // onComplete defaults to a no-op and rides in the arguments. The screen calls it with
        // whether progress was updated.
        forward(
            ProgramMaterialInteractionMcqAndroidScreen::class.java,
            ProgramMaterialInteractionMcqArguments(
                materialId,
                interactionId,
                fromMenu,
                onComplete
            )
        )
    }

    fun startMaterialInteractionDnd(
        materialId: Int,
        interactionId: Int,
        fromScreen: Boolean = false,
        onComplete: (progressUpdated: Boolean) -> Unit = {}
    ) {
        // Unlike the MCQ entry, where fromMenu is required, fromScreen here is optional and
        // defaults to false.
        forward(
            ProgramMaterialInteractionDndScreen::class.java,
            ProgramMaterialInteractionDndScreenArgument(
                materialId,
                interactionId,
                fromScreen,
                onComplete
            )
        )
    }


    fun startMaterialInteractionVideo(materialId: Int, interactionId: Int) {
        forward(
            ProgramMaterialInteractionVideoScreen::class.java,
            ProgramMaterialInteractionVideoScreenArguments(materialId, interactionId)
        )
    }

    fun startEditRatingScreen(
        rating: Float,
        learningProgramId: Int,
        isChangeAssessments: Boolean
    ) {
        // rating is forwarded as a Float with no range check in this method.
        forward(
            EditRatingScreen::class.java,
            EditRatingScreenArguments(rating, learningProgramId, isChangeAssessments)
        )
    }

    fun startAssessmentsAndReviewsScreen(
        programId: Int,
        isFinishedProgram: Boolean,
        isFeedbackAvailable: Boolean
    ) {
        forward(
            AssessmentsAndReviewsScreen::class.java,
            AssessmentsAndReviewsScreenArguments(programId, isFinishedProgram, isFeedbackAvailable)
        )
    }

    fun startLongreadScreen(id: Int, title: String, downloadStatus: String) {
        forward(
            LongreadScreen::class.java,
            LongreadScreenArguments(id, title, downloadStatus)
        )
    }

    fun startLongreadContentsScreen(id: Int, uuid: String) {
        // uuid travels beside the id unchanged.
        forward(
            LongreadContentsScreen::class.java,
            LongreadContentsArguments(id, uuid)
        )
    }

    /**
     * Passes only the program id, unlike start, which also supplies the deeplinked comment id.
     */
    fun startCommentScreen(id: Int) {
        forward(
            ProgramCommentsScreen::class.java,
            CommentsArguments(id)
        )
    }


}
