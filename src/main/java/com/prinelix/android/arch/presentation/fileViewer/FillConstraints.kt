/*
 * Stretches a constrained item over the space between its links: width and height both fill the
 * constraints.
 */
package com.prinelix.android.arch.presentation.fileViewer

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

fun ConstrainScope.fillConstraints() {
    width = Dimension.fillToConstraints
    height = Dimension.fillToConstraints
}
