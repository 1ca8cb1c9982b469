/*
 * Builds dialogs through the inherited builder and dismisses the most recently created one when
 * the activity passed to the constructor reaches ON_DESTROY. create() registers this builder as an
 * observer of that activity's lifecycle, then delegates to the base builder and remembers the
 * dialog it returns. onStateChanged() uses that remembered dialog and then unregisters the
 * builder. The other overrides only narrow each setter's return type, so chained calls keep this
 * subclass type. They rely on the base setters returning this same builder instance. The
 * two-argument button setters forward to this class's three-argument overloads with no color state
 * list.
 */
package us.zoom.uicommon.dialog

import android.content.res.ColorStateList
import android.view.View
import android.widget.AdapterView
import android.widget.ListAdapter
import androidx.annotation.ArrayRes
import androidx.annotation.StringRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference
import us.zoom.prism.dialog.AnswerCallback
import us.zoom.prism.dialog.BaseFullQuizScreenRecomposeScope
import us.zoom.prism.dialog.ButtonShape
import us.zoom.uicommon.activity.ZMActivity

/**
 * Dialog builder that dismisses the dialog it created once the owning activity is destroyed.
 */
open class ZMAutoDismissAlertDialogBuilder(activity: ZMActivity): BaseFullQuizScreenRecomposeScope(activity),
    LifecycleEventObserver {

    /**
     * The builder holds the activity weakly, so a builder kept after the activity is gone does not
     * keep it reachable. When the reference has been cleared, create() adds no observer and
     * onStateChanged() skips removal.
     */
    private val activityRef = WeakReference(activity)

    /**
     * Holds only the dialog returned by the latest create() call. A second create() on the same
     * builder replaces it, so onStateChanged() dismisses only the newest dialog.
     */
    private var currentDialog: AnswerCallback? = null

    override fun create(): AnswerCallback {
        // Registration comes before the dialog is built. If the activity has already been
        // collected, the safe call skips registration and the dialog is still created, but nothing
        // will dismiss it automatically.
        activityRef.get()?.lifecycle?.addObserver(this)
        // apply stores the new dialog for onStateChanged() and still returns that dialog to the
        // caller unchanged.
        return super.create().apply {
            currentDialog = this
        }
    }

    override fun setTitle(@StringRes titleId: Int): ZMAutoDismissAlertDialogBuilder {
        // The cast succeeds only when the base setter returns this same builder. If it returned
        // any other object, the call would throw ClassCastException at runtime instead of
        // continuing the chain.
        return super.setTitle(titleId) as ZMAutoDismissAlertDialogBuilder
    }

    override fun setNeutralButton(
        text: CharSequence?,
        listener: ButtonShape.PillButtonShape?
    ): ZMAutoDismissAlertDialogBuilder {
        // Passing null for the ColorStateList resolves to the three-argument override further
        // down, so the call goes through this class before reaching the base builder. The outer
        // cast then narrows that override's wider declared return type.
        return setNeutralButton(text, null, listener) as ZMAutoDismissAlertDialogBuilder
    }

    override fun setNegativeButton(
        text: CharSequence?,
        listener: ButtonShape.PillButtonShape?
    ): ZMAutoDismissAlertDialogBuilder {
        // Same forwarding as the neutral variant: a null color state list is passed, with the text
        // and listener unchanged.
        return setNegativeButton(text, null, listener) as ZMAutoDismissAlertDialogBuilder
    }

    override fun setTitle(title: CharSequence?): ZMAutoDismissAlertDialogBuilder {
        return super.setTitle(title) as ZMAutoDismissAlertDialogBuilder
    }

    override fun setItems(
        @ArrayRes itemsId: Int,
        listener: ButtonShape.PillButtonShape?
    ): ZMAutoDismissAlertDialogBuilder {
        return super.setItems(itemsId, listener) as ZMAutoDismissAlertDialogBuilder
    }

    override fun setMessage(@StringRes messageId: Int): ZMAutoDismissAlertDialogBuilder {
        return super.setMessage(messageId) as ZMAutoDismissAlertDialogBuilder
    }

    override fun setPositiveButton(
        text: CharSequence?,
        listener: ButtonShape.PillButtonShape?
    ): ZMAutoDismissAlertDialogBuilder {
        // Forwards with a null ColorStateList through this class's three-argument positive-button
        // override, whose declared return type needs this second cast.
        return setPositiveButton(text, null, listener) as ZMAutoDismissAlertDialogBuilder
    }

    override fun setView(layoutResId: Int): ZMAutoDismissAlertDialogBuilder {
        return super.setView(layoutResId) as ZMAutoDismissAlertDialogBuilder
    }

    override fun setCustomTitle(customTitleView: View?): ZMAutoDismissAlertDialogBuilder {
        return super.setCustomTitle(customTitleView) as ZMAutoDismissAlertDialogBuilder
    }

    override fun setView(view: View?): ZMAutoDismissAlertDialogBuilder {
        return super.setView(view) as ZMAutoDismissAlertDialogBuilder
    }

    override fun setNegativeButton(
        @StringRes textId: Int,
        listener: ButtonShape.PillButtonShape?
    ): ZMAutoDismissAlertDialogBuilder {
        // The string resource id is passed on as is. Resolving it is left to the base builder
        // through the three-argument override.
        return setNegativeButton(textId, null, listener) as ZMAutoDismissAlertDialogBuilder
    }

    override fun setMessage(message: CharSequence?): ZMAutoDismissAlertDialogBuilder {
        return super.setMessage(message) as ZMAutoDismissAlertDialogBuilder
    }

    override fun setPositiveButton(
        @StringRes textId: Int,
        listener: ButtonShape.PillButtonShape?
    ): ZMAutoDismissAlertDialogBuilder {
        return setPositiveButton(textId, null, listener) as ZMAutoDismissAlertDialogBuilder
    }

    override fun setNeutralButton(
        @StringRes textId: Int,
        listener: ButtonShape.PillButtonShape?
    ): ZMAutoDismissAlertDialogBuilder {
        return setNeutralButton(textId, null, listener) as ZMAutoDismissAlertDialogBuilder
    }

    /**
     * The declared return type stays BaseFullQuizScreenRecomposeScope even though the value is
     * cast to this class. Callers that need the subclass type, such as the two-argument overloads,
     * therefore cast again.
     */
    override fun setPositiveButton(
        @StringRes textId: Int,
        colorStateList: ColorStateList?,
        listener: ButtonShape.PillButtonShape?
    ): BaseFullQuizScreenRecomposeScope {
        return super.setPositiveButton(
            textId,
            colorStateList,
            listener
        ) as ZMAutoDismissAlertDialogBuilder
    }

    override fun setNegativeButton(
        @StringRes textId: Int,
        colorStateList: ColorStateList?,
        listener: ButtonShape.PillButtonShape?
    ): BaseFullQuizScreenRecomposeScope {
        return super.setNegativeButton(
            textId,
            colorStateList,
            listener
        ) as ZMAutoDismissAlertDialogBuilder
    }

    override fun setPositiveButton(
        text: CharSequence?,
        colorStateList: ColorStateList?,
        listener: ButtonShape.PillButtonShape?
    ): BaseFullQuizScreenRecomposeScope {
        return super.setPositiveButton(
            text,
            colorStateList,
            listener
        ) as ZMAutoDismissAlertDialogBuilder
    }

    override fun setNegativeButton(
        text: CharSequence?,
        colorStateList: ColorStateList?,
        listener: ButtonShape.PillButtonShape?
    ): BaseFullQuizScreenRecomposeScope {
        return super.setNegativeButton(
            text,
            colorStateList,
            listener
        ) as ZMAutoDismissAlertDialogBuilder
    }

    override fun setNeutralButton(
        @StringRes textId: Int,
        colorStateList: ColorStateList?,
        listener: ButtonShape.PillButtonShape?
    ): BaseFullQuizScreenRecomposeScope {
        return super.setNeutralButton(
            textId,
            colorStateList,
            listener
        ) as ZMAutoDismissAlertDialogBuilder
    }

    override fun setNeutralButton(
        text: CharSequence?,
        colorStateList: ColorStateList?,
        listener: ButtonShape.PillButtonShape?
    ): BaseFullQuizScreenRecomposeScope {
        return super.setNeutralButton(
            text,
            colorStateList,
            listener
        ) as ZMAutoDismissAlertDialogBuilder
    }

    /**
     * Only forwards the flag. The auto-dismiss on destroy in onStateChanged() applies whether or
     * not the dialog is cancelable.
     */
    override fun setCancelable(cancelable: Boolean): ZMAutoDismissAlertDialogBuilder {
        return super.setCancelable(cancelable) as ZMAutoDismissAlertDialogBuilder
    }

    override fun setOnCancelListener(onCancelListener: ButtonShape.RoundedButtonShape?): ZMAutoDismissAlertDialogBuilder {
        return super.setOnCancelListener(
            onCancelListener
        ) as ZMAutoDismissAlertDialogBuilder
    }

    /**
     * The listener is handed to the base builder. Any dismiss that onStateChanged() triggers goes
     * through the dialog's own dismiss().
     */
    override fun setOnDismissListener(onDismissListener: ButtonShape.DismissListener?): ZMAutoDismissAlertDialogBuilder {
        return super.setOnDismissListener(
            onDismissListener
        ) as ZMAutoDismissAlertDialogBuilder
    }

    override fun setOnKeyListener(onKeyListener: ButtonShape.KeyListener?): ZMAutoDismissAlertDialogBuilder {
        return super.setOnKeyListener(onKeyListener) as ZMAutoDismissAlertDialogBuilder
    }

    override fun setItems(
        items: Array<out CharSequence>?,
        listener: ButtonShape.PillButtonShape?
    ): ZMAutoDismissAlertDialogBuilder {
        return super.setItems(items, listener) as ZMAutoDismissAlertDialogBuilder
    }

    override fun setAdapter(
        adapter: ListAdapter?,
        listener: ButtonShape.PillButtonShape?
    ): ZMAutoDismissAlertDialogBuilder {
        return super.setAdapter(adapter, listener) as ZMAutoDismissAlertDialogBuilder
    }

    override fun setOnItemSelectedListener(listener: AdapterView.OnItemSelectedListener?): ZMAutoDismissAlertDialogBuilder {
        return super.setOnItemSelectedListener(listener) as ZMAutoDismissAlertDialogBuilder
    }

    /**
     * checkedItem is passed through untouched. Any meaning of a value such as -1 is decided by the
     * base builder.
     */
    override fun setSingleChoiceItems(
        @ArrayRes itemsId: Int,
        checkedItem: Int,
        listener: ButtonShape.PillButtonShape?
    ): ZMAutoDismissAlertDialogBuilder {
        return super.setSingleChoiceItems(
            itemsId,
            checkedItem,
            listener
        ) as ZMAutoDismissAlertDialogBuilder
    }

    override fun setSingleChoiceItems(
        items: Array<out CharSequence>?,
        checkedItem: Int,
        listener: ButtonShape.PillButtonShape?
    ): ZMAutoDismissAlertDialogBuilder {
        return super.setSingleChoiceItems(
            items,
            checkedItem,
            listener
        ) as ZMAutoDismissAlertDialogBuilder
    }

    override fun setMultiChoiceItems(
        @ArrayRes itemsId: Int,
        checkedItems: BooleanArray?,
        listener: ButtonShape.MultiChoiceListener?
    ): ZMAutoDismissAlertDialogBuilder {
        return super.setMultiChoiceItems(
            itemsId,
            checkedItems,
            listener
        ) as ZMAutoDismissAlertDialogBuilder
    }

    override fun setMultiChoiceItems(
        items: Array<out CharSequence>?,
        checkedItems: BooleanArray?,
        listener: ButtonShape.MultiChoiceListener?
    ): ZMAutoDismissAlertDialogBuilder {
        return super.setMultiChoiceItems(
            items,
            checkedItems,
            listener
        ) as ZMAutoDismissAlertDialogBuilder
    }

    override fun setSingleChoiceItems(
        adapter: ListAdapter?,
        checkedItem: Int,
        listener: ButtonShape.PillButtonShape?
    ): ZMAutoDismissAlertDialogBuilder {
        return super.setSingleChoiceItems(
            adapter,
            checkedItem,
            listener
        ) as ZMAutoDismissAlertDialogBuilder
    }

    /**
     * Runs for every lifecycle event of the observed activity once create() has registered it, but
     * acts only on ON_DESTROY.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            // Nothing happens when create() was never called, because currentDialog is still null.
            currentDialog?.let {
                // The isShowing check means dismiss() is called only on a dialog that is currently
                // visible, not on one never shown or already closed.
                if (it.isShowing) {
                    it.dismiss()
                }
            }
            // Unregistering after the dialog is handled means the destroyed activity's lifecycle
            // stops referencing this builder. If the weak reference has already been cleared, the
            // removal is skipped.
            activityRef.get()?.lifecycle?.removeObserver(this)
        }
    }
}
