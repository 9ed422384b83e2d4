/*
 * Filters a list of campaign popups against per-user records in a local database. A popup is
 * removed from the list in place when its record shows it was already displayed: a ONCE_ONLY popup
 * ever, any other popup today. getCampaignPopupForPreLoad only filters and returns the first
 * remaining entry. handleCampaignPopup also inserts records for unseen codes, then shows the first
 * remaining entry over the top activity through showCampaignPopup, which stamps a show time before
 * displaying it. Both functions cast the caller's list to MutableList and remove from it, so it
 * must support removal.
 */
package com.briretia.paylater.helper.popup

import android.content.Context
import com.briretia.commonbiz.db.PayerLaterDataBase
import com.briretia.commonbiz.db.entity.CampaignEntity
import com.briretia.commonbiz.network.CampaignPopup
import com.briretia.commonbiz.widget.CampaignPopupView
import app.db.CampaignDao
import com.lxj.xpopup.XPopup
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.lxj.xpopup.enums.PopupAnimation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Serialises whole runs of handleCampaignPopup, so one run's inserts and status update finish
 * before the next run reads the records.
 */
private val mutex = Mutex()

/**
 * Linear search that returns the first entity whose code equals the given code, or null when none
 * matches.
 */
private fun findEntityByCode(entities: List<CampaignEntity>, code: String?): CampaignEntity? {
    return entities.find { it.code == code }
}

/**
 * Does nothing for a null popup; otherwise the record is stamped first, so later filtering treats
 * the code as shown even if the view is dismissed at once.
 */
private suspend fun showCampaignPopup(
    context: Context,
    campaignPopupDao: CampaignDao,
    popup: CampaignPopup?,
    userId: String,
    onBtnClickListener: (url: String) -> Unit,
) {
    if (popup == null) return
    withContext(Dispatchers.IO) {
        campaignPopupDao.updateStatus(userId, popup.code, System.currentTimeMillis())
    }
    // The popup view is built and shown on the main dispatcher, after the database write on IO has
    // completed.
    withContext(Dispatchers.Main) {
        XPopup.Builder(context)
            .popupAnimation(PopupAnimation.NoAnimation)
            .asCustom(CampaignPopupView(context, popup, onBtnClickListener))
            .show()
    }
}

/**
 * Reads only and never inserts; returns null for an empty list or when every entry was filtered
 * out.
 */
suspend fun getCampaignPopupForPreLoad(
    latestPopupList: List<*>,
    userId: String?,
): CampaignPopup? {
    return withContext(Dispatchers.IO) {
        val campaignPopupDatabase = PayerLaterDataBase.getInstance(Utils.getApp())
        val campaignPopupDao = campaignPopupDatabase.campaignDao()

        if (latestPopupList.isNotEmpty()) {
            // 先查询所有已有Popup数据
            val existsEntities = campaignPopupDao.queryCampaigns(userId.orEmpty())
            // With no stored records for the user, nothing is filtered and the first entry is
            // returned as is.
            if (!existsEntities.isNullOrEmpty()) {
                val needDeletePopupList = mutableListOf<CampaignPopup>()
                for (item in latestPopupList) {
                    // One element that is not a CampaignPopup makes the whole lookup return null,
                    // even when other entries are valid.
                    val popup = item as? CampaignPopup ?: return@withContext null
                    val foundCampaignEntity = findEntityByCode(existsEntities, code = popup.code)
                    if (foundCampaignEntity != null) {
                        // For ONCE_ONLY any stored show time drops the popup, whatever day it was
                        // recorded.
                        if (foundCampaignEntity.frequency == "ONCE_ONLY") {
                            if (foundCampaignEntity.showTime?.toLong() != null) {
                                needDeletePopupList.add(popup)
                            }
                        } else {
                            // Other frequencies are dropped only when the stored time falls on the
                            // current day: a time from yesterday keeps the popup, one from this
                            // morning removes it.
                            foundCampaignEntity.showTime?.let { showTimeString ->
                                if (TimeUtils.isToday(showTimeString.toLong())) {
                                    needDeletePopupList.add(popup)
                                }
                            }
                        }
                    }
                }
                // Removal waits until the loop ends, so the list is not changed while it is being
                // iterated.
                if (needDeletePopupList.isNotEmpty()) {
                    for (popup in needDeletePopupList) {
                        @Suppress("UNCHECKED_CAST")
                        (latestPopupList as MutableList<Any?>).remove(popup)
                    }
                }
            }
        }
        if (latestPopupList.isNotEmpty()) {
            // The first survivor is chosen, so the list's order sets priority.
            latestPopupList[0] as CampaignPopup
        } else {
            null
        }
    }
}

