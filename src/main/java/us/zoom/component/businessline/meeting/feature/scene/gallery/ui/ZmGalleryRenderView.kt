/*
 * Lays out a page of video tiles in a grid inside one GL render view and keeps one render unit
 * running per visible stream. showPage and updatePage store the page index and stream list.
 * Relayout always goes through restartSubscription, which waits 100 ms on the main scope and then
 * runs updateLayout. A newer request cancels the older one, so bursts of calls collapse into one
 * layout. updateLayout fills the shared layoutInfo, picks the page's streams via getPageStreams,
 * and then updateUnits places, reuses, creates or blanks units using computeUnitRect. Lifecycle
 * start and stop replay the stored page or stop rendering.
 */
package us.zoom.component.businessline.meeting.feature.scene.gallery.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.CancellationException
import kotlin.math.ceil
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import us.zoom.common.render.units.ZmBaseRenderUnit
import us.zoom.common.render.views.ZmMultipleRenderView
import us.zoom.component.businessline.meeting.render.KeyRenderUnit
import us.zoom.component.businessline.meeting.render.ZmVideoStreamRenderUnit
import us.zoom.proguard.GalleryItem
import us.zoom.proguard.GalleryLayoutInfo
import us.zoom.proguard.Logger2
import us.zoom.proguard.RenderUnitRect
import us.zoom.proguard.VideoUnitAudioExtension
import us.zoom.proguard.VideoUnitBorderExtension
import us.zoom.proguard.VideoUnitFrameExtension
import us.zoom.proguard.VideoUnitNameExtension
import us.zoom.proguard.VideoUnitOverlayExtension
import us.zoom.proguard.VideoUnitOverlayOptions
import us.zoom.proguard.VideoUnitOverlayStyle
import us.zoom.proguard.VideoUnitStatusExtension

class ZmGalleryRenderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ZmMultipleRenderView(context, attrs) {

    companion object {
        private const val TAG = "ZmGalleryRenderView"

        /**
         * A tile is never wider than this aspect ratio allows. The ratio also sets how many rows
         * and columns fit in the view.
         */
        private const val ASPECT_WIDTH = 288
        private const val ASPECT_HEIGHT = 162
        private const val MAX_UNITS_PER_PAGE = 25
        private const val GAP_HORIZONTAL = 6
        private const val GAP_VERTICAL = 6
        /**
         * Debounce window in restartSubscription; a new request inside it cancels the pending
         * layout.
         */
        private const val SUBSCRIPTION_DELAY_MS = 100L
        /**
         * Pause between starting units after the first two, so a page switch does not start every
         * stream at once.
         */
        private const val PAGE_SWITCH_DELAY_MS = 50L

        private const val BACKGROUND_COLOR = -0xe4e4e5
    }

    /**
     * Units are reused by position across pages. Surplus units are stopped and hidden but stay in
     * the list, so its size never shrinks before release.
     */
    private val renderUnits = mutableListOf<ZmVideoStreamRenderUnit>()

    private val scope = MainScope()

    /**
     * Only the latest layout job is kept here; restartSubscription cancels it before launching a
     * replacement.
     */
    private var subscriptionJob: Job? = null

    /**
     * Written by updateLayout and read by computeUnitRect, so unit rects are only valid after a
     * layout that did not return early.
     */
    private val layoutInfo = GalleryLayoutInfo()

    private var pageIndex: Int = 0
    private var streams: List<GalleryItem> = emptyList()

    private var pageCountCallback: (pageCount: Int) -> Unit = { }

    /**
     * Last page count reported, so the callback fires only when the count actually changes.
     */
    private var pageCount: Int = 0

    /**
     * Stores the arguments and hands off to the base view's startRunning; the callback later
     * receives page counts from getPageStreams.
     */
    fun showPage(pageIndex: Int, streams: List<GalleryItem>, callback: (pageCount: Int) -> Unit) {
        Logger2.log(TAG, "startRunning called, pageIndex=$pageIndex, streamSize=${streams.size}")
        this.pageIndex = pageIndex
        this.streams = streams
        this.pageCountCallback = callback

        startRunning()
    }

