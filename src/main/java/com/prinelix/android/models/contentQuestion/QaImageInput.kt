/*
 * Pairs an image input's id with its name as an immutable value with generated equality.
 */
package com.prinelix.android.models.contentQuestion

data class QaImageInput(val id : String, val name : String)
