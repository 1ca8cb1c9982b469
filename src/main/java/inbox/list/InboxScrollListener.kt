/*
 * Asks the fragment's view model for the next inbox page whenever scrolling brings the adapter's
 * last item into view.
 */
package inbox.list

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prinelix.android.screens.fragments.inbox.presentation.InboxFragment

class InboxScrollListener(private val fragment: InboxFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val pos = layoutManager.findLastVisibleItemPosition()
        val num = recyclerView.adapter?.itemCount ?: 0
        // With an empty list this is still true, because NO_POSITION (-1) >= 0 - 1.
        if (pos >= num - 1) {
            fragment.viewModel.loadNextPage()
        }
    }
}
