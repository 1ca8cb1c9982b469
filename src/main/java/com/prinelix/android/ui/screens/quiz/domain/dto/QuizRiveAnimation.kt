/*
 * Wraps a raw resource id for a Rive animation on quiz screens.
 */
package com.prinelix.android.ui.screens.quiz.domain.dto

import androidx.annotation.RawRes
import androidx.compose.runtime.Immutable

@Immutable
open class QuizRiveAnimation(
    @param:RawRes
    val animationResId: Int,
)
