/*
 * Always throws NullPointerException when invoked; its constructor is protected.
 */
package com.prinelix.android.ui.screens.stories.presentation.components

class ValueLandscapeUnreachableLambda protected constructor() : () -> Unit {

    override fun invoke(): Unit = throw NullPointerException()
}
