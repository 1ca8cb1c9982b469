/*
 * Keeps per-layout pools of views inflated ahead of time on an AsyncViewInflater and hands them
 * out when a screen inflates that layout id. start queues inflations up to each layout's capacity,
 * and the inflate overloads check the pool before falling back to normal inflation.
 * attachMainActivity rewrites each cached view tree's context by reflection so the views belong to
 * the real activity. clearAttachedViews drops the views bound to one activity class. Callbacks
 * registered during a background inflation wait per layout and run when that layout's view is
 * handed out.
 */
package us.zoom.asyncview

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.annotation.LayoutRes
import androidx.annotation.MainThread
import androidx.annotation.Nullable
import java.lang.reflect.Field
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import us.zoom.proguard.AppContext2
import us.zoom.proguard.AttachCallback
import us.zoom.proguard.Logger2

class ViewCacheManager {
    companion object {
        /**
         * Both inflate overloads reach the cache through this single instance rather than through
         * the receiver.
         */
        val instance: ViewCacheManager by lazy(LazyThreadSafetyMode.NONE) { ViewCacheManager() }
    }

    /**
     * capacity is the target count of cached copies for the layout; preInflate only adds the
     * difference from what is already pooled.
     */
    data class InflateConfig @JvmOverloads constructor(@LayoutRes val layoutId: Int, val capacity: Int = 1)

    private val tag = "ViewCacheManager"
    private val prefsName = "asyncView_cache_sp"
    private val phoneTabKey = "phone_tab_key"
    private val mainTabKey = "main_tab_key"
    /**
     * Per-layout queue of pre-inflated views, filled from inflation callbacks and read by
     * takeCachedView.
     */
    private val viewCache = HashMap<Int, ArrayDeque<CachedView>>()
    /**
     * Lists the layout ids that a given context class may take from the cache; both the
     * context-aware inflate and attachMainActivity consult it.
     */
    private val classLayoutIds = HashMap<Class<*>, MutableSet<Int>>()
    /**
     * Concurrent because callbacks are added from inflating threads and taken on the main thread.
     */
    private val pendingCallbacks = ConcurrentHashMap<Int, ArrayList<AttachCallback>>()
    /**
     * Set by reset to stop new prefetching and callback parking; start clears it again.
     */
    private var finished = AtomicBoolean(false)
    private var asyncInflater: AsyncViewInflater? = null
    /**
     * View's private mContext field, resolved once; if the lookup threw it stays null and
     * replaceContext's set becomes a no-op.
     */
    private var contextField: Field? = null
    /**
     * Only counts calls to replaceContext for logging, and keeps accumulating across
     * attachMainActivity calls.
     */
    private var attachedViewCount = 0

    class CachedView(
        val view: View,
        var contextClass: Class<*>? = null,
    )

    init {
        try {
            contextField = View::class.java.getDeclaredField("mContext")
            contextField?.isAccessible = true
        } catch (e: Exception) {
            Logger2.error(tag, "reflection fail : %s", e.stackTrace)
        }
    }

    private fun isMainThread(): Boolean {
        return Thread.currentThread().id == Looper.getMainLooper().thread.id
    }

    /**
     * Off the main thread, the callback is filed under the layout id the current thread is
     * inflating. It is dropped if there is no such id or after reset.
     */
    fun addAttachCallback(attachMainActivityCallback: AttachCallback) {
        if (isMainThread()) {
            attachMainActivityCallback.onAttach()
            return
        }
        if (finished.get()) return
        AsyncViewInflater.inflatingResIdLocal()?.get()?.let { layoutResId ->
            if (pendingCallbacks.containsKey(layoutResId)) {
                pendingCallbacks[layoutResId]?.add(attachMainActivityCallback)
            } else {
                pendingCallbacks[layoutResId] = arrayListOf(attachMainActivityCallback)
            }
        }
    }

    @Nullable
    fun takeCallbacks(resId: Int): ArrayList<AttachCallback>? {
        // The list is removed as it is read, so each parked batch fires at most once.
        return pendingCallbacks[resId]?.apply {
            pendingCallbacks.remove(resId)
        }
    }

    /**
     * Returns an empty set when nothing has been saved yet.
     */
    fun getPhoneTabs(context: Context): Set<String>? {
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
            .getStringSet(phoneTabKey, mutableSetOf())
    }

    fun setPhoneTabs(context: Context, nameSet: Set<String>) {
        val sharedPref = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        sharedPref.edit().putStringSet(phoneTabKey, nameSet).apply()
    }

    fun getMainTabs(context: Context): Set<String>? {
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
            .getStringSet(mainTabKey, mutableSetOf())
    }

    /**
     * The classLayoutIds registrations survive; only the pool, the parked callbacks and the
     * inflater are dropped.
     */
    fun reset() {
        finished.set(true)
        viewCache.clear()
        pendingCallbacks.clear()
        asyncInflater = null
    }

