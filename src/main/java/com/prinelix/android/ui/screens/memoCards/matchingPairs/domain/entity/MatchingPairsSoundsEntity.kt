/*
 * Plays the sound at the rotating matchCount cursor in messageIds, advancing and wrapping the
 * cursor so successive calls cycle through every entry.
 */
package com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.entity

import com.prinelix.android.ui.controllers.audio.IAudioController
import com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation.MatchingPairsFlows

fun IAudioController.playNextSound(flows: MatchingPairsFlows) {
    val messages = flows.messageIds
    val nextSound = messages[flows.matchCount]
    flows.matchCount = if (flows.matchCount == messages.lastIndex) 0 else flows.matchCount + 1
    playSound(nextSound)
}
