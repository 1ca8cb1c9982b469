package app.purchases

/**
 * One purchased item of an order card as OrdersAdapter shows it. A blank item (an item of an
 * unknown type) has no image, empty texts and no discount.
 */
class OrderSubItem {
    var imageUrl: String? = null
    var name: String = ""
    var grade: String = ""
    var hasDiscount: Boolean = false
    var oldSum: String = ""
    var price: String = ""
    var expiration: String = ""
}
