/*
 * Called by SplashBaseActivity.inject() to have the generated component fill a SplashActivity.
 */
package com.briretia.paylater.moudle.splash;

public interface SplashActivityInjector {

    void injectSplashActivity(SplashActivity splashActivity);

}
