/*
 * Packages a ConstraintLayout constraint block as an object usable wherever a (ConstrainScope) ->
 * Unit lambda is expected, placing the body between two references.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class QuestionBodyConstraints(
    private val leading: ConstrainedLayoutReference,
    private val trailing: ConstrainedLayoutReference,
    private val centered: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(leading.end, 12.dp)
            end.linkTo(trailing.start)
            // Vertical centring follows a third reference, separate from the two horizontal
            // anchors.
            centerVerticallyTo(centered)
        }
    }
}
