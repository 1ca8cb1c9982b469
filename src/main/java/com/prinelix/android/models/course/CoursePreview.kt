/*
 * Parcelable short course summary used where only names and images are needed.
 */
package com.prinelix.android.models.course

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CoursePreview(
    val id: String,
    val name: String,
    val englishName: String,
    val backgroundImage: String? = null,
    val productImage: String? = null
) : Parcelable {
    /**
     * Placeholder from an id alone: name, englishName and backgroundImage become empty strings,
     * productImage stays null.
     */
    constructor(id: String) : this(id, "", "", "")

    /**
     * Null id, name or englishName become empty strings.
     */
    constructor(course: Course) : this(
        course.id ?: "",
        course.name ?: "",
        course.englishName ?: "",
        course.backgroundImage,
        course.productImage
    )
}
