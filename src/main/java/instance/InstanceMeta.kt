package instance

/** Names an SDK instance: the default one, or one set up under its own id. */
class InstanceMeta(val instanceId: String, val isDefaultInstance: Boolean)
