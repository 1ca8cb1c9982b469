/*
 * Holds reusable composable lambdas as top-level values, so callers share one instance of each
 * instead of building a new lambda per call. They cover a question placeholder inside a box, an
 * answer indicator for lazy list items that ignores its index, and a cropped full-size image.
 */
package com.prinelix.android.ui.screens.storyQuiz.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

internal val quizQuestionBoxLambda: @Composable BoxScope.() -> Unit = {
    QuestionPlaceholder()
}

internal val quizAnswerItemLambda: @Composable LazyItemScope.(Int) -> Unit = {
    AnswerIndicator()
}

/**
 * The Int goes to painterResource, so it must be a drawable resource id. The empty description
 * leaves the image unlabelled for accessibility.
 */
internal val quizImageLambda: @Composable (Int) -> Unit = { imagePlaceholder ->
    Image(
        painter = painterResource(imagePlaceholder),
        modifier = Modifier.fillMaxSize(),
        contentDescription = "",
        contentScale = ContentScale.Crop
    )
}
