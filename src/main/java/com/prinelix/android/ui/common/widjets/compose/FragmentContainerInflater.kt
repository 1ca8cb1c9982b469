/*
 * Handles two jobs behind one untyped three-argument function, chosen by mode. Mode 0 inflates the
 * fragment container layout, gives its root the Int id in target when there is one, passes the
 * root to the stored callback and returns the binding. Any other mode builds a Typeface from a
 * SpanStyle through the stored resolver, sets it as a span from start to end on the Spannable held
 * in target, and returns Unit.
 */
package com.prinelix.android.ui.common.widjets.compose

import android.graphics.Typeface
import android.text.Spannable
import android.view.LayoutInflater
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.android.style.TypefaceSpan
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.fragment.app.FragmentContainerView
import com.prinelix.android.databinding.ViewFragmentContainerBinding

class FragmentContainerInflater(val target: Any?, val function: Function<*>?, val mode: Int) : (Any,
    Any, Any) -> Any {
    override fun invoke(layoutInflater: Any, viewGroup: Any, p2: Any): Any {
        when (mode) {
            0 -> {
                val viewFragmentContainerBinding = ViewFragmentContainerBinding.inflate(
                    layoutInflater as LayoutInflater,
                    null,
                    false
                )
                val fragmentContainerView = viewFragmentContainerBinding.root
                (target as Int?)?.let {
                    fragmentContainerView.id = it
                }
                (function as (FragmentContainerView) -> Unit).invoke(fragmentContainerView)
                return viewFragmentContainerBinding
            }

            else -> {
                val spanStyle = layoutInflater as SpanStyle
                val start = viewGroup as Int
                val end = p2 as Int
                (function as (FontFamily?, FontWeight, FontStyle, FontSynthesis) -> Typeface).invoke(
                    spanStyle.fontFamily, (spanStyle.fontWeight
                        ?: FontWeight.Normal), (spanStyle.fontStyle
                        ?: FontStyle(0)), (spanStyle.fontSynthesis
                        ?: FontSynthesis.All)
                ).let {
                    // 33 = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    (target as Spannable).setSpan(
                        TypefaceSpan(it), start, end, 33
                    )
                }
                return Unit
            }
        }
    }
}
