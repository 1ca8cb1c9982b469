/*
 * Contract for objects that produce an AnnotatedString when invoked like a function.
 */
package com.prinelix.android.arch.presentation.adapter

import androidx.compose.ui.text.AnnotatedString

interface AnnotationStringDelegate {
    operator fun invoke(): AnnotatedString
}
