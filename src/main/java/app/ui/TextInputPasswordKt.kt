/*
 * Controls the password visibility icon of a TextInputLayout through its internal end icon button.
 * setPasswordToggleListener reports each user tap with the visibility that tap will produce.
 * setPasswordVisible drives the same button from code to reach a wanted state.
 */
package app.ui

import android.annotation.SuppressLint
import android.text.method.PasswordTransformationMethod
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout
import com.prinelix.android.R

@SuppressLint("RestrictedApi", "ClickableViewAccessibility")
fun TextInputLayout.setPasswordToggleListener(onPasswordToggle: (Boolean) -> Unit) {
    val endIconButton = findViewById<CheckableImageButton>(R.id.text_input_end_icon)
    endIconButton.setOnTouchListener(object : View.OnTouchListener {
        // The slop, in pixels, is read once when the listener is created.
        private val onTouchSlop = ViewConfiguration.get(endIconButton.context).scaledTouchSlop

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                // A release within the touch slop around the icon counts as a toggle.
                val x = motionEvent.x.toInt()
                if (-onTouchSlop <= x && x <= view.width + onTouchSlop) {
                    val y = motionEvent.y.toInt()
                    if (-onTouchSlop <= y && y <= view.height + onTouchSlop) {
                        // The touch listener runs before the click flips isChecked, so the
                        // inverted current state is the one this tap will produce.
                        onPasswordToggle(!endIconButton.isChecked)
                    }
                }
            }
            // Returning false lets the button still handle the touch and perform its own click
            // toggle.
            return false
        }
    })
}

fun TextInputLayout.setPasswordVisible(visible: Boolean) {
    if (visible) {
        findViewById<CheckableImageButton>(R.id.text_input_end_icon).run {
            if (!isChecked) {
                // performClick does not go through the touch listener, so the toggle callback is
                // not called for these changes. jumpDrawablesToCurrentState then skips the icon
                // transition.
                performClick()
                jumpDrawablesToCurrentState()
            } else {
                // When the button is already checked, only the transformation method is brought in
                // line with it.
                if (editText?.transformationMethod is PasswordTransformationMethod) {
                    editText?.transformationMethod = null
                }
            }
        }
    } else {
        findViewById<CheckableImageButton>(R.id.text_input_end_icon).run {
            if (isChecked) {
                performClick()
                jumpDrawablesToCurrentState()
            } else {
                if (editText?.transformationMethod !is PasswordTransformationMethod) {
                    editText?.transformationMethod =
                        PasswordTransformationMethod.getInstance()
                }
            }
        }
    }
}
