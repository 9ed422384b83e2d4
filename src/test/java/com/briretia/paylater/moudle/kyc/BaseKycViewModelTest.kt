/*
 * Checks how BaseKycViewModel picks the module for the current step from inProgress and builds the
 * application info it submits. modules and buryPointUserInfo are set by hand. buildApplicationInfo
 * then reads only the current module's fields, flattening nested sub-fields and trimmed text into
 * named properties.
 */
package com.briretia.paylater.moudle.kyc

import android.app.Application
import com.blankj.utilcode.util.Utils
import com.briretia.RemoteConfigService
import com.briretia.commonbiz.network.CreditApplicationModule
import com.briretia.commonbiz.network.ModuleField
import com.briretia.commonbiz.network.UserInfoForBuryPoint
import com.briretia.commonbiz.utils.DeviceInfoService
import com.briretia.core.network.ApiFactory
import com.briretia.core.network.ChuckInterceptorSingleton
import com.briretia.core.validator.EmptyTextValidator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseKycViewModelTest {

    /**
     * Utils.init is given the application before the view model and its DeviceInfoService are
     * built.
     */
    private val viewModel = RuntimeEnvironment.getApplication().let { app ->
        Utils.init(app)
        BaseKycViewModel(DeviceInfoService(ApiFactory(app, ChuckInterceptorSingleton(), RemoteConfigService())))
    }

    /**
     * The module id is the name plus "-id", so the submitted module can be matched back to its
     * name; every other argument is null.
     */
    private fun module(name: String, fields: List<ModuleField>) =
        CreditApplicationModule(name, "$name-id", null, fields, null, null)

    @Test
    fun theCurrentStepPicksItsModuleAndOnlyThatOneIsSubmitted() {
        // This field's value comes from its check rule's text, padded with spaces to show it is
        // trimmed on the way into the info.
        val fullName = ModuleField("fullName", true, null, null, checkRule = EmptyTextValidator("").apply { text = " Lin Mei " })
        val email = ModuleField("email", true, null, null, uploadValue = "")
        // A card field holding a sub-field; the sub-field's value still comes out as its own
        // property.
        val workInfo = ModuleField(
            "ASSEMBLE_CARD_WORK_INFO", true,
            listOf(ModuleField("jobIndustry", true, null, null, uploadValue = "IT")), null
        )
        viewModel.modules = listOf(module("OCR", emptyList()), module("PERSONAL_INFO", listOf(fullName, email, workInfo)))
        viewModel.buryPointUserInfo = UserInfoForBuryPoint(creditApplicationId = "app-7")

        // With two modules, the pair 2, 3 selects none, while 2, 2 selects the second,
        // PERSONAL_INFO.
        viewModel.inProgress = arrayListOf(2, 3)
        assertNull(viewModel.currentModule)
        viewModel.inProgress = arrayListOf(2, 2)

        val info = viewModel.buildApplicationInfo()
        assertEquals("app-7", info.creditApplicationId)
        assertEquals("Lin Mei", info.fullName)
        // An empty upload value is left out rather than sent blank.
        assertNull(info.email)
        assertEquals("IT", info.jobIndustry)
        // Only the current module is listed, so OCR's module is not submitted alongside.
        assertEquals("PERSONAL_INFO", info.modules?.single()?.module)
        assertEquals("PERSONAL_INFO-id", info.modules?.single()?.moduleId)
    }
}
