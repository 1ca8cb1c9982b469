/*
 * Identifies a course bundle by a non-null id and name, and is Parcelable so it can be passed
 * between components.
 */
package com.prinelix.android.models.course

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CourseBundle (
    val id: String,
    val name: String
) : Parcelable
