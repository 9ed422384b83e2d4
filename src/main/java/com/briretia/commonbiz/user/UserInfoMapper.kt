/*
 * Converts a nullable stored user entity into the UserInfo model by copying its credit, personal
 * and card fields. The converter is an extension function declared inside an object, so callers
 * must bring it into scope from UserInfoMapper.
 */
package com.briretia.commonbiz.user

import com.briretia.commonbiz.db.entity.UserEntity
import com.briretia.commonbiz.network.PaymentMethodInfo

object UserInfoMapper {

    /**
     * Can be called on a null reference, and then yields null instead of throwing.
     */
    fun UserEntity?.toUserInfo(): UserInfo? {
        if (this == null) {
            return null
        }
        // Only the card status feeds the payment data: bank account info is always null and
        // paymentPassword.exist always false, whatever the entity holds.
        return UserInfo(
            creditInfoNewFlow = CreditInfoNewFlow(
                currentUserInfoLevel = this.currentUserInfoLevel,
                status = this.creditStatus,
                isOverdue = this.isOverdue,
                expireTime = this.expireTime,
            ),
            personalInfo = PersonalInfo(
                id = this.id,
                dateOfBirth = this.dateOfBirth,
                email = this.email,
                firstName = this.firstName,
                fullName = this.fullName,
                icNumber = this.icNumber,
                lastName = this.lastName,
                mobileNumber = this.mobileNumber,
                userStatus = this.userStatus,
            ),
            userId = this.userId,
            paymentMethodInfo = PaymentMethodInfo(
                cardInfo = CardInfo(status = this.cardStatus),
                bankAccountInfo = null,
            ),
            paymentPassword = PaymentPassword(
                exist = false
            )
        )
    }
}
