/*
 * Packages a reusable constraint block that puts a question header below one reference and between
 * it and another horizontally, usable as a (ConstrainScope) -> Unit lambda.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class QuestionHeaderConstraints(
    private val leading: ConstrainedLayoutReference,
    private val trailing: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(leading.bottom, 12.dp)
            end.linkTo(trailing.start, margin = 8.dp)
            start.linkTo(leading.end, margin = 8.dp)
            // fillToConstraints makes the width span exactly the gap between the two 8dp-margined
            // links, so the header cannot spread past either anchor.
            width = Dimension.fillToConstraints
        }
    }
}
