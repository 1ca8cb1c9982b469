/*
 * Serves as one callback type for many composables that only write their argument into a shared
 * MutableState, with caseIndex fixing the expected argument type. Each branch casts the argument
 * and assigns it, so the state holds the latest value passed and invoke returns Unit; the final
 * branch instead records a flag when an image load reports an error.
 */
package app.ui.lambdas2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.input.TextFieldValue

import coil.compose.AsyncImagePainter

import com.prinelix.android.ui.common.widjets.compose.OverlayColor

/**
 * Shared body for several callbacks that store their argument in [state]; [caseIndex] selects which one runs.
 */
class StateSetterFunction(
    @JvmField val state: MutableState<Any?>,
    @JvmField val caseIndex: Int,
) : (Any) -> Any {
    /**
     * The cast runs before the assignment, so an argument of the wrong type throws
     * ClassCastException and leaves the state unchanged; each caseIndex must be paired with a
     * caller passing the matching type.
     */
    override fun invoke(newValue: Any): Any {
        return when (caseIndex) {
            0 -> {
                // Cases 0 to 3, 10, 11, 17 and 19 to 22 store a TextFieldValue, so readers of the
                // state see the full edit, selection included.
                state.value = newValue as TextFieldValue
            }

            1 -> {
                state.value = newValue as TextFieldValue
            }

            2 -> {
                state.value = newValue as TextFieldValue
            }

            3 -> {
                state.value = newValue as TextFieldValue
            }

            4 -> {
                // Cases 4 to 6, 8, 9, 16 and 23 to 25 store a Boolean; passing true with caseIndex
                // 5 makes state.value true.
                state.value = newValue as Boolean
            }

            5 -> {
                state.value = newValue as Boolean
            }

            6 -> {
                state.value = newValue as Boolean
            }

            7 -> {
                state.value = newValue as OverlayColor
            }

            8 -> {
                state.value = newValue as Boolean
            }

            9 -> {
                state.value = newValue as Boolean
            }

            10 -> {
                state.value = newValue as TextFieldValue
            }

            11 -> {
                state.value = newValue as TextFieldValue
            }

            12 -> {
                // Cases 12 to 15 store the Float as given, with no clamping to any range.
                state.value = newValue as Float
            }

            13 -> {
                state.value = newValue as Float
            }

            14 -> {
                state.value = newValue as Float
            }

            15 -> {
                state.value = newValue as Float
            }

            16 -> {
                state.value = newValue as Boolean
            }

            17 -> {
                state.value = newValue as TextFieldValue
            }

            18 -> {
                state.value = newValue as Boolean
            }

            19 -> {
                state.value = newValue as TextFieldValue
            }

            20 -> {
                state.value = newValue as TextFieldValue
            }

            21 -> {
                state.value = newValue as TextFieldValue
            }

            22 -> {
                state.value = newValue as TextFieldValue
            }

            23 -> {
                state.value = newValue as Boolean
            }

            24 -> {
                state.value = newValue as Boolean
            }

            25 -> {
                state.value = newValue as Boolean
            }

            26 -> {
                // Cases 26 to 28 replace the stored LayoutCoordinates on every call.
                state.value = newValue as LayoutCoordinates
            }

            27 -> {
                state.value = newValue as LayoutCoordinates
            }

            28 -> {
                state.value = newValue as LayoutCoordinates
            }

            else -> {
                // Only image load errors are expected here; any error marks the state as failed
                newValue as AsyncImagePainter.State.Error
                // Any caseIndex above 28 or below 0 also lands here; the flag is never reset by
                // this class, so a later successful load leaves it true.
                state.value = true
            }
        }
    }
}
