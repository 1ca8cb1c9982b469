/*
 * Declares an empty class whose only member is a companion object.
 */
package com.prinelix.android.ui.screens.dreamUniversity.smartCalculator.domain.entity

class SmartCalculatorEntity {
    companion object
}
