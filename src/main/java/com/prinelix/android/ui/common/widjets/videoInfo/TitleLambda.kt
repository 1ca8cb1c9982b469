/*
 * A lazy-list item that shows the localized downloaded_video_most_relevant string as a
 * SUBHEADING_SMALL heading.
 */
package com.prinelix.android.ui.common.widjets.videoInfo

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.FontText

/**
 * The "referred_material_title" test tag lets UI tests find this heading, so renaming the tag
 * breaks lookups that use it.
 */
val TitleLambda: @Composable LazyItemScope.() -> Unit = {
    FontText(
        text = stringResource(R.string.downloaded_video_most_relevant),
        modifier = Modifier.testTag("referred_material_title"),
        fontStyle = FontStyle.SUBHEADING_SMALL,
    )
}
