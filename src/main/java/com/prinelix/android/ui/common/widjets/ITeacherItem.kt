/*
 * Teacher data read by the avatar and name widgets.
 */
package com.prinelix.android.ui.common.widjets

import androidx.compose.runtime.Immutable

@Immutable
interface ITeacherItem {
    val firstName: String
    val fullName: String
    val avatarUrl: String?
}
