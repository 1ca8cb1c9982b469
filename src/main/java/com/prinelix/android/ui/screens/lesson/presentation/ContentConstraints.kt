/*
 * Stateless singleton that passes the parent's e/h and d/f anchor pairs to a and b, then hands the
 * same scope to fillConstraints.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import androidx.constraintlayout.compose.ConstrainScope
import com.prinelix.android.arch.presentation.fileViewer.fillConstraints

private object ContentConstraints: ConstrainScope.() -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.a(scope.parent.e, scope.parent.h)
        scope.b(scope.parent.d, scope.parent.f)
        scope.fillConstraints()
    }
}
