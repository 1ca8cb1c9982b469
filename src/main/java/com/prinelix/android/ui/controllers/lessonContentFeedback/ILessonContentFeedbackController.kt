/*
 * Declares the lesson content feedback controller as a common controller whose state is the common
 * controller shared flow.
 */
package com.prinelix.android.ui.controllers.lessonContentFeedback

import com.prinelix.android.arch.presentation.CommonControllerSharedFlow
import com.prinelix.android.models.lesson.LessonContent
import com.prinelix.android.models.lesson.UserReaction
import com.prinelix.android.ui.controllers.common.ICommonController

interface ILessonContentFeedbackController : ICommonController<CommonControllerSharedFlow> {

    // Sends the reaction for the content and returns the same content carrying the new reaction.
    suspend fun updateUserReaction(reaction: UserReaction, content: LessonContent): LessonContent
}
