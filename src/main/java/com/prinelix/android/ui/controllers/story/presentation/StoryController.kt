/*
 * Opens the story details screen for a story list, using the lists cached by a story list
 * interactor. openStoryDetails looks the id up, waits for data once if it is missing, and then
 * passes the match to showStoryDetails. showStoryDetails navigates with slide animations or
 * reports a connection error.
 */
package com.prinelix.android.ui.controllers.story.presentation

import android.content.Context
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.dto.ApiErrorType
import com.prinelix.android.arch.domain.interactor.IApiErrorCallback
import com.prinelix.android.arch.utils.ext.lazyService
import com.prinelix.android.models.story.StoryList
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.common.utils.NavigationUtils
import com.prinelix.android.ui.controllers.common.StatelessController
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.controllers.story.domain.StoryListInteractor
import com.prinelix.android.ui.screens.stories.presentation.StoryDetailsDialogArgs
import com.prinelix.android.utils.LogUtil.logErrorDetails
import com.prinelix.android.utils.LogUtil.logThrowable
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

internal class StoryController @Inject constructor(
    @ApplicationContext context: Context,
    private val navigationController: INavigationController,
) : StatelessController(context), IStoryController {

    /**
     * The supervisor job keeps one failed launch from cancelling the others, uncaught exceptions
     * are only logged, and the work runs on the main thread.
     */
    private val scope = CoroutineScope(
        SupervisorJob()
                + Dispatchers.Main
                + CoroutineExceptionHandler { _, throwable ->
            logThrowable(this, throwable.message, throwable = throwable)
        }
    )

    /**
     * Lets the controller get the interactor from the singleton Hilt graph.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface StoryControllerEntryPoint {
        fun getStoryListInteractor(): StoryListInteractor
    }

    private val entryPoint: Lazy<StoryControllerEntryPoint> = lazyService(context, StoryControllerEntryPoint::class.java)
    /**
     * Resolved on first use, so the first open or show call touches the entry point.
     */
    private val storyListInteractor by lazy { entryPoint.value.getStoryListInteractor() }

    override fun openStoryDetails(storyListId: String, startStoryId: String?) {
        scope.launch {
            // A list counts as present only if the latest cached value holds its id. A null cache
            // counts as missing.
            val isValid = (storyListInteractor.run { observe<List<StoryList>>(storiesCacheName).value }?.firstOrNull { storyList ->
                storyList.id == storyListId
            } != null)
            if (!isValid) {
                // Suspends until the interactor supplies data. The lookup below is then repeated
                // once, with no further retry.
                storyListInteractor.awaitData()
            }
            // проверяем еще раз после возможного обновления, если не существует, то ошибка
            (storyListInteractor.run { observe<List<StoryList>>(storiesCacheName).value }?.firstOrNull { it.id == storyListId }
                ?.let { storyList ->
                    showStoryDetails(storyList, startStoryId)
                }
                ?: let {
                    logErrorDetails(this@StoryController, "story group not found for current user. Please check link and IDs. storyListId=$storyListId, storyId=$startStoryId")
                })
        }
    }

    override fun showStoryDetails(
        storyList: StoryList,
        startStoryId: String?,
    ) {
        // Navigation needs a non-empty cached collection, but the list passed in is shown as given
        // even if the cache does not contain it.
        storyListInteractor.run { observe<List<StoryList>>(storiesCacheName).value }?.takeIf { it.isNotEmpty() }?.let {
            // Without startStoryId, the first unwatched story is chosen. For stories A (watched),
            // B and C it starts at B. If all are watched, storyId is null.
            navigationController.navigate(
                endpoint = NavEndpoint.STORY_DETAILS,
                args = StoryDetailsDialogArgs(
                    storyListId = storyList.id,
                    storyId = startStoryId ?: storyList.stories.firstOrNull { story -> !story.isWatched }?.id
                ),
                options = NavigationUtils.buildSlideNavOptions()
            )
        } ?: let {
            // An empty or absent cache is reported as a server connection error through the
            // inherited error callback.
            errorCallback.onShowError(
                IApiErrorCallback.ShowError.Api(
                    ApiError(ApiErrorType.SERVER_CONNECTION_ERROR)
                )
            )
        }
    }
}
