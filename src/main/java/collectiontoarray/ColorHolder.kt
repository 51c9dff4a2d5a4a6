package collectiontoarray

/**
 * Another name of CategoryColor, whose users call the slot `color`.
 */
class ColorHolder : CategoryColor() {
    var color: String?
        get() = value
        set(color) {
            value = color
        }
}
