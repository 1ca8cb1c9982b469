/*
 * Builds the video dislike dialog's flows from an empty SavedStateHandle and maps each listed
 * reason's enum to the text of its label resource, so the two explanation reasons can be checked
 * against their own strings.
 */
package com.prinelix.android.ui.dialogs.dislikeReason.video.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.prinelix.android.R
import com.prinelix.android.models.lesson.video.VideoFeedbackReason
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The video dislike dialog's reasons: each is listed under its own label.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // builds its own pieces; the app's DI graph is not needed
class VideoDislikeReasonTextsTest {

    @Test
    fun eachExplanationReasonShowsItsOwnLabel() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // associate keys by enum and keeps the last entry, so if two listed reasons shared an enum
        // the earlier label would not appear in the map.
        val shown = VideoDislikeReasonFlows(SavedStateHandle()).viewState.reasons
            .associate { it.reasonEnum to app.getString(it.reasonName) }
        // A reason missing from the list maps to null here, and the assertion then fails.
        assertEquals(app.getString(R.string.video_feedback_reason_FEEDBACK_NOT_UNDERSTOOD), shown[VideoFeedbackReason.NOT_GET_EXPLANATION])
        assertEquals(app.getString(R.string.video_feedback_reason_FEEDBACK_DONT_LIKED_EXPLANATION), shown[VideoFeedbackReason.NOT_LIKE_EXPLANATION])
    }
}
