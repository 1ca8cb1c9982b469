/*
 * Card widths in dp; for MAX, CourseCardContent fills the available space instead.
 */
package com.prinelix.android.ui.common.widjets.compose

enum class CourseCardSize(val value: Int) {
    FIXED_TABLET(146),
    MAX(-1)
}
