package com.briretia.commonbiz.mvvm.base

import android.os.Bundle
import storage.KvStorage

/**
 * Reads the extras a process page handed on under this key, from the store that BaseProcessActivty
 * writes them to: the challenge store when fromChallenge, the KCP store otherwise.
 */
fun String.toPassingOnBundle(fromChallenge: Boolean): Bundle? =
    KvStorage.instance.getMmkv(if (fromChallenge) "ChallengeProcess" else "KcpProcess")
        .decodeParcelable(this, Bundle::class.java)
