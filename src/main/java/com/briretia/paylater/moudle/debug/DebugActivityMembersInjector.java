/*
 * Dagger members injector for DebugActivity: it holds one provider per field, and injectMembers
 * asks each for a value and writes it through a matching static setter. The static setters can
 * also be called on their own with values already in hand. Whether each get() yields a new or
 * shared object depends on the scopes of the bindings behind the providers.
 */
package com.briretia.paylater.moudle.debug;

import javax.inject.Provider;

import com.briretia.commonbiz.user.UserRepo;
import com.briretia.commonbiz.utils.DeviceInfoService;
import com.briretia.paylater.deeplink.DeepLinkHandler;
import com.briretia.paylater.weboffline.WebOfflineViewModel;

import paymentsdk.FlutterChannel;

import dagger.MembersInjector;

public final class DebugActivityMembersInjector implements MembersInjector<DebugActivity> {
  private final Provider<DeepLinkHandler> deepLinkHandlerProvider;

  private final Provider<DeviceInfoService> deviceInfoServiceProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<WebOfflineViewModel> webOfflineViewModelProvider;

  private final Provider<FlutterChannel> factoryProvider;

  /**
   * Providers are kept and read only when injectMembers runs, not at construction.
   */
  public DebugActivityMembersInjector(Provider<DeepLinkHandler> deepLinkHandlerProvider, Provider<DeviceInfoService> deviceInfoServiceProvider, Provider<UserRepo> userRepoProvider, Provider<WebOfflineViewModel> webOfflineViewModelProvider, Provider<FlutterChannel> factoryProvider) {
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
    this.deviceInfoServiceProvider = deviceInfoServiceProvider;
    this.userRepoProvider = userRepoProvider;
    this.webOfflineViewModelProvider = webOfflineViewModelProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Takes the same five providers in the same order as the constructor.
   */
  public static MembersInjector<DebugActivity> create(Provider<DeepLinkHandler> deepLinkHandlerProvider, Provider<DeviceInfoService> deviceInfoServiceProvider, Provider<UserRepo> userRepoProvider, Provider<WebOfflineViewModel> webOfflineViewModelProvider, Provider<FlutterChannel> factoryProvider) {
    return new DebugActivityMembersInjector(deepLinkHandlerProvider, deviceInfoServiceProvider, userRepoProvider, webOfflineViewModelProvider, factoryProvider);
  }

  @Override
  public void injectMembers(DebugActivity instance) {
    // Fields are set in a fixed order: deepLinkHandler, deviceInfoService, userRepo,
    // webOfflineViewModel, debugHelper; if a get() throws, the fields before it stay set and the
    // rest keep their old values.
    injectDeepLinkHandler(instance, deepLinkHandlerProvider.get());
    injectDeviceInfoService(instance, deviceInfoServiceProvider.get());
    injectUserRepo(instance, userRepoProvider.get());
    injectWebOfflineViewModel(instance, webOfflineViewModelProvider.get());
    injectDebugHelper(instance, factoryProvider.get());
  }

  public static void injectDeepLinkHandler(DebugActivity instance,
      DeepLinkHandler deepLinkHandler) {
    instance.deepLinkHandler = deepLinkHandler;
  }

  public static void injectDeviceInfoService(DebugActivity instance,
      DeviceInfoService deviceInfoService) {
    instance.deviceInfoService = deviceInfoService;
  }

  public static void injectUserRepo(DebugActivity instance, UserRepo userRepo) {
    instance.userRepo = userRepo;
  }

  public static void injectWebOfflineViewModel(DebugActivity instance,
      WebOfflineViewModel webOfflineViewModel) {
    instance.webOfflineViewModel = webOfflineViewModel;
  }

  /**
   * Stores the FlutterChannel from factoryProvider in the field named debugHelper.
   */
  public static void injectDebugHelper(DebugActivity instance, FlutterChannel factory) {
    instance.debugHelper = factory;
  }
}
