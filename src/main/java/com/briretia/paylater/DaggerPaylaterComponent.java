/*
 * Builds the app's object graph lazily. initialize only wires up numbered providers, and each
 * object is created the first time a provider's get() runs its switch case. That case calls get()
 * on the providers of its own dependencies, so construction follows the dependency chain on demand
 * and in dependency order. The application, activities and fragments call the inject methods,
 * which read cached objects from the top level through singletonC and write them into fields. View
 * models take a separate route: the activity hands Hilt a key set and a builder, and each
 * view-model level maps class names to id-switching providers that construct afresh on every
 * request.
 */
package com.briretia.paylater;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import com.briretia.commonbiz.db.PayerLaterDataBase;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import javax.inject.Provider;

/**
 * The application's component, written by hand in the shape of Dagger's generated Java (fast-init:
 * one SwitchingProvider per level). PaylaterBaseApplication builds it; its nested levels are the
 * activity-retained, activity, fragment and view-model components that Hilt's managers reach
 * through the entry points the Paylater*Base classes implement. App-wide objects are held once
 * (DoubleCheck); view models are made anew for each request, with the activity's SavedStateHandle.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerPaylaterComponent extends PaylaterCoreBase {
  // Source of the Application object for every case that needs a context: ApiFactory, the user
  // DAO, GoogleAds, AppsFlyerTracker, FlutterChannelImpl, the ConnectivityManager,
  // MobileServiceImpl and WebSocketManager. It is read only when those cases run, never during
  // initialize.
  private final ApplicationContextModule applicationContextModule;

  // The nested component classes and both SwitchingProvider classes are static, so they keep this
  // reference explicitly to reach the shared provider fields. Every nested level created from this
  // component carries this same reference.
  private final DaggerPaylaterComponent singletonC = this;

  // Each provider field below is assigned once in initialize and wraps a SwitchingProvider in
  // DoubleCheck. Its first get() builds the object, and later calls return that same object for
  // the life of this component. The interceptor singleton here has no inputs; ApiFactory,
  // GoogleAds and the setting and messages activities all receive it.
  private Provider<com.briretia.core.network.ChuckInterceptorSingleton> chuckInterceptorSingletonProvider;

  // RemoteConfigService is handed out in three ways: through getAppConfig() as AppConfig, to the
  // application through injectIRemoteConfigService, and as a constructor input of ApiFactory and
  // SplashViewModel. All of these are this one instance.
  private Provider<com.briretia.RemoteConfigService> remoteConfigServiceProvider;

  // Most repository cases of the top-level switch take this ApiFactory. So the first get() of
  // nearly any repository also builds ApiFactory if it does not exist yet, and through it the
  // interceptor and remote-config objects.
  private Provider<com.briretia.core.network.ApiFactory> apiFactoryProvider;

  // Holds the DAO taken from PayerLaterDataBase.getInstance(application). The database call
  // therefore happens only when the DAO is first needed, and in this graph that is when UserRepo
  // is first built.
  private Provider<app.db.UserDao> userDaoProvider;

  // ConfigRepo needs only ApiFactory, and its one consumer in this graph is GlobalConfigUtil.
  private Provider<com.briretia.commonbiz.cache.ConfigRepo> configRepoProvider;

  // GlobalConfigUtil is built from ConfigRepo, which itself needs ApiFactory. One get() here can
  // therefore build three objects in turn: ApiFactory, then ConfigRepo, then GlobalConfigUtil.
  private Provider<com.briretia.commonbiz.cache.GlobalConfigUtil> globalConfigUtilProvider;

  // UserRepo depends on ApiFactory, the user DAO and GlobalConfigUtil. Many members injectors and
  // view models below read it, and all of them receive this one cached instance.
  private Provider<com.briretia.commonbiz.user.UserRepo> userRepoProvider;

  // PaymentIntentImpl is constructed with UserRepo, then injectPaymentIntentImpl sets ApiFactory
  // and GlobalConfigUtil on it before the provider caches it. Many activities receive it in their
  // payment-intent-helper role, and the personal-info activities receive it as their util service.
  private Provider<com.briretia.paylater.PaymentIntentImpl> paymentIntentImplProvider;

  // GoogleAds is held once and reaches both the application object and AppsFlyerTracker, so the
  // two refer to the same instance.
  private Provider<com.briretia.commonbiz.service.GoogleAds> googleAdsProvider;

  // AppsFlyerTracker is constructed with the Application and receives GoogleAds as a member.
  // PaymentRepo, the KYC result handles and several activities all use this one instance.
  private Provider<com.briretia.commonbiz.service.AppsFlyerTracker> appsFlyerTrackerProvider;

  // FlutterUrlRouter has no inputs. CardStatusRequest, DeepLinkHandler, the boost delegate and the
  // setting activities share it.
  private Provider<com.briretia.commonbiz.flutter.FlutterUrlRouter> flutterUrlRouterProvider;

  // CardStatusRequest needs ApiFactory and FlutterUrlRouter. It feeds DeepLinkHandler and every
  // card KYC result handle built at the activity level.
  private Provider<com.briretia.paylater.moudle.card.CardStatusRequest> cardStatusRequestProvider;

  // DeepLinkHandler is built from ApiFactory and PaymentIntentImpl, then given four more members.
  // It is the dependency read by most activity and fragment injectors here.
  private Provider<com.briretia.paylater.deeplink.DeepLinkHandler> deepLinkHandlerProvider;

  // DeviceInfoService needs only ApiFactory. The KYC view models, ConfirmPaymentViewModel,
  // DebugActivity and VerifyIdentityActivity share it.
  private Provider<com.briretia.commonbiz.utils.DeviceInfoService> deviceInfoServiceProvider;

  private Provider<com.briretia.paylater.weboffline.WebOfflineRepo> webOfflineRepoProvider;

  // WebOfflineViewModel sits in an app-wide provider rather than in the view-model map.
  // DebugActivity, MainActivity and WebViewActivity therefore all receive one shared instance, not
  // one per screen.
  private Provider<com.briretia.paylater.weboffline.WebOfflineViewModel> webOfflineViewModelProvider;

  // FlutterChannelImpl fills several roles: flutter channel, payment SDK helper, debug helper and
  // payment tracker. Across the injectors below, every one of these fields receives this one
  // object, and so does BindCardViewModel.
  private Provider<paymentsdk.FlutterChannelImpl> flutterChannelImplProvider;

  // The system ConnectivityManager is fetched from the Application on first use and cached.
  // ConnectivityChecker is its only consumer in this graph.
  private Provider<android.net.ConnectivityManager> connectivityManagerProvider;

  // ConnectivityChecker wraps the cached ConnectivityManager. The inspiration and user-profile
  // screens receive it.
  private Provider<com.briretia.paylater.helper.ConnectivityChecker> connectivityCheckerProvider;

  private Provider<com.briretia.paylater.moudle.me.message.MessagesRepo> messagesRepoProvider;

  // HomePopupHelper needs UserRepo, DeepLinkHandler and GlobalConfigUtil, so its first get() may
  // build all three. The application, MainActivity, the two home fragments and two home view
  // models share it.
  private Provider<com.briretia.paylater.helper.popup.HomePopupHelper> homePopupHelperProvider;

  // MobileServiceImpl is created with the Application. It is exposed as IMobileService through
  // getMobileService() and is also injected into the application and AtomeMethodCallHandler.
  private Provider<com.briretia.MobileServiceImpl> mobileServiceImplProvider;

  private Provider<com.briretia.commonbiz.flutter.AtomeMethodCallHandler> atomeMethodCallHandlerProvider;

  // PushMessageCache, PushMessageRepo and FirebaseToken form a chain. The token object needs the
  // repo, and the repo needs the cache, ApiFactory and UserRepo, so the first FirebaseToken get()
  // builds whichever of them are missing.
  private Provider<com.briretia.paylater.service.message.data.PushMessageCache> pushMessageCacheProvider;

  private Provider<com.briretia.paylater.service.message.data.PushMessageRepo> pushMessageRepoProvider;

  private Provider<com.briretia.paylater.service.message.FirebaseToken> firebaseTokenProvider;

  private Provider<com.briretia.commonbiz.flutter.AtomeFlutterBoostDelegate> atomeFlutterBoostDelegateProvider;

  // ProcessCreditApplicationRepo, PersonalInfoRepo and EmailRepo each need only ApiFactory. Every
  // view model asking for one of them shares the cached instance.
  private Provider<com.briretia.commonbiz.user.ProcessCreditApplicationRepo> processCreditApplicationRepoProvider;

  private Provider<com.briretia.paylater.moudle.credit.data.PersonalInfoRepo> personalInfoRepoProvider;

  private Provider<com.briretia.paylater.moudle.email.data.EmailRepo> emailRepoProvider;

  // VerifyTimeCache is shared: ChallengeRepo and LoginRepo are both built with this same cached
  // object, so any state it keeps is seen by both.
  private Provider<com.briretia.paylater.moudle.login.data.VerifyTimeCache> verifyTimeCacheProvider;

  private Provider<com.briretia.paylater.challenge.ChallengeRepo> challengeRepoProvider;

  private Provider<com.briretia.paylater.moudle.address.data.AddressLevelRepo> addressLevelRepoProvider;

  private Provider<com.briretia.paylater.moudle.address.data.EditAddressRepo> editAddressRepoProvider;

  private Provider<com.briretia.paylater.moudle.auditing.AuditingRepo> auditingRepoProvider;

  private Provider<com.briretia.paylater.moudle.deals.data.DealsRepo> dealsRepoProvider;

  private Provider<com.briretia.paylater.moudle.favorites.FavoriteRepo> favoriteRepoProvider;

  private Provider<com.briretia.paylater.moudle.main.data.InspirationRepo> inspirationRepoProvider;

  private Provider<com.briretia.paylater.moudle.credit.ui.camera.CameraRepo> cameraRepoProvider;

  private Provider<com.briretia.paylater.moudle.kyc.personalinfo.ndid.dopa.NDIDCreditApplicationRepo> nDIDCreditApplicationRepoProvider;

  private Provider<com.briretia.paylater.moudle.kyc.personalinfo.phcard.PHCardRepo> pHCardRepoProvider;

  private Provider<com.briretia.paylater.moudle.login.data.LoginRepo> loginRepoProvider;

  private Provider<com.briretia.paylater.moudle.merchant.data.MerchantRepo> merchantRepoProvider;

  private Provider<com.briretia.paylater.moudle.order.data.OrderRepo> orderRepoProvider;

  // PaymentRepo needs ApiFactory and AppsFlyerTracker. Five payment view models share it: confirm,
  // pre-confirm, create, overdue detail and overdue payment.
  private Provider<com.briretia.paylater.moudle.payment.repo.PaymentRepo> paymentRepoProvider;

  private Provider<com.briretia.paylater.moudle.promotion.data.PromotionRepo> promotionRepoProvider;

  // PaymentRecommendationRepo is shared by the pre-payment success and payment success view
  // models.
  private Provider<com.briretia.paylater.moudle.payment.result.data.PaymentRecommendationRepo> paymentRecommendationRepoProvider;

  private Provider<com.briretia.paylater.moudle.paymentMethod.data.PaymentMethodRepo> paymentMethodRepoProvider;

  private Provider<com.briretia.paylater.moudle.paypassword.PasswordRepo> passwordRepoProvider;

  // WebSocketManager, PaymentCodeRepository and PaymentBarcodeUseCase are built in a chain, each
  // from the one before. PaymentCodeViewModel takes only the last of the three.
  private Provider<network.socket.WebSocketManager> webSocketManagerProvider;

  private Provider<payment.PaymentCodeRepository> paymentCodeRepositoryProvider;

  private Provider<payment.PaymentBarcodeUseCase> paymentBarcodeUseCaseProvider;

  private Provider<com.briretia.paylater.moudle.search.SearchRepo> searchRepoProvider;

  private Provider<com.briretia.paylater.moudle.stylewebview.giftCard.GiftCardsRepo> giftCardsRepoProvider;

  private Provider<com.briretia.paylater.moudle.stylewebview.vocher.VoucherPartyRepo> voucherPartyRepoProvider;

  private Provider<com.briretia.paylater.widget.webview.data.WebViewRepo> webViewRepoProvider;

  private Provider<com.briretia.payment.bind.data.BindBankAccountRepo> bindBankAccountRepoProvider;

  private Provider<com.briretia.payment.bind.data.BindCardRepo> bindCardRepoProvider;

  private Provider<com.briretia.payment.v1.bind.data.BindPaymentMethodRepo> bindPaymentMethodRepoProvider;

  private Provider<com.briretia.paylater.moudle.paymentService.PaymentServiceRepo> paymentServiceRepoProvider;

  // Holds the BindBankAccountRepo from the v1 bind package. The field name carries a 2 because the
  // non-v1 class with the same simple name already uses bindBankAccountRepoProvider.
  private Provider<com.briretia.payment.v1.bind.data.BindBankAccountRepo> bindBankAccountRepo2Provider;

  // Built by case 69 of the top-level switch; an id means nothing beyond selecting that case.
  private Provider<com.briretia.thirdparty.data.PaymentSdkRepo> paymentSdkRepoProvider;


  // Stores the module before initialize runs. initialize builds nothing itself, but every provider
  // it creates may later read applicationContextModule through singletonC, so the field must be
  // set before any get() can run.
  private DaggerPaylaterComponent(ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    initialize();
  }

  // Entry to the builder. build() fails unless applicationModule was called first.
  public static Builder builder() {
    return new Builder();
  }

  // Wires every provider field without constructing anything. The order of these assignments does
  // not decide build order, because dependencies are resolved inside each case at get() time. For
  // example, the first apiFactoryProvider.get() runs case 2, which calls
  // chuckInterceptorSingletonProvider.get() (case 0) and remoteConfigServiceProvider.get() (case
  // 1), and all three results stay cached. Every field is set before the constructor returns, so
  // no case can meet a null provider field.
  private void initialize() {
    this.chuckInterceptorSingletonProvider = DoubleCheck.provider(new SwitchingProvider<com.briretia.core.network.ChuckInterceptorSingleton>(singletonC, 0));
    this.remoteConfigServiceProvider = DoubleCheck.provider(new SwitchingProvider<com.briretia.RemoteConfigService>(singletonC, 1));
    this.apiFactoryProvider = DoubleCheck.provider(new SwitchingProvider<com.briretia.core.network.ApiFactory>(singletonC, 2));
    this.userDaoProvider = DoubleCheck.provider(new SwitchingProvider<app.db.UserDao>(singletonC, 3));
    this.configRepoProvider = DoubleCheck.provider(new SwitchingProvider<com.briretia.commonbiz.cache.ConfigRepo>(singletonC, 4));
    this.globalConfigUtilProvider = DoubleCheck.provider(new SwitchingProvider<com.briretia.commonbiz.cache.GlobalConfigUtil>(singletonC, 5));
    this.userRepoProvider = DoubleCheck.provider(new SwitchingProvider<com.briretia.commonbiz.user.UserRepo>(singletonC, 6));
    this.paymentIntentImplProvider = DoubleCheck.provider(new SwitchingProvider<com.briretia.paylater.PaymentIntentImpl>(singletonC, 7));
    this.googleAdsProvider = DoubleCheck.provider(new SwitchingProvider<com.briretia.commonbiz.service.GoogleAds>(singletonC, 8));
    this.appsFlyerTrackerProvider = DoubleCheck.provider(new SwitchingProvider<com.briretia.commonbiz.service.AppsFlyerTracker>(singletonC, 9));
    this.flutterUrlRouterProvider = DoubleCheck.provider(new SwitchingProvider<com.briretia.commonbiz.flutter.FlutterUrlRouter>(singletonC, 10));
    this.cardStatusRequestProvider = DoubleCheck.provider(new SwitchingProvider<com.briretia.paylater.moudle.card.CardStatusRequest>(singletonC, 11));
    this.deepLinkHandlerProvider = DoubleCheck.provider(new SwitchingProvider<com.briretia.paylater.deeplink.DeepLinkHandler>(singletonC, 12));
    this.deviceInfoServiceProvider = DoubleCheck.provider(new SwitchingProvider<com.briretia.commonbiz.utils.DeviceInfoService>(singletonC, 13));
    this.webOfflineRepoProvider = DoubleCheck.provider(new SwitchingProvider<com.briretia.paylater.weboffline.WebOfflineRepo>(singletonC, 14));
    // A ViewModel subclass kept app-wide here rather than behind the per-request view-model
    // providers. It lives as long as this component does.
    this.webOfflineViewModelProvider = DoubleCheck.provider(new SwitchingProvider<com.briretia.paylater.weboffline.WebOfflineViewModel>(singletonC, 15));
    this.flutterChannelImplProvider = DoubleCheck.provider(new SwitchingProvider<paymentsdk.FlutterChannelImpl>(singletonC, 16));
    this.connectivityManagerProvider = DoubleCheck.provider(new SwitchingProvider<android.net.ConnectivityManager>(singletonC, 17));
    this.connectivityCheckerProvider = DoubleCheck.provider(new SwitchingProvider<com.briretia.paylater.helper.ConnectivityChecker>(singletonC, 18));
    this.messagesRepoProvider = DoubleCheck.provider(new SwitchingProvider<com.briretia.paylater.moudle.me.message.MessagesRepo>(singletonC, 19));
    this.homePopupHelperProvider = DoubleCheck.provider(new SwitchingProvider<com.briretia.paylater.helper.popup.HomePopupHelper>(singletonC, 20));
    this.mobileServiceImplProvider = DoubleCheck.provider(new SwitchingProvider<com.briretia.MobileServiceImpl>(singletonC, 21));
    this.atomeMethodCallHandlerProvider = DoubleCheck.provider(new SwitchingProvider<com.briretia.commonbiz.flutter.AtomeMethodCallHandler>(singletonC, 22));
    this.pushMessageCacheProvider = DoubleCheck.provider(new SwitchingProvider<com.briretia.paylater.service.message.data.PushMessageCache>(singletonC, 23));
    this.pushMessageRepoProvider = DoubleCheck.provider(new SwitchingProvider<com.briretia.paylater.service.message.data.PushMessageRepo>(singletonC, 24));
    this.firebaseTokenProvider = DoubleCheck.provider(new SwitchingProvider<com.briretia.paylater.service.message.FirebaseToken>(singletonC, 25));
    this.atomeFlutterBoostDelegateProvider = DoubleCheck.provider(new SwitchingProvider<com.briretia.commonbiz.flutter.AtomeFlutterBoostDelegate>(singletonC, 26));
    this.processCreditApplicationRepoProvider = DoubleCheck.provider(new SwitchingProvider<com.briretia.commonbiz.user.ProcessCreditApplicationRepo>(singletonC, 27));
    this.personalInfoRepoProvider = DoubleCheck.provider(new SwitchingProvider<com.briretia.paylater.moudle.credit.data.PersonalInfoRepo>(singletonC, 28));
    this.emailRepoProvider = DoubleCheck.provider(new SwitchingProvider<com.briretia.paylater.moudle.email.data.EmailRepo>(singletonC, 29));
    this.verifyTimeCacheProvider = DoubleCheck.provider(new SwitchingProvider<com.briretia.paylater.moudle.login.data.VerifyTimeCache>(singletonC, 30));
    this.challengeRepoProvider = DoubleCheck.provider(new SwitchingProvider<com.briretia.paylater.challenge.ChallengeRepo>(singletonC, 31));
    this.addressLevelRepoProvider = DoubleCheck.provider(new SwitchingProvider<com.briretia.paylater.moudle.address.data.AddressLevelRepo>(singletonC, 32));
    this.editAddressRepoProvider = DoubleCheck.provider(new SwitchingProvider<com.briretia.paylater.moudle.address.data.EditAddressRepo>(singletonC, 33));
    this.auditingRepoProvider = DoubleCheck.provider(new SwitchingProvider<com.briretia.paylater.moudle.auditing.AuditingRepo>(singletonC, 34));
    this.dealsRepoProvider = DoubleCheck.provider(new SwitchingProvider<com.briretia.paylater.moudle.deals.data.DealsRepo>(singletonC, 35));
    this.favoriteRepoProvider = DoubleCheck.provider(new SwitchingProvider<com.briretia.paylater.moudle.favorites.FavoriteRepo>(singletonC, 36));
    this.inspirationRepoProvider = DoubleCheck.provider(new SwitchingProvider<com.briretia.paylater.moudle.main.data.InspirationRepo>(singletonC, 37));
    this.cameraRepoProvider = DoubleCheck.provider(new SwitchingProvider<com.briretia.paylater.moudle.credit.ui.camera.CameraRepo>(singletonC, 38));
    this.nDIDCreditApplicationRepoProvider = DoubleCheck.provider(new SwitchingProvider<com.briretia.paylater.moudle.kyc.personalinfo.ndid.dopa.NDIDCreditApplicationRepo>(singletonC, 39));
    this.pHCardRepoProvider = DoubleCheck.provider(new SwitchingProvider<com.briretia.paylater.moudle.kyc.personalinfo.phcard.PHCardRepo>(singletonC, 40));
    this.loginRepoProvider = DoubleCheck.provider(new SwitchingProvider<com.briretia.paylater.moudle.login.data.LoginRepo>(singletonC, 41));
    this.merchantRepoProvider = DoubleCheck.provider(new SwitchingProvider<com.briretia.paylater.moudle.merchant.data.MerchantRepo>(singletonC, 42));
    this.orderRepoProvider = DoubleCheck.provider(new SwitchingProvider<com.briretia.paylater.moudle.order.data.OrderRepo>(singletonC, 43));
    this.paymentRepoProvider = DoubleCheck.provider(new SwitchingProvider<com.briretia.paylater.moudle.payment.repo.PaymentRepo>(singletonC, 44));
    this.promotionRepoProvider = DoubleCheck.provider(new SwitchingProvider<com.briretia.paylater.moudle.promotion.data.PromotionRepo>(singletonC, 45));
    this.paymentRecommendationRepoProvider = DoubleCheck.provider(new SwitchingProvider<com.briretia.paylater.moudle.payment.result.data.PaymentRecommendationRepo>(singletonC, 46));
    this.paymentMethodRepoProvider = DoubleCheck.provider(new SwitchingProvider<com.briretia.paylater.moudle.paymentMethod.data.PaymentMethodRepo>(singletonC, 47));
    this.passwordRepoProvider = DoubleCheck.provider(new SwitchingProvider<com.briretia.paylater.moudle.paypassword.PasswordRepo>(singletonC, 48));
    this.webSocketManagerProvider = DoubleCheck.provider(new SwitchingProvider<network.socket.WebSocketManager>(singletonC, 49));
    this.paymentCodeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<payment.PaymentCodeRepository>(singletonC, 50));
    this.paymentBarcodeUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<payment.PaymentBarcodeUseCase>(singletonC, 51));
    this.searchRepoProvider = DoubleCheck.provider(new SwitchingProvider<com.briretia.paylater.moudle.search.SearchRepo>(singletonC, 52));
    this.giftCardsRepoProvider = DoubleCheck.provider(new SwitchingProvider<com.briretia.paylater.moudle.stylewebview.giftCard.GiftCardsRepo>(singletonC, 53));
    this.voucherPartyRepoProvider = DoubleCheck.provider(new SwitchingProvider<com.briretia.paylater.moudle.stylewebview.vocher.VoucherPartyRepo>(singletonC, 54));
    this.webViewRepoProvider = DoubleCheck.provider(new SwitchingProvider<com.briretia.paylater.widget.webview.data.WebViewRepo>(singletonC, 55));
    this.bindBankAccountRepoProvider = DoubleCheck.provider(new SwitchingProvider<com.briretia.payment.bind.data.BindBankAccountRepo>(singletonC, 56));
    this.bindCardRepoProvider = DoubleCheck.provider(new SwitchingProvider<com.briretia.payment.bind.data.BindCardRepo>(singletonC, 57));
    this.bindPaymentMethodRepoProvider = DoubleCheck.provider(new SwitchingProvider<com.briretia.payment.v1.bind.data.BindPaymentMethodRepo>(singletonC, 58));
    this.paymentServiceRepoProvider = DoubleCheck.provider(new SwitchingProvider<com.briretia.paylater.moudle.paymentService.PaymentServiceRepo>(singletonC, 59));
    this.bindBankAccountRepo2Provider = DoubleCheck.provider(new SwitchingProvider<com.briretia.payment.v1.bind.data.BindBankAccountRepo>(singletonC, 60));
    // Any id given here must have a case in the top-level switch, or the first get() of that
    // provider throws AssertionError. Ids only need to be distinct; they do not need to be
    // consecutive.
    this.paymentSdkRepoProvider = DoubleCheck.provider(new SwitchingProvider<com.briretia.thirdparty.data.PaymentSdkRepo>(singletonC, 69));
  }

  // Completes a PaymentIntentImpl after case 7 has constructed it with UserRepo: the HTTP client
  // gets ApiFactory and the global config gets GlobalConfigUtil. The DoubleCheck around case 7
  // caches the returned object only after these calls finish, so no other caller receives a
  // half-filled instance from that provider.
  private com.briretia.paylater.PaymentIntentImpl injectPaymentIntentImpl(com.briretia.paylater.PaymentIntentImpl instance) {
    com.briretia.paylater.PaymentIntentImpl_MembersInjector.injectHttpClient(instance, apiFactoryProvider.get());
    com.briretia.paylater.PaymentIntentImpl_MembersInjector.injectGlobalConfig(instance, globalConfigUtilProvider.get());
    return instance;
  }

  // Sets DeepLinkHandler's remaining members after case 12 built it from ApiFactory and
  // PaymentIntentImpl. These four get() calls can build UserRepo, AppsFlyerTracker (and GoogleAds
  // through it), FlutterUrlRouter and CardStatusRequest if they do not exist yet. The tracker goes
  // in under the app service role.
  private com.briretia.paylater.deeplink.DeepLinkHandler injectDeepLinkHandler(com.briretia.paylater.deeplink.DeepLinkHandler instance) {
    com.briretia.paylater.deeplink.DeepLinkHandlerMembersInjector.injectUserRepo(instance, userRepoProvider.get());
    com.briretia.paylater.deeplink.DeepLinkHandlerMembersInjector.injectAppService(instance, appsFlyerTrackerProvider.get());
    com.briretia.paylater.deeplink.DeepLinkHandlerMembersInjector.injectFlutterPageRouter(instance, flutterUrlRouterProvider.get());
    com.briretia.paylater.deeplink.DeepLinkHandlerMembersInjector.injectCardStatusRequest(instance, cardStatusRequestProvider.get());
    return instance;
  }

  // AppsFlyerTracker is created with the Application only and receives GoogleAds here as a member.
  // The first tracker get() therefore builds GoogleAds too, if nothing has asked for it yet.
  private com.briretia.commonbiz.service.AppsFlyerTracker injectAppsFlyerTracker(com.briretia.commonbiz.service.AppsFlyerTracker instance) {
    com.briretia.commonbiz.service.AppsFlyerTracker_MembersInjector.injectGoogleAds(instance, googleAdsProvider.get());
    return instance;
  }

  // GoogleAds is constructed with the Application and the interceptor singleton, then receives
  // ApiFactory as a member here.
  private com.briretia.commonbiz.service.GoogleAds injectGoogleAds(com.briretia.commonbiz.service.GoogleAds instance) {
    com.briretia.commonbiz.service.GoogleAds_MembersInjector.injectApiFactory(instance, apiFactoryProvider.get());
    return instance;
  }

  // Case 22 creates AtomeMethodCallHandler with no arguments, and all six of its dependencies
  // arrive here as members. Building it can therefore pull in most of the app-wide graph,
  // including MobileServiceImpl, PaymentIntentImpl and AppsFlyerTracker.
  private com.briretia.commonbiz.flutter.AtomeMethodCallHandler injectAtomeMethodCallHandler(com.briretia.commonbiz.flutter.AtomeMethodCallHandler instance) {
    com.briretia.commonbiz.flutter.AtomeMethodCallHandler_MembersInjector.injectApiFactory(instance, apiFactoryProvider.get());
    com.briretia.commonbiz.flutter.AtomeMethodCallHandler_MembersInjector.injectAppsFlyer(instance, appsFlyerTrackerProvider.get());
    com.briretia.commonbiz.flutter.AtomeMethodCallHandler_MembersInjector.injectGlobalConfigUtil(instance, globalConfigUtilProvider.get());
    com.briretia.commonbiz.flutter.AtomeMethodCallHandler_MembersInjector.injectIMobileService(instance, mobileServiceImplProvider.get());
    com.briretia.commonbiz.flutter.AtomeMethodCallHandler_MembersInjector.injectPaymentIntent(instance, paymentIntentImplProvider.get());
    com.briretia.commonbiz.flutter.AtomeMethodCallHandler_MembersInjector.injectUserRepo(instance, userRepoProvider.get());
    return instance;
  }

  // Case 26 creates the delegate empty; its deep-link handler and page router are set here, both
  // cached app-wide objects.
  private com.briretia.commonbiz.flutter.AtomeFlutterBoostDelegate injectAtomeFlutterBoostDelegate(com.briretia.commonbiz.flutter.AtomeFlutterBoostDelegate instance) {
    com.briretia.commonbiz.flutter.AtomeFlutterBoostDelegate_MembersInjector.injectDeepLinkHandler(instance, deepLinkHandlerProvider.get());
    com.briretia.commonbiz.flutter.AtomeFlutterBoostDelegate_MembersInjector.injectFlutterPageRouter(instance, flutterUrlRouterProvider.get());
    return instance;
  }

  // Entry point the application uses to receive its fields, declared on PaylaterCoreBase.
  // initialize builds nothing, so if nothing has asked for these objects earlier, the get() calls
  // in injectPaylaterApp are what build them.
  @Override
  public void inject(PaylaterApp paylaterApp) {
    injectPaylaterApp(paylaterApp);
  }

  // Sets the BaseApplication fields first, then PaylaterApp's own. Each value is the cached
  // app-wide object, so the application and every later injection share them. RemoteConfigService
  // goes in through injectIRemoteConfigService, and PaymentIntentImpl goes in as the payment
  // intent helper.
  private PaylaterApp injectPaylaterApp(PaylaterApp instance) {
    com.briretia.commonbiz.application.BaseApplication_MembersInjector.injectApiFactory(instance, apiFactoryProvider.get());
    com.briretia.commonbiz.application.BaseApplication_MembersInjector.injectUserRepo(instance, userRepoProvider.get());
    com.briretia.commonbiz.application.BaseApplication_MembersInjector.injectGlobalConfigUtil(instance, globalConfigUtilProvider.get());
    com.briretia.commonbiz.application.BaseApplication_MembersInjector.injectHomePopupHelper(instance, homePopupHelperProvider.get());
    com.briretia.commonbiz.application.BaseApplication_MembersInjector.injectGoogleAds(instance, googleAdsProvider.get());
    com.briretia.commonbiz.application.BaseApplication_MembersInjector.injectIRemoteConfigService(instance, remoteConfigServiceProvider.get());
    com.briretia.commonbiz.application.BaseApplication_MembersInjector.injectIMobileService(instance, mobileServiceImplProvider.get());
    com.briretia.paylater.PaylaterApp_MembersInjector.injectAppsFlyer(instance, appsFlyerTrackerProvider.get());
    com.briretia.paylater.PaylaterApp_MembersInjector.injectAtomeFlutterBoostDelegate(instance, atomeFlutterBoostDelegateProvider.get());
    com.briretia.paylater.PaylaterApp_MembersInjector.injectAtomeMethodCallHandler(instance, atomeMethodCallHandlerProvider.get());
    com.briretia.paylater.PaylaterApp_MembersInjector.injectDeepLinkHandler(instance, deepLinkHandlerProvider.get());
    com.briretia.paylater.PaylaterApp_MembersInjector.injectPaymentIntentHelper(instance, paymentIntentImplProvider.get());
    return instance;
  }

  // These accessors hand cached app-wide objects to code that reaches the component directly
  // rather than through injection, and each call returns the same instance. getAppConfig below
  // returns RemoteConfigService under its AppConfig type.
  @Override
  public com.briretia.commonbiz.cache.GlobalConfigUtil globalConfigUtil() {
    return globalConfigUtilProvider.get();
  }

  @Override
  public com.briretia.core.service.IMobileService getMobileService() {
    return mobileServiceImplProvider.get();
  }

  @Override
  public com.briretia.core.service.AppConfig getAppConfig() {
    return remoteConfigServiceProvider.get();
  }

  @Override
  public com.briretia.paylater.moudle.paymentService.PaymentServiceRepo getPaymentServiceRepo() {
    return paymentServiceRepoProvider.get();
  }

  @Override
  public com.briretia.paylater.moudle.paymentMethod.data.PaymentMethodRepo getPaymentMethodRepo() {
    return paymentMethodRepoProvider.get();
  }

  @Override
  public com.briretia.paylater.moudle.payment.repo.PaymentRepo getPaymentRepo() {
    return paymentRepoProvider.get();
  }

  @Override
  public com.briretia.thirdparty.data.PaymentSdkRepo paymentSdkRepo() {
    return paymentSdkRepoProvider.get();
  }

  // Supplies an empty set for Hilt's fragment getContext flag, so no value is provided and Hilt
  // keeps its default behaviour.
  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return Collections.<Boolean>emptySet();
  }

  // Returns a new builder on each call, and each build() of it gives a new activity-retained
  // level. All of those levels share this top-level component and its cached objects.
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  // Builder for the top level; the Application context module is the only input it takes.
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationModule(ApplicationContextModule applicationContextModule) {
      // checkNotNull makes a null module fail here, at the call, rather than later when a case
      // first reads the module.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public PaylaterCoreBase build() {
      // Throws IllegalStateException if applicationModule was never called. Otherwise it builds
      // the component, whose constructor wires the providers but instantiates none of them.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerPaylaterComponent(applicationContextModule);
    }
  }

  // Creates activity-retained levels on request, each bound to this top-level component.
  private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    private final DaggerPaylaterComponent singletonC;

    private ActivityRetainedCBuilder(DaggerPaylaterComponent singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public PaylaterServiceBase build() {
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  // Activity-retained level. Beyond its lifecycle it holds no objects of its own; it passes
  // singletonC and itself down to each activity level it builds, so that the view-model builders
  // made there are tied to it.
  private static final class ActivityRetainedCImpl extends PaylaterServiceBase {
    private final DaggerPaylaterComponent singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * DoubleCheck around the lifecycle factory method gives each retained level one
     * ActivityRetainedLifecycle. It is created on the first request and returned on every later
     * getActivityRetainedLifecycle() call.
     */
    private final Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider =
        DoubleCheck.provider(ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory::provideActivityRetainedLifecycle);

    private ActivityRetainedCImpl(DaggerPaylaterComponent singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // A new activity builder on each call; all of them share this retained level.
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }
  }

  // Builder for the activity level; the Activity is required.
  private static final class ActivityCBuilder implements ActivityComponentBuilder {
    private final DaggerPaylaterComponent singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(DaggerPaylaterComponent singletonC, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Null is rejected here, and build() then rejects a builder whose activity was never set.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public PaylaterComponentBase build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }

  // Activity level: it keeps the Activity for the two KYC result handles, implements the
  // members-injection entry points of PaylaterComponentBase, and supplies the view-model factory
  // inputs.
  private static final class ActivityCImpl extends PaylaterComponentBase {
    private final Activity activity;

    private final DaggerPaylaterComponent singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(DaggerPaylaterComponent singletonC, ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activityParam;
    }

    /**
     * Unscoped: each call builds a new handle bound to this activity, using the cached
     * PaymentIntentImpl and AppsFlyerTracker. Every injector below that calls it receives its own
     * handle.
     */
    com.briretia.paylater.moudle.kyc.ProcessKycResultHandle processKycResultHandle() {
      return new com.briretia.paylater.moudle.kyc.ProcessKycResultHandle(activity, singletonC.paymentIntentImplProvider.get(), singletonC.appsFlyerTrackerProvider.get());
    }

    /**
     * Like processKycResultHandle but with CardStatusRequest as well. It is also reached from the
     * fragment level, where it still binds the enclosing activity, not the fragment.
     */
    com.briretia.paylater.moudle.kyc.CardProcessKycResultHandle cardProcessKycResultHandle() {
      return new com.briretia.paylater.moudle.kyc.CardProcessKycResultHandle(activity, singletonC.paymentIntentImplProvider.get(), singletonC.appsFlyerTrackerProvider.get(), singletonC.cardStatusRequestProvider.get());
    }

    /**
     * Gives Hilt the key set and a fresh view-model builder tied to this activity's retained
     * level. The key set is rebuilt on each call.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    /**
     * Hilt's factory checks a requested view model's class name against this set. A name found
     * here is built through getHiltViewModelMap; any other name goes to the default factory.
     * Entries come partly from key-provider calls and partly from literal class names. The set
     * collapses equal strings, 69 is only a capacity hint, and a null from any call throws. A new
     * view model needs its name here as well as a map entry, or the map is never consulted for it.
     */
    Set<String> getViewModelKeys() {
      return SetBuilder.<String>newSetBuilder(69)
          .add(app.kyc.viewmodel.KycViewModelClassNameFactory.provideViewModelClassName())
          .add(com.briretia.commonbiz.user.UserStringFactory.provideString())
          .add(com.briretia.moudle.credit.ui.viewmodel.ViewModelTagFactory.provideTag())
          .add(com.briretia.paylater.challenge.EmailOptModelClassNameFactory.classNameValue())
          .add(com.briretia.paylater.challenge.IdentityViewModelClassNameFactory.classNameValue())
          .add(com.briretia.paylater.challenge.OTPViewModelClassNameFactory.classNameValue())
          .add(com.briretia.paylater.moudle.address.ui.EditAddressClassNameFactory.classNameValue())
          .add(com.briretia.paylater.moudle.address.ui.viewModel.EditAddressViewModelFactory.classNameValue())
          .add(com.briretia.paylater.moudle.auditing.AuditingViewModelClassNameFactory.classNameValue())
          .add(com.briretia.paylater.moudle.deals.ui.viewModel.DealsViewModelNameFactory.provideName())
          .add(com.briretia.paylater.moudle.email.EmailModuleNameFactory.provideName())
          .add(com.briretia.paylater.moudle.favorites.ProvideStringFactory.provideString())
          .add(com.briretia.paylater.moudle.inspiration.ui.viewModel.MerchantInspirationViewModelKey.provide())
          .add(com.briretia.paylater.moudle.inspiration.ui.viewModel.UserProfileViewModelKey.provide())
          .add(com.briretia.paylater.moudle.kyc.BaseKycViewModelKey.provide())
          .add(com.briretia.paylater.moudle.kyc.ocr.VerifyIdentityActivityKey.provide())
          .add(com.briretia.paylater.moudle.kyc.personalinfo.ndid.dopa.NDIDDOPAKycViewModelKey.provide())
          .add(com.briretia.paylater.moudle.kyc.personalinfo.ndid.personal.NDIDKycViewModelKeyProvider.getViewModelKey())
          .add(com.briretia.paylater.moudle.kyc.personalinfo.phcard.PHCardKycViewModelKeyProvider.getViewModelKey())
          .add(com.briretia.paylater.moudle.login.ui.viewmodel.LoginStringProvider.provideString())
          .add(com.briretia.paylater.moudle.login.ui.viewmodel.VerifyStringProvider.provideString())
          .add(com.briretia.paylater.moudle.me.edit.EditProfileStringProvider.provideString())
          .add(com.briretia.paylater.moudle.me.message.MessagesStringProvider.provideString())
          .add(com.briretia.paylater.moudle.merchant.ui.viewModel.MerchantHomePageV2ViewModelKeyProvider.provideKey())
          .add(com.briretia.paylater.moudle.merchant.ui.viewModel.NewSkuViewModelKeyProvider.provideKey())
          .add(com.briretia.paylater.moudle.merchant.ui.viewModel.OfflineOutletsViewModelKeyProvider.provideKey())
          .add(com.briretia.paylater.moudle.merchant.ui.viewModel.OpsCategoryViewModelKeyProvider.provideKey())
          .add(com.briretia.paylater.moudle.merchant.ui.viewModel.PicksViewModelKeyProvider.provideKey())
          .add(com.briretia.paylater.moudle.merchant.ui.viewModel.VisitHistoryViewModelKeyProvider.provideKey())
          .add(com.briretia.paylater.moudle.order.ui.viewmodel.OrderViewModelKeyProvider.provideKey())
          .add(com.briretia.paylater.moudle.order.ui.viewmodel.TrackOrderViewModelKeyProvider.provideKey())
          .add(com.briretia.paylater.moudle.payment.confirm.ConfirmPaymentViewModelKey_Factory.provideViewModelKey())
          .add(com.briretia.paylater.moudle.payment.confirm.PreConfirmPaymentViewModelKey_Factory.provideViewModelKey())
          .add(com.briretia.paylater.moudle.payment.create.CreatePaymentViewModelKeyFactory.provideKey())
          .add(com.briretia.paylater.moudle.payment.overdue.ui.viewModel.OverdueRepaymentDetailViewModelKeyFactory.provideKey())
          .add(com.briretia.paylater.moudle.payment.overdue.ui.viewModel.OverdueViewModelKeyFactory.provideKey())
          .add(com.briretia.paylater.moudle.payment.result.ui.viewModel.PaymentResultDetailViewModelKeyFactory.provideKey())
          .add(com.briretia.paylater.moudle.payment.result.ui.viewModel.PaymentResultViewModelKeyFactory.provideKey())
          .add(com.briretia.paylater.moudle.paymentMethod.viewModel.ManagePaymentMethodViewModelKeyFactory.provideKey())
          .add(com.briretia.paylater.moudle.paypassword.PayPasswordKeyFactory.provideKey())
          .add(com.briretia.paylater.moudle.promotion.ui.history.VoucherHistoryKeyFactory.provideViewModelKey())
          .add(com.briretia.paylater.moudle.promotion.ui.voucher.MyVoucherClassNameFactory.provideClassName())
          .add(com.briretia.paylater.moudle.scan.vm.ScanSecondViewModelKeyProvider.getKey())
          .add(com.briretia.paylater.moudle.scan.vm.ScanViewModelKeyProvider.getKey())
          .add(com.briretia.paylater.moudle.search.SearchModelKeyProvider.getKey())
          .add(com.briretia.paylater.moudle.splash.ui.viewmodel.SplashViewModelKeyProvider.getKey())
          .add(com.briretia.paylater.moudle.stylewebview.giftCard.GiftCardsViewModelKeyProvider.getKey())
          .add(com.briretia.paylater.moudle.stylewebview.vocher.VoucherPartyViewModelKeyProvider.getKey())
          .add(com.briretia.paylater.widget.webview.ui.vm.WebMerchantViewModelKeyProvider.key())
          .add("com.briretia.paylater.moudle.main.ui.viewModel.MainViewModel")
          .add("com.briretia.biometrics.challenge.ChallengeViewModel")
          .add("com.briretia.biometrics.kyc.LivenessViewModel")
          .add("com.briretia.paylater.moudle.email.EmailModule")
          .add("com.briretia.paylater.moudle.favorites.FavoriteViewModel")
          .add("com.briretia.paylater.moudle.language.LocaleModule")
          .add("com.briretia.paylater.moudle.main.ui.viewModel.BillsIdViewModel")
          .add("com.briretia.paylater.moudle.main.ui.viewModel.BillsViewModel")
          .add("com.briretia.paylater.moudle.main.ui.viewModel.FlutterMeViewModel")
          .add("com.briretia.paylater.moudle.main.ui.viewModel.InspirationVideosViewModel")
          .add("com.briretia.paylater.moudle.main.ui.viewModel.InspirationViewModel")
          .add("com.briretia.paylater.moudle.main.ui.viewModel.NewHomeViewModel")
          .add("com.briretia.paylater.moudle.main.ui.viewModel.NoMerchantHomeViewModel")
          .add("com.briretia.paylater.moudle.main.ui.viewModel.SettingViewModel")
          .add("com.briretia.paylater.moudle.main.ui.viewModel.SubInspirationViewModel")
          .add(com.briretia.paylater.widget.webview.ui.vm.WebViewModelKeyProvider.key())
          .add(com.briretia.payment.bind.ui.viewModel.BaseAddPaymentMethodViewModelKey.classKey())
          .add(com.briretia.payment.bind.ui.viewModel.BindBankAccountViewModelKey.classKey())
          .add(com.briretia.payment.bind.ui.viewModel.BindCardViewModelKey.classKey())
          .add(com.briretia.payment.v1.bind.ui.viewModel.BindBankAccountViewModelKeyProvider.getKey())
          .add(com.briretia.payment.v1.bind.ui.viewModel.BindCardViewModelKeyProvider.getKey())
          .build();
    }

    /**
     * Fragment builders created here keep this activity level, so fragment injection can reach its
     * KYC handles and its view-model factory.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Returns the instance untouched: this activity receives nothing from the graph, but the entry
     * point on PaylaterComponentBase still has to be implemented. Several methods below follow the
     * same shape.
     */
    private com.briretia.biometrics.challenge.ChallengeLivenessActivity injectChallengeLivenessActivity2(com.briretia.biometrics.challenge.ChallengeLivenessActivity instance) {
      return instance;
    }

    @Override
    public void injectChallengeLivenessActivity(com.briretia.biometrics.challenge.ChallengeLivenessActivity instance) {
      injectChallengeLivenessActivity2(instance);
    }

    private com.briretia.biometrics.kyc.KYCLivenessActivity injectKYCLivenessActivity2(com.briretia.biometrics.kyc.KYCLivenessActivity instance) {
      // Assigns the fields directly rather than through a members injector, so these fields must
      // stay visible to this package; making them private would stop this line compiling.
      instance.paymentIntentHelper = singletonC.paymentIntentImplProvider.get();
      // A fresh handle bound to this activity, not one shared with other activities.
      instance.processKycResultHandle = processKycResultHandle();
      instance.deepLinkHandler = singletonC.deepLinkHandlerProvider.get();
      return instance;
    }

    @Override
    public void injectKYCLivenessActivity(com.briretia.biometrics.kyc.KYCLivenessActivity instance) {
      injectKYCLivenessActivity2(instance);
    }

    private com.briretia.commonbiz.deeplink.PaymentRequestMiddlePageActivity injectPaymentRequestMiddlePageActivity(com.briretia.commonbiz.deeplink.PaymentRequestMiddlePageActivity instance) {
      com.briretia.commonbiz.deeplink.PaymentRequestMiddlePageActivity_MembersInjector.injectDeepLinkHandler(instance, singletonC.deepLinkHandlerProvider.get());
      com.briretia.commonbiz.deeplink.PaymentRequestMiddlePageActivity_MembersInjector.injectPaymentIntentHelper(instance, singletonC.paymentIntentImplProvider.get());
      return instance;
    }

    @Override
    public void inject(com.briretia.commonbiz.deeplink.PaymentRequestMiddlePageActivity instance) {
      injectPaymentRequestMiddlePageActivity(instance);
    }

    private com.briretia.moudle.credit.ui.PersonalInformationEditActivity injectPersonalInformationEditActivity(com.briretia.moudle.credit.ui.PersonalInformationEditActivity instance) {
      com.briretia.moudle.credit.ui.PersonalInformationEditActivity_MembersInjector.injectUserRepo(instance, singletonC.userRepoProvider.get());
      return instance;
    }

    /**
     * Several entry points share the name injectActivity and differ only in parameter type. Java
     * overloading picks the one that matches the caller's static argument type.
     */
    @Override
    public void injectActivity(com.briretia.moudle.credit.ui.PersonalInformationEditActivity instance) {
      injectPersonalInformationEditActivity(instance);
    }

    private com.briretia.paylater.challenge.ChallengeEmailOTPActivity injectChallengeEmailOTPActivity(com.briretia.paylater.challenge.ChallengeEmailOTPActivity instance) {
      return instance;
    }

    @Override
    public void injectEmailOTPActivity(com.briretia.paylater.challenge.ChallengeEmailOTPActivity instance) {
      injectChallengeEmailOTPActivity(instance);
    }

    private com.briretia.paylater.challenge.ChallengeIdentityActivity injectChallengeIdentityActivity(com.briretia.paylater.challenge.ChallengeIdentityActivity instance) {
      return instance;
    }

    @Override
    public void injectIdentityActivity(com.briretia.paylater.challenge.ChallengeIdentityActivity instance) {
      injectChallengeIdentityActivity(instance);
    }

    private com.briretia.paylater.challenge.ChallengeOTPActivity injectChallengeOTPActivity(com.briretia.paylater.challenge.ChallengeOTPActivity instance) {
      return instance;
    }

    @Override
    public void injectOTPActivity(com.briretia.paylater.challenge.ChallengeOTPActivity instance) {
      injectChallengeOTPActivity(instance);
    }

    private com.briretia.paylater.challenge.ChallengePasscodeActivity injectChallengePasscodeActivity(com.briretia.paylater.challenge.ChallengePasscodeActivity instance) {
      return instance;
    }

    @Override
    public void injectPasscodeActivity(com.briretia.paylater.challenge.ChallengePasscodeActivity instance) {
      injectChallengePasscodeActivity(instance);
    }

    private com.briretia.paylater.moudle.address.ui.EditAddressActivity injectEditAddressActivity2(com.briretia.paylater.moudle.address.ui.EditAddressActivity instance) {
      return instance;
    }

    @Override
    public void injectEditAddressActivity(com.briretia.paylater.moudle.address.ui.EditAddressActivity instance) {
      injectEditAddressActivity2(instance);
    }

    private com.briretia.paylater.moudle.auditing.AuditingActivity injectAuditingActivity2(com.briretia.paylater.moudle.auditing.AuditingActivity instance) {
      return instance;
    }

    @Override
    public void injectAuditingActivity(com.briretia.paylater.moudle.auditing.AuditingActivity instance) {
      injectAuditingActivity2(instance);
    }

    private com.briretia.paylater.moudle.deals.DealsActivity injectDealsActivity(com.briretia.paylater.moudle.deals.DealsActivity instance) {
      return instance;
    }

    @Override
    public void injectActivity(com.briretia.paylater.moudle.deals.DealsActivity instance) {
      injectDealsActivity(instance);
    }

    /**
     * DebugActivity receives the shared WebOfflineViewModel and receives FlutterChannelImpl as its
     * debug helper. These are the same objects that MainActivity and the Flutter activities get.
     */
    private com.briretia.paylater.moudle.debug.DebugActivity injectDebugActivity(com.briretia.paylater.moudle.debug.DebugActivity instance) {
      com.briretia.paylater.moudle.debug.DebugActivityMembersInjector.injectDeepLinkHandler(instance, singletonC.deepLinkHandlerProvider.get());
      com.briretia.paylater.moudle.debug.DebugActivityMembersInjector.injectDeviceInfoService(instance, singletonC.deviceInfoServiceProvider.get());
      com.briretia.paylater.moudle.debug.DebugActivityMembersInjector.injectUserRepo(instance, singletonC.userRepoProvider.get());
      com.briretia.paylater.moudle.debug.DebugActivityMembersInjector.injectWebOfflineViewModel(instance, singletonC.webOfflineViewModelProvider.get());
      com.briretia.paylater.moudle.debug.DebugActivityMembersInjector.injectDebugHelper(instance, singletonC.flutterChannelImplProvider.get());
      return instance;
    }

    @Override
    public void injectActivity(com.briretia.paylater.moudle.debug.DebugActivity instance) {
      injectDebugActivity(instance);
    }

    private com.briretia.paylater.moudle.debug.DebugQRScanActivity injectDebugQRScanActivity(com.briretia.paylater.moudle.debug.DebugQRScanActivity instance) {
      return instance;
    }

    @Override
    public void injectActivity(com.briretia.paylater.moudle.debug.DebugQRScanActivity instance) {
      injectDebugQRScanActivity(instance);
    }

    private com.briretia.paylater.moudle.email.check.EmailCheckActivity injectEmailCheckActivity(com.briretia.paylater.moudle.email.check.EmailCheckActivity instance) {
      return instance;
    }

    @Override
    public void injectActivity(com.briretia.paylater.moudle.email.check.EmailCheckActivity instance) {
      injectEmailCheckActivity(instance);
    }

    private com.briretia.paylater.moudle.email.edit.EmailEditActivity injectEmailEditActivity(com.briretia.paylater.moudle.email.edit.EmailEditActivity instance) {
      return instance;
    }

    @Override
    public void injectActivity(com.briretia.paylater.moudle.email.edit.EmailEditActivity instance) {
      injectEmailEditActivity(instance);
    }

    private com.briretia.paylater.moudle.favorites.FavoriteListActivity injectFavoriteListActivity2(com.briretia.paylater.moudle.favorites.FavoriteListActivity instance) {
      return instance;
    }

    @Override
    public void injectFavoriteListActivity(com.briretia.paylater.moudle.favorites.FavoriteListActivity instance) {
      injectFavoriteListActivity2(instance);
    }

    private com.briretia.paylater.moudle.inspiration.InspirationDetailsActivity injectInspirationDetailsActivity2(com.briretia.paylater.moudle.inspiration.InspirationDetailsActivity instance) {
      com.briretia.paylater.moudle.inspiration.InspirationDetailsActivityMembersInjector.injectDeepLinkHandler(instance, singletonC.deepLinkHandlerProvider.get());
      com.briretia.paylater.moudle.inspiration.InspirationDetailsActivityMembersInjector.injectConnectivityChecker(instance, singletonC.connectivityCheckerProvider.get());
      return instance;
    }

    @Override
    public void injectInspirationDetailsActivity(com.briretia.paylater.moudle.inspiration.InspirationDetailsActivity instance) {
      injectInspirationDetailsActivity2(instance);
    }

    private com.briretia.paylater.moudle.inspiration.InspirationVideoActivity injectInspirationVideoActivity2(com.briretia.paylater.moudle.inspiration.InspirationVideoActivity instance) {
      com.briretia.paylater.moudle.inspiration.InspirationVideoActivityMembersInjector.injectDeepLinkHandler(instance, singletonC.deepLinkHandlerProvider.get());
      return instance;
    }

    @Override
    public void injectInspirationVideoActivity(com.briretia.paylater.moudle.inspiration.InspirationVideoActivity instance) {
      injectInspirationVideoActivity2(instance);
    }

    private com.briretia.paylater.moudle.inspiration.UserProfileActivity injectUserProfileActivity2(com.briretia.paylater.moudle.inspiration.UserProfileActivity instance) {
      com.briretia.paylater.moudle.inspiration.UserProfileActivityMembersInjector.injectDeepLinkHandler(instance, singletonC.deepLinkHandlerProvider.get());
      com.briretia.paylater.moudle.inspiration.UserProfileActivityMembersInjector.injectGlobalConfigUtil(instance, singletonC.globalConfigUtilProvider.get());
      com.briretia.paylater.moudle.inspiration.UserProfileActivityMembersInjector.injectConnectivityChecker(instance, singletonC.connectivityCheckerProvider.get());
      return instance;
    }

    @Override
    public void injectUserProfileActivity(com.briretia.paylater.moudle.inspiration.UserProfileActivity instance) {
      injectUserProfileActivity2(instance);
    }

    private com.briretia.paylater.moudle.kyc.landingpage.KycLandingPageActivity injectKycLandingPageActivity2(com.briretia.paylater.moudle.kyc.landingpage.KycLandingPageActivity instance) {
      com.briretia.paylater.moudle.kyc.landingpage.KycLandingPageActivity_MembersInjector.injectGlobalConfigUtil(instance, singletonC.globalConfigUtilProvider.get());
      return instance;
    }

    @Override
    public void injectKycLandingPageActivity(com.briretia.paylater.moudle.kyc.landingpage.KycLandingPageActivity instance) {
      injectKycLandingPageActivity2(instance);
    }

    private com.briretia.paylater.moudle.kyc.ocr.VerifyIdentityActivity injectVerifyIdentityActivity2(com.briretia.paylater.moudle.kyc.ocr.VerifyIdentityActivity instance) {
      // VerifyIdentityActivity gets its own KYC result handle from processKycResultHandle, tied to
      // this activity.
      com.briretia.paylater.moudle.kyc.ocr.VerifyIdentityActivity_MembersInjector.injectProcessKycResultHandle(instance, processKycResultHandle());
      com.briretia.paylater.moudle.kyc.ocr.VerifyIdentityActivity_MembersInjector.injectPaymentIntentHelper(instance, singletonC.paymentIntentImplProvider.get());
      com.briretia.paylater.moudle.kyc.ocr.VerifyIdentityActivity_MembersInjector.injectDeviceInfoService(instance, singletonC.deviceInfoServiceProvider.get());
      com.briretia.paylater.moudle.kyc.ocr.VerifyIdentityActivity_MembersInjector.injectAppsFlyerTracker(instance, singletonC.appsFlyerTrackerProvider.get());
      return instance;
    }

    @Override
    public void injectVerifyIdentityActivity(com.briretia.paylater.moudle.kyc.ocr.VerifyIdentityActivity instance) {
      injectVerifyIdentityActivity2(instance);
    }

    private com.briretia.paylater.moudle.kyc.personalinfo.ndid.BaseFlutterKycActivity injectBaseFlutterKycActivity2(com.briretia.paylater.moudle.kyc.personalinfo.ndid.BaseFlutterKycActivity instance) {
      // BaseFlutterKycActivity is filled through BaseFlutterActivity's injector, so its channel is
      // set on the field that injector targets, with the shared FlutterChannelImpl.
      com.briretia.paylater.moudle.main.ui.BaseFlutterActivityMembersInjector.injectFlutterChannel(instance, singletonC.flutterChannelImplProvider.get());
      return instance;
    }

    @Override
    public void injectBaseFlutterKycActivity(com.briretia.paylater.moudle.kyc.personalinfo.ndid.BaseFlutterKycActivity instance) {
      injectBaseFlutterKycActivity2(instance);
    }

    private com.briretia.paylater.moudle.kyc.personalinfo.ndid.dopa.NDIDDOPAPersonalInfoActivity injectNDIDDOPAPersonalInfoActivity2(com.briretia.paylater.moudle.kyc.personalinfo.ndid.dopa.NDIDDOPAPersonalInfoActivity instance) {
      // Sets the four BasePersonalInfoActivity fields: a new KYC handle for this activity,
      // PaymentIntentImpl as the util service, GlobalConfigUtil, and AppsFlyerTracker as the
      // common service. Each personal-info activity below receives the same four, in whatever
      // order, since none of them depends on another.
      com.briretia.paylater.moudle.kyc.personalinfo.BasePersonalInfoActivity_MembersInjector.injectKycResultHandle(instance, processKycResultHandle());
      com.briretia.paylater.moudle.kyc.personalinfo.BasePersonalInfoActivity_MembersInjector.injectUtilService(instance, singletonC.paymentIntentImplProvider.get());
      com.briretia.paylater.moudle.kyc.personalinfo.BasePersonalInfoActivity_MembersInjector.injectGlobalConfigUtil(instance, singletonC.globalConfigUtilProvider.get());
      com.briretia.paylater.moudle.kyc.personalinfo.BasePersonalInfoActivity_MembersInjector.injectCommonService(instance, singletonC.appsFlyerTrackerProvider.get());
      return instance;
    }

    @Override
    public void injectNDIDDOPAPersonalInfoActivity(com.briretia.paylater.moudle.kyc.personalinfo.ndid.dopa.NDIDDOPAPersonalInfoActivity instance) {
      injectNDIDDOPAPersonalInfoActivity2(instance);
    }

    private com.briretia.paylater.moudle.kyc.personalinfo.ndid.personal.NDIDPersonalInfoActivity injectNDIDPersonalInfoActivity(com.briretia.paylater.moudle.kyc.personalinfo.ndid.personal.NDIDPersonalInfoActivity instance) {
      com.briretia.paylater.moudle.kyc.personalinfo.BasePersonalInfoActivity_MembersInjector.injectKycResultHandle(instance, processKycResultHandle());
      com.briretia.paylater.moudle.kyc.personalinfo.BasePersonalInfoActivity_MembersInjector.injectUtilService(instance, singletonC.paymentIntentImplProvider.get());
      com.briretia.paylater.moudle.kyc.personalinfo.BasePersonalInfoActivity_MembersInjector.injectGlobalConfigUtil(instance, singletonC.globalConfigUtilProvider.get());
      com.briretia.paylater.moudle.kyc.personalinfo.BasePersonalInfoActivity_MembersInjector.injectCommonService(instance, singletonC.appsFlyerTrackerProvider.get());
      return instance;
    }

    @Override
    public void injectNDIDPersonalInfo(com.briretia.paylater.moudle.kyc.personalinfo.ndid.personal.NDIDPersonalInfoActivity instance) {
      injectNDIDPersonalInfoActivity(instance);
    }

    private com.briretia.paylater.moudle.kyc.personalinfo.ndid.result.NDIDResultActivity injectNDIDResultActivity(com.briretia.paylater.moudle.kyc.personalinfo.ndid.result.NDIDResultActivity instance) {
      return instance;
    }

    @Override
    public void injectNDIDResult(com.briretia.paylater.moudle.kyc.personalinfo.ndid.result.NDIDResultActivity instance) {
      injectNDIDResultActivity(instance);
    }

    private com.briretia.paylater.moudle.kyc.personalinfo.phcard.PHCardPersonalInfoActivity injectPHCardPersonalInfoActivity(com.briretia.paylater.moudle.kyc.personalinfo.phcard.PHCardPersonalInfoActivity instance) {
      com.briretia.paylater.moudle.kyc.personalinfo.BasePersonalInfoActivity_MembersInjector.injectGlobalConfigUtil(instance, singletonC.globalConfigUtilProvider.get());
      com.briretia.paylater.moudle.kyc.personalinfo.BasePersonalInfoActivity_MembersInjector.injectKycResultHandle(instance, processKycResultHandle());
      com.briretia.paylater.moudle.kyc.personalinfo.BasePersonalInfoActivity_MembersInjector.injectUtilService(instance, singletonC.paymentIntentImplProvider.get());
      com.briretia.paylater.moudle.kyc.personalinfo.BasePersonalInfoActivity_MembersInjector.injectCommonService(instance, singletonC.appsFlyerTrackerProvider.get());
      // PHCard adds a card KYC handle, built fresh with CardStatusRequest, on top of the four base
      // fields. The plain handle and the card handle are separate objects.
      com.briretia.paylater.moudle.kyc.personalinfo.phcard.PHCardPersonalInfoMembersInjector.injectCardProcessKycResultHandle(instance, cardProcessKycResultHandle());
      return instance;
    }

    @Override
    public void injectPHCardPersonalInfo(com.briretia.paylater.moudle.kyc.personalinfo.phcard.PHCardPersonalInfoActivity instance) {
      injectPHCardPersonalInfoActivity(instance);
    }

    private com.briretia.paylater.moudle.kyc.personalinfo.ui.PersonalInfoActivity injectPersonalInfoActivity(com.briretia.paylater.moudle.kyc.personalinfo.ui.PersonalInfoActivity instance) {
      com.briretia.paylater.moudle.kyc.personalinfo.BasePersonalInfoActivity_MembersInjector.injectKycResultHandle(instance, processKycResultHandle());
      com.briretia.paylater.moudle.kyc.personalinfo.BasePersonalInfoActivity_MembersInjector.injectUtilService(instance, singletonC.paymentIntentImplProvider.get());
      com.briretia.paylater.moudle.kyc.personalinfo.BasePersonalInfoActivity_MembersInjector.injectGlobalConfigUtil(instance, singletonC.globalConfigUtilProvider.get());
      com.briretia.paylater.moudle.kyc.personalinfo.BasePersonalInfoActivity_MembersInjector.injectCommonService(instance, singletonC.appsFlyerTrackerProvider.get());
      return instance;
    }

    @Override
    public void injectPersonalInfo(com.briretia.paylater.moudle.kyc.personalinfo.ui.PersonalInfoActivity instance) {
      injectPersonalInfoActivity(instance);
    }

    private com.briretia.paylater.moudle.kyc.personalinfo.ui.SecondPersonalInfoActivity injectSecondPersonalInfoActivity(com.briretia.paylater.moudle.kyc.personalinfo.ui.SecondPersonalInfoActivity instance) {
      com.briretia.paylater.moudle.kyc.personalinfo.BasePersonalInfoActivity_MembersInjector.injectKycResultHandle(instance, processKycResultHandle());
      com.briretia.paylater.moudle.kyc.personalinfo.BasePersonalInfoActivity_MembersInjector.injectUtilService(instance, singletonC.paymentIntentImplProvider.get());
      com.briretia.paylater.moudle.kyc.personalinfo.BasePersonalInfoActivity_MembersInjector.injectGlobalConfigUtil(instance, singletonC.globalConfigUtilProvider.get());
      com.briretia.paylater.moudle.kyc.personalinfo.BasePersonalInfoActivity_MembersInjector.injectCommonService(instance, singletonC.appsFlyerTrackerProvider.get());
      return instance;
    }

    @Override
    public void injectSecondPersonalInfo(com.briretia.paylater.moudle.kyc.personalinfo.ui.SecondPersonalInfoActivity instance) {
      injectSecondPersonalInfoActivity(instance);
    }

    private com.briretia.paylater.moudle.language.ui.CheckLocaleActivity injectCheckLocaleActivity(com.briretia.paylater.moudle.language.ui.CheckLocaleActivity instance) {
      return instance;
    }

    @Override
    public void injectCheckLocale(com.briretia.paylater.moudle.language.ui.CheckLocaleActivity instance) {
      injectCheckLocaleActivity(instance);
    }

    private com.briretia.paylater.moudle.launcher.LaunchActivity injectLaunchActivity2(com.briretia.paylater.moudle.launcher.LaunchActivity instance) {
      com.briretia.paylater.moudle.launcher.LaunchActivityMembersInjector.injectDeepLinkHandler(instance, singletonC.deepLinkHandlerProvider.get());
      // The MessagesRepo that LaunchActivity receives is the same cached one MessagesViewModel
      // gets from case 21 of the view-model switch.
      com.briretia.paylater.moudle.launcher.LaunchActivityMembersInjector.injectMessagesRepo(instance, singletonC.messagesRepoProvider.get());
      com.briretia.paylater.moudle.launcher.LaunchActivityMembersInjector.injectUserRepo(instance, singletonC.userRepoProvider.get());
      return instance;
    }

    @Override
    public void injectLaunchActivity(com.briretia.paylater.moudle.launcher.LaunchActivity instance) {
      injectLaunchActivity2(instance);
    }

    private com.briretia.paylater.moudle.login.ui.LoginActivity injectLoginActivity2(com.briretia.paylater.moudle.login.ui.LoginActivity instance) {
      return instance;
    }

    @Override
    public void injectLoginActivity(com.briretia.paylater.moudle.login.ui.LoginActivity instance) {
      injectLoginActivity2(instance);
    }

    private com.briretia.paylater.moudle.main.ui.ApplicationDisplayInfoActivity injectApplicationDisplayInfoActivity2(com.briretia.paylater.moudle.main.ui.ApplicationDisplayInfoActivity instance) {
      return instance;
    }

    @Override
    public void injectApplicationDisplayInfoActivity(com.briretia.paylater.moudle.main.ui.ApplicationDisplayInfoActivity instance) {
      injectApplicationDisplayInfoActivity2(instance);
    }

    private com.briretia.paylater.moudle.main.ui.BaseFlutterActivity injectBaseFlutterActivity2(com.briretia.paylater.moudle.main.ui.BaseFlutterActivity instance) {
      com.briretia.paylater.moudle.main.ui.BaseFlutterActivityMembersInjector.injectFlutterChannel(instance, singletonC.flutterChannelImplProvider.get());
      return instance;
    }

    @Override
    public void injectBaseFlutterActivity(com.briretia.paylater.moudle.main.ui.BaseFlutterActivity instance) {
      injectBaseFlutterActivity2(instance);
    }

    /**
     * BaseSettingActivity and SettingActivity receive the same four values through the same
     * injector class. One of them is the interceptor singleton that was also passed to
     * ApiFactory's constructor.
     */
    private com.briretia.paylater.moudle.main.ui.BaseSettingActivity injectBaseSettingActivity2(com.briretia.paylater.moudle.main.ui.BaseSettingActivity instance) {
      com.briretia.paylater.moudle.main.ui.BaseSettingActivityMembersInjector.injectChuckInterceptor(instance, singletonC.chuckInterceptorSingletonProvider.get());
      com.briretia.paylater.moudle.main.ui.BaseSettingActivityMembersInjector.injectGlobalConfigUtil(instance, singletonC.globalConfigUtilProvider.get());
      com.briretia.paylater.moudle.main.ui.BaseSettingActivityMembersInjector.injectUserRepo(instance, singletonC.userRepoProvider.get());
      com.briretia.paylater.moudle.main.ui.BaseSettingActivityMembersInjector.injectFlutterPageRouter(instance, singletonC.flutterUrlRouterProvider.get());
      return instance;
    }

    @Override
    public void injectBaseSettingActivity(com.briretia.paylater.moudle.main.ui.BaseSettingActivity instance) {
      injectBaseSettingActivity2(instance);
    }

    private com.briretia.paylater.moudle.main.ui.EnhancedKycActivity injectEnhancedKycActivity2(com.briretia.paylater.moudle.main.ui.EnhancedKycActivity instance) {
      com.briretia.paylater.moudle.main.ui.EnhancedKycActivityMembersInjector.injectPaymentIntentHelper(instance, singletonC.paymentIntentImplProvider.get());
      com.briretia.paylater.moudle.main.ui.EnhancedKycActivityMembersInjector.injectGlobalConfigUtils(instance, singletonC.globalConfigUtilProvider.get());
      return instance;
    }

    @Override
    public void injectEnhancedKycActivity(com.briretia.paylater.moudle.main.ui.EnhancedKycActivity instance) {
      injectEnhancedKycActivity2(instance);
    }

    private com.briretia.paylater.moudle.main.ui.MainActivity injectMainActivity2(com.briretia.paylater.moudle.main.ui.MainActivity instance) {
      // MainActivity takes ApiFactory as its network service and also gets the shared
      // WebOfflineViewModel. Both are app-wide, so they outlive the activity.
      com.briretia.paylater.moudle.main.ui.MainActivityMembersInjector.injectNetworkService(instance, singletonC.apiFactoryProvider.get());
      com.briretia.paylater.moudle.main.ui.MainActivityMembersInjector.injectAppsFlyerService(instance, singletonC.appsFlyerTrackerProvider.get());
      com.briretia.paylater.moudle.main.ui.MainActivityMembersInjector.injectDeepLinkHandler(instance, singletonC.deepLinkHandlerProvider.get());
      com.briretia.paylater.moudle.main.ui.MainActivityMembersInjector.injectGlobalConfigUtil(instance, singletonC.globalConfigUtilProvider.get());
      com.briretia.paylater.moudle.main.ui.MainActivityMembersInjector.injectHomePopupHelper(instance, singletonC.homePopupHelperProvider.get());
      com.briretia.paylater.moudle.main.ui.MainActivityMembersInjector.injectPaymentIntentHelper(instance, singletonC.paymentIntentImplProvider.get());
      com.briretia.paylater.moudle.main.ui.MainActivityMembersInjector.injectUserRepo(instance, singletonC.userRepoProvider.get());
      com.briretia.paylater.moudle.main.ui.MainActivityMembersInjector.injectWebOfflineViewModel(instance, singletonC.webOfflineViewModelProvider.get());
      return instance;
    }

    @Override
    public void injectMainActivity(com.briretia.paylater.moudle.main.ui.MainActivity instance) {
      injectMainActivity2(instance);
    }

    private com.briretia.paylater.moudle.main.ui.PersonalInfoEntryActivity injectPersonalInfoEntryActivity2(com.briretia.paylater.moudle.main.ui.PersonalInfoEntryActivity instance) {
      com.briretia.paylater.moudle.main.ui.PersonalInfoEntryActivityMembersInjector.injectPaymentIntentHelper(instance, singletonC.paymentIntentImplProvider.get());
      com.briretia.paylater.moudle.main.ui.PersonalInfoEntryActivityMembersInjector.injectGlobalConfigUtils(instance, singletonC.globalConfigUtilProvider.get());
      return instance;
    }

    @Override
    public void injectPersonalInfoEntryActivity(com.briretia.paylater.moudle.main.ui.PersonalInfoEntryActivity instance) {
      injectPersonalInfoEntryActivity2(instance);
    }

    private com.briretia.paylater.moudle.main.ui.SettingActivity injectSettingActivity2(com.briretia.paylater.moudle.main.ui.SettingActivity instance) {
      // SettingActivity reuses BaseSettingActivity's injector, so the fields it fills are the base
      // class's fields.
      com.briretia.paylater.moudle.main.ui.BaseSettingActivityMembersInjector.injectChuckInterceptor(instance, singletonC.chuckInterceptorSingletonProvider.get());
      com.briretia.paylater.moudle.main.ui.BaseSettingActivityMembersInjector.injectGlobalConfigUtil(instance, singletonC.globalConfigUtilProvider.get());
      com.briretia.paylater.moudle.main.ui.BaseSettingActivityMembersInjector.injectUserRepo(instance, singletonC.userRepoProvider.get());
      com.briretia.paylater.moudle.main.ui.BaseSettingActivityMembersInjector.injectFlutterPageRouter(instance, singletonC.flutterUrlRouterProvider.get());
      return instance;
    }

    @Override
    public void injectSettingActivity(com.briretia.paylater.moudle.main.ui.SettingActivity instance) {
      injectSettingActivity2(instance);
    }

    private com.briretia.paylater.moudle.me.edit.EditProfileActivity injectEditProfileActivity2(com.briretia.paylater.moudle.me.edit.EditProfileActivity instance) {
      return instance;
    }

    @Override
    public void injectEditProfileActivity(com.briretia.paylater.moudle.me.edit.EditProfileActivity instance) {
      injectEditProfileActivity2(instance);
    }

    private com.briretia.paylater.moudle.me.message.MessageDetailActivity injectMessageDetailActivity2(com.briretia.paylater.moudle.me.message.MessageDetailActivity instance) {
      com.briretia.paylater.moudle.me.message.MessageDetailMembersInjector.injectDeepLinkHandler(instance, singletonC.deepLinkHandlerProvider.get());
      return instance;
    }

    @Override
    public void injectMessageDetailActivity(com.briretia.paylater.moudle.me.message.MessageDetailActivity instance) {
      injectMessageDetailActivity2(instance);
    }

    private com.briretia.paylater.moudle.me.message.MessagesActivity injectMessagesActivity2(com.briretia.paylater.moudle.me.message.MessagesActivity instance) {
      com.briretia.paylater.moudle.me.message.MessagesMembersInjector.injectChuckInterceptor(instance, singletonC.chuckInterceptorSingletonProvider.get());
      com.briretia.paylater.moudle.me.message.MessagesMembersInjector.injectDeepLinkHandler(instance, singletonC.deepLinkHandlerProvider.get());
      return instance;
    }

    @Override
    public void injectMessagesActivity(com.briretia.paylater.moudle.me.message.MessagesActivity instance) {
      injectMessagesActivity2(instance);
    }

    private com.briretia.paylater.moudle.me.support.SupportActivity injectSupportActivity2(com.briretia.paylater.moudle.me.support.SupportActivity instance) {
      // SupportActivity uses BaseFlutterActivity's injector for the channel and writes userRepo
      // directly, which needs that field to be visible to this package.
      com.briretia.paylater.moudle.main.ui.BaseFlutterActivityMembersInjector.injectFlutterChannel(instance, singletonC.flutterChannelImplProvider.get());
      instance.userRepo = singletonC.userRepoProvider.get();
      return instance;
    }

    @Override
    public void injectSupportActivity(com.briretia.paylater.moudle.me.support.SupportActivity instance) {
      injectSupportActivity2(instance);
    }

    /**
     * MerchantHomePageV3 takes AppsFlyerTracker through injectService, alongside the shared
     * deep-link handler and config.
     */
    private com.briretia.paylater.moudle.merchant.ui.MerchantHomePageV3Activity injectMerchantHomePageV3Activity2(com.briretia.paylater.moudle.merchant.ui.MerchantHomePageV3Activity instance) {
      com.briretia.paylater.moudle.merchant.ui.MerchantHomePageV3MembersInjector.injectService(instance, singletonC.appsFlyerTrackerProvider.get());
      com.briretia.paylater.moudle.merchant.ui.MerchantHomePageV3MembersInjector.injectDeepLinkHandler(instance, singletonC.deepLinkHandlerProvider.get());
      com.briretia.paylater.moudle.merchant.ui.MerchantHomePageV3MembersInjector.injectGlobalConfigUtil(instance, singletonC.globalConfigUtilProvider.get());
      return instance;
    }

    @Override
    public void injectMerchantHomePageV3Activity(com.briretia.paylater.moudle.merchant.ui.MerchantHomePageV3Activity instance) {
      injectMerchantHomePageV3Activity2(instance);
    }

    private com.briretia.paylater.moudle.merchant.ui.OfflineOutletsActivity injectOfflineOutletsActivity2(com.briretia.paylater.moudle.merchant.ui.OfflineOutletsActivity instance) {
      return instance;
    }

    @Override
    public void injectOfflineOutletsActivity(com.briretia.paylater.moudle.merchant.ui.OfflineOutletsActivity instance) {
      injectOfflineOutletsActivity2(instance);
    }

    private com.briretia.paylater.moudle.merchant.ui.OpsCategoryActivity injectOpsCategoryActivity2(com.briretia.paylater.moudle.merchant.ui.OpsCategoryActivity instance) {
      com.briretia.paylater.moudle.merchant.ui.OpsCategoryMembersInjector.injectDeepLinkHandler(instance, singletonC.deepLinkHandlerProvider.get());
      com.briretia.paylater.moudle.merchant.ui.OpsCategoryMembersInjector.injectGlobalConfigUtil(instance, singletonC.globalConfigUtilProvider.get());
      return instance;
    }

    @Override
    public void injectOpsCategoryActivity(com.briretia.paylater.moudle.merchant.ui.OpsCategoryActivity instance) {
      injectOpsCategoryActivity2(instance);
    }

    private com.briretia.paylater.moudle.merchant.ui.VisitHistoryActivity injectVisitHistoryActivity2(com.briretia.paylater.moudle.merchant.ui.VisitHistoryActivity instance) {
      return instance;
    }

    @Override
    public void injectVisitHistoryActivity(com.briretia.paylater.moudle.merchant.ui.VisitHistoryActivity instance) {
      injectVisitHistoryActivity2(instance);
    }

    private com.briretia.paylater.moudle.order.ui.BillsActivity injectBillsActivity2(com.briretia.paylater.moudle.order.ui.BillsActivity instance) {
      com.briretia.paylater.moudle.order.ui.BillsActivityMembersInjector.injectGlobalConfigUtil(instance, singletonC.globalConfigUtilProvider.get());
      return instance;
    }

    @Override
    public void injectBillsActivity(com.briretia.paylater.moudle.order.ui.BillsActivity instance) {
      injectBillsActivity2(instance);
    }

    private com.briretia.paylater.moudle.order.ui.OrderDetailsActivity injectOrderDetailsActivity2(com.briretia.paylater.moudle.order.ui.OrderDetailsActivity instance) {
      com.briretia.paylater.moudle.order.ui.OrderDetailsActivityMembersInjector.injectDeepLinkHandler(instance, singletonC.deepLinkHandlerProvider.get());
      com.briretia.paylater.moudle.order.ui.OrderDetailsActivityMembersInjector.injectGlobalConfigUtil(instance, singletonC.globalConfigUtilProvider.get());
      return instance;
    }

    @Override
    public void injectOrderDetailsActivity(com.briretia.paylater.moudle.order.ui.OrderDetailsActivity instance) {
      injectOrderDetailsActivity2(instance);
    }

    private com.briretia.paylater.moudle.order.ui.TrackOrderActivity injectTrackOrderActivity2(com.briretia.paylater.moudle.order.ui.TrackOrderActivity instance) {
      com.briretia.paylater.moudle.order.ui.TrackOrderActivityMembersInjector.injectGlobalConfigUtil(instance, singletonC.globalConfigUtilProvider.get());
      return instance;
    }

    @Override
    public void injectTrackOrderActivity(com.briretia.paylater.moudle.order.ui.TrackOrderActivity instance) {
      injectTrackOrderActivity2(instance);
    }

    private com.briretia.paylater.moudle.payment.card.AtomeCardRepaymentActivity injectAtomeCardRepaymentActivity2(com.briretia.paylater.moudle.payment.card.AtomeCardRepaymentActivity instance) {
      com.briretia.paylater.moudle.main.ui.BaseFlutterActivityMembersInjector.injectFlutterChannel(instance, singletonC.flutterChannelImplProvider.get());
      // FlutterChannelImpl goes in both as the flutter channel and as the payment SDK helper, so
      // both fields refer to one object.
      com.briretia.paylater.moudle.payment.card.BaseFlutterRepaymentActivityMembersInjector.injectPaymentSDKHelper(instance, singletonC.flutterChannelImplProvider.get());
      com.briretia.paylater.moudle.payment.card.AtomeCardRepaymentActivityMembersInjector.injectRepaymentDependency(instance, singletonC.paymentIntentImplProvider.get());
      com.briretia.paylater.moudle.main.ui.BaseFlutterActivityMembersInjector.injectFlutterChannel(instance, singletonC.flutterChannelImplProvider.get());
      com.briretia.paylater.moudle.payment.card.BaseFlutterRepaymentActivityMembersInjector.injectPaymentSDKHelper(instance, singletonC.flutterChannelImplProvider.get());
      return instance;
    }

    @Override
    public void injectAtomeCardRepaymentActivity(com.briretia.paylater.moudle.payment.card.AtomeCardRepaymentActivity instance) {
      injectAtomeCardRepaymentActivity2(instance);
    }

    private com.briretia.paylater.moudle.payment.card.BaseFlutterRepaymentActivity injectBaseFlutterRepaymentActivity2(com.briretia.paylater.moudle.payment.card.BaseFlutterRepaymentActivity instance) {
      com.briretia.paylater.moudle.main.ui.BaseFlutterActivityMembersInjector.injectFlutterChannel(instance, singletonC.flutterChannelImplProvider.get());
      com.briretia.paylater.moudle.payment.card.BaseFlutterRepaymentActivityMembersInjector.injectPaymentSDKHelper(instance, singletonC.flutterChannelImplProvider.get());
      com.briretia.paylater.moudle.main.ui.BaseFlutterActivityMembersInjector.injectFlutterChannel(instance, singletonC.flutterChannelImplProvider.get());
      return instance;
    }

    @Override
    public void injectBaseFlutterRepaymentActivity(com.briretia.paylater.moudle.payment.card.BaseFlutterRepaymentActivity instance) {
      injectBaseFlutterRepaymentActivity2(instance);
    }

    private com.briretia.paylater.moudle.payment.confirm.ConfirmPaymentActivity injectConfirmPaymentActivity2(com.briretia.paylater.moudle.payment.confirm.ConfirmPaymentActivity instance) {
      com.briretia.paylater.moudle.payment.confirm.ConfirmPaymentActivity_MembersInjector.injectAppsFlyer(instance, singletonC.appsFlyerTrackerProvider.get());
      com.briretia.paylater.moudle.payment.confirm.ConfirmPaymentActivity_MembersInjector.injectDeepLinkHandler(instance, singletonC.deepLinkHandlerProvider.get());
      com.briretia.paylater.moudle.payment.confirm.ConfirmPaymentActivity_MembersInjector.injectGlobalConfigUtils(instance, singletonC.globalConfigUtilProvider.get());
      com.briretia.paylater.moudle.payment.confirm.ConfirmPaymentActivity_MembersInjector.injectPaymentIntentHelper(instance, singletonC.paymentIntentImplProvider.get());
      // The payment SDK helper here is FlutterChannelImpl as well.
      com.briretia.paylater.moudle.payment.confirm.ConfirmPaymentActivity_MembersInjector.injectPaymentSDKHelper(instance, singletonC.flutterChannelImplProvider.get());
      com.briretia.paylater.moudle.payment.confirm.ConfirmPaymentActivity_MembersInjector.injectUserRepo(instance, singletonC.userRepoProvider.get());
      return instance;
    }

    @Override
    public void injectConfirmPaymentActivity(com.briretia.paylater.moudle.payment.confirm.ConfirmPaymentActivity instance) {
      injectConfirmPaymentActivity2(instance);
    }

    private com.briretia.paylater.moudle.payment.confirm.ConfirmPaymentNewActivity injectConfirmPaymentNewActivity2(com.briretia.paylater.moudle.payment.confirm.ConfirmPaymentNewActivity instance) {
      com.briretia.paylater.moudle.payment.confirm.ConfirmPaymentNewActivity_MembersInjector.injectService(instance, singletonC.appsFlyerTrackerProvider.get());
      com.briretia.paylater.moudle.payment.confirm.ConfirmPaymentNewActivity_MembersInjector.injectDeepLinkHandler(instance, singletonC.deepLinkHandlerProvider.get());
      com.briretia.paylater.moudle.payment.confirm.ConfirmPaymentNewActivity_MembersInjector.injectGlobalConfigUtil(instance, singletonC.globalConfigUtilProvider.get());
      com.briretia.paylater.moudle.payment.confirm.ConfirmPaymentNewActivity_MembersInjector.injectPaymentHelper(instance, singletonC.paymentIntentImplProvider.get());
      // FlutterChannelImpl is injected in the payment tracker role for this activity.
      com.briretia.paylater.moudle.payment.confirm.ConfirmPaymentNewActivity_MembersInjector.injectPaymentTracker(instance, singletonC.flutterChannelImplProvider.get());
      com.briretia.paylater.moudle.payment.confirm.ConfirmPaymentNewActivity_MembersInjector.injectUserRepo(instance, singletonC.userRepoProvider.get());
      return instance;
    }

    @Override
    public void injectConfirmPaymentNewActivity(com.briretia.paylater.moudle.payment.confirm.ConfirmPaymentNewActivity instance) {
      injectConfirmPaymentNewActivity2(instance);
    }

    private com.briretia.paylater.moudle.payment.confirm.NewPrePaymentSuccessActivity injectNewPrePaymentSuccessActivity2(com.briretia.paylater.moudle.payment.confirm.NewPrePaymentSuccessActivity instance) {
      // NewPrePaymentSuccessActivity and NewPaymentSuccessActivity share
      // BasePaymentSuccessActivity's injector, which sets only the deep-link handler.
      com.briretia.paylater.moudle.payment.result.BasePaymentSuccessActivity_MembersInjector.injectDeepLinkHandler(instance, singletonC.deepLinkHandlerProvider.get());
      return instance;
    }

    @Override
    public void injectNewPrePaymentSuccessActivity(com.briretia.paylater.moudle.payment.confirm.NewPrePaymentSuccessActivity instance) {
      injectNewPrePaymentSuccessActivity2(instance);
    }

    private com.briretia.paylater.moudle.payment.confirm.PreConfirmPaymentActivity injectPreConfirmPaymentActivity2(com.briretia.paylater.moudle.payment.confirm.PreConfirmPaymentActivity instance) {
      com.briretia.paylater.moudle.payment.confirm.PreConfirmPaymentActivity_MembersInjector.injectDeepLinkHandler(instance, singletonC.deepLinkHandlerProvider.get());
      com.briretia.paylater.moudle.payment.confirm.PreConfirmPaymentActivity_MembersInjector.injectGlobalConfigUtil(instance, singletonC.globalConfigUtilProvider.get());
      // Direct writes for the helper and the SDK helper; these fields must not be private.
      instance.paymentIntentHelper = singletonC.paymentIntentImplProvider.get();
      instance.paymentSDKHelper = singletonC.flutterChannelImplProvider.get();
      return instance;
    }

    @Override
    public void injectPreConfirmPaymentActivity(com.briretia.paylater.moudle.payment.confirm.PreConfirmPaymentActivity instance) {
      injectPreConfirmPaymentActivity2(instance);
    }

    private com.briretia.paylater.moudle.payment.create.CreatePaymentActivity injectCreatePaymentActivity(com.briretia.paylater.moudle.payment.create.CreatePaymentActivity instance) {
      com.briretia.paylater.moudle.payment.create.CreatePaymentActivity_MembersInjector.injectPaymentIntentHelper(instance, singletonC.paymentIntentImplProvider.get());
      return instance;
    }

    @Override
    public void inject(com.briretia.paylater.moudle.payment.create.CreatePaymentActivity instance) {
      injectCreatePaymentActivity(instance);
    }

    private com.briretia.paylater.moudle.payment.overdue.ui.OverduePaymentActivity injectOverduePaymentActivity(com.briretia.paylater.moudle.payment.overdue.ui.OverduePaymentActivity instance) {
      com.briretia.paylater.moudle.payment.overdue.ui.OverduePaymentActivity_MembersInjector.injectDeepLinkHandler(instance, singletonC.deepLinkHandlerProvider.get());
      com.briretia.paylater.moudle.payment.overdue.ui.OverduePaymentActivity_MembersInjector.injectGlobalConfigUtil(instance, singletonC.globalConfigUtilProvider.get());
      instance.paymentIntentHelper = singletonC.paymentIntentImplProvider.get();
      instance.paymentSDKHelper = singletonC.flutterChannelImplProvider.get();
      return instance;
    }

    @Override
    public void inject(com.briretia.paylater.moudle.payment.overdue.ui.OverduePaymentActivity instance) {
      injectOverduePaymentActivity(instance);
    }

    private com.briretia.paylater.moudle.payment.overdue.ui.OverdueRepaymentDetailActivity injectOverdueRepaymentDetailActivity(com.briretia.paylater.moudle.payment.overdue.ui.OverdueRepaymentDetailActivity instance) {
      return instance;
    }

    @Override
    public void inject(com.briretia.paylater.moudle.payment.overdue.ui.OverdueRepaymentDetailActivity instance) {
      injectOverdueRepaymentDetailActivity(instance);
    }

    private com.briretia.paylater.moudle.payment.result.NewPaymentSuccessActivity injectNewPaymentSuccessActivity(com.briretia.paylater.moudle.payment.result.NewPaymentSuccessActivity instance) {
      com.briretia.paylater.moudle.payment.result.BasePaymentSuccessActivity_MembersInjector.injectDeepLinkHandler(instance, singletonC.deepLinkHandlerProvider.get());
      return instance;
    }

    @Override
    public void inject(com.briretia.paylater.moudle.payment.result.NewPaymentSuccessActivity instance) {
      injectNewPaymentSuccessActivity(instance);
    }

    private com.briretia.paylater.moudle.paypassword.create.PayPassWordActivity injectPayPassWordActivity(com.briretia.paylater.moudle.paypassword.create.PayPassWordActivity instance) {
      return instance;
    }

    @Override
    public void inject(com.briretia.paylater.moudle.paypassword.create.PayPassWordActivity instance) {
      injectPayPassWordActivity(instance);
    }

    private com.briretia.paylater.moudle.paypassword.setting.PayPasswordSettingActivity injectPayPasswordSettingActivity(com.briretia.paylater.moudle.paypassword.setting.PayPasswordSettingActivity instance) {
      com.briretia.paylater.moudle.paypassword.setting.PayPasswordSettingMembersInjector.injectUserRepo(instance, singletonC.userRepoProvider.get());
      return instance;
    }

    @Override
    public void injectActivity(com.briretia.paylater.moudle.paypassword.setting.PayPasswordSettingActivity instance) {
      injectPayPasswordSettingActivity(instance);
    }

    private com.briretia.paylater.moudle.promotion.ui.history.VoucherHistoryActivity injectVoucherHistoryActivity(com.briretia.paylater.moudle.promotion.ui.history.VoucherHistoryActivity instance) {
      return instance;
    }

    @Override
    public void injectActivity(com.briretia.paylater.moudle.promotion.ui.history.VoucherHistoryActivity instance) {
      injectVoucherHistoryActivity(instance);
    }

    private com.briretia.paylater.moudle.promotion.ui.voucher.MyVoucherActivity injectMyVoucherActivity(com.briretia.paylater.moudle.promotion.ui.voucher.MyVoucherActivity instance) {
      com.briretia.paylater.moudle.promotion.ui.voucher.MyVoucherMembersInjector.injectDeepLinkHandler(instance, singletonC.deepLinkHandlerProvider.get());
      return instance;
    }

    @Override
    public void injectActivity(com.briretia.paylater.moudle.promotion.ui.voucher.MyVoucherActivity instance) {
      injectMyVoucherActivity(instance);
    }

    private com.briretia.paylater.moudle.scan.PaymentCodeActivity injectPaymentCodeActivity(com.briretia.paylater.moudle.scan.PaymentCodeActivity instance) {
      com.briretia.paylater.moudle.scan.PaymentCodeMembersInjector.injectPaymentIntentHelper(instance, singletonC.paymentIntentImplProvider.get());
      com.briretia.paylater.moudle.scan.PaymentCodeMembersInjector.injectGlobalConfigUtil(instance, singletonC.globalConfigUtilProvider.get());
      return instance;
    }

    @Override
    public void injectActivity(com.briretia.paylater.moudle.scan.PaymentCodeActivity instance) {
      injectPaymentCodeActivity(instance);
    }

    private com.briretia.paylater.moudle.scan.QRCaptureActivity injectQRCaptureActivity(com.briretia.paylater.moudle.scan.QRCaptureActivity instance) {
      com.briretia.paylater.moudle.scan.QRCaptureMembersInjector.injectPaymentIntentHelper(instance, singletonC.paymentIntentImplProvider.get());
      com.briretia.paylater.moudle.scan.QRCaptureMembersInjector.injectDeepLinkHandler(instance, singletonC.deepLinkHandlerProvider.get());
      return instance;
    }

    @Override
    public void injectActivity(com.briretia.paylater.moudle.scan.QRCaptureActivity instance) {
      injectQRCaptureActivity(instance);
    }

    private com.briretia.paylater.moudle.search.SearchActivity injectSearchActivity2(com.briretia.paylater.moudle.search.SearchActivity instance) {
      com.briretia.paylater.moudle.search.SearchActivityMembersInjector.injectDeepLinkHandler(instance, singletonC.deepLinkHandlerProvider.get());
      com.briretia.paylater.moudle.search.SearchActivityMembersInjector.injectAtomeMethodCallHandler(instance, singletonC.atomeMethodCallHandlerProvider.get());
      return instance;
    }

    @Override
    public void injectSearchActivity(com.briretia.paylater.moudle.search.SearchActivity instance) {
      injectSearchActivity2(instance);
    }

    private com.briretia.paylater.moudle.splash.SplashActivity injectSplashActivity2(com.briretia.paylater.moudle.splash.SplashActivity instance) {
      // The FirebaseToken SplashActivity receives is the same cached one that SplashViewModel and
      // VerifyViewModel get.
      com.briretia.paylater.moudle.splash.SplashActivityMembersInjector.injectFirebaseToken(instance, singletonC.firebaseTokenProvider.get());
      com.briretia.paylater.moudle.splash.SplashActivityMembersInjector.injectGlobalConfigUtil(instance, singletonC.globalConfigUtilProvider.get());
      com.briretia.paylater.moudle.splash.SplashActivityMembersInjector.injectUserRepo(instance, singletonC.userRepoProvider.get());
      return instance;
    }

    @Override
    public void injectSplashActivity(com.briretia.paylater.moudle.splash.SplashActivity instance) {
      injectSplashActivity2(instance);
    }

    private com.briretia.paylater.moudle.stylewebview.StyleWebViewActivity injectStyleWebViewActivity2(com.briretia.paylater.moudle.stylewebview.StyleWebViewActivity instance) {
      return instance;
    }

    @Override
    public void injectStyleWebViewActivity(com.briretia.paylater.moudle.stylewebview.StyleWebViewActivity instance) {
      injectStyleWebViewActivity2(instance);
    }

    private com.briretia.paylater.widget.webview.ui.WebViewActivity injectWebViewActivity2(com.briretia.paylater.widget.webview.ui.WebViewActivity instance) {
      // WebViewActivity is one of three holders of the shared WebOfflineViewModel.
      com.briretia.paylater.widget.webview.ui.WebViewActivityMembersInjector.injectUserRepo(instance, singletonC.userRepoProvider.get());
      com.briretia.paylater.widget.webview.ui.WebViewActivityMembersInjector.injectAppsFlyer(instance, singletonC.appsFlyerTrackerProvider.get());
      com.briretia.paylater.widget.webview.ui.WebViewActivityMembersInjector.injectDeepLinkHandler(instance, singletonC.deepLinkHandlerProvider.get());
      com.briretia.paylater.widget.webview.ui.WebViewActivityMembersInjector.injectGlobalConfigUtil(instance, singletonC.globalConfigUtilProvider.get());
      com.briretia.paylater.widget.webview.ui.WebViewActivityMembersInjector.injectWebOfflineViewModel(instance, singletonC.webOfflineViewModelProvider.get());
      return instance;
    }

    @Override
    public void injectWebViewActivity(com.briretia.paylater.widget.webview.ui.WebViewActivity instance) {
      injectWebViewActivity2(instance);
    }

    private com.briretia.payment.bind.ui.BindBankAccountActivity injectBindBankAccountActivity(com.briretia.payment.bind.ui.BindBankAccountActivity instance) {
      // Sets the three BaseAddPaymentMethodActivity fields. The same injector and the same values
      // recur for the other activities of this package.
      com.briretia.payment.bind.ui.base.BaseAddPaymentMethodActivity_MembersInjector.injectAppsFlyer(instance, singletonC.appsFlyerTrackerProvider.get());
      com.briretia.payment.bind.ui.base.BaseAddPaymentMethodActivity_MembersInjector.injectGlobalConfigUtil(instance, singletonC.globalConfigUtilProvider.get());
      com.briretia.payment.bind.ui.base.BaseAddPaymentMethodActivity_MembersInjector.injectPaymentIntentHelper(instance, singletonC.paymentIntentImplProvider.get());
      return instance;
    }

    @Override
    public void inject(com.briretia.payment.bind.ui.BindBankAccountActivity instance) {
      injectBindBankAccountActivity(instance);
    }

    private com.briretia.payment.bind.ui.BindBankCardActivity injectBindBankCardActivity(com.briretia.payment.bind.ui.BindBankCardActivity instance) {
      com.briretia.payment.bind.ui.base.BaseAddPaymentMethodActivity_MembersInjector.injectAppsFlyer(instance, singletonC.appsFlyerTrackerProvider.get());
      com.briretia.payment.bind.ui.base.BaseAddPaymentMethodActivity_MembersInjector.injectGlobalConfigUtil(instance, singletonC.globalConfigUtilProvider.get());
      com.briretia.payment.bind.ui.base.BaseAddPaymentMethodActivity_MembersInjector.injectPaymentIntentHelper(instance, singletonC.paymentIntentImplProvider.get());
      // In this package only BindBankCardActivity also receives a payment SDK helper, which is
      // again FlutterChannelImpl.
      com.briretia.payment.bind.ui.BindBankCardActivityMembersInjector.injectPaymentSDKHelper(instance, singletonC.flutterChannelImplProvider.get());
      com.briretia.payment.bind.ui.base.BaseAddPaymentMethodActivity_MembersInjector.injectAppsFlyer(instance, singletonC.appsFlyerTrackerProvider.get());
      com.briretia.payment.bind.ui.base.BaseAddPaymentMethodActivity_MembersInjector.injectGlobalConfigUtil(instance, singletonC.globalConfigUtilProvider.get());
      com.briretia.payment.bind.ui.base.BaseAddPaymentMethodActivity_MembersInjector.injectPaymentIntentHelper(instance, singletonC.paymentIntentImplProvider.get());
      return instance;
    }

    @Override
    public void inject(com.briretia.payment.bind.ui.BindBankCardActivity instance) {
      injectBindBankCardActivity(instance);
    }

    private com.briretia.payment.bind.ui.BindDebitCardActivity injectBindDebitCardActivity(com.briretia.payment.bind.ui.BindDebitCardActivity instance) {
      com.briretia.payment.bind.ui.base.BaseAddPaymentMethodActivity_MembersInjector.injectAppsFlyer(instance, singletonC.appsFlyerTrackerProvider.get());
      com.briretia.payment.bind.ui.base.BaseAddPaymentMethodActivity_MembersInjector.injectGlobalConfigUtil(instance, singletonC.globalConfigUtilProvider.get());
      com.briretia.payment.bind.ui.base.BaseAddPaymentMethodActivity_MembersInjector.injectPaymentIntentHelper(instance, singletonC.paymentIntentImplProvider.get());
      return instance;
    }

    @Override
    public void inject(com.briretia.payment.bind.ui.BindDebitCardActivity instance) {
      injectBindDebitCardActivity(instance);
    }

    private com.briretia.payment.paymentMethod.ui.ManageBankAccountActivity injectManageBankAccountActivity2(com.briretia.payment.paymentMethod.ui.ManageBankAccountActivity instance) {
      // The manage-payment-method activities each get only UserRepo, through the shared base
      // injector of their package.
      com.briretia.payment.paymentMethod.ui.BaseManagePaymentMethodActivity_MembersInjector.injectUserRepo(instance, singletonC.userRepoProvider.get());
      return instance;
    }

    @Override
    public void inject(com.briretia.payment.paymentMethod.ui.ManageBankAccountActivity instance) {
      injectManageBankAccountActivity2(instance);
    }

    private com.briretia.payment.paymentMethod.ui.ManageBankCardActivity injectManageBankCardActivity2(com.briretia.payment.paymentMethod.ui.ManageBankCardActivity instance) {
      com.briretia.payment.paymentMethod.ui.BaseManagePaymentMethodActivity_MembersInjector.injectUserRepo(instance, singletonC.userRepoProvider.get());
      return instance;
    }

    @Override
    public void inject(com.briretia.payment.paymentMethod.ui.ManageBankCardActivity instance) {
      injectManageBankCardActivity2(instance);
    }

    private com.briretia.payment.paymentMethod.ui.PaymentMethodListActivity injectPaymentMethodListActivity2(com.briretia.payment.paymentMethod.ui.PaymentMethodListActivity instance) {
      com.briretia.payment.paymentMethod.ui.PaymentMethodListActivity_MembersInjector.injectPaymentIntentHelper(instance, singletonC.paymentIntentImplProvider.get());
      return instance;
    }

    @Override
    public void inject(com.briretia.payment.paymentMethod.ui.PaymentMethodListActivity instance) {
      injectPaymentMethodListActivity2(instance);
    }

    /**
     * Same name as the method for the non-v1 BindBankAccountActivity. The two are overloads told
     * apart by parameter type, and this one uses the v1 base injector.
     */
    private com.briretia.payment.v1.bind.ui.BindBankAccountActivity injectBindBankAccountActivity(com.briretia.payment.v1.bind.ui.BindBankAccountActivity instance) {
      com.briretia.payment.v1.bind.ui.base.BaseAddPaymentMethodActivity_MembersInjector.injectAppsFlyer(instance, singletonC.appsFlyerTrackerProvider.get());
      com.briretia.payment.v1.bind.ui.base.BaseAddPaymentMethodActivity_MembersInjector.injectGlobalConfigUtil(instance, singletonC.globalConfigUtilProvider.get());
      com.briretia.payment.v1.bind.ui.base.BaseAddPaymentMethodActivity_MembersInjector.injectPaymentIntentHelper(instance, singletonC.paymentIntentImplProvider.get());
      return instance;
    }

    @Override
    public void inject(com.briretia.payment.v1.bind.ui.BindBankAccountActivity instance) {
      injectBindBankAccountActivity(instance);
    }

    private com.briretia.payment.v1.bind.ui.BindBankCardActivity injectBindBankCardActivity(com.briretia.payment.v1.bind.ui.BindBankCardActivity instance) {
      com.briretia.payment.v1.bind.ui.base.BaseAddPaymentMethodActivity_MembersInjector.injectAppsFlyer(instance, singletonC.appsFlyerTrackerProvider.get());
      com.briretia.payment.v1.bind.ui.base.BaseAddPaymentMethodActivity_MembersInjector.injectGlobalConfigUtil(instance, singletonC.globalConfigUtilProvider.get());
      com.briretia.payment.v1.bind.ui.base.BaseAddPaymentMethodActivity_MembersInjector.injectPaymentIntentHelper(instance, singletonC.paymentIntentImplProvider.get());
      return instance;
    }

    @Override
    public void inject(com.briretia.payment.v1.bind.ui.BindBankCardActivity instance) {
      injectBindBankCardActivity(instance);
    }

    private com.briretia.payment.v1.paymentMethod.ui.ManageBankAccountActivity injectManageBankAccountActivity2(com.briretia.payment.v1.paymentMethod.ui.ManageBankAccountActivity instance) {
      com.briretia.payment.v1.paymentMethod.ui.BaseManagePaymentMethodActivity_MembersInjector.injectUserRepo(instance, singletonC.userRepoProvider.get());
      return instance;
    }

    @Override
    public void injectManageBankAccountActivity(com.briretia.payment.v1.paymentMethod.ui.ManageBankAccountActivity instance) {
      injectManageBankAccountActivity2(instance);
    }

    private com.briretia.payment.v1.paymentMethod.ui.ManageBankCardActivity injectManageBankCardActivity2(com.briretia.payment.v1.paymentMethod.ui.ManageBankCardActivity instance) {
      com.briretia.payment.v1.paymentMethod.ui.BaseManagePaymentMethodActivity_MembersInjector.injectUserRepo(instance, singletonC.userRepoProvider.get());
      return instance;
    }

    @Override
    public void injectManageBankCardActivity(com.briretia.payment.v1.paymentMethod.ui.ManageBankCardActivity instance) {
      injectManageBankCardActivity2(instance);
    }

    private com.briretia.payment.v1.paymentMethod.ui.PaymentMethodListActivity injectPaymentMethodListActivity2(com.briretia.payment.v1.paymentMethod.ui.PaymentMethodListActivity instance) {
      com.briretia.payment.v1.paymentMethod.ui.PaymentMethodListActivity_MembersInjector.injectPaymentIntentHelper(instance, singletonC.paymentIntentImplProvider.get());
      return instance;
    }

    @Override
    public void injectPaymentMethodListActivity(com.briretia.payment.v1.paymentMethod.ui.PaymentMethodListActivity instance) {
      injectPaymentMethodListActivity2(instance);
    }

    private com.briretia.payment.v1.ui.MultiPaymentMethodTypeActivity injectMultiPaymentMethodTypeActivity2(com.briretia.payment.v1.ui.MultiPaymentMethodTypeActivity instance) {
      com.briretia.payment.v1.ui.MultiPaymentMethodTypeActivity_MembersInjector.injectPaymentIntentHelper(instance, singletonC.paymentIntentImplProvider.get());
      return instance;
    }

    @Override
    public void injectMultiPaymentMethodTypeActivity(com.briretia.payment.v1.ui.MultiPaymentMethodTypeActivity instance) {
      injectMultiPaymentMethodTypeActivity2(instance);
    }

  }

  // Builder for the fragment level; the Fragment is required, and null is rejected at fragment().
  private static final class FragmentCBuilder implements FragmentComponentBuilder {
    private final DaggerPaylaterComponent singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(DaggerPaylaterComponent singletonC, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public PaylaterFragmentBase build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Fragment level: it keeps the fragment and its enclosing levels and injects fragments and
  // dialogs from the same app-wide objects as the activities.
  private static final class FragmentCImpl extends PaylaterFragmentBase {
    private final Fragment fragment;

    private final DaggerPaylaterComponent singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private FragmentCImpl(DaggerPaylaterComponent singletonC, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragment = fragmentParam;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the enclosing activity. A fragment's view models are therefore resolved with
      // the same key set, and with a builder tied to the same retained level, as the activity's.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    private com.briretia.commonbiz.flutter.FlutterHostFragment injectFlutterHostFragment(com.briretia.commonbiz.flutter.FlutterHostFragment instance) {
      return instance;
    }

    @Override
    public void inject(com.briretia.commonbiz.flutter.FlutterHostFragment instance) {
      injectFlutterHostFragment(instance);
    }

    private com.briretia.commonbiz.flutter.FlutterBottomSheetFragment injectFlutterBottomSheetFragment(com.briretia.commonbiz.flutter.FlutterBottomSheetFragment instance) {
      return instance;
    }

    @Override
    public void inject(com.briretia.commonbiz.flutter.FlutterBottomSheetFragment instance) {
      injectFlutterBottomSheetFragment(instance);
    }

    private com.briretia.paylater.moudle.deals.DealsFragment injectDealsFragment(com.briretia.paylater.moudle.deals.DealsFragment instance) {
      com.briretia.paylater.moudle.deals.DealsFragmentMembersInjector.injectDeepLinkHandler(instance, singletonC.deepLinkHandlerProvider.get());
      return instance;
    }

    @Override
    public void injectFragment(com.briretia.paylater.moudle.deals.DealsFragment instance) {
      injectDealsFragment(instance);
    }

    private com.briretia.paylater.moudle.finance.DatePickerDialog injectDatePickerDialog2(com.briretia.paylater.moudle.finance.DatePickerDialog instance) {
      return instance;
    }

    @Override
    public void injectDatePickerDialog(com.briretia.paylater.moudle.finance.DatePickerDialog instance) {
      injectDatePickerDialog2(instance);
    }

    private com.briretia.paylater.moudle.finance.CashInstructionDialog injectCashInstructionDialog2(com.briretia.paylater.moudle.finance.CashInstructionDialog instance) {
      return instance;
    }

    @Override
    public void injectCashInstructionDialog(com.briretia.paylater.moudle.finance.CashInstructionDialog instance) {
      injectCashInstructionDialog2(instance);
    }

    private com.briretia.paylater.moudle.inspiration.InspirationRelatedDialogFragment injectInspirationRelatedDialogFragment2(com.briretia.paylater.moudle.inspiration.InspirationRelatedDialogFragment instance) {
      com.briretia.paylater.moudle.inspiration.InspirationRelatedDialogFragmentMembersInjector.injectDeepLinkHandler(instance, singletonC.deepLinkHandlerProvider.get());
      return instance;
    }

    @Override
    public void injectInspirationRelatedDialogFragment(com.briretia.paylater.moudle.inspiration.InspirationRelatedDialogFragment instance) {
      injectInspirationRelatedDialogFragment2(instance);
    }

    private com.briretia.paylater.moudle.kyc.ocr.fragment.OcrConfirmFragment injectOcrConfirmFragment2(com.briretia.paylater.moudle.kyc.ocr.fragment.OcrConfirmFragment instance) {
      // The handle comes from the activity level and is bound to the activity, not to this
      // fragment. Each fragment injected gets a new one.
      com.briretia.paylater.moudle.kyc.ocr.fragment.OcrConfirmFragment_MembersInjector.injectProcessHandler(instance, activityCImpl.cardProcessKycResultHandle());
      return instance;
    }

    @Override
    public void injectOcrConfirmFragment(com.briretia.paylater.moudle.kyc.ocr.fragment.OcrConfirmFragment instance) {
      injectOcrConfirmFragment2(instance);
    }

    private com.briretia.paylater.moudle.login.ui.LoginFragment injectLoginFragment2(com.briretia.paylater.moudle.login.ui.LoginFragment instance) {
      return instance;
    }

    @Override
    public void injectLoginFragment(com.briretia.paylater.moudle.login.ui.LoginFragment instance) {
      injectLoginFragment2(instance);
    }

    private com.briretia.paylater.moudle.login.ui.VerifyFragment injectVerifyFragment2(com.briretia.paylater.moudle.login.ui.VerifyFragment instance) {
      return instance;
    }

    @Override
    public void injectVerifyFragment(com.briretia.paylater.moudle.login.ui.VerifyFragment instance) {
      injectVerifyFragment2(instance);
    }

    private com.briretia.paylater.moudle.main.ui.FlutterMeFragment injectFlutterMeFragment2(com.briretia.paylater.moudle.main.ui.FlutterMeFragment instance) {
      com.briretia.paylater.moudle.main.ui.FlutterMeFragmentMembersInjector.injectPaymentIntentHelper(instance, singletonC.paymentIntentImplProvider.get());
      return instance;
    }

    @Override
    public void injectFlutterMeFragment(com.briretia.paylater.moudle.main.ui.FlutterMeFragment instance) {
      injectFlutterMeFragment2(instance);
    }

    private com.briretia.paylater.moudle.main.ui.InspirationFragment injectInspirationFragment2(com.briretia.paylater.moudle.main.ui.InspirationFragment instance) {
      com.briretia.paylater.moudle.main.ui.InspirationFragmentMembersInjector.injectDeepLinkHandler(instance, singletonC.deepLinkHandlerProvider.get());
      com.briretia.paylater.moudle.main.ui.InspirationFragmentMembersInjector.injectGlobalConfigUtil(instance, singletonC.globalConfigUtilProvider.get());
      com.briretia.paylater.moudle.main.ui.InspirationFragmentMembersInjector.injectConnectivityChecker(instance, singletonC.connectivityCheckerProvider.get());
      return instance;
    }

    @Override
    public void injectInspirationFragment(com.briretia.paylater.moudle.main.ui.InspirationFragment instance) {
      injectInspirationFragment2(instance);
    }

    private com.briretia.paylater.moudle.main.ui.NewHomeFragment injectNewHomeFragment2(com.briretia.paylater.moudle.main.ui.NewHomeFragment instance) {
      // NewHomeFragment and NoMerchantHomeFragment get the shared HomePopupHelper, the same one
      // the application and MainActivity receive.
      com.briretia.paylater.moudle.main.ui.NewHomeFragmentMembersInjector.injectAppsFlyerTracker(instance, singletonC.appsFlyerTrackerProvider.get());
      com.briretia.paylater.moudle.main.ui.NewHomeFragmentMembersInjector.injectHomePopupHelper(instance, singletonC.homePopupHelperProvider.get());
      com.briretia.paylater.moudle.main.ui.NewHomeFragmentMembersInjector.injectGlobalConfigUtil(instance, singletonC.globalConfigUtilProvider.get());
      com.briretia.paylater.moudle.main.ui.NewHomeFragmentMembersInjector.injectDeepLinkHandler(instance, singletonC.deepLinkHandlerProvider.get());
      return instance;
    }

    @Override
    public void injectNewHomeFragment(com.briretia.paylater.moudle.main.ui.NewHomeFragment instance) {
      injectNewHomeFragment2(instance);
    }

    private com.briretia.paylater.moudle.main.ui.NoMerchantHomeFragment injectNoMerchantHomeFragment2(com.briretia.paylater.moudle.main.ui.NoMerchantHomeFragment instance) {
      com.briretia.paylater.moudle.main.ui.NoMerchantHomeFragmentMembersInjector.injectGlobalConfigUtil(instance, singletonC.globalConfigUtilProvider.get());
      com.briretia.paylater.moudle.main.ui.NoMerchantHomeFragmentMembersInjector.injectHomePopupHelper(instance, singletonC.homePopupHelperProvider.get());
      return instance;
    }

    @Override
    public void injectNoMerchantHomeFragment(com.briretia.paylater.moudle.main.ui.NoMerchantHomeFragment instance) {
      injectNoMerchantHomeFragment2(instance);
    }

    private com.briretia.paylater.moudle.main.ui.SubInspirationFragment injectSubInspirationFragment2(com.briretia.paylater.moudle.main.ui.SubInspirationFragment instance) {
      com.briretia.paylater.moudle.main.ui.SubInspirationFragmentMembersInjector.injectDeepLinkHandler(instance, singletonC.deepLinkHandlerProvider.get());
      com.briretia.paylater.moudle.main.ui.SubInspirationFragmentMembersInjector.injectGlobalConfigUtil(instance, singletonC.globalConfigUtilProvider.get());
      return instance;
    }

    @Override
    public void injectSubInspirationFragment(com.briretia.paylater.moudle.main.ui.SubInspirationFragment instance) {
      injectSubInspirationFragment2(instance);
    }

    private com.briretia.paylater.moudle.main.ui.bill.PaylaterBillsFragment injectPaylaterBillsFragment2(com.briretia.paylater.moudle.main.ui.bill.PaylaterBillsFragment instance) {
      // configUtil is written directly, so the field must be visible to this package;
      // BillsFragmentV1 below is filled the same way.
      instance.configUtil = singletonC.globalConfigUtilProvider.get();
      return instance;
    }

    @Override
    public void injectPaylaterBillsFragment(com.briretia.paylater.moudle.main.ui.bill.PaylaterBillsFragment instance) {
      injectPaylaterBillsFragment2(instance);
    }

    private com.briretia.paylater.moudle.main.ui.bill.BillsFragmentV1 injectBillsFragmentV12(com.briretia.paylater.moudle.main.ui.bill.BillsFragmentV1 instance) {
      instance.configUtil = singletonC.globalConfigUtilProvider.get();
      return instance;
    }

    @Override
    public void injectBillsFragmentV1(com.briretia.paylater.moudle.main.ui.bill.BillsFragmentV1 instance) {
      injectBillsFragmentV12(instance);
    }

    private com.briretia.paylater.moudle.merchant.ui.MerchantInspirationFragment injectMerchantInspirationFragment2(com.briretia.paylater.moudle.merchant.ui.MerchantInspirationFragment instance) {
      com.briretia.paylater.moudle.merchant.ui.MerchantInspirationFragmentMembersInjector.injectConnectivityChecker(instance, singletonC.connectivityCheckerProvider.get());
      com.briretia.paylater.moudle.merchant.ui.MerchantInspirationFragmentMembersInjector.injectDeepLinkHandler(instance, singletonC.deepLinkHandlerProvider.get());
      return instance;
    }

    @Override
    public void injectMerchantInspirationFragment(com.briretia.paylater.moudle.merchant.ui.MerchantInspirationFragment instance) {
      injectMerchantInspirationFragment2(instance);
    }

    private com.briretia.paylater.moudle.merchant.ui.SkuListFragment injectSkuListFragment2(com.briretia.paylater.moudle.merchant.ui.SkuListFragment instance) {
      com.briretia.paylater.moudle.merchant.ui.SkuListFragmentMembersInjector.injectDeepLinkHandler(instance, singletonC.deepLinkHandlerProvider.get());
      return instance;
    }

    @Override
    public void injectSkuListFragment(com.briretia.paylater.moudle.merchant.ui.SkuListFragment instance) {
      injectSkuListFragment2(instance);
    }

    private com.briretia.paylater.moudle.payment.confirm.DiscountDialogFragment injectDiscountDialogFragment2(com.briretia.paylater.moudle.payment.confirm.DiscountDialogFragment instance) {
      return instance;
    }

    @Override
    public void injectDiscountDialogFragment(com.briretia.paylater.moudle.payment.confirm.DiscountDialogFragment instance) {
      injectDiscountDialogFragment2(instance);
    }

    private com.briretia.paylater.moudle.payment.confirm.TenorListDialog injectTenorListDialog2(com.briretia.paylater.moudle.payment.confirm.TenorListDialog instance) {
      return instance;
    }

    @Override
    public void injectTenorListDialog(com.briretia.paylater.moudle.payment.confirm.TenorListDialog instance) {
      injectTenorListDialog2(instance);
    }

    private com.briretia.paylater.moudle.promotion.ui.voucher.VoucherAvailableDialog injectVoucherAvailableDialog(com.briretia.paylater.moudle.promotion.ui.voucher.VoucherAvailableDialog instance) {
      com.briretia.paylater.moudle.promotion.ui.voucher.VoucherAvailableDialogMembersInjector.injectLinkHandler(instance, singletonC.deepLinkHandlerProvider.get());
      return instance;
    }

    @Override
    public void injectDialog(com.briretia.paylater.moudle.promotion.ui.voucher.VoucherAvailableDialog instance) {
      injectVoucherAvailableDialog(instance);
    }

    private com.briretia.paylater.moudle.stylewebview.giftCard.GiftCardFragment injectGiftCardFragment2(com.briretia.paylater.moudle.stylewebview.giftCard.GiftCardFragment instance) {
      return instance;
    }

    @Override
    public void injectGiftCardFragment(com.briretia.paylater.moudle.stylewebview.giftCard.GiftCardFragment instance) {
      injectGiftCardFragment2(instance);
    }

    private com.briretia.paylater.moudle.stylewebview.vocher.UsedRewardDialog injectUsedRewardDialog2(com.briretia.paylater.moudle.stylewebview.vocher.UsedRewardDialog instance) {
      return instance;
    }

    @Override
    public void injectUsedRewardDialog(com.briretia.paylater.moudle.stylewebview.vocher.UsedRewardDialog instance) {
      injectUsedRewardDialog2(instance);
    }

    private com.briretia.paylater.moudle.stylewebview.vocher.VoucherPartyFragment injectVoucherPartyFragment2(com.briretia.paylater.moudle.stylewebview.vocher.VoucherPartyFragment instance) {
      return instance;
    }

    @Override
    public void injectVoucherPartyFragment(com.briretia.paylater.moudle.stylewebview.vocher.VoucherPartyFragment instance) {
      injectVoucherPartyFragment2(instance);
    }

    private com.briretia.paylater.utils.paymentMethod.PaymentMethodSelectorDialogFragment injectPaymentMethodSelectorDialogFragment2(com.briretia.paylater.utils.paymentMethod.PaymentMethodSelectorDialogFragment instance) {
      // A direct write; the dialog gets the shared DeepLinkHandler.
      instance.deepLinkHandler = singletonC.deepLinkHandlerProvider.get();
      return instance;
    }

    @Override
    public void injectPaymentMethodSelectorDialogFragment(com.briretia.paylater.utils.paymentMethod.PaymentMethodSelectorDialogFragment instance) {
      injectPaymentMethodSelectorDialogFragment2(instance);
    }

    private com.briretia.paylater.utils.paymentMethod.PaymentMethodListDialogFragment injectPaymentMethodListDialogFragment2(com.briretia.paylater.utils.paymentMethod.PaymentMethodListDialogFragment instance) {
      // A direct write of the cached PaymentIntentImpl, so this field must be visible to this
      // package too.
      instance.paymentIntentHelper = singletonC.paymentIntentImplProvider.get();
      return instance;
    }

    @Override
    public void injectPaymentMethodListDialogFragment(com.briretia.paylater.utils.paymentMethod.PaymentMethodListDialogFragment instance) {
      injectPaymentMethodListDialogFragment2(instance);
    }

    private com.briretia.paylater.widget.webview.ui.sheet.MerchantInfoBottomSheet injectMerchantInfoBottomSheet2(com.briretia.paylater.widget.webview.ui.sheet.MerchantInfoBottomSheet instance) {
      return instance;
    }

    @Override
    public void injectMerchantInfoBottomSheet(com.briretia.paylater.widget.webview.ui.sheet.MerchantInfoBottomSheet instance) {
      injectMerchantInfoBottomSheet2(instance);
    }

    private com.briretia.paylater.widget.webview.ui.sheet.MerchantOutletsBottomSheet injectMerchantOutletsBottomSheet2(com.briretia.paylater.widget.webview.ui.sheet.MerchantOutletsBottomSheet instance) {
      return instance;
    }

    @Override
    public void injectMerchantOutletsBottomSheet(com.briretia.paylater.widget.webview.ui.sheet.MerchantOutletsBottomSheet instance) {
      injectMerchantOutletsBottomSheet2(instance);
    }

    private com.briretia.paylater.widget.webview.ui.sheet.MerchantRewardsPagesBottomSheet injectMerchantRewardsPagesBottomSheet2(com.briretia.paylater.widget.webview.ui.sheet.MerchantRewardsPagesBottomSheet instance) {
      com.briretia.paylater.widget.webview.ui.sheet.MerchantRewardsPagesBottomSheetMembersInjector.injectDeepLinkHandler(instance, singletonC.deepLinkHandlerProvider.get());
      return instance;
    }

    @Override
    public void injectMerchantRewardsPagesBottomSheet(com.briretia.paylater.widget.webview.ui.sheet.MerchantRewardsPagesBottomSheet instance) {
      injectMerchantRewardsPagesBottomSheet2(instance);
    }

    private com.briretia.paylater.widget.webview.ui.sheet.MerchantSavePagesBottomSheet injectMerchantSavePagesBottomSheet2(com.briretia.paylater.widget.webview.ui.sheet.MerchantSavePagesBottomSheet instance) {
      com.briretia.paylater.widget.webview.ui.sheet.MerchantSavePagesBottomSheetMembersInjector.injectDeepLinkHandler(instance, singletonC.deepLinkHandlerProvider.get());
      return instance;
    }

    @Override
    public void injectMerchantSavePagesBottomSheet(com.briretia.paylater.widget.webview.ui.sheet.MerchantSavePagesBottomSheet instance) {
      injectMerchantSavePagesBottomSheet2(instance);
    }

    private com.briretia.payment.bind.ui.BankSelectorDialogFragment injectBankSelectorDialogFragment(com.briretia.payment.bind.ui.BankSelectorDialogFragment instance) {
      return instance;
    }

    @Override
    public void inject(com.briretia.payment.bind.ui.BankSelectorDialogFragment instance) {
      injectBankSelectorDialogFragment(instance);
    }

    private com.briretia.payment.bind.ui.BindBankAccountTransferPage injectBindBankAccountTransferPage(com.briretia.payment.bind.ui.BindBankAccountTransferPage instance) {
      return instance;
    }

    @Override
    public void inject(com.briretia.payment.bind.ui.BindBankAccountTransferPage instance) {
      injectBindBankAccountTransferPage(instance);
    }

    /**
     * Overloads of the names used just above for the non-v1 classes; the parameter type decides
     * which one runs.
     */
    private com.briretia.payment.v1.bind.ui.BankSelectorDialogFragment injectBankSelectorDialogFragment(com.briretia.payment.v1.bind.ui.BankSelectorDialogFragment instance) {
      return instance;
    }

    @Override
    public void inject(com.briretia.payment.v1.bind.ui.BankSelectorDialogFragment instance) {
      injectBankSelectorDialogFragment(instance);
    }

    private com.briretia.payment.v1.bind.ui.BindBankAccountTransferPage injectBindBankAccountTransferPage(com.briretia.payment.v1.bind.ui.BindBankAccountTransferPage instance) {
      return instance;
    }

    @Override
    public void inject(com.briretia.payment.v1.bind.ui.BindBankAccountTransferPage instance) {
      injectBindBankAccountTransferPage(instance);
    }

  }

  // Collects the two inputs Hilt supplies for each view-model request. build() requires both, but
  // ViewModelCImpl keeps only the SavedStateHandle, since no case of its switch takes the
  // lifecycle.
  private static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    private final DaggerPaylaterComponent singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(DaggerPaylaterComponent singletonC, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // A null handle fails here rather than inside a view-model constructor.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public PaylaterProviderBase build() {
      // Both checks run before construction, so a builder missing either input throws
      // IllegalStateException from build().
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }
  }

  // View-model level, one per view-model request. It holds that request's SavedStateHandle, which
  // the switch passes to the view models whose constructors take one.
  private static final class ViewModelCImpl extends PaylaterProviderBase {
    private final SavedStateHandle savedStateHandle;

    private final DaggerPaylaterComponent singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private ViewModelCImpl(DaggerPaylaterComponent singletonC, ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Builds a new map on each call, pairing class names with unscoped providers. Nothing here
      // is wrapped in DoubleCheck, so every get() constructs a new view model. Each id must match
      // a case of the nested switch, and each key's name must also appear in the activity's key
      // set. MapBuilder's 69 is a capacity hint only.
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(69)
          .put("com.briretia.paylater.moudle.kyc.personalinfo.normal.KycViewModel", (Provider) new SwitchingProvider<ViewModel>(this, 0))
          .put("com.briretia.commonbiz.user.ProcessCreditApplicationViewModel", (Provider) new SwitchingProvider<ViewModel>(this, 1))
          .put("com.briretia.moudle.credit.ui.viewmodel.PersonalInfoViewModel", (Provider) new SwitchingProvider<ViewModel>(this, 2))
          .put("com.briretia.paylater.challenge.EmailOptModel", (Provider) new SwitchingProvider<ViewModel>(this, 3))
          .put("com.briretia.paylater.challenge.IdentityViewModel", (Provider) new SwitchingProvider<ViewModel>(this, 4))
          .put("com.briretia.paylater.challenge.OTPViewModel", (Provider) new SwitchingProvider<ViewModel>(this, 5))
          .put("com.briretia.paylater.moudle.address.ui.AddressLevelViewModel", (Provider) new SwitchingProvider<ViewModel>(this, 6))
          .put("com.briretia.paylater.moudle.address.ui.viewModel.EditAddressViewModel", (Provider) new SwitchingProvider<ViewModel>(this, 7))
          .put("com.briretia.paylater.moudle.auditing.AuditingViewModel", (Provider) new SwitchingProvider<ViewModel>(this, 8))
          .put("com.briretia.paylater.moudle.deals.ui.viewModel.DealsViewModel", (Provider) new SwitchingProvider<ViewModel>(this, 9))
          .put("com.briretia.paylater.moudle.favorites.FavoriteViewModel", (Provider) new SwitchingProvider<ViewModel>(this, 10))
          .put("com.briretia.paylater.moudle.inspiration.ui.viewModel.MerchantInspirationViewModel", (Provider) new SwitchingProvider<ViewModel>(this, 11))
          .put("com.briretia.paylater.moudle.inspiration.ui.viewModel.UserProfileViewModel", (Provider) new SwitchingProvider<ViewModel>(this, 12))
          .put("com.briretia.paylater.moudle.kyc.BaseKycViewModel", (Provider) new SwitchingProvider<ViewModel>(this, 13))
          .put("com.briretia.paylater.moudle.kyc.ocr.VerifyIdentityViewModel", (Provider) new SwitchingProvider<ViewModel>(this, 14))
          .put("com.briretia.paylater.moudle.kyc.personalinfo.ndid.dopa.NDIDDOPAKycViewModel", (Provider) new SwitchingProvider<ViewModel>(this, 15))
          .put("com.briretia.paylater.moudle.kyc.personalinfo.ndid.personal.NDIDKycViewModel", (Provider) new SwitchingProvider<ViewModel>(this, 16))
          .put("com.briretia.paylater.moudle.kyc.personalinfo.phcard.PHCardKycViewModel", (Provider) new SwitchingProvider<ViewModel>(this, 17))
          .put("com.briretia.paylater.moudle.login.ui.viewmodel.LoginViewModel", (Provider) new SwitchingProvider<ViewModel>(this, 18))
          .put("com.briretia.paylater.moudle.login.ui.viewmodel.VerifyViewModel", (Provider) new SwitchingProvider<ViewModel>(this, 19))
          .put("com.briretia.paylater.moudle.me.edit.EditProfileViewModel", (Provider) new SwitchingProvider<ViewModel>(this, 20))
          .put("com.briretia.paylater.moudle.me.message.MessagesViewModel", (Provider) new SwitchingProvider<ViewModel>(this, 21))
          .put("com.briretia.paylater.moudle.merchant.ui.viewModel.MerchantHomePageV2ViewModel", (Provider) new SwitchingProvider<ViewModel>(this, 22))
          .put("com.briretia.paylater.moudle.merchant.ui.viewModel.NewSkuViewModel", (Provider) new SwitchingProvider<ViewModel>(this, 23))
          .put("com.briretia.paylater.moudle.merchant.ui.viewModel.OfflineOutletsViewModel", (Provider) new SwitchingProvider<ViewModel>(this, 24))
          .put("com.briretia.paylater.moudle.merchant.ui.viewModel.OpsCategoryViewModel", (Provider) new SwitchingProvider<ViewModel>(this, 25))
          .put("com.briretia.paylater.moudle.merchant.ui.viewModel.PicksViewModel", (Provider) new SwitchingProvider<ViewModel>(this, 26))
          .put("com.briretia.paylater.moudle.merchant.ui.viewModel.VisitHistoryViewModel", (Provider) new SwitchingProvider<ViewModel>(this, 27))
          .put("com.briretia.paylater.moudle.order.ui.viewmodel.OrderDetailsViewModel", (Provider) new SwitchingProvider<ViewModel>(this, 28))
          .put("com.briretia.paylater.moudle.order.ui.viewmodel.TrackOrderViewModel", (Provider) new SwitchingProvider<ViewModel>(this, 29))
          .put("com.briretia.paylater.moudle.payment.confirm.ConfirmPaymentViewModel", (Provider) new SwitchingProvider<ViewModel>(this, 30))
          .put("com.briretia.paylater.moudle.payment.confirm.PreConfirmPaymentViewModel", (Provider) new SwitchingProvider<ViewModel>(this, 31))
          .put("com.briretia.paylater.moudle.payment.create.CreatePaymentViewModel", (Provider) new SwitchingProvider<ViewModel>(this, 32))
          .put("com.briretia.paylater.moudle.payment.overdue.ui.viewModel.OverdueRepaymentDetailViewModel", (Provider) new SwitchingProvider<ViewModel>(this, 33))
          .put("com.briretia.paylater.moudle.payment.overdue.ui.viewModel.OverduePaymentViewModel", (Provider) new SwitchingProvider<ViewModel>(this, 34))
          .put("com.briretia.paylater.moudle.payment.result.ui.viewModel.PrePaymentSuccessViewModel", (Provider) new SwitchingProvider<ViewModel>(this, 35))
          .put("com.briretia.paylater.moudle.payment.result.ui.viewModel.PaymentSuccessViewModel", (Provider) new SwitchingProvider<ViewModel>(this, 36))
          .put("com.briretia.paylater.moudle.paymentMethod.viewModel.ManagePaymentMethodViewModel", (Provider) new SwitchingProvider<ViewModel>(this, 37))
          .put("com.briretia.paylater.moudle.paypassword.PasswordViewModel", (Provider) new SwitchingProvider<ViewModel>(this, 38))
          .put("com.briretia.paylater.moudle.promotion.ui.history.VoucherHistoryViewModel", (Provider) new SwitchingProvider<ViewModel>(this, 39))
          .put("com.briretia.paylater.moudle.promotion.ui.voucher.MyVoucherViewModel", (Provider) new SwitchingProvider<ViewModel>(this, 40))
          .put("com.briretia.paylater.moudle.scan.vm.PaymentCodeViewModel", (Provider) new SwitchingProvider<ViewModel>(this, 41))
          .put("com.briretia.paylater.moudle.scan.vm.QRCaptureViewModel", (Provider) new SwitchingProvider<ViewModel>(this, 42))
          .put("com.briretia.paylater.moudle.search.SearchModel", (Provider) new SwitchingProvider<ViewModel>(this, 43))
          .put("com.briretia.paylater.moudle.splash.ui.viewmodel.SplashViewModel", (Provider) new SwitchingProvider<ViewModel>(this, 44))
          .put("com.briretia.paylater.moudle.stylewebview.giftCard.GiftCardsViewModel", (Provider) new SwitchingProvider<ViewModel>(this, 45))
          .put("com.briretia.paylater.moudle.stylewebview.vocher.VoucherPartyViewModel", (Provider) new SwitchingProvider<ViewModel>(this, 46))
          .put("com.briretia.paylater.widget.webview.ui.vm.WebMerchantViewModel", (Provider) new SwitchingProvider<ViewModel>(this, 47))
          .put("com.briretia.paylater.widget.webview.ui.vm.WebViewModel", (Provider) new SwitchingProvider<ViewModel>(this, 48))
          .put("com.briretia.payment.bind.ui.viewModel.BaseAddPaymentMethodViewModel", (Provider) new SwitchingProvider<ViewModel>(this, 49))
          .put("com.briretia.payment.bind.ui.viewModel.BindBankAccountViewModel", (Provider) new SwitchingProvider<ViewModel>(this, 50))
          .put("com.briretia.payment.bind.ui.viewModel.BindCardViewModel", (Provider) new SwitchingProvider<ViewModel>(this, 51))
          .put("com.briretia.payment.v1.bind.ui.viewModel.BindBankAccountViewModel", (Provider) new SwitchingProvider<ViewModel>(this, 52))
          .put("com.briretia.payment.v1.bind.ui.viewModel.BindCardViewModel", (Provider) new SwitchingProvider<ViewModel>(this, 53))
          .put("com.briretia.paylater.moudle.main.ui.viewModel.MainViewModel", (Provider) new SwitchingProvider<ViewModel>(this, 54))
          .put("com.briretia.biometrics.challenge.ChallengeViewModel", (Provider) new SwitchingProvider<ViewModel>(this, 55))
          .put("com.briretia.biometrics.kyc.LivenessViewModel", (Provider) new SwitchingProvider<ViewModel>(this, 56))
          .put("com.briretia.paylater.moudle.email.EmailModule", (Provider) new SwitchingProvider<ViewModel>(this, 57))
          .put("com.briretia.paylater.moudle.favorites.FavoriteViewModel", (Provider) new SwitchingProvider<ViewModel>(this, 58))
          .put("com.briretia.paylater.moudle.language.LocaleModule", (Provider) new SwitchingProvider<ViewModel>(this, 59))
          .put("com.briretia.paylater.moudle.main.ui.viewModel.BillsIdViewModel", (Provider) new SwitchingProvider<ViewModel>(this, 60))
          .put("com.briretia.paylater.moudle.main.ui.viewModel.BillsViewModel", (Provider) new SwitchingProvider<ViewModel>(this, 61))
          .put("com.briretia.paylater.moudle.main.ui.viewModel.FlutterMeViewModel", (Provider) new SwitchingProvider<ViewModel>(this, 62))
          .put("com.briretia.paylater.moudle.main.ui.viewModel.InspirationVideosViewModel", (Provider) new SwitchingProvider<ViewModel>(this, 63))
          .put("com.briretia.paylater.moudle.main.ui.viewModel.InspirationViewModel", (Provider) new SwitchingProvider<ViewModel>(this, 64))
          .put("com.briretia.paylater.moudle.main.ui.viewModel.NewHomeViewModel", (Provider) new SwitchingProvider<ViewModel>(this, 65))
          .put("com.briretia.paylater.moudle.main.ui.viewModel.NoMerchantHomeViewModel", (Provider) new SwitchingProvider<ViewModel>(this, 66))
          .put("com.briretia.paylater.moudle.main.ui.viewModel.SettingViewModel", (Provider) new SwitchingProvider<ViewModel>(this, 67))
          .put("com.briretia.paylater.moudle.main.ui.viewModel.SubInspirationViewModel", (Provider) new SwitchingProvider<ViewModel>(this, 68))
          .build();
    }

    /**
     * Each instance holds one id. get() builds the view model for that id from the cached app-wide
     * objects of singletonC and from this level's SavedStateHandle. The unchecked (T) casts rely
     * on each map entry's id matching the class named by its key.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(ViewModelCImpl viewModelCImpl, int id) {
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        // Both come from the owning view-model level: app-wide inputs come from singletonC's
        // cached providers, and the handle is the one this request's builder received.
        DaggerPaylaterComponent singletonC = viewModelCImpl.singletonC;
        SavedStateHandle savedStateHandle = viewModelCImpl.savedStateHandle;
        switch (id) {
          // Cases 0 and 1 receive the same two cached objects, ProcessCreditApplicationRepo and
          // DeviceInfoService; the view models differ but their inputs do not.
          case 0: return (T) new com.briretia.paylater.moudle.kyc.personalinfo.normal.KycViewModel(singletonC.processCreditApplicationRepoProvider.get(), singletonC.deviceInfoServiceProvider.get());
          case 1: return (T) new com.briretia.commonbiz.user.ProcessCreditApplicationViewModel(singletonC.processCreditApplicationRepoProvider.get(), singletonC.deviceInfoServiceProvider.get());
          // PersonalInfoViewModel shares the one cached PersonalInfoRepo with SettingViewModel at
          // case 67.
          case 2: return (T) new com.briretia.moudle.credit.ui.viewmodel.PersonalInfoViewModel(singletonC.personalInfoRepoProvider.get(), singletonC.userRepoProvider.get());
          // EmailOptModel and EmailModule at case 57 share the one EmailRepo.
          case 3: return (T) new com.briretia.paylater.challenge.EmailOptModel(singletonC.emailRepoProvider.get(), singletonC.userRepoProvider.get());
          // IdentityViewModel and OTPViewModel take the same ChallengeRepo and UserRepo;
          // ConfirmPaymentViewModel also uses that ChallengeRepo.
          case 4: return (T) new com.briretia.paylater.challenge.IdentityViewModel(singletonC.challengeRepoProvider.get(), singletonC.userRepoProvider.get());
          case 5: return (T) new com.briretia.paylater.challenge.OTPViewModel(singletonC.challengeRepoProvider.get(), singletonC.userRepoProvider.get());
          case 6: return (T) new com.briretia.paylater.moudle.address.ui.AddressLevelViewModel(singletonC.addressLevelRepoProvider.get());
          case 7: return (T) new com.briretia.paylater.moudle.address.ui.viewModel.EditAddressViewModel(singletonC.editAddressRepoProvider.get(), singletonC.userRepoProvider.get());
          case 8: return (T) new com.briretia.paylater.moudle.auditing.AuditingViewModel(singletonC.auditingRepoProvider.get());
          case 9: return (T) new com.briretia.paylater.moudle.deals.ui.viewModel.DealsViewModel(singletonC.dealsRepoProvider.get());
          case 10: return (T) new com.briretia.paylater.moudle.favorites.FavoriteViewModel(singletonC.favoriteRepoProvider.get(), singletonC.deepLinkHandlerProvider.get());
          case 11: return (T) new com.briretia.paylater.moudle.inspiration.ui.viewModel.MerchantInspirationViewModel(singletonC.inspirationRepoProvider.get(), singletonC.userRepoProvider.get());
          case 12: return (T) new com.briretia.paylater.moudle.inspiration.ui.viewModel.UserProfileViewModel(singletonC.userRepoProvider.get(), singletonC.inspirationRepoProvider.get());
          case 13: return (T) new com.briretia.paylater.moudle.kyc.BaseKycViewModel(singletonC.deviceInfoServiceProvider.get());
          // VerifyIdentityViewModel takes the SavedStateHandle third, between UserRepo and
          // GlobalConfigUtil; the arguments must follow its constructor's declared order.
          case 14: return (T) new com.briretia.paylater.moudle.kyc.ocr.VerifyIdentityViewModel(singletonC.cameraRepoProvider.get(), singletonC.userRepoProvider.get(), savedStateHandle, singletonC.globalConfigUtilProvider.get());
          case 15: return (T) new com.briretia.paylater.moudle.kyc.personalinfo.ndid.dopa.NDIDDOPAKycViewModel(singletonC.nDIDCreditApplicationRepoProvider.get(), singletonC.deviceInfoServiceProvider.get());
          case 16: return (T) new com.briretia.paylater.moudle.kyc.personalinfo.ndid.personal.NDIDKycViewModel(singletonC.processCreditApplicationRepoProvider.get(), singletonC.deviceInfoServiceProvider.get());
          case 17: return (T) new com.briretia.paylater.moudle.kyc.personalinfo.phcard.PHCardKycViewModel(singletonC.processCreditApplicationRepoProvider.get(), singletonC.pHCardRepoProvider.get(), singletonC.deviceInfoServiceProvider.get());
          // LoginViewModel and VerifyViewModel share the cached LoginRepo. VerifyViewModel also
          // takes five more inputs, ending with the SavedStateHandle.
          case 18: return (T) new com.briretia.paylater.moudle.login.ui.viewmodel.LoginViewModel(singletonC.loginRepoProvider.get(), savedStateHandle);
          case 19: return (T) new com.briretia.paylater.moudle.login.ui.viewmodel.VerifyViewModel(singletonC.loginRepoProvider.get(), singletonC.userRepoProvider.get(), singletonC.firebaseTokenProvider.get(), singletonC.globalConfigUtilProvider.get(), singletonC.appsFlyerTrackerProvider.get(), savedStateHandle);
          case 20: return (T) new com.briretia.paylater.moudle.me.edit.EditProfileViewModel(singletonC.userRepoProvider.get());
          case 21: return (T) new com.briretia.paylater.moudle.me.message.MessagesViewModel(singletonC.messagesRepoProvider.get());
          // MerchantHomePageV2ViewModel takes FavoriteRepo first, then MerchantRepo. The view
          // models at cases 23 to 27 share that MerchantRepo, except PicksViewModel, which uses
          // InspirationRepo and UserRepo instead.
          case 22: return (T) new com.briretia.paylater.moudle.merchant.ui.viewModel.MerchantHomePageV2ViewModel(singletonC.favoriteRepoProvider.get(), singletonC.merchantRepoProvider.get());
          case 23: return (T) new com.briretia.paylater.moudle.merchant.ui.viewModel.NewSkuViewModel(singletonC.merchantRepoProvider.get(), savedStateHandle);
          case 24: return (T) new com.briretia.paylater.moudle.merchant.ui.viewModel.OfflineOutletsViewModel(singletonC.merchantRepoProvider.get());
          case 25: return (T) new com.briretia.paylater.moudle.merchant.ui.viewModel.OpsCategoryViewModel(singletonC.merchantRepoProvider.get());
          case 26: return (T) new com.briretia.paylater.moudle.merchant.ui.viewModel.PicksViewModel(singletonC.inspirationRepoProvider.get(), singletonC.userRepoProvider.get());
          case 27: return (T) new com.briretia.paylater.moudle.merchant.ui.viewModel.VisitHistoryViewModel(singletonC.merchantRepoProvider.get());
          case 28: return (T) new com.briretia.paylater.moudle.order.ui.viewmodel.OrderDetailsViewModel(singletonC.orderRepoProvider.get(), singletonC.globalConfigUtilProvider.get());
          case 29: return (T) new com.briretia.paylater.moudle.order.ui.viewmodel.TrackOrderViewModel(singletonC.orderRepoProvider.get(), singletonC.userRepoProvider.get(), savedStateHandle);
          // The widest constructor here, with seven inputs: six cached app-wide objects and, last,
          // the per-request SavedStateHandle.
          case 30: return (T) new com.briretia.paylater.moudle.payment.confirm.ConfirmPaymentViewModel(singletonC.paymentRepoProvider.get(), singletonC.promotionRepoProvider.get(), singletonC.challengeRepoProvider.get(), singletonC.userRepoProvider.get(), singletonC.deviceInfoServiceProvider.get(), singletonC.globalConfigUtilProvider.get(), savedStateHandle);
          case 31: return (T) new com.briretia.paylater.moudle.payment.confirm.PreConfirmPaymentViewModel(singletonC.paymentRepoProvider.get(), singletonC.userRepoProvider.get(), singletonC.globalConfigUtilProvider.get(), savedStateHandle);
          case 32: return (T) new com.briretia.paylater.moudle.payment.create.CreatePaymentViewModel(singletonC.paymentRepoProvider.get(), singletonC.globalConfigUtilProvider.get());
          case 33: return (T) new com.briretia.paylater.moudle.payment.overdue.ui.viewModel.OverdueRepaymentDetailViewModel(singletonC.paymentRepoProvider.get(), savedStateHandle);
          case 34: return (T) new com.briretia.paylater.moudle.payment.overdue.ui.viewModel.OverduePaymentViewModel(singletonC.paymentRepoProvider.get(), singletonC.userRepoProvider.get(), savedStateHandle);
          case 35: return (T) new com.briretia.paylater.moudle.payment.result.ui.viewModel.PrePaymentSuccessViewModel(singletonC.paymentRecommendationRepoProvider.get());
          case 36: return (T) new com.briretia.paylater.moudle.payment.result.ui.viewModel.PaymentSuccessViewModel(singletonC.globalConfigUtilProvider.get(), singletonC.paymentRecommendationRepoProvider.get());
          case 37: return (T) new com.briretia.paylater.moudle.paymentMethod.viewModel.ManagePaymentMethodViewModel(singletonC.paymentMethodRepoProvider.get());
          case 38: return (T) new com.briretia.paylater.moudle.paypassword.PasswordViewModel(singletonC.passwordRepoProvider.get(), singletonC.userRepoProvider.get(), savedStateHandle);
          case 39: return (T) new com.briretia.paylater.moudle.promotion.ui.history.VoucherHistoryViewModel(singletonC.promotionRepoProvider.get());
          case 40: return (T) new com.briretia.paylater.moudle.promotion.ui.voucher.MyVoucherViewModel(singletonC.promotionRepoProvider.get());
          // PaymentCodeViewModel's first get() may build the whole socket chain, cases 49 to 51 of
          // the top-level switch.
          case 41: return (T) new com.briretia.paylater.moudle.scan.vm.PaymentCodeViewModel(singletonC.paymentBarcodeUseCaseProvider.get());
          case 42: return (T) new com.briretia.paylater.moudle.scan.vm.QRCaptureViewModel(singletonC.globalConfigUtilProvider.get(), singletonC.userRepoProvider.get());
          // SearchModel takes five cached app-wide objects and no SavedStateHandle.
          case 43: return (T) new com.briretia.paylater.moudle.search.SearchModel(singletonC.searchRepoProvider.get(), singletonC.favoriteRepoProvider.get(), singletonC.userRepoProvider.get(), singletonC.deepLinkHandlerProvider.get(), singletonC.globalConfigUtilProvider.get());
          case 44: return (T) new com.briretia.paylater.moudle.splash.ui.viewmodel.SplashViewModel(singletonC.firebaseTokenProvider.get(), singletonC.remoteConfigServiceProvider.get());
          case 45: return (T) new com.briretia.paylater.moudle.stylewebview.giftCard.GiftCardsViewModel(singletonC.giftCardsRepoProvider.get());
          case 46: return (T) new com.briretia.paylater.moudle.stylewebview.vocher.VoucherPartyViewModel(singletonC.voucherPartyRepoProvider.get());
          // WebMerchantViewModel and WebViewModel share the cached WebViewRepo; only the merchant
          // one also takes FavoriteRepo and the handle.
          case 47: return (T) new com.briretia.paylater.widget.webview.ui.vm.WebMerchantViewModel(singletonC.favoriteRepoProvider.get(), singletonC.webViewRepoProvider.get(), savedStateHandle);
          case 48: return (T) new com.briretia.paylater.widget.webview.ui.vm.WebViewModel(singletonC.webViewRepoProvider.get());
          // No arguments: this view model takes nothing from the graph.
          case 49: return (T) new com.briretia.payment.bind.ui.viewModel.BaseAddPaymentMethodViewModel();
          case 50: return (T) new com.briretia.payment.bind.ui.viewModel.BindBankAccountViewModel(singletonC.bindBankAccountRepoProvider.get(), singletonC.userRepoProvider.get(), savedStateHandle);
          // BindCardViewModel gets FlutterChannelImpl as its second input, the same object the
          // activities receive as channel and SDK helper.
          case 51: return (T) new com.briretia.payment.bind.ui.viewModel.BindCardViewModel(singletonC.bindCardRepoProvider.get(), singletonC.flutterChannelImplProvider.get());
          // The v1 BindBankAccountViewModel gets the v1 repo through bindBankAccountRepo2Provider.
          // bindBankAccountRepoProvider serves the non-v1 view model at case 50 instead.
          case 52: return (T) new com.briretia.payment.v1.bind.ui.viewModel.BindBankAccountViewModel(singletonC.bindPaymentMethodRepoProvider.get(), singletonC.paymentServiceRepoProvider.get(), singletonC.bindBankAccountRepo2Provider.get(), singletonC.userRepoProvider.get(), savedStateHandle);
          // The v1 BindCardViewModel takes PaymentServiceRepo first and BindPaymentMethodRepo
          // second, the reverse of the order at case 52.
          case 53: return (T) new com.briretia.payment.v1.bind.ui.viewModel.BindCardViewModel(singletonC.paymentServiceRepoProvider.get(), singletonC.bindPaymentMethodRepoProvider.get(), singletonC.userRepoProvider.get());
          // MainRepo is created with new here rather than through a provider, so each
          // MainViewModel gets its own repo; SettingViewModel at case 67 creates another.
          case 54: return (T) new com.briretia.paylater.moudle.main.ui.viewModel.MainViewModel(new com.briretia.paylater.moudle.main.data.MainRepo(singletonC.apiFactoryProvider.get()), singletonC.userRepoProvider.get());
          // Cases 55 and 56 each create a separate LivenessRepo around the shared ApiFactory, so
          // the two view models never share a repo.
          case 55: return (T) new com.briretia.biometrics.challenge.ChallengeViewModel(new com.briretia.biometrics.data.LivenessRepo(singletonC.apiFactoryProvider.get()), singletonC.userRepoProvider.get(), savedStateHandle);
          case 56: return (T) new com.briretia.biometrics.kyc.LivenessViewModel(new com.briretia.biometrics.data.LivenessRepo(singletonC.apiFactoryProvider.get()), singletonC.userRepoProvider.get());
          case 57: return (T) new com.briretia.paylater.moudle.email.EmailModule(singletonC.emailRepoProvider.get());
          case 58: return (T) new com.briretia.paylater.moudle.favorites.FavoriteViewModel(singletonC.favoriteRepoProvider.get(), singletonC.deepLinkHandlerProvider.get());
          // LocaleModule is handed a new EventRepository around the cached ApiFactory.
          case 59: return (T) new com.briretia.paylater.moudle.language.LocaleModule(new repository.EventRepository(singletonC.apiFactoryProvider.get()));
          // Cases 60 and 61 each construct their own BillsRepo, so the two bills view models do
          // not share one.
          case 60: return (T) new com.briretia.paylater.moudle.main.ui.viewModel.BillsIdViewModel(new com.briretia.paylater.moudle.main.data.BillsRepo(singletonC.apiFactoryProvider.get()), singletonC.globalConfigUtilProvider.get());
          case 61: return (T) new com.briretia.paylater.moudle.main.ui.viewModel.BillsViewModel(new com.briretia.paylater.moudle.main.data.BillsRepo(singletonC.apiFactoryProvider.get()), singletonC.userRepoProvider.get());
          case 62: return (T) new com.briretia.paylater.moudle.main.ui.viewModel.FlutterMeViewModel();
          case 63: return (T) new com.briretia.paylater.moudle.main.ui.viewModel.InspirationVideosViewModel(singletonC.userRepoProvider.get(), singletonC.inspirationRepoProvider.get());
          case 64: return (T) new com.briretia.paylater.moudle.main.ui.viewModel.InspirationViewModel(singletonC.inspirationRepoProvider.get());
          // NewHomeRepo here, and HomeRepo at case 66, are created fresh for each view model; the
          // popup helper and deep-link handler are the shared ones.
          case 65: return (T) new com.briretia.paylater.moudle.main.ui.viewModel.NewHomeViewModel(new com.briretia.paylater.moudle.main.data.NewHomeRepo(singletonC.apiFactoryProvider.get()), singletonC.homePopupHelperProvider.get(), singletonC.deepLinkHandlerProvider.get(), singletonC.globalConfigUtilProvider.get());
          case 66: return (T) new com.briretia.paylater.moudle.main.ui.viewModel.NoMerchantHomeViewModel(singletonC.userRepoProvider.get(), new com.briretia.paylater.moudle.main.data.HomeRepo(singletonC.apiFactoryProvider.get()), singletonC.deepLinkHandlerProvider.get(), singletonC.homePopupHelperProvider.get());
          // ApiFactory reaches SettingViewModel twice, inside the new MainRepo and as its last
          // argument; both are the same cached object.
          case 67: return (T) new com.briretia.paylater.moudle.main.ui.viewModel.SettingViewModel(singletonC.loginRepoProvider.get(), singletonC.userRepoProvider.get(), new com.briretia.paylater.moudle.main.data.MainRepo(singletonC.apiFactoryProvider.get()), singletonC.personalInfoRepoProvider.get(), singletonC.pushMessageRepoProvider.get(), singletonC.apiFactoryProvider.get());
          case 68: return (T) new com.briretia.paylater.moudle.main.ui.viewModel.SubInspirationViewModel(singletonC.userRepoProvider.get(), singletonC.inspirationRepoProvider.get(), singletonC.globalConfigUtilProvider.get());
          // Reached only for an id with no case. Every id that getHiltViewModelMap uses, 0 to 68,
          // has one.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Top-level provider whose get() builds one app-wide object by id. initialize wraps each one in
  // DoubleCheck, so each case runs once per component. DoubleCheck synchronizes the first call, so
  // concurrent first requests still yield one object.
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerPaylaterComponent singletonC;

    private final int id;

    SwitchingProvider(DaggerPaylaterComponent singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    @Override
    public T get() {
      switch (id) {
        // Cases 0 and 1 have no inputs; ApiFactory at case 2 needs both of them.
        case 0: return (T) new com.briretia.core.network.ChuckInterceptorSingleton();
        case 1: return (T) new com.briretia.RemoteConfigService();
        // An example of lazy chaining: this case asks for the interceptor and the remote config,
        // which runs cases 0 and 1 if they have not run yet, and all three results stay cached
        // afterwards.
        case 2: return (T) new com.briretia.core.network.ApiFactory(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.chuckInterceptorSingletonProvider.get(), singletonC.remoteConfigServiceProvider.get());
        // Reaches the database through its own getInstance and returns only the DAO; the provider
        // caches the DAO, not the database.
        case 3: return (T) PayerLaterDataBase.getInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule)).userDao();
        case 4: return (T) new com.briretia.commonbiz.cache.ConfigRepo(singletonC.apiFactoryProvider.get());
        case 5: return (T) new com.briretia.commonbiz.cache.GlobalConfigUtil(singletonC.configRepoProvider.get());
        // UserRepo's inputs come in the order ApiFactory, DAO, GlobalConfigUtil. Asking for
        // UserRepo first can run cases 0 to 5 before this case finishes.
        case 6: return (T) new com.briretia.commonbiz.user.UserRepo(singletonC.apiFactoryProvider.get(), singletonC.userDaoProvider.get(), singletonC.globalConfigUtilProvider.get());
        // Constructs through the factory with UserRepo, then passes the object to
        // injectPaymentIntentImpl before returning it, so DoubleCheck stores the fully injected
        // object.
        case 7: return (T) singletonC.injectPaymentIntentImpl(PaymentIntentImpl_Factory.newInstance(singletonC.userRepoProvider.get()));
        // GoogleAds here, and AppsFlyerTracker at case 9, are created with the Application and
        // then member-injected; the tracker's injection builds GoogleAds if needed.
        case 8: return (T) singletonC.injectGoogleAds(com.briretia.commonbiz.service.GoogleAds_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.chuckInterceptorSingletonProvider.get()));
        case 9: return (T) singletonC.injectAppsFlyerTracker(com.briretia.commonbiz.service.AppsFlyerTracker_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule)));
        case 10: return (T) new com.briretia.commonbiz.flutter.FlutterUrlRouter();
        // CardStatusRequest needs ApiFactory and FlutterUrlRouter from case 10.
        case 11: return (T) new com.briretia.paylater.moudle.card.CardStatusRequest(singletonC.apiFactoryProvider.get(), singletonC.flutterUrlRouterProvider.get());
        // Built from ApiFactory and PaymentIntentImpl, then given four more members. The first
        // get() here can build a large part of the graph.
        case 12: return (T) singletonC.injectDeepLinkHandler(com.briretia.paylater.deeplink.DeepLinkHandlerFactory.newInstance(singletonC.apiFactoryProvider.get(), singletonC.paymentIntentImplProvider.get()));
        case 13: return (T) new com.briretia.commonbiz.utils.DeviceInfoService(singletonC.apiFactoryProvider.get());
        case 14: return (T) new com.briretia.paylater.weboffline.WebOfflineRepo(singletonC.apiFactoryProvider.get());
        // WebOfflineViewModel is built here like any other app-wide object, from WebOfflineRepo at
        // case 14.
        case 15: return (T) new com.briretia.paylater.weboffline.WebOfflineViewModel(singletonC.webOfflineRepoProvider.get());
        case 16: return (T) new paymentsdk.FlutterChannelImpl(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));
        // The system service is looked up once through the Application and cast to
        // ConnectivityManager; ConnectivityChecker then reuses the cached manager.
        case 17: return (T) (ConnectivityManager) ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule).getSystemService(Context.CONNECTIVITY_SERVICE);
        case 18: return (T) new com.briretia.paylater.helper.ConnectivityChecker(singletonC.connectivityManagerProvider.get());
        case 19: return (T) new com.briretia.paylater.moudle.me.message.MessagesRepo(singletonC.apiFactoryProvider.get());
        // HomePopupHelper's inputs can run cases 6, 12 and 5, along with whatever those cases need
        // in turn.
        case 20: return (T) new com.briretia.paylater.helper.popup.HomePopupHelper(singletonC.userRepoProvider.get(), singletonC.deepLinkHandlerProvider.get(), singletonC.globalConfigUtilProvider.get());
        case 21: return (T) new com.briretia.MobileServiceImpl(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));
        // Created with no arguments; all six of its dependencies arrive through
        // injectAtomeMethodCallHandler.
        case 22: return (T) singletonC.injectAtomeMethodCallHandler(com.briretia.commonbiz.flutter.AtomeMethodCallHandler_Factory.newInstance());
        case 23: return (T) new com.briretia.paylater.service.message.data.PushMessageCache();
        case 24: return (T) new com.briretia.paylater.service.message.data.PushMessageRepo(singletonC.apiFactoryProvider.get(), singletonC.pushMessageCacheProvider.get(), singletonC.userRepoProvider.get());
        // Needs PushMessageRepo from case 24, which in turn needs PushMessageCache from case 23,
        // ApiFactory and UserRepo.
        case 25: return (T) new com.briretia.paylater.service.message.FirebaseToken(singletonC.pushMessageRepoProvider.get(), singletonC.mobileServiceImplProvider.get());
        case 26: return (T) singletonC.injectAtomeFlutterBoostDelegate(com.briretia.commonbiz.flutter.AtomeFlutterBoostDelegate_Factory.newInstance());
        case 27: return (T) new com.briretia.commonbiz.user.ProcessCreditApplicationRepo(singletonC.apiFactoryProvider.get());
        case 28: return (T) new com.briretia.paylater.moudle.credit.data.PersonalInfoRepo(singletonC.apiFactoryProvider.get());
        case 29: return (T) new com.briretia.paylater.moudle.email.data.EmailRepo(singletonC.apiFactoryProvider.get());
        case 30: return (T) new com.briretia.paylater.moudle.login.data.VerifyTimeCache();
        // ChallengeRepo here and LoginRepo at case 41 are both given the one cached
        // VerifyTimeCache from case 30.
        case 31: return (T) new com.briretia.paylater.challenge.ChallengeRepo(singletonC.apiFactoryProvider.get(), singletonC.verifyTimeCacheProvider.get());
        case 32: return (T) new com.briretia.paylater.moudle.address.data.AddressLevelRepo(singletonC.apiFactoryProvider.get());
        case 33: return (T) new com.briretia.paylater.moudle.address.data.EditAddressRepo(singletonC.apiFactoryProvider.get());
        case 34: return (T) new com.briretia.paylater.moudle.auditing.AuditingRepo(singletonC.apiFactoryProvider.get());
        case 35: return (T) new com.briretia.paylater.moudle.deals.data.DealsRepo(singletonC.apiFactoryProvider.get());
        case 36: return (T) new com.briretia.paylater.moudle.favorites.FavoriteRepo(singletonC.apiFactoryProvider.get());
        case 37: return (T) new com.briretia.paylater.moudle.main.data.InspirationRepo(singletonC.apiFactoryProvider.get());
        case 38: return (T) new com.briretia.paylater.moudle.credit.ui.camera.CameraRepo(singletonC.apiFactoryProvider.get());
        case 39: return (T) new com.briretia.paylater.moudle.kyc.personalinfo.ndid.dopa.NDIDCreditApplicationRepo(singletonC.apiFactoryProvider.get());
        case 40: return (T) new com.briretia.paylater.moudle.kyc.personalinfo.phcard.PHCardRepo(singletonC.apiFactoryProvider.get());
        case 41: return (T) new com.briretia.paylater.moudle.login.data.LoginRepo(singletonC.apiFactoryProvider.get(), singletonC.verifyTimeCacheProvider.get());
        case 42: return (T) new com.briretia.paylater.moudle.merchant.data.MerchantRepo(singletonC.apiFactoryProvider.get());
        case 43: return (T) new com.briretia.paylater.moudle.order.data.OrderRepo(singletonC.apiFactoryProvider.get());
        // PaymentRepo also takes AppsFlyerTracker, so building it can build GoogleAds through the
        // tracker's injection.
        case 44: return (T) new com.briretia.paylater.moudle.payment.repo.PaymentRepo(singletonC.apiFactoryProvider.get(), singletonC.appsFlyerTrackerProvider.get());
        case 45: return (T) new com.briretia.paylater.moudle.promotion.data.PromotionRepo(singletonC.apiFactoryProvider.get());
        case 46: return (T) new com.briretia.paylater.moudle.payment.result.data.PaymentRecommendationRepo(singletonC.apiFactoryProvider.get());
        case 47: return (T) new com.briretia.paylater.moudle.paymentMethod.data.PaymentMethodRepo(singletonC.apiFactoryProvider.get());
        case 48: return (T) new com.briretia.paylater.moudle.paypassword.PasswordRepo(singletonC.apiFactoryProvider.get());
        // Start of the chain WebSocketManager, PaymentCodeRepository, PaymentBarcodeUseCase (cases
        // 49 to 51), each built from the one before.
        case 49: return (T) new network.socket.WebSocketManager(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));
        case 50: return (T) new payment.PaymentCodeRepository(singletonC.webSocketManagerProvider.get());
        case 51: return (T) new payment.PaymentBarcodeUseCase(singletonC.paymentCodeRepositoryProvider.get());
        case 52: return (T) new com.briretia.paylater.moudle.search.SearchRepo(singletonC.apiFactoryProvider.get());
        case 53: return (T) new com.briretia.paylater.moudle.stylewebview.giftCard.GiftCardsRepo(singletonC.apiFactoryProvider.get());
        case 54: return (T) new com.briretia.paylater.moudle.stylewebview.vocher.VoucherPartyRepo(singletonC.apiFactoryProvider.get());
        case 55: return (T) new com.briretia.paylater.widget.webview.data.WebViewRepo(singletonC.apiFactoryProvider.get());
        case 56: return (T) new com.briretia.payment.bind.data.BindBankAccountRepo(singletonC.apiFactoryProvider.get());
        case 57: return (T) new com.briretia.payment.bind.data.BindCardRepo(singletonC.apiFactoryProvider.get());
        case 58: return (T) new com.briretia.payment.v1.bind.data.BindPaymentMethodRepo(singletonC.apiFactoryProvider.get());
        case 59: return (T) new com.briretia.paylater.moudle.paymentService.PaymentServiceRepo(singletonC.apiFactoryProvider.get());
        // The v1 BindBankAccountRepo, kept in bindBankAccountRepo2Provider.
        case 60: return (T) new com.briretia.payment.v1.bind.data.BindBankAccountRepo(singletonC.apiFactoryProvider.get());
        // Matches the id 69 that initialize gives to paymentSdkRepoProvider.
        case 69: return (T) new com.briretia.thirdparty.data.PaymentSdkRepo(singletonC.apiFactoryProvider.get());
        // Reached only for an id with no case. initialize passes ids 0 to 60 and 69, and each of
        // them has one.
        default: throw new AssertionError(id);
      }
    }
  }
}
