/*
 * Converts an API error into display text via resourceUtils and shows it through the notification
 * controller.
 */
package com.prinelix.android.ui.screens.contentQuestions.discussion.presentation

import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.utils.ext.getErrorMessage

/**
 * Показывает сообщение об ошибке через контроллер уведомлений.
 */
internal suspend fun DiscussionViewModel.handleError(error: ApiError) {
    notificationController.showNegativeSnackbarText(error.getErrorMessage(resourceUtils))
}
