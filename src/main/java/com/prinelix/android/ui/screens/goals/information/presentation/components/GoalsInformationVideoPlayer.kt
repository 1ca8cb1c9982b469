/*
 * Reads the Boolean held by a MutableState; the argument must not be null.
 */
package com.prinelix.android.ui.screens.goals.information.presentation.components

import androidx.compose.runtime.MutableState

internal fun unwrapBoolean(value: MutableState<Boolean>?): Boolean {
    return value!!.value
}
