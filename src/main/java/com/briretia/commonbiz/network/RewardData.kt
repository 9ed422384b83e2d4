package com.briretia.commonbiz.network

import java.io.Serializable

/**
 * What the reward lists of a merchant page hold: vouchers, reward-centre campaigns, points, deals and cashback.
 */
open class RewardData : Serializable
