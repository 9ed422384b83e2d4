/*
 * Holds a push payload, its notification builder, a click intent and an integer id.
 */
package app.push.notify

import android.content.Intent
import androidx.core.app.NotificationCompat
import app.push.model.NotificationPayload

class NotificationItem(
    val payload: NotificationPayload,
    val notificationBuilder: NotificationCompat.Builder,
    private val clickIntent: Intent,
    val id: Int
)
