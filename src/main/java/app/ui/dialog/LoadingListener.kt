package app.ui.dialog

interface LoadingListener<VM : BaseViewModel<*>> {
    /**
     * subscribe defaults to true, so a call without it also attaches the view model's observers.
     */
    fun initViewModel(viewModel: VM, subscribe: Boolean = true)
}
