/*
 * Builds fragment result listeners for the standalone video screen. Each listener ignores the
 * request key, reads one value from the result bundle by a fixed key, and passes it to the view
 * model or its content controller.
 */
package com.prinelix.android.ui.screens.separateVideo.presentation

import android.os.Build
import android.os.Bundle

import com.prinelix.android.arch.domain.dto.ApiErrorType

internal fun SeparateVideoFragment.dislikeReasonSubmitListener(): (String, Bundle) -> Unit = { _, bundle ->
    val model = viewModel
    val reason = if (Build.VERSION.SDK_INT >= 33) {
        bundle.getParcelable("DISLIKE_REASON_RESULT_SUBMIT_KEY", ApiErrorType::class.java)
    } else {
        bundle.getParcelable<ApiErrorType>("DISLIKE_REASON_RESULT_SUBMIT_KEY")
    }
    model.onDislikeReasonsSubmitted(reason)
}

internal fun SeparateVideoFragment.questionInVideoResultListener(): (String, Bundle) -> Unit = { _, bundle ->
    val rewindToSeconds = bundle.getSerializable("QUESTION_IN_VIDEO_REWIND_TO_SECONDS") as? Int
    val controller = viewModel.lessonContentController
    if (rewindToSeconds != null) {
        // Seconds are converted to milliseconds for seeking
        controller.rewindVideo(rewindToSeconds * 1000L)
    }
    controller.playVideo()
}

/**
 * getString yields null when the key is absent, so playDislikeAnimation may receive a null id and
 * then plays nothing.
 */
internal fun SeparateVideoFragment.dislikeReasonContentListener(): (String, Bundle) -> Unit = { _, bundle ->
    viewModel.playDislikeAnimation(bundle.getString("DISLIKE_REASON_CONTENT_ID"))
}
