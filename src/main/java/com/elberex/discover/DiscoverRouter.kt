/*
 * Drives navigation for the discover feature through the Router taken from the application
 * assembly when this router is constructed. start queues screens with addScreenToBuffer: first the
 * home pager root, then, when a parsed deeplink carries a video id, a step that opens that
 * material's details and, if a comment id is present, its comments. The other methods open single
 * screens directly and pass null arguments when their input is null.
 */
package com.elberex.discover

import com.elberex.commonresources.data.api.Image
import com.elberex.core.app.BaseApp
import com.elberex.core.parser.Deeplink
import com.elberex.core.screens.BaseRouter
import com.elberex.core.screens.FullImageScreen
import com.elberex.core.screens.FullScreenImageArguments
import com.elberex.core.screens.comments.CommentsArguments
import com.elberex.discover.deeplinks.DiscoverParser
import com.elberex.discover.screens.comments.CommentsScreen
import com.elberex.discover.screens.details.DiscoverMaterialDetailsArguments
import com.elberex.discover.screens.details.MaterialDetailsScreen
import com.elberex.discover.screens.pager.DiscoverPagerScreen
import com.elberex.router.Router

class DiscoverRouter : BaseRouter(
    BaseApp.getApplication().assembly.getInstance(Router::class.java)
) {

    private val parser = DiscoverParser()

    fun startMaterialDetailsScreen(materialId: Int = 0, categoryId: Int = 0) {
        forward(
            MaterialDetailsScreen::class.java,
            DiscoverMaterialDetailsArguments(materialId, categoryId)
        )
    }

    override fun start(deeplink: Deeplink?) {
        if (deeplink != null) {
            val data = parser.parse(deeplink)

            addScreenToBuffer {
                startHomeScreen()
            }

            // Example: a deeplink parsed to videoId 42 and commentId -1 buffers home, then details
            // for 42 followed by comments for 42 with a null comment id.
            data.videoId?.let { id ->
                addScreenToBuffer {
                    startMaterialDetailsScreen(id)

                    data.commentId?.let { commentId ->
                        // a comment id of -1 means no specific comment
                        forward(
                            CommentsScreen::class.java,
                            CommentsArguments(id, commentId.takeIf { it != -1 })
                        )
                    }
                }
            }
        }

        // Without a deeplink only the home screen is buffered.
        if (deeplink == null){
            addScreenToBuffer {
                startHomeScreen()
            }
        }
    }

    fun startHomeScreen() {
        setRoot(DiscoverPagerScreen::class.java)
    }

    /**
     * A null image still forwards to the screen, just with null arguments.
     */
    fun startImageScreen(image: Image?) {
        forward(
            FullImageScreen::class.java,
            image?.let { FullScreenImageArguments(it) }
        )
    }

    fun startCommentsScreen(id: Int?) {
        forward(
            CommentsScreen::class.java,
            id?.let { CommentsArguments(it) }
        )
    }

}
