/*
 * Shows one participant's video stream in a single-unit render view, inset by a margin and
 * letterboxed to 16:9. renderStream waits until the renderer is ready and then points the video
 * render unit at the given stream. The last stream shown is kept in currentStreamID. Lifecycle
 * events use it so that ON_STOP stops rendering and ON_START starts that stream again if it is
 * still valid.
 */
package us.zoom.component.businessline.meeting.feature.scene.speaker.ui

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import us.zoom.common.render.units.ZmBaseRenderUnit
import us.zoom.common.render.views.ZmSingleRenderView
import us.zoom.component.businessline.meeting.render.KeyRenderUnit
import us.zoom.component.businessline.meeting.render.ZmVideoStreamRenderUnit
import us.zoom.proguard.AvatarExtension
import us.zoom.proguard.BackgroundExtension
import us.zoom.proguard.GalleryItem
import us.zoom.proguard.LayerExtension
import us.zoom.proguard.RegionCalculator
import us.zoom.proguard.RegionExtension
import us.zoom.proguard.RegionOptions
import us.zoom.proguard.RenderArea
import us.zoom.proguard.VideoStatusExtension

class ZmSpeakerRenderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ZmSingleRenderView(context, attrs) {
    /**
     * Only setActiveStream assigns this. Stopping does not clear it, so a later ON_START can
     * resume the same stream.
     */
    var currentStreamID: GalleryItem? = null
        private set

    fun renderStream(streamId: GalleryItem) {
        // The stream is not applied at once; it is set through runWhenRendererReady once the
        // renderer is ready.
        runWhenRendererReady({ setActiveStream(streamId) },)
    }

    private fun setActiveStream(streamId: GalleryItem) {
        (mRenderingUnit as? ZmVideoStreamRenderUnit)?.let {
            currentStreamID = streamId
            it.setBackgroundColor(BACKGROUND_COLOR)
            it.setRoundCorner(CORNER_RADIUS)
            it.startRunning(streamId)
        }
    }

    // Largest 16:9 area that fits inside the margins, centred in the parent.
    private fun getRenderUnitArea(width: Int, height: Int): RenderArea {
        val innerWidth = width - MARGIN * 2
        val innerHeight = height - MARGIN * 2
        var calculatedWidth = innerWidth
        // Integer division truncates before multiplying. For example, a 1000x400 parent gives an
        // inner area of 988x388 and a height of 988/16*9 = 549. That exceeds 388, so the width
        // becomes 388/9*16 = 688. The area is then placed at x = 156, y = 6.
        var calculatedHeight = innerWidth / ASPECT_WIDTH * ASPECT_HEIGHT
        if (calculatedHeight > innerHeight) {
            calculatedWidth = innerHeight / ASPECT_HEIGHT * ASPECT_WIDTH
            calculatedHeight = innerHeight
        }
        val validX = (innerWidth - calculatedWidth) / 2 + MARGIN
        val validY = (innerHeight - calculatedHeight) / 2 + MARGIN
        return RenderArea(validX, validY, calculatedWidth, calculatedHeight)
    }

    private fun stopRendering() {
        stopRunning()
    }

    private fun restoreStream() {
        // An invalid stored stream is ignored, and nothing is restarted.
        currentStreamID?.takeIf { it.isValid() }?.let {
            renderStream(it)
        }
    }

    override fun createRenderUnitArea(glViewArea: RenderArea) = getRenderUnitArea(glViewArea.width, glViewArea.height)

    override fun onGetDrawingUnit(
        groupIndex: Int,
        width: Int,
        height: Int
    ): ZmBaseRenderUnit {
        // The area for this unit comes from createRenderUnitArea.
        return ZmVideoStreamRenderUnit(true).apply {
            id = "ActiveSpeaker"
            addExtension(BackgroundExtension())
            addExtension(AvatarExtension())
            addExtension(VideoStatusExtension())
            addExtension(LayerExtension(2))
            addExtension(RegionExtension(RegionOptions(true, true, true, true, true), RegionCalculator()))
        }
    }

    override fun onGetKeyUnit(
        groupIndex: Int,
        width: Int,
        height: Int
    ): ZmBaseRenderUnit = KeyRenderUnit()

    override fun onLifecycleOwnerStatusChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        // Other lifecycle events are ignored.
        when (event) {
            Lifecycle.Event.ON_START -> {
                restoreStream()
            }

            Lifecycle.Event.ON_STOP -> {
                stopRendering()
            }

            else -> {}
        }
    }

    companion object {
        private const val TAG = "ZmSpeakerRenderView"

        private const val ASPECT_WIDTH = 16
        private const val ASPECT_HEIGHT = 9

        private const val MARGIN = 6

        private const val BACKGROUND_COLOR = -0xe4e4e5
        private const val CORNER_RADIUS = 32
    }
}
