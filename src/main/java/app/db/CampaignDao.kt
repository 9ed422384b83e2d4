/*
 * Declares suspending calls to read a user's campaigns, insert a campaign, and update a campaign's
 * status.
 */
package app.db

import com.briretia.commonbiz.db.entity.CampaignEntity

interface CampaignDao {

    suspend fun queryCampaigns(userId: String): List<CampaignEntity>?


    suspend fun insertCampaign(campaign: CampaignEntity): Long

    suspend fun updateStatus(id: String, status: String, time: Long)
}
