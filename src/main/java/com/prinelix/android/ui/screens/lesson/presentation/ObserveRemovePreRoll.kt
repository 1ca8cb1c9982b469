/*
 * Collects the single-event flow and routes each event to the view model's removePreRoll.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import com.prinelix.android.arch.domain.dto.SingleEventFlow

internal suspend fun SingleEventFlow<Unit>.observeRemovePreRoll(viewModel: LessonViewModel) {
    collect(collector = RemovePreRollCollector(viewModel))
}
