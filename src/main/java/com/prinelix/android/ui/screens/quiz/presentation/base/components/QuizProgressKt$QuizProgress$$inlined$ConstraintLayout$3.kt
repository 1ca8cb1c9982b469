/*
 * A function object taking a MotionLayoutScope, a Composer and an Int; every invoke throws
 * NullPointerException, so it never returns a value.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components

import androidx.compose.runtime.Composer
import androidx.constraintlayout.compose.MotionLayoutScope

class MotionLayoutContentStub protected constructor() : (MotionLayoutScope, Composer, Int) -> Any {

    override fun invoke(
        scope: MotionLayoutScope, composer: Composer, changed: Int
    ): Any {
        throw NullPointerException()
    }
}
