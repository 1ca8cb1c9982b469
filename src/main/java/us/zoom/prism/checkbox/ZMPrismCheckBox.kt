/*
 * A MaterialCheckBox subclass that reads Prism background and text appearance attributes when it
 * is built. Later background and text appearance changes go through the same helpers. Below
 * Android R, it also writes the check state into the accessibility text. Both helpers are property
 * initializers declared above the init block, so they exist when loadAttributes is called on them.
 */
package us.zoom.prism.checkbox

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.widget.TextViewCompat
import com.google.android.material.checkbox.MaterialCheckBox
import us.zoom.proguard.PrismBackgroundHelper
import us.zoom.proguard.PrismTextAppearanceHelper
import us.zoom.proguard.PrismViewStyler
import us.zoom.videomeetings.R

/**
 * Prism CheckBox styled `MaterialCheckBox`.
 */
class ZMPrismCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.ZMPrismCheckBoxStyle
) : MaterialCheckBox(context, attrs, defStyleAttr) {
    
    /**
     * The values match MaterialCheckBox's checkedState codes, and getButtonStateDescription
     * compares checkedState against them.
     */
    companion object {
        /** Unchecked check box state. */
        const val STATE_UNCHECKED = 0

        /** Checked check box state. */
        const val STATE_CHECKED = 1

        /** Indeterminate check box state. */
        const val STATE_INDETERMINATE = 2
    }
    
    private val backgroundHelper = PrismBackgroundHelper(this)
    private val textHelper = PrismTextAppearanceHelper(this)

    /**
     * PrismViewStyler runs only after both helpers have read the same attrs and defStyleAttr.
     */
    init {
        backgroundHelper.loadAttributes(attrs, defStyleAttr)
        textHelper.loadAttributes(attrs, defStyleAttr)
        PrismViewStyler.applyStyle(this, attrs, defStyleAttr)
    }

    /**
     * Super is never called here, so the helper alone decides what background resId produces.
     */
    override fun setBackgroundResource(resId: Int) {
        backgroundHelper.setBackgroundResource(resId)
    }

    /**
     * Super applies the standard TextView appearance first, then the helper reads the same resId.
     */
    override fun setTextAppearance(resId: Int) {
        super.setTextAppearance(resId)
        textHelper.setTextAppearance(resId)
    }

    /**
     * TextViewCompat derives line spacing from font metrics, so this works on API levels where
     * TextView has no setLineHeight of its own.
     */
    override fun setLineHeight(lineHeight: Int) {
        TextViewCompat.setLineHeight(this, lineHeight)
    }

    /**
     * The strings are Material's private resources, which is why the lint check is suppressed. Any
     * checkedState other than 0 or 1 falls through to the indeterminate string.
     */
    @SuppressLint("PrivateResource")
    private fun getButtonStateDescription(): String {
        return when (checkedState) {
            STATE_UNCHECKED -> resources.getString(R.string.mtrl_checkbox_state_description_unchecked)
            STATE_CHECKED -> resources.getString(R.string.mtrl_checkbox_state_description_checked)
            else -> resources.getString(R.string.mtrl_checkbox_state_description_indeterminate)
        }
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo?) {
        super.onInitializeAccessibilityNodeInfo(info)
        if (info == null) {
            return
        }
        // Below R the node is marked not checkable, and the state string is joined to the label
        // instead. For example, label "Mute" while checked becomes "Mute, " plus the checked
        // string. A null or empty label yields the state string alone. On R and later the node is
        // left as super built it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            info.isCheckable = false
            val buttonDescription = getButtonStateDescription()
            val description = text
            if (!description.isNullOrEmpty()) {
                info.text = "$text, $buttonDescription"
            } else {
                info.text = buttonDescription
            }
        }
    }
}
