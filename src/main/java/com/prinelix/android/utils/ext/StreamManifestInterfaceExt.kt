package com.prinelix.android.utils.ext

import com.prinelix.android.graphQL.fragment.StreamManifestInterface
import com.prinelix.android.models.StreamManifest

/**
 * Wraps the two manifest URLs in a StreamManifest, returning null only when both dash and dashHevc
 * are absent.
 */
fun StreamManifestInterface.toStreamManifest(): StreamManifest?
{
    // Local copies make the null check and the constructor use the same values.
    val dashHevc = dashHevc
    val dash = dash

    return if (dash == null && dashHevc == null)
        null
    else StreamManifest(
        dash = dash,
        dashHevc = dashHevc
    )
}
