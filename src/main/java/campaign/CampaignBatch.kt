/*
 * Groups a list of campaigns with a start and an end time.
 */
package campaign

import model.Campaign

class CampaignBatch(
    val campaigns: List<Campaign>,
    val startTime: Long,
    val endTime: Long
)
