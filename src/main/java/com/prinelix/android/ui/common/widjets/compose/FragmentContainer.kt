/*
 * Embeds a fragment-hosting layout in Compose through view binding. It then hands the hosted
 * fragment to the caller once the layout is inflated.
 */
package com.prinelix.android.ui.common.widjets.compose

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.fragment.app.Fragment
import com.prinelix.android.databinding.ViewFragmentContainerBinding

@Composable
fun FragmentContainer(
    @IdRes fragmentContainerId: Int?,
    modifier: Modifier = Modifier.fillMaxSize(),
    onLayoutInflated: (Fragment) -> Unit
) {

    // The factory is remembered only against the callback. The id value it captures comes from the
    // first composition in which it was created.
    val binding = remember(onLayoutInflated) {
        { inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean ->
            ViewFragmentContainerBinding.inflate(inflater, parent, attachToParent).also { containerBinding ->
                if (fragmentContainerId != null) {
                    // The caller's id replaces the layout's own id before the fragment is read. A
                    // null id keeps the id from the layout.
                    containerBinding.rootView.id = fragmentContainerId
                }
                // The callback runs once for each inflation, with the fragment that the container
                // holds at that moment.
                onLayoutInflated(containerBinding.rootView.getFragment<Fragment>())
            }
        }
    }

    AndroidViewBinding(
        factory = binding,
        modifier = modifier)
}
