/*
 * Collects the single-event flow and hands each event to a PreRollStartCollector for analytics.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import com.prinelix.android.arch.domain.dto.SingleEventFlow

internal suspend fun SingleEventFlow<Unit>.observePreRollStart(viewModel: LessonViewModel) {
    collect(collector = PreRollStartCollector(viewModel))
}
