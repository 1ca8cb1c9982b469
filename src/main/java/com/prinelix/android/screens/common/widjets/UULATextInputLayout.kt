package com.prinelix.android.screens.common.widjets

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Build
import android.os.Parcelable
import android.text.TextPaint
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.customview.view.AbsSavedState
import com.google.android.material.textfield.TextInputLayout
import com.prinelix.android.R
import com.prinelix.android.arch.utils.ext.dpToPx
import styling.applyTextStyle
import app.typography.TypefaceCache
import app.typography.TypographyStyle
import app.ui.setPasswordVisible
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A TextInputLayout that adds its own font, letter spacing, label position and focus-dependent
 * styling. In init it looks up private members of TextInputLayout by reflection and keeps the ones
 * it needs. After each layout it moves the collapsed label to a fixed top inset and recalculates
 * it. On every layout change, and after each setError, it updates the hint state value and the
 * helper text color. Text appearances and the typeface are applied in a posted call once the edit
 * text exists.
 */
@SuppressLint("RestrictedApi")
class UULATextInputLayout(
    context: Context,
    attrs: AttributeSet?,
) : TextInputLayout(context, attrs, 0) {

    // Значение стиля для текста поля
    private var textStyleIndex = -1

    /**
     * Holds the value of TextInputLayout's private field V0, and stays null when any lookup in
     * init fails.
     */
    private var collapsingTextHelper: Any? = null
    /**
     * This is the Rect object itself, not a copy, so writing its top in onLayout changes the
     * helper's bounds in place.
     */
    private var collapsedBounds: Rect? = null

    // Метод пересчёта позиции лейбла
    private var recalculateMethod: Method? = null

    /**
     * Reflective handles to TextInputLayout members c0, e0 and c. The catch blocks do not reset
     * these, so any found before a failure stay set.
     */
    private var hintStateField: Field? = null
    private var errorStateField: Field? = null
    private var updateLabelMethod: Method? = null

    // Отступ от верха свёрнутого представления лейбла поля ввда
    private var collapsedTopInset = 0

    /**
     * Last value written to both reflected fields. It starts at 0, so the first updateHintColor
     * writes unless the chosen value is also 0.
     */
    private var currentStateValue = 0

    private var focusedStateValue = 0

    private var unfocusedStateValue = 0

    /**
     * Read only inside the posted applyTextAppearance call, so it must be set before that call
     * runs to affect the first state.
     */
    private val showPasswordOnStart by lazy { AtomicBoolean() }

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.UULATextInputLayout, 0, 0)
        try {
            textStyleIndex = ta.getInt(0, 0)
            // The reflected names must exist in the TextInputLayout class used at runtime,
            // otherwise the catch blocks below leave the extras off.
            val collapsingTextHelper = TextInputLayout::class.java.getDeclaredField("V0")
            collapsingTextHelper.isAccessible = true
            this.collapsingTextHelper = collapsingTextHelper[this]
            val collapsedBounds = this.collapsingTextHelper?.javaClass?.getDeclaredField("collapsedBounds")
            collapsedBounds?.isAccessible = true
            this.collapsedBounds = collapsedBounds?.get(this.collapsingTextHelper) as Rect
            recalculateMethod = this.collapsingTextHelper?.javaClass?.getDeclaredMethod("recalculate")
            var textFieldTypeface = this.collapsingTextHelper?.javaClass?.getDeclaredField("textPaint")
            textFieldTypeface?.isAccessible = true
            (textFieldTypeface?.get(this.collapsingTextHelper) as TextPaint).letterSpacing = 0.05f
            textFieldTypeface = this.collapsingTextHelper?.javaClass?.getDeclaredField("tmpPaint")
            textFieldTypeface?.isAccessible = true
            (textFieldTypeface?.get(this.collapsingTextHelper) as TextPaint).letterSpacing = 0.05f
            hintStateField = TextInputLayout::class.java.getDeclaredField("c0")
            hintStateField?.isAccessible = true
            errorStateField = TextInputLayout::class.java.getDeclaredField("e0")
            errorStateField?.isAccessible = true
            updateLabelMethod = TextInputLayout::class.java.getDeclaredMethod("c")
            updateLabelMethod?.isAccessible = true
        } catch (e: NoSuchFieldException) {
            // The helper references are cleared so that onLayout skips the label inset when
            // reflection fails.
            collapsingTextHelper = null
            collapsedBounds = null
            recalculateMethod = null
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            collapsingTextHelper = null
            collapsedBounds = null
            recalculateMethod = null
            e.printStackTrace()
        } catch (e: NoSuchMethodException) {
            collapsingTextHelper = null
            collapsedBounds = null
            recalculateMethod = null
            e.printStackTrace()
        }
        ta.recycle()
        // Deferred to the message queue because an EditText child from XML is added only after the
        // constructor returns.
        post { applyTextAppearance(context) }
        // Runs on every layout change, so focus and error changes are picked up without extra
        // listeners.
        addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            updateHintColor()
            updateHelperTextColor()
        }
        // The -3dp label inset and the 2dp and 1dp state values are converted to pixels once here.
        collapsedTopInset = (-3).dpToPx(context)
        focusedStateValue = 2.dpToPx(context)
        unfocusedStateValue = 1.dpToPx(context)
    }

    /**
     * Order matters: the hint appearance is applied first, and setTypeface then replaces its font.
     * textStyleIndex only picks that font, while the edit text always gets PRODUCTIVE_BODY_2.
     */
    fun applyTextAppearance(context: Context) {
        // Применение стиля к тексту поля
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The one-argument setTextAppearance exists only from API 23, and older versions need
            // the Context form.
            editText?.setTextAppearance(R.style.AppTheme_TextAppearance_TextInputLayout_EditText)
        } else {
            editText?.setTextAppearance(
                this.context,
                R.style.AppTheme_TextAppearance_TextInputLayout_EditText
            )
        }

        // Установка стилей для текста ошибки и подсказки
        setErrorTextAppearance(R.style.AppTheme_TextAppearance_TextInputLayoutErrorText)
        setHelperTextTextAppearance(R.style.AppTheme_TextAppearance_TextInputLayoutHelperText)
        setHintTextAppearance(R.style.AppTheme_TextAppearance_TextInputLayoutHintText)

        val textStyle = TypographyStyle.fromAttrEnumNum(textStyleIndex)
        // A null typeface leaves the font from the hint appearance in place.
        val typeface: Typeface? = TypefaceCache.loadTypeface(textStyle.font.fontRes, context)
        typeface?.let { setTypeface(it) }
        editText?.applyTextStyle(TypographyStyle.PRODUCTIVE_BODY_2)

        // The start visibility is applied only when the end icon is the password toggle.
        if (endIconMode == TextInputLayout.END_ICON_PASSWORD_TOGGLE) {
            setPasswordVisible(showPasswordOnStart.get())
        }
    }

    fun setShowPasswordOnStart(value: Boolean) {
        showPasswordOnStart.set(value)
    }

    /**
     * Chooses focusedStateValue only when there is no error and the edit text has focus, and
     * unfocusedStateValue otherwise. For example, a focused field with an error still gets the
     * unfocused value.
     */
    fun updateHintColor() {
        with(error) { if (isNullOrEmpty() && editText?.hasFocus() == true) focusedStateValue else unfocusedStateValue }
            .apply {
                // Writes and invokes only on change, since the layout listener calls this on every
                // layout.
                if (currentStateValue != this) {
                    currentStateValue = this
                    errorStateField?.set(this@UULATextInputLayout, this)
                    hintStateField?.set(this@UULATextInputLayout, this)

                    // With failed lookups the null-safe calls make this a no-op.
                    updateLabelMethod?.invoke(this@UULATextInputLayout)
                }
            }
    }

    /**
     * Helper text is neptune while the edit text is focused and carbon_1 otherwise, including when
     * there is no edit text.
     */
    fun updateHelperTextColor() {
        val hasFocus: Boolean = editText?.hasFocus() ?: false
        val color: ColorStateList = ColorStateList.valueOf(
            if (hasFocus) {
                ContextCompat.getColor(context, R.color.neptune)
            } else {
                ContextCompat.getColor(context, R.color.carbon_1)
            }
        )
        setHelperTextColor(color)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        collapsingTextHelper?.let {
            // This returns from onLayout when there is no edit text yet.
            editText?.left ?: return

            try {
                // Отступ от верха представления лейблу, который поднимается над полем
                // при получении фокуса
                collapsedBounds?.top = collapsedTopInset
                // Пересчёт позиции лейбла
                recalculateMethod?.invoke(it)
            } catch (e: InvocationTargetException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        // Unwraps the AbsSavedState built by TextInputLayout and returns the state it wraps. The
        // cast requires super to return an AbsSavedState.
        return (super.onSaveInstanceState() as AbsSavedState).superState
    }

    override fun setError(errorText: CharSequence?) {
        super.setError(errorText)
        // Refreshes the hint state at once, because a new or cleared error changes which value is
        // chosen.
        updateHintColor()
    }
}
