/*
 * Declares what a content question controller offers to screens: attaching navigation and handling
 * back, loading and opening questions, acting on a single question, answering, showing dialogs and
 * messages, and following links or URIs. It extends ICommonStateController with
 * ContentQuestionSharedFlow as its type argument, which ties it to the bundle that
 * ContentQuestionControllerFlow builds. The suspend members must be called from a coroutine.
 */
package com.prinelix.android.ui.controllers.contentQuestion.presentation

import android.net.Uri
import com.prinelix.android.models.LinkedContent
import com.prinelix.android.models.contentQuestion.ContentQuestion
import com.prinelix.android.models.contentQuestion.ContentQuestionAnswer
import com.prinelix.android.models.contentQuestion.CreatedContentQuestionData
import com.prinelix.android.ui.controllers.common.ICommonStateController
import com.prinelix.android.ui.controllers.navigation.domain.Dialog
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.ContentId

interface IContentQuestionController : ICommonStateController<ContentQuestionSharedFlow> {

    fun attachNavigation(navigation: ISecondaryNavigationController)
    fun onBackPressed()
    fun isLoading(): Boolean

    fun selectQuestion(question: ContentQuestion)
    fun openQuestion(question: ContentQuestion)
    fun openQuestionById(questionId: String)
    fun reload()
    fun refresh()

    fun shareQuestion(question: ContentQuestion)
    fun reportQuestion(question: ContentQuestion)
    fun editQuestion(question: ContentQuestion)
    fun deleteQuestion(question: ContentQuestion)

    fun submitAnswer(answer: ContentQuestionAnswer)
    /**
     * Both answer methods take the same arguments, and ageGroup may be null.
     */
    fun saveAnswer(question: ContentQuestion, linkedContentId: ContentId, ageGroup: Int?, text: String)
    fun answerLinkedQuestion(question: ContentQuestion, linkedContentId: ContentId, ageGroup: Int?, text: String)

    fun showDialog(dialog: Dialog)
    fun dismissDialog()
    /**
     * message defaults to null, so callers may pass only the code.
     */
    fun showMessage(code: Int, message: String? = null)
    fun openContent(contentId: String, chapterId: ContentId, subPartId: String?, questionId: Int?)
    fun openLinkedContent(question: ContentQuestion, linkedContentId: ContentId, ageGroup: Int?)

    fun followLink(link: String)
    /**
     * Accepts a null list as well as a list of any element type.
     */
    fun hasAnswers(linkedContent: List<*>?): Boolean
    suspend fun loadQuestionDetails(question: ContentQuestion)
    suspend fun checkQuestionAccess(question: ContentQuestion)

    fun handleUri(uri: Uri)

    suspend fun publishQuestion(question: ContentQuestion)
    fun onQuestionCreated(data: CreatedContentQuestionData)

    fun addLinkedContent(
        contentId: String,
        chapterId: ContentId,
        ability: Boolean,
        name: String,
        contentType: LinkedContent.Type,
        subPartId: Int?
    )

    /**
     * Passes the question to block and returns whatever block returns, with the result type T
     * chosen by the caller.
     */
    suspend fun <T> runWithQuestion(
        question: ContentQuestion,
        block: suspend (ContentQuestion) -> T
    ): T
}
