package network.logging

import android.content.Context
import com.chuckerteam.chucker.api.RetentionManager

// Only the enabled flag is kept; context and retention period are unused.
class RetentionConfig(
    context: Context,
    private val enabled: Boolean = true,
    retentionPeriod: RetentionManager.Period = RetentionManager.Period.ONE_WEEK
)
