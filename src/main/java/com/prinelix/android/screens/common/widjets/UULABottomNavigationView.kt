/*
 * A BottomNavigationView that applies one text appearance, taken from its attributes, to both
 * active and inactive items. It can also place a custom inflated badge view on a menu item. Badge
 * views are kept by item position in badgeViews so they can be removed later, and menuView is the
 * first child, taken as the item container.
 */
package com.prinelix.android.screens.common.widjets

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import app.typography.TypographyStyle
import com.prinelix.android.R

class UULABottomNavigationView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet?) : BottomNavigationView(context, attrs, 0) {

    private val badgeViews = mutableMapOf<Int, View?>()

    private lateinit var menuView: BottomNavigationMenuView

    init {
        val typedArray: TypedArray? = getContext().obtainStyledAttributes(attrs, R.styleable.UULABottomNavigationView, 0, 0)
        var textStyle: Int = typedArray?.getResourceId(1, 0)
                ?: 0
        val textFontRes: Int = typedArray?.getResourceId(0, 0)
                ?: 0
        // When TypographyStyle says so, the font appearance from index 0 replaces the style from
        // index 1; a result of 0 means nothing is applied.
        if (TypographyStyle.shouldUseFontAppearance()) {
            textStyle = textFontRes
        }
        if (textStyle != 0) {
            itemTextAppearanceActive = textStyle
            itemTextAppearanceInactive = textStyle
        }
        typedArray?.recycle()

        menuView = getChildAt(0) as BottomNavigationMenuView
    }

    /**
     * Removes the view this class added from its parent; positions without one just get a null
     * entry.
     */
    override fun removeBadge(itemPosition: Int) {
        if (badgeViews[itemPosition] != null) {
            val parent: ViewGroup = badgeViews[itemPosition]?.parent as ViewGroup
            parent.removeView(badgeViews[itemPosition])
        }
        badgeViews[itemPosition] = null
    }

    fun setBadgeOn(itemPosition: Int) {
        // Removing first keeps repeated calls from stacking badges, and positions past the last
        // item are ignored.
        removeBadge(itemPosition)
        if (itemPosition <= menuView.childCount - 1) {
            val child: View = menuView.getChildAt(itemPosition)
            val itemView: BottomNavigationItemView = child as BottomNavigationItemView
            val badgeView: View = LayoutInflater.from(itemView.context).inflate(R.layout.bottom_navigation_badge, itemView, false)
            itemView.addView(badgeView, itemView.getChildAt(0).layoutParams)
            badgeViews.put(itemPosition, badgeView)
        }
    }
}
