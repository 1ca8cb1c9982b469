/*
 * Exposes only a constant typeIndex of zero in its companion.
 */
package com.prinelix.android.graphQL.type

class VideoGoalEvent {
    companion object {
        val typeIndex: Int = 0
    }
}
