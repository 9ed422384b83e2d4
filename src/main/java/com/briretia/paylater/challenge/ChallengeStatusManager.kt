package com.briretia.paylater.challenge

object ChallengeStatusManager {

    @Volatile
    private var status: ChallengeStatus = ChallengeStatus.NORMAL


    enum class ChallengeStatus {
        NORMAL, STARTED
    }

    // Marks a challenge as started; returns false if one is already running
    @Synchronized
    fun tryStart(): Boolean {
        // The check and the set both run under the lock, so only one caller gets true until reset.
        return if (status == ChallengeStatus.NORMAL) {
            status = ChallengeStatus.STARTED
            true
        } else false
    }

    /**
     * Until this runs, every tryStart returns false.
     */
    @Synchronized
    fun reset() {
        status = ChallengeStatus.NORMAL
    }
}
