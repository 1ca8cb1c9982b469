/*
 * Lays out a single horizontal row of equal-sized 16:9 video tiles, centred in the GL view, and
 * shows one page of a gallery stream list in them. `startPage`, `updateParams`, a surface resize
 * or the run callback all go through `updateSubscription`. That call debounces on the main scope
 * and then runs `updateLayout`, which sizes the tiles and picks the page slice. `updateUnits` then
 * reuses, hides or creates pooled render units. `layoutInfo` is the shared state: `updateLayout`
 * fills it, and `computeUnitRect` reads it afterwards.
 */
package us.zoom.component.businessline.meeting.feature.scene.speaker.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.CancellationException
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min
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
import us.zoom.proguard.Logger2
import us.zoom.proguard.RenderLayoutInfo
import us.zoom.proguard.RenderUnitRect
import us.zoom.proguard.VideoUnitConfigExtension
import us.zoom.proguard.VideoUnitDelegate
import us.zoom.proguard.VideoUnitDelegateExtension
import us.zoom.proguard.VideoUnitExtensionAdapter
import us.zoom.proguard.VideoUnitExtensionConfig
import us.zoom.proguard.VideoUnitInfoExtension
import us.zoom.proguard.VideoUnitModeExtension
import us.zoom.proguard.VideoUnitOverlayExtension
import us.zoom.proguard.VideoUnitStateExtension

class ZmStripeRenderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ZmMultipleRenderView(context, attrs) {

    companion object {
        private const val TAG = "ZmStripeRenderView"
        private const val MIN_PAGE_INDEX = 0
        
        // stripe
        private const val PADDING = 6
        private const val MIN_WIDTH = 288
        private const val MIN_HEIGHT = 162
        private const val ASPECT_WIDTH = 16f
        private const val ASPECT_HEIGHT = 9f
        
        private const val SUBSCRIPTION_DELAY_MS = 100L
        private const val UNIT_DELAY_MS = 50L
        private const val BACKGROUND_COLOR = -0xe4e4e5
    }

    /**
     * Page requested by the caller. `getPageStreams` clamps a negative value to the first page and
     * an overlong one to the last full slice.
     */
    private var pageIndex = 0
    private var streams = emptyList<GalleryItem>()

    /**
     * Last page count reported. It starts at 0, so the first non-empty layout always fires the
     * callback.
     */
    private var pageCount = 0
    private var pageCountCallback: (count: Int) -> Unit = {}

    /**
     * Pool of tiles where slot i shows the i-th stream of the current page. Surplus tiles are
     * hidden but kept, so they can be reused later.
     */
    private val renderUnits = mutableListOf<ZmVideoStreamRenderUnit>()
    /**
     * Written by `updateLayout` and read by `computeUnitRect`, so rects are only valid after a
     * layout pass has set them.
     */
    private val layoutInfo = RenderLayoutInfo()
    private val scope = MainScope()
    /**
     * Most recent debounced layout job. A newer request cancels it, which also interrupts any
     * per-unit delays still pending.
     */
    private var subscriptionJob: Job? = null

    /**
     * Intentionally empty, because tiles are created lazily in `updateUnits` once stream data and
     * sizes are known.
     */
    override fun onCreateDrawingUnits(glViewWidth: Int, glViewHeight: Int) {}

    /**
     * Cancelling the scope also cancels any pending subscription job, so no layout runs after
     * release.
     */
    override fun onReleaseDrawingUnits() {
        renderUnits.forEach {
            it.release()
        }
        scope.coroutineContext.cancel()
    }

    override fun onRunDrawingUnits() {
        updateSubscription()
    }

    /**
     * `clearRender` is forwarded unchanged to every pooled tile, including hidden ones.
     */
    override fun onStopDrawingUnits(clearRender: Boolean) {
        scope.coroutineContext.cancelChildren()
        renderUnits.forEach {
            it.stopRunning(clearRender)
        }
    }

    override fun onUpdateDrawingUnits(glViewWidth: Int, glViewHeight: Int) {
        renderUnits.forEach { 
            it.associatedSurfaceSizeChanged(glViewWidth, glViewHeight)
        }
    }

    override fun onGetKeyUnit(groupIndex: Int, width: Int, height: Int): ZmBaseRenderUnit {
        return KeyRenderUnit()
    }
    
