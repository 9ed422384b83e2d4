/*
 * Immutable record of one user's account, card, credit and personal details; only userId is
 * non-null, and only canApply defaults (to false).
 */
package com.briretia.commonbiz.db.entity

import androidx.annotation.Keep

@Keep
data class UserEntity(
    val userId: String,
    val cardStatus: String?,
    val canApply: Boolean? = false,
    val expireTime: Long?,
    val isOverdue: Boolean?,
    val creditStatus: String?,
    val currentUserInfoLevel: String?,
    val id: String?,
    val mobileNumber: String?,
    val dateOfBirth: String?,
    val email: String?,
    val firstName: String?,
    val icNumber: String?,
    val lastName: String?,
    val fullName: String?,
    val userStatus: String?
)
