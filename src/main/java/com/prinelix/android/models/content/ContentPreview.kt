/*
 * Sealed, parcelable base for content previews; thumbnailUrl defaults to null when a subclass does
 * not pass it.
 */
package com.prinelix.android.models.content

import android.os.Parcelable
import com.prinelix.android.models.lesson.LessonPreview
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class ContentPreview(
    open val id: String,
    open val lessonPreview: LessonPreview?,
    open val name: String,
    open val size: Int,
    open val thumbnailUrl: String? = null
) : Parcelable {
    /**
     * An empty companion lets extension functions be declared on ContentPreview.Companion.
     */
    /**
     * False unless a subclass overrides it.
     */
    open val isSelected: Boolean = false

    companion object

    interface LessonContent
}
