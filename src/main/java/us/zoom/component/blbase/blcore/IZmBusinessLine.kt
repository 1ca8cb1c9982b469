/*
 * Lists business lines with their process extension names and maps ordinals back to names.
 */
package us.zoom.component.blbase.blcore

/**
 * 业务线
 */

public enum class IZmBusinessLine(public val processExtName: String) {
    Meeting("conf"),
    Chat("chat"),
    Phone("phone"),
    Clips("zclips");

    companion object{
        fun nameOf(ordinal:Int):String {
            // Out-of-range ordinals return error text instead of throwing, while 1 gives Chat.
            if(ordinal < 0 || ordinal >= IZmBusinessLine.values().size) {
                return "Error! Invalid Ordinal";
            }
            return IZmBusinessLine.values()[ordinal].name;
        }
    }
}
