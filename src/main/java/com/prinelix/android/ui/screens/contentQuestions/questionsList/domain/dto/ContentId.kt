/*
 * Models a parcelable, typed reference to one piece of lesson content: a study guide, quiz, video
 * or offline material. Each subclass fixes its own ContentQuestionContentType and
 * ContentPreviewType and carries an optional fast-track id. The file-based kinds also expose an
 * optional file extension through FileContentId. Empty stands for no content, and the companion's
 * create picks a subtype from whichever raw id is present.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.prinelix.android.models.content.ContentPreviewType
import com.prinelix.android.models.contentQuestion.ContentQuestionContentType
import com.prinelix.android.ui.screens.drabeRex.domain.dto.AvailableFileExtension
import kotlinx.parcelize.Parcelize

@Immutable
sealed class ContentId : Parcelable {

    abstract val id: String
    abstract val type: ContentQuestionContentType
    abstract fun getPreviewType(): ContentPreviewType?
    abstract fun getFastTrackId(): String?

    sealed interface FileContentId {
        // Only LannoZaId and DrabeRexId implement this, so checking for the interface
        // reaches the extension without matching each subtype.
        fun getFileExtension(): AvailableFileExtension?
    }

    @Parcelize
    data class LannoZaId(
        override val id: String,
        private val fastTrackId: String?,
        private val fileExtension: AvailableFileExtension?,
    ) : ContentId(), FileContentId {

        /**
         * type is a body property, not a constructor parameter, so it stays out of the parcel and
         * out of data-class equals. Each instance sets it again to the fixed constant.
         */
        override val type: ContentQuestionContentType = ContentQuestionContentType.LannoZa

        override fun getFileExtension(): AvailableFileExtension? = fileExtension
        override fun getPreviewType(): ContentPreviewType = ContentPreviewType.STUDY_GUIDE
        override fun getFastTrackId(): String? = fastTrackId
    }

    @Parcelize
    data class QuizId(
        override val id: String,
        private val fastTrackId: String?,
    ) : ContentId() {

        override val type: ContentQuestionContentType = ContentQuestionContentType.Question

        override fun getPreviewType(): ContentPreviewType = ContentPreviewType.QUIZ
        override fun getFastTrackId(): String? = fastTrackId
    }

    @Parcelize
    data class VideoId(
        override val id: String,
        private val fastTrackId: String?,
    ) : ContentId() {

        override val type: ContentQuestionContentType = ContentQuestionContentType.Video
        override fun getPreviewType(): ContentPreviewType = ContentPreviewType.VIDEO
        override fun getFastTrackId(): String? = fastTrackId
    }

    @Parcelize
    data class DrabeRexId(
        override val id: String,
        private val fastTrackId: String?,
        private val fileExtension: AvailableFileExtension?,
    ) : ContentId(), FileContentId {

        override val type: ContentQuestionContentType = ContentQuestionContentType.DrabeRex

        override fun getFileExtension(): AvailableFileExtension? = fileExtension
        override fun getPreviewType(): ContentPreviewType = ContentPreviewType.OFFLINE_MATERIAL
        override fun getFastTrackId(): String? = fastTrackId
    }

    /**
     * Empty is a single data object instance. Its blank id, null fast-track id and UNKNOWN types
     * mark the absence of content.
     */
    @Parcelize
    data object Empty : ContentId() {
        override val id: String = ""
        override val type: ContentQuestionContentType = ContentQuestionContentType.UNKNOWN__
        override fun getPreviewType(): ContentPreviewType = ContentPreviewType.UNKNOWN
        override fun getFastTrackId(): String? = null
    }

    companion object {

        fun create(
            videoId: String?,
            drabeRexId: String? = null,
            quizId: String?,
        ): ContentId {

            // The order of precedence is video, then offline material, then quiz. For example,
            // create(videoId = "v", quizId = "q") returns VideoId("v"), and all-null input returns
            // Empty. Ids are used as given, with fast-track id and extension left null.
            return if (videoId != null) {
                VideoId(
                    id = videoId,
                    fastTrackId = null,
                )
            } else if (drabeRexId != null) {
                DrabeRexId(
                    id = drabeRexId,
                    fastTrackId = null,
                    fileExtension = null,
                )
            } else if (quizId != null) {
                QuizId(
                    id = quizId,
                    fastTrackId = null,
                )
            } else Empty
        }
    }
}
