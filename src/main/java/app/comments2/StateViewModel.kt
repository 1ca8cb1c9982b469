/*
 * Holds mutable screen state as public fields and LiveData holders with no methods of its own, so
 * every reader and writer works on the same instance through the ViewModelState base. Plain vars
 * are read and written directly, while the LiveData and EventLiveData fields are observed.
 */
package app.comments2

import androidx.lifecycle.MutableLiveData
import app.error.EventLiveData
import app.comments.model.SheetState
import app.graphql.Comment
import app.graphql.User
import app.graphql.input.ItemType
import app.ui.dialog.ViewModelState

class StateViewModel : ViewModelState() {
    @JvmField var pageIndex: Int = 0
    @JvmField var hasTitle: Boolean = false
    @JvmField var searchQuery: String? = null
    @JvmField var errorMessage: String? = null
    @JvmField var retryCount: Int = 0
    @JvmField var totalCount: Int = 0
    @JvmField var selectedIndex: Int = 0
    @JvmField val titleLiveData: MutableLiveData<String> = MutableLiveData()
    /**
     * Starts holding null rather than no value, so an observer attached before any user is posted
     * still receives null.
     */
    @JvmField val userLiveData: MutableLiveData<User?> = MutableLiveData(null)
    @JvmField val navigationEvents: EventLiveData<Comment> = EventLiveData()
    @JvmField var subtitleLiveData: MutableLiveData<String> = MutableLiveData()
    /**
     * Stays UNKNOWN__ until some caller assigns a type.
     */
    @JvmField var screenType: ItemType = ItemType.UNKNOWN__
    @JvmField var itemsLiveData: MutableLiveData<SheetState?> = MutableLiveData()
    /**
     * Starts at 0, while the holders created without an argument have no value until first set.
     */
    @JvmField var countLiveData: MutableLiveData<Int?> = MutableLiveData(0)
    @JvmField val enabledLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    @JvmField var pendingEvents: EventLiveData<Any> = EventLiveData()
    /**
     * Starts true, so the first load can be told apart from later ones.
     */
    @JvmField var firstLoad: Boolean = true
    @JvmField val listLiveData: MutableLiveData<List<Any>?> = MutableLiveData()
    @JvmField var pendingCounts: EventLiveData<Int?> = EventLiveData()
    @JvmField val resultEvents: EventLiveData<Any> = EventLiveData()
}
