/*
 * Adapts a plain callback to Compose's link listener and invokes it on any link click, whichever
 * annotation was tapped.
 */
package com.prinelix.android.ui.screens.profile.profileSettings.presentation.components

import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener

class ProfileLinkClickListener(
    private val onClick: () -> Unit
) : LinkInteractionListener {

    override fun onClick(link: LinkAnnotation) {
        this.onClick.invoke()
    }
}
