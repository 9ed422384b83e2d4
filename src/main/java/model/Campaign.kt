package model

/** A campaign of the push SDK's batches; its callers only carry it. */
class Campaign
