/*
 * Builds the calculator screen's lazy list as a function object: calling it with a LazyListScope
 * always adds a header item. When isVisible is true, it also adds the selectors, inputs and bottom
 * spacer items. The Compose state holders are shared between sections, so inputsState reaches both
 * the selectors and the inputs. The two callbacks pass calculation requests and selector changes
 * back to the caller.
 */
package com.prinelix.android.ui.screens.dreamUniversity.smartCalculator.presentation

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.prinelix.android.ui.common.widjets.compose.BottomSpacing
import com.prinelix.android.ui.common.widjets.compose.spacer.verticalSpacer

class CalculatorLazyListContent(
    private val isVisible: MutableState<Boolean>,
    private val selectorsState: MutableState<Any?>,
    private val inputsState: MutableState<Any?>,
    private val valuesState: MutableState<Any?>,
    private val errorsState: MutableState<Any?>,
    private val onCalculate: () -> Unit,
    private val onSelectorChanged: (String?) -> Unit,
    private val isEditable: Boolean
) : (LazyListScope) -> Unit {
    /**
     * Visibility is read while the items are declared, so the selectors, inputs and spacer appear
     * or disappear together; the header never depends on it.
     */
    override fun invoke(scope: LazyListScope) {
        val finalContentWidth = contentWidth

        // Header
        scope.item(key = "header") {
            CalculatorHeader()
        }

        if (isVisible.value) {
            // Selectors
            scope.item(key = "selectors_data") {
                CalculatorSelectors(
                    isEditable = isEditable,
                    selectorsState = selectorsState,
                    inputsState = inputsState,
                    onSelectorChanged = onSelectorChanged
                )
            }

            // Inputs
            scope.item(key = "inputs_data") {
                // The inputs section gets errorsState as its error parameter and is the only
                // section given onCalculate.
                CalculatorInputs(
                    isEditable = isEditable,
                    onSelectorChanged = onSelectorChanged,
                    valuesState = valuesState,
                    onCalculate = onCalculate,
                    error = errorsState,
                    inputsState = inputsState,
                )
            }

            // Bottom spacer
            scope.item(key = "bottom_spacer") {
                // Adds BottomSpacing of vertical space after the inputs, only while the list is
                // visible.
                verticalSpacer(BottomSpacing)
            }
        }
    }
}
