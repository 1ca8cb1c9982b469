/*
 * A view that reads a segment id, label and checked flag from its XML attributes once at
 * construction. It exposes them as read-only values.
 */
package us.zoom.prism.segmentedbuttons

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.IdRes
import androidx.compose.runtime.internal.StabilityInferred
import us.zoom.videomeetings.R

@StabilityInferred(parameters = 0)
class ZMPrismSegmentNode @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    @IdRes
    val segmentId: Int

    val text: CharSequence?

    val checked: Boolean

    init {
        val array = context.obtainStyledAttributes(
            attrs, R.styleable.ZMPrismSegmentNode, 0, 0
        )
        // The id falls back to NO_ID when prismId is missing, the text to null, and checked to
        // false.
        segmentId = array.getResourceId(R.styleable.ZMPrismSegmentNode_prismId, NO_ID)
        text = array.getString(R.styleable.ZMPrismSegmentNode_android_text)
        checked = array.getBoolean(R.styleable.ZMPrismSegmentNode_android_checked, false)

        // The values have already been copied into the fields, so the typed array can be released
        // here.
        array.recycle()
    }
}
