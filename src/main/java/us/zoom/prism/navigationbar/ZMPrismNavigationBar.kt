/*
 * Shows a row or column of tabs. An inner linear layout holds one BadgeView per TabItem, and the
 * items list stays in the same order as the container's children, so list and view indices match.
 * Items come from addItem or from XML children, which every addView overload turns into TabItems.
 * Bar-wide badge colors, text appearance, style and orientation are stored here and pushed both to
 * existing badge views and to each newly added one. Clicking a badge selects its item.
 * Orientation, chain style and badge style are saved with instance state, but items and selection
 * are not.
 */
package us.zoom.prism.navigationbar

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.IntDef
import androidx.annotation.StyleRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.children
import androidx.customview.view.AbsSavedState
import java.lang.ref.WeakReference
import us.zoom.prism.layout.ZMPrismFrameLayout
import us.zoom.prism.layout.ZMPrismLinearLayout
import us.zoom.proguard.BadgeView
import us.zoom.proguard.ColorResolver
import us.zoom.proguard.CustomBadge
import us.zoom.videomeetings.R

/**
 * ZMPrismNavigationBar lays out navigation items in a row or in a column
 */
@StabilityInferred(parameters = 0)
open class ZMPrismNavigationBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ZMPrismFrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    companion object {
        const val ORIENTATION_HORIZONTAL = LinearLayout.HORIZONTAL
        const val ORIENTATION_VERTICAL = LinearLayout.VERTICAL

        const val CHAIN_STYLE_PACKED = 0
        const val CHAIN_STYLE_SPREAD = 1

        const val BADGE_STYLE_DOT = 0
        const val BADGE_STYLE_SMALL = 1
        const val BADGE_STYLE_MEDIUM = 2
        const val BADGE_STYLE_LARGE = 3

