/*
 * Defines the page identifiers as a protobuf lite enum, PageName, inside a holder class that
 * cannot be instantiated. Each constant carries a fixed int, and that int is what is written to
 * and read from the wire. Conversion runs both ways: getNumber returns the number stored in the
 * private value field, and forNumber switches on an int to find the matching constant or null. The
 * value map from internalGetValueMap and the verifier from internalGetVerifier both delegate to
 * forNumber, so a new constant needs a case in that switch before either of them recognises its
 * number. UNRECOGNIZED stands apart: it holds -1, has no case in the switch and makes getNumber
 * throw.
 */
package proto;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;

/**
 * A final class with no fields, whose members are the private constructor, a static extension hook
 * with an empty body and the nested PageName enum; a registry passed to registerAllExtensions is
 * left unchanged by it.
 */
public  final class Page  {
  /**
   * With the class also final, this private constructor means no Page object can ever exist, so
   * everything here is reached through static members and the nested enum.
   */
  private Page() {}
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  /**
   * Page identifiers.
   */
  public enum PageName
      implements Internal.EnumLite {
    /**
     * <code>PageNull = 0;</code>
     */
    PageNull(0),
    /**
     * <code>Login = 1;</code>
     */
    Login(1),
    /**
     * <code>Home = 2;</code>
     */
    Home(2),
    /**
     * <code>Bills = 3;</code>
     */
    Bills(3),
    /**
     * <code>Me = 4;</code>
     */
    Me(4),
    /**
     * <code>QRReader = 5;</code>
     */
    QRReader(5),
    /**
     * <code>TakePhoto = 6;</code>
     */
    TakePhoto(6),
    /**
     * <code>PaymentMethod = 7;</code>
     */
    PaymentMethod(7),
    /**
     * <code>AddCardDetail = 8;</code>
     */
    AddCardDetail(8),
    /**
     * <code>PhoneNumberVarification = 9;</code>
     */
    PhoneNumberVarification(9),
    /**
     * <code>Launch = 10;</code>
     */
    Launch(10),
    /**
     * <code>PaymentIndex = 11;</code>
     */
    PaymentIndex(11),
    /**
     * <code>PaymentConfirm = 12;</code>
     */
    PaymentConfirm(12),
    /**
     * <code>PaymentResult = 13;</code>
     */
    PaymentResult(13),
    /**
     * <code>PersonalInfoIndex = 14;</code>
     */
    PersonalInfoIndex(14),
    /**
     * <code>PersonalInfoAdd = 15;</code>
     */
    PersonalInfoAdd(15),
    /**
     * <code>PersonalInfoUpload = 16;</code>
     */
    PersonalInfoUpload(16),
    /**
     * <code>BillDetails = 17;</code>
     */
    BillDetails(17),
    /**
     * <code>HowWorks = 18;</code>
     */
    HowWorks(18),
    /**
     * <code>QREntry = 19;</code>
     */
    QREntry(19),
    /**
     * <code>PersonalInfoUploadH5 = 20;</code>
     */
    PersonalInfoUploadH5(20),
    /**
     * <code>PersonalPhoto = 21;</code>
     */
    PersonalPhoto(21),
    /**
     * <code>Faq = 22;</code>
     */
    Faq(22),
    /**
     * <code>PersonalInfoEntry = 23;</code>
     */
    PersonalInfoEntry(23),
    /**
     * <code>MyInfoConfirm = 24;</code>
     */
    MyInfoConfirm(24),
    /**
     * <code>EntryMyInfo = 25;</code>
     */
    EntryMyInfo(25),
    /**
     * <code>OverduePaymentConfirmation = 26;</code>
     */
    OverduePaymentConfirmation(26),
    /**
     * <code>OverdueAdminFeePolicy = 27;</code>
     */
    OverdueAdminFeePolicy(27),
    /**
     * <code>OverduePaymentSuccess = 28;</code>
     */
    OverduePaymentSuccess(28),
    /**
     * <code>OverdueAmountDetail = 29;</code>
     */
    OverdueAmountDetail(29),
    /**
     * <code>MerchantList = 30;</code>
     */
    MerchantList(30),
    /**
     * <code>FillInfoProgress = 31;</code>
     */
    FillInfoProgress(31),
    /**
     * <code>Splash = 32;</code>
     */
    Splash(32),
    /**
     * <code>WebViewPage = 33;</code>
     */
    WebViewPage(33),
    /**
     * <code>Congratulations = 34;</code>
     */
    Congratulations(34),
    /**
     * <code>Settings = 35;</code>
     */
    Settings(35),
    /**
     * <code>PendingOrderPaymentConfirmation = 36;</code>
     */
    PendingOrderPaymentConfirmation(36),
    /**
     * <code>PhoneNumberVerification = 37;</code>
     */
    PhoneNumberVerification(37),
    /**
     * <code>PaymentGateway = 38;</code>
     */
    PaymentGateway(38),
    /**
     * <code>Message = 39;</code>
     */
    Message(39),
    /**
     * <code>Entry = 40;</code>
     */
    Entry(40),
    /**
     * <code>Error = 41;</code>
     */
    Error(41),
    /**
     * <code>MessageList = 42;</code>
     */
    MessageList(42),
    /**
     * <code>MessageDetail = 43;</code>
     */
    MessageDetail(43),
    /**
     * <code>MyVouchers = 44;</code>
     */
    MyVouchers(44),
    /**
     * <code>VoucherHistory = 45;</code>
     */
    VoucherHistory(45),
    /**
     * <code>AvailableVouchers = 46;</code>
     */
    AvailableVouchers(46),
    /**
     * <code>SkuList = 47;</code>
     */
    SkuList(47),
    /**
     * <code>MerchantSkuList = 48;</code>
     */
    MerchantSkuList(48),
    /**
     * <code>Stores = 49;</code>
     */
    Stores(49),
    /**
     * <code>WelcomeVoucher = 50;</code>
     */
    WelcomeVoucher(50),
    /**
     * <code>MerchantDirectory = 51;</code>
     */
    MerchantDirectory(51),
    /**
     * <code>CategoryMerchantsListPage = 52;</code>
     */
    CategoryMerchantsListPage(52),
    /**
     * <code>Search = 53;</code>
     */
    Search(53),
    /**
     * <code>MyInfo = 54;</code>
     */
    MyInfo(54),
    /**
     * <code>MyInfoConfirmation = 55;</code>
     */
    MyInfoConfirmation(55),
    /**
     * <code>AddressEditPage = 56;</code>
     */
    AddressEditPage(56),
    /**
     * <code>Favorite = 57;</code>
     */
    Favorite(57),
    /**
     * <code>ChristmasActivity = 58;</code>
     */
    ChristmasActivity(58),
    /**
     * <code>LuckyDrawResults = 59;</code>
     */
    LuckyDrawResults(59),
    /**
     * <code>PrepaymentConfirm = 60;</code>
     */
    PrepaymentConfirm(60),
    /**
     * <code>PrepaymentResult = 61;</code>
     */
    PrepaymentResult(61),
    /**
     * <code>ManageCard = 62;</code>
     */
    ManageCard(62),
    /**
     * <code>ViewHistory = 63;</code>
     */
    ViewHistory(63),
    /**
     * <code>OpsCategoryMerchantBrandList = 64;</code>
     */
    OpsCategoryMerchantBrandList(64),
    /**
     * <code>MerchantBrandHome = 65;</code>
     */
    MerchantBrandHome(65),
    /**
     * <code>OfflineOutletList = 66;</code>
     */
    OfflineOutletList(66),
    /**
     * <code>OfflineOutletAddress = 67;</code>
     */
    OfflineOutletAddress(67),
    /**
     * <code>BasicProfile = 68;</code>
     */
    BasicProfile(68),
    /**
     * <code>FacialVerification = 69;</code>
     */
    FacialVerification(69),
    /**
     * <code>PaymentRedirect = 70;</code>
     */
    PaymentRedirect(70),
    /**
     * <code>DealsList = 71;</code>
     */
    DealsList(71),
    /**
     * <code>ShareQRCode = 72;</code>
     */
    ShareQRCode(72),
    /**
     * <code>AtomePoints = 73;</code>
     */
    AtomePoints(73),
    /**
     * <code>RecentActivities = 74;</code>
     */
    RecentActivities(74),
    /**
     * <code>ChoosePaymentMethod = 75;</code>
     */
    ChoosePaymentMethod(75),
    /**
     * <code>PasscodeSettings = 76;</code>
     */
    PasscodeSettings(76),
    /**
     * <code>ChangePasscode = 77;</code>
     */
    ChangePasscode(77),
    /**
     * <code>DeletePasscode = 78;</code>
     */
    DeletePasscode(78),
    /**
     * <code>OTPVerification = 79;</code>
     */
    OTPVerification(79),
    /**
     * <code>IDVerification = 80;</code>
     */
    IDVerification(80),
    /**
     * <code>CreatePasscode = 81;</code>
     */
    CreatePasscode(81),
    /**
     * <code>Inspiration = 82;</code>
     */
    Inspiration(82),
    /**
     * <code>ContentDetail = 83;</code>
     */
    ContentDetail(83),
    /**
     * <code>RewardsCentre = 84;</code>
     */
    RewardsCentre(84),
    /**
     * <code>RedeemRewardsDetail = 85;</code>
     */
    RedeemRewardsDetail(85),
    /**
     * <code>RAFLandingPage = 86;</code>
     */
    RAFLandingPage(86),
    /**
     * <code>ReferQRCode = 87;</code>
     */
    ReferQRCode(87),
    /**
     * <code>MyPaymentCode = 88;</code>
     */
    MyPaymentCode(88),
    /**
     * <code>DealsDetail = 89;</code>
     */
    DealsDetail(89),
    /**
     * <code>WithdrawRefund = 90;</code>
     */
    WithdrawRefund(90),
    /**
     * <code>AddAccountDetail = 91;</code>
     */
    AddAccountDetail(91),
    /**
     * <code>ManageAccount = 92;</code>
     */
    ManageAccount(92),
    /**
     * <code>LuckyWheel = 93;</code>
     */
    LuckyWheel(93),
    /**
     * <code>MyPrizesHistory = 94;</code>
     */
    MyPrizesHistory(94),
    /**
     * <code>MyShippingAddress = 95;</code>
     */
    MyShippingAddress(95),
    /**
     * <code>AddressDetail = 96;</code>
     */
    AddressDetail(96),
    /**
     * <code>LandingPage = 97;</code>
     */
    LandingPage(97),
    /**
     * <code>PersonalInfoForm = 98;</code>
     */
    PersonalInfoForm(98),
    /**
     * <code>SelfieUploadGuide = 99;</code>
     */
    SelfieUploadGuide(99),
    /**
     * <code>SelfieUpload = 100;</code>
     */
    SelfieUpload(100),
    /**
     * <code>IdPhotoUploadGuide = 101;</code>
     */
    IdPhotoUploadGuide(101),
    /**
     * <code>IdPhotoUpload = 102;</code>
     */
    IdPhotoUpload(102),
    /**
     * <code>AccountDeleted = 103;</code>
     */
    AccountDeleted(103),
    /**
     * <code>RewardUsageDetail = 104;</code>
     */
    RewardUsageDetail(104),
    /**
     * <code>AngpowLandingPage = 105;</code>
     */
    AngpowLandingPage(105),
    /**
     * <code>ChooseDesign = 106;</code>
     */
    ChooseDesign(106),
    /**
     * <code>ChooseVoucher = 107;</code>
     */
    ChooseVoucher(107),
    /**
     * <code>CreateAngpow = 108;</code>
     */
    CreateAngpow(108),
    /**
     * <code>MyAngpowHistory = 109;</code>
     */
    MyAngpowHistory(109),
    /**
     * <code>MyScratchcardRewards = 110;</code>
     */
    MyScratchcardRewards(110),
    /**
     * <code>ShareAngpow = 111;</code>
     */
    ShareAngpow(111),
    /**
     * <code>WriteGreeting = 112;</code>
     */
    WriteGreeting(112),
    /**
     * <code>AngpowFAQ = 113;</code>
     */
    AngpowFAQ(113),
    /**
     * <code>ChooseMerchantBrand = 114;</code>
     */
    ChooseMerchantBrand(114),
    /**
     * <code>AngpowTAndC = 115;</code>
     */
    AngpowTAndC(115),
    /**
     * <code>CashIntroduction = 116;</code>
     */
    CashIntroduction(116),
    /**
     * <code>AccountOpenResult = 117;</code>
     */
    AccountOpenResult(117),
    /**
     * <code>RequestLoan = 118;</code>
     */
    RequestLoan(118),
    /**
     * <code>RequestLoanResult = 119;</code>
     */
    RequestLoanResult(119),
    /**
     * <code>AgreementDocumentDetail = 120;</code>
     */
    AgreementDocumentDetail(120),
    /**
     * <code>DisbursementResult = 121;</code>
     */
    DisbursementResult(121),
    /**
     * <code>AllStoresList = 122;</code>
     */
    AllStoresList(122),
    /**
     * <code>VoucherMerchantSearch = 123;</code>
     */
    VoucherMerchantSearch(123),
    /**
     * <code>Finance = 124;</code>
     */
    Finance(124),
    /**
     * <code>PendingLoanRequestsList = 125;</code>
     */
    PendingLoanRequestsList(125),
    /**
     * <code>BillDetailsCash = 126;</code>
     */
    BillDetailsCash(126),
    /**
     * <code>AllBillsCash = 127;</code>
     */
    AllBillsCash(127),
    /**
     * <code>CurrentBillCash = 128;</code>
     */
    CurrentBillCash(128),
    /**
     * <code>PaymentMethodCash = 129;</code>
     */
    PaymentMethodCash(129),
    /**
     * <code>ShareContentLandingPage = 130;</code>
     */
    ShareContentLandingPage(130),
    /**
     * <code>MerchantBrandSKUList = 131;</code>
     */
    MerchantBrandSKUList(131),
    /**
     * <code>MyGiftHistory = 132;</code>
     */
    MyGiftHistory(132),
    /**
     * <code>ShareGift = 133;</code>
     */
    ShareGift(133),
    /**
     * <code>ChooseGift = 134;</code>
     */
    ChooseGift(134),
    /**
     * <code>GiftLandingPage = 135;</code>
     */
    GiftLandingPage(135),
    /**
     * <code>SavedContentList = 136;</code>
     */
    SavedContentList(136),
    /**
     * <code>MerchantBrandInspirationList = 137;</code>
     */
    MerchantBrandInspirationList(137),
    /**
     * <code>LinkedAccounts = 138;</code>
     */
    LinkedAccounts(138),
    /**
     * <code>LinkKFAccount = 139;</code>
     */
    LinkKFAccount(139),
    /**
     * <code>LogInToLinkAccount = 140;</code>
     */
    LogInToLinkAccount(140),
    /**
     * <code>LinkAtomeAccount = 141;</code>
     */
    LinkAtomeAccount(141),
    /**
     * <code>GiftCardUsingDetails = 142;</code>
     */
    GiftCardUsingDetails(142),
    /**
     * <code>GiftCardDetails = 143;</code>
     */
    GiftCardDetails(143),
    /**
     * <code>GiftCards = 144;</code>
     */
    GiftCards(144),
    /**
     * <code>LinkLPAccount = 145;</code>
     */
    LinkLPAccount(145),
    /**
     * <code>BillHistory = 400;</code>
     */
    BillHistory(400),
    /**
     * <code>KTPPhotoGuide = 401;</code>
     */
    KTPPhotoGuide(401),
    /**
     * <code>TakeKTPPhoto = 402;</code>
     */
    TakeKTPPhoto(402),
    /**
     * <code>KTPConfirmation = 403;</code>
     */
    KTPConfirmation(403),
    /**
     * <code>TakeSelfieSelfie = 404;</code>
     */
    TakeSelfieSelfie(404),
    /**
     * <code>SelfieConfirmation = 405;</code>
     */
    SelfieConfirmation(405),
    /**
     * <code>TakeSelfieGuide = 406;</code>
     */
    TakeSelfieGuide(406),
    /**
     * <code>AdditionalInfo = 407;</code>
     */
    AdditionalInfo(407),
    /**
     * <code>PaymentAuditing = 408;</code>
     */
    PaymentAuditing(408),
    /**
     * <code>PaymentRevoked = 409;</code>
     */
    PaymentRevoked(409),
    /**
     * <code>GoToSingpass = 410;</code>
     */
    GoToSingpass(410),
    /**
     * <code>CurrentBill = 411;</code>
     */
    CurrentBill(411),
    /**
     * <code>AllBills = 412;</code>
     */
    AllBills(412),
    /**
     * <code>IncreaseCreditApplicationInfo = 413;</code>
     */
    IncreaseCreditApplicationInfo(413),
    /**
     * <code>FollowingMerchantBrandList = 414;</code>
     */
    FollowingMerchantBrandList(414),
    /**
     * <code>KYCLanding = 415;</code>
     */
    KYCLanding(415),
    /**
     * <code>Contract = 416;</code>
     */
    Contract(416),
    /**
     * <code>Background = 1000000;</code>
     */
    Background(1000000),
    /**
     * <code>EmailVerification = 417;</code>
     */
    EmailVerification(417),
    /**
     * <code>EnterNewEmail = 418;</code>
     */
    EnterNewEmail(418),
    /**
     * <code>EmailCodeVerification = 419;</code>
     */
    EmailCodeVerification(419),
    /**
     * <code>SavedList = 420;</code>
     */
    SavedList(420),
    /**
     * <code>IVSFacialVerification = 421;</code>
     */
    IVSFacialVerification(421),
    /**
     * <code>MessageSettings = 422;</code>
     */
    MessageSettings(422),
    /**
     * <code>MessageCategoryDetail = 423;</code>
     */
    MessageCategoryDetail(423),
    /**
     * <code>ContactUs = 424;</code>
     */
    ContactUs(424),
    /**
     * <code>ContactUsSubmitSuccess = 425;</code>
     */
    ContactUsSubmitSuccess(425),
    /**
     * <code>BillPaymentConfirm = 426;</code>
     */
    BillPaymentConfirm(426),
    /**
     * <code>BillHistoryAtomeCard = 427;</code>
     */
    BillHistoryAtomeCard(427),
    /**
     * <code>MonthlyBillList = 428;</code>
     */
    MonthlyBillList(428),
    /**
     * <code>BillPaymentResult = 429;</code>
     */
    BillPaymentResult(429),
    /**
     * <code>BillDetailsAtomeCard = 430;</code>
     */
    BillDetailsAtomeCard(430),
    /**
     * <code>MyAtomeCards = 431;</code>
     */
    MyAtomeCards(431),
    /**
     * <code>ChooseCardLook = 432;</code>
     */
    ChooseCardLook(432),
    /**
     * <code>SetPinStepOne = 433;</code>
     */
    SetPinStepOne(433),
    /**
     * <code>SetPinStepTwo = 434;</code>
     */
    SetPinStepTwo(434),
    /**
     * <code>PhysicalCardActivation = 435;</code>
     */
    PhysicalCardActivation(435),
    /**
     * <code>AllBillsAtomeCard = 436;</code>
     */
    AllBillsAtomeCard(436),
    /**
     * <code>AtomeCardIntro = 437;</code>
     */
    AtomeCardIntro(437),
    /**
     * <code>ApplyCardResult = 438;</code>
     */
    ApplyCardResult(438),
    /**
     * <code>OverduePaymentDetail = 439;</code>
     */
    OverduePaymentDetail(439),
    /**
     * <code>MerchantSearch = 440;</code>
     */
    MerchantSearch(440),
    /**
     * <code>InformationOfLender = 441;</code>
     */
    InformationOfLender(441),
    /**
     * <code>PaymentCode = 442;</code>
     */
    PaymentCode(442),
    /**
     * <code>PendingPaymentsList = 443;</code>
     */
    PendingPaymentsList(443),
    /**
     * <code>ApplicableShopList = 444;</code>
     */
    ApplicableShopList(444),
    /**
     * <code>VoucherCenter = 445;</code>
     */
    VoucherCenter(445),
    /**
     * <code>ProfileDetail = 446;</code>
     */
    ProfileDetail(446),
    /**
     * <code>MyProfileDetail = 447;</code>
     */
    MyProfileDetail(447),
    /**
     * <code>VoucherCenterMerchantSearch = 448;</code>
     */
    VoucherCenterMerchantSearch(448),
    /**
     * <code>NearbyStores = 449;</code>
     */
    NearbyStores(449),
    /**
     * <code>ChooseOrderTrackingWay = 450;</code>
     */
    ChooseOrderTrackingWay(450),
    /**
     * <code>OrderDetails = 451;</code>
     */
    OrderDetails(451),
    /**
     * <code>AddOrderManually = 452;</code>
     */
    AddOrderManually(452),
    /**
     * <code>ManagerEmailAccounts = 453;</code>
     */
    ManagerEmailAccounts(453),
    /**
     * <code>YourOrders = 454;</code>
     */
    YourOrders(454),
    /**
     * <code>ErrorMsgShow = 455;</code>
     */
    ErrorMsgShow(455),
    /**
     * <code>CertificateList = 456;</code>
     */
    CertificateList(456),
    /**
     * <code>CertificateDetail = 457;</code>
     */
    CertificateDetail(457),
    /**
     * <code>AddressSearch = 458;</code>
     */
    AddressSearch(458),
    /**
     * <code>RefundBalance = 459;</code>
     */
    RefundBalance(459),
    /**
     * Sentinel for a number that matches no declared constant. It stores -1 but has no matching
     * _VALUE field and no case in forNumber, so forNumber(-1) returns null rather than this
     * constant, and getNumber throws for it instead of returning -1. Its ordinal is 207, one past
     * the 207 named constants numbered 0 to 206, so values() has 208 entries.
     */
    UNRECOGNIZED(-1),
    /**
     * The semicolon closes the constant list; Java requires it before an enum can declare fields
     * and methods. Declaration order fixes ordinal() and the order of values(), and here it
     * differs from number order: Background (1000000) sits between Contract (416) and
     * EmailVerification (417). Code that needs the wire number must therefore call getNumber
     * rather than rely on ordinal().
     */
    ;

    /**
     * <code>PageNull = 0;</code>
     */
    public static final int PageNull_VALUE = 0;
    /**
     * <code>Login = 1;</code>
     */
    public static final int Login_VALUE = 1;
    /**
     * <code>Home = 2;</code>
     */
    public static final int Home_VALUE = 2;
    /**
     * <code>Bills = 3;</code>
     */
    public static final int Bills_VALUE = 3;
    /**
     * <code>Me = 4;</code>
     */
    public static final int Me_VALUE = 4;
    /**
     * <code>QRReader = 5;</code>
     */
    public static final int QRReader_VALUE = 5;
    /**
     * <code>TakePhoto = 6;</code>
     */
    public static final int TakePhoto_VALUE = 6;
    /**
     * <code>PaymentMethod = 7;</code>
     */
    public static final int PaymentMethod_VALUE = 7;
    /**
     * <code>AddCardDetail = 8;</code>
     */
    public static final int AddCardDetail_VALUE = 8;
    /**
     * <code>PhoneNumberVarification = 9;</code>
     */
    public static final int PhoneNumberVarification_VALUE = 9;
    /**
     * <code>Launch = 10;</code>
     */
    public static final int Launch_VALUE = 10;
    /**
     * <code>PaymentIndex = 11;</code>
     */
    public static final int PaymentIndex_VALUE = 11;
    /**
     * <code>PaymentConfirm = 12;</code>
     */
    public static final int PaymentConfirm_VALUE = 12;
    /**
     * <code>PaymentResult = 13;</code>
     */
    public static final int PaymentResult_VALUE = 13;
    /**
     * <code>PersonalInfoIndex = 14;</code>
     */
    public static final int PersonalInfoIndex_VALUE = 14;
    /**
     * <code>PersonalInfoAdd = 15;</code>
     */
    public static final int PersonalInfoAdd_VALUE = 15;
    /**
     * <code>PersonalInfoUpload = 16;</code>
     */
    public static final int PersonalInfoUpload_VALUE = 16;
    /**
     * <code>BillDetails = 17;</code>
     */
    public static final int BillDetails_VALUE = 17;
    /**
     * <code>HowWorks = 18;</code>
     */
    public static final int HowWorks_VALUE = 18;
    /**
     * <code>QREntry = 19;</code>
     */
    public static final int QREntry_VALUE = 19;
    /**
     * <code>PersonalInfoUploadH5 = 20;</code>
     */
    public static final int PersonalInfoUploadH5_VALUE = 20;
    /**
     * <code>PersonalPhoto = 21;</code>
     */
    public static final int PersonalPhoto_VALUE = 21;
    /**
     * <code>Faq = 22;</code>
     */
    public static final int Faq_VALUE = 22;
    /**
     * <code>PersonalInfoEntry = 23;</code>
     */
    public static final int PersonalInfoEntry_VALUE = 23;
    /**
     * <code>MyInfoConfirm = 24;</code>
     */
    public static final int MyInfoConfirm_VALUE = 24;
    /**
     * <code>EntryMyInfo = 25;</code>
     */
    public static final int EntryMyInfo_VALUE = 25;
    /**
     * <code>OverduePaymentConfirmation = 26;</code>
     */
    public static final int OverduePaymentConfirmation_VALUE = 26;
    /**
     * <code>OverdueAdminFeePolicy = 27;</code>
     */
    public static final int OverdueAdminFeePolicy_VALUE = 27;
    /**
     * <code>OverduePaymentSuccess = 28;</code>
     */
    public static final int OverduePaymentSuccess_VALUE = 28;
    /**
     * <code>OverdueAmountDetail = 29;</code>
     */
    public static final int OverdueAmountDetail_VALUE = 29;
    /**
     * <code>MerchantList = 30;</code>
     */
    public static final int MerchantList_VALUE = 30;
    /**
     * <code>FillInfoProgress = 31;</code>
     */
    public static final int FillInfoProgress_VALUE = 31;
    /**
     * <code>Splash = 32;</code>
     */
    public static final int Splash_VALUE = 32;
    /**
     * <code>WebViewPage = 33;</code>
     */
    public static final int WebViewPage_VALUE = 33;
    /**
     * <code>Congratulations = 34;</code>
     */
    public static final int Congratulations_VALUE = 34;
    /**
     * <code>Settings = 35;</code>
     */
    public static final int Settings_VALUE = 35;
    /**
     * <code>PendingOrderPaymentConfirmation = 36;</code>
     */
    public static final int PendingOrderPaymentConfirmation_VALUE = 36;
    /**
     * <code>PhoneNumberVerification = 37;</code>
     */
    public static final int PhoneNumberVerification_VALUE = 37;
    /**
     * <code>PaymentGateway = 38;</code>
     */
    public static final int PaymentGateway_VALUE = 38;
    /**
     * <code>Message = 39;</code>
     */
    public static final int Message_VALUE = 39;
    /**
     * <code>Entry = 40;</code>
     */
    public static final int Entry_VALUE = 40;
    /**
     * <code>Error = 41;</code>
     */
    public static final int Error_VALUE = 41;
    /**
     * <code>MessageList = 42;</code>
     */
    public static final int MessageList_VALUE = 42;
    /**
     * <code>MessageDetail = 43;</code>
     */
    public static final int MessageDetail_VALUE = 43;
    /**
     * <code>MyVouchers = 44;</code>
     */
    public static final int MyVouchers_VALUE = 44;
    /**
     * <code>VoucherHistory = 45;</code>
     */
    public static final int VoucherHistory_VALUE = 45;
    /**
     * <code>AvailableVouchers = 46;</code>
     */
    public static final int AvailableVouchers_VALUE = 46;
    /**
     * <code>SkuList = 47;</code>
     */
    public static final int SkuList_VALUE = 47;
    /**
     * <code>MerchantSkuList = 48;</code>
     */
    public static final int MerchantSkuList_VALUE = 48;
    /**
     * <code>Stores = 49;</code>
     */
    public static final int Stores_VALUE = 49;
    /**
     * <code>WelcomeVoucher = 50;</code>
     */
    public static final int WelcomeVoucher_VALUE = 50;
    /**
     * <code>MerchantDirectory = 51;</code>
     */
    public static final int MerchantDirectory_VALUE = 51;
    /**
     * <code>CategoryMerchantsListPage = 52;</code>
     */
    public static final int CategoryMerchantsListPage_VALUE = 52;
    /**
     * <code>Search = 53;</code>
     */
    public static final int Search_VALUE = 53;
    /**
     * <code>MyInfo = 54;</code>
     */
    public static final int MyInfo_VALUE = 54;
    /**
     * <code>MyInfoConfirmation = 55;</code>
     */
    public static final int MyInfoConfirmation_VALUE = 55;
    /**
     * <code>AddressEditPage = 56;</code>
     */
    public static final int AddressEditPage_VALUE = 56;
    /**
     * <code>Favorite = 57;</code>
     */
    public static final int Favorite_VALUE = 57;
    /**
     * <code>ChristmasActivity = 58;</code>
     */
    public static final int ChristmasActivity_VALUE = 58;
    /**
     * <code>LuckyDrawResults = 59;</code>
     */
    public static final int LuckyDrawResults_VALUE = 59;
    /**
     * <code>PrepaymentConfirm = 60;</code>
     */
    public static final int PrepaymentConfirm_VALUE = 60;
    /**
     * <code>PrepaymentResult = 61;</code>
     */
    public static final int PrepaymentResult_VALUE = 61;
    /**
     * <code>ManageCard = 62;</code>
     */
    public static final int ManageCard_VALUE = 62;
    /**
     * <code>ViewHistory = 63;</code>
     */
    public static final int ViewHistory_VALUE = 63;
    /**
     * <code>OpsCategoryMerchantBrandList = 64;</code>
     */
    public static final int OpsCategoryMerchantBrandList_VALUE = 64;
    /**
     * <code>MerchantBrandHome = 65;</code>
     */
    public static final int MerchantBrandHome_VALUE = 65;
    /**
     * <code>OfflineOutletList = 66;</code>
     */
    public static final int OfflineOutletList_VALUE = 66;
    /**
     * <code>OfflineOutletAddress = 67;</code>
     */
    public static final int OfflineOutletAddress_VALUE = 67;
    /**
     * <code>BasicProfile = 68;</code>
     */
    public static final int BasicProfile_VALUE = 68;
    /**
     * <code>FacialVerification = 69;</code>
     */
    public static final int FacialVerification_VALUE = 69;
    /**
     * <code>PaymentRedirect = 70;</code>
     */
    public static final int PaymentRedirect_VALUE = 70;
    /**
     * <code>DealsList = 71;</code>
     */
    public static final int DealsList_VALUE = 71;
    /**
     * <code>ShareQRCode = 72;</code>
     */
    public static final int ShareQRCode_VALUE = 72;
    /**
     * <code>AtomePoints = 73;</code>
     */
    public static final int AtomePoints_VALUE = 73;
    /**
     * <code>RecentActivities = 74;</code>
     */
    public static final int RecentActivities_VALUE = 74;
    /**
     * <code>ChoosePaymentMethod = 75;</code>
     */
    public static final int ChoosePaymentMethod_VALUE = 75;
    /**
     * <code>PasscodeSettings = 76;</code>
     */
    public static final int PasscodeSettings_VALUE = 76;
    /**
     * <code>ChangePasscode = 77;</code>
     */
    public static final int ChangePasscode_VALUE = 77;
    /**
     * <code>DeletePasscode = 78;</code>
     */
    public static final int DeletePasscode_VALUE = 78;
    /**
     * <code>OTPVerification = 79;</code>
     */
    public static final int OTPVerification_VALUE = 79;
    /**
     * <code>IDVerification = 80;</code>
     */
    public static final int IDVerification_VALUE = 80;
    /**
     * <code>CreatePasscode = 81;</code>
     */
    public static final int CreatePasscode_VALUE = 81;
    /**
     * <code>Inspiration = 82;</code>
     */
    public static final int Inspiration_VALUE = 82;
    /**
     * <code>ContentDetail = 83;</code>
     */
    public static final int ContentDetail_VALUE = 83;
    /**
     * <code>RewardsCentre = 84;</code>
     */
    public static final int RewardsCentre_VALUE = 84;
    /**
     * <code>RedeemRewardsDetail = 85;</code>
     */
    public static final int RedeemRewardsDetail_VALUE = 85;
    /**
     * <code>RAFLandingPage = 86;</code>
     */
    public static final int RAFLandingPage_VALUE = 86;
    /**
     * <code>ReferQRCode = 87;</code>
     */
    public static final int ReferQRCode_VALUE = 87;
    /**
     * <code>MyPaymentCode = 88;</code>
     */
    public static final int MyPaymentCode_VALUE = 88;
    /**
     * <code>DealsDetail = 89;</code>
     */
    public static final int DealsDetail_VALUE = 89;
    /**
     * <code>WithdrawRefund = 90;</code>
     */
    public static final int WithdrawRefund_VALUE = 90;
    /**
     * <code>AddAccountDetail = 91;</code>
     */
    public static final int AddAccountDetail_VALUE = 91;
    /**
     * <code>ManageAccount = 92;</code>
     */
    public static final int ManageAccount_VALUE = 92;
    /**
     * <code>LuckyWheel = 93;</code>
     */
    public static final int LuckyWheel_VALUE = 93;
    /**
     * <code>MyPrizesHistory = 94;</code>
     */
    public static final int MyPrizesHistory_VALUE = 94;
    /**
     * <code>MyShippingAddress = 95;</code>
     */
    public static final int MyShippingAddress_VALUE = 95;
    /**
     * <code>AddressDetail = 96;</code>
     */
    public static final int AddressDetail_VALUE = 96;
    /**
     * <code>LandingPage = 97;</code>
     */
    public static final int LandingPage_VALUE = 97;
    /**
     * <code>PersonalInfoForm = 98;</code>
     */
    public static final int PersonalInfoForm_VALUE = 98;
    /**
     * <code>SelfieUploadGuide = 99;</code>
     */
    public static final int SelfieUploadGuide_VALUE = 99;
    /**
     * <code>SelfieUpload = 100;</code>
     */
    public static final int SelfieUpload_VALUE = 100;
    /**
     * <code>IdPhotoUploadGuide = 101;</code>
     */
    public static final int IdPhotoUploadGuide_VALUE = 101;
    /**
     * <code>IdPhotoUpload = 102;</code>
     */
    public static final int IdPhotoUpload_VALUE = 102;
    /**
     * <code>AccountDeleted = 103;</code>
     */
    public static final int AccountDeleted_VALUE = 103;
    /**
     * <code>RewardUsageDetail = 104;</code>
     */
    public static final int RewardUsageDetail_VALUE = 104;
    /**
     * <code>AngpowLandingPage = 105;</code>
     */
    public static final int AngpowLandingPage_VALUE = 105;
    /**
     * <code>ChooseDesign = 106;</code>
     */
    public static final int ChooseDesign_VALUE = 106;
    /**
     * <code>ChooseVoucher = 107;</code>
     */
    public static final int ChooseVoucher_VALUE = 107;
    /**
     * <code>CreateAngpow = 108;</code>
     */
    public static final int CreateAngpow_VALUE = 108;
    /**
     * <code>MyAngpowHistory = 109;</code>
     */
    public static final int MyAngpowHistory_VALUE = 109;
    /**
     * <code>MyScratchcardRewards = 110;</code>
     */
    public static final int MyScratchcardRewards_VALUE = 110;
    /**
     * <code>ShareAngpow = 111;</code>
     */
    public static final int ShareAngpow_VALUE = 111;
    /**
     * <code>WriteGreeting = 112;</code>
     */
    public static final int WriteGreeting_VALUE = 112;
    /**
     * <code>AngpowFAQ = 113;</code>
     */
    public static final int AngpowFAQ_VALUE = 113;
    /**
     * <code>ChooseMerchantBrand = 114;</code>
     */
    public static final int ChooseMerchantBrand_VALUE = 114;
    /**
     * <code>AngpowTAndC = 115;</code>
     */
    public static final int AngpowTAndC_VALUE = 115;
    /**
     * <code>CashIntroduction = 116;</code>
     */
    public static final int CashIntroduction_VALUE = 116;
    /**
     * <code>AccountOpenResult = 117;</code>
     */
    public static final int AccountOpenResult_VALUE = 117;
    /**
     * <code>RequestLoan = 118;</code>
     */
    public static final int RequestLoan_VALUE = 118;
    /**
     * <code>RequestLoanResult = 119;</code>
     */
    public static final int RequestLoanResult_VALUE = 119;
    /**
     * <code>AgreementDocumentDetail = 120;</code>
     */
    public static final int AgreementDocumentDetail_VALUE = 120;
    /**
     * <code>DisbursementResult = 121;</code>
     */
    public static final int DisbursementResult_VALUE = 121;
    /**
     * <code>AllStoresList = 122;</code>
     */
    public static final int AllStoresList_VALUE = 122;
    /**
     * <code>VoucherMerchantSearch = 123;</code>
     */
    public static final int VoucherMerchantSearch_VALUE = 123;
    /**
     * <code>Finance = 124;</code>
     */
    public static final int Finance_VALUE = 124;
    /**
     * <code>PendingLoanRequestsList = 125;</code>
     */
    public static final int PendingLoanRequestsList_VALUE = 125;
    /**
     * <code>BillDetailsCash = 126;</code>
     */
    public static final int BillDetailsCash_VALUE = 126;
    /**
     * <code>AllBillsCash = 127;</code>
     */
    public static final int AllBillsCash_VALUE = 127;
    /**
     * <code>CurrentBillCash = 128;</code>
     */
    public static final int CurrentBillCash_VALUE = 128;
    /**
     * <code>PaymentMethodCash = 129;</code>
     */
    public static final int PaymentMethodCash_VALUE = 129;
    /**
     * <code>ShareContentLandingPage = 130;</code>
     */
    public static final int ShareContentLandingPage_VALUE = 130;
    /**
     * <code>MerchantBrandSKUList = 131;</code>
     */
    public static final int MerchantBrandSKUList_VALUE = 131;
    /**
     * <code>MyGiftHistory = 132;</code>
     */
    public static final int MyGiftHistory_VALUE = 132;
    /**
     * <code>ShareGift = 133;</code>
     */
    public static final int ShareGift_VALUE = 133;
    /**
     * <code>ChooseGift = 134;</code>
     */
    public static final int ChooseGift_VALUE = 134;
    /**
     * <code>GiftLandingPage = 135;</code>
     */
    public static final int GiftLandingPage_VALUE = 135;
    /**
     * <code>SavedContentList = 136;</code>
     */
    public static final int SavedContentList_VALUE = 136;
    /**
     * <code>MerchantBrandInspirationList = 137;</code>
     */
    public static final int MerchantBrandInspirationList_VALUE = 137;
    /**
     * <code>LinkedAccounts = 138;</code>
     */
    public static final int LinkedAccounts_VALUE = 138;
    /**
     * <code>LinkKFAccount = 139;</code>
     */
    public static final int LinkKFAccount_VALUE = 139;
    /**
     * <code>LogInToLinkAccount = 140;</code>
     */
    public static final int LogInToLinkAccount_VALUE = 140;
    /**
     * <code>LinkAtomeAccount = 141;</code>
     */
    public static final int LinkAtomeAccount_VALUE = 141;
    /**
     * <code>GiftCardUsingDetails = 142;</code>
     */
    public static final int GiftCardUsingDetails_VALUE = 142;
    /**
     * <code>GiftCardDetails = 143;</code>
     */
    public static final int GiftCardDetails_VALUE = 143;
    /**
     * <code>GiftCards = 144;</code>
     */
    public static final int GiftCards_VALUE = 144;
    /**
     * <code>LinkLPAccount = 145;</code>
     */
    public static final int LinkLPAccount_VALUE = 145;
    /**
     * <code>BillHistory = 400;</code>
     */
    public static final int BillHistory_VALUE = 400;
    /**
     * <code>KTPPhotoGuide = 401;</code>
     */
    public static final int KTPPhotoGuide_VALUE = 401;
    /**
     * <code>TakeKTPPhoto = 402;</code>
     */
    public static final int TakeKTPPhoto_VALUE = 402;
    /**
     * <code>KTPConfirmation = 403;</code>
     */
    public static final int KTPConfirmation_VALUE = 403;
    /**
     * <code>TakeSelfieSelfie = 404;</code>
     */
    public static final int TakeSelfieSelfie_VALUE = 404;
    /**
     * <code>SelfieConfirmation = 405;</code>
     */
    public static final int SelfieConfirmation_VALUE = 405;
    /**
     * <code>TakeSelfieGuide = 406;</code>
     */
    public static final int TakeSelfieGuide_VALUE = 406;
    /**
     * <code>AdditionalInfo = 407;</code>
     */
    public static final int AdditionalInfo_VALUE = 407;
    /**
     * <code>PaymentAuditing = 408;</code>
     */
    public static final int PaymentAuditing_VALUE = 408;
    /**
     * <code>PaymentRevoked = 409;</code>
     */
    public static final int PaymentRevoked_VALUE = 409;
    /**
     * <code>GoToSingpass = 410;</code>
     */
    public static final int GoToSingpass_VALUE = 410;
    /**
     * <code>CurrentBill = 411;</code>
     */
    public static final int CurrentBill_VALUE = 411;
    /**
     * <code>AllBills = 412;</code>
     */
    public static final int AllBills_VALUE = 412;
    /**
     * <code>IncreaseCreditApplicationInfo = 413;</code>
     */
    public static final int IncreaseCreditApplicationInfo_VALUE = 413;
    /**
     * <code>FollowingMerchantBrandList = 414;</code>
     */
    public static final int FollowingMerchantBrandList_VALUE = 414;
    /**
     * <code>KYCLanding = 415;</code>
     */
    public static final int KYCLanding_VALUE = 415;
    /**
     * <code>Contract = 416;</code>
     */
    public static final int Contract_VALUE = 416;
    /**
     * <code>EmailVerification = 417;</code>
     */
    public static final int EmailVerification_VALUE = 417;
    /**
     * <code>EnterNewEmail = 418;</code>
     */
    public static final int EnterNewEmail_VALUE = 418;
    /**
     * <code>EmailCodeVerification = 419;</code>
     */
    public static final int EmailCodeVerification_VALUE = 419;
    /**
     * <code>SavedList = 420;</code>
     */
    public static final int SavedList_VALUE = 420;
    /**
     * <code>IVSFacialVerification = 421;</code>
     */
    public static final int IVSFacialVerification_VALUE = 421;
    /**
     * <code>MessageSettings = 422;</code>
     */
    public static final int MessageSettings_VALUE = 422;
    /**
     * <code>MessageCategoryDetail = 423;</code>
     */
    public static final int MessageCategoryDetail_VALUE = 423;
    /**
     * <code>ContactUs = 424;</code>
     */
    public static final int ContactUs_VALUE = 424;
    /**
     * <code>ContactUsSubmitSuccess = 425;</code>
     */
    public static final int ContactUsSubmitSuccess_VALUE = 425;
    /**
     * <code>BillPaymentConfirm = 426;</code>
     */
    public static final int BillPaymentConfirm_VALUE = 426;
    /**
     * <code>BillHistoryAtomeCard = 427;</code>
     */
    public static final int BillHistoryAtomeCard_VALUE = 427;
    /**
     * <code>MonthlyBillList = 428;</code>
     */
    public static final int MonthlyBillList_VALUE = 428;
    /**
     * <code>BillPaymentResult = 429;</code>
     */
    public static final int BillPaymentResult_VALUE = 429;
    /**
     * <code>BillDetailsAtomeCard = 430;</code>
     */
    public static final int BillDetailsAtomeCard_VALUE = 430;
    /**
     * <code>MyAtomeCards = 431;</code>
     */
    public static final int MyAtomeCards_VALUE = 431;
    /**
     * <code>ChooseCardLook = 432;</code>
     */
    public static final int ChooseCardLook_VALUE = 432;
    /**
     * <code>SetPinStepOne = 433;</code>
     */
    public static final int SetPinStepOne_VALUE = 433;
    /**
     * <code>SetPinStepTwo = 434;</code>
     */
    public static final int SetPinStepTwo_VALUE = 434;
    /**
     * <code>PhysicalCardActivation = 435;</code>
     */
    public static final int PhysicalCardActivation_VALUE = 435;
    /**
     * <code>AllBillsAtomeCard = 436;</code>
     */
    public static final int AllBillsAtomeCard_VALUE = 436;
    /**
     * <code>AtomeCardIntro = 437;</code>
     */
    public static final int AtomeCardIntro_VALUE = 437;
    /**
     * <code>ApplyCardResult = 438;</code>
     */
    public static final int ApplyCardResult_VALUE = 438;
    /**
     * <code>OverduePaymentDetail = 439;</code>
     */
    public static final int OverduePaymentDetail_VALUE = 439;
    /**
     * <code>MerchantSearch = 440;</code>
     */
    public static final int MerchantSearch_VALUE = 440;
    /**
     * <code>InformationOfLender = 441;</code>
     */
    public static final int InformationOfLender_VALUE = 441;
    /**
     * <code>PaymentCode = 442;</code>
     */
    public static final int PaymentCode_VALUE = 442;
    /**
     * <code>PendingPaymentsList = 443;</code>
     */
    public static final int PendingPaymentsList_VALUE = 443;
    /**
     * <code>ApplicableShopList = 444;</code>
     */
    public static final int ApplicableShopList_VALUE = 444;
    /**
     * <code>VoucherCenter = 445;</code>
     */
    public static final int VoucherCenter_VALUE = 445;
    /**
     * <code>ProfileDetail = 446;</code>
     */
    public static final int ProfileDetail_VALUE = 446;
    /**
     * <code>MyProfileDetail = 447;</code>
     */
    public static final int MyProfileDetail_VALUE = 447;
    /**
     * <code>VoucherCenterMerchantSearch = 448;</code>
     */
    public static final int VoucherCenterMerchantSearch_VALUE = 448;
    /**
     * <code>NearbyStores = 449;</code>
     */
    public static final int NearbyStores_VALUE = 449;
    /**
     * <code>ChooseOrderTrackingWay = 450;</code>
     */
    public static final int ChooseOrderTrackingWay_VALUE = 450;
    /**
     * <code>OrderDetails = 451;</code>
     */
    public static final int OrderDetails_VALUE = 451;
    /**
     * <code>AddOrderManually = 452;</code>
     */
    public static final int AddOrderManually_VALUE = 452;
    /**
     * <code>ManagerEmailAccounts = 453;</code>
     */
    public static final int ManagerEmailAccounts_VALUE = 453;
    /**
     * <code>YourOrders = 454;</code>
     */
    public static final int YourOrders_VALUE = 454;
    /**
     * <code>ErrorMsgShow = 455;</code>
     */
    public static final int ErrorMsgShow_VALUE = 455;
    /**
     * <code>CertificateList = 456;</code>
     */
    public static final int CertificateList_VALUE = 456;
    /**
     * <code>CertificateDetail = 457;</code>
     */
    public static final int CertificateDetail_VALUE = 457;
    /**
     * <code>AddressSearch = 458;</code>
     */
    public static final int AddressSearch_VALUE = 458;
    /**
     * <code>RefundBalance = 459;</code>
     */
    public static final int RefundBalance_VALUE = 459;
    /**
     * <code>Background = 1000000;</code>
     */
    public static final int Background_VALUE = 1000000;


    /**
     * Implements EnumLite.getNumber, the number the protobuf lite runtime writes for this constant
     * when it serialises a message.
     */
    @Override
    public final int getNumber() {
      // The sentinel's stored -1 is not one of the declared numbers, so the method fails rather
      // than return it. A value that may have come from unknown input has to be compared with
      // UNRECOGNIZED before this call to avoid the exception.
      if (this == UNRECOGNIZED) {
        // This is an unchecked exception, so nothing forces callers to catch it. The message
        // carries no raw number because the sentinel keeps only -1, not the number that was
        // actually read.
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      // For each named constant this is the number passed to the constructor and equals its _VALUE
      // field, for example Home gives 2 and Background gives 1000000.
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static PageName valueOf(int value) {
      // An int overload beside the String valueOf that every Java enum has. It delegates straight
      // to forNumber, so an unknown number gives null, whereas valueOf(String) throws
      // IllegalArgumentException for an unknown name.
      return forNumber(value);
    }

    /**
     * The reverse of getNumber: it maps a wire number to its constant, or to null when no named
     * constant uses that number. For example, 2 gives Home, 145 gives LinkLPAccount, 146 through
     * 399 give null, and 400 gives BillHistory. The value -1 also gives null even though
     * UNRECOGNIZED holds -1. The method never returns UNRECOGNIZED, so a caller that needs a
     * non-null result must substitute that constant itself.
     */
    public static PageName forNumber(int value) {
      // Each case label is a distinct constant, so the order of the cases has no effect on which
      // constant comes back. Java rejects duplicate labels at compile time, which stops two
      // constants from being returned for one number here.
      switch (value) {
        // Zero maps to PageNull. A proto3 enum field that was never set reads as 0, so an absent
        // page arrives here as PageNull rather than as null, and a check for null will not catch
        // it.
        case 0: return PageNull;
        // From 0 through 145 every number has a case and each ordinal equals its number, so
        // values()[n] and forNumber(n) give the same constant in that range. The match ends at
        // 146: values()[146] is BillHistory while forNumber(146) is null.
        case 1: return Login;
        case 2: return Home;
        case 3: return Bills;
        case 4: return Me;
        case 5: return QRReader;
        case 6: return TakePhoto;
        case 7: return PaymentMethod;
        case 8: return AddCardDetail;
        case 9: return PhoneNumberVarification;
        case 10: return Launch;
        case 11: return PaymentIndex;
        case 12: return PaymentConfirm;
        case 13: return PaymentResult;
        case 14: return PersonalInfoIndex;
        case 15: return PersonalInfoAdd;
        case 16: return PersonalInfoUpload;
        case 17: return BillDetails;
        case 18: return HowWorks;
        case 19: return QREntry;
        case 20: return PersonalInfoUploadH5;
        case 21: return PersonalPhoto;
        case 22: return Faq;
        case 23: return PersonalInfoEntry;
        case 24: return MyInfoConfirm;
        case 25: return EntryMyInfo;
        case 26: return OverduePaymentConfirmation;
        case 27: return OverdueAdminFeePolicy;
        case 28: return OverduePaymentSuccess;
        case 29: return OverdueAmountDetail;
        case 30: return MerchantList;
        case 31: return FillInfoProgress;
        case 32: return Splash;
        case 33: return WebViewPage;
        case 34: return Congratulations;
        case 35: return Settings;
        case 36: return PendingOrderPaymentConfirmation;
        case 37: return PhoneNumberVerification;
        case 38: return PaymentGateway;
        case 39: return Message;
        case 40: return Entry;
        // In expression position the simple name Error resolves to this enum's constant, because
        // Java prefers a variable over a type of the same name. Code inside PageName that needs
        // the java.lang.Error class has to write its qualified name.
        case 41: return Error;
        case 42: return MessageList;
        case 43: return MessageDetail;
        case 44: return MyVouchers;
        case 45: return VoucherHistory;
        case 46: return AvailableVouchers;
        case 47: return SkuList;
        case 48: return MerchantSkuList;
        case 49: return Stores;
        case 50: return WelcomeVoucher;
        case 51: return MerchantDirectory;
        case 52: return CategoryMerchantsListPage;
        case 53: return Search;
        case 54: return MyInfo;
        // The number 55 and the number 24 belong to different constants whose names share a stem.
        // Lookup keeps them apart purely by number, so the wire value must be taken from getNumber
        // or the _VALUE field, not inferred from the name.
        case 55: return MyInfoConfirmation;
        case 56: return AddressEditPage;
        case 57: return Favorite;
        case 58: return ChristmasActivity;
        case 59: return LuckyDrawResults;
        case 60: return PrepaymentConfirm;
        case 61: return PrepaymentResult;
        case 62: return ManageCard;
        case 63: return ViewHistory;
        case 64: return OpsCategoryMerchantBrandList;
        case 65: return MerchantBrandHome;
        case 66: return OfflineOutletList;
        case 67: return OfflineOutletAddress;
        case 68: return BasicProfile;
        case 69: return FacialVerification;
        case 70: return PaymentRedirect;
        case 71: return DealsList;
        case 72: return ShareQRCode;
        case 73: return AtomePoints;
        case 74: return RecentActivities;
        case 75: return ChoosePaymentMethod;
        case 76: return PasscodeSettings;
        case 77: return ChangePasscode;
        case 78: return DeletePasscode;
        case 79: return OTPVerification;
        case 80: return IDVerification;
        case 81: return CreatePasscode;
        case 82: return Inspiration;
        case 83: return ContentDetail;
        case 84: return RewardsCentre;
        case 85: return RedeemRewardsDetail;
        case 86: return RAFLandingPage;
        case 87: return ReferQRCode;
        case 88: return MyPaymentCode;
        case 89: return DealsDetail;
        case 90: return WithdrawRefund;
        case 91: return AddAccountDetail;
        case 92: return ManageAccount;
        case 93: return LuckyWheel;
        case 94: return MyPrizesHistory;
        case 95: return MyShippingAddress;
        case 96: return AddressDetail;
        case 97: return LandingPage;
        case 98: return PersonalInfoForm;
        case 99: return SelfieUploadGuide;
        case 100: return SelfieUpload;
        case 101: return IdPhotoUploadGuide;
        case 102: return IdPhotoUpload;
        case 103: return AccountDeleted;
        case 104: return RewardUsageDetail;
        case 105: return AngpowLandingPage;
        case 106: return ChooseDesign;
        case 107: return ChooseVoucher;
        case 108: return CreateAngpow;
        case 109: return MyAngpowHistory;
        case 110: return MyScratchcardRewards;
        case 111: return ShareAngpow;
        case 112: return WriteGreeting;
        case 113: return AngpowFAQ;
        case 114: return ChooseMerchantBrand;
        case 115: return AngpowTAndC;
        case 116: return CashIntroduction;
        case 117: return AccountOpenResult;
        case 118: return RequestLoan;
        case 119: return RequestLoanResult;
        case 120: return AgreementDocumentDetail;
        case 121: return DisbursementResult;
        case 122: return AllStoresList;
        case 123: return VoucherMerchantSearch;
        case 124: return Finance;
        case 125: return PendingLoanRequestsList;
        case 126: return BillDetailsCash;
        case 127: return AllBillsCash;
        // 128 is the first number here whose varint encoding needs two bytes (0x80 0x01), while 0
        // to 127 fit in one byte. Every page from CurrentBillCash upward, including the whole 400
        // to 459 run, takes an extra byte on the wire.
        case 128: return CurrentBillCash;
        case 129: return PaymentMethodCash;
        case 130: return ShareContentLandingPage;
        case 131: return MerchantBrandSKUList;
        case 132: return MyGiftHistory;
        case 133: return ShareGift;
        case 134: return ChooseGift;
        case 135: return GiftLandingPage;
        case 136: return SavedContentList;
        case 137: return MerchantBrandInspirationList;
        case 138: return LinkedAccounts;
        case 139: return LinkKFAccount;
        case 140: return LogInToLinkAccount;
        case 141: return LinkAtomeAccount;
        case 142: return GiftCardUsingDetails;
        case 143: return GiftCardDetails;
        case 144: return GiftCards;
        // This is the last case of the first unbroken run, 0 to 145. The numbers 146 to 399 have
        // no case and reach default, so forNumber(200) returns null and the verifier reports 200
        // as out of range.
        case 145: return LinkLPAccount;
        // Background is listed here, ahead of 400, although it is declared after Contract; its
        // position in the switch does not affect the result. As a varint, 1000000 takes three
        // bytes, since it is above 16383 and below 2097152 (2 to the power 21).
        case 1000000: return Background;
        // This case starts the second run, 400 to 459. BillHistory has ordinal 146, so from here
        // to Contract the number is always the ordinal plus 254.
        case 400: return BillHistory;
        case 401: return KTPPhotoGuide;
        case 402: return TakeKTPPhoto;
        case 403: return KTPConfirmation;
        case 404: return TakeSelfieSelfie;
        case 405: return SelfieConfirmation;
        case 406: return TakeSelfieGuide;
        case 407: return AdditionalInfo;
        case 408: return PaymentAuditing;
        case 409: return PaymentRevoked;
        case 410: return GoToSingpass;
        case 411: return CurrentBill;
        case 412: return AllBills;
        case 413: return IncreaseCreditApplicationInfo;
        case 414: return FollowingMerchantBrandList;
        case 415: return KYCLanding;
        // Contract, 416, has ordinal 162. The constant declared next is Background, not
        // EmailVerification, so the offset between ordinal and number shifts after this point.
        case 416: return Contract;
        // EmailVerification, 417, has ordinal 164 because Background took ordinal 163. From here
        // to the end the number is the ordinal plus 253, one less than the offset of 254 that
        // holds for 400 through 416.
        case 417: return EmailVerification;
        case 418: return EnterNewEmail;
        case 419: return EmailCodeVerification;
        case 420: return SavedList;
        case 421: return IVSFacialVerification;
        case 422: return MessageSettings;
        case 423: return MessageCategoryDetail;
        case 424: return ContactUs;
        case 425: return ContactUsSubmitSuccess;
        case 426: return BillPaymentConfirm;
        case 427: return BillHistoryAtomeCard;
        case 428: return MonthlyBillList;
        case 429: return BillPaymentResult;
        case 430: return BillDetailsAtomeCard;
        case 431: return MyAtomeCards;
        case 432: return ChooseCardLook;
        case 433: return SetPinStepOne;
        case 434: return SetPinStepTwo;
        case 435: return PhysicalCardActivation;
        case 436: return AllBillsAtomeCard;
        case 437: return AtomeCardIntro;
        case 438: return ApplyCardResult;
        case 439: return OverduePaymentDetail;
        case 440: return MerchantSearch;
        case 441: return InformationOfLender;
        case 442: return PaymentCode;
        case 443: return PendingPaymentsList;
        case 444: return ApplicableShopList;
        case 445: return VoucherCenter;
        case 446: return ProfileDetail;
        case 447: return MyProfileDetail;
        case 448: return VoucherCenterMerchantSearch;
        case 449: return NearbyStores;
        case 450: return ChooseOrderTrackingWay;
        case 451: return OrderDetails;
        case 452: return AddOrderManually;
        case 453: return ManagerEmailAccounts;
        case 454: return YourOrders;
        case 455: return ErrorMsgShow;
        case 456: return CertificateList;
        case 457: return CertificateDetail;
        case 458: return AddressSearch;
        // RefundBalance, 459, is the highest number below Background and has ordinal 206, the last
        // before UNRECOGNIZED.
        case 459: return RefundBalance;
        // Default covers every int without a case: negative numbers including -1, the gap from 146
        // to 399, 460 to 999999, and anything above 1000000.
        default:
          // Null, not UNRECOGNIZED, is the marker for an unknown number. Both the value map and
          // the verifier depend on this, and the verifier tests for exactly this null.
          return null;
      }
    }

    /**
     * Hands the protobuf lite runtime the shared number-to-constant map. It returns the same
     * instance on every call.
     */
    public static Internal.EnumLiteMap<PageName>
        internalGetValueMap() {
      // The map is a static field, so callers never build their own, and every lookup through it
      // ends in forNumber.
      return internalValueMap;
    }
    /**
     * Built once during class initialisation. In an enum, static fields are initialised after the
     * constant list, so every constant already exists when the map is created. The map holds no
     * mutable state of its own.
     */
    private static final Internal.EnumLiteMap<
        PageName> internalValueMap =
          new Internal.EnumLiteMap<PageName>() {
            // Implements the single lookup method of EnumLiteMap, converting a wire number into a
            // PageName.
            @Override
            public PageName findValueByNumber(int number) {
              // Delegates rather than keeping a table of its own, so the map can never disagree
              // with forNumber. For example, findValueByNumber(146) is null and
              // findValueByNumber(1000000) is Background.
              return PageName.forNumber(number);
            }
          };

    /**
     * Gives the lite runtime a range check for this enum's numbers, answering whether a parsed int
     * names a declared constant.
     */
    public static Internal.EnumVerifier internalGetVerifier() {
      // Reading INSTANCE initialises the nested class the first time it is used. The verifier
      // object is therefore created on the first call here, not when PageName loads.
      return PageNameVerifier.INSTANCE;
    }

    /**
     * A private nested class with no fields. Its only job is to turn forNumber's null-or-constant
     * result into a boolean, and a single shared instance is all that is needed.
     */
    private static final class PageNameVerifier
        implements Internal.EnumVerifier {
      /**
       * This is the only instance ever created, since the class is private and this field is its
       * single construction site. Package code reaches it through internalGetVerifier.
       */
      static final Internal.EnumVerifier INSTANCE =
          new PageNameVerifier();
          /**
           * Implements EnumVerifier.isInRange, the membership test the lite runtime calls.
           */
          @Override
          public boolean isInRange(int number) {
            // Returns true exactly when forNumber finds a named constant. For example, 0 gives
            // true, 146 gives false, 459 gives true and -1 gives false, so UNRECOGNIZED never
            // counts as in range.
            return PageName.forNumber(number) != null;
          }
    };

    /**
     * The wire number for this constant, fixed at construction and never reassigned. getNumber
     * returns it for named constants, and it is -1 only for UNRECOGNIZED.
     */
    private final int value;
    /**
     * Enum constructors are implicitly private, so the only values are those declared above. Each
     * declaration passes its number here, for example Home(2) stores 2, and that stored value is
     * what getNumber and the _VALUE fields must agree on.
     */
    PageName(int v) { value = v; }
  }
}
