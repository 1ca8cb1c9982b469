package app.options

/**
 * One row of a popup menu. A non-null title is shown instead of the text resource; icon and
 * endIcon are drawable resources, 0 for none. action gets the row's position when it is clicked.
 */
data class SpeedMenuItem(
    var icon: Int = 0,
    val text: Int = 0,
    val title: String? = null,
    val endIcon: Int? = null,
    val action: (Int) -> Unit
)
