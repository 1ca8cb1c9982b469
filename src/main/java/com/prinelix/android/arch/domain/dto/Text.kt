/*
 * Lets UI state carry either a string resource id or literal text, to be resolved later by a
 * composable.
 */
package com.prinelix.android.arch.domain.dto

import androidx.compose.runtime.Immutable

import kotlin.jvm.JvmInline

/**
 * Message payload used anywhere the UI must display either a localized
 * resource string or a raw `String`.
 */
@Immutable
sealed interface Text {
    @JvmInline
    value class Res(val res: Int) : Text

    @JvmInline
    value class Str(val text: String) : Text
}
