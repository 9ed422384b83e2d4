/*
 * Holds the state of an address form and decides when it may be submitted. Each field has two
 * validator lambdas: one runs as the text changes, checks only for non-blank text and returns
 * null; the other runs on focus change, applies the stricter rule and returns an error message or
 * an empty string. Every validator stores the raw text, sets its valid flag and calls
 * refreshSubmitEnabled, which posts the combined result to submitEnabled. saveAddress reads only
 * the stored strings, so the fields must pass through the validators first.
 */
package com.briretia.paylater.moudle.address.ui.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import com.briretia.commonbiz.R
import com.briretia.commonbiz.mvvm.base.BaseViewModel
import com.briretia.commonbiz.network.AddressReq
import com.briretia.commonbiz.user.Address
import com.briretia.commonbiz.user.UserRepo
import com.briretia.core.bridge.AppBridge
import com.briretia.core.network.vo.Resource
import com.briretia.core.network.vo.asResource
import com.briretia.core.utils.REGEX_EMAIL_ADDRESS
import com.briretia.core.utils.ResourceUtils
import com.briretia.paylater.moudle.address.data.EditAddressRepo

class EditAddressViewModel(
    private val editAddressRepo: EditAddressRepo,
    private val userRepo: UserRepo
) : BaseViewModel() {

    /**
     * The flags start false, so submit stays disabled until every required field has been
     * validated at least once.
     */
    private var mobileValid = false

    private var zipValid = false

    private var addressValid = false

    /**
     * This starts true when address levels are disabled, so the level flag never blocks
     * submission. In that case validateAddressLevelOnFocusChanged leaves it unchanged.
     */
    private var addressLevelValid = !AppBridge.instance.countryConfig.isAddressLevelEnabled()

    private var lastNameValid = false

    private var firstNameValid = false

    private var zip = ""

    private var addressLevel = ""

    private var lastName = ""

    private var firstName = ""

    private var address = ""

    // Submit is enabled only when every required field is valid; zip is required only when configured
    fun refreshSubmitEnabled() {
        var enabled =
            mobileValid && emailValid && addressValid && addressLevelValid && lastNameValid && firstNameValid

        // The zip flag counts only when the country requires a zip. The zip text is sent in either
        // case.
        if (AppBridge.instance.countryConfig.isZipRequired()) {
            enabled = enabled && zipValid
        }

        // postValue lets this be called from any thread, and observers get the latest value.
        submitEnabled.postValue(enabled)
    }

    fun saveAddress(): LiveData<Resource<Any>> {
        // When levels are disabled, a default resource string is split in place of the user's
        // input.
        val level = (if (AppBridge.instance.countryConfig.isAddressLevelEnabled()) {
            addressLevel
        } else {
            ResourceUtils.getString(R.string.default_address_level_content)
        }).split("/")
        // The AddressReq arguments are positional, so their order must match the constructor.
        return editAddressRepo.saveAddress(
            AddressReq(
                firstName,
                lastName,
                mobile,
                email,
                address,
                apartment,
                level.getOrNull(1) ?: "",
                level.getOrNull(2) ?: "",
                AppBridge.instance.countryConfig.getCountryCode(),
                zip
            )
        ).asResource().asLiveData()
    }

    fun loadAddress(): LiveData<Resource<Address>> {
        return userRepo.fetchAddress().asResource().asLiveData()
    }

    val submitEnabled = MutableLiveData<Boolean>()

    /**
     * With null input the flag keeps its old value, but the text is still stored and the submit
     * state refreshed. An empty string means no error.
     */
    val validatePhoneNumberOnFocusChanged: Function1<String?, String?> = {
        var error = ""
        if (it != null) {
            if (it.isBlank()) {
                error = ResourceUtils.getString(R.string.personal_info_contact_mobile_error_tip)
                mobileValid = false
            } else {
                mobileValid = true
            }
        }
        mobile = it.toString()
        refreshSubmitEnabled()
        error
    }

    /**
     * This runs as the text changes: it marks the field valid once it is non-blank and returns
     * null, never an error message.
     */
    val validatePhoneNumber: (String?) -> String? = {
        mobile = it.toString()
        mobileValid = mobile.isNotBlank()
        refreshSubmitEnabled()
        null
    }

    private var email: String = ""

    private var emailValid = false

    val validateEmailOnFocusChanged: (String?) -> String? = {
        var error = ""
        if (it != null) {
            // On focus change the whole input must match the email regex. validateEmail only
            // checks for non-blank text, so the flag can become true while typing and false again
            // when focus leaves.
            if (!REGEX_EMAIL_ADDRESS.matcher(it).matches()) {
                error = ResourceUtils.getString(R.string.email_error)
                emailValid = false
            } else {
                emailValid = true
            }
        }
        email = it.toString()
        refreshSubmitEnabled()
        error
    }

    val validateEmail: Function1<String?, String?> = {
        email = it.toString()
        emailValid = email.isNotBlank()
        refreshSubmitEnabled()
        null
    }

    val validateZipOnFocusChanged: Function1<String?, String?> = {
        var error = ""
        if (it != null) {
            // The minimum length comes from the country config. With a minimum of 5, "1234" fails
            // and "12345" passes.
            if (it.isNotBlank() && it.length >= AppBridge.instance.countryConfig.zipMinLength()) {
                zipValid = true
            } else {
                error = ResourceUtils.getString(R.string.zip_postcode_error)
                zipValid = false
            }
        }
        zip = it.toString()
        refreshSubmitEnabled()
        error
    }

    val validateZip: (String?) -> String? = {
        zip = it.toString()
        zipValid = zip.isNotBlank()
        refreshSubmitEnabled()
        null
    }

    val validateFirstName: Function1<String?, String?> = {
        firstName = it.toString()
        firstNameValid = firstName.isNotBlank()
        refreshSubmitEnabled()
        null
    }

    val validateFirstNameOnFocusChanged: Function1<String?, String?> = {
        var error = ""
        if (it != null) {
            if (it.isBlank()) {
                error = ResourceUtils.getString(R.string.first_name_error)
                firstNameValid = false
            } else {
                firstNameValid = true
            }
        }
        firstName = it.toString()
        refreshSubmitEnabled()
        error
    }

    val validateLastName: Function1<String?, String?> = {
        lastName = it.toString()
        lastNameValid = lastName.isNotBlank()
        refreshSubmitEnabled()
        null
    }

    val validateLastNameOnFocusChanged: Function1<String?, String?> = {
        var error = ""
        if (it != null) {
            if (it.isBlank()) {
                error = ResourceUtils.getString(R.string.last_name_error)
                lastNameValid = false
            } else {
                lastNameValid = true
            }
        }
        lastName = it.toString()
        refreshSubmitEnabled()
        error
    }

    val validateAddress: Function1<String?, String?> = {
        address = it.toString()
        addressValid = address.isNotBlank()
        refreshSubmitEnabled()
        null
    }

    val validateAddressOnFocusChanged: Function1<String?, String?> = {
        var error = ""
        if (it != null) {
            if (it.isBlank()) {
                error = ResourceUtils.getString(R.string.address_error)
                addressValid = false
            } else {
                addressValid = true
            }
        }
        address = it.toString()
        refreshSubmitEnabled()
        error
    }

    /**
     * The text-change check only requires non-blank text. The segment count is enforced on focus
     * change.
     */
    val validateAddressLevelRule: Function1<String?, String?> = {
        addressLevel = it.toString()
        addressLevelValid = addressLevel.isNotBlank()
        refreshSubmitEnabled()
        null
    }

    /**
     * Address levels are entered as one string separated by "/"; the last level must not be blank.
     */
    val validateAddressLevelOnFocusChanged: Function1<String?, String?> = {
        var error = ""
        if (AppBridge.instance.countryConfig.isAddressLevelEnabled()) {
            addressLevel = it.toString()
            val addressLevelVal = it?.split("/")
            // The split must give exactly addressLevelLastIndex() + 1 parts, and the last part
            // must not be blank. With a value of 2, "A/B/C" passes, "A/B/" fails because its last
            // part is blank, and "A/B" fails with lastIndex 1.
            addressLevelValid =
                addressLevelVal != null &&
                    addressLevelVal.lastIndex == AppBridge.instance.countryConfig.addressLevelLastIndex() &&
                    addressLevelVal.last().isNotBlank()
            if (!addressLevelValid) {
                error = ResourceUtils.getString(R.string.enter_valid_country_region_city)
            }
            // This runs only inside the enabled branch. When levels are disabled the lambda
            // returns "" without storing text or refreshing the submit state.
            refreshSubmitEnabled()
        }
        error
    }

    private var apartment: String = ""

    /**
     * The apartment is optional: it has no valid flag and never affects submitEnabled. It is only
     * stored for saveAddress.
     */
    val validateApartment: Function1<String?, String?> = {
        apartment = it.toString()
        refreshSubmitEnabled()
        null
    }

    private var mobile: String = ""

}
