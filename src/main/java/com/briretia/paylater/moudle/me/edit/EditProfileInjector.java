package com.briretia.paylater.moudle.me.edit;

/**
 * inject() casts the object from generatedComponent() to this type, so that object must implement it or injection
 * throws ClassCastException.
 */
public interface EditProfileInjector {
    void injectEditProfileActivity(EditProfileActivity editProfileActivity);
}
