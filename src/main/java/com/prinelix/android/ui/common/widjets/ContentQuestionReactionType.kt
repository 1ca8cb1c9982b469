/*
 * Enumerates the two reactions, each holding the drawable shown when unselected and the one shown
 * when selected.
 */
package com.prinelix.android.ui.common.widjets

import androidx.annotation.DrawableRes
import com.prinelix.android.R

enum class ContentQuestionReactionType(
  @DrawableRes val defaultIconRes: Int,
  @DrawableRes val activeIconRes: Int,
) {
  LIKE(
    defaultIconRes = R.drawable.ic_like_default,
    activeIconRes = R.drawable.ic_like_active,
  ),
  DISLIKE(
    defaultIconRes = R.drawable.ic_dislike_default,
    activeIconRes = R.drawable.ic_dislike_active,
  ),
}
