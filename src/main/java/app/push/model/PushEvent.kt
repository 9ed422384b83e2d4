package app.push.model

/** A push message event handed to payload callbacks; its callers only carry it. */
class PushEvent