/**
 * Without a top activity or with an empty list, the call returns without reading or writing
 * anything.
 */
suspend fun handleCampaignPopup(
    userId: String,
    latestPopupList: List<*>,
    onBtnClickListener: (url: String) -> Unit,
) {
    return withContext(Dispatchers.IO) {
        mutex.withLock {
            val campaignPopupDatabase = PayerLaterDataBase.getInstance(Utils.getApp())
            val campaignPopupDao = campaignPopupDatabase.campaignDao()
            val topActivity = ActivityUtils.getTopActivity()
            if (topActivity != null && latestPopupList.isNotEmpty()) {
                // 先查询所有已有Popup数据
                val existsEntities = campaignPopupDao.queryCampaigns(userId)
                if (existsEntities != null && existsEntities.isNotEmpty()) {
                    val needDeletePopupList = mutableListOf<CampaignPopup>()
                    for (item in latestPopupList) {
                        // A bad element ends the run without showing anything, but records already
                        // inserted for earlier elements are kept.
                        val popup = item as? CampaignPopup ?: return@withLock
                        val foundCampaignEntity = findEntityByCode(existsEntities, code = popup.code)
                        if (foundCampaignEntity != null) {
                            // 如果已经有了相同的Popup，在删除逻辑那里删除
                            if (foundCampaignEntity.frequency == "ONCE_ONLY") {
                                if (foundCampaignEntity.showTime?.toLong() != null) {
                                    needDeletePopupList.add(popup)
                                }
                            } else {
                                foundCampaignEntity.showTime?.let { showTimeString ->
                                    if (TimeUtils.isToday(showTimeString.toLong())) {
                                        needDeletePopupList.add(popup)
                                    }
                                }
                            }
                        } else {
                            // An unseen code gets a record keyed by user and code, so the next run
                            // finds it.
                            val updatePopupEntity = CampaignEntity(userId, popup.code, popup.frequency)
                            campaignPopupDao.insertCampaign(updatePopupEntity)
                        }
                    }

                    if (needDeletePopupList.isNotEmpty()) {
                        for (popup in needDeletePopupList) {
                            @Suppress("UNCHECKED_CAST")
                            (latestPopupList as MutableList<Any?>).remove(popup)
                        }
                    }
                } else {
                    // First run for this user: every non-null entry is recorded and nothing is
                    // filtered.
                    for (popup in latestPopupList) {
                        if (popup != null) {
                            val updatePopupEntity = (popup as CampaignPopup).let { CampaignEntity(userId, it.code, it.frequency) }
                            campaignPopupDao.insertCampaign(updatePopupEntity)
                        }
                    }
                }

                if (latestPopupList.isNotEmpty()) {
                    // Safe cast: a non-popup head passes null, and showCampaignPopup then returns
                    // without showing anything.
                    val popup = latestPopupList[0] as? CampaignPopup
                    showCampaignPopup(
                        context = topActivity,
                        campaignPopupDao = campaignPopupDao,
                        popup = popup,
                        userId = userId,
                        onBtnClickListener = onBtnClickListener
                    )
                }
            }
        }
    }
}
