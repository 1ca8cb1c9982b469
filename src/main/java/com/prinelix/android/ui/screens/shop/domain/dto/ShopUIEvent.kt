/*
 * Defines the user actions the shop screen reports, where click events carry the id or filter they
 * refer to.
 */
package com.prinelix.android.ui.screens.shop.domain.dto

sealed interface ShopUIEvent {
    data object ChooseGradeClicked : ShopUIEvent
    data class CourseClicked(val courseId: String) : ShopUIEvent
    data class PsgClicked(val psgId: String) : ShopUIEvent
    data class FilterClicked(val filter: ShopCategoryFilter) : ShopUIEvent
    data object SupportClicked : ShopUIEvent
}
