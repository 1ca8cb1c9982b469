/*
 * Invoking this action always throws, with no other effect.
 */
package com.prinelix.android.ui.screens.stories.presentation.components

class TabletPortraitThrowingAction protected constructor() : () -> Unit {
    override fun invoke() {
        throw NullPointerException()
    }
}
