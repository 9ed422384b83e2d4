/*
 * A second form screen that is filled from intent extras and hands the edited fields back to its
 * caller instead of sending them anywhere. initView reads USER_INFO, FIELDS and an optional title.
 * It then builds a PersonalInfoFormItemFactory for the user info, gives it globalConfigUtils and
 * generates the items. Submitting packs moduleFields into a bundle and finishes with result code
 * 9001.
 */
package com.briretia.paylater.moudle.kyc.personalinfo.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Route
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.ModuleField
import com.briretia.commonbiz.network.UserInfoForBuryPoint
import com.briretia.core.utils.clickWithTrigger
import com.briretia.paylater.deeplink.toArrayList
import com.briretia.paylater.moudle.kyc.personalinfo.PersonalInfoFormItemFactory
import app.databinding.SecondPersonalInfoBinding

@Route(path = "/path/SecondPersonalInfoActivity")
class SecondPersonalInfoActivity : SecondPersonalInfoHiltActivity<SecondPersonalInfoBinding>() {
    override fun setSubmitEnabled(enabled: Boolean) {
        // subtitleText acts as the submit control, so this flag decides whether it can be tapped.
        dataBinding.subtitleText.isEnabled = enabled
    }

    override fun getLayoutId() = R.layout.activity_second_personal_info

    override fun bind(binding: SecondPersonalInfoBinding) {
        dataBinding.toolbar.setBackClickListener {
            finish()
        }
        dataBinding.subtitleText.clickWithTrigger {
            submit()
        }
    }

    override fun submit() {
        val intent = Intent()
        intent.putExtra(
            "bundle", bundleOf(
                "SECOND_PERSONAL_RESULT_DATA" to moduleFields?.toArrayList()
            )
        )
        // 9001 is neither RESULT_OK nor RESULT_CANCELED, so the caller must match this exact code
        // to read the fields.
        setResult(9001, intent)
        finish()
    }

    override fun consumeArguments(savedInstanceState: Bundle?): Boolean {
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        // 布局延伸到状态栏下方；6.0 及以上使用浅色状态栏样式
        window.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or flags)
        // 额外事项：设置状态栏颜色为透明
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        return false
    }

    override fun initView() {
        super.initView()
        kycViewModel.buryPointUserInfo = intent.getSerializableExtra("USER_INFO") as? UserInfoForBuryPoint
        moduleFields =
            intent.getSerializableExtra("FIELDS") as? ArrayList<ModuleField>
        // Without a "title" extra, the toolbar keeps its default title.
        intent.getStringExtra("title")?.run(dataBinding.toolbar::setTitle)
        personalInfoForm =
            PersonalInfoFormItemFactory(
                this,
                kycViewModel.buryPointUserInfo?.userInfo
            )
        personalInfoForm?.globalConfigUtil = globalConfigUtils
        // This runs last, after buryPointUserInfo, moduleFields and personalInfoForm have all been
        // set from the intent.
        generateFormItems(dataBinding.container)
    }

}
