/*
 * An image button that reads its background and image styling through the shared helpers at
 * construction, background first, then image. It also routes later background and image resource
 * changes to those same helpers.
 */
package us.zoom.prism.image

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageButton
import us.zoom.proguard.ImageHelper
import us.zoom.proguard.PrismBackgroundHelper

class ZMPrismImageButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageButton(context, attrs, defStyleAttr) {

    private val backgroundHelper = PrismBackgroundHelper(this)

    private val imageHelper = ImageHelper(this)

    init {
        backgroundHelper.initAttributes(attrs, defStyleAttr)
        imageHelper.initAttributes(attrs, defStyleAttr)
    }

    /**
     * Goes to the helper instead of the platform's setBackgroundResource, so resource changes
     * follow the same path as the styled attributes.
     */
    override fun setBackgroundResource(@DrawableRes resId: Int) {
        backgroundHelper.updateBackground(resId)
    }

    override fun setImageResource(@DrawableRes resId: Int) {
        imageHelper.update(resId)
    }

}
