/*
 * Stateless singleton that applies fixed constraints to a ConstrainScope: it links g to the
 * parent's f, passes the parent's e and h to a, and sets f and d from Dimension factories.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import com.prinelix.android.ui.common.utils.TabletUtils

private object TabletConstraints: ConstrainScope.() -> Unit {
    override operator fun invoke(scope: ConstrainScope) {
        scope.g.linkTo(scope.parent.f)
        scope.a(scope.parent.e, scope.parent.h)
        // TabletUtils.tabletContentWidth is read on every invocation, not once.
        scope.f(Dimension.Companion.d(TabletUtils.tabletContentWidth))
        scope.d(Dimension.Companion.a())
    }
}
