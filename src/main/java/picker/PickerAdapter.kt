package picker

/** The items of a picker wheel: how many there are, the one at an index and the index of one. */
interface PickerAdapter<T> {
    val size: Int

    fun getItem(index: Int): T

    fun indexOf(o: T): Int
}
