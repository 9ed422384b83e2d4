/*
 * Holds the options a search screen opens with and rebuilds them from an Intent. A whole
 * serialized SearchArgs extra is used as it is; otherwise each option comes from its own extra,
 * with defaults picked by the integer source. The two companion constants are the values
 * searchResultAction takes when no action extra is given.
 */
package com.briretia.paylater.moudle.search

import android.content.Intent
import java.io.Serializable

data class SearchArgs(
    val source: Int,
    val showHotWords: Boolean = false,
    val enableHistory: Boolean = false,
    val showFollow: Boolean = false,
    val showTitle: Boolean = false,
    val showLinkWords: Boolean = false,
    val searchResultAction: String = ACTION_SEARCH_RESULT_GOTO,
) : Serializable {

    /**
     * The labels showHotSearch and showHistory differ from the property names showHotWords and
     * enableHistory, so search logs by the property names will not find them.
     */
    override fun toString(): String =
        "SearchArgs:{source : $source" +
            ", showHotSearch : $showHotWords" +
            ", showHistory : $enableHistory" +
            ", showFollow : $showFollow" +
            ", showTitle : $showTitle" +
            ", showLinkWords : $showLinkWords" +
            ", searchResultAction : $searchResultAction}"

    companion object {
        const val ACTION_SEARCH_RESULT_GOTO = "gotoPage"
        const val ACTION_SEARCH_RESULT_BACK = "backPage"

        fun parseIntent(intent: Intent): SearchArgs = when {
            intent.hasExtra("search_args") -> {
                // The Kotlin cast throws if the extra is not a SearchArgs.
                intent.getSerializableExtra("search_args") as SearchArgs
            }
            else -> {
                // Source is -1 when no search_source extra is present, and -1 is the only source
                // that turns on title and link words by default.
                val source = intent.getIntExtra("search_source", -1)
                val action = intent.getStringExtra("search_action_result")
                SearchArgs(
                    source = source,
                    showHotWords = intent.getBooleanExtra("search_show_hot", source !in arrayOf(0, 1, 4, 2)),
                    enableHistory = intent.getBooleanExtra("search_show_history", source !in arrayOf(0, 1, 4, 2, 3)),
                    showFollow = intent.getBooleanExtra("search_show_follow", false),
                    showTitle = intent.getBooleanExtra("search_show_title", source in arrayOf(-1)),
                    showLinkWords = intent.getBooleanExtra("search_show_link_word", source in arrayOf(-1)),
                    searchResultAction = action ?: if (source in arrayOf(-1, 1, 4)) {
                        ACTION_SEARCH_RESULT_GOTO
                    } else {
                        ACTION_SEARCH_RESULT_BACK
                    }
                )
            }
        }
    }
}
