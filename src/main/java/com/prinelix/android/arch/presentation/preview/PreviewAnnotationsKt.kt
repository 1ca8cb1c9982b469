/*
 * Declares an empty class with no members, constructor parameters or behaviour.
 */
package com.prinelix.android.arch.presentation.preview

class PreviewAnnotationsKt