    /**
     * Keeps the previous page-count callback and only schedules a debounced relayout.
     */
    fun updatePage(pageIndex: Int, streams: List<GalleryItem>) {
        Logger2.log(TAG, "updateParams called, pageIndex=$pageIndex, streamSize=${streams.size}")
        this.pageIndex = pageIndex
        this.streams = streams
        restartSubscription()
    }

    /**
     * Walks up to the larger of the stream count and unit count. Matching positions restart the
     * existing unit on the new stream with a fresh rect. Surplus units are stopped, made
     * transparent and unrounded. Missing units are created, given extensions, initialised against
     * this view and started. The delays are suspension points inside the layout job, so a newer
     * restart can cancel a half-finished page switch.
     */
    private suspend fun updateUnits(streams: List<GalleryItem>) {
        val size = maxOf(streams.size, renderUnits.size)
        for (index in 0 until size) {
            if ((index < streams.size) and (index < renderUnits.size)) {
                // spread out the work after the first two units
                if (index >= 2) {
                    delay(PAGE_SWITCH_DELAY_MS)
                }
                renderUnits[index].apply {
                    updateRenderInfo(computeUnitRect(index))
                    stopRunning(true)
                    setBackgroundColor(BACKGROUND_COLOR)
                    startRunning(streams[index])
                }
            } else if ((index >= streams.size) and (index < renderUnits.size)) {
                renderUnits[index].apply {
                    stopRunning(true)
                    setBackgroundColor(Color.TRANSPARENT)
                    setRoundCorner(0)
                }
            } else if ((index >= renderUnits.size) and (index < streams.size)) {

                if (index >= 2) {
                    delay(PAGE_SWITCH_DELAY_MS)
                }

                val unit = ZmVideoStreamRenderUnit(true)
                unit.setId("Gallery_${index}")
                unit.addExtension(VideoUnitFrameExtension())
                unit.addExtension(VideoUnitStatusExtension())
                unit.addExtension(VideoUnitNameExtension())
                unit.addExtension(VideoUnitAudioExtension())
                unit.addExtension(VideoUnitBorderExtension(2))
                unit.addExtension(
                    VideoUnitOverlayExtension(
                        VideoUnitOverlayOptions(
                            true,
                            true,
                            false,
                            true,
                            true
                        ),
                        VideoUnitOverlayStyle()
                    )
                )
                renderUnits.add(unit)
                // The unit was just appended at position index, so this reads back the new unit.
                renderUnits[index].apply {
                    init(
                        this@ZmGalleryRenderView,
                        computeUnitRect(index),
                        this@ZmGalleryRenderView.mGroupIndex,
                        this@ZmGalleryRenderView.mGLViewArea.width,
                        this@ZmGalleryRenderView.mGLViewArea.height,
                    )
                    setBackgroundColor(BACKGROUND_COLOR)
                    startRunning(streams[index])
                }
            }
        }
    }

