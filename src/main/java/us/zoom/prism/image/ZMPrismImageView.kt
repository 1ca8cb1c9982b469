/*
 * An image view that can work as a checkable control. It keeps checkable and checked flags and
 * shows them in drawable states, accessibility events and node info, and it keeps the checked flag
 * across state save and restore. A checked change goes through setChecked, which notifies the
 * listener, refreshes the drawable state and then updates the state description. That description
 * comes from StateDescriptionHelper unless a caller set a custom one. Background and image
 * resources go through the shared helpers. Checkable must be true before checked can change,
 * because setChecked does nothing on a non-checkable view.
 */
package us.zoom.prism.image

import android.content.Context
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Checkable
import androidx.annotation.DrawableRes
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatImageView
import androidx.customview.view.AbsSavedState
import us.zoom.proguard.CheckableStates
import us.zoom.proguard.ImageHelper
import us.zoom.proguard.OnCheckedChangeListener
import us.zoom.proguard.PrismBackgroundHelper
import us.zoom.proguard.StateDescriptionHelper
import us.zoom.proguard.StateDescriptionStrategy
import us.zoom.videomeetings.R

open class ZMPrismImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr), Checkable {

    /**
     * Listener notified when [checked] state changes.
     */
    private var checkedChangeListener: OnCheckedChangeListener? = null

    private val backgroundHelper = PrismBackgroundHelper(this)

    private val imageHelper = ImageHelper(this)

    /**
     * The checked state of this view.
     */
    private var checked = false

    /**
     * Indicates [checked] state can be changed.
     */
    private var checkable = false

    /**
     * User provided state description; when set, it replaces the checked state description.
     */
    private var stateDescription: CharSequence? = null

    /**
     * Builds the state description for the checked state.
     */
    private val stateDescriptionHelper: StateDescriptionHelper

    init {
        backgroundHelper.initAttributes(attrs, defStyleAttr)
        imageHelper.initAttributes(attrs, defStyleAttr)
        // This must be assigned before the attributes below are applied, because setCheckable and
        // isChecked reach it through the state description path on API 30 and later.
        stateDescriptionHelper = StateDescriptionHelper(this, attrs, defStyleAttr, 0)

        val a = context.obtainStyledAttributes(
            attrs, R.styleable.ZMPrismImageView, defStyleAttr, 0
        )
        // Checkable is applied first because setChecked returns early on a non-checkable view:
        // with both attributes true, swapping these two lines would leave the view unchecked.
        setCheckable(a.getBoolean(R.styleable.ZMPrismButton_android_checkable, false))
        isChecked = a.getBoolean(R.styleable.ZMPrismButton_android_checked, false)

        a.recycle()
    }

