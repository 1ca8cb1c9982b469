/*
 * Stores one shared composable lambda that renders LeadingIcon, for reuse by callers.
 */
package com.prinelix.android.ui.dialogs.uiPlayroom.subPages.inputs

import androidx.compose.runtime.Composable

internal object InputsPlayroomLeadingIconLambda {
    @JvmField
    val instance: @Composable () -> Unit = { -> LeadingIcon() }
}
