package model

/** A statistics record sent with a stat request; its callers only carry it. */
class Statistic