    /**
     * Applies [checked] state description, if user provided custom state description exists,
     * it skips applying the [checked] state description.
     */
    private fun applyCheckedStateDescription() {
        // State descriptions exist only from API 30 (R). A non-null custom description suppresses
        // the generated checked text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (stateDescription == null) {
                // This calls super directly so the stored custom description stays null. Going
                // through the override would record the generated text as user-provided and block
                // later checked updates.
                super.setStateDescription(stateDescriptionHelper.getForCheckedStatus(isChecked))
            }
        }
    }

    /**
     * This resets through the override, so it always drops any custom description. A null value
     * lets the checked text take over. An empty string is stored as custom and blocks checked text
     * until the view becomes checkable again.
     */
    private fun syncCheckableStateDescription() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Checkable views get the checked state description, others an empty one.
            setStateDescription(if (isCheckable()) null else "")
        }
    }

    fun isCheckable(): Boolean = checkable

    override fun isChecked(): Boolean = checked

    /**
     * Two spare slots are requested from super so mergeDrawableStates has room to add the
     * checkable and checked states. Without them the merge would write past the array.
     */
    public override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Room for the checkable and checked states.
        val extraStateSet = extraSpace + 2
        val drawableState = super.onCreateDrawableState(extraStateSet)

        if (isCheckable()) {
            mergeDrawableStates(drawableState, CheckableStates.CHECKABLE_STATES)
        }
        if (isChecked) {
            mergeDrawableStates(drawableState, CheckableStates.CHECKED_STATES)
        }

        return drawableState
    }

    override fun onInitializeAccessibilityEvent(event: AccessibilityEvent) {
        super.onInitializeAccessibilityEvent(event)
        event.isChecked = isChecked
    }

    /**
     * Checkable and checked come from this view's own flags. Clickable is copied from the view.
     */
    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        info.isCheckable = checkable
        info.isChecked = isChecked
        info.isClickable = isClickable
    }

    /**
     * Only a CheckedSavedState carries the flag, and any other parcelable goes to super unchanged.
     * The flag is restored through isChecked, so it is dropped if the view is not checkable at
     * restore time.
     */
    public override fun onRestoreInstanceState(state: Parcelable?) {
        if (state !is CheckedSavedState) {
            super.onRestoreInstanceState(state)
            return
        }

        super.onRestoreInstanceState(state.superState)
        isChecked = state.checked
    }

    public override fun onSaveInstanceState(): Parcelable? {
        // When super has nothing to save, this returns null and the checked flag is lost as well.
        val superState = super.onSaveInstanceState() ?: return null

        val ss = CheckedSavedState(superState)
        ss.checked = isChecked
        return ss
    }

    override fun setBackgroundResource(@DrawableRes resId: Int) {
        backgroundHelper.updateBackground(resId)
    }

    /**
     * Set the view to be checkable or not.
     */
    fun setCheckable(checkable: Boolean) {
        val oldValue = this.checkable
        // Drawable state is refreshed only on a real change. The description sync below runs on
        // every call, so even setting the same value replaces any custom description.
        if (oldValue != checkable) {
            this.checkable = checkable
            refreshDrawableState()
        }
        syncCheckableStateDescription()
    }

    /**
     * Set current checked state of the view, the set is ignored when the view is not checkable.
     */
    override fun setChecked(checked: Boolean) {
        if (!isCheckable()) return

        val oldValue = this.checked
        // The listener fires, and drawable state refreshes, only when the value actually changes.
        // Setting the same value fires nothing but still reapplies the checked description.
        if (oldValue != checked) {
            this.checked = checked
            checkedChangeListener?.onCheckedChanged(checked)
            refreshDrawableState()
        }

        applyCheckedStateDescription()
    }

    override fun setImageResource(@DrawableRes resId: Int) {
        imageHelper.update(resId)
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        checkedChangeListener = listener
    }

    /**
     * A non-null value is kept as the custom description and shown as is. Null clears it and falls
     * back to the helper's checked text.
     */
    @RequiresApi(Build.VERSION_CODES.R)
    override fun setStateDescription(description: CharSequence?) {
        stateDescription = description
        if (description == null) {
            applyCheckedStateDescription()
            return
        }
        super.setStateDescription(description)
    }

    /**
     * The re-sync clears any custom description on a checkable view, so the new strategy's text
     * shows at once.
     */
    fun setStateDescriptionStrategy(strategy: StateDescriptionStrategy) {
        stateDescriptionHelper.strategy = strategy
        syncCheckableStateDescription()
    }

    /**
     * Toggle checked state of the view, ignored when the view is not checkable.
     */
    override fun toggle() {
        // Going through setChecked keeps the checkable guard and the listener in effect.
        setChecked(!checked)
    }

    /**
     * A saved state holding the checked state.
     */
    class CheckedSavedState : AbsSavedState {

        var checked = false

        constructor(superState: Parcelable) : super(superState)

        constructor(source: Parcel) : this(source, null)

        /**
         * This reads the superclass data first, then the checked int, in the same order
         * writeToParcel wrote them.
         */
        constructor(source: Parcel, loader: ClassLoader?) : super(source, loader) {
            checked = source.readInt() == 1
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            // The flag is stored as 1 or 0. On reading, any value other than 1 gives false.
            out.writeInt(if (checked) 1 else 0)
        }

        companion object {
            /**
             * CREATOR must be a static field so Parcel unmarshalling can find it. As a
             * ClassLoaderCreator it also passes on the class loader that AbsSavedState uses for
             * the nested super state.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<CheckedSavedState> =
                object : Parcelable.ClassLoaderCreator<CheckedSavedState> {
                    override fun createFromParcel(source: Parcel, loader: ClassLoader?): CheckedSavedState {
                        return CheckedSavedState(source, loader)
                    }

                    override fun createFromParcel(source: Parcel): CheckedSavedState {
                        return CheckedSavedState(source, null)
                    }

                    override fun newArray(size: Int): Array<CheckedSavedState?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }
}
