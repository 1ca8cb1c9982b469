/*
 * A RecyclerView subclass with JvmOverloads constructors, so it can be built in code or inflated
 * from XML.
 */
package us.zoom.prism.recyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

@StabilityInferred(parameters = 0)
open class ZMPrismRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : RecyclerView(context, attrs, defStyleAttr)
