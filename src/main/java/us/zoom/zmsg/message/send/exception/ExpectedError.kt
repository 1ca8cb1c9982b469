/*
 * A RuntimeException subclass with a no-argument and a message constructor that add no state of
 * their own.
 */
package us.zoom.zmsg.message.send.exception

class ExpectedError : RuntimeException {
    companion object {
        private const val serialVersionUID = -5207826011468783817L
    }

    constructor() : super() {

    }

    constructor(msg: String) : super(msg) {

    }
}
