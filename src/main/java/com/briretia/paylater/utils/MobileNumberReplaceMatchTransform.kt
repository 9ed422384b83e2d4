/*
 * Regex replace transform that appends one space after each matched text.
 */
package com.briretia.paylater.utils

private object MobileNumberReplaceMatchTransform : Function1<MatchResult, CharSequence> {
    override fun invoke(matchResult: MatchResult): CharSequence {
        return matchResult.value + " "
    }
}
