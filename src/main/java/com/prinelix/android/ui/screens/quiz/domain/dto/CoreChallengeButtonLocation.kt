/*
 * Where the core-challenge start button was pressed: in the video modal, which carries the video
 * id, or in the materials list. Serializable, so it can travel inside quiz args.
 */
package com.prinelix.android.ui.screens.quiz.domain.dto

import java.io.Serializable

sealed interface CoreChallengeButtonLocation : Serializable {

    data class VideoMaterial(val videoId: String) : CoreChallengeButtonLocation

    data object MaterialsList : CoreChallengeButtonLocation
}
