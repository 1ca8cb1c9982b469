@file:JvmName("TextKt")

package com.prinelix.android.arch.domain.dto

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * Resolves a [Text] payload to its displayed string.
 */
@Composable
fun Text.resolve(): String = when (this) {
    is Text.Str -> text
    is Text.Res -> stringResource(res)
}
