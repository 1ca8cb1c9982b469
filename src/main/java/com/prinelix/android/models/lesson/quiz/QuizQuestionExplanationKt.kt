/*
 * Maps a GraphQL question explanation fragment into the app model, filling whichever variants the
 * fragment carries.
 */
@file:JvmName("QuizQuestionExplanationKt")

package com.prinelix.android.models.lesson.quiz

import com.prinelix.android.graphQL.fragment.QuestionExplanation
import com.prinelix.android.utils.ext.toStreamManifest

fun QuestionExplanation.toQuizQuestionExplanation(): QuizQuestionExplanation {
    // Null unless the fragment is a video explanation, whose stream manifest is converted first.
    val videoExplanation = onVideoExplanation?.let {
        val streamManifest = it.streamManifest.streamManifestInterface.toStreamManifest()
        QuizVideoExplanation(it.id, it.name, streamManifest, it.duration, it.licenseStorageKey)
    }
    // A picture variant without an image also yields null.
    val pictureExplanation = onPictureExplanation?.image?.let { QuizPictureExplanation(it.src) }

    return QuizQuestionExplanation(videoExplanation, pictureExplanation)
}
