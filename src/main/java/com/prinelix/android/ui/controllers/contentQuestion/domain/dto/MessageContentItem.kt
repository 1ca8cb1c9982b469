/*
 * Carries the editable content of one question or message tied to a piece of content. It holds
 * optional video position and length, text, and an image as a local Uri, an uploaded input or an
 * existing URL. It also has a removal flag, linked content and a discussion id.
 */
package com.prinelix.android.ui.controllers.contentQuestion.domain.dto

import android.net.Uri

import com.prinelix.android.models.LinkedContent
import com.prinelix.android.models.contentQuestion.QaImageInput
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.ContentId

data class MessageContentItem(
    val contentId: ContentId,
    var videoTimestamp: Int? = null,
    var videoDuration: Int? = null,
    var message: String? = null,
    var imageLocal: Uri? = null,
    var imageRemote: QaImageInput? = null,
    val imageExistingUrl: String? = null,
    var fullScreenImageExistingUrl : String? = null,
    var existingImageRemoved: Boolean = false,
    var linkedContent: LinkedContent? = null,
    val discussionId: String? = null
) {
    /**
     * The empty companion lets extension functions be declared on MessageContentItem.Companion.
     */
    companion object
}
