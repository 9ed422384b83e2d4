package caret

data class CaretString(val string: String, val caretPosition: Int, val caretGravity: CaretGravity) {

    /**
     * Returns a copy with the string trimmed and the caret position counted from the end of the string.
     */
    fun trimmed(): CaretString = CaretString(string.trim(), (string.trimEnd().length - caretPosition).coerceIn(0, string.trim().length), caretGravity)

    sealed class CaretGravity {

        // True only for a sticky Forward gravity. A non-sticky Forward and any Backward both give
        // false.
        fun isForward(): Boolean {
            return this is Forward && this.isSticky
        }

        // True only for a sticky Backward gravity. A non-sticky Backward and any Forward both give
        // false.
        fun isBackward(): Boolean {
            return this is Backward && this.isSticky
        }

        class Forward(val isSticky: Boolean) : CaretGravity()
        class Backward(val isSticky: Boolean) : CaretGravity()
    }
}
