/*
 * The two pages of the grade filter: choosing a grade or a department.
 */
package com.prinelix.android.ui.screens.shopFilters.domain.models

enum class GradesPage {
    CHOOSE_GRADE,
    CHOOSE_DEPARTMENT
}
