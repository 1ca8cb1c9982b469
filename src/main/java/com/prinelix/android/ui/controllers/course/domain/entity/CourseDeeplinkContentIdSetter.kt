/*
 * A reusable callback that takes a deeplink path, parses a content id from it for the stored
 * course id, and writes the result into a shared reference so the caller can read it after
 * invoking.
 */
package com.prinelix.android.ui.controllers.course.domain.entity

import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.ContentId
import kotlin.jvm.internal.Ref

/**
 * The caller keeps the same contentIdRef and reads its element after each call; every call
 * overwrites it, possibly with null.
 */
class CourseDeeplinkContentIdSetter(
    val contentIdRef: Ref.ObjectRef<ContentId?>,
    val courseId: String,
    val variant: Int
) : (String) -> Unit {
    override fun invoke(pathWithoutLesson: String) {
        // Both call sites resolve the content id the same way
        when (variant) {
            0 -> contentIdRef.element = CourseDeeplinkEntity.parseContentId(
                path = pathWithoutLesson,
                courseId = courseId
            )
            else -> contentIdRef.element = CourseDeeplinkEntity.parseContentId(
                path = pathWithoutLesson,
                courseId = courseId
            )
        }
    }
}
