/*
 * Packages a reusable constraint block for a question subtitle that anchors it beside one
 * reference and below another, and removes it from layout when it has no text.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Visibility

internal class QuestionSubtitleConstraints(
    private val leading: ConstrainedLayoutReference,
    private val trailing: ConstrainedLayoutReference,
    private val text: String?,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(leading.end, 8.dp)
            top.linkTo(trailing.bottom, 8.dp)
            // Null and empty strings both count as no text; Gone, unlike Invisible, also frees the
            // space the element would take.
            visibility = if (!text.isNullOrEmpty()) Visibility.Visible else Visibility.Gone
        }
    }
}