    /**
     * Example: a 1200x700 view gives maxRow = 694/168 = 4 and maxColumn = 1194/294 = 4, so 16
     * tiles fit. With 5 streams the grid grows to 2 rows by 3 columns. Tiles are 392x220, left 0,
     * top 121, and the last row's two tiles start at 199. The method returns without touching
     * units when the view is too small for one tile.
     */
    private suspend fun updateLayout() {

        layoutInfo.viewWidth = mGLViewArea.width
        layoutInfo.viewHeight = mGLViewArea.height

        // compute max row and col
        var maxRow = (layoutInfo.viewHeight - GAP_VERTICAL) / (GAP_VERTICAL + ASPECT_HEIGHT)
        if (maxRow < 1) {
            return
        }
        var maxColumn = (layoutInfo.viewWidth - GAP_HORIZONTAL) / (GAP_HORIZONTAL + ASPECT_WIDTH)
        if (maxColumn < 1) {
            return
        }
        var maxActualUnitsInOneStage = maxRow * maxColumn
        // Trims the longer side first. For example, 6x6 = 36 becomes 6x5 = 30 and then 5x5 = 25.
        while (maxActualUnitsInOneStage > MAX_UNITS_PER_PAGE) {
            if (maxRow <= maxColumn) {
                maxColumn--
            } else {
                maxRow--
            }
            maxActualUnitsInOneStage = maxRow * maxColumn
        }
        val streams = getPageStreams(pageIndex, maxActualUnitsInOneStage)

        // compute row and col
        var colTmp = 0
        var rowTmp = 0
        // Adds a column or a row each time the stream count passes rows*columns, keeping the grid
        // near square and within the max. For 5 streams: 1x1, 1x2, 2x2, then 2x3.
        for (i in 0 until minOf(streams.size, maxActualUnitsInOneStage)) {
            if (i >= rowTmp * colTmp) {
                if (colTmp == 0 && rowTmp == 0) {
                    colTmp++
                    rowTmp++
                } else if (colTmp <= rowTmp) {
                    if (colTmp < maxColumn) {
                        colTmp++
                    } else {
                        rowTmp++
                    }
                } else {
                    if (rowTmp < maxRow) {
                        rowTmp++
                    } else {
                        colTmp++
                    }
                }
            }
        }

        if (rowTmp <= 0 || colTmp <= 0) {
            updateUnits(streams)
            return
        }

        layoutInfo.rowCount = rowTmp
        layoutInfo.columnCount = colTmp

        // compute w and h
        val possibleWidth =
            (layoutInfo.viewWidth - 2 * GAP_HORIZONTAL - (layoutInfo.columnCount - 1) * GAP_HORIZONTAL) / layoutInfo.columnCount
        val possibleHeight =
            (layoutInfo.viewHeight - 2 * GAP_VERTICAL - (layoutInfo.rowCount - 1) * GAP_VERTICAL) / layoutInfo.rowCount
        // Each tile gets the smaller of the width-limited and height-limited sizes, so it keeps
        // the aspect ratio inside its cell.
        val possibleWidthByHeight = (possibleHeight / ASPECT_HEIGHT.toDouble() * ASPECT_WIDTH).toInt()
        val possibleHeightByWidth = (possibleWidth / ASPECT_WIDTH.toDouble() * ASPECT_HEIGHT).toInt()
        layoutInfo.unitWidth = minOf(possibleWidth, possibleWidthByHeight)
        layoutInfo.unitHeight = minOf(possibleHeightByWidth, possibleHeight)

        // compute x y
        val allUnitsWidth =
            GAP_HORIZONTAL * 2 + (layoutInfo.columnCount - 1) * GAP_HORIZONTAL + layoutInfo.columnCount * layoutInfo.unitWidth
        val allUnitsHeight =
            GAP_VERTICAL * 2 + (layoutInfo.rowCount - 1) * GAP_VERTICAL + layoutInfo.rowCount * layoutInfo.unitHeight
        // Centres the whole grid; any leftover space from the aspect fit goes equally to both
        // sides.
        layoutInfo.left = (layoutInfo.viewWidth - allUnitsWidth) / 2
        layoutInfo.top = (layoutInfo.viewHeight - allUnitsHeight) / 2

        // center the last row
        val fullRowCount = rowTmp - 1
        // Number of tiles in the last row. When it is short, the row is shifted right by half of
        // the missing tiles' width plus gaps.
        val actualCountInRow = streams.size - fullRowCount * colTmp
        if (actualCountInRow >= colTmp) {
            layoutInfo.lastRowLeft = layoutInfo.left
        } else {
            layoutInfo.lastRowLeft =
                layoutInfo.left + ((layoutInfo.unitWidth + GAP_HORIZONTAL) * (colTmp - actualCountInRow)) / 2
        }

        updateUnits(streams)

        Logger2.log(
            TAG,
            "updateLayout finished, layoutInfo=$layoutInfo, max=($maxRow, $maxColumn), streamCount=${streams.size}"
        )
    }

    /**
     * Row-major placement. Only the last row uses lastRowLeft, so a short final row is centred
     * while the rows above stay aligned to left.
     */
    private fun computeUnitRect(index: Int): RenderUnitRect {
        val rowIndex = index / layoutInfo.columnCount
        val colIndex = index % layoutInfo.columnCount

        val realLeft = if (rowIndex < layoutInfo.rowCount - 1) {
            layoutInfo.left
        } else {
            layoutInfo.lastRowLeft
        }

        return RenderUnitRect(
            realLeft + GAP_HORIZONTAL + colIndex * (layoutInfo.unitWidth + GAP_HORIZONTAL),
            layoutInfo.top + GAP_VERTICAL + rowIndex * (layoutInfo.unitHeight + GAP_VERTICAL),
            layoutInfo.unitWidth,
            layoutInfo.unitHeight
        )
    }

