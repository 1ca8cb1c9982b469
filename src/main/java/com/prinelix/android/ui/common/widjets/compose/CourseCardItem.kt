/*
 * Holds the immutable display data for one course card; the two-argument constructor and
 * createPreview fill every other field with fixed sample values.
 */
package com.prinelix.android.ui.common.widjets.compose

import androidx.compose.runtime.Immutable

@Immutable
data class CourseCardItem(
    val courseId: String,
    val backgroundOptUrl: String,
    val iconOptUrl: String?,
    val courseName: String,
    val remainingTimeText: String,
    val showShopBadge: Boolean
) {
    /**
     * Leaves courseId and backgroundOptUrl empty and iconOptUrl null, and sets a long fixed course
     * name.
     */
    constructor(remainingTimeText: String, showShopBadge: Boolean) : this(
        courseId = "",
        backgroundOptUrl = "",
        iconOptUrl = null,
        courseName = "Long name long name long name long loooong name name name neam",
        remainingTimeText = remainingTimeText,
        showShopBadge = showShopBadge
    )

    /**
     * Only the value-2 bit is read: flags 0 or 1 give showShopBadge true, and 2 or 3 give false.
     */
    companion object {
        /** Bit 2 of [flags] hides the shop badge. */
        fun createPreview(flags: Int) = CourseCardItem(
            courseId = "1",
            backgroundOptUrl = "",
            iconOptUrl = "",
            courseName = "Course Name",
            remainingTimeText = "",
            showShopBadge = (flags and 2) == 0
        )
    }
}
