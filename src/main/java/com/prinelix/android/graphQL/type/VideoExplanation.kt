/*
 * Exposes only a constant typeIndex of zero in its companion.
 */
package com.prinelix.android.graphQL.type

class VideoExplanation {
    companion object {
        val typeIndex: Int = 0
    }
}
