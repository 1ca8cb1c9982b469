/*
 * Gathers small Android and Compose helpers that share no state. They pack two 32-bit values into
 * one Long, show and hide the soft keyboard, write length-prefixed Parcel fields, walk the Compose
 * layout tree for semantics nodes, copy arrays while inserting or removing entries, estimate
 * Bitmap byte sizes, log analytics events and measure the activity window. The Parcel writers rely
 * on beginParcelHeader and endParcelHeader being called as a pair around each field body, so that
 * the field's byte size can be filled in afterwards.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui2

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.os.Trace
import android.util.DisplayMetrics
import android.util.Size
import android.view.Surface
import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.view.inputmethod.InputMethodManager
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import androidx.fragment.app.FragmentActivity
import analytics.AnalyticsTracker
import app.fallback.NoOpBase
import base.BaseActivity
import kotlin.math.max
import kotlin.math.min

object UiUtils {

    /**
     * Puts high in the upper 32 bits and low in the lower 32. The infix operators run left to
     * right, so high is masked and then shifted before the or; for example pack(1, 2) gives
     * 0x0000000100000002.
     */
    fun pack(high: Int, low: Int): Long {
        return high.toLong() and 0xFFFFFFFFL shl 32 or (low.toLong() and 0xFFFFFFFFL)
    }

    fun createEmptyState(): NoOpBase {
        return NoOpBase(0)
    }

    /**
     * Stores the raw IEEE bits of val1 in the upper half and those of val2 in the lower half;
     * masking v2 stops a negative float's sign extension from overwriting the upper half.
     */
    fun packFloats(val1: Float, val2: Float): Long {
        val v1 = val1.toBits()
        val v2 = val2.toBits()
        return (v1.toLong() shl 32) or (v2.toLong() and 0xFFFFFFFFL)
    }

    fun packFloatsWithDefault(val1: Float, val2: Float, default: Int): Long {
        // When bit 0x2 of default is set, val2 is ignored and val1 fills both halves; for example
        // (1f, 5f, 2) packs 1f twice.
        return packFloats(val1, if (default and 0x00000002 != 0) val1 else val2)
    }

    fun requestFocusAndShowKeyboard(activity: FragmentActivity, view: View?, arg: Int) {
        if (view != null) {
            view.requestFocus()
            // The keyboard is requested 300 ms after the focus request, not at once.
            view.postDelayed({ showSoftInput(view, activity.window, arg) }, 300L)
        } else {
            // Without a view, the current focus is used immediately and may be null, which sends
            // showSoftInput to its window branch.
            val fallbackView: View? = activity.currentFocus
            val window = activity.window
            showSoftInput(fallbackView, window, arg)
        }
    }

    fun showSoftInput(view: View?, window: Window, arg: Int) {
        if (view != null) {
            val system: Any? =
                view.context.getSystemService(Context.INPUT_METHOD_SERVICE)
            val manager = system as InputMethodManager
            manager.showSoftInput(view, arg)
        } else {
            // With no view to attach the keyboard to, the window's soft input mode is changed.
            window.setSoftInputMode(5)
        }
    }

    fun convertPackedSize(value: Long): Long {
        // value is a packed IntSize; the result is the packed float Size of the same width and height.
        return IntSize(value).toSize().packedValue
    }

    fun writeSmallHeader(dest: Parcel, id: Int, intVal: Int) {
        // The header keeps id in the low 16 bits and the size in the high 16 bits. A size of 65535
        // or more sets the high bits to 0xFFFF and writes the real size as a second int; for
        // example id 3 with size 8 gives the single int 0x00080003.
        when {
            intVal >= 65535 -> {
                dest.writeInt(id or 0xFFFF0000.toInt())
                dest.writeInt(intVal)
            }
            else -> dest.writeInt(id or (intVal shl 16))
        }
    }

    // Writes a field header with a placeholder size and returns the position right after it.
    fun beginParcelHeader(dest: Parcel, id: Int): Int {
        dest.writeInt(id or 0xFFFF0000.toInt())
        // This int is the size placeholder that endParcelHeader later overwrites.
        dest.writeInt(0)
        return dest.dataPosition()
    }

    // Goes back and fills in the size of the field started at headerPos.
    fun endParcelHeader(dest: Parcel, headerPos: Int) {
        val end = dest.dataPosition()
        // The size int sits 4 bytes before headerPos. With headerPos 8 and end 20, the value 12 is
        // written at position 4, and the position is then restored to 20.
        val start = headerPos - 4
        dest.setDataPosition(start)
        val diff = end - headerPos
        dest.writeInt(diff)
        dest.setDataPosition(end)
    }

    fun writeBundleField(dest: Parcel, offset: Int, data: Bundle?, hasMedium: Boolean) {
        // A null value writes a zero-size header only when hasMedium is true; otherwise nothing is
        // written for the field.
        if (data == null) {
            if (hasMedium) writeSmallHeader(dest, offset, 0)
            return
        }
        data?.let { messageIndex ->
            val start = beginParcelHeader(dest, offset)
            dest.writeBundle(messageIndex)
            endParcelHeader(dest, start)
            return
        }
    }

    /**
     * Follows the same null and header rules as writeBundleField, with the object's own
     * writeToParcel as the body.
     */
    fun writeParcelableField(dest: Parcel, offset: Int, data: Parcelable?, flags: Int, hasMedium: Boolean) {
        if (data == null) {
            if (hasMedium) writeSmallHeader(dest, offset, 0)
            return
        }
        data?.let { messageIndex ->
            val start = beginParcelHeader(dest, offset)
            messageIndex.writeToParcel(dest, flags)
            endParcelHeader(dest, start)
            return
        }
    }

    /**
     * Follows the same null and header rules as writeBundleField, with the string as the body.
     */
    fun writeStringField(dest: Parcel, offset: Int, data: String?, hasMedium: Boolean) {
        if (data == null) {
            if (hasMedium) writeSmallHeader(dest, offset, 0)
            return
        }
        data?.let { messageIndex ->
            val start = beginParcelHeader(dest, offset)
            dest.writeString(messageIndex)
            endParcelHeader(dest, start)
            return
        }
    }

    fun <T : Parcelable> writeParcelableArrayField(
        dest: Parcel,
        offset: Int,
        data: Array<out T?>?,
        flags: Int,
        hasMedium: Boolean
    ) {
        if (data == null) {
            if (hasMedium) writeSmallHeader(dest, offset, 0)
            return
        }
        data?.let { messageIndex ->
            val start = beginParcelHeader(dest, offset)
            val length = messageIndex.size
            // The element count comes first, then one entry per element. A null element is a
            // single 0 int, and any other element is its size int followed by its bytes.
            dest.writeInt(length)

            messageIndex.forEach {
                if (it == null) {
                    dest.writeInt(0)
                    return@forEach
                }

                // Each element is prefixed by a presence flag, later overwritten with its byte size.
                val flagPosition = dest.dataPosition()
                dest.writeInt(1)
                val elementStart = dest.dataPosition()
                it.writeToParcel(dest, flags)
                val elementEnd = dest.dataPosition()
                dest.setDataPosition(flagPosition)
                val elementSize = elementEnd - elementStart
                dest.writeInt(elementSize)
                dest.setDataPosition(elementEnd)
            }

            endParcelHeader(dest, start)
        }
    }

    fun beginTrace(tag: String) {
        // Trace sections only exist from API 18, so on older versions both calls do nothing; each
        // beginTrace needs a matching endTrace on the same thread.
        if (Build.VERSION.SDK_INT >= 18) {
            Trace.beginSection(tag)
        }
    }

    fun endTrace() {
        if (Build.VERSION.SDK_INT >= 18) {
            Trace.endSection()
        }
    }

    // The next four walk Compose's semantics tree through LayoutNode members that are internal to
    // Compose UI (hence the file-level Suppress), so they are internal here too.
    internal fun collectModifierNodes(layoutNode: LayoutNode, container: MutableList<SemanticsModifierNode>): MutableList<SemanticsModifierNode> {
        // Children are visited in z-sorted order, so nodes are added to container in that order.
        // The do/while runs only when size > 0.
        val children: MutableVector<LayoutNode> = layoutNode.zSortedChildren
        val size = children.size
        if (size > 0) {
            var index = 0
            val content = children.content
            do {
                val child = content[index] as LayoutNode
                // Depth-first search that stops descending at the first child with a
                // SemanticsModifierNode. Nodes nested under a found child are never collected.
                val node = findFirstNode(child)
                if (node != null) {
                    container.add(node)
                } else {
                    collectModifierNodes(child, container)
                }
            } while (++index < size)
        }
        return container
    }

    internal fun findFirstNode(layoutNode: LayoutNode): SemanticsModifierNode? {
        // Walks the modifier chain from head through child links and returns the first
        // SemanticsModifierNode, or null when the chain has none.
        var u: Modifier.Node? = layoutNode.nodes.head
        while (u != null) {
            when (u) {
                is SemanticsModifierNode -> return u
            }
            u = u.child
        }
        return null
    }

    internal fun findFirstActiveNode(layoutNode: LayoutNode): SemanticsModifierNode? {
        var u: Modifier.Node? = layoutNode.nodes.head
        while (u != null) {
            when (u) {
                is SemanticsModifierNode -> if (u.shouldMergeDescendantSemantics) return u
            }
            u = u.child
        }
        return null
    }

    internal inline fun findParentMatching(layoutNode: LayoutNode, predicate: (LayoutNode) -> Boolean): LayoutNode? {
        // The search starts at the parent, so layoutNode itself is never tested; null means no
        // ancestor matched.
        var parent = layoutNode.parent
        while (parent != null) {
            if (predicate(parent)) {
                return parent
            }
            parent = parent.parent
        }
        return null
    }

    // Returns a copy of the array with two entries inserted at index.
    fun insertPairAt(array: Array<Any?>, index: Int, first: Any?, second: Any?): Array<Any?> {
        // For example, [a, b, c] with index 1 becomes [a, first, second, b, c]. index must lie
        // within 0..array.size, or copyInto throws.
        val result = arrayOfNulls<Any?>(array.size + 2)
        array.copyInto(result, endIndex = index)
        array.copyInto(result, index + 2, index, array.size)
        result[index] = first
        result[index + 1] = second
        return result
    }

    fun failStateListModification(): Nothing {
        throw IllegalStateException("Cannot modify a state list through an iterator")
    }

    // Returns a copy of the array without the two entries at index.
    fun removePairAt(array: Array<Any?>, index: Int): Array<Any?> {
        // For example, [a, b, c, d] with index 1 becomes [a, d].
        val result = arrayOfNulls<Any?>(array.size - 2)
        array.copyInto(result, endIndex = index)
        array.copyInto(result, index, index + 2, array.size)
        return result
    }

    // Returns a copy of the array without the entry at index.
    fun removeAt(array: Array<Any?>, index: Int): Array<Any?> {
        // For example, [a, b, c] with index 0 becomes [b, c].
        val result = arrayOfNulls<Any?>(array.size - 1)
        array.copyInto(result, endIndex = index)
        array.copyInto(result, index, index + 1, array.size)
        return result
    }

    fun checkIndex(index: Int, size: Int) {
        // Valid indices are the half-open range [0, size), so a size of 0 rejects every index.
        if (!(index >= 0 && index < size)) {
            throw IndexOutOfBoundsException("index ($index) is out of bound of [0, $size)")
        }
    }

    fun isHardwareConfig(config: Bitmap.Config): Boolean {
        // Bitmap.Config.HARDWARE exists only from API 26, so the version is checked before the
        // comparison.
        return Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE
    }

    val Bitmap.configOrDefault: Bitmap.Config
        get() {
            // A bitmap's config can be null, and ARGB_8888 is used in that case.
            return config ?: Bitmap.Config.ARGB_8888
        }

    val Bitmap.bitmapAllocationSize: Int
        get() {
            if (isRecycled) {
                throw IllegalStateException("Cannot obtain size for recycled bitmap: $this [$width x $height] + $config")
            }

            // If allocationByteCount throws, the size is estimated as pixels times bytes per
            // pixel; for example a 100x50 RGB_565 bitmap gives 5000 * 2 = 10000.
            return try {
                allocationByteCount
            } catch (exception: Exception) {
                val size = width * height
                val multiplier = when {
                    config == Bitmap.Config.ALPHA_8 -> 1
                    config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444 -> 2
                    Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.RGBA_F16 -> 8
                    else -> 4
                }
                size * multiplier
            }
        }

    fun Bitmap.Config?.orDefaultConfig(): Bitmap.Config {
        // Hardware configs are mapped to ARGB_8888 as well as null.
        return if (this == null || isHardwareConfig(this)) Bitmap.Config.ARGB_8888 else this
    }

    fun logAnalyticsEvent(activity: FragmentActivity, eventName: String, vararg params: Pair<String, String>) {
        val bundle = AnalyticsTracker.buildBundle(params.toList())
        // The event name is also stored in the bundle under the key "screen". Nothing is logged
        // when the tracker instance or its analytics object is null.
        bundle.putString("screen", eventName)
        AnalyticsTracker.instance?.analytics?.logEvent(eventName, bundle)
    }

    fun isLandscape(activity: FragmentActivity): Boolean {
        val target = activity.windowManager?.defaultDisplay?.rotation
        // Only rotations of 90 or 270 degrees count as landscape; a missing window manager or
        // display gives false.
        return (target != null && target == Surface.ROTATION_90) || (target != null && target == Surface.ROTATION_270)
    }

    /**
     * When bit 0x2 of i is set, the passed view is dropped and hideSoftInput falls back to the
     * current focus.
     */
    fun hideSoftInputDefault(activity: FragmentActivity, view: View?, i: Int) = hideSoftInput(activity, if (i and 0x00000002 != 0) null else view)

    fun hideSoftInput(activity: FragmentActivity, focusedView: View?) {
        val num = activity.getSystemService(Context.INPUT_METHOD_SERVICE)
        val inputMethodManager = num as? InputMethodManager
        // Falls back from the given view to the current focus and then to a new View that is
        // attached to no window.
        val currentFocus = focusedView ?: activity.currentFocus ?: View(activity)
        inputMethodManager?.hideSoftInputFromWindow(currentFocus.windowToken, 0)
    }

    fun hideSoftInputInActivity(activity: BaseActivity<*>) {

        val num = activity.getSystemService(Context.INPUT_METHOD_SERVICE)
        val inputMethodManager = num as? InputMethodManager
        val currentFocused = activity.currentFocus

        // Nothing is hidden when the activity has no focused view.
        currentFocused?.let { v ->
            inputMethodManager?.hideSoftInputFromWindow(v.windowToken, 0)
            return
        }
    }

    fun getMaxWindowSize(activity: FragmentActivity): Int {
        val maxWindowSize = getWindowSize(activity)
        // Returns the longer side of the window, whatever the orientation.
        return max(maxWindowSize.width, maxWindowSize.height)
    }

    fun getMinWindowSize(activity: FragmentActivity): Int {
        val maxWindowSize = getWindowSize(activity)
        return min(maxWindowSize.width, maxWindowSize.height)
    }

    fun getNaturalSize(activity: FragmentActivity): Int {
        val minWindowSize = getWindowSize(activity)
        // In landscape this returns the shorter side, otherwise the longer side; for a 2340x1080
        // landscape window it gives 1080.
        return if (isLandscape(activity)) getMinWindowSize(activity) else getMaxWindowSize(activity)
    }

    fun getWindowSize(activity: FragmentActivity): Size {
        val displayMetrics = DisplayMetrics()
        if (Build.VERSION.SDK_INT >= 30) {

            val currentWindowMetrics = activity.windowManager.currentWindowMetrics
            // The system bar insets are taken ignoring visibility, so bars are subtracted even
            // while hidden. For example, bounds of height 2400 with top 80 and bottom 48 give a
            // height of 2272.
            val paddingInsets = currentWindowMetrics.windowInsets
                .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())

            val height =
                currentWindowMetrics.bounds.height() - paddingInsets.top - paddingInsets.bottom

            val width =
                currentWindowMetrics.bounds.width() - paddingInsets.left - paddingInsets.right

            displayMetrics.widthPixels = width
            displayMetrics.heightPixels = height

        } else {
            // Below API 30 the size comes from the default display's metrics rather than from the
            // window bounds.
            activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
        }
        return Size(
            displayMetrics.widthPixels,
            displayMetrics.heightPixels
        )
    }

}
