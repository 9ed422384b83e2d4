/*
 * Sends add or remove favorite requests for a merchant brand and shows the outcome on an optional
 * follow button controller. onFavoriteClick runs the repository call on the IO dispatcher, turns
 * the Resource into a flow and collects it. On success the button state comes from the server's
 * answer, and on error from the controller's own following flag. Subclasses receive each
 * successful result through onFavoriteResult.
 */
package com.briretia.paylater.moudle.favorites

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.briretia.commonbiz.R
import com.briretia.commonbiz.mvvm.base.BaseViewModel
import com.briretia.commonbiz.network.FavoriteMerchantBrandReq
import com.briretia.commonbiz.network.FavoriteMerchantBrandResult
import com.briretia.commonbiz.network.MerchantBrand
import com.briretia.core.network.vo.Resource
import com.briretia.core.network.vo.onError
import com.briretia.core.network.vo.onFinally
import com.briretia.core.network.vo.onSuccess
import com.briretia.core.network.vo.toFlow
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import com.briretia.paylater.utils.FollowButtonController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

abstract class FavoriteRecordViewModel(private val repo: FavoriteRepo) : BaseViewModel() {

    val resultLiveData = MutableLiveData<Resource<FavoriteMerchantBrandResult>>()

    /**
     * isFavorite is the requested target: true sends "ADD" and false sends "REMOVE". When the
     * controller is null, every state change is skipped.
     */
    fun onFavoriteClick(
        favoriteMerchantBrand: MerchantBrand,
        favoriteStates: FollowButtonController?,
        isFavorite: Boolean,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.getFavoriteResult(
                    FavoriteMerchantBrandReq(
                        favoriteMerchantBrand.id,
                        if (isFavorite) "ADD" else "REMOVE"
                    )
                )
                .toFlow()
                .onSuccess { result ->
                    favoriteStates?.setState(
                        if (result?.isFavorite == true) {
                            2
                        } else {
                            0
                        }
                    )
                    onFavoriteResult(result, favoriteMerchantBrand)
                    if (result?.isFavorite == true) {
                        ToastHelper.showToast(
                            ResourceUtils.getString(R.string.me_followinglist_followmsg),
                            ToastType.SUC
                        )
                    }
                }
                .onError { throwable, code, message ->
                    favoriteStates?.setState(
                        if (favoriteStates.isFollowing()) {
                            2
                        } else {
                            0
                        }
                    )
                }
                .onFinally { favoriteStates?.setState(1) }
                .collect()
        }
    }

    /**
     * Called from the success step on the IO dispatcher, with the result, which may be null, and
     * the clicked brand.
     */
    abstract fun onFavoriteResult(favoriteMerchantBrandResult: FavoriteMerchantBrandResult?, result: MerchantBrand)
}
