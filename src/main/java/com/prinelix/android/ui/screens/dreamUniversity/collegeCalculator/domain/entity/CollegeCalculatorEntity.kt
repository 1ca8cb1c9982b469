package com.prinelix.android.ui.screens.dreamUniversity.collegeCalculator.domain.entity

/**
 * Declares no members; its empty companion lets extensions be declared on
 * CollegeCalculatorEntity.Companion.
 */
class CollegeCalculatorEntity {
    companion object
}
