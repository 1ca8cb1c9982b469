/*
 * Takes no input and always throws NullPointerException when invoked.
 */
package com.prinelix.android.ui.screens.stories.presentation.components

class StoryMediaImageThrowingAction protected constructor() : Function0<Unit> {
    override fun invoke() {
        throw NullPointerException()
    }
}
