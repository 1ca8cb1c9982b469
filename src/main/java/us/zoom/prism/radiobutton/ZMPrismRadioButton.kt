/*
 * A Material radio button that gets the same construction-time styling as the switch: helpers load
 * attributes, then the shared styler runs. Background-resource and text-appearance calls are
 * routed through those helpers afterwards.
 */
package us.zoom.prism.radiobutton

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.widget.TextViewCompat
import com.google.android.material.radiobutton.MaterialRadioButton
import us.zoom.proguard.PrismBackgroundHelper
import us.zoom.proguard.PrismTextAppearanceHelper
import us.zoom.proguard.PrismViewStyler
import us.zoom.videomeetings.R

@StabilityInferred(parameters = 0)
class ZMPrismRadioButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.ZMPrismRadioButtonStyle
) : MaterialRadioButton(context, attrs, defStyleAttr) {

    private val backgroundHelper = PrismBackgroundHelper(this)
    private val textHelper = PrismTextAppearanceHelper(this)

    init {
        backgroundHelper.loadAttributes(attrs, defStyleAttr)
        textHelper.loadAttributes(attrs, defStyleAttr)
        PrismViewStyler.applyStyle(this, attrs, defStyleAttr)
    }

    /**
     * super is not called, so backgroundHelper alone handles the resource.
     */
    override fun setBackgroundResource(resId: Int) {
        backgroundHelper.setBackgroundResource(resId)
    }

    override fun setLineHeight(lineHeight: Int) {
        // The compat call sets line height on older API levels as well.
        TextViewCompat.setLineHeight(this, lineHeight)
    }

    override fun setTextAppearance(resId: Int) {
        // super runs before the helper so that both see the same appearance resource.
        super.setTextAppearance(resId)
        textHelper.setTextAppearance(resId)
    }
}
