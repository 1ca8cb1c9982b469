/*
 * Names why a meeting stream ended, chosen from the leave result.
 */
package com.prinelix.android.arch.utils.zoomSdk

enum class StreamExitReason {
    END_BY_USER,
    END_BY_HOST,
}
