/*
 * Singleton media value; a data object whose toString returns its name.
 */
package com.prinelix.android.models.story

import kotlinx.parcelize.Parcelize

@Parcelize
data object StoryMediaEmpty : StoryMediaData {
    override fun toString(): String {
        return "StoryMediaEmpty"
    }
}