    /**
     * `ON_START` replays `startPage` with the stored page, streams and callback, so the view
     * resumes where it was before `ON_STOP`.
     */
    override fun onLifecycleOwnerStatusChanged(lifecycleOwner: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_STOP -> stopRunning()
            Lifecycle.Event.ON_START -> restartRunning()
            else -> { }
        }
    }

    override fun onGLSurfaceSizeChanged(glViewWidth: Int, glViewHeight: Int) {
        super.onGLSurfaceSizeChanged(glViewWidth, glViewHeight)
        // Resizes only trigger a relayout while running, because a stopped view is relaid out when
        // it restarts.
        if (isRunning()) {
            updateSubscription()
        }
    }

    /**
     * Replaces the page-count callback. `updateParams`, by contrast, keeps the existing one.
     */
    fun startPage(pageIndex: Int, streams: List<GalleryItem>, callback: (pageCount: Int) -> Unit) {
        Logger2.log(TAG,"startRunning called, pageIndex=$pageIndex, streamSize=${streams.size}")
        this.pageIndex = pageIndex
        this.streams = streams
        this.pageCountCallback = callback
        startRunning()
    }
    
    fun updateParams(pageIndex: Int, streams: List<GalleryItem>) {
        Logger2.log(TAG, "updateParams called, pageIndex=$pageIndex, streamSize=${streams.size}")
        this.pageIndex = pageIndex
        this.streams = streams
        updateSubscription()
    }
    
    /**
     * Walks max(streams, pool) slots. Slots that have both a stream and a unit are restarted in
     * place, units without a stream are hidden, and streams without a unit get a new unit
     * appended. Because the loop is ascending, the appended unit always lands at index i.
     */
    private suspend fun updateUnits(streams: List<GalleryItem>) {
        for (i in 0 until max(streams.size, renderUnits.size)) {
            if (i < streams.size && i < renderUnits.size) {
                //find units to update parameters
                if (i >= 2) {
                    //delay to reduce pressure
                    delay(UNIT_DELAY_MS)
                }
                val unit = renderUnits[i]
                val galleryItem: GalleryItem = streams[i]
                unit.updateRenderInfo(computeUnitRect(i))
                // The stop clears the old frame before the unit starts with its new stream.
                unit.stopRunning(true)
                unit.setBackgroundColor(BACKGROUND_COLOR)
                unit.startRunning(galleryItem)
            } else if (i >= streams.size && i < renderUnits.size) {
                //find units to hide
                val unit = renderUnits[i]
                unit.stopRunning(true)
                unit.setBackgroundColor(Color.TRANSPARENT)
                unit.setRoundCorner(0)
            } else if (i < renderUnits.size || i >= streams.size) {
                continue
            } else {
                //find units to create
                if (i >= 2) {
                    //delay to reduce pressure
                    delay(UNIT_DELAY_MS)
                }
                val unit = ZmVideoStreamRenderUnit(true).apply {
                    // The id carries the slot index, e.g. "Stripe_2" for the third tile.
                    setId("Stripe_$i")
                    addExtension(VideoUnitStateExtension())
                    addExtension(VideoUnitDelegateExtension(VideoUnitDelegate()))
                    addExtension(VideoUnitInfoExtension())
                    addExtension(VideoUnitOverlayExtension())
                    addExtension(
                        VideoUnitModeExtension(
                            2
                        )
                    )
                    addExtension(
                        VideoUnitConfigExtension(
                            VideoUnitExtensionConfig(
                                true,
                                true,
                                false,
                                true,
                                true,
                            ),
                            VideoUnitExtensionAdapter(),
                        )
                    )
                }
                val galleryItem: GalleryItem = streams[i]
                renderUnits.add(unit)
                // The unit is initialised with the current GL area size and this view's group
                // index, at the rect for its slot.
                unit.init(
                    this,
                    computeUnitRect(i),
                    mGroupIndex,
                    mGLViewArea.getWidth(),
                    mGLViewArea.getHeight()
                )
                unit.setBackgroundColor(BACKGROUND_COLOR)
                unit.startRunning(galleryItem)
            }
        }
    }

    /**
     * Worked example: a 2000x400 view leaves 1988x388. The height-bound width is 388/9*16 = 689,
     * which fits, so tiles are 689x388. 1988/689 = 2 tiles fit, giving left = (2000-(1378+12))/2 =
     * 305 and top = 0.
     */
    private suspend fun updateLayout() {
        // 根据画幅比例16:9计算最大尺寸
        layoutInfo.setViewWidth(mGLViewArea.getWidth())
        layoutInfo.setViewHeight(mGLViewArea.getHeight())
        val margin = PADDING * 2
        val availableWidth = layoutInfo.getViewWidth() - margin
        val availableHeight = layoutInfo.getViewHeight() - margin

        // 计算最大可用尺寸，保持16:9比例
        var fitWidth = availableWidth
        var fitHeight = availableHeight
        // Int divided by Float, truncated after scaling. The result is the widest 16:9 tile the
        // available height allows.
        val widthByHeight = (fitHeight / ASPECT_HEIGHT * ASPECT_WIDTH).toInt()
        
        // 检查宽度是否超过可用宽度
        if (widthByHeight > fitWidth) {
            fitHeight = (fitWidth / ASPECT_WIDTH * ASPECT_HEIGHT).toInt()
        } else {
            fitWidth = widthByHeight
        }
        
        // 如果最大尺寸也小于最小阈值，直接返回
        if (fitWidth < MIN_WIDTH || fitHeight < MIN_HEIGHT) {
            // Too small: returns without touching `layoutInfo` or the units, so the previous
            // layout stays on screen.
            return
        }
        //layoutInfo的unitWidth和unitHeight最终变成实际的单个渲染区域大小
        layoutInfo.setUnitWidth(fitWidth)
        layoutInfo.setUnitHeight(fitHeight)

        // 计算最大可用单元数量
        val maxUnitCount = (layoutInfo.getViewWidth() - margin) / fitWidth
        if (maxUnitCount < 1) return

        // 获取分页的流数据
        val pagedStreams = getPageStreams(pageIndex, maxUnitCount)
        val originalStreamCount = pagedStreams.size
        val unitCount = min(originalStreamCount, maxUnitCount)
        if (unitCount <= 0) {
            updateUnits(pagedStreams)
            return
        }

        // 集中刷新已有的unit和新建unit
        layoutInfo.setUnitCount(unitCount)
        // Centres the row horizontally. The outer padding is then added back in `computeUnitRect`.
        layoutInfo.setLeft((layoutInfo.getViewWidth() - (unitCount * fitWidth + margin)) / 2)
        layoutInfo.setTop((layoutInfo.getViewHeight() - (fitHeight + margin)) / 2)
        updateUnits(pagedStreams)
        Logger2.log(TAG, "updateLayout finished, layoutInfo=$layoutInfo, maxUnitCount=$maxUnitCount, streamCount=$originalStreamCount")
    }

    /**
     * The x coordinate steps by one tile width per index. With the example above, tile 1 starts at
     * 305+6+689 = 1000, and every tile shares the same y.
     */
    private fun computeUnitRect(unitIndex: Int): RenderUnitRect {
        val x = layoutInfo.getLeft() + PADDING
        val y = layoutInfo.getTop() + PADDING
        return RenderUnitRect(
            x + layoutInfo.getUnitWidth() * unitIndex,
            y,
            layoutInfo.getUnitWidth(),
            layoutInfo.getUnitHeight()
        )
    }

    /**
     * Example: 5 streams with 2 per page gives ceil(2.5) = 3 pages. Page 2 starts at 4 and would
     * end at 6, so it shifts back to streams 3..4 and always shows a full slice. With fewer
     * streams than one page, the start goes negative and is reset to 0. An empty list yields an
     * empty slice, and `updateLayout` then hides every tile and stops.
     */
    private fun getPageStreams(pageIndex: Int, maxUnitInOnePage: Int): List<GalleryItem> {
        val sourceStreamCount = streams.size
        // 根据新的单元数量重新计算总页数
        val currentPageCount = ceil(sourceStreamCount.toDouble() / maxUnitInOnePage.toDouble()).toInt()

        // 页数变化时回调
        if (currentPageCount != pageCount) {
            pageCount = currentPageCount
            pageCountCallback.invoke(pageCount)
        }

        val startStreamIndex = pageIndex * maxUnitInOnePage
        var startIndex = if (startStreamIndex < MIN_PAGE_INDEX) MIN_PAGE_INDEX else startStreamIndex
        var endIndex = startIndex + maxUnitInOnePage
        if (endIndex > sourceStreamCount) {
            //endIdx为最后一个Index，如果超出总数，则取最后的maxUnit
            startIndex = sourceStreamCount - maxUnitInOnePage
            endIndex = sourceStreamCount
        }
        if (startIndex < 0) {
            startIndex = 0
        }
        // `subList` is a view over the current streams list, not a copy.
        return streams.subList(startIndex, endIndex)
    }
    
    private fun stopUnits() {
        stopRunning()
    }
    
    private fun restartRunning() {
        startPage(pageIndex, streams, pageCountCallback)
    }

    /**
     * The outer launch cancels the previous job before starting the next, so rapid calls collapse
     * into one layout about 100 ms after the last call.
     */
    private fun updateSubscription() {
        scope.launch {
            subscriptionJob?.cancel()
            subscriptionJob = launch {
                try {
                    Logger2.log(TAG, "updateSubscription started, job=$subscriptionJob")
                    delay(SUBSCRIPTION_DELAY_MS)
                    updateLayout()
                    Logger2.log(TAG, "updateSubscription finished, job=$subscriptionJob")
                } catch (e: CancellationException) {
                    Logger2.log(TAG, "updateSubscription cancelled, job=$subscriptionJob")
                    // Rethrown so that cancellation still propagates to the coroutine machinery
                    // after it has been logged.
                    throw e
                }
            }
        }
    }
}
