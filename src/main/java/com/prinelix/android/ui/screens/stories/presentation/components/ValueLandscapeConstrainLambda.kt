/*
 * Constrain block that ties a child to the captured reference. It passes two pairs of that
 * reference's anchors, all with zero margins, to ConstrainScope.b and then ConstrainScope.a. It
 * then applies fillConstraints to the same scope, last.
 */
package com.prinelix.android.ui.screens.stories.presentation.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.prinelix.android.arch.presentation.fileViewer.fillConstraints

internal class ValueLandscapeConstrainLambda(
    private val layoutReference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constrain: ConstrainScope) {
        ConstrainScope.b(
            constrain,
            layoutReference.d,
            layoutReference.f,
            0f,
            0f,
            0f,
            124
        )
        ConstrainScope.a(
            constrain,
            layoutReference.e,
            layoutReference.h,
            0f,
            0f,
            124
        )
        constrain.fillConstraints()
    }
}
