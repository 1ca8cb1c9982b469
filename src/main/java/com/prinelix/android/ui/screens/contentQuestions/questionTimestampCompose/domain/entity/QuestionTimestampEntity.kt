/*
 * Functions that turn a seconds count or typed m:ss text into timestamp state, check it against
 * the video length, and on submit hand the result to the content question controller. All three
 * read and write the same QuestionTimestampFlows, so text and error changes reach the view state
 * at once.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionTimestampCompose.domain.entity

import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.arch.utils.ext.emitEvent
import com.prinelix.android.arch.utils.ext.substringSafe
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.entity.VideoEntity
import com.prinelix.android.ui.controllers.contentQuestion.presentation.IContentQuestionController
import com.prinelix.android.ui.screens.contentQuestions.questionTimestampCompose.presentation.QuestionTimestampFlows
import kotlin.math.min

fun applyTimestampSeconds(
    flows: QuestionTimestampFlows,
    resourceUtils: ResourceUtils,
    seconds: Int,
) {
    // The text is set before validation, and a failed check rewrites it with the same formatted
    // value.
    flows.timestampText.value = VideoEntity.formatDuration(seconds)
    flows.currentSeconds = seconds
    validateTimestamp(flows, resourceUtils, seconds)
}

fun submitTimestamp(
    flows: QuestionTimestampFlows,
    resourceUtils: ResourceUtils,
    contentQuestionController: IContentQuestionController,
) {
    val rawText = flows.timestampText.value
    // Colons are dropped and the digits are left-padded to at least three. The last two digits are
    // seconds and the rest are minutes. For example, "1:75" becomes "175": minutes 1, seconds 75
    // capped to 59, for a total of 119.
    val cleanString = rawText.replace(":", "")
    var formattedTime = cleanString

    while (formattedTime.length < 3) {
        formattedTime = "0$formattedTime"
    }

    val endIndex = formattedTime.length
    val minutesStrStartIndex = 0
    val minutesStrEndIndex = formattedTime.length - 2
    val secondsPartStartIndex = formattedTime.length - 2

    var minutes = formattedTime.substringSafe(minutesStrStartIndex, minutesStrEndIndex).toInt()
    var seconds = formattedTime.substringSafe(secondsPartStartIndex, endIndex).toInt()

    if (seconds > 59) {
        seconds = 59
    }

    val totalSeconds = minutes * 60 + seconds

    // The total is capped at 3599 seconds, 59:59, before it is validated.
    val maxAllowedSeconds = min(totalSeconds, 3599)

    if (validateTimestamp(flows, resourceUtils, maxAllowedSeconds)) {
        // A zero total calls followLink instead of showMessage. Both paths emit on events first,
        // and a null courseId is passed as empty text.
        if (maxAllowedSeconds == 0) {
            flows.events.emitEvent()
            contentQuestionController.followLink(flows.args?.courseId.orEmpty())
        } else {
            flows.events.emitEvent()
            contentQuestionController.showMessage(maxAllowedSeconds, flows.args?.courseId.orEmpty())
        }
    }
}

fun validateTimestamp(
    flows: QuestionTimestampFlows,
    utils: ResourceUtils,
    seconds: Int,
): Boolean {
    // A null maxSeconds counts as 0, so any positive time fails. With maxSeconds 90, a value of
    // 120 sets the error and returns false, while 90 clears it and returns true.
    val maxTime = flows.maxSeconds ?: 0

    return if (seconds > maxTime) {
        flows.errorMessage.value = utils.getStringById(2132018979)
        flows.timestampText.value = VideoEntity.formatDuration(seconds)
        false
    } else {
        flows.errorMessage.value = null
        true
    }
}
