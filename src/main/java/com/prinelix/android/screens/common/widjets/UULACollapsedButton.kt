/*
 * A FrameLayout that inflates extended_button and switches between a square, icon-only state and a
 * sized state that shows a label. The icon, tint, sizes, label, text color and typography are read
 * from XML attributes once in init. After that, only assigning collapsed changes the views, by
 * resizing layoutParams and toggling the icon's alpha and the label's visibility.
 */
package com.prinelix.android.screens.common.widjets

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.prinelix.android.R
import styling.setTypography

class UULACollapsedButton(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {
    /**
     * Like the other fields below, changing this after init does not update the child views.
     */
    var iconRes: Int = 0
    var iconTintColor: Int = 0
    var collapsedSize: Int = 0
    var extendedWith: Int = 0
    var extendedHeight: Int = 0
    var text: String = ""
    var textColor: Int = 0
    /**
     * The setter needs layoutParams to exist, as it does once the view sits in a parent. The
     * initial false is never applied, so the first look comes from the layout file.
     */
    var collapsed: Boolean = false
        set(value) {
            field = value
            if (collapsed) {
                layoutParams = layoutParams.apply {
                    width = collapsedSize
                    height = collapsedSize
                }
                // The icon is hidden by alpha rather than visibility, so it keeps its place in the
                // layout while extended.
                findViewById<ImageView>(R.id.ivIcon).alpha = 1f
                findViewById<UULATextView>(R.id.tvButtonText).visibility = View.GONE
            } else {
                layoutParams = layoutParams.apply {
                    width = extendedWith
                    height = extendedHeight
                }
                findViewById<ImageView>(R.id.ivIcon).alpha = 0f
                findViewById<UULATextView>(R.id.tvButtonText).apply {
                    visibility = View.VISIBLE
                }
            }
        }

    init {
        // Inflated first so that the findViewById calls below find the children.
        LayoutInflater.from(context).inflate(R.layout.extended_button, this)
        context.obtainStyledAttributes(attrs, R.styleable.UULACollapsedButton).apply {
            // Indices are positions in the R.styleable.UULACollapsedButton array and must follow
            // its attribute order.
            iconRes = getResourceId(3, 0)
            iconTintColor = getColor(4, 0)
            // Missing sizes fall back to the WRAP_CONTENT or MATCH_PARENT constants, which the
            // collapsed setter writes straight into layoutParams.
            collapsedSize = getDimensionPixelSize(0, ViewGroup.LayoutParams.WRAP_CONTENT)
            extendedHeight = getDimensionPixelSize(1, ViewGroup.LayoutParams.MATCH_PARENT)
            extendedWith = getDimensionPixelSize(2, ViewGroup.LayoutParams.MATCH_PARENT)
            text = getString(5).orEmpty()
            textColor = getColor(6, 0)
            findViewById<UULATextView>(R.id.tvButtonText).apply {
                // Passes -1f as the size, the same value UULATextView passes when its size
                // attribute is absent.
                setTypography(getInt(7, 0), -1f)
            }
            recycle()
        }
        findViewById<ImageView>(R.id.ivIcon).apply {
            setImageResource(iconRes)
            imageTintList = ColorStateList.valueOf(iconTintColor)
        }
        findViewById<UULATextView>(R.id.tvButtonText).apply {
            this.text = this@UULACollapsedButton.text
            setTextColor(textColor)
        }
    }
}
