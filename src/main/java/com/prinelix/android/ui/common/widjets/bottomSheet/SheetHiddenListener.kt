/*
 * Calls onHidden when the sheet reaches Hidden and shouldDismiss is true; any other value, or a
 * false flag, does nothing.
 */
package com.prinelix.android.ui.common.widjets.bottomSheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.MutableState

@OptIn(ExperimentalMaterial3Api::class)
class SheetHiddenListener(
    private val onHidden: () -> Unit,
    private val shouldDismiss: MutableState<Boolean>
) : (SheetValue) -> Unit {

    override fun invoke(value: SheetValue) {
        if (value == SheetValue.Hidden && shouldDismiss.value) {
            onHidden()
        }
    }

}
