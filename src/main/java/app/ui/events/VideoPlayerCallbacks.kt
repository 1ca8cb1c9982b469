/*
 * Callback contract for video selection, release, hiding, progress reports and player layout
 * changes.
 */
package app.ui.events

import model.CourseVideo
import quiz2.PlayerLayout

interface VideoPlayerCallbacks {
    fun onSelect(url: CourseVideo, index: Int?)
    fun onRelease()
    fun onHide()
    fun onProgress(currentTime: Int)
    fun onChange(layout: PlayerLayout)
}
