/*
 * Holds the inbox screen's observable data and paging flags for InboxViewModel. LiveData fields
 * carry the message list, the chosen sort, status and course filters, the course choices, one-shot
 * message and error events, and a progress flag. Plain fields hold the cursor and the loading
 * flags that the view model reads and writes.
 */
package inbox.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.error.EventLiveData
import app.graphql.InboxNotification
import app.graphql.ShortCourse
import app.graphql.input.InboxStatusFilter
import app.graphql.input.SortOrder
import app.ui.dialog.ViewModelState
import com.prinelix.android.R
import androidx.arch.core.util.Function

class InboxViewState : ViewModelState() {

    val messagesLiveData = MutableLiveData<List<InboxNotification>>()
    val sortLiveData = MutableLiveData(SortOrder.NEWEST)
    val messageFilterLiveData = MutableLiveData(InboxStatusFilter.ALL)
    var courseFiltersLiveData = MutableLiveData<List<ShortCourse>>()
    val courseFilterLiveData = MutableLiveData<ShortCourse>(null)
    val showMessageEvent = EventLiveData<Any>()
    val showErrorEvent = EventLiveData<Any>()

    val progressState = MutableLiveData<Boolean>(false)

    /**
     * Maps progressState to a drawable id: true gives the existed icon and false the default one,
     * so the icon follows the progress flag.
     */
    val unrepliedIcon = progressState.map(UnrepliedIconMapper()::apply)

    class UnrepliedIconMapper : Function<Boolean, Int> {
        override fun apply(input: Boolean): Int {
            return if (input) R.drawable.ic_message_unreplied_existed else R.drawable.ic_message_unreplied_default
        }
    }

    var startFrom: String = ""
    var hasMore: Boolean = true
    var isLoading: Boolean = false
    var hasError: Boolean = false
    var isEmpty: Boolean = false
    var retryCount: Int = 0
    var isRetrying: Boolean = false
    var isSearching: Boolean = false
}
