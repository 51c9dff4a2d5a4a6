package collectiontoarray

/**
 * The colour being picked for a category ("#rrggbb"), shared between the colour dialog and its
 * apply button. ColorHolder is the same slot under the name `color`.
 */
open class CategoryColor {
    var value: String? = null
}
