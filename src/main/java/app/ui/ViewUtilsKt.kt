/*
 * Extension helpers for Android views: visibility toggles that skip redundant writes, edits to the
 * height and margin layout params, a direction-aware margin setter, a full-visibility check, and
 * click listeners wrapped in guarding or multi-tap handlers. show, hide and syncVisibility all end
 * in setVisibility, which treats null as no change.
 */
package app.ui

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import app.typography.TypographyStyle
import java.util.Timer
import kotlin.jvm.internal.Ref

fun View.hide() {
    setVisibilityDefault(false)
}

/**
 * getLocalVisibleRect fills rect with the unclipped part in the view's own coordinates. For
 * example, a view measured 100px tall with 40px cut off gives height 60, so the check fails.
 */
fun View.isFullyVisible(): Boolean {
    val rect = Rect()
    getLocalVisibleRect(rect)

    return top >= 0 &&
            left >= 0 &&
            rect.height() == measuredHeight &&
            rect.width() == measuredWidth
}

fun View.setHeight(
    height: Int,
    after: (() -> Unit)? = null,
) {
    // Returning early skips reassigning layoutParams, which would request another layout, and also
    // skips after.
    if (layoutParams.height == height) return

    val params = layoutParams
    params.height = height
    layoutParams = params
    after?.invoke()
}

fun View.setMargins(
    start: Int? = null,
    top: Int? = null,
    end: Int? = null,
    bottom: Int? = null,
) {
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        val p = layoutParams as ViewGroup.MarginLayoutParams
        p.setMargins(
            start ?: p.leftMargin,
            top ?: p.topMargin,
            end ?: p.rightMargin,
            bottom ?: p.bottomMargin,
        )
        requestLayout()
    }
}

/**
 * Defaults are 0, not null, so omitted sides are reset to 0 while explicit nulls keep the current
 * margin. In RTL, start and end swap: start=16 gives a right margin of 16.
 */
fun View.setMarginsRespectingLayoutDirection(
    start: Int? = 0,
    top: Int? = 0,
    end: Int? = 0,
    bottom: Int? = 0,
) {
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        val p = layoutParams as ViewGroup.MarginLayoutParams

        if (TypographyStyle.isRtl()) {
            p.setMargins(
                end ?: p.leftMargin,
                top ?: p.topMargin,
                start ?: p.rightMargin,
                bottom ?: p.bottomMargin,
            )
        } else {
            p.setMargins(
                start ?: p.leftMargin,
                top ?: p.topMargin,
                end ?: p.rightMargin,
                bottom ?: p.bottomMargin,
            )
        }
        requestLayout()
    }
}

fun View.setDebouncedClickListener(
    debounce: Long,
    singleClickAction: (() -> Unit)?,
    multiClickAction: (() -> Unit)? = null,
) {
    // Each call creates its own last-tap time and timer holder, shared only with the new
    // MultiTapListener.
    val lastTapTime = Ref.LongRef()
    val timerTask = Ref.ObjectRef<Timer>()

    setOnClickListener(
        MultiTapListener(
            timerTask,
            lastTapTime,
            debounce,
            singleClickAction,
            this,
            multiClickAction,
        )
    )
}

fun View.setClickListener(onClick: () -> Unit) = setOnClickListener(GuardedClickHandler(onClick))

fun View.setVisibility(visible: Boolean?, defaultVisibility: Int) {
    // Null means leave the view as it is, so syncVisibility with null never changes anything.
    if (visible == null) return

    val visibility = when (visible) {
        true -> View.VISIBLE
        else -> defaultVisibility
    }

    if (this.visibility != visibility) {
        this.visibility = visibility
    }
}

fun View.setVisibilityDefault(visible: Boolean?, defaultVisibility: Int = View.GONE) {
    setVisibility(visible, defaultVisibility = defaultVisibility)
}

fun View.setAlphaFromBoolean(visible: Boolean?) {
    alpha = if (visible == true) 1f else 0f
}

fun View.syncVisibility(visible: Boolean?, defaultVisibility: Int = View.GONE) {
    val isVisibleDrawn = visibility == View.VISIBLE

    if (isVisibleDrawn != visible) setVisibility(visible, defaultVisibility = defaultVisibility)
}

fun View.show() {
    setVisibilityDefault(true)
}
