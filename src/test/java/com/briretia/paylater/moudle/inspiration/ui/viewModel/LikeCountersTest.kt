/*
 * Checks the optimistic like counter. InspirationLikeLayout.toggleLike flips the liked flag and
 * count on the content item at once, then the LikeError, LikeSuccess and cancelLikeFailure
 * callbacks settle the item once the server answers. The callbacks are invoked directly with
 * made-up answers, so no request is sent. One InspirationContent is reused across steps, and each
 * assertion depends on the state the step before left.
 */
package com.briretia.paylater.moudle.inspiration.ui.viewModel

import android.widget.TextView
import app.db.UserDao
import com.briretia.commonbiz.R
import com.briretia.commonbiz.cache.ConfigRepo
import com.briretia.commonbiz.cache.GlobalConfigUtil
import com.briretia.commonbiz.network.InspirationContent
import com.briretia.commonbiz.network.InspirationLike
import com.briretia.commonbiz.user.UserRepo
import com.briretia.paylater.moudle.main.data.InspirationRepo
import com.briretia.paylater.widget.inspiration.InspirationLikeLayout
import com.google.gson.Gson
import host.Parts
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The like button changes the count at once; the server's answer then confirms or rolls it back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LikeCountersTest {

    private val api = Parts.apiFactory()
    /**
     * The view model only needs to exist for the callbacks; its repos sit over Parts.apiFactory()
     * and an inert UserDao.
     */
    private val model = MerchantInspirationViewModel(
        InspirationRepo(api), UserRepo(api, Parts.inert<UserDao>(), GlobalConfigUtil(ConfigRepo(api)))
    )
    private val button = InspirationLikeLayout(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet().build())

    /**
     * Builds the content item through Gson from JSON, the way a server answer would arrive.
     */
    private fun content(liked: Boolean, likes: Int) = Gson().fromJson(
        """{"id":"c1","type":"IMAGE","currentUserLiked":$liked,"likeCount":$likes}""", InspirationContent::class.java
    )

    @Test
    fun aFailedLikeRollsBackAndASuccessTakesTheServerCount() {
        val item = content(liked = false, likes = 12345)
        button.toggleLike(item, 0)
        // The label shows thousands with one decimal, so 12,345 and 12,346 both read 12.3K
        // whichever count the toggle leaves.
        assertEquals("12.3K", button.findViewById<TextView>(R.id.tv_like).text.toString())
        // A failed like restores the flag and count from before the toggle and keeps the server
        // message on the item.
        runBlocking { LikeError(item, model, 0, false, 0, false)(Throwable(), "E1", "busy") }
        assertFalse(item.currentUserLiked)
        assertEquals(12345, item.likeCount)
        assertEquals("busy", item.errorMsg)

        button.toggleLike(item, 0)
        // A successful like takes the server's count, 9, in place of the local one. The null
        // answer that follows leaves that count alone and clears the error message.
        runBlocking { LikeSuccess(item, model, 0, false, 0, false)(InspirationLike(likeCount = 9)) }
        runBlocking { LikeSuccess(item, model, 0, false, 0, false)(null) }
        assertTrue(item.currentUserLiked)
        assertEquals(9, item.likeCount)
        assertEquals("", item.errorMsg)

        button.toggleLike(item, 0)
        // Unliking drops the count to 8 and clears the flag; the failure callback restores liked
        // with a count of 9.
        runBlocking { model.cancelLikeFailure(null, "E2", null, item, model, 0, false, 0, false) }
        assertTrue(item.currentUserLiked)
        assertEquals(9, item.likeCount)
    }

    @Test
    fun unlikingNeverGoesBelowZeroAndZeroHidesTheCount() {
        val item = content(liked = true, likes = 0)
        // Unliking at zero keeps the count at 0 rather than -1, and a zero count leaves the label
        // empty.
        button.toggleLike(item, 0)
        assertFalse(item.currentUserLiked)
        assertEquals(0, item.likeCount)
        assertEquals("", button.findViewById<TextView>(R.id.tv_like).text.toString())
    }
}