    /**
     * Example: 30 streams at 25 per page gives 2 pages. Page 1 would span 25..50, so it is pulled
     * back to 5..30 and the last page is always full when enough streams exist. With fewer streams
     * than one page, start clamps to 0 and all streams are returned.
     */
    private fun getPageStreams(pageIndex: Int, maxUnitsInOnePage: Int): List<GalleryItem> {
        val count = streams.size
        val newPageCount = ceil(count.toDouble() / maxUnitsInOnePage).toInt()
        if (newPageCount != pageCount) {
            pageCount = newPageCount
            pageCountCallback.invoke(newPageCount)
        }
        var start = pageIndex * maxUnitsInOnePage
        if (start < 0) start = 0
        var end = start + maxUnitsInOnePage
        if (end > count) {
            start = count - maxUnitsInOnePage
            end = count
        }
        if (start < 0) {
            start = 0
        }
        return streams.subList(start, end)
    }

    private fun stopRendering() {
        stopRunning()
    }

    private fun showCurrentPage() {
        showPage(pageIndex, streams, pageCountCallback)
    }

    /**
     * Launching from the scope first and cancelling inside it keeps both the cancel and the job
     * swap on the main dispatcher. The catch only logs; rethrowing keeps cancellation propagating
     * normally.
     */
    private fun restartSubscription() {
        scope.launch {
            subscriptionJob?.cancel()
            subscriptionJob = launch {
                try {
                    Logger2.log(
                        TAG,
                        "updateSubscription started, job=$subscriptionJob"
                    )
                    delay(SUBSCRIPTION_DELAY_MS)
                    updateLayout()
                    Logger2.log(
                        TAG,
                        "updateSubscription finished, job=$subscriptionJob"
                    )
                } catch (e: CancellationException) {
                    Logger2.log(
                        TAG,
                        "updateSubscription cancelled, job=$subscriptionJob"
                    )
                    throw e
                }
            }
        }
    }

    /**
     * Units are created lazily in updateUnits once a layout exists, so nothing is built here.
     */
    override fun onCreateDrawingUnits(glViewWidth: Int, glViewHeight: Int) {
    }

    override fun onGLSurfaceSizeChanged(width: Int, height: Int) {
        super.onGLSurfaceSizeChanged(width, height)

        // A size change before running is picked up by the first run instead.
        if (!isRunning) {
            return
        }

        restartSubscription()
    }

    override fun onGetKeyUnit(groupIndex: Int, width: Int, height: Int): ZmBaseRenderUnit {
        return KeyRenderUnit()
    }

    /**
     * ON_START replays the stored page and callback; ON_STOP stops drawing without dropping the
     * stored streams.
     */
    override fun onLifecycleOwnerStatusChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        when(event) {
            Lifecycle.Event.ON_START -> {
                showCurrentPage()
            }
            Lifecycle.Event.ON_STOP -> {
                stopRendering()
            }

            else -> {

            }
        }

    }

    /**
     * Cancelling the scope's context also stops any pending or in-progress layout job.
     */
    override fun onReleaseDrawingUnits() {
        renderUnits.forEach {
            it.release()
        }
        scope.coroutineContext.cancel()
    }

    override fun onRunDrawingUnits() {
        restartSubscription()
    }

    override fun onStopDrawingUnits(clearRender: Boolean) {
        scope.coroutineContext.cancelChildren()
        renderUnits.forEach {
            it.stopRunning(clearRender)
        }
    }

    /**
     * Forwards the new surface size only; tile positions are recomputed by onGLSurfaceSizeChanged
     * through the debounced relayout.
     */
    override fun onUpdateDrawingUnits(glViewWidth: Int, glViewHeight: Int) {
        renderUnits.forEach {
            it.associatedSurfaceSizeChanged(glViewWidth, glViewHeight)
        }
    }
}
