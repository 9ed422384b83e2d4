package listener

/**
 * Marks a list row that follows the pages of the merchant content it sits in.
 */
interface OnPageChangeListenerWithData
