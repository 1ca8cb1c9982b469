/*
 * Navigation arguments for a course's unified practice screen, parcelable so they can travel in a
 * Bundle.
 */
package com.prinelix.android.ui.screens.practiceUnified.data.dto

import android.os.Parcelable

import com.prinelix.android.ui.common.domain.dto.EmptyArgs

import kotlinx.parcelize.Parcelize

@Parcelize
data class CourseUnifiedArgs(
    val courseId: String,
    val courseEnglishName: String,
    val termId: String,
) : EmptyArgs(), Parcelable
