/*
 * A language settings screen that lists up to two supported locales as radio buttons and
 * pre-checks the one whose language matches the current locale. The toolbar shows a save action
 * only while a different language is checked. Tapping save opens a confirmation popup. Confirming
 * stores the locale in the background behind a loading dialog, may update hotfix resources, and
 * sends a language-change event through the view model.
 */
package com.briretia.paylater.moudle.language.ui

import logging.Timber
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.AppEvent
import com.briretia.core.bridge.AppBridge
import com.briretia.core.utils.LoadingDialogUtils
import com.briretia.core.utils.getLocaleCode
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.visible
import com.briretia.core.view.CommonPopup
import com.briretia.paylater.moudle.language.LocaleModule
import hotfix.HotfixResourceManager
import app.databinding.LocaleCheckBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

@Route(path = "/path/language/setting_page")
class CheckLocaleActivity : CheckLocaleHiltActivity<LocaleCheckBinding>() {

    /**
     * Used here only to send the language-change event after confirmation.
     */
    private val localeViewModel: LocaleModule by viewModels()

    override fun getLayoutId(): Int = R.layout.activity_language

    override fun initView() {
        // empty
    }

    override fun consumeArguments(bundle: Bundle?): Boolean {
        // set status bar black font
        val systemUiFlag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        // On API 23 and above this asks for dark status bar icons. Below that level the light flag
        // does not exist, so only the stable layout flag is set.
        window.decorView?.systemUiVisibility = systemUiFlag
        // status bar default transparent
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        return false
    }

    override fun initViewBinding(binding: LocaleCheckBinding) {
        // 添加分割线
        val dividerDrawable = GradientDrawable()
        dividerDrawable.setColor(ResourceUtils.getColor(R.color.divider_color))
        // The 1 px height sets the thickness of the line drawn between the radio buttons.
        dividerDrawable.setSize(0, 1)
        binding.radioGroup.dividerDrawable = dividerDrawable

        // 获取当前设置的语言
        val currentLocale = AppBridge.instance.localeConfig.getCurrentLocale(this)
        // 获取当前语言列表
        val localeList = AppBridge.instance.localeConfig.supportedLocales()

        // This listener is attached before the loop below. Checking the matching button there
        // fires it once, which clears the save text at start.
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            updateSaveAction(this, localeList, currentLocale, binding, checkedId)
        }

        // Only indices 0 and 1 have buttons, so any further locales are ignored. Matching compares
        // language codes only, so en-US and en-GB would both check the same button.
        localeList.forEachIndexed { index, locale ->
            when (index) {
                0 -> {
                    binding.rbCheckFirst.visible()
                    binding.rbCheckFirst.text = locale.getDisplayLanguage(Locale.ENGLISH)
                    binding.rbCheckFirst.isChecked = locale.language == currentLocale.language
                }
                1 -> {
                    binding.rbCheckSecond.visible()
                    binding.rbCheckSecond.text = locale.getDisplayLanguage(Locale.ENGLISH)
                    binding.rbCheckSecond.isChecked = locale.language == currentLocale.language
                }
                else -> {}
            }
        }
        binding.toolbar.setActionButtonClickListener {
            // When no button is checked, the id is -1, so getLocaleForButton returns null and the
            // click does nothing.
            val selectedLocale = getLocaleForButton(localeList, binding.radioGroup.checkedRadioButtonId) ?: return@setActionButtonClickListener
            CommonPopup.Builder(this)
                .setTitle(
                    resources.getString(
                        R.string.change_language_alert_title,
                        selectedLocale.getDisplayLanguage(Locale.ENGLISH)
                    )
                )
                .setConfirmText(resources.getString(R.string.confirm))
                .setCancelText(resources.getString(R.string.paylater_cancel))
                .setCloseVisible(false)
                .setConfirmListener {
                    // storeLocale launches its own coroutine, so the event below is sent alongside
                    // the store rather than after it finishes.
                    storeLocale(selectedLocale)
                    lifecycleScope.launch(Dispatchers.IO) {
                        try {
                            val gaLifeCycle = localeViewModel
                            gaLifeCycle.sendEvent(AppEvent("CHANGE_LANGUAGE", "ANDROID", getLocaleCode()))
                        } catch (e: Exception) {
                            // Failures while sending the event are only logged, so the screen
                            // keeps running.
                            Timber.c(e)
                        }
                    }
                }
                .show(this)
        }
        binding.toolbar.setBackClickListener {
            finish()
        }
    }

    /**
     * Maps a radio button id to its list position. getOrNull yields null when the list is shorter
     * than the button's index.
     */
    private fun getLocaleForButton(localeList: List<Locale>, checkId: Int): Locale? {
        return when (checkId) {
            R.id.rb_check_first -> localeList.getOrNull(0)
            R.id.rb_check_second -> localeList.getOrNull(1)
            else -> null
        }
    }

    private fun storeLocale(locale: Locale) {
        lifecycleScope.launch(Dispatchers.IO) {
            // The work runs on IO, but showing a dialog needs the main thread, so this step
            // switches to Main first.
            withContext(Dispatchers.Main) {
                LoadingDialogUtils.showLoadingDialog(this@CheckLocaleActivity)
            }
            // Hotfix resources are reconfigured only when the reported version equals the device
            // SDK level and isEnv is true.
            HotfixResourceManager.requireInstance().checkEnv { version, isEnv ->
                if (version == Build.VERSION.SDK_INT && isEnv) {
                    HotfixResourceManager.requireInstance().updateConfiguration(this@CheckLocaleActivity, locale)
                }
            }
            // The dialog is dismissed in the completion callback, so it stays visible until
            // storing reports done.
            AppBridge.instance.localeConfig.storeSelectLocale(this@CheckLocaleActivity, locale) {
                    LoadingDialogUtils.dismissLoadingDialog(this@CheckLocaleActivity)
                }
        }
    }

    private fun updateSaveAction(
        activity: CheckLocaleActivity,
        localeList: List<Locale>,
        currentLocale: Locale,
        binding: LocaleCheckBinding,
        @IdRes checkId: Int
    ) {
        val selectedLocale = activity.getLocaleForButton(localeList, checkId)
        // A null selection makes this false, so the save text shows. Example: current "en" and
        // checked "fr" gives false, so save appears; checking "en" again clears it.
        val sameLocale = selectedLocale?.language?.equals(currentLocale.language) == true
        if (sameLocale)
            binding.toolbar.setActionText("")
        else
            binding.toolbar.setActionText(ResourceUtils.getString(R.string.save))
    }
}
