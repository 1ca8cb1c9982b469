/*
 * Declares what a content question controller offers to screens: attaching navigation and handling
 * back, loading and opening questions, acting on a single question, answering, showing dialogs and
 * messages, and following links or URIs. It extends ICommonStateController with
 * ContentQuestionSharedFlow as its type argument, which ties it to the bundle that
 * ContentQuestionControllerFlow builds. The suspend members must be called from a coroutine.
 */
package com.prinelix.android.ui.controllers.contentQuestion.presentation

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.presentation.CommonViewModel
import com.prinelix.android.models.LinkedContent
import com.prinelix.android.models.contentQuestion.ContentQuestion
import com.prinelix.android.models.contentQuestion.ContentQuestionAnswer
import com.prinelix.android.models.contentQuestion.CreatedContentQuestionData
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.controllers.common.ICommonStateController
import com.prinelix.android.ui.controllers.navigation.domain.Dialog
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.ContentId

interface IContentQuestionController : ICommonStateController<ContentQuestionSharedFlow> {

    fun setup(model: CommonViewModel<*>, savedState: SavedStateHandle)
    fun attachNavigation(navigationController: ISecondaryNavigationController)
    fun onBackPressed()
    fun isLoading(): Boolean

    fun selectQuestion(question: ContentQuestion?)
    fun likeOrRemoveReaction(question: ContentQuestion)
    fun openQuestionById(questionId: String?)
    fun reload()
    fun refresh()

    fun dislikeOrRemoveReaction(question: ContentQuestion)
    fun reportQuestion(question: ContentQuestion?)
    fun editQuestion(question: ContentQuestion)
    fun openQuestionImage(question: ContentQuestion?)

    fun submitAnswer(answer: ContentQuestionAnswer?)

    /**
     * Both answer methods take the same arguments, and videoDuration may be null.
     */
    fun saveAnswer(question: ContentQuestion?, contentId: ContentId?, videoDuration: Int?, source: String?)
    fun answerLinkedQuestion(question: ContentQuestion?, contentId: ContentId, videoDuration: Int?, source: String?)

    fun showDialog(dialog: Dialog)
    fun dismissDialog()

    /**
     * source defaults to null, so callers may pass only the value.
     */
    fun showMessage(canHaveLite: Int, source: String? = null)
    fun openContent(source: String?, contentId: ContentId, discussionId: String?, videoDuration: Int?)
    fun openLinkedContent(question: ContentQuestion?, contentId: ContentId?, videoDuration: Int?)

    fun followLink(source: String?)

    /**
     * Accepts a null list as well as a list of endpoints to keep open.
     */
    fun hasAnswers(dismissList: List<NavEndpoint>?): Boolean
    suspend fun likeQuestion(question: ContentQuestion)
    suspend fun removeReactionQuestion(question: ContentQuestion)

    fun handleUri(uri: Uri)

    suspend fun dislikeQuestion(question: ContentQuestion)
    fun onQuestionCreated(data: CreatedContentQuestionData?)

    fun addLinkedContent(
        source: String?,
        contentId: ContentId?,
        canHaveLite: Boolean,
        linkedContentId: String?,
        linkedContentType: LinkedContent.Type?,
        maxVideoDurationMs: Int?,
    )

    /**
     * Deletes the question and passes the result to function.
     */
    suspend fun deleteQuestion(
        question: ContentQuestion,
        function: suspend (Any?) -> Any?,
    )
}
