/*
 * Coroutine-scope block that converts the peek height from dp to pixels with the context,
 * truncates it with toInt, and sends QnAPeekHeightChanged; for example, 153.7 px is sent as 153.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import android.content.Context
import com.prinelix.android.arch.utils.ext.floatDpToPx
import com.prinelix.android.ui.screens.lesson.domain.dto.LessonUIEvent
import kotlinx.coroutines.CoroutineScope

private class QnAPeekHeightEffect(private val onEvent: (LessonUIEvent) -> Unit, private val peekHeightDp: Float, private val context: Context): suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) = onEvent(
        LessonUIEvent.QnAPeekHeightChanged(peekHeightDp.floatDpToPx(context).toInt())
    )
}
