/*
 * Always throws NullPointerException when invoked; its constructor is protected.
 */
package com.prinelix.android.ui.screens.stories.presentation.components

class ValuePortraitUnreachableLambda protected constructor() : () -> Unit {

    override fun invoke(): Unit = throw NullPointerException()
}
