/*
 * Waits 100 ms, then shows an ApiError of the given type. If the coroutine is cancelled during the
 * delay, nothing is shown.
 */
package com.prinelix.android.ui.screens.separateVideo.presentation

import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.dto.ApiErrorType
import kotlinx.coroutines.delay

public class DislikeErrorLambda(
  private val viewModel: SeparateVideoViewModel,
  private val `$errorType`: ApiErrorType,
) {
  public suspend fun run() {
    delay(100L)
    viewModel.showApiError(ApiError(`$errorType`))
  }
}
