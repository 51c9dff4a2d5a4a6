package collectiontoarray

/**
 * The colour being picked for a category ("#rrggbb"), shared between the colour dialog and its
 * apply button.
 */
class ColorHolder {
    var color: String? = null
}
