package we

/** A request handed to a request handler; its callers only carry it. */
class Request
