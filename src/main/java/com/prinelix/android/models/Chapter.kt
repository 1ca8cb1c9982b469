/*
 * Parcelable chapter model that implements IChapter; name, description and lessons may be null.
 */
package com.prinelix.android.models

import android.os.Parcelable
import com.prinelix.android.models.lesson.Lesson
import kotlinx.parcelize.Parcelize

@Parcelize
public data class Chapter(
    val id: String,
    val name: String?,
    val description: String?,
    val lessons: ArrayList<Lesson>?,
    val type: ChapterType,
) : Parcelable, IChapter {
    /**
     * Short form with no description or lessons, typed General.
     */
    public constructor(id: String, name: String?) : this(id, name, null, null, ChapterType.General)
}
