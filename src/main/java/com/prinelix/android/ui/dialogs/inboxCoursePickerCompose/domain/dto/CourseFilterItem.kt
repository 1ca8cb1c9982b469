/*
 * Turns a course with a nullable id, name and grade into an item that the shared bottom-sheet
 * picker can list, using empty text for null fields.
 */
package com.prinelix.android.ui.dialogs.inboxCoursePickerCompose.domain.dto

import android.content.Context
import androidx.compose.runtime.Stable
import com.prinelix.android.arch.presentation.bottomSheetPickerCompose.CommonBottomSheetPicker

@Stable
data class CourseFilterItem(
    val id: String?,
    val name: String?,
    val gradeName: String?,
) : CommonBottomSheetPicker.Item {

    override val itemId: String get() = id.orEmpty()

    override fun getTitleText(context: Context): String = buildString {
        append(name.orEmpty().trim())
        // A blank grade adds nothing: name " Algebra " with grade "7" gives "Algebra, 7", but with
        // grade " " gives "Algebra".
        if (!gradeName.isNullOrBlank()) append(", $gradeName")
    }

    override val searchableField: String? = null
}
