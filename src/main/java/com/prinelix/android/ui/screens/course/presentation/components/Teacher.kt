/*
 * Holds one instructor as an immutable, parcelable value that also serves as an ITeacherItem,
 * exposing imageUrl as its avatarUrl.
 */
package com.prinelix.android.ui.screens.course.presentation.components

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.prinelix.android.ui.common.widjets.ITeacherItem
import kotlinx.parcelize.Parcelize

@Parcelize
@Immutable
data class Teacher(
    val imageUrl: String?,
    override val fullName: String,
    override val firstName: String,
    val id: String,
) : Parcelable, ITeacherItem {

    override val avatarUrl: String?
        get() = imageUrl
}
