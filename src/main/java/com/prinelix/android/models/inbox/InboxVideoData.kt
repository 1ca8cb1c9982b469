/*
 * Pairs an optional video with an optional course name string.
 */
package com.prinelix.android.models.inbox

import com.prinelix.android.models.lesson.video.Video

data class InboxVideoData(
    val video: Video?,
    val courseNameEng: String?
)
