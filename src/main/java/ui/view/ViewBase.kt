package ui.view

/**
 * Common supertype of the view providers; it declares nothing itself.
 */
interface ViewBase
