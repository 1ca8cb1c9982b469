/*
 * Supplies a constraint block that links f to txtSelect.h and d to c_3.d, joins g to c_3.f through
 * ComposeHelpers, and passes 230 to Dimension.d.
 */
package com.belrozo.videobox.billing

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.prinelix.android.arch.presentation.fileViewer.ComposeHelpers

internal class ButtonConstraintsLambda(private val txtSelect: ConstrainedLayoutReference) :
    kotlin.jvm.functions.Function1<ConstrainScope, Unit> {
        override fun invoke(constrainAs: ConstrainScope) {
            constrainAs.f.a(txtSelect.h)
            constrainAs.d.a(constrainAs.c_3.d)
            // The link goes through ComposeHelpers with a 0.0f margin, and the 6 and the scope are
            // passed unchanged.
            ComposeHelpers.linkVerticalAnchor(constrainAs.g, constrainAs.c_3.f, 0.0f, 6, constrainAs)
            constrainAs.d(Dimension.d(230))
        }
    }
