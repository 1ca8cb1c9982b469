/*
 * A page number typed by the user; number is null while the field is empty or not a number.
 */
package com.prinelix.android.ui.common.widjets.compose.textInput

data class CmsPageNumber(val number: Int? = null)
