package app.push.model

/** The payload a shown notification was built from; its callers only carry it. */
class NotificationPayload
