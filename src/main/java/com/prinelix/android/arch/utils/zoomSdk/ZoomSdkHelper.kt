/*
 * Holds one shared, nullable callback that is given the exit reason when leaving finishes.
 */
package com.prinelix.android.arch.utils.zoomSdk

object ZoomSdkHelper : IZoomSdkHelper {
    var exitReasonCallback: ((StreamExitReason) -> Unit)? = null
}
