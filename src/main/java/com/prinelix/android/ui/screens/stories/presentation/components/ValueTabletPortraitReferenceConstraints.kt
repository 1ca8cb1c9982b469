/*
 * Constrain block for the value text, run inside constrainAs. It ties the text to anchors of the
 * card reference it was built with through two ConstrainScope calls, then applies fillConstraints
 * to the scope.
 */
package com.prinelix.android.ui.screens.stories.presentation.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.prinelix.android.arch.presentation.fileViewer.fillConstraints

internal class ValueTabletPortraitReferenceConstraints(
    val reference: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        ConstrainScope.b(scope, reference.d, reference.f, 0.0f, 0.0f, 0.0f, 124)
        ConstrainScope.a(scope, reference.e, reference.h, 0.0f, 0.0f, 124)
        scope.fillConstraints()
    }
}
