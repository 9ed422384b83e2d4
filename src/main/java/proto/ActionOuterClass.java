/*
 * Declares Action, a protobuf-lite enumeration that pairs each named constant with a fixed integer
 * number, along with the lookups that turn a constant into its number and back. Each constant
 * passes its number to the private constructor, which stores it in the value field, and getNumber
 * reads it back. forNumber, the deprecated valueOf(int), the shared value map and the range
 * verifier all go through one switch that maps a number to its constant or to null. UNRECOGNIZED
 * stands apart: it has no _VALUE field and no case, and asking it for its number throws. The
 * numbers skip several ranges, so a constant's Java ordinal and its protobuf number stop agreeing
 * from 437 onward, and the outer class only holds the enum and an empty extension hook.
 */
package proto;

import com.google.protobuf.ExtensionRegistryLite;

/**
 * Static holder with no state of its own; being final, it can't be subclassed, and its members are
 * the nested enum and the extension hook. Other code reaches the enum as ActionOuterClass.Action,
 * so renaming or moving either class changes every import and qualified reference that names it.
 */
public final class ActionOuterClass {
  /**
   * Private and empty so the holder can't be instantiated; every member is static or nested, so an
   * instance would carry nothing.
   */
  private ActionOuterClass() {}
  /**
   * Takes a registry and adds nothing to it, because no extensions are declared in this holder.
   * The body never touches its argument, so even a null registry passes through without error.
   * Code that registers every holder in turn can include this one with no effect on the registry's
   * contents.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  /**
   * Implementing EnumLite obliges the enum to supply getNumber, which is how protobuf code turns a
   * constant into the integer it writes. Java also gives every enum an ordinal and a
   * valueOf(String), but neither is tied to the protobuf number. Because the numbers skip several
   * ranges, ordinal() and getNumber() diverge for most constants, so only getNumber and forNumber
   * should be used to move between constants and stored or transmitted integers.
   */
  public enum Action
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * Number 0 is what forNumber(0) returns. Under proto3 rules, the zero value is the default
     * reported for an enum field that was never set, so an empty field reads back as this constant
     * rather than as null. Code that must tell "not set" apart from a meaningful value has to test
     * for this constant explicitly.
     */
    ActionNull(0),
    /**
     * From 0 up to 435, every number is used exactly once and in declaration order, so within that
     * run a constant's ordinal() happens to equal its number (here ordinal 1, number 1). Code that
     * relies on that equality breaks at the first skipped number, 436, so conversions should go
     * through getNumber and forNumber even inside this run.
     */
    EnterLogin(1),
    DownloadLinkClick(2),
    TermsAgreeClick(3),
    TermsOfServiceClick(4),
    PrivacyPolicyClick(5),
    NextClick(6),
    NextClickResult(7),
    ResendSmsDisplay(8),
    ResendSmsClick(9),
    SmsOtpVerifyResult(10),
    EnterHome(11),
    GetMeReadyClick(12),
    ScanCodeClick(13),
    AccessCameraWindowDisplay(14),
    AccessCameraWindowClickOk(15),
    AccessCameraWindowClickNo(16),
    AccountBlockedWindowDisplay(17),
    OpenSettingWindowDisplay(18),
    OpenSettingWindowClickOk(19),
    OpenSettingWindowClickNo(20),
    ErrorDialogDisplay(21),
    ScanCodeResult(22),
    PageEvent(23),
    PaymentAmountClick(24),
    PaymentAmountInput(25),
    PaymentAmountInputError(26),
    PaymentAmountDelete(27),
    PaymentAmountAllDelete(28),
    InputFocus(29),
    InputBlur(30),
    InputStart(31),
    InputDelete(32),
    EnterBankInfo(33),
    UploadFrontSideImageClick(34),
    UploadBackSideImageClick(35),
    PhotoTakeClick(36),
    PhotoCancelClick(37),
    ApplicationSubmitResult(38),
    ConfirmPaymentClick(39),
    HowItWorksClick(40),
    ButtonClick(41),
    ConfirmPaymentResult(42),
    WhatHappenNextClick(43),
    BillListClick(44),
    BillDetailClick(45),
    EditBasicInfoClick(46),
    PaymentMethodClick(47),
    SaveClick(48),
    EditPaymentMethodClick(49),
    SettingClick(50),
    ContactUsClick(51),
    LogoutDialogHide(52),
    LogoutDialogClickLogout(53),
    TapToUploadClick(54),
    UploadClick(55),
    FillWithSingPassClick(56),
    FillManuallyClick(57),
    ConfirmClick(58),
    ReturnToHomeClick(59),
    PhotoResult(60),
    ConfirmClickResult(61),
    MyInfoLeaveWindowDialogDisplay(62),
    /**
     * Related steps of one dialog are separate constants with adjacent numbers, here 63, 64 and
     * 65, because the enum has no field for a step. A consumer that groups them must list each
     * number, and adding a step means adding a new constant with its own number.
     */
    OverdueCheckDialogDisplay(63),
    OverdueCheckDialogCancel(64),
    OverdueCheckDialogConfirm(65),
    CheckPayClick(66),
    TotalAmountDetailClick(67),
    AdminFeeQuestionClick(68),
    ExistedCardClick(69),
    UseNewCardClick(70),
    ConfirmOverduePaymentClick(71),
    ConfirmOverduePaymentClickResult(72),
    OKClick(73),
    OrderClick(74),
    ViewAllClick(75),
    MerchantClick(76),
    SaveClickResult(77),
    InputChange(78),
    MyInfoLeaveWindowDialogConfirm(79),
    MyInfoLeaveWindowDialogCancel(80),
    HttpQuality(81),
    InvalidEntryDialogDisplay(82),
    InvalidEntryDialogConfirm(83),
    ApplicationErrorDialogDisplay(84),
    ApplicationErrorDialogConfirm(85),
    LeaveCardInfoDialogDisplay(86),
    LeaveCardInfoDialogConfirm(87),
    LeaveCardInfoDialogCancel(88),
    PaymentErrorDialogDisplay(89),
    PaymentErrorDialogConfirm(90),
    PaymentContractClick(91),
    GroundExchange(92),
    LogoutDialogClickCancel(93),
    ContactUsDialogDisplay(94),
    ContactUsDialogConfirm(95),
    ContactUsDialogCancel(96),
    ErrorDialogConfirm(97),
    OpenSettingDialogDisplay(98),
    OpenSettingDialogConfirm(99),
    OpenSettingDialogCancel(100),
    FAQClick(101),
    LogoutClick(102),
    EnterWebsite(103),
    DownloadButtonClick(104),
    SendOTPClick(105),
    ResendOTPClick(106),
    DownloadButtonMouseEnter(107),
    DownloadButtonMouseLeave(108),
    ApplicationErrorDialogHide(109),
    OverdueDialogDisplay(110),
    OverdueDialogConfirm(111),
    OverdueDialogHide(112),
    LeaveDialogDisplay(113),
    LeaveDialogConfirm(114),
    LeaveDialogCancel(115),
    BackToMerchantClick(116),
    BackToMerchant(117),
    ResendOTPDisplay(118),
    CreditApplicationResult(119),
    OtpApplicationResult(120),
    MessageDeleteClick(121),
    MessageDeleteDialogDelete(122),
    MessageDeleteDialogCancel(123),
    MessageClick(124),
    DetailMessageClick(125),
    DetailMessageDelete(126),
    /**
     * 127 is the largest number that fits in a single byte of protobuf's varint encoding, which
     * stores seven bits per byte. From the next constant, number 128, each number takes two bytes
     * on the wire, up to 16383. Renumbering a constant across this boundary changes the encoded
     * size, and it also breaks compatibility with data already written under the old number.
     */
    EntrySource(127),
    DownloadClick(128),
    URLClick(129),
    MyVouchersClick(130),
    VoucherCampaignClick(131),
    VoucherDescription(132),
    VoucherHistoryClick(133),
    BannerClick(134),
    AvailableVoucherClick(135),
    VoucherClick(136),
    VoucherDescriptionClick(137),
    ConfirmVoucherClick(138),
    MerchantObserve(139),
    BannerObserve(140),
    SKUIconClick(141),
    SKUClick(142),
    SKUObserve(143),
    ShopClick(144),
    ShopObserve(145),
    NewUserVoucherClaimCLick(146),
    PromotionCancelClick(147),
    PromotionApplyClick(148),
    PromotionApplyResult(149),
    PromotionRemoveClick(150),
    CampaignDialogDisplay(151),
    CampaignDialogConfirm(152),
    CampaignDialogCancel(153),
    PromotionVerifyResult(154),
    StoreClick(155),
    ContainerClick(156),
    CoverClick(157),
    CoverObserve(158),
    ToStoreClick(159),
    PushDisplay(160),
    PushClick(161),
    VoucherShow(162),
    VoucherClaimClick(163),
    VoucherFAQClick(164),
    NavigationClick(165),
    IOSDownloadClick(166),
    AndroidDownloadClick(167),
    FollowUsIconClick(168),
    LoadMoreClick(169),
    EmailSubmitClick(170),
    HelpClick(171),
    BlogClick(172),
    ShareButtonClick(173),
    TabClick(174),
    QuestionClick(175),
    SearchBoxClick(176),
    SearchBoxFocus(177),
    SearchBoxChange(178),
    SearchBoxClean(179),
    SearchCancel(180),
    SearchResult(181),
    SearchResultClick(182),
    SearchHistoryShow(183),
    SearchHistoryClick(184),
    PayUsingAPPClick(185),
    LoginToPayClick(186),
    ContinueClick(187),
    APPQRCodeShow(188),
    CreditApplicaitonResult(189),
    SlideSkipObserve(190),
    SlideEnd(191),
    PushAccess(192),
    LeavePage(193),
    AddressSavedSuccessToastShow(194),
    BackClick(195),
    ForwardClick(196),
    CloseInnerBrowserClick(197),
    PrefillByAtomeClick(198),
    PrefillInfoDialogDisplay(199),
    PrefillInfoDialogConfirm(200),
    PrefillInfoDialogCancel(201),
    MyAddressClick(202),
    SaveResult(203),
    MarketingConsentDataClick(204),
    GenderClick(205),
    NationDropdownClick(206),
    NationClick(207),
    MerchantSlideSkipObserve(208),
    SKUSlideSkipObserve(209),
    WebViewLoad(210),
    TabSwitch(211),
    RankClick(212),
    StartClick(213),
    GenderDropdownClick(214),
    LanguageClick(215),
    BackTopClick(216),
    FavoriteIconClick(217),
    MyFavoritesClick(218),
    TakeUploadPhotoClick(219),
    RetakeClick(220),
    PhotoUploadResult(221),
    ReceiveVoucherDialogDisplay(222),
    ReceiveVoucherDialogConfirm(223),
    ReceiveVoucherDialogHide(224),
    SwitchManuallyDialogDisplay(225),
    SwitchManuallyDialogConfirm(226),
    ShareChannelClick(227),
    CampaignFloatButtonDisplay(228),
    CampaignFloatButtonClick(229),
    EnterChristmasActivity(230),
    WelcomeDialogDisplay(231),
    WelcomeDialogConfirm(232),
    WelcomeDialogCancel(233),
    HowToWinClick(234),
    TabWitch(235),
    MysteryBoxClick(236),
    CongratsDialogDisplay(237),
    CongratsDialogCancel(238),
    CongratsDialogConfirm(239),
    NoAccessDialogDisplay(240),
    NoAccessDialogCancel(241),
    NoAccessDialogConfirm(242),
    TokenListLinkClick(243),
    CheckPrizeClick(244),
    CheckMyResultsClick(245),
    CheckWinnerClick(246),
    InviteFriendsClick(247),
    ShopWithAtomeHover(248),
    CategoryClick(249),
    ShowMeClick(250),
    GetInTouchClick(251),
    EmailAddressClick(252),
    SocialMediaClick(253),
    EnterFavorite(254),
    EnterBills(255),
    SearchHistoryMoreClick(256),
    SearchRecommendKeyWordsShow(257),
    SearchRecommendKeyWordsClick(258),
    SearchHistoryCleanClick(259),
    ReadAllClick(260),
    ReadAllDialogDisplay(261),
    ReadAllDialogConfirm(262),
    ReadAllDialogCancel(263),
    AppBrowserPaymentResult(264),
    CardClick(265),
    ChoosePaymentMethodDialogCancel(266),
    AddNewCardClick(267),
    DeleteCardClick(268),
    DeleteCardDialogShow(269),
    DeleteCardDialogConfirm(270),
    DeleteCardDialogCancel(271),
    ChoosePrimaryCardDialogShow(272),
    ChoosePrimaryCardClick(273),
    SetPrimaryResult(274),
    PayNowClick(275),
    BillClick(276),
    SetAsPrimaryClick(277),
    ChoosePrimaryCardDialogCancel(278),
    HongbaoGuideShow(279),
    ActivityHelpIconClick(280),
    BrandClick(281),
    HongbaoHelpIconClick(282),
    HongbaoSendClick(283),
    HowToPlayClick(284),
    ClaimButtonStaus(285),
    ClaimClick(286),
    Win8IconsDialogShow(287),
    Win8IconsDialogConfirm(288),
    UnopenedHongbaoDialogShow(289),
    UnopenedHongbaoDialogConfirm(290),
    HongbaoClaimResult(291),
    HongbaoOpenResult(292),
    EnterMerchantHome(293),
    MerchantHomeGetAppClick(294),
    VisitMerchantSiteClick(295),
    MerchantHomeReccomendMerchantClick(296),
    TopIconClick(297),
    OpsCategoryClick(298),
    MerchantBrandObserve(299),
    MerchantBrandSlideSkipObserve(300),
    MerchantBrandClick(301),
    ViewHistoryCleanClick(302),
    EnterCategoryMerchantBrandList(303),
    MerchantBrandHomeRequestResult(304),
    ViewOnWebsiteClick(305),
    InStoreClick(306),
    OfflineOutletClick(307),
    EnterPaymentConfirm(308),
    VoucherDetailClick(309),
    PageRequestResult(310),
    VoucherRequestResult(311),
    CallMeDisplay(312),
    CallMeClick(313),
    MaritalDropdownClick(314),
    MaritalClick(315),
    ContentObserve(316),
    SlidePicture(317),
    PictureClick(318),
    LikeClick(319),
    PictureEnlarge(320),
    MoreClick(321),
    LinkClick(322),
    LabelClick(323),
    ContentSlideSkipObserve(324),
    ProductsInspirationTabSwitch(325),
    CreditApplicationFlowResult(326),
    IncreaseCreditResult(327),
    StartVerifyClick(328),
    FaceVerifyResult(329),
    TryAgainClick(330),
    FaceVerifySubmitResult(331),
    RedirectResult(332),
    CloseClick(333),
    UserInfoRequestResult(334),
    DealsSlide(335),
    DealsObserve(336),
    DealsClick(337),
    DealsRequestResult(338),
    VerifyNowClick(339),
    MerchantBrandIconClick(340),
    AtomePointsClick(341),
    ReferFriendsClick(342),
    PointsClick(343),
    MoreOptionsClick(344),
    MoreActivityClick(345),
    AtomePointsRequestResult(346),
    PrimaryCardRequestResult(347),
    PerfDeferredDeeplink(348),
    ChooseMethodClick(349),
    ApplePayBubbleShow(350),
    ApplePayBubbleClick(351),
    ApplePayClick(352),
    BackToHomeClick(353),
    InputPasscodeDialogDisplay(354),
    InputPasscodeDialogCancel(355),
    PasscodeLinkClick(356),
    PasscodeVerifyResult(357),
    SetPasscodePopUpShow(358),
    PasscodeClick(359),
    ResendClick(360),
    VerifyClick(361),
    VerifyClickResult(362),
    BankDropdownClick(363),
    BankClick(364),
    NavigationTipsDialogDisplay(365),
    NavigationTipsDialogCancel(366),
    SaveCardResult(367),
    BindingCardInquiryDialogDisplay(368),
    BindingCardInquiryDialogConfirm(369),
    BindingCardInquiryDialogCancel(370),
    SelectorClick(371),
    SelectorDropdownClick(372),
    ContentClick(373),
    SKULabelClick(374),
    SKULabelObserve(375),
    MoreRewardsClick(376),
    RewardsVoucherRedeemClick(377),
    RedeemSlide(378),
    RedeemSlideResult(379),
    InviteNowClick(380),
    InviteHistoryClick(381),
    InviteHistoryTabSwitch(382),
    ReadMoreClick(383),
    CopyLinkClick(384),
    SendInvitesClick(385),
    RewardsVoucherShow(386),
    ReferFriendsLinkShow(387),
    ShopOnlineClick(388),
    PromotionCodeCopyClick(389),
    VoucherClaimResult(390),
    WithdrawalHistoryClick(391),
    BankAccountClick(392),
    AddNewAccountClick(393),
    WithdrawBalanceClick(394),
    SubmitWithdrawBalanceResult(395),
    DealsSlideSkipObserve(396),
    ChannelClick(397),
    RefundBalanceClick(398),
    MyInfoErrorDialogDisplay(399),
    MyInfoErrorDialogConfirm(400),
    MyInfoErrorDialogCancel(401),
    AFonAppOpenAttribution(402),
    ConnectErrorMsg(403),
    BScanCodeResult(404),
    ShowQRCodeClick(405),
    TAndCClick(406),
    ContentSlide(407),
    ContentButtonShow(408),
    ContentButtonClick(409),
    DeductTextShow(410),
    MoreScheduleClick(411),
    InstallmentDetailsClick(412),
    ProcessingFeeRequestResult(413),
    SaveAccountResult(414),
    ChoosePrimaryAccountClick(415),
    ChoosePrimaryAccountDialogCancel(416),
    ChoosePrimaryAccountDialogConfirm(417),
    ChoosePrimaryAccountDialogShow(418),
    DeleteAccountClick(419),
    DeleteAccountDialogCancel(420),
    DeleteAccountDialogConfirm(421),
    DeleteAccountDialogShow(422),
    ChoosePrimaryPaymentMethodDialogCancel(423),
    ChoosePrimaryPaymentMethodDialogConfirm(424),
    ChoosePrimaryPaymentMethodDialogShow(425),
    ChoosePrimaryPaymentMethodClick(426),
    AddNewPaymentMethodClick(427),
    DeletePaymentMethodDialogCancel(428),
    DeletePaymentMethodDialogConfirm(429),
    DeletePaymentMethodDialogShow(430),
    ChoosePaymentMethodClick(431),
    PrimaryPaymentMethodRequestResult(432),
    DeletePaymentMethodClick(433),
    SpinTheWheelClick(434),
    /**
     * This ends the unbroken run that starts at 0: 436 constants occupy numbers 0 through 435, so
     * this one's ordinal is also 435. Number 436 belongs to no constant, and the sequence resumes
     * at 437 on the next line.
     */
    PlayButtonShow(435),
    /**
     * This is the first constant whose ordinal and number differ. It is the 437th constant, so
     * ordinal() returns 436, while getNumber() returns 437. Storing the ordinal instead of the
     * number would write 436, which forNumber maps to null when read back, so the value would be
     * lost.
     */
    PlayClick(437),
    PlayResult(438),
    PrizeObserve(439),
    PrizeClick(440),
    MyPrizesHistoryClick(441),
    /**
     * Number 442 is skipped between the constant numbered 441 and this one. It also has no _VALUE
     * field and no case in forNumber, so forNumber(442) falls through to the default and returns
     * null. Giving 442 to a new constant later means adding it in all three places at once.
     */
    EnterShippingAddressClick(443),
    SubmitAddressClick(444),
    /**
     * 445 is skipped here, the third hole after 436 and 442, so by now the ordinal trails the
     * number by three: ordinal 443, number 446. The shift makes ordinals collide with real
     * numbers. Storing this constant's ordinal and reading it back with forNumber(443) returns
     * EnterShippingAddressClick, a different constant, instead of null.
     */
    EditNowClick(446),
    LaterClick(447),
    SubmitClick(448),
    ConfirmToSubmitClick(449),
    SubmitResult(450),
    BackToEdittingClick(451),
    DoneClick(452),
    ReviewAddressClick(453),
    BannerSkipObserve(454),
    BlockClick(455),
    SelectorChange(456),
    RadioButtonClick(457),
    DecideCreditApplicationFlowResult(458),
    DeleteAccountErrorDialogDisplay(459),
    DeleteAccountErrorDialogConfirm(460),
    ConfirmDeleteDialogDisplay(461),
    ConfirmDeleteDialogConfirm(462),
    ConfirmDeleteDialogCancel(463),
    DeleteNoticeShow(464),
    DeleteClick(465),
    DoNotDeleteclick(466),
    AppUpdateDialogDisplay(467),
    AppUpdateDialogConfirm(468),
    AppUpdateDialogCancel(469),
    ByeClick(470),
    SeeRewardClick(471),
    SortClick(472),
    SortTypeClick(473),
    ShopNowClick(474),
    SeeOutletsClick(475),
    DigitalgoodsDetailRequestResult(476),
    UsedRewardClick(477),
    CopyPromotionCodeClick(478),
    GoToWebsiteClick(479),
    MarkRewardsDialogDisplay(480),
    MarkRewardsDialogConfirm(481),
    UsedRewardResult(482),
    MarkRewardsDialogCancel(483),
    RewardsTabSwtich(484),
    DeleteAccountRequestResult(485),
    SearchAutocompleterClick(486),
    SearchAutocompleterResult(487),
    ScratchcardDrawResult(488),
    ScratchcardDialogCancel(489),
    ScratchcardDialogDisplay(490),
    CreateAngpowClick(491),
    CreateAngpowResult(492),
    ShareLinkClick(493),
    SendClick(494),
    OpenAngpowResult(495),
    OpenAngpowClick(496),
    AddVoucherClick(497),
    MyScratchcardRewardsClick(498),
    ReceiveAngpowResult(499),
    StartBuffering(500),
    VideoSlide(501),
    VideoPlayClick(502),
    VideoPauseClick(503),
    VideoPlayResult(504),
    VideoSourceUrlRequestResult(505),
    VideoStopPlay(506),
    VideoStartPlay(507),
    VideoStopDisplay(508),
    FollowClick(509),
    UnFollowClick(510),
    FollowingMerchantBrandSlideSkipObserve(511),
    FollowingMerchantBrandObserve(512),
    FollowingMerchantBrandClick(513),
    FollowingMerchantUpdateRequestResult(514),
    FollowingMerchantListUpdateRequestResult(515),
    FollowingMerchantListLinkClick(516),
    UnfollowDialogDisplay(517),
    UnfollowDialogCancel(518),
    UnfollowDialogConfirm(519),
    SKUListRequestResult(520),
    inspirationListRequestResult(521),
    LoanDisburseRequestResult(522),
    OpenCashAccountRequestResult(523),
    OpenCashAccountAgreementsRequestResult(524),
    CashAccountRequestResult(525),
    LoanApplicationRequestResult(526),
    RiskPrejudgmentRequestResult(527),
    AtomeCashFAQClick(528),
    RequestLoanClick(529),
    AgreementLoadResult(530),
    /**
     * 531 is skipped, so the ordinal now trails the number by four (ordinal 528, number 532).
     * forNumber(531) returns null, and forNumber(528) returns the constant declared with 528, not
     * this one.
     */
    OpenCashAccountAgreementClick(532),
    OneTapApplyClick(533),
    SeeAllPendingRequestsClick(534),
    PageCloseClick(535),
    ApplyCashClick(536),
    AtomeCashIntroductionClick(537),
    RepaymentPlanRequestResult(538),
    ChooseReceiveAccountClick(539),
    RequestLoanAgreementClick(540),
    OnlineClick(541),
    SearchStoreClick(542),
    InStoreTabClick(543),
    BlockObserve(544),
    PricingInfoClick(545),
    GiftCreateResult(546),
    GiftOpenResult(547),
    CreateGiftClick(548),
    OpenGiftClick(549),
    MoreSkuListClick(550),
    MoreInspirationListClick(551),
    AvailableVoucherReminderShow(552),
    ShareClick(553),
    AvailableVoucherReminderClick(554),
    InStoreComponentClick(555),
    PromotionCardObserve(556),
    PromotionCardClick(557),
    SaveContentEntryClick(558),
    RemoveContentDialogCancel(559),
    RemoveContentDialogConfirm(560),
    RemoveContentDialogDisplay(561),
    RemoveClick(562),
    ExpandMoreClick(563),
    PaymentPlansClick(564),
    ExpandBillSummaryClick(565),
    AvailableVoucherNumClick(566),
    AvailableVoucherNumShow(567),
    SurveySubmitClick(568),
    OTPVerifyErrorDialogConfirm(569),
    OTPVerifyErrorDialogDisplay(570),
    StopBuffering(571),
    VideoPlayFailed(572),
    AutoStartPlay(573),
    StartLoading(574),
    StopLoading(575),
    AgreementsRequestResult(576),
    AgreementOpenResult(577),
    CustomerSupportDialogDisplay(578),
    CustomerSupportDialogConfirm(579),
    CustomerSupportDialogCancel(580),
    AgreementRadioButtonClick(581),
    PromotionShow(582),
    /**
     * The eleven numbers 583 through 593 are unused, so the ordinal-to-number shift jumps from 4
     * to 15: ordinal 579, number 594. Reading a stored ordinal 579 back through forNumber returns
     * CustomerSupportDialogConfirm, whose number is 579, rather than this constant.
     */
    EditEmailClick(594),
    HowToIdentityClick(595),
    OtherMethodClick(596),
    ResendEmailClick(597),
    SecurityVerificationFailedDialogConfirm(598),
    SecurityVerificationFailedDialogDisplay(599),
    SecurityVerificationRequiredDialogConfirm(600),
    SecurityVerificationRequiredDialogDisplay(601),
    ExceedMaxTryDialogConfirm(602),
    ExceedMaxTryDialogDisplay(603),
    EmailOtpVerifyResult(604),
    DialogCancel(605),
    DialogConfirm(606),
    DialogDisplay(607),
    MerchantDescriptionMoreClick(608),
    BillsObserve(609),
    SavedEntryClick(610),
    PageSlideSkipObserve(611),
    PageObserve(612),
    PagesRemoveClick(613),
    PagesClick(614),
    ContentRemoveClick(615),
    UserRoleRequestResult(616),
    AutofillInfoCancel(617),
    AutofillInfoConfirm(618),
    AutofillInfoClick(619),
    SavedPagesClick(620),
    MenuClick(621),
    RewardsVoucherClick(622),
    RewardsVoucherSlideSkipObserve(623),
    RewardsVoucherObserve(624),
    RewardsTabSwitch(625),
    ConfigCampaignClick(626),
    ConfigCampaignShowMoreClick(627),
    ConfigCampaignRequestResult(628),
    BannerSlideSkipObserve(629),
    CashBackClick(630),
    OrderDetailsClick(631),
    MessageRequestResult(632),
    BannerShow(633),
    CurrentMerchantBrandObserve(634),
    CurrentMerchantBrandClick(635),
    IVSVerifyResult(636),
    BannerObserveFinalReport(637),
    RewardsVoucherObserveFinalReport(638),
    CurrentMerchantBrandFollowClick(639),
    OpenEsignAgreementResult(640),
    AgreeClick(641),
    DisagreeClick(642),
    PaymentMethodChange(643),
    ApplyClick(644),
    StatementAmountExplainClick(645),
    MinPaymentExplainClick(646),
    CurrentClick(647),
    ToHomeClick(648),
    HuaweiDownloadClick(649),
    ConvenienceStoreClick(650),
    PendingPaymentClick(651),
    BillsSelectedClick(652),
    PaymentInstructionsClick(653),
    LinkedAccountsClick(654),
    UnlinkClick(655),
    LinkAccountClick(656),
    LinkAccountRedeemClick(657),
    LinkAccountRedeemResult(658),
    NearbyClick(659),
    CallCarrierClick(660),
    DeleteOrderClick(661),
    CarrierClick(662),
    CopyTrackingNumberClick(663),
    AddOrderClick(664),
    ChooseCarrierClick(665),
    TrackResult(666),
    TrackClick(667),
    AddEmailAccountClick(668),
    ConnectAccountClick(669),
    OrderFilterClick(670),
    AddOrderManuallyClick(671),
    ManageEmailAccountClick(672),
    BottomTabClick(673),
    LinkAccountResult(674),
    GoToShopClick(675),
    CopyCodeClick(676),
    PayClickResult(677),
    TermsAndConditionsClick(678),
    MoreDetailsClick(679),
    GiftCardClick(680),
    GiftCardSlideSkipObserve(681),
    GiftCardObserve(682),
    PocketClick(683),
    EnterMyVouchers(684),
    ShopMoreGiftCardClick(685),
    GiftCardObserveFinalReport(686),
    HotareaObserve(687),
    HeroBannerClick(688),
    HeroBannerObserve(689),
    SPUSlideSkipObserve(690),
    SPUObserve(691),
    AdditionalVerificationClick(692),
    AdditionalVerificationButtonShow(693),
    /**
     * The 306 numbers from 694 through 999 are unused, and the numbering resumes at 1000, which
     * needs two varint bytes. This constant's ordinal is 679, so the shift is now 321. Storing the
     * ordinal and reading it back with forNumber(679) returns MoreDetailsClick, a different
     * constant with no error raised. This is the clearest case for why ordinals must never stand
     * in for numbers.
     */
    InstallmentClick(1000),
    LoanAgreementClick(1001),
    EmailClick(1002),
    EmailInput(1003),
    EducationClick(1004),
    EducationSelect(1005),
    MaritalStatusClick(1006),
    MaritalStatusSelect(1007),
    HomePhoneClick(1008),
    HomePhoneInput(1009),
    AreaClick(1010),
    AreaSelect(1011),
    OtherVillageClick(1012),
    OtherVillageInput(1013),
    ZipcodeClick(1014),
    ZipcodeInput(1015),
    HomeAddressClick(1016),
    HomeAddressInput(1017),
    RelationClick(1018),
    RelationSelect(1019),
    EmergencyNameClick(1020),
    EmergencyNameInput(1021),
    EmergencyPhoneClick(1022),
    EmergencyPhoneInput(1023),
    ReadContactsClick(1024),
    ReadContactsCb(1025),
    SubmitInfo(1026),
    SubmitInfoResult(1027),
    CameraAccessAuthResult(1028),
    FlashIconClick(1029),
    TakeKtpPhotoClick(1030),
    UploadKtpPhotoResult(1031),
    SwitchCameraClick(1032),
    TakeSelfieClick(1033),
    SubmitSelfieClick(1034),
    UploadSelfieResult(1035),
    AllBillsClick(1036),
    CheckBillHistoryClick(1037),
    EnterBillsRequestResult(1038),
    BalanceClick(1039),
    OrdersClick(1040),
    EmployerNameClick(1041),
    EmployerNameInput(1042),
    JobIndustryClick(1043),
    JobIndustrySelect(1044),
    MonthlySalaryClick(1045),
    MonthlySalarySelect(1046),
    MotherMaidenNameClick(1047),
    MotherMaidenNameInput(1048),
    ProvinceClick(1049),
    ProvinceSelect(1050),
    CityClick(1051),
    CitySelect(1052),
    DistrictClick(1053),
    DistrictSelect(1054),
    VillageClick(1055),
    VillageSelect(1056),
    PaymentsScheduleSwitch(1057),
    AddNewMethodClick(1058),
    ApplePayBubbleClose(1059),
    BonusPointsShow(1060),
    ActivatePaymentCodeClick(1061),
    MyPaymentCodeClick(1062),
    TapToViewClick(1063),
    RefreshClick(1064),
    PaymentCodeStatusRequestResult(1065),
    QRCodeClick(1066),
    RiskAttentionDialogDisplay(1067),
    RiskAttentionDialogConfirm(1068),
    RiskAttentionDialogCancel(1069),
    PayAllBillsClick(1070),
    InPlanClick(1071),
    PaidOffClick(1072),
    AgreementClick(1073),
    VoucherObserve(1074),
    VoucherSlideSkipObserve(1075),
    /**
     * 1076 is skipped, so the shift grows to 322 (ordinal 755, number 1077). A stored ordinal 755
     * falls inside the 694–999 hole, so forNumber(755) returns null rather than a wrong constant.
     */
    SwitchTab(1077),
    VideoDetailContentObserve(1078),
    GoToOTPClick(1079),
    SavedContentCheckClick(1080),
    ReceivePushToOpenClick(1081),
    MessageCategoryShow(1082),
    CloseSettingReminderClick(1083),
    ToOpenMessageNotificationClick(1084),
    MessageSettingReminderShow(1085),
    MessageCategoryClick(1086),
    ReceivePushButtonShow(1087),
    StatementClick(1088),
    SetPinClick(1089),
    ChangePinClick(1090),
    ActivatePhysicalCardClick(1091),
    ApplyPhysicalCardRequestResult(1092),
    SendPhysicalCardClick(1093),
    EditAddressClick(1094),
    GetPhysicalCardClick(1095),
    UnbilledClick(1096),
    PaymentCardClick(1097),
    CreditLimitExplainClick(1098),
    UnlockCardClick(1099),
    LockCardClick(1100),
    CopyNumberClick(1101),
    ShowDetailsClick(1102),
    CardTypeTabSwitch(1103),
    ConfirmPinClickResult(1104),
    ConfirmPinClick(1105),
    CardLastFourDigitsVerifyResult(1106),
    TopIconObserve(1107),
    CardFlashResult(1108),
    CardHomeRequestResult(1109),
    ApplyCardStatusRequestResult(1110),
    ActivityClick(1111),
    ActivityObserve(1112),
    MonthFilterClick(1113),
    PayClick(1114),
    ManageCardClick(1115),
    ApplyAtomeCardClick(1116),
    VerifyMeClick(1117),
    EnterAllStoresList(1118),
    SubOpsCategoryClick(1119),
    ApplicableShopClick(1120),
    SeeAllVouchersClick(1121),
    VoucherIconClick(1122),
    UnavailableVouchersUnfoldClick(1123),
    /**
     * 1124 is skipped, so the shift reaches 323 (ordinal 802, number 1125). forNumber(1124) and
     * forNumber(802) both return null.
     */
    ClaimMoreVouchersClick(1125),
    ProfileWebsiteLinkClick(1126),
    AuthorClick(1127),
    MyProfileIconClick(1128),
    MyProfileIconShow(1129),
    UpdateNearbyClick(1130),
    CurrentLocationClick(1131),
    MerchantBrandCardHide(1132),
    MapViewClick(1133),
    ListViewClick(1134),
    ConnectEmailAccountClick(1135),
    EmailAccountConnectResult(1136),
    OrderTrackingClick(1137),
    MailAddressConfirmClick(1138),
    FilterResult(1139),
    SeeGiftCardDetailsClick(1140),
    AnnouncementDisplay(1141),
    SignNowClick(1142),
    LoanRequestResult(1143),
    AuthorizationResult(1144),
    AnnouncementClick(1145),
    CatchCertificateType(1146),
    CertificateClick(1147),
    PaymentReceiptClick(1148),
    InvoiceClick(1149),
    CopyClick(1150),
    /**
     * The numbering jumps from 1150 to 10000001, and forNumber returns null for every number in
     * between. These last three numbers, 10000001 to 10000003, lie between 2^21 (2,097,152) and
     * 2^28 (268,435,456), so each takes four varint bytes on the wire, against two for the
     * 1000-range constants. Their ordinals are 828, 829 and 830.
     */
    DEV_IOS_Prevent_push_wake_up(10000001),
    ATOME_APP_DEBUG(10000002),
    APP_MODULE_LOAD(10000003),
    /**
     * It holds -1, which no other constant uses, but getNumber refuses to return it, and
     * forNumber(-1) has no case and returns null, so this constant never round-trips through a
     * number. It is still the 832nd constant, with ordinal 831, and appears in values(). A loop
     * that calls getNumber on every element of values() throws when it reaches this one. Code that
     * gets null from forNumber but needs a non-null constant can substitute this one explicitly.
     */
    UNRECOGNIZED(-1),
    ;
    /**
     * Each _VALUE field is a compile-time int constant, so it can be a case label in a switch over
     * a raw int, which the enum constants themselves can't be. Java copies such constants into the
     * classes that read them, so a changed number reaches those classes only when they are
     * recompiled. There are 831 of these fields, one for every numbered constant, and none for
     * UNRECOGNIZED.
     */
    public static final int ActionNull_VALUE = 0;
    public static final int EnterLogin_VALUE = 1;
    public static final int DownloadLinkClick_VALUE = 2;
    public static final int TermsAgreeClick_VALUE = 3;
    public static final int TermsOfServiceClick_VALUE = 4;
    public static final int PrivacyPolicyClick_VALUE = 5;
    public static final int NextClick_VALUE = 6;
    public static final int NextClickResult_VALUE = 7;
    public static final int ResendSmsDisplay_VALUE = 8;
    public static final int ResendSmsClick_VALUE = 9;
    public static final int SmsOtpVerifyResult_VALUE = 10;
    public static final int EnterHome_VALUE = 11;
    public static final int GetMeReadyClick_VALUE = 12;
    public static final int ScanCodeClick_VALUE = 13;
    public static final int AccessCameraWindowDisplay_VALUE = 14;
    public static final int AccessCameraWindowClickOk_VALUE = 15;
    public static final int AccessCameraWindowClickNo_VALUE = 16;
    public static final int AccountBlockedWindowDisplay_VALUE = 17;
    public static final int OpenSettingWindowDisplay_VALUE = 18;
    public static final int OpenSettingWindowClickOk_VALUE = 19;
    public static final int OpenSettingWindowClickNo_VALUE = 20;
    public static final int ErrorDialogDisplay_VALUE = 21;
    public static final int ScanCodeResult_VALUE = 22;
    public static final int PageEvent_VALUE = 23;
    public static final int PaymentAmountClick_VALUE = 24;
    public static final int PaymentAmountInput_VALUE = 25;
    public static final int PaymentAmountInputError_VALUE = 26;
    public static final int PaymentAmountDelete_VALUE = 27;
    public static final int PaymentAmountAllDelete_VALUE = 28;
    public static final int InputFocus_VALUE = 29;
    public static final int InputBlur_VALUE = 30;
    public static final int InputStart_VALUE = 31;
    public static final int InputDelete_VALUE = 32;
    public static final int EnterBankInfo_VALUE = 33;
    public static final int UploadFrontSideImageClick_VALUE = 34;
    public static final int UploadBackSideImageClick_VALUE = 35;
    public static final int PhotoTakeClick_VALUE = 36;
    public static final int PhotoCancelClick_VALUE = 37;
    public static final int ApplicationSubmitResult_VALUE = 38;
    public static final int ConfirmPaymentClick_VALUE = 39;
    public static final int HowItWorksClick_VALUE = 40;
    public static final int ButtonClick_VALUE = 41;
    public static final int ConfirmPaymentResult_VALUE = 42;
    public static final int WhatHappenNextClick_VALUE = 43;
    public static final int BillListClick_VALUE = 44;
    public static final int BillDetailClick_VALUE = 45;
    public static final int EditBasicInfoClick_VALUE = 46;
    public static final int PaymentMethodClick_VALUE = 47;
    public static final int SaveClick_VALUE = 48;
    public static final int EditPaymentMethodClick_VALUE = 49;
    public static final int SettingClick_VALUE = 50;
    public static final int ContactUsClick_VALUE = 51;
    public static final int LogoutDialogHide_VALUE = 52;
    public static final int LogoutDialogClickLogout_VALUE = 53;
    public static final int TapToUploadClick_VALUE = 54;
    public static final int UploadClick_VALUE = 55;
    public static final int FillWithSingPassClick_VALUE = 56;
    public static final int FillManuallyClick_VALUE = 57;
    public static final int ConfirmClick_VALUE = 58;
    public static final int ReturnToHomeClick_VALUE = 59;
    public static final int PhotoResult_VALUE = 60;
    public static final int ConfirmClickResult_VALUE = 61;
    public static final int MyInfoLeaveWindowDialogDisplay_VALUE = 62;
    public static final int OverdueCheckDialogDisplay_VALUE = 63;
    public static final int OverdueCheckDialogCancel_VALUE = 64;
    public static final int OverdueCheckDialogConfirm_VALUE = 65;
    public static final int CheckPayClick_VALUE = 66;
    public static final int TotalAmountDetailClick_VALUE = 67;
    public static final int AdminFeeQuestionClick_VALUE = 68;
    public static final int ExistedCardClick_VALUE = 69;
    public static final int UseNewCardClick_VALUE = 70;
    public static final int ConfirmOverduePaymentClick_VALUE = 71;
    public static final int ConfirmOverduePaymentClickResult_VALUE = 72;
    public static final int OKClick_VALUE = 73;
    public static final int OrderClick_VALUE = 74;
    public static final int ViewAllClick_VALUE = 75;
    public static final int MerchantClick_VALUE = 76;
    public static final int SaveClickResult_VALUE = 77;
    public static final int InputChange_VALUE = 78;
    public static final int MyInfoLeaveWindowDialogConfirm_VALUE = 79;
    public static final int MyInfoLeaveWindowDialogCancel_VALUE = 80;
    public static final int HttpQuality_VALUE = 81;
    public static final int InvalidEntryDialogDisplay_VALUE = 82;
    public static final int InvalidEntryDialogConfirm_VALUE = 83;
    public static final int ApplicationErrorDialogDisplay_VALUE = 84;
    public static final int ApplicationErrorDialogConfirm_VALUE = 85;
    public static final int LeaveCardInfoDialogDisplay_VALUE = 86;
    public static final int LeaveCardInfoDialogConfirm_VALUE = 87;
    public static final int LeaveCardInfoDialogCancel_VALUE = 88;
    public static final int PaymentErrorDialogDisplay_VALUE = 89;
    public static final int PaymentErrorDialogConfirm_VALUE = 90;
    public static final int PaymentContractClick_VALUE = 91;
    public static final int GroundExchange_VALUE = 92;
    public static final int LogoutDialogClickCancel_VALUE = 93;
    public static final int ContactUsDialogDisplay_VALUE = 94;
    public static final int ContactUsDialogConfirm_VALUE = 95;
    public static final int ContactUsDialogCancel_VALUE = 96;
    public static final int ErrorDialogConfirm_VALUE = 97;
    public static final int OpenSettingDialogDisplay_VALUE = 98;
    public static final int OpenSettingDialogConfirm_VALUE = 99;
    public static final int OpenSettingDialogCancel_VALUE = 100;
    public static final int FAQClick_VALUE = 101;
    public static final int LogoutClick_VALUE = 102;
    public static final int EnterWebsite_VALUE = 103;
    public static final int DownloadButtonClick_VALUE = 104;
    public static final int SendOTPClick_VALUE = 105;
    public static final int ResendOTPClick_VALUE = 106;
    /**
     * Fields appear in the same order as the enum constants, so scanning both lists side by side
     * shows whether a name and its number agree. A mismatch here would make the raw-int constant
     * disagree with what getNumber returns for the enum constant of the same name.
     */
    public static final int DownloadButtonMouseEnter_VALUE = 107;
    public static final int DownloadButtonMouseLeave_VALUE = 108;
    public static final int ApplicationErrorDialogHide_VALUE = 109;
    public static final int OverdueDialogDisplay_VALUE = 110;
    public static final int OverdueDialogConfirm_VALUE = 111;
    public static final int OverdueDialogHide_VALUE = 112;
    public static final int LeaveDialogDisplay_VALUE = 113;
    public static final int LeaveDialogConfirm_VALUE = 114;
    public static final int LeaveDialogCancel_VALUE = 115;
    public static final int BackToMerchantClick_VALUE = 116;
    public static final int BackToMerchant_VALUE = 117;
    public static final int ResendOTPDisplay_VALUE = 118;
    public static final int CreditApplicationResult_VALUE = 119;
    public static final int OtpApplicationResult_VALUE = 120;
    public static final int MessageDeleteClick_VALUE = 121;
    public static final int MessageDeleteDialogDelete_VALUE = 122;
    public static final int MessageDeleteDialogCancel_VALUE = 123;
    public static final int MessageClick_VALUE = 124;
    public static final int DetailMessageClick_VALUE = 125;
    public static final int DetailMessageDelete_VALUE = 126;
    public static final int EntrySource_VALUE = 127;
    public static final int DownloadClick_VALUE = 128;
    public static final int URLClick_VALUE = 129;
    public static final int MyVouchersClick_VALUE = 130;
    public static final int VoucherCampaignClick_VALUE = 131;
    public static final int VoucherDescription_VALUE = 132;
    public static final int VoucherHistoryClick_VALUE = 133;
    public static final int BannerClick_VALUE = 134;
    public static final int AvailableVoucherClick_VALUE = 135;
    public static final int VoucherClick_VALUE = 136;
    public static final int VoucherDescriptionClick_VALUE = 137;
    public static final int ConfirmVoucherClick_VALUE = 138;
    public static final int MerchantObserve_VALUE = 139;
    public static final int BannerObserve_VALUE = 140;
    public static final int SKUIconClick_VALUE = 141;
    public static final int SKUClick_VALUE = 142;
    public static final int SKUObserve_VALUE = 143;
    public static final int ShopClick_VALUE = 144;
    public static final int ShopObserve_VALUE = 145;
    public static final int NewUserVoucherClaimCLick_VALUE = 146;
    public static final int PromotionCancelClick_VALUE = 147;
    public static final int PromotionApplyClick_VALUE = 148;
    public static final int PromotionApplyResult_VALUE = 149;
    public static final int PromotionRemoveClick_VALUE = 150;
    public static final int CampaignDialogDisplay_VALUE = 151;
    public static final int CampaignDialogConfirm_VALUE = 152;
    public static final int CampaignDialogCancel_VALUE = 153;
    public static final int PromotionVerifyResult_VALUE = 154;
    public static final int StoreClick_VALUE = 155;
    public static final int ContainerClick_VALUE = 156;
    public static final int CoverClick_VALUE = 157;
    public static final int CoverObserve_VALUE = 158;
    public static final int ToStoreClick_VALUE = 159;
    public static final int PushDisplay_VALUE = 160;
    public static final int PushClick_VALUE = 161;
    public static final int VoucherShow_VALUE = 162;
    public static final int VoucherClaimClick_VALUE = 163;
    public static final int VoucherFAQClick_VALUE = 164;
    public static final int NavigationClick_VALUE = 165;
    public static final int IOSDownloadClick_VALUE = 166;
    public static final int AndroidDownloadClick_VALUE = 167;
    public static final int FollowUsIconClick_VALUE = 168;
    public static final int LoadMoreClick_VALUE = 169;
    public static final int EmailSubmitClick_VALUE = 170;
    public static final int HelpClick_VALUE = 171;
    public static final int BlogClick_VALUE = 172;
    public static final int ShareButtonClick_VALUE = 173;
    public static final int TabClick_VALUE = 174;
    public static final int QuestionClick_VALUE = 175;
    public static final int SearchBoxClick_VALUE = 176;
    public static final int SearchBoxFocus_VALUE = 177;
    public static final int SearchBoxChange_VALUE = 178;
    public static final int SearchBoxClean_VALUE = 179;
    public static final int SearchCancel_VALUE = 180;
    public static final int SearchResult_VALUE = 181;
    public static final int SearchResultClick_VALUE = 182;
    public static final int SearchHistoryShow_VALUE = 183;
    public static final int SearchHistoryClick_VALUE = 184;
    public static final int PayUsingAPPClick_VALUE = 185;
    public static final int LoginToPayClick_VALUE = 186;
    public static final int ContinueClick_VALUE = 187;
    public static final int APPQRCodeShow_VALUE = 188;
    public static final int CreditApplicaitonResult_VALUE = 189;
    public static final int SlideSkipObserve_VALUE = 190;
    public static final int SlideEnd_VALUE = 191;
    public static final int PushAccess_VALUE = 192;
    public static final int LeavePage_VALUE = 193;
    public static final int AddressSavedSuccessToastShow_VALUE = 194;
    public static final int BackClick_VALUE = 195;
    public static final int ForwardClick_VALUE = 196;
    public static final int CloseInnerBrowserClick_VALUE = 197;
    public static final int PrefillByAtomeClick_VALUE = 198;
    public static final int PrefillInfoDialogDisplay_VALUE = 199;
    public static final int PrefillInfoDialogConfirm_VALUE = 200;
    public static final int PrefillInfoDialogCancel_VALUE = 201;
    public static final int MyAddressClick_VALUE = 202;
    public static final int SaveResult_VALUE = 203;
    public static final int MarketingConsentDataClick_VALUE = 204;
    public static final int GenderClick_VALUE = 205;
    public static final int NationDropdownClick_VALUE = 206;
    public static final int NationClick_VALUE = 207;
    public static final int MerchantSlideSkipObserve_VALUE = 208;
    public static final int SKUSlideSkipObserve_VALUE = 209;
    public static final int WebViewLoad_VALUE = 210;
    public static final int TabSwitch_VALUE = 211;
    public static final int RankClick_VALUE = 212;
    public static final int StartClick_VALUE = 213;
    public static final int GenderDropdownClick_VALUE = 214;
    public static final int LanguageClick_VALUE = 215;
    public static final int BackTopClick_VALUE = 216;
    public static final int FavoriteIconClick_VALUE = 217;
    public static final int MyFavoritesClick_VALUE = 218;
    public static final int TakeUploadPhotoClick_VALUE = 219;
    public static final int RetakeClick_VALUE = 220;
    public static final int PhotoUploadResult_VALUE = 221;
    public static final int ReceiveVoucherDialogDisplay_VALUE = 222;
    public static final int ReceiveVoucherDialogConfirm_VALUE = 223;
    public static final int ReceiveVoucherDialogHide_VALUE = 224;
    public static final int SwitchManuallyDialogDisplay_VALUE = 225;
    public static final int SwitchManuallyDialogConfirm_VALUE = 226;
    /**
     * Through 435, each field's value also equals the position of its constant in values(). That
     * coincidence ends at the next gap and is not something callers should depend on.
     */
    public static final int ShareChannelClick_VALUE = 227;
    public static final int CampaignFloatButtonDisplay_VALUE = 228;
    public static final int CampaignFloatButtonClick_VALUE = 229;
    public static final int EnterChristmasActivity_VALUE = 230;
    public static final int WelcomeDialogDisplay_VALUE = 231;
    public static final int WelcomeDialogConfirm_VALUE = 232;
    public static final int WelcomeDialogCancel_VALUE = 233;
    public static final int HowToWinClick_VALUE = 234;
    public static final int TabWitch_VALUE = 235;
    public static final int MysteryBoxClick_VALUE = 236;
    public static final int CongratsDialogDisplay_VALUE = 237;
    public static final int CongratsDialogCancel_VALUE = 238;
    public static final int CongratsDialogConfirm_VALUE = 239;
    public static final int NoAccessDialogDisplay_VALUE = 240;
    public static final int NoAccessDialogCancel_VALUE = 241;
    public static final int NoAccessDialogConfirm_VALUE = 242;
    public static final int TokenListLinkClick_VALUE = 243;
    public static final int CheckPrizeClick_VALUE = 244;
    public static final int CheckMyResultsClick_VALUE = 245;
    public static final int CheckWinnerClick_VALUE = 246;
    public static final int InviteFriendsClick_VALUE = 247;
    public static final int ShopWithAtomeHover_VALUE = 248;
    public static final int CategoryClick_VALUE = 249;
    public static final int ShowMeClick_VALUE = 250;
    public static final int GetInTouchClick_VALUE = 251;
    public static final int EmailAddressClick_VALUE = 252;
    public static final int SocialMediaClick_VALUE = 253;
    public static final int EnterFavorite_VALUE = 254;
    public static final int EnterBills_VALUE = 255;
    public static final int SearchHistoryMoreClick_VALUE = 256;
    public static final int SearchRecommendKeyWordsShow_VALUE = 257;
    public static final int SearchRecommendKeyWordsClick_VALUE = 258;
    public static final int SearchHistoryCleanClick_VALUE = 259;
    public static final int ReadAllClick_VALUE = 260;
    public static final int ReadAllDialogDisplay_VALUE = 261;
    public static final int ReadAllDialogConfirm_VALUE = 262;
    public static final int ReadAllDialogCancel_VALUE = 263;
    public static final int AppBrowserPaymentResult_VALUE = 264;
    public static final int CardClick_VALUE = 265;
    public static final int ChoosePaymentMethodDialogCancel_VALUE = 266;
    public static final int AddNewCardClick_VALUE = 267;
    public static final int DeleteCardClick_VALUE = 268;
    public static final int DeleteCardDialogShow_VALUE = 269;
    public static final int DeleteCardDialogConfirm_VALUE = 270;
    public static final int DeleteCardDialogCancel_VALUE = 271;
    public static final int ChoosePrimaryCardDialogShow_VALUE = 272;
    public static final int ChoosePrimaryCardClick_VALUE = 273;
    public static final int SetPrimaryResult_VALUE = 274;
    public static final int PayNowClick_VALUE = 275;
    public static final int BillClick_VALUE = 276;
    public static final int SetAsPrimaryClick_VALUE = 277;
    public static final int ChoosePrimaryCardDialogCancel_VALUE = 278;
    public static final int HongbaoGuideShow_VALUE = 279;
    public static final int ActivityHelpIconClick_VALUE = 280;
    public static final int BrandClick_VALUE = 281;
    public static final int HongbaoHelpIconClick_VALUE = 282;
    public static final int HongbaoSendClick_VALUE = 283;
    public static final int HowToPlayClick_VALUE = 284;
    public static final int ClaimButtonStaus_VALUE = 285;
    public static final int ClaimClick_VALUE = 286;
    public static final int Win8IconsDialogShow_VALUE = 287;
    public static final int Win8IconsDialogConfirm_VALUE = 288;
    public static final int UnopenedHongbaoDialogShow_VALUE = 289;
    public static final int UnopenedHongbaoDialogConfirm_VALUE = 290;
    public static final int HongbaoClaimResult_VALUE = 291;
    public static final int HongbaoOpenResult_VALUE = 292;
    public static final int EnterMerchantHome_VALUE = 293;
    public static final int MerchantHomeGetAppClick_VALUE = 294;
    public static final int VisitMerchantSiteClick_VALUE = 295;
    public static final int MerchantHomeReccomendMerchantClick_VALUE = 296;
    public static final int TopIconClick_VALUE = 297;
    public static final int OpsCategoryClick_VALUE = 298;
    public static final int MerchantBrandObserve_VALUE = 299;
    public static final int MerchantBrandSlideSkipObserve_VALUE = 300;
    public static final int MerchantBrandClick_VALUE = 301;
    public static final int ViewHistoryCleanClick_VALUE = 302;
    public static final int EnterCategoryMerchantBrandList_VALUE = 303;
    public static final int MerchantBrandHomeRequestResult_VALUE = 304;
    public static final int ViewOnWebsiteClick_VALUE = 305;
    public static final int InStoreClick_VALUE = 306;
    public static final int OfflineOutletClick_VALUE = 307;
    public static final int EnterPaymentConfirm_VALUE = 308;
    public static final int VoucherDetailClick_VALUE = 309;
    public static final int PageRequestResult_VALUE = 310;
    public static final int VoucherRequestResult_VALUE = 311;
    public static final int CallMeDisplay_VALUE = 312;
    public static final int CallMeClick_VALUE = 313;
    public static final int MaritalDropdownClick_VALUE = 314;
    public static final int MaritalClick_VALUE = 315;
    public static final int ContentObserve_VALUE = 316;
    public static final int SlidePicture_VALUE = 317;
    public static final int PictureClick_VALUE = 318;
    public static final int LikeClick_VALUE = 319;
    public static final int PictureEnlarge_VALUE = 320;
    public static final int MoreClick_VALUE = 321;
    public static final int LinkClick_VALUE = 322;
    public static final int LabelClick_VALUE = 323;
    public static final int ContentSlideSkipObserve_VALUE = 324;
    public static final int ProductsInspirationTabSwitch_VALUE = 325;
    public static final int CreditApplicationFlowResult_VALUE = 326;
    public static final int IncreaseCreditResult_VALUE = 327;
    public static final int StartVerifyClick_VALUE = 328;
    public static final int FaceVerifyResult_VALUE = 329;
    public static final int TryAgainClick_VALUE = 330;
    public static final int FaceVerifySubmitResult_VALUE = 331;
    public static final int RedirectResult_VALUE = 332;
    public static final int CloseClick_VALUE = 333;
    public static final int UserInfoRequestResult_VALUE = 334;
    public static final int DealsSlide_VALUE = 335;
    public static final int DealsObserve_VALUE = 336;
    public static final int DealsClick_VALUE = 337;
    public static final int DealsRequestResult_VALUE = 338;
    public static final int VerifyNowClick_VALUE = 339;
    public static final int MerchantBrandIconClick_VALUE = 340;
    public static final int AtomePointsClick_VALUE = 341;
    public static final int ReferFriendsClick_VALUE = 342;
    public static final int PointsClick_VALUE = 343;
    public static final int MoreOptionsClick_VALUE = 344;
    public static final int MoreActivityClick_VALUE = 345;
    public static final int AtomePointsRequestResult_VALUE = 346;
    public static final int PrimaryCardRequestResult_VALUE = 347;
    public static final int PerfDeferredDeeplink_VALUE = 348;
    public static final int ChooseMethodClick_VALUE = 349;
    public static final int ApplePayBubbleShow_VALUE = 350;
    public static final int ApplePayBubbleClick_VALUE = 351;
    public static final int ApplePayClick_VALUE = 352;
    public static final int BackToHomeClick_VALUE = 353;
    public static final int InputPasscodeDialogDisplay_VALUE = 354;
    public static final int InputPasscodeDialogCancel_VALUE = 355;
    public static final int PasscodeLinkClick_VALUE = 356;
    public static final int PasscodeVerifyResult_VALUE = 357;
    public static final int SetPasscodePopUpShow_VALUE = 358;
    public static final int PasscodeClick_VALUE = 359;
    public static final int ResendClick_VALUE = 360;
    public static final int VerifyClick_VALUE = 361;
    public static final int VerifyClickResult_VALUE = 362;
    public static final int BankDropdownClick_VALUE = 363;
    public static final int BankClick_VALUE = 364;
    public static final int NavigationTipsDialogDisplay_VALUE = 365;
    public static final int NavigationTipsDialogCancel_VALUE = 366;
    public static final int SaveCardResult_VALUE = 367;
    public static final int BindingCardInquiryDialogDisplay_VALUE = 368;
    public static final int BindingCardInquiryDialogConfirm_VALUE = 369;
    public static final int BindingCardInquiryDialogCancel_VALUE = 370;
    public static final int SelectorClick_VALUE = 371;
    public static final int SelectorDropdownClick_VALUE = 372;
    public static final int ContentClick_VALUE = 373;
    public static final int SKULabelClick_VALUE = 374;
    public static final int SKULabelObserve_VALUE = 375;
    public static final int MoreRewardsClick_VALUE = 376;
    public static final int RewardsVoucherRedeemClick_VALUE = 377;
    public static final int RedeemSlide_VALUE = 378;
    public static final int RedeemSlideResult_VALUE = 379;
    public static final int InviteNowClick_VALUE = 380;
    public static final int InviteHistoryClick_VALUE = 381;
    public static final int InviteHistoryTabSwitch_VALUE = 382;
    public static final int ReadMoreClick_VALUE = 383;
    public static final int CopyLinkClick_VALUE = 384;
    public static final int SendInvitesClick_VALUE = 385;
    public static final int RewardsVoucherShow_VALUE = 386;
    public static final int ReferFriendsLinkShow_VALUE = 387;
    public static final int ShopOnlineClick_VALUE = 388;
    public static final int PromotionCodeCopyClick_VALUE = 389;
    public static final int VoucherClaimResult_VALUE = 390;
    public static final int WithdrawalHistoryClick_VALUE = 391;
    public static final int BankAccountClick_VALUE = 392;
    public static final int AddNewAccountClick_VALUE = 393;
    public static final int WithdrawBalanceClick_VALUE = 394;
    public static final int SubmitWithdrawBalanceResult_VALUE = 395;
    public static final int DealsSlideSkipObserve_VALUE = 396;
    public static final int ChannelClick_VALUE = 397;
    public static final int RefundBalanceClick_VALUE = 398;
    public static final int MyInfoErrorDialogDisplay_VALUE = 399;
    public static final int MyInfoErrorDialogConfirm_VALUE = 400;
    public static final int MyInfoErrorDialogCancel_VALUE = 401;
    public static final int AFonAppOpenAttribution_VALUE = 402;
    public static final int ConnectErrorMsg_VALUE = 403;
    public static final int BScanCodeResult_VALUE = 404;
    public static final int ShowQRCodeClick_VALUE = 405;
    public static final int TAndCClick_VALUE = 406;
    public static final int ContentSlide_VALUE = 407;
    public static final int ContentButtonShow_VALUE = 408;
    public static final int ContentButtonClick_VALUE = 409;
    public static final int DeductTextShow_VALUE = 410;
    public static final int MoreScheduleClick_VALUE = 411;
    public static final int InstallmentDetailsClick_VALUE = 412;
    public static final int ProcessingFeeRequestResult_VALUE = 413;
    public static final int SaveAccountResult_VALUE = 414;
    public static final int ChoosePrimaryAccountClick_VALUE = 415;
    public static final int ChoosePrimaryAccountDialogCancel_VALUE = 416;
    public static final int ChoosePrimaryAccountDialogConfirm_VALUE = 417;
    public static final int ChoosePrimaryAccountDialogShow_VALUE = 418;
    public static final int DeleteAccountClick_VALUE = 419;
    public static final int DeleteAccountDialogCancel_VALUE = 420;
    public static final int DeleteAccountDialogConfirm_VALUE = 421;
    public static final int DeleteAccountDialogShow_VALUE = 422;
    public static final int ChoosePrimaryPaymentMethodDialogCancel_VALUE = 423;
    public static final int ChoosePrimaryPaymentMethodDialogConfirm_VALUE = 424;
    public static final int ChoosePrimaryPaymentMethodDialogShow_VALUE = 425;
    public static final int ChoosePrimaryPaymentMethodClick_VALUE = 426;
    public static final int AddNewPaymentMethodClick_VALUE = 427;
    public static final int DeletePaymentMethodDialogCancel_VALUE = 428;
    public static final int DeletePaymentMethodDialogConfirm_VALUE = 429;
    public static final int DeletePaymentMethodDialogShow_VALUE = 430;
    public static final int ChoosePaymentMethodClick_VALUE = 431;
    public static final int PrimaryPaymentMethodRequestResult_VALUE = 432;
    public static final int DeletePaymentMethodClick_VALUE = 433;
    public static final int SpinTheWheelClick_VALUE = 434;
    public static final int PlayButtonShow_VALUE = 435;
    /**
     * There is no field for 436 between 435 and this one. A raw int 436 matches no _VALUE
     * constant, which is consistent with forNumber(436) returning null.
     */
    public static final int PlayClick_VALUE = 437;
    public static final int PlayResult_VALUE = 438;
    public static final int PrizeObserve_VALUE = 439;
    public static final int PrizeClick_VALUE = 440;
    public static final int MyPrizesHistoryClick_VALUE = 441;
    /**
     * No field exists for 442, matching the skipped enum number and the missing case.
     */
    public static final int EnterShippingAddressClick_VALUE = 443;
    public static final int SubmitAddressClick_VALUE = 444;
    /**
     * No field exists for 445, the third unused number below 450.
     */
    public static final int EditNowClick_VALUE = 446;
    public static final int LaterClick_VALUE = 447;
    public static final int SubmitClick_VALUE = 448;
    public static final int ConfirmToSubmitClick_VALUE = 449;
    public static final int SubmitResult_VALUE = 450;
    public static final int BackToEdittingClick_VALUE = 451;
    public static final int DoneClick_VALUE = 452;
    public static final int ReviewAddressClick_VALUE = 453;
    public static final int BannerSkipObserve_VALUE = 454;
    public static final int BlockClick_VALUE = 455;
    public static final int SelectorChange_VALUE = 456;
    public static final int RadioButtonClick_VALUE = 457;
    public static final int DecideCreditApplicationFlowResult_VALUE = 458;
    public static final int DeleteAccountErrorDialogDisplay_VALUE = 459;
    public static final int DeleteAccountErrorDialogConfirm_VALUE = 460;
    public static final int ConfirmDeleteDialogDisplay_VALUE = 461;
    public static final int ConfirmDeleteDialogConfirm_VALUE = 462;
    public static final int ConfirmDeleteDialogCancel_VALUE = 463;
    public static final int DeleteNoticeShow_VALUE = 464;
    public static final int DeleteClick_VALUE = 465;
    public static final int DoNotDeleteclick_VALUE = 466;
    public static final int AppUpdateDialogDisplay_VALUE = 467;
    public static final int AppUpdateDialogConfirm_VALUE = 468;
    public static final int AppUpdateDialogCancel_VALUE = 469;
    public static final int ByeClick_VALUE = 470;
    public static final int SeeRewardClick_VALUE = 471;
    public static final int SortClick_VALUE = 472;
    public static final int SortTypeClick_VALUE = 473;
    public static final int ShopNowClick_VALUE = 474;
    public static final int SeeOutletsClick_VALUE = 475;
    public static final int DigitalgoodsDetailRequestResult_VALUE = 476;
    public static final int UsedRewardClick_VALUE = 477;
    public static final int CopyPromotionCodeClick_VALUE = 478;
    public static final int GoToWebsiteClick_VALUE = 479;
    public static final int MarkRewardsDialogDisplay_VALUE = 480;
    public static final int MarkRewardsDialogConfirm_VALUE = 481;
    public static final int UsedRewardResult_VALUE = 482;
    public static final int MarkRewardsDialogCancel_VALUE = 483;
    public static final int RewardsTabSwtich_VALUE = 484;
    public static final int DeleteAccountRequestResult_VALUE = 485;
    public static final int SearchAutocompleterClick_VALUE = 486;
    public static final int SearchAutocompleterResult_VALUE = 487;
    public static final int ScratchcardDrawResult_VALUE = 488;
    public static final int ScratchcardDialogCancel_VALUE = 489;
    public static final int ScratchcardDialogDisplay_VALUE = 490;
    public static final int CreateAngpowClick_VALUE = 491;
    public static final int CreateAngpowResult_VALUE = 492;
    public static final int ShareLinkClick_VALUE = 493;
    public static final int SendClick_VALUE = 494;
    public static final int OpenAngpowResult_VALUE = 495;
    public static final int OpenAngpowClick_VALUE = 496;
    public static final int AddVoucherClick_VALUE = 497;
    public static final int MyScratchcardRewardsClick_VALUE = 498;
    public static final int ReceiveAngpowResult_VALUE = 499;
    public static final int StartBuffering_VALUE = 500;
    public static final int VideoSlide_VALUE = 501;
    public static final int VideoPlayClick_VALUE = 502;
    public static final int VideoPauseClick_VALUE = 503;
    public static final int VideoPlayResult_VALUE = 504;
    public static final int VideoSourceUrlRequestResult_VALUE = 505;
    public static final int VideoStopPlay_VALUE = 506;
    public static final int VideoStartPlay_VALUE = 507;
    public static final int VideoStopDisplay_VALUE = 508;
    public static final int FollowClick_VALUE = 509;
    public static final int UnFollowClick_VALUE = 510;
    public static final int FollowingMerchantBrandSlideSkipObserve_VALUE = 511;
    public static final int FollowingMerchantBrandObserve_VALUE = 512;
    public static final int FollowingMerchantBrandClick_VALUE = 513;
    public static final int FollowingMerchantUpdateRequestResult_VALUE = 514;
    public static final int FollowingMerchantListUpdateRequestResult_VALUE = 515;
    public static final int FollowingMerchantListLinkClick_VALUE = 516;
    public static final int UnfollowDialogDisplay_VALUE = 517;
    public static final int UnfollowDialogCancel_VALUE = 518;
    public static final int UnfollowDialogConfirm_VALUE = 519;
    public static final int SKUListRequestResult_VALUE = 520;
    public static final int inspirationListRequestResult_VALUE = 521;
    public static final int LoanDisburseRequestResult_VALUE = 522;
    public static final int OpenCashAccountRequestResult_VALUE = 523;
    public static final int OpenCashAccountAgreementsRequestResult_VALUE = 524;
    public static final int CashAccountRequestResult_VALUE = 525;
    public static final int LoanApplicationRequestResult_VALUE = 526;
    public static final int RiskPrejudgmentRequestResult_VALUE = 527;
    public static final int AtomeCashFAQClick_VALUE = 528;
    public static final int RequestLoanClick_VALUE = 529;
    public static final int AgreementLoadResult_VALUE = 530;
    /**
     * No field exists for 531. Together with the missing enum constant and case, this keeps the
     * three views of the numbering in step.
     */
    public static final int OpenCashAccountAgreementClick_VALUE = 532;
    public static final int OneTapApplyClick_VALUE = 533;
    public static final int SeeAllPendingRequestsClick_VALUE = 534;
    public static final int PageCloseClick_VALUE = 535;
    public static final int ApplyCashClick_VALUE = 536;
    public static final int AtomeCashIntroductionClick_VALUE = 537;
    public static final int RepaymentPlanRequestResult_VALUE = 538;
    public static final int ChooseReceiveAccountClick_VALUE = 539;
    public static final int RequestLoanAgreementClick_VALUE = 540;
    public static final int OnlineClick_VALUE = 541;
    public static final int SearchStoreClick_VALUE = 542;
    public static final int InStoreTabClick_VALUE = 543;
    public static final int BlockObserve_VALUE = 544;
    public static final int PricingInfoClick_VALUE = 545;
    public static final int GiftCreateResult_VALUE = 546;
    public static final int GiftOpenResult_VALUE = 547;
    public static final int CreateGiftClick_VALUE = 548;
    public static final int OpenGiftClick_VALUE = 549;
    public static final int MoreSkuListClick_VALUE = 550;
    public static final int MoreInspirationListClick_VALUE = 551;
    public static final int AvailableVoucherReminderShow_VALUE = 552;
    public static final int ShareClick_VALUE = 553;
    public static final int AvailableVoucherReminderClick_VALUE = 554;
    public static final int InStoreComponentClick_VALUE = 555;
    public static final int PromotionCardObserve_VALUE = 556;
    public static final int PromotionCardClick_VALUE = 557;
    public static final int SaveContentEntryClick_VALUE = 558;
    public static final int RemoveContentDialogCancel_VALUE = 559;
    public static final int RemoveContentDialogConfirm_VALUE = 560;
    public static final int RemoveContentDialogDisplay_VALUE = 561;
    public static final int RemoveClick_VALUE = 562;
    public static final int ExpandMoreClick_VALUE = 563;
    public static final int PaymentPlansClick_VALUE = 564;
    public static final int ExpandBillSummaryClick_VALUE = 565;
    public static final int AvailableVoucherNumClick_VALUE = 566;
    public static final int AvailableVoucherNumShow_VALUE = 567;
    public static final int SurveySubmitClick_VALUE = 568;
    public static final int OTPVerifyErrorDialogConfirm_VALUE = 569;
    public static final int OTPVerifyErrorDialogDisplay_VALUE = 570;
    public static final int StopBuffering_VALUE = 571;
    public static final int VideoPlayFailed_VALUE = 572;
    public static final int AutoStartPlay_VALUE = 573;
    public static final int StartLoading_VALUE = 574;
    public static final int StopLoading_VALUE = 575;
    public static final int AgreementsRequestResult_VALUE = 576;
    public static final int AgreementOpenResult_VALUE = 577;
    public static final int CustomerSupportDialogDisplay_VALUE = 578;
    public static final int CustomerSupportDialogConfirm_VALUE = 579;
    public static final int CustomerSupportDialogCancel_VALUE = 580;
    public static final int AgreementRadioButtonClick_VALUE = 581;
    public static final int PromotionShow_VALUE = 582;
    /**
     * The run 583 through 593 has no fields here, matching the missing constants. A new constant
     * placed in that range needs its _VALUE field added alongside its enum entry and its switch
     * case, or the raw-int constants, getNumber and forNumber will disagree.
     */
    public static final int EditEmailClick_VALUE = 594;
    public static final int HowToIdentityClick_VALUE = 595;
    public static final int OtherMethodClick_VALUE = 596;
    public static final int ResendEmailClick_VALUE = 597;
    public static final int SecurityVerificationFailedDialogConfirm_VALUE = 598;
    public static final int SecurityVerificationFailedDialogDisplay_VALUE = 599;
    public static final int SecurityVerificationRequiredDialogConfirm_VALUE = 600;
    public static final int SecurityVerificationRequiredDialogDisplay_VALUE = 601;
    public static final int ExceedMaxTryDialogConfirm_VALUE = 602;
    public static final int ExceedMaxTryDialogDisplay_VALUE = 603;
    public static final int EmailOtpVerifyResult_VALUE = 604;
    public static final int DialogCancel_VALUE = 605;
    public static final int DialogConfirm_VALUE = 606;
    public static final int DialogDisplay_VALUE = 607;
    public static final int MerchantDescriptionMoreClick_VALUE = 608;
    public static final int BillsObserve_VALUE = 609;
    public static final int SavedEntryClick_VALUE = 610;
    public static final int PageSlideSkipObserve_VALUE = 611;
    public static final int PageObserve_VALUE = 612;
    public static final int PagesRemoveClick_VALUE = 613;
    public static final int PagesClick_VALUE = 614;
    public static final int ContentRemoveClick_VALUE = 615;
    public static final int UserRoleRequestResult_VALUE = 616;
    public static final int AutofillInfoCancel_VALUE = 617;
    public static final int AutofillInfoConfirm_VALUE = 618;
    public static final int AutofillInfoClick_VALUE = 619;
    public static final int SavedPagesClick_VALUE = 620;
    public static final int MenuClick_VALUE = 621;
    public static final int RewardsVoucherClick_VALUE = 622;
    public static final int RewardsVoucherSlideSkipObserve_VALUE = 623;
    public static final int RewardsVoucherObserve_VALUE = 624;
    public static final int RewardsTabSwitch_VALUE = 625;
    public static final int ConfigCampaignClick_VALUE = 626;
    public static final int ConfigCampaignShowMoreClick_VALUE = 627;
    public static final int ConfigCampaignRequestResult_VALUE = 628;
    public static final int BannerSlideSkipObserve_VALUE = 629;
    public static final int CashBackClick_VALUE = 630;
    public static final int OrderDetailsClick_VALUE = 631;
    public static final int MessageRequestResult_VALUE = 632;
    public static final int BannerShow_VALUE = 633;
    public static final int CurrentMerchantBrandObserve_VALUE = 634;
    public static final int CurrentMerchantBrandClick_VALUE = 635;
    public static final int IVSVerifyResult_VALUE = 636;
    public static final int BannerObserveFinalReport_VALUE = 637;
    public static final int RewardsVoucherObserveFinalReport_VALUE = 638;
    public static final int CurrentMerchantBrandFollowClick_VALUE = 639;
    public static final int OpenEsignAgreementResult_VALUE = 640;
    public static final int AgreeClick_VALUE = 641;
    public static final int DisagreeClick_VALUE = 642;
    public static final int PaymentMethodChange_VALUE = 643;
    public static final int ApplyClick_VALUE = 644;
    public static final int StatementAmountExplainClick_VALUE = 645;
    public static final int MinPaymentExplainClick_VALUE = 646;
    public static final int CurrentClick_VALUE = 647;
    public static final int ToHomeClick_VALUE = 648;
    public static final int HuaweiDownloadClick_VALUE = 649;
    public static final int ConvenienceStoreClick_VALUE = 650;
    public static final int PendingPaymentClick_VALUE = 651;
    public static final int BillsSelectedClick_VALUE = 652;
    public static final int PaymentInstructionsClick_VALUE = 653;
    public static final int LinkedAccountsClick_VALUE = 654;
    public static final int UnlinkClick_VALUE = 655;
    public static final int LinkAccountClick_VALUE = 656;
    public static final int LinkAccountRedeemClick_VALUE = 657;
    public static final int LinkAccountRedeemResult_VALUE = 658;
    public static final int NearbyClick_VALUE = 659;
    public static final int CallCarrierClick_VALUE = 660;
    public static final int DeleteOrderClick_VALUE = 661;
    public static final int CarrierClick_VALUE = 662;
    public static final int CopyTrackingNumberClick_VALUE = 663;
    public static final int AddOrderClick_VALUE = 664;
    public static final int ChooseCarrierClick_VALUE = 665;
    public static final int TrackResult_VALUE = 666;
    public static final int TrackClick_VALUE = 667;
    public static final int AddEmailAccountClick_VALUE = 668;
    public static final int ConnectAccountClick_VALUE = 669;
    public static final int OrderFilterClick_VALUE = 670;
    public static final int AddOrderManuallyClick_VALUE = 671;
    public static final int ManageEmailAccountClick_VALUE = 672;
    public static final int BottomTabClick_VALUE = 673;
    public static final int LinkAccountResult_VALUE = 674;
    public static final int GoToShopClick_VALUE = 675;
    public static final int CopyCodeClick_VALUE = 676;
    public static final int PayClickResult_VALUE = 677;
    public static final int TermsAndConditionsClick_VALUE = 678;
    public static final int MoreDetailsClick_VALUE = 679;
    public static final int GiftCardClick_VALUE = 680;
    public static final int GiftCardSlideSkipObserve_VALUE = 681;
    public static final int GiftCardObserve_VALUE = 682;
    public static final int PocketClick_VALUE = 683;
    public static final int EnterMyVouchers_VALUE = 684;
    public static final int ShopMoreGiftCardClick_VALUE = 685;
    public static final int GiftCardObserveFinalReport_VALUE = 686;
    public static final int HotareaObserve_VALUE = 687;
    public static final int HeroBannerClick_VALUE = 688;
    public static final int HeroBannerObserve_VALUE = 689;
    public static final int SPUSlideSkipObserve_VALUE = 690;
    public static final int SPUObserve_VALUE = 691;
    public static final int AdditionalVerificationClick_VALUE = 692;
    public static final int AdditionalVerificationButtonShow_VALUE = 693;
    /**
     * This is the first field above the 694–999 hole. Values from here upward encode in two varint
     * bytes, as 1000 is above 127 and below 16384.
     */
    public static final int InstallmentClick_VALUE = 1000;
    public static final int LoanAgreementClick_VALUE = 1001;
    public static final int EmailClick_VALUE = 1002;
    public static final int EmailInput_VALUE = 1003;
    public static final int EducationClick_VALUE = 1004;
    public static final int EducationSelect_VALUE = 1005;
    public static final int MaritalStatusClick_VALUE = 1006;
    public static final int MaritalStatusSelect_VALUE = 1007;
    public static final int HomePhoneClick_VALUE = 1008;
    public static final int HomePhoneInput_VALUE = 1009;
    public static final int AreaClick_VALUE = 1010;
    public static final int AreaSelect_VALUE = 1011;
    public static final int OtherVillageClick_VALUE = 1012;
    public static final int OtherVillageInput_VALUE = 1013;
    public static final int ZipcodeClick_VALUE = 1014;
    public static final int ZipcodeInput_VALUE = 1015;
    public static final int HomeAddressClick_VALUE = 1016;
    public static final int HomeAddressInput_VALUE = 1017;
    public static final int RelationClick_VALUE = 1018;
    public static final int RelationSelect_VALUE = 1019;
    public static final int EmergencyNameClick_VALUE = 1020;
    public static final int EmergencyNameInput_VALUE = 1021;
    public static final int EmergencyPhoneClick_VALUE = 1022;
    public static final int EmergencyPhoneInput_VALUE = 1023;
    public static final int ReadContactsClick_VALUE = 1024;
    public static final int ReadContactsCb_VALUE = 1025;
    public static final int SubmitInfo_VALUE = 1026;
    public static final int SubmitInfoResult_VALUE = 1027;
    public static final int CameraAccessAuthResult_VALUE = 1028;
    public static final int FlashIconClick_VALUE = 1029;
    public static final int TakeKtpPhotoClick_VALUE = 1030;
    public static final int UploadKtpPhotoResult_VALUE = 1031;
    public static final int SwitchCameraClick_VALUE = 1032;
    public static final int TakeSelfieClick_VALUE = 1033;
    public static final int SubmitSelfieClick_VALUE = 1034;
    public static final int UploadSelfieResult_VALUE = 1035;
    public static final int AllBillsClick_VALUE = 1036;
    public static final int CheckBillHistoryClick_VALUE = 1037;
    public static final int EnterBillsRequestResult_VALUE = 1038;
    public static final int BalanceClick_VALUE = 1039;
    public static final int OrdersClick_VALUE = 1040;
    public static final int EmployerNameClick_VALUE = 1041;
    public static final int EmployerNameInput_VALUE = 1042;
    public static final int JobIndustryClick_VALUE = 1043;
    public static final int JobIndustrySelect_VALUE = 1044;
    public static final int MonthlySalaryClick_VALUE = 1045;
    public static final int MonthlySalarySelect_VALUE = 1046;
    public static final int MotherMaidenNameClick_VALUE = 1047;
    public static final int MotherMaidenNameInput_VALUE = 1048;
    public static final int ProvinceClick_VALUE = 1049;
    public static final int ProvinceSelect_VALUE = 1050;
    public static final int CityClick_VALUE = 1051;
    public static final int CitySelect_VALUE = 1052;
    public static final int DistrictClick_VALUE = 1053;
    public static final int DistrictSelect_VALUE = 1054;
    public static final int VillageClick_VALUE = 1055;
    public static final int VillageSelect_VALUE = 1056;
    public static final int PaymentsScheduleSwitch_VALUE = 1057;
    public static final int AddNewMethodClick_VALUE = 1058;
    public static final int ApplePayBubbleClose_VALUE = 1059;
    public static final int BonusPointsShow_VALUE = 1060;
    public static final int ActivatePaymentCodeClick_VALUE = 1061;
    public static final int MyPaymentCodeClick_VALUE = 1062;
    public static final int TapToViewClick_VALUE = 1063;
    public static final int RefreshClick_VALUE = 1064;
    public static final int PaymentCodeStatusRequestResult_VALUE = 1065;
    public static final int QRCodeClick_VALUE = 1066;
    public static final int RiskAttentionDialogDisplay_VALUE = 1067;
    public static final int RiskAttentionDialogConfirm_VALUE = 1068;
    public static final int RiskAttentionDialogCancel_VALUE = 1069;
    public static final int PayAllBillsClick_VALUE = 1070;
    public static final int InPlanClick_VALUE = 1071;
    public static final int PaidOffClick_VALUE = 1072;
    public static final int AgreementClick_VALUE = 1073;
    public static final int VoucherObserve_VALUE = 1074;
    public static final int VoucherSlideSkipObserve_VALUE = 1075;
    /**
     * 1076 has no field, matching its missing constant and case.
     */
    public static final int SwitchTab_VALUE = 1077;
    public static final int VideoDetailContentObserve_VALUE = 1078;
    public static final int GoToOTPClick_VALUE = 1079;
    public static final int SavedContentCheckClick_VALUE = 1080;
    public static final int ReceivePushToOpenClick_VALUE = 1081;
    public static final int MessageCategoryShow_VALUE = 1082;
    public static final int CloseSettingReminderClick_VALUE = 1083;
    public static final int ToOpenMessageNotificationClick_VALUE = 1084;
    public static final int MessageSettingReminderShow_VALUE = 1085;
    public static final int MessageCategoryClick_VALUE = 1086;
    public static final int ReceivePushButtonShow_VALUE = 1087;
    public static final int StatementClick_VALUE = 1088;
    public static final int SetPinClick_VALUE = 1089;
    public static final int ChangePinClick_VALUE = 1090;
    public static final int ActivatePhysicalCardClick_VALUE = 1091;
    public static final int ApplyPhysicalCardRequestResult_VALUE = 1092;
    public static final int SendPhysicalCardClick_VALUE = 1093;
    public static final int EditAddressClick_VALUE = 1094;
    public static final int GetPhysicalCardClick_VALUE = 1095;
    public static final int UnbilledClick_VALUE = 1096;
    public static final int PaymentCardClick_VALUE = 1097;
    public static final int CreditLimitExplainClick_VALUE = 1098;
    public static final int UnlockCardClick_VALUE = 1099;
    public static final int LockCardClick_VALUE = 1100;
    public static final int CopyNumberClick_VALUE = 1101;
    public static final int ShowDetailsClick_VALUE = 1102;
    public static final int CardTypeTabSwitch_VALUE = 1103;
    public static final int ConfirmPinClickResult_VALUE = 1104;
    public static final int ConfirmPinClick_VALUE = 1105;
    public static final int CardLastFourDigitsVerifyResult_VALUE = 1106;
    public static final int TopIconObserve_VALUE = 1107;
    public static final int CardFlashResult_VALUE = 1108;
    public static final int CardHomeRequestResult_VALUE = 1109;
    public static final int ApplyCardStatusRequestResult_VALUE = 1110;
    public static final int ActivityClick_VALUE = 1111;
    public static final int ActivityObserve_VALUE = 1112;
    public static final int MonthFilterClick_VALUE = 1113;
    public static final int PayClick_VALUE = 1114;
    public static final int ManageCardClick_VALUE = 1115;
    public static final int ApplyAtomeCardClick_VALUE = 1116;
    public static final int VerifyMeClick_VALUE = 1117;
    public static final int EnterAllStoresList_VALUE = 1118;
    public static final int SubOpsCategoryClick_VALUE = 1119;
    public static final int ApplicableShopClick_VALUE = 1120;
    public static final int SeeAllVouchersClick_VALUE = 1121;
    public static final int VoucherIconClick_VALUE = 1122;
    public static final int UnavailableVouchersUnfoldClick_VALUE = 1123;
    /**
     * 1124 has no field, matching its missing constant and case.
     */
    public static final int ClaimMoreVouchersClick_VALUE = 1125;
    public static final int ProfileWebsiteLinkClick_VALUE = 1126;
    public static final int AuthorClick_VALUE = 1127;
    public static final int MyProfileIconClick_VALUE = 1128;
    public static final int MyProfileIconShow_VALUE = 1129;
    public static final int UpdateNearbyClick_VALUE = 1130;
    public static final int CurrentLocationClick_VALUE = 1131;
    public static final int MerchantBrandCardHide_VALUE = 1132;
    public static final int MapViewClick_VALUE = 1133;
    public static final int ListViewClick_VALUE = 1134;
    public static final int ConnectEmailAccountClick_VALUE = 1135;
    public static final int EmailAccountConnectResult_VALUE = 1136;
    public static final int OrderTrackingClick_VALUE = 1137;
    public static final int MailAddressConfirmClick_VALUE = 1138;
    public static final int FilterResult_VALUE = 1139;
    public static final int SeeGiftCardDetailsClick_VALUE = 1140;
    public static final int AnnouncementDisplay_VALUE = 1141;
    public static final int SignNowClick_VALUE = 1142;
    public static final int LoanRequestResult_VALUE = 1143;
    public static final int AuthorizationResult_VALUE = 1144;
    public static final int AnnouncementClick_VALUE = 1145;
    public static final int CatchCertificateType_VALUE = 1146;
    public static final int CertificateClick_VALUE = 1147;
    public static final int PaymentReceiptClick_VALUE = 1148;
    public static final int InvoiceClick_VALUE = 1149;
    public static final int CopyClick_VALUE = 1150;
    /**
     * These last three fields are far below the int limit of 2,147,483,647, so there is no
     * overflow risk; only their varint width, four bytes, differs from that of the smaller
     * numbers.
     */
    public static final int DEV_IOS_Prevent_push_wake_up_VALUE = 10000001;
    public static final int ATOME_APP_DEBUG_VALUE = 10000002;
    public static final int APP_MODULE_LOAD_VALUE = 10000003;
    /**
     * Returns the number passed to the constructor, which is what protobuf code writes for this
     * constant. The method is final, so no constant can override it. It never yields -1: the only
     * constant storing -1 is stopped by the check below before the return.
     */
    @Override
    public final int getNumber() {
      // UNRECOGNIZED's stored -1 is not a real number, so this throws IllegalArgumentException
      // instead of returning it. A caller that may hold UNRECOGNIZED, for example after
      // substituting it for a null from forNumber, must test for it before asking for its number.
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      // For every other constant, this is the constructor argument. For example, PlayClick returns
      // 437 whatever its ordinal, 436, may be.
      return value;
    }
    /**
     * An integer overload next to the valueOf(String) that Java gives every enum; it is marked
     * deprecated and only forwards to forNumber. The two overloads behave differently:
     * valueOf(437) returns PlayClick and valueOf(436) returns null, while valueOf("437") throws
     * IllegalArgumentException because the String version looks constants up by name, and "437" is
     * no constant's name.
     */
    @Deprecated
    public static Action valueOf(int value) {
      // Same result as forNumber for every input, including null for skipped numbers such as 442
      // and for negative numbers.
      return forNumber(value);
    }
    /**
     * This is the single mapping from a number to a constant; the value map and the verifier below
     * both call it, so a constant that is declared in the enum but has no case here is unknown to
     * all three lookups. For any number without a case, including negatives and the skipped
     * ranges, it returns null rather than throwing. For example, forNumber(1000) returns
     * InstallmentClick, forNumber(999) returns null, and forNumber(-1) returns null, not
     * UNRECOGNIZED.
     */
    public static Action forNumber(int value) {
      // Java rejects two identical case labels at compile time, so a number used twice fails to
      // build here. That makes this switch the place where number uniqueness is actually enforced,
      // because the enum constructor would accept the same number for two constants without
      // complaint.
      switch (value) {
        // The proto3 default number 0 resolves to ActionNull here, so the number of a field that
        // was never set still yields a constant.
        case 0: return ActionNull;
        case 1: return EnterLogin;
        case 2: return DownloadLinkClick;
        case 3: return TermsAgreeClick;
        case 4: return TermsOfServiceClick;
        case 5: return PrivacyPolicyClick;
        case 6: return NextClick;
        case 7: return NextClickResult;
        case 8: return ResendSmsDisplay;
        case 9: return ResendSmsClick;
        case 10: return SmsOtpVerifyResult;
        case 11: return EnterHome;
        case 12: return GetMeReadyClick;
        case 13: return ScanCodeClick;
        case 14: return AccessCameraWindowDisplay;
        case 15: return AccessCameraWindowClickOk;
        case 16: return AccessCameraWindowClickNo;
        case 17: return AccountBlockedWindowDisplay;
        case 18: return OpenSettingWindowDisplay;
        case 19: return OpenSettingWindowClickOk;
        case 20: return OpenSettingWindowClickNo;
        case 21: return ErrorDialogDisplay;
        case 22: return ScanCodeResult;
        case 23: return PageEvent;
        case 24: return PaymentAmountClick;
        case 25: return PaymentAmountInput;
        case 26: return PaymentAmountInputError;
        case 27: return PaymentAmountDelete;
        case 28: return PaymentAmountAllDelete;
        case 29: return InputFocus;
        case 30: return InputBlur;
        case 31: return InputStart;
        case 32: return InputDelete;
        case 33: return EnterBankInfo;
        case 34: return UploadFrontSideImageClick;
        case 35: return UploadBackSideImageClick;
        case 36: return PhotoTakeClick;
        case 37: return PhotoCancelClick;
        case 38: return ApplicationSubmitResult;
        case 39: return ConfirmPaymentClick;
        case 40: return HowItWorksClick;
        case 41: return ButtonClick;
        case 42: return ConfirmPaymentResult;
        case 43: return WhatHappenNextClick;
        case 44: return BillListClick;
        case 45: return BillDetailClick;
        case 46: return EditBasicInfoClick;
        case 47: return PaymentMethodClick;
        case 48: return SaveClick;
        case 49: return EditPaymentMethodClick;
        case 50: return SettingClick;
        case 51: return ContactUsClick;
        case 52: return LogoutDialogHide;
        case 53: return LogoutDialogClickLogout;
        case 54: return TapToUploadClick;
        case 55: return UploadClick;
        case 56: return FillWithSingPassClick;
        case 57: return FillManuallyClick;
        case 58: return ConfirmClick;
        case 59: return ReturnToHomeClick;
        case 60: return PhotoResult;
        case 61: return ConfirmClickResult;
        case 62: return MyInfoLeaveWindowDialogDisplay;
        case 63: return OverdueCheckDialogDisplay;
        case 64: return OverdueCheckDialogCancel;
        case 65: return OverdueCheckDialogConfirm;
        case 66: return CheckPayClick;
        case 67: return TotalAmountDetailClick;
        case 68: return AdminFeeQuestionClick;
        case 69: return ExistedCardClick;
        case 70: return UseNewCardClick;
        case 71: return ConfirmOverduePaymentClick;
        case 72: return ConfirmOverduePaymentClickResult;
        case 73: return OKClick;
        case 74: return OrderClick;
        case 75: return ViewAllClick;
        case 76: return MerchantClick;
        case 77: return SaveClickResult;
        case 78: return InputChange;
        case 79: return MyInfoLeaveWindowDialogConfirm;
        case 80: return MyInfoLeaveWindowDialogCancel;
        case 81: return HttpQuality;
        case 82: return InvalidEntryDialogDisplay;
        case 83: return InvalidEntryDialogConfirm;
        case 84: return ApplicationErrorDialogDisplay;
        case 85: return ApplicationErrorDialogConfirm;
        case 86: return LeaveCardInfoDialogDisplay;
        case 87: return LeaveCardInfoDialogConfirm;
        case 88: return LeaveCardInfoDialogCancel;
        case 89: return PaymentErrorDialogDisplay;
        case 90: return PaymentErrorDialogConfirm;
        case 91: return PaymentContractClick;
        case 92: return GroundExchange;
        case 93: return LogoutDialogClickCancel;
        case 94: return ContactUsDialogDisplay;
        case 95: return ContactUsDialogConfirm;
        case 96: return ContactUsDialogCancel;
        case 97: return ErrorDialogConfirm;
        case 98: return OpenSettingDialogDisplay;
        case 99: return OpenSettingDialogConfirm;
        case 100: return OpenSettingDialogCancel;
        case 101: return FAQClick;
        case 102: return LogoutClick;
        case 103: return EnterWebsite;
        case 104: return DownloadButtonClick;
        case 105: return SendOTPClick;
        case 106: return ResendOTPClick;
        case 107: return DownloadButtonMouseEnter;
        case 108: return DownloadButtonMouseLeave;
        case 109: return ApplicationErrorDialogHide;
        case 110: return OverdueDialogDisplay;
        case 111: return OverdueDialogConfirm;
        case 112: return OverdueDialogHide;
        case 113: return LeaveDialogDisplay;
        case 114: return LeaveDialogConfirm;
        case 115: return LeaveDialogCancel;
        case 116: return BackToMerchantClick;
        case 117: return BackToMerchant;
        case 118: return ResendOTPDisplay;
        case 119: return CreditApplicationResult;
        case 120: return OtpApplicationResult;
        case 121: return MessageDeleteClick;
        case 122: return MessageDeleteDialogDelete;
        case 123: return MessageDeleteDialogCancel;
        case 124: return MessageClick;
        case 125: return DetailMessageClick;
        case 126: return DetailMessageDelete;
        // 127 is the last number here that encodes in one varint byte; the case below it starts
        // the two-byte range. The mapping itself does not depend on encoded size.
        case 127: return EntrySource;
        case 128: return DownloadClick;
        case 129: return URLClick;
        case 130: return MyVouchersClick;
        case 131: return VoucherCampaignClick;
        case 132: return VoucherDescription;
        case 133: return VoucherHistoryClick;
        case 134: return BannerClick;
        case 135: return AvailableVoucherClick;
        case 136: return VoucherClick;
        case 137: return VoucherDescriptionClick;
        case 138: return ConfirmVoucherClick;
        case 139: return MerchantObserve;
        case 140: return BannerObserve;
        case 141: return SKUIconClick;
        case 142: return SKUClick;
        case 143: return SKUObserve;
        case 144: return ShopClick;
        case 145: return ShopObserve;
        case 146: return NewUserVoucherClaimCLick;
        case 147: return PromotionCancelClick;
        case 148: return PromotionApplyClick;
        case 149: return PromotionApplyResult;
        case 150: return PromotionRemoveClick;
        case 151: return CampaignDialogDisplay;
        case 152: return CampaignDialogConfirm;
        case 153: return CampaignDialogCancel;
        case 154: return PromotionVerifyResult;
        case 155: return StoreClick;
        case 156: return ContainerClick;
        case 157: return CoverClick;
        case 158: return CoverObserve;
        case 159: return ToStoreClick;
        case 160: return PushDisplay;
        case 161: return PushClick;
        case 162: return VoucherShow;
        case 163: return VoucherClaimClick;
        case 164: return VoucherFAQClick;
        case 165: return NavigationClick;
        case 166: return IOSDownloadClick;
        case 167: return AndroidDownloadClick;
        case 168: return FollowUsIconClick;
        case 169: return LoadMoreClick;
        case 170: return EmailSubmitClick;
        case 171: return HelpClick;
        case 172: return BlogClick;
        case 173: return ShareButtonClick;
        case 174: return TabClick;
        case 175: return QuestionClick;
        case 176: return SearchBoxClick;
        case 177: return SearchBoxFocus;
        case 178: return SearchBoxChange;
        case 179: return SearchBoxClean;
        case 180: return SearchCancel;
        case 181: return SearchResult;
        case 182: return SearchResultClick;
        case 183: return SearchHistoryShow;
        case 184: return SearchHistoryClick;
        case 185: return PayUsingAPPClick;
        case 186: return LoginToPayClick;
        case 187: return ContinueClick;
        case 188: return APPQRCodeShow;
        case 189: return CreditApplicaitonResult;
        case 190: return SlideSkipObserve;
        case 191: return SlideEnd;
        case 192: return PushAccess;
        case 193: return LeavePage;
        case 194: return AddressSavedSuccessToastShow;
        case 195: return BackClick;
        case 196: return ForwardClick;
        case 197: return CloseInnerBrowserClick;
        case 198: return PrefillByAtomeClick;
        case 199: return PrefillInfoDialogDisplay;
        case 200: return PrefillInfoDialogConfirm;
        case 201: return PrefillInfoDialogCancel;
        case 202: return MyAddressClick;
        case 203: return SaveResult;
        case 204: return MarketingConsentDataClick;
        case 205: return GenderClick;
        case 206: return NationDropdownClick;
        case 207: return NationClick;
        case 208: return MerchantSlideSkipObserve;
        case 209: return SKUSlideSkipObserve;
        case 210: return WebViewLoad;
        case 211: return TabSwitch;
        case 212: return RankClick;
        case 213: return StartClick;
        case 214: return GenderDropdownClick;
        case 215: return LanguageClick;
        case 216: return BackTopClick;
        case 217: return FavoriteIconClick;
        case 218: return MyFavoritesClick;
        case 219: return TakeUploadPhotoClick;
        case 220: return RetakeClick;
        case 221: return PhotoUploadResult;
        case 222: return ReceiveVoucherDialogDisplay;
        case 223: return ReceiveVoucherDialogConfirm;
        case 224: return ReceiveVoucherDialogHide;
        case 225: return SwitchManuallyDialogDisplay;
        case 226: return SwitchManuallyDialogConfirm;
        case 227: return ShareChannelClick;
        case 228: return CampaignFloatButtonDisplay;
        case 229: return CampaignFloatButtonClick;
        case 230: return EnterChristmasActivity;
        case 231: return WelcomeDialogDisplay;
        case 232: return WelcomeDialogConfirm;
        case 233: return WelcomeDialogCancel;
        case 234: return HowToWinClick;
        case 235: return TabWitch;
        case 236: return MysteryBoxClick;
        case 237: return CongratsDialogDisplay;
        case 238: return CongratsDialogCancel;
        case 239: return CongratsDialogConfirm;
        case 240: return NoAccessDialogDisplay;
        case 241: return NoAccessDialogCancel;
        case 242: return NoAccessDialogConfirm;
        case 243: return TokenListLinkClick;
        case 244: return CheckPrizeClick;
        case 245: return CheckMyResultsClick;
        case 246: return CheckWinnerClick;
        case 247: return InviteFriendsClick;
        case 248: return ShopWithAtomeHover;
        case 249: return CategoryClick;
        case 250: return ShowMeClick;
        case 251: return GetInTouchClick;
        case 252: return EmailAddressClick;
        case 253: return SocialMediaClick;
        case 254: return EnterFavorite;
        case 255: return EnterBills;
        case 256: return SearchHistoryMoreClick;
        case 257: return SearchRecommendKeyWordsShow;
        case 258: return SearchRecommendKeyWordsClick;
        case 259: return SearchHistoryCleanClick;
        case 260: return ReadAllClick;
        case 261: return ReadAllDialogDisplay;
        case 262: return ReadAllDialogConfirm;
        case 263: return ReadAllDialogCancel;
        case 264: return AppBrowserPaymentResult;
        case 265: return CardClick;
        case 266: return ChoosePaymentMethodDialogCancel;
        case 267: return AddNewCardClick;
        case 268: return DeleteCardClick;
        case 269: return DeleteCardDialogShow;
        case 270: return DeleteCardDialogConfirm;
        case 271: return DeleteCardDialogCancel;
        case 272: return ChoosePrimaryCardDialogShow;
        case 273: return ChoosePrimaryCardClick;
        case 274: return SetPrimaryResult;
        case 275: return PayNowClick;
        case 276: return BillClick;
        case 277: return SetAsPrimaryClick;
        case 278: return ChoosePrimaryCardDialogCancel;
        case 279: return HongbaoGuideShow;
        case 280: return ActivityHelpIconClick;
        case 281: return BrandClick;
        case 282: return HongbaoHelpIconClick;
        case 283: return HongbaoSendClick;
        case 284: return HowToPlayClick;
        case 285: return ClaimButtonStaus;
        case 286: return ClaimClick;
        case 287: return Win8IconsDialogShow;
        case 288: return Win8IconsDialogConfirm;
        case 289: return UnopenedHongbaoDialogShow;
        case 290: return UnopenedHongbaoDialogConfirm;
        case 291: return HongbaoClaimResult;
        case 292: return HongbaoOpenResult;
        case 293: return EnterMerchantHome;
        case 294: return MerchantHomeGetAppClick;
        case 295: return VisitMerchantSiteClick;
        case 296: return MerchantHomeReccomendMerchantClick;
        case 297: return TopIconClick;
        case 298: return OpsCategoryClick;
        case 299: return MerchantBrandObserve;
        case 300: return MerchantBrandSlideSkipObserve;
        case 301: return MerchantBrandClick;
        case 302: return ViewHistoryCleanClick;
        case 303: return EnterCategoryMerchantBrandList;
        case 304: return MerchantBrandHomeRequestResult;
        case 305: return ViewOnWebsiteClick;
        case 306: return InStoreClick;
        case 307: return OfflineOutletClick;
        case 308: return EnterPaymentConfirm;
        case 309: return VoucherDetailClick;
        case 310: return PageRequestResult;
        case 311: return VoucherRequestResult;
        case 312: return CallMeDisplay;
        case 313: return CallMeClick;
        case 314: return MaritalDropdownClick;
        case 315: return MaritalClick;
        case 316: return ContentObserve;
        case 317: return SlidePicture;
        case 318: return PictureClick;
        case 319: return LikeClick;
        case 320: return PictureEnlarge;
        case 321: return MoreClick;
        case 322: return LinkClick;
        case 323: return LabelClick;
        case 324: return ContentSlideSkipObserve;
        case 325: return ProductsInspirationTabSwitch;
        case 326: return CreditApplicationFlowResult;
        case 327: return IncreaseCreditResult;
        case 328: return StartVerifyClick;
        case 329: return FaceVerifyResult;
        case 330: return TryAgainClick;
        case 331: return FaceVerifySubmitResult;
        case 332: return RedirectResult;
        case 333: return CloseClick;
        case 334: return UserInfoRequestResult;
        case 335: return DealsSlide;
        case 336: return DealsObserve;
        case 337: return DealsClick;
        case 338: return DealsRequestResult;
        case 339: return VerifyNowClick;
        case 340: return MerchantBrandIconClick;
        case 341: return AtomePointsClick;
        case 342: return ReferFriendsClick;
        case 343: return PointsClick;
        case 344: return MoreOptionsClick;
        case 345: return MoreActivityClick;
        case 346: return AtomePointsRequestResult;
        case 347: return PrimaryCardRequestResult;
        case 348: return PerfDeferredDeeplink;
        case 349: return ChooseMethodClick;
        case 350: return ApplePayBubbleShow;
        case 351: return ApplePayBubbleClick;
        case 352: return ApplePayClick;
        case 353: return BackToHomeClick;
        case 354: return InputPasscodeDialogDisplay;
        case 355: return InputPasscodeDialogCancel;
        case 356: return PasscodeLinkClick;
        case 357: return PasscodeVerifyResult;
        case 358: return SetPasscodePopUpShow;
        case 359: return PasscodeClick;
        case 360: return ResendClick;
        case 361: return VerifyClick;
        case 362: return VerifyClickResult;
        case 363: return BankDropdownClick;
        case 364: return BankClick;
        case 365: return NavigationTipsDialogDisplay;
        case 366: return NavigationTipsDialogCancel;
        case 367: return SaveCardResult;
        case 368: return BindingCardInquiryDialogDisplay;
        case 369: return BindingCardInquiryDialogConfirm;
        case 370: return BindingCardInquiryDialogCancel;
        case 371: return SelectorClick;
        case 372: return SelectorDropdownClick;
        case 373: return ContentClick;
        case 374: return SKULabelClick;
        case 375: return SKULabelObserve;
        case 376: return MoreRewardsClick;
        case 377: return RewardsVoucherRedeemClick;
        case 378: return RedeemSlide;
        case 379: return RedeemSlideResult;
        case 380: return InviteNowClick;
        case 381: return InviteHistoryClick;
        case 382: return InviteHistoryTabSwitch;
        case 383: return ReadMoreClick;
        case 384: return CopyLinkClick;
        case 385: return SendInvitesClick;
        case 386: return RewardsVoucherShow;
        case 387: return ReferFriendsLinkShow;
        case 388: return ShopOnlineClick;
        case 389: return PromotionCodeCopyClick;
        case 390: return VoucherClaimResult;
        case 391: return WithdrawalHistoryClick;
        case 392: return BankAccountClick;
        case 393: return AddNewAccountClick;
        case 394: return WithdrawBalanceClick;
        case 395: return SubmitWithdrawBalanceResult;
        case 396: return DealsSlideSkipObserve;
        case 397: return ChannelClick;
        case 398: return RefundBalanceClick;
        case 399: return MyInfoErrorDialogDisplay;
        case 400: return MyInfoErrorDialogConfirm;
        case 401: return MyInfoErrorDialogCancel;
        case 402: return AFonAppOpenAttribution;
        case 403: return ConnectErrorMsg;
        case 404: return BScanCodeResult;
        case 405: return ShowQRCodeClick;
        case 406: return TAndCClick;
        case 407: return ContentSlide;
        case 408: return ContentButtonShow;
        case 409: return ContentButtonClick;
        case 410: return DeductTextShow;
        case 411: return MoreScheduleClick;
        case 412: return InstallmentDetailsClick;
        case 413: return ProcessingFeeRequestResult;
        case 414: return SaveAccountResult;
        case 415: return ChoosePrimaryAccountClick;
        case 416: return ChoosePrimaryAccountDialogCancel;
        case 417: return ChoosePrimaryAccountDialogConfirm;
        case 418: return ChoosePrimaryAccountDialogShow;
        case 419: return DeleteAccountClick;
        case 420: return DeleteAccountDialogCancel;
        case 421: return DeleteAccountDialogConfirm;
        case 422: return DeleteAccountDialogShow;
        case 423: return ChoosePrimaryPaymentMethodDialogCancel;
        case 424: return ChoosePrimaryPaymentMethodDialogConfirm;
        case 425: return ChoosePrimaryPaymentMethodDialogShow;
        case 426: return ChoosePrimaryPaymentMethodClick;
        case 427: return AddNewPaymentMethodClick;
        case 428: return DeletePaymentMethodDialogCancel;
        case 429: return DeletePaymentMethodDialogConfirm;
        case 430: return DeletePaymentMethodDialogShow;
        case 431: return ChoosePaymentMethodClick;
        case 432: return PrimaryPaymentMethodRequestResult;
        case 433: return DeletePaymentMethodClick;
        case 434: return SpinTheWheelClick;
        case 435: return PlayButtonShow;
        // There is no case 436 between these two, so forNumber(436) reaches the default. Keeping
        // the cases in numeric order makes holes like this easy to spot when comparing against the
        // enum list.
        case 437: return PlayClick;
        case 438: return PlayResult;
        case 439: return PrizeObserve;
        case 440: return PrizeClick;
        case 441: return MyPrizesHistoryClick;
        // Case 442 is absent, so isInRange(442) is false and forNumber(442) is null.
        case 443: return EnterShippingAddressClick;
        case 444: return SubmitAddressClick;
        // Case 445 is absent, matching the enum.
        case 446: return EditNowClick;
        case 447: return LaterClick;
        case 448: return SubmitClick;
        case 449: return ConfirmToSubmitClick;
        case 450: return SubmitResult;
        case 451: return BackToEdittingClick;
        case 452: return DoneClick;
        case 453: return ReviewAddressClick;
        case 454: return BannerSkipObserve;
        case 455: return BlockClick;
        case 456: return SelectorChange;
        case 457: return RadioButtonClick;
        case 458: return DecideCreditApplicationFlowResult;
        case 459: return DeleteAccountErrorDialogDisplay;
        case 460: return DeleteAccountErrorDialogConfirm;
        case 461: return ConfirmDeleteDialogDisplay;
        case 462: return ConfirmDeleteDialogConfirm;
        case 463: return ConfirmDeleteDialogCancel;
        case 464: return DeleteNoticeShow;
        case 465: return DeleteClick;
        case 466: return DoNotDeleteclick;
        case 467: return AppUpdateDialogDisplay;
        case 468: return AppUpdateDialogConfirm;
        case 469: return AppUpdateDialogCancel;
        case 470: return ByeClick;
        case 471: return SeeRewardClick;
        case 472: return SortClick;
        case 473: return SortTypeClick;
        case 474: return ShopNowClick;
        case 475: return SeeOutletsClick;
        case 476: return DigitalgoodsDetailRequestResult;
        case 477: return UsedRewardClick;
        case 478: return CopyPromotionCodeClick;
        case 479: return GoToWebsiteClick;
        case 480: return MarkRewardsDialogDisplay;
        case 481: return MarkRewardsDialogConfirm;
        case 482: return UsedRewardResult;
        case 483: return MarkRewardsDialogCancel;
        case 484: return RewardsTabSwtich;
        case 485: return DeleteAccountRequestResult;
        case 486: return SearchAutocompleterClick;
        case 487: return SearchAutocompleterResult;
        case 488: return ScratchcardDrawResult;
        case 489: return ScratchcardDialogCancel;
        case 490: return ScratchcardDialogDisplay;
        case 491: return CreateAngpowClick;
        case 492: return CreateAngpowResult;
        case 493: return ShareLinkClick;
        case 494: return SendClick;
        case 495: return OpenAngpowResult;
        case 496: return OpenAngpowClick;
        case 497: return AddVoucherClick;
        case 498: return MyScratchcardRewardsClick;
        case 499: return ReceiveAngpowResult;
        case 500: return StartBuffering;
        case 501: return VideoSlide;
        case 502: return VideoPlayClick;
        case 503: return VideoPauseClick;
        case 504: return VideoPlayResult;
        case 505: return VideoSourceUrlRequestResult;
        case 506: return VideoStopPlay;
        case 507: return VideoStartPlay;
        case 508: return VideoStopDisplay;
        case 509: return FollowClick;
        case 510: return UnFollowClick;
        case 511: return FollowingMerchantBrandSlideSkipObserve;
        case 512: return FollowingMerchantBrandObserve;
        case 513: return FollowingMerchantBrandClick;
        case 514: return FollowingMerchantUpdateRequestResult;
        case 515: return FollowingMerchantListUpdateRequestResult;
        case 516: return FollowingMerchantListLinkClick;
        case 517: return UnfollowDialogDisplay;
        case 518: return UnfollowDialogCancel;
        case 519: return UnfollowDialogConfirm;
        case 520: return SKUListRequestResult;
        case 521: return inspirationListRequestResult;
        case 522: return LoanDisburseRequestResult;
        case 523: return OpenCashAccountRequestResult;
        case 524: return OpenCashAccountAgreementsRequestResult;
        case 525: return CashAccountRequestResult;
        case 526: return LoanApplicationRequestResult;
        case 527: return RiskPrejudgmentRequestResult;
        case 528: return AtomeCashFAQClick;
        case 529: return RequestLoanClick;
        case 530: return AgreementLoadResult;
        // 531 has no case, so a stored 531 comes back from forNumber as null.
        case 532: return OpenCashAccountAgreementClick;
        case 533: return OneTapApplyClick;
        case 534: return SeeAllPendingRequestsClick;
        case 535: return PageCloseClick;
        case 536: return ApplyCashClick;
        case 537: return AtomeCashIntroductionClick;
        case 538: return RepaymentPlanRequestResult;
        case 539: return ChooseReceiveAccountClick;
        case 540: return RequestLoanAgreementClick;
        case 541: return OnlineClick;
        case 542: return SearchStoreClick;
        case 543: return InStoreTabClick;
        case 544: return BlockObserve;
        case 545: return PricingInfoClick;
        case 546: return GiftCreateResult;
        case 547: return GiftOpenResult;
        case 548: return CreateGiftClick;
        case 549: return OpenGiftClick;
        case 550: return MoreSkuListClick;
        case 551: return MoreInspirationListClick;
        case 552: return AvailableVoucherReminderShow;
        case 553: return ShareClick;
        case 554: return AvailableVoucherReminderClick;
        case 555: return InStoreComponentClick;
        case 556: return PromotionCardObserve;
        case 557: return PromotionCardClick;
        case 558: return SaveContentEntryClick;
        case 559: return RemoveContentDialogCancel;
        case 560: return RemoveContentDialogConfirm;
        case 561: return RemoveContentDialogDisplay;
        case 562: return RemoveClick;
        case 563: return ExpandMoreClick;
        case 564: return PaymentPlansClick;
        case 565: return ExpandBillSummaryClick;
        case 566: return AvailableVoucherNumClick;
        case 567: return AvailableVoucherNumShow;
        case 568: return SurveySubmitClick;
        case 569: return OTPVerifyErrorDialogConfirm;
        case 570: return OTPVerifyErrorDialogDisplay;
        case 571: return StopBuffering;
        case 572: return VideoPlayFailed;
        case 573: return AutoStartPlay;
        case 574: return StartLoading;
        case 575: return StopLoading;
        case 576: return AgreementsRequestResult;
        case 577: return AgreementOpenResult;
        case 578: return CustomerSupportDialogDisplay;
        case 579: return CustomerSupportDialogConfirm;
        case 580: return CustomerSupportDialogCancel;
        case 581: return AgreementRadioButtonClick;
        case 582: return PromotionShow;
        // The eleven numbers 583 through 593 all fall to the default.
        case 594: return EditEmailClick;
        case 595: return HowToIdentityClick;
        case 596: return OtherMethodClick;
        case 597: return ResendEmailClick;
        case 598: return SecurityVerificationFailedDialogConfirm;
        case 599: return SecurityVerificationFailedDialogDisplay;
        case 600: return SecurityVerificationRequiredDialogConfirm;
        case 601: return SecurityVerificationRequiredDialogDisplay;
        case 602: return ExceedMaxTryDialogConfirm;
        case 603: return ExceedMaxTryDialogDisplay;
        case 604: return EmailOtpVerifyResult;
        case 605: return DialogCancel;
        case 606: return DialogConfirm;
        case 607: return DialogDisplay;
        case 608: return MerchantDescriptionMoreClick;
        case 609: return BillsObserve;
        case 610: return SavedEntryClick;
        case 611: return PageSlideSkipObserve;
        case 612: return PageObserve;
        case 613: return PagesRemoveClick;
        case 614: return PagesClick;
        case 615: return ContentRemoveClick;
        case 616: return UserRoleRequestResult;
        case 617: return AutofillInfoCancel;
        case 618: return AutofillInfoConfirm;
        case 619: return AutofillInfoClick;
        case 620: return SavedPagesClick;
        case 621: return MenuClick;
        case 622: return RewardsVoucherClick;
        case 623: return RewardsVoucherSlideSkipObserve;
        case 624: return RewardsVoucherObserve;
        case 625: return RewardsTabSwitch;
        case 626: return ConfigCampaignClick;
        case 627: return ConfigCampaignShowMoreClick;
        case 628: return ConfigCampaignRequestResult;
        case 629: return BannerSlideSkipObserve;
        case 630: return CashBackClick;
        case 631: return OrderDetailsClick;
        case 632: return MessageRequestResult;
        case 633: return BannerShow;
        case 634: return CurrentMerchantBrandObserve;
        case 635: return CurrentMerchantBrandClick;
        case 636: return IVSVerifyResult;
        case 637: return BannerObserveFinalReport;
        case 638: return RewardsVoucherObserveFinalReport;
        case 639: return CurrentMerchantBrandFollowClick;
        case 640: return OpenEsignAgreementResult;
        case 641: return AgreeClick;
        case 642: return DisagreeClick;
        case 643: return PaymentMethodChange;
        case 644: return ApplyClick;
        case 645: return StatementAmountExplainClick;
        case 646: return MinPaymentExplainClick;
        case 647: return CurrentClick;
        case 648: return ToHomeClick;
        case 649: return HuaweiDownloadClick;
        case 650: return ConvenienceStoreClick;
        case 651: return PendingPaymentClick;
        case 652: return BillsSelectedClick;
        case 653: return PaymentInstructionsClick;
        case 654: return LinkedAccountsClick;
        case 655: return UnlinkClick;
        case 656: return LinkAccountClick;
        case 657: return LinkAccountRedeemClick;
        case 658: return LinkAccountRedeemResult;
        case 659: return NearbyClick;
        case 660: return CallCarrierClick;
        case 661: return DeleteOrderClick;
        case 662: return CarrierClick;
        case 663: return CopyTrackingNumberClick;
        case 664: return AddOrderClick;
        case 665: return ChooseCarrierClick;
        case 666: return TrackResult;
        case 667: return TrackClick;
        case 668: return AddEmailAccountClick;
        case 669: return ConnectAccountClick;
        case 670: return OrderFilterClick;
        case 671: return AddOrderManuallyClick;
        case 672: return ManageEmailAccountClick;
        case 673: return BottomTabClick;
        case 674: return LinkAccountResult;
        case 675: return GoToShopClick;
        case 676: return CopyCodeClick;
        case 677: return PayClickResult;
        case 678: return TermsAndConditionsClick;
        case 679: return MoreDetailsClick;
        case 680: return GiftCardClick;
        case 681: return GiftCardSlideSkipObserve;
        case 682: return GiftCardObserve;
        case 683: return PocketClick;
        case 684: return EnterMyVouchers;
        case 685: return ShopMoreGiftCardClick;
        case 686: return GiftCardObserveFinalReport;
        case 687: return HotareaObserve;
        case 688: return HeroBannerClick;
        case 689: return HeroBannerObserve;
        case 690: return SPUSlideSkipObserve;
        case 691: return SPUObserve;
        case 692: return AdditionalVerificationClick;
        case 693: return AdditionalVerificationButtonShow;
        // None of the 306 numbers from 694 through 999 has a case; 1000 is the first number above
        // that hole and maps to InstallmentClick.
        case 1000: return InstallmentClick;
        case 1001: return LoanAgreementClick;
        case 1002: return EmailClick;
        case 1003: return EmailInput;
        case 1004: return EducationClick;
        case 1005: return EducationSelect;
        case 1006: return MaritalStatusClick;
        case 1007: return MaritalStatusSelect;
        case 1008: return HomePhoneClick;
        case 1009: return HomePhoneInput;
        case 1010: return AreaClick;
        case 1011: return AreaSelect;
        case 1012: return OtherVillageClick;
        case 1013: return OtherVillageInput;
        case 1014: return ZipcodeClick;
        case 1015: return ZipcodeInput;
        case 1016: return HomeAddressClick;
        case 1017: return HomeAddressInput;
        case 1018: return RelationClick;
        case 1019: return RelationSelect;
        case 1020: return EmergencyNameClick;
        case 1021: return EmergencyNameInput;
        case 1022: return EmergencyPhoneClick;
        case 1023: return EmergencyPhoneInput;
        case 1024: return ReadContactsClick;
        case 1025: return ReadContactsCb;
        case 1026: return SubmitInfo;
        case 1027: return SubmitInfoResult;
        case 1028: return CameraAccessAuthResult;
        case 1029: return FlashIconClick;
        case 1030: return TakeKtpPhotoClick;
        case 1031: return UploadKtpPhotoResult;
        case 1032: return SwitchCameraClick;
        case 1033: return TakeSelfieClick;
        case 1034: return SubmitSelfieClick;
        case 1035: return UploadSelfieResult;
        case 1036: return AllBillsClick;
        case 1037: return CheckBillHistoryClick;
        case 1038: return EnterBillsRequestResult;
        case 1039: return BalanceClick;
        case 1040: return OrdersClick;
        case 1041: return EmployerNameClick;
        case 1042: return EmployerNameInput;
        case 1043: return JobIndustryClick;
        case 1044: return JobIndustrySelect;
        case 1045: return MonthlySalaryClick;
        case 1046: return MonthlySalarySelect;
        case 1047: return MotherMaidenNameClick;
        case 1048: return MotherMaidenNameInput;
        case 1049: return ProvinceClick;
        case 1050: return ProvinceSelect;
        case 1051: return CityClick;
        case 1052: return CitySelect;
        case 1053: return DistrictClick;
        case 1054: return DistrictSelect;
        case 1055: return VillageClick;
        case 1056: return VillageSelect;
        case 1057: return PaymentsScheduleSwitch;
        case 1058: return AddNewMethodClick;
        case 1059: return ApplePayBubbleClose;
        case 1060: return BonusPointsShow;
        case 1061: return ActivatePaymentCodeClick;
        case 1062: return MyPaymentCodeClick;
        case 1063: return TapToViewClick;
        case 1064: return RefreshClick;
        case 1065: return PaymentCodeStatusRequestResult;
        case 1066: return QRCodeClick;
        case 1067: return RiskAttentionDialogDisplay;
        case 1068: return RiskAttentionDialogConfirm;
        case 1069: return RiskAttentionDialogCancel;
        case 1070: return PayAllBillsClick;
        case 1071: return InPlanClick;
        case 1072: return PaidOffClick;
        case 1073: return AgreementClick;
        case 1074: return VoucherObserve;
        case 1075: return VoucherSlideSkipObserve;
        // 1076 has no case and falls to the default.
        case 1077: return SwitchTab;
        case 1078: return VideoDetailContentObserve;
        case 1079: return GoToOTPClick;
        case 1080: return SavedContentCheckClick;
        case 1081: return ReceivePushToOpenClick;
        case 1082: return MessageCategoryShow;
        case 1083: return CloseSettingReminderClick;
        case 1084: return ToOpenMessageNotificationClick;
        case 1085: return MessageSettingReminderShow;
        case 1086: return MessageCategoryClick;
        case 1087: return ReceivePushButtonShow;
        case 1088: return StatementClick;
        case 1089: return SetPinClick;
        case 1090: return ChangePinClick;
        case 1091: return ActivatePhysicalCardClick;
        case 1092: return ApplyPhysicalCardRequestResult;
        case 1093: return SendPhysicalCardClick;
        case 1094: return EditAddressClick;
        case 1095: return GetPhysicalCardClick;
        case 1096: return UnbilledClick;
        case 1097: return PaymentCardClick;
        case 1098: return CreditLimitExplainClick;
        case 1099: return UnlockCardClick;
        case 1100: return LockCardClick;
        case 1101: return CopyNumberClick;
        case 1102: return ShowDetailsClick;
        case 1103: return CardTypeTabSwitch;
        case 1104: return ConfirmPinClickResult;
        case 1105: return ConfirmPinClick;
        case 1106: return CardLastFourDigitsVerifyResult;
        case 1107: return TopIconObserve;
        case 1108: return CardFlashResult;
        case 1109: return CardHomeRequestResult;
        case 1110: return ApplyCardStatusRequestResult;
        case 1111: return ActivityClick;
        case 1112: return ActivityObserve;
        case 1113: return MonthFilterClick;
        case 1114: return PayClick;
        case 1115: return ManageCardClick;
        case 1116: return ApplyAtomeCardClick;
        case 1117: return VerifyMeClick;
        case 1118: return EnterAllStoresList;
        case 1119: return SubOpsCategoryClick;
        case 1120: return ApplicableShopClick;
        case 1121: return SeeAllVouchersClick;
        case 1122: return VoucherIconClick;
        case 1123: return UnavailableVouchersUnfoldClick;
        // 1124 has no case and falls to the default.
        case 1125: return ClaimMoreVouchersClick;
        case 1126: return ProfileWebsiteLinkClick;
        case 1127: return AuthorClick;
        case 1128: return MyProfileIconClick;
        case 1129: return MyProfileIconShow;
        case 1130: return UpdateNearbyClick;
        case 1131: return CurrentLocationClick;
        case 1132: return MerchantBrandCardHide;
        case 1133: return MapViewClick;
        case 1134: return ListViewClick;
        case 1135: return ConnectEmailAccountClick;
        case 1136: return EmailAccountConnectResult;
        case 1137: return OrderTrackingClick;
        case 1138: return MailAddressConfirmClick;
        case 1139: return FilterResult;
        case 1140: return SeeGiftCardDetailsClick;
        case 1141: return AnnouncementDisplay;
        case 1142: return SignNowClick;
        case 1143: return LoanRequestResult;
        case 1144: return AuthorizationResult;
        case 1145: return AnnouncementClick;
        case 1146: return CatchCertificateType;
        case 1147: return CertificateClick;
        case 1148: return PaymentReceiptClick;
        case 1149: return InvoiceClick;
        case 1150: return CopyClick;
        // Every number from 1151 up to 10000000 falls to the default; above 1150, only these three
        // cases return a constant.
        case 10000001: return DEV_IOS_Prevent_push_wake_up;
        case 10000002: return ATOME_APP_DEBUG;
        case 10000003: return APP_MODULE_LOAD;
        // Null, not an exception, marks an unknown number, so every caller must check for it.
        // Calling getNumber or name() on the result of forNumber(436) throws NullPointerException.
        // UNRECOGNIZED is never returned from this switch.
        default: return null;
      }
    }
    /**
     * Returns the shared EnumLiteMap. Repeated calls return the same object, which is created once
     * during the enum's class initialization.
     */
    public static com.google.protobuf.Internal.EnumLiteMap<Action>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * An anonymous EnumLiteMap that hands protobuf code a lookup object it can keep and pass
     * around instead of calling Action's static methods directly. As a static final field, it is
     * initialized after all enum constants during class initialization, and it holds no mutable
     * state.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
        Action> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<Action>() {
            // This is the map's only method, and it adds nothing to forNumber: there is no caching
            // and no fallback.
            @Override
            public Action findValueByNumber(int number) {
              // The result is the same as forNumber's, including null for unknown numbers:
              // findValueByNumber(437) returns PlayClick and findValueByNumber(436) returns null.
              return Action.forNumber(number);
            }
          };
    /**
     * Returns the single ActionVerifier. Because INSTANCE lives in a nested class, Java creates it
     * only when that class is first used, which happens through this method, not when Action
     * itself is initialized.
     */
    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return ActionVerifier.INSTANCE;
    }
    /**
     * Answers whether a number has a constant without handing the constant back. The class is
     * private, so internalGetVerifier is the only way to obtain it.
     */
    private static final class ActionVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            /**
             * The one shared instance; the verifier has no fields, so a single object serves every
             * caller.
             */
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new ActionVerifier();
            /**
             * True exactly when forNumber finds a case. Despite the word range, the test is
             * membership, not a bound check, so a number inside a span such as 700, which lies
             * between 693 and 1000, is still reported as not in range.
             */
            @Override
            public boolean isInRange(int number) {
              // Worked cases: 435 and 437 give true; 436, 442, -1 and 1151 give false, because
              // forNumber returns null for each of them.
              return Action.forNumber(number) != null;
            }
          };
    /**
     * The number given at construction. It is final, so it can't change once the constant is
     * built. getNumber is its only reader, and for UNRECOGNIZED it holds a -1 that getNumber never
     * returns.
     */
    private final int value;
    /**
     * Enum constructors are implicitly private, so only the constant lines above call this one,
     * each passing its own number. Nothing here checks that a number is unique or non-negative;
     * uniqueness is enforced only by the case labels in forNumber.
     */
    private Action(int value) {
      this.value = value;
    }
  }
}
