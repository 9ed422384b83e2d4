/*
 * Checks how SearchArgs.parseIntent builds search arguments from an Intent. With no extras it
 * expects source -1, with hot words, history, title and link words on and the goto result action.
 * A search_source extra gives a different set of defaults, which later extras then override. A
 * whole search_args extra takes precedence over the single extras.
 */
package com.briretia.paylater.moudle.search

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SearchArgsTest {

    @Test
    fun sourceSetsTheDefaultsAndEachExtraOverridesItsOwn() {
        assertEquals(
            SearchArgs(-1, showHotWords = true, enableHistory = true, showTitle = true, showLinkWords = true,
                searchResultAction = SearchArgs.ACTION_SEARCH_RESULT_GOTO),
            SearchArgs.parseIntent(Intent())
        )
        // With only source 3 given, hot words stay on and the action becomes back; the other flags
        // keep the constructor's defaults.
        assertEquals(
            SearchArgs(3, showHotWords = true, searchResultAction = SearchArgs.ACTION_SEARCH_RESULT_BACK),
            SearchArgs.parseIntent(Intent().putExtra("search_source", 3))
        )
        // The "backPage" action string is expected to parse to ACTION_SEARCH_RESULT_BACK.
        assertEquals(
            SearchArgs(4, enableHistory = true, showFollow = true, searchResultAction = SearchArgs.ACTION_SEARCH_RESULT_BACK),
            SearchArgs.parseIntent(
                Intent().putExtra("search_source", 4).putExtra("search_show_history", true)
                    .putExtra("search_show_follow", true).putExtra("search_action_result", "backPage")
            )
        )
    }

    @Test
    fun aWholeArgsExtraWinsOverTheSingleExtras() {
        val args = SearchArgs(2, showFollow = true)
        // The search_source of -1 is ignored: the parsed result equals args, source 2 included.
        assertEquals(args, SearchArgs.parseIntent(Intent().putExtra("search_args", args).putExtra("search_source", -1)))
    }
}
