/*
 * User actions sent by the shop filter screen: a back press, or a grade or department item that
 * was picked and is carried in the event.
 */
package com.prinelix.android.ui.screens.shopFilters.domain.models

import com.prinelix.android.ui.screens.startApp.otp.onboarding.domain.dto.DepartmentFilterItem
import com.prinelix.android.ui.screens.startApp.otp.onboarding.domain.dto.GradeFilterItem

sealed interface ShopFiltersUIEvent {
    /**
     * This has no payload, so every back press is the same value.
     */
    data object BackPressed : ShopFiltersUIEvent
    data class GradeSelected(val item: GradeFilterItem) : ShopFiltersUIEvent          // ОБРАБОТКА ВЫБОРА ГРЕЙДА
    data class DepartmentSelected(val item: DepartmentFilterItem) : ShopFiltersUIEvent// ОБРАБОТКА ВЫБОРА ДЕПАРТМЕНТА
}
