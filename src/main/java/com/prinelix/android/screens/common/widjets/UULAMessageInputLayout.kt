/*
 * A ConstraintLayout that inflates input_comment and ties together a comment field, avatar, send
 * button and remaining-characters counter. XML attributes are copied into properties whose setters
 * push the values into the child views. updateCounter recomputes the counter and the send button's
 * enabled state after each text change and whenever the limit or threshold is set. A click on send
 * hands the current text to callback.
 */
package com.prinelix.android.screens.common.widjets

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.doAfterTextChanged
import com.prinelix.android.R
import app.ui.setClickListener
import app.ui.setVisibilityDefault

class UULAMessageInputLayout(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs, 0) {

    var maxSymbolsCount: Int = 100
        set(value) {
            field = value
            updateCounter()
        }

    var enableCounterSymbolsCount: Int = 0
        set(value) {
            field = value
            updateCounter()
        }

    /**
     * Only true changes inputType, and assigning false leaves whatever input type the field
     * already has.
     */
    var useMultiLineInput: Boolean = false
        set(value) {
            field = value
            if (value) {
                findViewById<UULAEditText>(R.id.etCommentText).apply {
                    inputType = InputType.TYPE_CLASS_TEXT or
                        InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or
                        InputType.TYPE_TEXT_FLAG_MULTI_LINE
                }
            }
        }

    /**
     * This limits the lines shown at once, not the lines the user may type.
     */
    var maxVisibleLineCounts: Int = 10
        set(value) {
            field = value
            findViewById<UULAEditText>(R.id.etCommentText).apply {
                maxLines = value
            }
        }

    var avatarDrawableRes: Int = 0
        set(value) {
            field = value
            findViewById<AppCompatImageView>(R.id.ivAvatar).apply {
                setImageResource(value)
            }
        }

    var regularCounterTextColor: Int = 0

    var errorCounterTextColor: Int = 0

    /**
     * This receives the full field text on send, and the field is not cleared here.
     */
    var callback: OnSendListener? = null

    init {
        // Inflated before the attributes are read, because the property setters call findViewById.
        LayoutInflater.from(context).inflate(R.layout.input_comment, this)
        context.obtainStyledAttributes(attrs, R.styleable.UULAMessageInputLayout, 0, 0).apply {
            avatarDrawableRes = getResourceId(0, 0)
            enableCounterSymbolsCount = getInt(
                1,
                enableCounterSymbolsCount
            )
            maxSymbolsCount = getInt(3, maxSymbolsCount)
            useMultiLineInput = getBoolean(
                5,
                useMultiLineInput
            )
            regularCounterTextColor = getColor(4, 0)
            errorCounterTextColor = getColor(2, 0)
            maxVisibleLineCounts = getInt(6, maxVisibleLineCounts)
            recycle()
        }
        findViewById<UULAEditText>(R.id.etCommentText).apply {
            doAfterTextChanged { updateCounter() }
        }
        findViewById<AppCompatImageView>(R.id.ivSend).apply {
            setClickListener {
                callback?.onSend(
                    this@UULAMessageInputLayout.findViewById<UULAEditText>(R.id.etCommentText).text.toString()
                )
            }
        }
    }

    /**
     * Send is enabled while length is at most maxSymbolsCount. The counter is hidden below
     * enableCounterSymbolsCount and otherwise shows maxSymbolsCount minus length. For example,
     * with a limit of 100 and a threshold of 80, 70 characters hide it, 90 show 10 in the regular
     * color, and 105 show -5 in the error color with send disabled.
     */
    fun updateCounter() {
        // Returns without changes when the field has no text object.
        with(findViewById<UULAEditText>(R.id.etCommentText).text?.length ?: return) {
            findViewById<AppCompatImageView>(R.id.ivSend).apply {
                isEnabled = this@with <= maxSymbolsCount
            }
            if (this@with < enableCounterSymbolsCount) {
                findViewById<UULATextView>(R.id.tvCounter).setVisibilityDefault(false)
                return
            }
            findViewById<UULATextView>(R.id.tvCounter).apply {
                setVisibilityDefault(true)
                text = (maxSymbolsCount - this@with).toString()
                setTextColor(if (this@with <= maxSymbolsCount) regularCounterTextColor else errorCounterTextColor)
            }
        }
    }

    interface OnSendListener {
        fun onSend(text: String)
    }
}
