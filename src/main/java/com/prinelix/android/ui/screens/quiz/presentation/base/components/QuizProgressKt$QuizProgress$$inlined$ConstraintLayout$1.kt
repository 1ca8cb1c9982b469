/*
 * A function object whose invoke always throws NullPointerException and never returns.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components

class ConstraintLayoutStub protected constructor() : () -> Any {

    override fun invoke(): Any {
        throw NullPointerException()
    }
}
