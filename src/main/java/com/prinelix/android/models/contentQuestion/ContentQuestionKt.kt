/*
 * Builds ContentQuestion models from GraphQL question fragments, converting the nested answer, the
 * author avatar and the reaction. The parent-id wrapper settles the parentId before delegating to
 * the fragment conversion.
 */
package com.prinelix.android.models.contentQuestion

import com.prinelix.android.graphQL.fragment.ContentQuestion as ContentQuestionFragment
import com.prinelix.android.graphQL.fragment.ContentQuestionWithParentId
import com.prinelix.android.models.avatars.fromAvatar64
import com.prinelix.android.models.lesson.fromGraphQlReaction

/**
 * parentId is not read from the fragment. The caller passes it in, as the
 * ContentQuestionWithParentId property does.
 */
fun ContentQuestionFragment.toModel(parentId: String?): ContentQuestion {
    val answer = this.answer?.contentAnswer?.toModel()

    val contentAuthor = this.author.contentQuestionAuthor
    val avatar = contentAuthor.avatar.avatar64.fromAvatar64()

    // Unlike answer authors, question authors keep their id from the fragment.
    val author = ContentQuestionAuthor(
        avatar = avatar,
        fullName = contentAuthor.fullName,
        id = contentAuthor.id
    )

    return ContentQuestion(
        id = this.id,
        answer = answer,
        author = author,
        canDestroy = this.canDestroyValue,
        canLike = this.canLikeValue,
        canAnswer = this.canAnswerValue,
        canReject = this.canRejectValue,
        canUpdate = this.canUpdateValue,
        canReask = this.canReask,
        imageUrl = this.image64?.src,
        fullScreenImageUrl = this.fullScreenImage?.src,
        localizedCreatedAt = this.localizedCreatedAt,
        text = this.text,
        updatedAt = this.updatedAt,
        videoStartSeconds = this.videoStartSeconds,
        pageNumber = this.pageNumber,
        isReferral = this.isReferral,
        createdAt = this.createdAt,
        userReaction = this.userReaction?.fromGraphQlReaction(),
        parentQuestionID = parentId,
        likeCount = this.likes,
        dislikeCount = this.dislikes,
        isFirstQuestionInCourse = this.isFirstStudentQuestionInCourse,
        isQuestionToTeacherAutomatedQuestion = this.isQuestionToTeacherAutomatedQuestion
    )
}

/**
 * This is a property getter, so every access builds a new ContentQuestion.
 */
val ContentQuestionWithParentId.toModel: ContentQuestion
    get() {
        // An automated question without a parent id is tagged with the automated question id.
        var parentId = this.parentId

        // A parentId that is already set is kept, even for automated questions. A non-automated
        // question without one keeps null.
        if (parentId == null) {
            if (this.contentQuestion.isQuestionToTeacherAutomatedQuestion) {
                parentId = "AUTOMATED_QUESTION_ID"
            }
        }

        return this.contentQuestion.toModel(parentId)
    }
