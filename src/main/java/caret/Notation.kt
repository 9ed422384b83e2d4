/*
 * Value holder of a character, a character set string and an optional flag, compared and hashed on
 * all three fields.
 */
package caret

class Notation {
    var character: Char = '\u0000'
    /**
     * Must be assigned before equals, hashCode or toString run, since reading an unset lateinit
     * property throws.
     */
    lateinit var characterSet: String
    var isOptional = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Notation) return false
        if (character != other.character) return false
        if (characterSet != other.characterSet) return false
        return isOptional == other.isOptional
    }

    override fun hashCode(): Int {
        val result = (character.code * 31 + characterSet.hashCode()) * 31
        return result + if (isOptional) 1 else 0
    }

    override fun toString(): String {
        return "Notation(character=$character, characterSet=$characterSet, isOptional=$isOptional)"
    }
}
