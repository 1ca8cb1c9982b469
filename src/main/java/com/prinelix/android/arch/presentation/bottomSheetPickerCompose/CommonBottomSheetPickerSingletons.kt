/*
 * Exposes the picker's row, selected-row, icon and preview objects as fields, so every use of a
 * field gets the same single object rather than a new content function.
 */
package com.prinelix.android.arch.presentation.bottomSheetPickerCompose

/**
 * Storage for all non-capturing lambdas. Those lambdas:
 *   1. don't capture any data
 *   2. don't require any scope, etc.
 *   3. are part of content functions used during composition.
 *
 */
internal object CommonBottomSheetPickerSingletons {
    val pickerItemLambda = CommonBottomSheetPickerItemLambda
    val pickerItemSelectedLambda = CommonBottomSheetPickerItemSelectedLambda
    val pickerIconLambda = CommonBottomSheetPickerIconLambda
    val pickerPreviewLambda = CommonBottomSheetPickerPreviewLambda

}