    fun registerLayout(clazz: Class<*>, resId: Int) {
        classLayoutIds.getOrPut(clazz) { HashSet() }.add(resId)
    }

    fun registerLayouts(clazz: Class<*>, resIds: List<Int>) {
        classLayoutIds.getOrPut(clazz) { HashSet() }.addAll(resIds)
    }

    /**
     * 开始预缓存views
     */
    @MainThread
    fun start(context: Context, inflateList: List<InflateConfig>) {
        // Clearing the flag first lets preInflate work again after an earlier reset.
        finished.set(false)
        asyncInflater = AsyncViewInflater(context)
        inflateList.forEach { inflateConfig ->
            preInflate(inflateConfig.layoutId, inflateConfig.capacity)
        }
    }

    private fun preInflate(layoutResId: Int, capacity: Int) {
        Logger2.debug(tag, "addViewToMap : %d, isFinish: %s", layoutResId, finished)
        if (!finished.get()) {
            val deque = viewCache.getOrPut(layoutResId) { ArrayDeque() }
            // 没有设置RootView，todo
            val addSize = capacity - deque.size
            if (addSize >= 0) {
                for (i in 0 until addSize) {
                    // Each finished inflation appends to the deque captured here.
                    asyncInflater?.inflate(layoutResId, null) { view, _, _ ->
                        deque.addLast(CachedView(view))
                    }
                }
            }
        }
    }

    /**
     * Serves any cached layout regardless of the caller's context, otherwise inflates against
     * container without attaching.
     */
    fun inflate(inflater: LayoutInflater, container: ViewGroup?, resId: Int): View {
        return instance.takeCachedView(resId) ?: inflater.inflate(resId, container, false)
    }

    fun inflate(context: Context, inflater: LayoutInflater, container: ViewGroup?, resId: Int): View {
        // Only layouts registered for the caller's exact class are served from the cache; an
        // unregistered class or a subclass always inflates fresh.
        val ids = classLayoutIds[context::class.java]
        val view = if (ids?.contains(resId) == true) {
            instance.takeCachedView(resId)
        } else null
        return view ?: inflater.inflate(resId, container, false)
    }

    @MainThread
    @Nullable
    private fun takeCachedView(layoutResId: Int): View? {
        // Removes the head of the queue and runs any parked callbacks for this layout before
        // returning the view.
        viewCache[layoutResId]?.let {
            if (it.size > 0) {
                val cachedView = it.removeFirst()
                Logger2.debug(tag, "view context: %s", cachedView.view.context)
                takeCallbacks(layoutResId)?.let {
                    it.forEach { cb -> cb.onAttach() }
                }
                return cachedView.view
            }
        }
        return null
    }

    /**
     * With replace true every cached view is rebound; otherwise only layouts registered for this
     * activity class are rebound. The inflater is also pointed at the activity for later
     * prefetches.
     */
    fun attachMainActivity(context: Activity, replace: Boolean = false) {
        val cur = System.currentTimeMillis()
        asyncInflater?.updateContext(context)
        val layoutIdMap = classLayoutIds[context.javaClass]
        for ((key, value) in viewCache) {
            for (cachedView in value) {
                // Example: the activity class is registered for layout A and the cache holds A and
                // B; with replace false only A's views are rebound.
                val insert = layoutIdMap?.contains(key) ?: false
                if (!replace && !insert) {
                    continue
                }
                // Recording the class lets clearAttachedViews find the views rebound to this
                // activity.
                cachedView.contextClass = context.javaClass
                replaceContext(cachedView.view, context)
            }
        }
        Logger2.info(tag, "attachMainActivity view count: $attachedViewCount, replaceContext: ${replace}")
        Logger2.info(tag, "attachMainActivity time: %d", (System.currentTimeMillis() - cur))
    }

    /**
     * Recurses depth-first so every descendant reports the new context, not just the root.
     */
    private fun replaceContext(view: View, lifecycleOwner: Context) {
        // 将View的mContext替换成attachActivity
        attachedViewCount++
        contextField?.set(view, lifecycleOwner)

        if (view is ViewStub) {
            // the stub inflates later, so give it an inflater bound to the new context
            view.layoutInflater = asyncInflater
                ?.inflater
                ?.cloneInContext(lifecycleOwner)
        }

        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val childView = view.getChildAt(i)
                replaceContext(childView, lifecycleOwner)
            }
        }
    }

    /**
     * apply queues the preference write asynchronously instead of blocking the caller.
     */
    fun setMainTabs(context: Context, nameSet: Set<String>) {
        val sharedPref = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        sharedPref.edit().putStringSet(mainTabKey, nameSet).apply()
    }

    fun clearAttachedViews(context: Context) {
        viewCache.values.forEach {
            it.removeAll { cachedView -> cachedView.contextClass == context.javaClass }
        }
        // Later prefetches then inflate against the application context rather than the cleared
        // activity.
        asyncInflater?.updateContext(AppContext2.getContext())
    }
}
