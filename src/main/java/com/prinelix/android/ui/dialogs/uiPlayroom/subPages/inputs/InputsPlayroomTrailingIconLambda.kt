/*
 * Stores one shared composable lambda that renders TrailingIcon, for reuse by callers.
 */
package com.prinelix.android.ui.dialogs.uiPlayroom.subPages.inputs

import androidx.compose.runtime.Composable

internal object InputsPlayroomTrailingIconLambda {
    @JvmField
    val instance: @Composable () -> Unit = { -> TrailingIcon() }
}
