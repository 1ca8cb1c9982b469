package app.ui.dialog

interface LoadingListener<VM : CommonViewModel<*>> {
    /**
     * loading defaults to true, so a call without it reports that loading started.
     */
    fun onLoadingChanged(vm: VM, loading: Boolean = true)
}
