/*
 * Supplies the constraint lambda for one element of a ConstraintLayout, picking one of twelve
 * fixed constraint sets by an integer variant. Each instance holds a reference to another laid-out
 * element plus the variant. When invoked with the element's ConstrainScope, the chosen branch
 * links the element's anchors to that reference or to scope.c_3. Margins come from the shared
 * spacing constants. Nothing is stored between calls, so one instance always issues the same
 * constraint calls for a given scope.
 */
package com.prinelix.android.ui.screens.inbox.main.presentation

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable

import com.prinelix.android.ui.common.widjets.compose.contentPadding
import com.prinelix.android.ui.common.widjets.compose.itemSpacing
import com.prinelix.android.ui.common.widjets.compose.sectionSpacing
import com.prinelix.android.ui.common.widjets.compose.toolbar.DefaultToolbarHeight

// The variant selects which set of constraints is applied relative to the reference.
public class InboxConstraintBlock(
    private val reference: ConstrainedLayoutReference,
    private val variant: Int,
) : (androidx.constraintlayout.compose.ConstrainScope) -> Unit {
    /**
     * Runs exactly one branch per call, and each branch only issues calls on the passed scope, so
     * the outcome depends on variant and reference alone.
     */
    override fun invoke(scope: ConstrainScope) {
        when (this.variant) {
            // Variants 0 and 1 run the same ConstrainScope.b call and differ only in the margin
            // passed to the HorizontalAnchorable.a that follows: zero here, sectionSpacing in
            // variant 1.
            0 -> {
                ConstrainScope.b(
                    scope,
                    scope.c_3.d,
                    scope.c_3.f,
                    0.0f,
                    0.0f,
                    0.0f,
                    124,
                )
                HorizontalAnchorable.a(scope.f, this.reference.h, 0.0f, 6)
            }
            1 -> {
                ConstrainScope.b(
                    scope,
                    scope.c_3.d,
                    scope.c_3.f,
                    0.0f,
                    0.0f,
                    0.0f,
                    124,
                )
                HorizontalAnchorable.a(scope.f, this.reference.h, sectionSpacing, 4)
            }
            // Like variant 0, but scope.i is also anchored to scope.c_3.h and scope.d receives a
            // Dimension; here the two anchor calls come before ConstrainScope.b.
            2 -> {
                HorizontalAnchorable.a(scope.f, this.reference.h, 0.0f, 6)
                HorizontalAnchorable.a(scope.i, scope.c_3.h, 0.0f, 6)
                ConstrainScope.b(
                    scope,
                    scope.c_3.d,
                    scope.c_3.f,
                    0.0f,
                    0.0f,
                    0.0f,
                    124,
                )
                scope.d(Dimension.Companion.a())
            }
            // Same set of calls as variant 2, but both anchors use itemSpacing as their margin
            // instead of zero, and ConstrainScope.b runs first.
            3 -> {
                ConstrainScope.b(
                    scope,
                    scope.c_3.d,
                    scope.c_3.f,
                    0.0f,
                    0.0f,
                    0.0f,
                    124,
                )
                HorizontalAnchorable.a(scope.f, this.reference.h, itemSpacing, 4)
                HorizontalAnchorable.a(scope.i, scope.c_3.h, itemSpacing, 4)
                scope.d(Dimension.Companion.a())
            }
            // Variants 4 and 6 are identical: both ConstrainScope calls take every target from
            // this.reference rather than scope.c_3, so the element follows the reference alone.
            4 -> {
                ConstrainScope.b(
                    scope,
                    this.reference.d,
                    this.reference.f,
                    0.0f,
                    0.0f,
                    0.0f,
                    124,
                )
                ConstrainScope.a(
                    scope,
                    this.reference.e,
                    this.reference.h,
                    0.0f,
                    0.0f,
                    124,
                )
            }
            // Mixes targets: the first call spans from scope.c_3.d to this.reference.d with
            // contentPadding as its second float and passes 116 where other branches pass 124; the
            // second call matches variants 4 and 6, and scope.f then receives a Dimension.
            5 -> {
                ConstrainScope.b(
                    scope,
                    scope.c_3.d,
                    this.reference.d,
                    0.0f,
                    contentPadding,
                    0.0f,
                    116,
                )
                ConstrainScope.a(
                    scope,
                    this.reference.e,
                    this.reference.h,
                    0.0f,
                    0.0f,
                    124,
                )
                scope.f(Dimension.Companion.a())
            }
            6 -> {
                ConstrainScope.b(
                    scope,
                    this.reference.d,
                    this.reference.f,
                    0.0f,
                    0.0f,
                    0.0f,
                    124,
                )
                ConstrainScope.a(
                    scope,
                    this.reference.e,
                    this.reference.h,
                    0.0f,
                    0.0f,
                    124,
                )
            }
            // Variants 7 and 9 are identical: four anchor calls target scope.c_3, except scope.i,
            // which goes to this.reference.e, and only scope.d receives a Dimension.
            7 -> {
                HorizontalAnchorable.a(scope.f, scope.c_3.e, 0.0f, 6)
                HorizontalAnchorable.a(scope.i, this.reference.e, 0.0f, 6)
                VerticalAnchorable.a(scope.d, scope.c_3.d, 0.0f, 6)
                VerticalAnchorable.a(scope.g, scope.c_3.f, 0.0f, 6)
                scope.d(Dimension.Companion.a())
            }
            // Variants 8 and 10 are identical: all four anchors target this.reference, and both
            // scope.d and scope.f receive a Dimension.
            8 -> {
                HorizontalAnchorable.a(scope.f, this.reference.e, 0.0f, 6)
                HorizontalAnchorable.a(scope.i, this.reference.h, 0.0f, 6)
                VerticalAnchorable.a(scope.d, this.reference.d, 0.0f, 6)
                VerticalAnchorable.a(scope.g, this.reference.f, 0.0f, 6)
                scope.d(Dimension.Companion.a())
                scope.f(Dimension.Companion.a())
            }
            9 -> {
                HorizontalAnchorable.a(scope.f, scope.c_3.e, 0.0f, 6)
                HorizontalAnchorable.a(scope.i, this.reference.e, 0.0f, 6)
                VerticalAnchorable.a(scope.d, scope.c_3.d, 0.0f, 6)
                VerticalAnchorable.a(scope.g, scope.c_3.f, 0.0f, 6)
                scope.d(Dimension.Companion.a())
            }
            10 -> {
                HorizontalAnchorable.a(scope.f, this.reference.e, 0.0f, 6)
                HorizontalAnchorable.a(scope.i, this.reference.h, 0.0f, 6)
                VerticalAnchorable.a(scope.d, this.reference.d, 0.0f, 6)
                VerticalAnchorable.a(scope.g, this.reference.f, 0.0f, 6)
                scope.d(Dimension.Companion.a())
                scope.f(Dimension.Companion.a())
            }
            else -> {
                // Every variant outside 0 to 10 lands here, for example 11 or -1; the
                // ConstrainScope.b targets come from this.reference, and the
                // HorizontalAnchorable.a margin is DefaultToolbarHeight.
                ConstrainScope.b(
                    scope,
                    this.reference.d,
                    this.reference.f,
                    0.0f,
                    0.0f,
                    0.0f,
                    124,
                )
                HorizontalAnchorable.a(
                    scope.f,
                    this.reference.e,
                    DefaultToolbarHeight,
                    4,
                )
                scope.f(Dimension.Companion.a())
            }
        }
    }
}
