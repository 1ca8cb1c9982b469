/*
 * Shows a row of equal-width segment buttons inside a rounded outline and tracks which ones are
 * checked, in either single-choice or multi-choice mode. Segments come from two sources.
 * ZMPrismSegmentNode children passed to addView are turned into Segment models that get newly
 * created DefaultSegmentNode views, and addSegment calls insert Segment models directly. Each
 * Segment holds only a weak reference to its view. Style values read from XML attributes are
 * stored in fields and pushed to each view by bindSegment on insertion, and to all existing views
 * by the setters afterwards. Clicks go through selectAt, which toggles a segment or moves the
 * single selection and reports changes to OnSegmentSelectListener.
 */
package us.zoom.prism.segmentedbuttons

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import java.lang.ref.WeakReference
import us.zoom.proguard.ColorResolver
import us.zoom.proguard.DefaultSegmentNode
import us.zoom.proguard.PorterDuffModeMapper
import us.zoom.videomeetings.R

/**
 * Only the inner SegmentLayout is ever a real child; every addView overload is redirected so
 * nothing else can be placed beside it.
 */
public class ZMPrismSegmentedButtons @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.ZMPrismSegmentedButtonsStyle,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Switching mode in either direction unchecks every segment and passes the new mode to each
     * view; assigning the current value returns early, so checks survive. No listener callbacks
     * fire for these unchecks.
     */
    public var isMultiSelection: Boolean = false
        set(value) {
            if (field == value) return
            field = value
            segmentItems.forEach { item ->
                item.isChecked = false
                item.viewRef?.get()?.setIsMultiSelection(value)
            }
        }

    public var onSegmentSelectListener: OnSegmentSelectListener? = null

    /**
     * Order matches the child order of segmentContainer, because insertSegment and removeSegmentAt
     * change both at the same index.
     */
    private val segmentItems = mutableListOf<Segment>()
    /**
     * Read-only view over the same backing list, so it reflects later inserts and removals rather
     * than being a snapshot.
     */
    public val segments: List<Segment> = segmentItems
    /**
     * Builds a new list on every read, in display order.
     */
    public val checkedSegments: List<Segment>
        get() {
            val list = mutableListOf<Segment>()
            segmentItems.forEach {
                if (it.isChecked) {
                    list.add(it)
                }
            }
            return list
        }

    @StyleRes
    private var textAppearanceRes: Int = 0

    private var textColorList: ColorStateList? = null
    public val textColor: ColorStateList?
        get() = textColorList

    private var textPaddingStart = 0
    private var textPaddingTop = 0
    private var textPaddingEnd = 0
    private var textPaddingBottom = 0
    /**
     * Used only by SegmentOutlineDrawable, which resolves it against this view's drawable state
     * each time it draws.
     */
    private var strokeColor: ColorStateList? = null

    @DrawableRes
    private var checkedIconResId: Int = 0
    /**
     * Publicly readable but written only here and through setCheckedIconSize, which also updates
     * existing views.
     */
    public var checkIconSize: Int = 0
        private set
    /**
     * Like the other style setters, only a different value triggers a pass over existing views;
     * segments added later pick up the current value in bindSegment.
     */
    public var checkedIconPadding: Int = 0
        set(value) {
            if (field != value) {
                field = value
                segmentItems.forEach { it.viewRef?.get()?.setIconPadding(value) }
            }
        }
    public var checkedIconTintList: ColorStateList? = null
        set(value) {
            if (field != value) {
                field = value
                segmentItems.forEach { it.viewRef?.get()?.setIconTint(value) }
            }
        }
    public var checkedIconTintMode: PorterDuff.Mode? = null
        set(value) {
            if (field != value) {
                field = value
                segmentItems.forEach { it.viewRef?.get()?.setIconTintMode(value) }
            }
        }
    public var itemBackgroundColor: ColorStateList? = null
        set(value) {
            if (field != value) {
                field = value
                segmentItems.forEach { it.viewRef?.get()?.setBackgroundColor(value) }
            }
        }
    /**
     * Position of the segment last chosen in single mode, or -1 before any; only selectSingleAt
     * reads it, to find the segment to uncheck.
     */
    private var selectedIndex: Int = -1
    private val segmentContainer = SegmentLayout(context)

    /**
     * Reads styling attributes, falling back to built-in text appearance, text color and stroke
     * color resources when they are unset.
     */
    init {
        val srcAttrs =
            context.obtainStyledAttributes(attrs, R.styleable.ZMPrismSegmentedButtons, 0, 0)

        textAppearanceRes = srcAttrs.getResourceId(
            R.styleable.ZMPrismSegmentedButtons_android_textAppearance,
            R.style.Typography_Body2_Regular20
        )
        textColorList = ColorResolver.getInstance().getAttrColorStateList(
            context, srcAttrs, R.styleable.ZMPrismSegmentedButtons_android_textColor
        ) ?: ColorResolver.getInstance().getColorStateList(
            context, R.color.zm_prism_segment_item_text_color
        )

        textPaddingStart = srcAttrs.getDimensionPixelSize(
            R.styleable.ZMPrismSegmentedButtons_prismTextPaddingStart, 0
        )
        textPaddingTop = srcAttrs.getDimensionPixelSize(
            R.styleable.ZMPrismSegmentedButtons_prismTextPaddingTop, 0
        )
        textPaddingEnd = srcAttrs.getDimensionPixelSize(
            R.styleable.ZMPrismSegmentedButtons_prismTextPaddingEnd, 0
        )
        textPaddingBottom = srcAttrs.getDimensionPixelSize(
            R.styleable.ZMPrismSegmentedButtons_prismTextPaddingBottom, 0
        )
        strokeColor = ColorResolver.getInstance().getAttrColorStateList(
            context, srcAttrs, R.styleable.ZMPrismSegmentedButtons_prismStrokeColor
        ) ?: ColorResolver.getInstance().getColorStateList(
            context, R.color.border_border_subtle_neutral
        )

        checkedIconResId = srcAttrs.getResourceId(
            R.styleable.ZMPrismSegmentedButtons_prismCheckedIconRes, 0
        )
        checkIconSize = srcAttrs.getDimensionPixelSize(
            R.styleable.ZMPrismSegmentedButtons_prismCheckedIconSize, 0
        )
        // These assignments run the property setters, but segmentItems is still empty here, so
        // only the fields change.
        checkedIconPadding = srcAttrs.getDimensionPixelSize(
            R.styleable.ZMPrismSegmentedButtons_prismCheckedIconPadding, 0
        )
        checkedIconTintList = srcAttrs.getColorStateList(
            R.styleable.ZMPrismSegmentedButtons_prismCheckedIconTint,
        )
        val checkedIconTintModeAttr =
            R.styleable.ZMPrismSegmentedButtons_prismCheckedIconTintMode
        // The tint mode stays null when the attribute is absent; otherwise the stored integer is
        // mapped, with SRC_IN passed as the fallback.
        if (srcAttrs.hasValue(checkedIconTintModeAttr)) {
            checkedIconTintMode = PorterDuffModeMapper.parseTintMode(
                srcAttrs.getInt(checkedIconTintModeAttr, -1), PorterDuff.Mode.SRC_IN
            )
        }
        itemBackgroundColor = srcAttrs.getColorStateList(
            R.styleable.ZMPrismSegmentedButtons_prismItemBackgroundColor
        )

        // The field starts false, so a false attribute is a no-op, and a true one clears nothing
        // because no segments exist yet.
        isMultiSelection = srcAttrs.getBoolean(
            R.styleable.ZMPrismSegmentedButtons_prismMultiSelection, false
        )
        srcAttrs.recycle()

        // super.addView is used because this class's own addView overloads reject anything that is
        // not a ZMPrismSegmentNode.
        super.addView(segmentContainer, 0, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT,
        ))
        // The list is empty during construction, so this binds nothing; XML children are added
        // afterwards through addView.
        bindAllSegments()
    }

    /**
     * Every overload ignores the given size and layout params; the child is converted into a new
     * Segment with weight-1 params, and index -1 means append.
     */
    override fun addView(child: View?) {
        addSegmentView(child, -1)
    }

    override fun addView(child: View?, index: Int) {
        addSegmentView(child, index)
    }

    override fun addView(child: View?, width: Int, height: Int) {
        addSegmentView(child, -1)
    }

    override fun addView(child: View?, params: ViewGroup.LayoutParams?) {
        addSegmentView(child, -1)
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        addSegmentView(child, index)
    }

    /**
     * Wraps one color into a ColorStateList so it applies in every state.
     */
    public fun setItemBackgroundColor(@ColorInt backgroundColor: Int) {
        itemBackgroundColor = ColorStateList.valueOf(backgroundColor)
    }

    public fun setTextColor(@ColorInt color: Int) {
        setTextColor(ColorStateList.valueOf(color))
    }

    public fun setTextColor(colorStateList: ColorStateList) {
        if (textColorList != colorStateList) {
            textColorList = colorStateList
            segmentItems.forEach { it.viewRef?.get()?.setTextColor(textColorList) }
        }
    }

    /**
     * Unlike the other setters, this always reapplies, even when the resource is unchanged.
     */
    public fun setTextAppearance(@StyleRes resId: Int) {
        textAppearanceRes = resId
        segmentItems.forEach { it.viewRef?.get()?.setTextAppearance(resId) }
    }

    /**
     * Resource 0 clears the icon on existing views; otherwise a drawable is fetched separately for
     * each segment.
     */
    public fun setCheckedIconRes(@DrawableRes res: Int) {
        if (checkedIconResId != res) {
            checkedIconResId = res
            segmentItems.forEach {
                it.viewRef?.get()?.setCheckedIcon(
                    if (res == 0) null else ColorResolver.getInstance().getDrawable(context, res, null)
                )
            }
        }
    }

    public fun setCheckedIconSize(size: Int) {
        if (checkIconSize != size) {
            checkIconSize = size
            segmentItems.forEach { it.viewRef?.get()?.setIconSize(size) }
        }
    }

    /**
     * The stored values also apply to segments added later.
     */
    public fun setItemPadding(
        start: Int,
        top: Int,
        end: Int,
        bottom: Int
    ) {
        textPaddingStart = start
        textPaddingTop = top
        textPaddingEnd = end
        textPaddingBottom = bottom
        segmentItems.forEach {
            it.viewRef?.get()?.setPaddingRelative(start, top, end, bottom)
        }
    }

    public fun addSegment(segment: Segment) {
        insertSegment(segment, -1, true)
    }

    public fun addSegmentAt(segment: Segment, index: Int) {
        insertSegment(segment, index, true)
    }

    /**
     * Inserts without touching corners, then recomputes them once after all items are in.
     */
    public fun addSegments(segmentList: List<Segment>) {
        segmentList.forEach { insertSegment(it, -1, false) }
        updateCornerRadii()
    }

    /**
     * Empties both the model list and the container; the removed Segment objects are not reset and
     * corners are not recalculated.
     */
    public fun clearSegments() {
        segmentItems.clear()
        segmentContainer.removeAllViews()
        selectedIndex = -1
    }

    /**
     * indexOf relies on equals, which Segment itself does not override; an unknown segment gives
     * -1 and removeSegmentAt ignores it.
     */
    public fun removeSegment(segment: Segment) {
        removeSegmentAt(segmentItems.indexOf(segment))
    }

    /**
     * Only removing the first or last item changes which segments sit at the ends. Example: with
     * four segments, removing index 2 leaves the old index 3 as the last, so corners are skipped.
     */
    public fun removeSegmentAt(index: Int) {
        if (index !in segmentItems.indices) return
        val isEdge = index == 0 || index == segmentItems.lastIndex
        val removedNode = segmentItems.removeAt(index)
        if (index < selectedIndex) {
            selectedIndex--
        } else if (index == selectedIndex) {
            selectedIndex = -1
        }
        removedNode.viewRef?.get()?.let { segmentContainer.removeView(it) }
        // The Segment is cleared after its view is detached.
        removedNode.reset()
        if (isEdge) {
            updateCornerRadii()
        }
    }

    /**
     * Walks backwards so removals do not shift indices still to be visited; every segment with the
     * id is removed.
     */
    public fun removeSegmentById(id: Int) {
        for (index in segmentItems.lastIndex downTo 0) {
            if (id == segmentItems[index].segmentId) {
                removeSegmentAt(index)
            }
        }
    }

    /**
     * An unknown segment yields -1, which both selection paths reject.
     */
    public fun selectSegment(item: Segment) {
        selectAt(segmentItems.indexOf(item))
    }

    /**
     * In multi mode, repeating a call on the same index unchecks it; in single mode it checks and
     * reports the same segment again.
     */
    public fun selectAt(index: Int) {
        if (isMultiSelection) {
            toggleAt(index)
        } else {
            selectSingleAt(index)
        }
    }

    /**
     * The first match wins; with no match, -1 is passed on and nothing happens.
     */
    public fun selectById(id: Int) {
        var index: Int = -1
        for (i in segmentItems.indices) {
            if (segmentItems[i].segmentId == id) {
                index = i
                break
            }
        }
        selectAt(index)
    }

    private fun createSegmentView(): DefaultSegmentNode {
        return DefaultSegmentNode(context).apply {
            setIsMultiSelection(this@ZMPrismSegmentedButtons.isMultiSelection)
        }
    }

    /**
     * Copies id, tag, text and checked state from the node; the node itself is never added, only a
     * new DefaultSegmentNode view.
     */
    private fun createSegment(node: ZMPrismSegmentNode): Segment {
        return Segment().apply {
            segmentId = node.segmentId
            tag = node.tag
            text = node.text
            isChecked = node.checked
            bindView(createSegmentView())
        }
    }

    private fun addSegmentNode(node: ZMPrismSegmentNode, index: Int) {
        insertSegment(createSegment(node), index, true)
    }

    /**
     * Throws IllegalArgumentException, including for null.
     */
    private fun addSegmentView(child: View?, index: Int) {
        if (child !is ZMPrismSegmentNode) {
            throw IllegalArgumentException("Only ZMPrismSegmentNode can be added to ZMPrismSegmentedButtons.")
        }
        addSegmentNode(child, index)
    }

    /**
     * defined decides whether corners are recomputed right away; addSegments passes false and
     * recomputes once at the end. Index -1 appends; any other index outside 0..size makes the list
     * insertion throw IndexOutOfBoundsException.
     */
    private fun insertSegment(segment: Segment, index: Int, defined: Boolean) {
        val insertIndex = if (index == -1) segmentItems.size else index
        // Reuses a view the Segment is still bound to; otherwise creates one and binds it.
        val targetView = segment.viewRef?.get() ?: createSegmentView().also(segment::bindView)

        segmentItems.add(insertIndex, segment)
        segmentContainer.addView(
            targetView,
            insertIndex,
            LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT).also { it.weight = 1f }
        )
        // The listener captures the Segment, not its index, so it still selects the right item
        // after others are inserted or removed.
        targetView.setOnClickListener { selectSegment(segment) }
        bindSegment(segment)
        if (defined) {
            updateCornerRadii()
        }
    }

    /**
     * Applies the current text, checked state and every stored style value to one view; later
     * style changes reach it through the setters.
     */
    private fun bindSegment(segment: Segment) {
        segment.viewRef?.get()?.apply {
            setText(segment.text)
            setChecked(segment.isChecked)
            setTextAppearance(textAppearanceRes)
            textColorList?.let { setTextColor(it) }
            setPaddingRelative(textPaddingStart, textPaddingTop, textPaddingEnd, textPaddingBottom)
            setCheckedIcon(
                if (checkedIconResId == 0) null else AppCompatResources.getDrawable(this.context, checkedIconResId)
            )
            setIconSize(checkIconSize)
            setIconPadding(checkedIconPadding)
            setIconTint(checkedIconTintList)
            setIconTintMode(checkedIconTintMode)
            setBackgroundColor(itemBackgroundColor)
        }
    }

    private fun bindAllSegments() {
        segmentItems.forEach(::bindSegment)
    }

    /**
     * Equal weights give every child the same width, which SegmentOutlineDrawable depends on when
     * it places dividers at multiples of the first child's width.
     */
    public inner class SegmentLayout(context: Context) : LinearLayout(context) {
        private val outline = SegmentOutlineDrawable()

        init {
            orientation = HORIZONTAL
            gravity = Gravity.CENTER
            isFocusable = true
        }

        /**
         * Matches the params insertSegment builds: zero width and weight 1.
         */
        public override fun generateDefaultLayoutParams(): LayoutParams {
            return LayoutParams(0, LayoutParams.WRAP_CONTENT).also { it.weight = 1f }
        }

        /**
         * The outline lives in the overlay so it is drawn above the segment views; each attach
         * adds it and each detach removes it, keeping the two paired.
         */
        public override fun onAttachedToWindow() {
            super.onAttachedToWindow()
            overlay.add(outline)
        }

        public override fun onDetachedFromWindow() {
            super.onDetachedFromWindow()
            overlay.remove(outline)
        }

        /**
         * Reports a single-row collection with one column per segment; the selection mode reflects
         * isMultiSelection at the moment the info is built.
         */
        override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
            super.onInitializeAccessibilityNodeInfo(info)
            AccessibilityNodeInfoCompat(info).setCollectionInfo(
                AccessibilityNodeInfoCompat.CollectionInfoCompat.obtain(
                    1,
                    segments.size,
                    false,
                    if (isMultiSelection) AccessibilityNodeInfoCompat.CollectionInfoCompat.SELECTION_MODE_MULTIPLE else AccessibilityNodeInfoCompat.CollectionInfoCompat.SELECTION_MODE_SINGLE
                )
            )
        }

        /**
         * Bounds track the container size; until the first size change they are empty and draw
         * returns early.
         */
        public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
            super.onSizeChanged(w, h, oldw, oldh)
            outline.updateBounds()
        }
    }

    /**
     * Draws one rounded border around the whole row plus vertical dividers between segments, all
     * with the same paint.
     */
    public inner class SegmentOutlineDrawable : Drawable() {
        val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = resources.getDimension(R.dimen.stroke_xxs)
        }

        fun updateBounds() {
            setBounds(0, 0, segmentContainer.width, segmentContainer.height)
        }

        override fun draw(canvas: Canvas) {
            if (segmentContainer.childCount == 0) return
            // The stroke color follows the outer view's state, falling back to the list's default
            // color.
            strokeColor?.let {
                paint.color = it.getColorForState(
                    this@ZMPrismSegmentedButtons.drawableState, it.defaultColor
                )
            }

            // Divider spacing uses the first child's width. Example: three children 100 px wide
            // give lines at x=100 and x=200.
            val separatorWidth: Int = segmentContainer.getChildAt(0)?.width ?: 0
            if (separatorWidth <= 0 || bounds.height() <= 0) return

            // Half the height as radius makes both ends fully round.
            val radius = bounds.height() / 2f
            // Insetting by half the stroke width keeps the stroke inside the bounds instead of
            // clipping it.
            val strokeHalf = paint.strokeWidth / 2f
            val rect = bounds
            canvas.drawRoundRect(
                strokeHalf, strokeHalf, rect.width() - strokeHalf, rect.height() - strokeHalf,
                radius, radius,
                paint
            )

            // Divider lines between adjacent segments
            for (index: Int in 1 until segmentContainer.childCount) {
                val lineX: Float = (separatorWidth * index).toFloat()
                canvas.drawLine(lineX, 0f, lineX, bounds.height().toFloat(), paint)
            }
        }

        override fun getAlpha(): Int = paint.alpha

        override fun getColorFilter(): ColorFilter? {
            return paint.colorFilter
        }

        /**
         * Reports translucent because only an outline is drawn over the segments.
         */
        @Suppress("DEPRECATION")
        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

        override fun setAlpha(alpha: Int) {
            paint.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            paint.colorFilter = colorFilter
        }
    }

    /**
     * A single segment gets S_SEGMENT_ALL_RADIUS for all four arguments. With more, the first gets
     * it in the first and third arguments, the last in the second and fourth, and middle ones get
     * S_SEGMENT_NONE_RADIUS everywhere; with three segments, index 1 gets none.
     */
    private fun updateCornerRadii() {
        if (segmentItems.size == 1) {
            segmentItems.first().viewRef?.get()?.setCornerRadii(
                S_SEGMENT_ALL_RADIUS,
                S_SEGMENT_ALL_RADIUS,
                S_SEGMENT_ALL_RADIUS,
                S_SEGMENT_ALL_RADIUS
            )
        } else {
            segmentItems.forEachIndexed { index, item ->
                when(index) {
                    0 -> item.viewRef?.get()?.setCornerRadii(
                        S_SEGMENT_ALL_RADIUS,
                        S_SEGMENT_NONE_RADIUS,
                        S_SEGMENT_ALL_RADIUS,
                        S_SEGMENT_NONE_RADIUS
                    )
                    segmentItems.lastIndex -> item.viewRef?.get()?.setCornerRadii(
                        S_SEGMENT_NONE_RADIUS,
                        S_SEGMENT_ALL_RADIUS,
                        S_SEGMENT_NONE_RADIUS,
                        S_SEGMENT_ALL_RADIUS
                    )
                    else -> item.viewRef?.get()?.setCornerRadii(
                        S_SEGMENT_NONE_RADIUS,
                        S_SEGMENT_NONE_RADIUS,
                        S_SEGMENT_NONE_RADIUS,
                        S_SEGMENT_NONE_RADIUS
                    )
                }
            }
        }
    }

    /**
     * Out-of-range indices are ignored; the listener is told which way the state flipped.
     */
    private fun toggleAt(index: Int) {
        if (index !in segmentItems.indices) return

        val node = segmentItems[index]
        node.isChecked = !node.isChecked
        if (node.isChecked) {
            onSegmentSelectListener?.onSegmentSelected(node, this)
        } else {
            onSegmentSelectListener?.onSegmentUnselected(node, this)
        }
    }

    /**
     * Choosing a different segment first unchecks and reports the old one, then checks and reports
     * the new one. Choosing the same index skips the uncheck but reports selected again. getOrNull
     * covers -1 and positions that no longer exist.
     */
    private fun selectSingleAt(index: Int) {
        if (index !in segmentItems.indices) return

        if (selectedIndex != index) {
            segmentItems.getOrNull(selectedIndex)?.let { segmentNode ->
                segmentNode.isChecked = false
                onSegmentSelectListener?.onSegmentUnselected(segmentNode, this)
            }
        }

        selectedIndex = index
        val node = segmentItems[index]
        node.isChecked = true
        onSegmentSelectListener?.onSegmentSelected(node, this)
    }

    /**
     * onSegmentUnselected has an empty default body, so implementers need only onSegmentSelected.
     */
    public interface OnSegmentSelectListener {
        public fun onSegmentSelected(segment: Segment, parent: ZMPrismSegmentedButtons)
        public fun onSegmentUnselected(segment: Segment, parent: ZMPrismSegmentedButtons) {}
    }

    /**
     * Model for one segment; its setters mirror into the bound view while it is still alive,
     * otherwise only the field changes.
     */
    public open class Segment {
        public var segmentId: Int = View.NO_ID
        public var tag: Any? = null

        public var text: CharSequence? = null
            set(value) {
                field = value
                val view = viewRef?.get() ?: return
                view.setText(value)
            }

        public var isChecked: Boolean = false
            set(value) {
                field = value
                val view = viewRef?.get() ?: return
                view.setChecked(value)
            }

        /**
         * The model does not keep its view alive; once the view is collected, the setters stop
         * updating anything.
         */
        public var viewRef: WeakReference<DefaultSegmentNode>? = null
            private set

        /**
         * The checked state is pushed into the view before the reference is stored.
         */
        public fun bindView(view: DefaultSegmentNode) {
            view.setText(text)
            view.setChecked(isChecked)
            viewRef = WeakReference(view)
        }

        /**
         * Fields are cleared while viewRef is still set, so the view is unchecked and its text
         * emptied before the reference is dropped.
         */
        public fun reset() {
            segmentId = View.NO_ID
            tag = null
            isChecked = false
            text = null
            viewRef = null
        }
    }

    private companion object {
        val S_SEGMENT_NONE_RADIUS = 0f
        val S_SEGMENT_ALL_RADIUS = -1f
    }
}