        /**
         * Value of selectedIndex when no item is selected; getSelectedTab maps it to null through
         * getOrNull.
         */
        const val NO_SELECTION = -1
    }

    @Retention(AnnotationRetention.SOURCE)
    @IntDef(CHAIN_STYLE_PACKED, CHAIN_STYLE_SPREAD)
    annotation class ChainStyle

    @Retention(AnnotationRetention.SOURCE)
    @IntDef(BADGE_STYLE_DOT, BADGE_STYLE_SMALL, BADGE_STYLE_MEDIUM, BADGE_STYLE_LARGE)
    annotation class BadgeStyle

    @Retention(AnnotationRetention.SOURCE)
    @IntDef(ORIENTATION_HORIZONTAL, ORIENTATION_VERTICAL)
    annotation class Orientation

    interface ItemSelectListener {
        fun onItemSelected(item: TabItem, parent: ZMPrismNavigationBar)
        fun onItemReselected(item: TabItem, parent: ZMPrismNavigationBar) {

        }
    }

    private val itemContainer = ZMPrismLinearLayout(context)
    private val items = mutableListOf<TabItem>()
    var selectedIndex: Int = NO_SELECTION
        private set

    /**
     * Read-only view over the same mutable list, so it always shows the current items without
     * copying.
     */
    val navigationItems: List<TabItem> = items

    var onNavigationItemSelectListener: ItemSelectListener? = null

    @ChainStyle
    var chainStyle: Int = CHAIN_STYLE_PACKED
        set(value) {
            // The equality check skips rebuilding every child's layout params when the value is
            // unchanged.
            if (field != value) {
                field = value
                updateChildLayoutParams()
            }
        }

    @BadgeStyle
    var badgeStyle: Int = BADGE_STYLE_DOT
        set(value) {
            if (field != value) {
                field = value
                // This calls setParentBadgeStyle, a bar-wide setting separate from each
                // TabItem.badgeStyle, which goes through setBadgeStyle.
                items.forEach {
                    it.badgeView?.get()?.setParentBadgeStyle(value)
                }
            }
        }

    @StyleRes
    private var badgeTextAppearance: Int = R.style.Typography_Caption_Semibold16

    /**
     * Only badge views that are already attached are updated here; items added later get the
     * stored value in addItem.
     */
    fun setBadgeTextAppearance(@StyleRes resId: Int) {
        if (badgeTextAppearance != resId) {
            badgeTextAppearance = resId
            itemContainer.children.forEach {
                if (it is BadgeView) {
                    it.setBadgeTextAppearance(resId)
                }
            }
        }
    }

    @ColorInt
    private var badgeTextColor: Int = 0

    fun setBadgeTextColor(@ColorInt value: Int) {
        if (badgeTextColor != value) {
            badgeTextColor = value
            itemContainer.children.forEach {
                if (it is BadgeView) {
                    it.setBadgeTextColor(value)
                }
            }
        }
    }

    @ColorInt
    private var badgeFillColor: Int = 0

    fun setBadgeFillColor(@ColorInt value: Int) {
        if (badgeFillColor != value) {
            badgeFillColor = value
            itemContainer.children.forEach {
                if (it is BadgeView) {
                    it.setBadgeFillColor(value)
                }
            }
        }
    }

    // Written directly while reading attributes, before the container has layout params
    private var orientationValue: Int = ORIENTATION_HORIZONTAL

    @Orientation
    var orientation: Int
        get() = orientationValue
        set(value) {
            // itemContainer.layoutParams is non-null here because init attaches the container with
            // params before any caller can reach this setter.
            if (orientationValue != value) {
                orientationValue = value
                if (value == ORIENTATION_HORIZONTAL) {
                    itemContainer.layoutParams.width = LayoutParams.MATCH_PARENT
                    itemContainer.layoutParams.height = LayoutParams.WRAP_CONTENT
                } else {
                    itemContainer.layoutParams.width = LayoutParams.WRAP_CONTENT
                    itemContainer.layoutParams.height = LayoutParams.MATCH_PARENT
                }
                // Badge orientation and child params are refreshed after the container orientation
                // changes, because createChildLayoutParams reads orientation to pick which axis
                // gets the zero size.
                itemContainer.orientation = value
                updateBadgeOrientation()
                updateChildLayoutParams()
                requestLayout()
            }
        }

    init {
        // The default is captured before reading attributes so that a missing
        // prismBadgeTextAppearance keeps the built-in style.
        val defaultBadgeTextAppearance = badgeTextAppearance
        context.obtainStyledAttributes(
            attrs,
            R.styleable.ZMPrismNavigationBar,
            defStyleAttr,
            0
        ).apply {
            orientationValue = getInt(R.styleable.ZMPrismNavigationBar_android_orientation, ORIENTATION_HORIZONTAL)
            badgeTextColor = ColorResolver.getInstance().getColorCompat(context,
                this,
                R.styleable.ZMPrismNavigationBar_prismBadgeTextColor,
                R.color.inverse_inverse_global_default
            )
            badgeFillColor = ColorResolver.getInstance().getColorCompat(context,
                this,
                R.styleable.ZMPrismNavigationBar_prismBadgeFillColor,
                R.color.fill_fill_error
            )
            badgeTextAppearance = getResourceId(
                R.styleable.ZMPrismNavigationBar_prismBadgeTextAppearance,
                defaultBadgeTextAppearance
            )
            recycle()
        }

        itemContainer.orientation = orientation
        // super.addView is used so the container skips this class's own addView overrides, which
        // reject anything that is not a ZMPrismNavigationNode.
        super.addView(
            itemContainer, 0,
            if (orientation == ORIENTATION_HORIZONTAL) {
                LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            } else {
                LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
            }
        )

        itemContainer.setBackgroundColor(context.getColor(R.color.fill_fill_default))
        setupAccessibility()
    }

    /**
     * Every addView overload routes to addChildView, and any width, height or params passed in are
     * dropped; children get params from createChildLayoutParams instead.
     */
    final override fun addView(child: View) {
        addChildView(child, -1)
    }

    final override fun addView(child: View, index: Int) {
        addChildView(child, index)
    }

    final override fun addView(child: View, width: Int, height: Int) {
        addChildView(child, -1)
    }

    final override fun addView(child: View, params: ViewGroup.LayoutParams?) {
        addChildView(child, -1)
    }

    final override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams?) {
        addChildView(child, index)
    }

    private fun addChildView(child: View, index: Int) {
        // XML children are converted into TabItems, and the node view itself is never attached.
        if (child !is ZMPrismNavigationNode) {
            throw IllegalArgumentException("Only ZMPrismNavigationNode can be added to ZMPrismNavigationBar.")
        }
        addNode(child, index)
    }

    private fun addNode(child: ZMPrismNavigationNode, index: Int) {
        val tabItem = child.toTabItem()
        addItem(tabItem, index)
    }

    /**
     * An index of -1 appends. Any other index must be within 0..items.size, or items.add throws.
     */
    @JvmOverloads
    fun addItem(item: TabItem, index: Int = -1) {
        val fixIndex = if (index == -1) {
            items.size
        } else {
            index
        }

        // Reuses a badge view that is already bound and still alive; otherwise it creates one and
        // binds it so it shows the item's current text, icon and badge values.
        val badgeView = item.badgeView?.get() ?: BadgeView(context).let {
            item.bindBadgeView(it)
            it
        }
        badgeView.setBadgeTextAppearance(badgeTextAppearance)
        badgeView.setBadgeTextColor(badgeTextColor)
        badgeView.setBadgeFillColor(badgeFillColor)
        // The item goes into items and the view into itemContainer at the same fixIndex, which
        // keeps list positions and child positions aligned.
        items.add(fixIndex, item)
        badgeView.setBadgeOrientation(orientation)
        badgeView.setParentBadgeStyle(badgeStyle)
        itemContainer.addView(badgeView, fixIndex, createChildLayoutParams())
        // The listener captures the item rather than an index, so a click still finds the right
        // position after other items are inserted or removed.
        badgeView.setOnClickListener {
            setSelectedItem(item)
        }
        // An insert at or before the selection shifts the selected item down one place. For
        // example, with selectedIndex 2, inserting at 1 makes it 3. Appending with -1 never shifts
        // it.
        if (index != -1 && index <= selectedIndex) {
            selectedIndex++
        }
    }

    fun addItems(itemList: List<TabItem>) {
        itemList.forEach {
            addItem(it)
        }
    }

    fun setItems(itemList: List<TabItem>) {
        clearItems()
        addItems(itemList)
    }

    /**
     * Resets the selection without calling setChecked or the listener.
     */
    fun clearItems() {
        items.clear()
        itemContainer.removeAllViews()
        selectedIndex = NO_SELECTION
    }

    fun removeItem(item: TabItem) {
        val index = items.indexOf(item)
        removeItemAt(index)
    }

    fun removeItemById(id: Int) {
        // Walks from the end so that removing an entry doesn't shift indices not yet visited;
        // every item with a matching id is removed.
        for (i in items.lastIndex downTo 0) {
            if (id == items[i].itemId) {
                removeItemAt(i)
            }
        }
    }

    fun removeItemAt(index: Int) {
        // An index outside the list is ignored, including the -1 that indexOf returns for an
        // unknown item.
        if (index in items.indices && index >= 0) {
            val item = items.removeAt(index)
            // The container holds the strong reference that keeps the badge view alive; once it is
            // removed here, only the weak reference remains until reset clears it.
            item.badgeView?.get()?.let {
                itemContainer.removeView(it)
            }
            item.reset()
            if (selectedIndex == index) {
                selectedIndex = -1
            } else if (index < selectedIndex) {
                selectedIndex--
            }
        }
    }

    fun getSelectedTab(): TabItem? {
        return navigationItems.getOrNull(selectedIndex)
    }

    fun setSelectedItem(item: TabItem) {
        val index = items.indexOf(item)
        selectIndex(index)
    }

    fun selectIndex(index: Int) {
        // Out-of-range values, including -1 from a failed lookup, leave the selection and listener
        // untouched.
        if (index < 0 || index >= items.size) {
            return
        }
        // When the index changes, the previous item is unchecked, and the new item is then checked
        // and passed to onItemSelected. Selecting the same index again passes it to
        // onItemReselected instead.
        if (selectedIndex != index) {
            items.getOrNull(selectedIndex)?.let {
                it.badgeView?.get()?.setChecked(false)
            }
        } else {
            items[index].let {
                onNavigationItemSelectListener?.onItemReselected(it, this)
            }
            return
        }
        selectedIndex = index
        items[index].let {
            it.badgeView?.get()?.setChecked(true)
            onNavigationItemSelectListener?.onItemSelected(it, this)
        }
    }

    fun selectItemById(id: Int) {
        val index = items.indexOfFirst {
            it.itemId == id
        }
        selectIndex(index)
    }

    private fun createBadgeView(context: Context): BadgeView {
        return BadgeView(context)
    }

    /**
     * In PACKED style every child gets zero size along the main axis and weight 1, so the space is
     * split evenly. For example, a 300px-wide horizontal bar with 3 items gives 100px each.
     * Otherwise children use MATCH_PARENT in both directions.
     */
    private fun createChildLayoutParams(): LinearLayout.LayoutParams {
        val params = LinearLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        if (chainStyle == CHAIN_STYLE_PACKED) {
            if (orientation == ORIENTATION_HORIZONTAL) {
                params.width = 0
            } else {
                params.height = 0
            }
            params.weight = 1f
        }
        return params
    }

    private fun updateChildLayoutParams() {
        itemContainer.children.forEach {
            it.layoutParams = createChildLayoutParams()
        }
    }

    /**
     * The delegate reads navigationItems.size each time node info is built, so the reported count
     * follows adds and removes.
     */
    private fun setupAccessibility() {
        itemContainer.apply {
            isFocusable = true
            accessibilityDelegate = object : View.AccessibilityDelegate() {
                override fun onInitializeAccessibilityNodeInfo(
                    host: View,
                    info: AccessibilityNodeInfo
                ) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    AccessibilityNodeInfoCompat(info).setCollectionInfo(
                        AccessibilityNodeInfoCompat.CollectionInfoCompat.a(
                            1,  // only row
                            navigationItems.size,
                            1,
                            false
                        )
                    )
                }
            }
        }
    }

    private fun updateBadgeOrientation() {
        items.forEach {
            it.badgeView?.get()?.setBadgeOrientation(orientation)
        }
    }

    /**
     * The tab takes the node's id, tag, text and icon and gets its own new BadgeView.
     */
    private fun ZMPrismNavigationNode.toTabItem(): TabItem {
        val barContext = this@ZMPrismNavigationBar.context
        return TabItem().also {
            it.itemId = itemId
            it.tag = tag
            it.text = text
            it.icon = if (iconRes == 0) null else barContext.getDrawable(iconRes)
            it.bindBadgeView(createBadgeView(barContext))
        }
    }

    /**
     * Values are applied through the public setters, so a changed orientation or chain style also
     * relayouts the existing children.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }
        super.onRestoreInstanceState(state.superState)

        orientation = state.orientation
        chainStyle = state.chainStyle
        badgeStyle = state.badgeStyle
    }

    override fun onSaveInstanceState(): Parcelable? {
        // If the parent has no state, nothing is saved, so orientation, chain style and badge
        // style fall back to their attribute or default values on recreation.
        val baseState = super.onSaveInstanceState() ?: return null
        val savedState = SavedState(baseState)

        savedState.orientation = orientation
        savedState.chainStyle = chainStyle
        savedState.badgeStyle = badgeStyle

        return savedState
    }

    /**
     * Holds a tab's data on its own. Each setter also pushes the value to the bound badge view, if
     * that view is still alive.
     */
    open class TabItem {
        var itemId: Int = View.NO_ID
        var tag: Any? = null
        var text: CharSequence? = null
            set(value) {
                field = value
                badgeView?.get()?.setText(value)
            }
        var icon: Drawable? = null
            set(value) {
                field = value
                badgeView?.get()?.setIcon(value)
            }

        @BadgeStyle
        var badgeStyle: Int = BADGE_STYLE_LARGE
            set(value) {
                field = value
                badgeView?.get()?.setBadgeStyle(value)
            }

        var badgeCount: Int = 0
            set(value) {
                field = value
                badgeView?.get()?.setBadgeCount(value)
            }
        var maxBadgeCount: Int = 99
            set(value) {
                field = value
                badgeView?.get()?.setMaxBadgeCount(value)
            }

        /**
         * Weak, so the item never keeps a removed view alive; all writes into the view are skipped
         * once it is collected or cleared.
         */
        var badgeView: WeakReference<BadgeView>? = null
            private set
        var customBadgeDesc: CustomBadge.BadgeDesc? = null
            set(value) {
                field = value
                badgeView?.get()?.setCustomBadgeDesc(value)
            }

        /**
         * All current values are copied into the view before the reference is stored, so a view
         * bound late still shows the item's full state.
         */
        fun bindBadgeView(badgeView: BadgeView) {
            badgeView.setText(text)
            badgeView.setIcon(icon)
            badgeView.setBadgeStyle(badgeStyle)
            badgeView.setBadgeCount(badgeCount)
            badgeView.setMaxBadgeCount(maxBadgeCount)
            badgeView.setCustomBadgeDesc(customBadgeDesc)
            this.badgeView = WeakReference(badgeView)
        }

        /**
         * The fields are cleared through their setters while badgeView is still set, so the view
         * is blanked too. badgeView is cleared last for that reason.
         */
        fun reset() {
            itemId = -1
            tag = null
            text = null
            icon = null
            badgeStyle = BADGE_STYLE_LARGE
            badgeCount = 0
            maxBadgeCount = 99
            customBadgeDesc = null
            badgeView = null
        }
    }

    @StabilityInferred(parameters = 0)
    class SavedState : AbsSavedState {
        @Orientation
        var orientation: Int = 0

        @ChainStyle
        var chainStyle: Int = 0

        @BadgeStyle
        var badgeStyle: Int = 0

        constructor(superState: Parcelable) : super(superState)

        constructor(source: Parcel) : this(source, null)

        /**
         * Fields are read in the same order writeToParcel writes them; the two must change
         * together.
         */
        constructor(source: Parcel, loader: ClassLoader?) : super(source, loader) {
            orientation = source.readInt()
            chainStyle = source.readInt()
            badgeStyle = source.readInt()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(orientation)
            out.writeInt(chainStyle)
            out.writeInt(badgeStyle)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.ClassLoaderCreator<SavedState> {
                override fun createFromParcel(source: Parcel, loader: ClassLoader?): SavedState {
                    return SavedState(source, loader)
                }

                override fun createFromParcel(source: Parcel): SavedState {
                    return SavedState(source, null)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

}
