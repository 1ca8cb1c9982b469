/*
 * Holds a selectable file material entry and a sample builder whose flags come from mask bits.
 */
package com.prinelix.android.ui.screens.lesson.domain.dto

data class FileMaterialItem(
    override val id: String,
    override val isSelected: Boolean,
    val name: String,
    val isCompleted: Boolean,
    val pagesCount: Int,
) : LessonMaterial {
    companion object {
        /**
         * Each clear bit picks the first variant: bit 1 gives id "3", bit 2 selected, bit 4 the
         * long placeholder name, bit 8 completed; set bits give the alternatives. For example,
         * mask 0 gives all first variants and mask 15 gives an empty id, unselected, "Some name",
         * not completed. pagesCount is always 16.
         */
        fun createSample(mask: Int): FileMaterialItem {
            return FileMaterialItem(
                id = if ((mask and 1) == 0) "3" else "",
                pagesCount = 16,
                name = if ((mask and 4) == 0) "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua. Ut enim ad minim veniam, quis nostrud exercitation ullamco laboris nisi ut aliquip ex ea commodo consequat. Duis aute irure dolor in reprehenderit in voluptate velit esse cillum dolore eu fugiat nulla pariatur. Excepteur sint occaecat cupidatat non proident, sunt in culpa qui officia deserunt mollit anim id est laborum." else "Some name",
                isSelected = (mask and 2) == 0,
                isCompleted = (mask and 8) == 0,
            )
        }
    }
}
