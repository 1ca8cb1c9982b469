/*
 * A Material switch whose construction passes its XML attributes and default style to a background
 * helper, a text-appearance helper and a shared styler, in that order. Later background-resource
 * and text-appearance changes go through the same helpers.
 */
package us.zoom.prism.prismswitch

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.widget.TextViewCompat
import com.google.android.material.materialswitch.MaterialSwitch
import us.zoom.proguard.PrismBackgroundHelper
import us.zoom.proguard.PrismTextAppearanceHelper
import us.zoom.proguard.PrismViewStyler
import us.zoom.videomeetings.R

@StabilityInferred(parameters = 0)
class ZMPrismSwitch @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.ZMPrismSwitchStyle
) : MaterialSwitch(context, attrs, defStyleAttr) {

    /**
     * Property initializers run before the init block, so both helpers exist when init loads
     * attributes into them.
     */
    private val backgroundHelper = PrismBackgroundHelper(this)
    private val textHelper = PrismTextAppearanceHelper(this)

    init {
        backgroundHelper.loadAttributes(attrs, defStyleAttr)
        textHelper.loadAttributes(attrs, defStyleAttr)
        PrismViewStyler.applyStyle(this, attrs, defStyleAttr)

        // Unset on/off labels default to empty text
        if (textOn == null) {
            textOn = ""
        }

        if (textOff == null) {
            textOff = ""
        }
    }

    /**
     * super is not called, so the resource reaches the view only through backgroundHelper.
     */
    override fun setBackgroundResource(resId: Int) {
        backgroundHelper.setBackgroundResource(resId)
    }

    override fun setLineHeight(lineHeight: Int) {
        // TextViewCompat applies the line height even on API levels where TextView has no
        // setLineHeight of its own.
        TextViewCompat.setLineHeight(this, lineHeight)
    }

    override fun setTextAppearance(resId: Int) {
        // The platform applies the appearance first, and the helper then processes the same
        // resource.
        super.setTextAppearance(resId)
        textHelper.setTextAppearance(resId)
    }
}
