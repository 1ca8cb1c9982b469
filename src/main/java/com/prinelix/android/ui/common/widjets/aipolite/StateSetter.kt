/*
 * Dispatches on a fixed index to run one of many callback behaviours against a shared
 * MutableState. Most branches cast the incoming argument to the type that index expects and store
 * it, or a value derived from it, in the state. Indices 6 and 7 instead read a Boolean from the
 * state and return a signed Int. Index 14 fills a LazyListScope. The caller picks the index at
 * construction, and the argument passed later must match that branch's cast, or invoke throws
 * ClassCastException.
 */
package com.prinelix.android.ui.common.widjets.aipolite

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.input.TextFieldValue
import com.prinelix.android.models.shop.OnboardingDepartmentFilter
import com.prinelix.android.ui.common.widjets.BlurredGradientAlignment
import com.prinelix.android.ui.common.widjets.compose.ColorPrimitives
import com.prinelix.android.ui.common.widjets.compose.TermSwitchItem
import com.prinelix.android.ui.common.widjets.compose.buttons.SegmentedControlItem
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.bottomSheet.domain.dto.BottomSheetContentType

/**
 * Implementing (Any?) -> Any? lets one instance be passed wherever a one-argument lambda is
 * expected, with state and index fixed for its lifetime.
 */
class StateSetter(val state: MutableState<Any?>, val index: Int) :
    (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        when (index) {
            // Stores the measured width in pixels as an Int, taken from the layout's size.
            0 -> state.value = (it as LayoutCoordinates).size.width

            1 -> {
                state.value = it as TermSwitchItem
            }

            2 -> {
                state.value = it as TermSwitchItem
            }

            3 -> {
                state.value = it as SegmentedControlItem
            }

            4 -> {
                state.value = it as SegmentedControlItem
            }

            5 -> {
                state.value = it as SegmentedControlItem
            }

            6 -> {
                it as Int
                // This does not write the state, and the state must already hold a Boolean or the
                // cast throws. For example, an input of 12 returns -12 when the state is true and
                // 12 when it is false.
                return if (state.value as Boolean) it.unaryMinus() else it
            }

            7 -> {
                it as Int
                return if (state.value as Boolean) it.unaryMinus() else it
            }

            8 -> state.value = (it as FocusState).isFocused
            // Stores the larger side scaled by 1.1 as a Float, so a 100 by 40 layout stores
            // 110.0f.
            9 -> state.value = (it as LayoutCoordinates).size.let {
                (maxOf(it.width, it.height) * 1.1f)
            }

            10 -> {
                state.value = it as OnboardingDepartmentFilter
            }

            11 -> {
                state.value = it as TextFieldValue
            }

            12 -> {
                state.value = it as TextFieldValue
            }

            13 -> {
                state.value = it as BlurredGradientAlignment
            }

            14 -> {
                it as LazyListScope
                // The state changes only when a rendered item is clicked, not while invoke runs.
                val values = ColorPrimitives.values()
                // One selectable item per color; selecting it stores the color in the state
                it.items(values) { color ->
                    Box(modifier = Modifier.clickable { state.value = color }) {
                        BasicText(text = color.name)
                    }
                }
            }

            15 -> {
                // toInt truncates toward zero, so 2.7f stores 2 and -2.7f stores -2.
                state.value = (it as Float).toInt()
            }

            16 -> {
                state.value = (it as Float).toInt()
            }

            17 -> {
                state.value = it as Float
            }

            18 -> {
                state.value = it as Float
            }

            19 -> {
                state.value = it as BottomSheetContentType
            }

            20 -> {
                state.value = it as Boolean
            }

            21 -> {
                state.value = it as TextFieldValue
            }

            22 -> {
                state.value = it as TextFieldValue
            }

            23 -> {
                state.value = it as TextFieldValue
            }

            24 -> {
                state.value = it as Boolean
            }

            25 -> {
                state.value = it as Boolean
            }

            26 -> {
                state.value = it as Boolean
            }

            27 -> {
                state.value = it as Boolean
            }

            28 -> {
                state.value = it as TextFieldValue
            }

            else -> {
                // Every index outside 0 to 28, negatives included, lands here and expects a
                // TextFieldValue.
                state.value = it as TextFieldValue
            }
        }
        // Unit is the result for all branches except 6 and 7, which return early with their Int.
        return Unit
    }
}
