/*
 * Builds PersonalInfoViewData over a PersonalInfoRepo and ApiFactory after Parts.initBridge, then
 * calls its four field rules directly. A rule returns an empty string when the value passes and a
 * string resource otherwise. canGoNext is read only after the main looper is idled, so updates
 * posted there have landed. The tests cover the ID format and checksum, a minimum age of twenty
 * counted to the day, and enabling next only while name, ID, date and email all pass.
 */
package com.briretia.moudle.credit.ui.viewmodel

import android.app.Application
import android.os.Looper
import com.blankj.utilcode.util.Utils
import com.briretia.RemoteConfigService
import com.briretia.core.network.ApiFactory
import com.briretia.core.network.ChuckInterceptorSingleton
import com.briretia.paylater.moudle.credit.data.PersonalInfoRepo
import host.Parts
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tw.atome.paylater.R

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PersonalInfoViewDataTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var data: PersonalInfoViewData

    @Before
    fun setUp() {
        Utils.init(app)
        // As PaylaterApp joins the bridge: the TW country config sets the age range.
        Parts.initBridge(app)
        data = PersonalInfoViewData(
            PersonalInfoRepo(ApiFactory(app, ChuckInterceptorSingleton(), RemoteConfigService()))
        )
    }

    /**
     * Runs every task queued on the main looper before reading, so any update to the flag posted
     * there is applied first.
     */
    private fun canGoNext(): Boolean? {
        shadowOf(Looper.getMainLooper()).idle()
        return data.canGoNext.value
    }

    @Test
    fun theIdNumberNeedsTheFormatAndTheChecksumOutsideDebug() {
        val error = app.getString(R.string.id_num_error_tip)
        assertEquals("", data.idNumValidRule("A123456789"))
        assertEquals(error, data.idNumValidRule("A123456788"))
        // Same digits as the valid ID, but a lower-case letter fails the format.
        assertEquals(error, data.idNumValidRule("a123456789"))
    }

    @Test
    fun theApplicantMustHaveTurnedTwenty() {
        val today = Calendar.getInstance()
        val thisYear = today.get(Calendar.YEAR)
        val tomorrow = (today.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, 1) }
        // Builds a dd/MM/yyyy date exactly twenty years back; Calendar months start at 0, hence
        // the +1.
        fun twentyYearsBefore(day: Calendar) =
            "%02d/%02d/%d".format(day.get(Calendar.DAY_OF_MONTH), day.get(Calendar.MONTH) + 1, day.get(Calendar.YEAR) - 20)
        // Born twenty years ago today gives an age of exactly twenty, which passes; tomorrow's
        // date is one day short and fails.
        assertEquals("", data.dateValidRule(twentyYearsBefore(today)))
        assertEquals(
            app.getString(R.string.personal_info_date_above_age, 20),
            data.dateValidRule(twentyYearsBefore(tomorrow))
        )
        // Any date in the year nineteen years back fails, however early in that year it falls.
        assertEquals(
            app.getString(R.string.personal_info_date_above_age, 20),
            data.dateValidRule("01/01/${thisYear - 19}")
        )
        assertEquals(app.getString(R.string.personal_info_date_null_tip), data.dateValidRule(""))
    }

    @Test
    fun nextIsEnabledOnlyWhileAllFourFieldsPass() {
        data.nameValidRule("Lin Mei")
        data.idNumValidRule("A123456789")
        data.dateValidRule("07/03/1990")
        // Three fields pass but email has not been checked yet, so next stays off.
        assertEquals(false, canGoNext())
        assertEquals(app.getString(R.string.email_invalid), data.emailValidRule("lin@"))
        assertEquals(false, canGoNext())
        data.emailValidRule("lin@example.com")
        assertEquals(true, canGoNext())
        // A blank name after all four passed turns the flag back off.
        data.nameValidRule("   ")
        assertEquals(false, canGoNext())
    }
}
