/*
 * Any call to this action throws; it does nothing else.
 */
package com.prinelix.android.ui.screens.stories.presentation.components

class TabletLandscapeThrowingAction protected constructor() : () -> Unit {
    override fun invoke() {
        throw NullPointerException()
    }
}
