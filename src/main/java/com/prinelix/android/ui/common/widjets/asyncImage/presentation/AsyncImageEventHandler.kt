/*
 * Routes one untyped event callback to several Compose event sources, picked by kind: 0 a painter
 * error, 1 a focus change, 2 and 3 text field edits, anything else a boolean expanded flag. Each
 * branch casts the argument to its expected type, writes a value into the shared state and
 * forwards a value to the callback. A kind paired with the wrong argument type throws
 * ClassCastException at the first cast.
 */
package com.prinelix.android.ui.common.widjets.asyncImage.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.input.TextFieldValue

import coil.compose.AsyncImagePainter

import com.prinelix.android.ui.screens.startApp.otp.enterByPhone.phoneInput.domain.dto.EnterByPhoneUIEvent

class AsyncImageEventHandler<T>(
    private val kind: Int,
    private val state: MutableState<T>,
    private val callback: ((T) -> Unit)?
) : (Any) -> Unit {
    override fun invoke(any: Any) {
        when (kind) {
            0 -> {
                val errorState = any as AsyncImagePainter.State.Error
                @Suppress("UNCHECKED_CAST")
                state.value = errorState as T
                callback?.invoke(errorState as T)
            }

            1 -> {
                // State gets only the focused flag, while the callback gets the whole FocusState.
                val focusState = any as FocusState
                val isFocused = focusState.isFocused
                @Suppress("UNCHECKED_CAST")
                state.value = isFocused as T
                callback?.invoke(focusState as T)
            }

            2 -> {
                val textFieldValue = any as TextFieldValue
                @Suppress("UNCHECKED_CAST")
                state.value = textFieldValue.selection as T
                @Suppress("UNCHECKED_CAST")
                callback!!.invoke(textFieldValue.text as T)
            }

            3 -> {
                val textFieldValue = any as TextFieldValue
                @Suppress("UNCHECKED_CAST")
                state.value = textFieldValue.selection as T
                @Suppress("UNCHECKED_CAST")
                callback!!.invoke(
                    EnterByPhoneUIEvent.PhoneChanged(textFieldValue.text) as T
                )
            }

            else -> {
                val expanded = any as Boolean
                @Suppress("UNCHECKED_CAST")
                callback!!.invoke(expanded as T)
                // State is written only on true, so it stays true once set.
                if (expanded) {
                    @Suppress("UNCHECKED_CAST")
                    state.value = true as T
                }
            }
        }
    }
}
