/*
 * Lists every tracked event type; each constant's value is the name sent as event_name to Snowplow
 * and as the event name to UXCam.
 */
package analytics

/**
 * Only value leaves the app, so renaming a constant leaves reported data unchanged, while editing
 * a value string changes the event name downstream.
 */
enum class AnalyticsEvent(val value: String) {
    BusinessCritical("business_critical"),
    LdpView("ldp_view"),
    ShortlistView("shortlist_view"),
    MatchesView("matches_view"),
    ContactForm("contact_form"),
    ProfileForm("profile_form"),
    QuizForm("quiz_form"),
    RegistrationForm("registration_form"),
    TutorialForm("tutorial_form"),
    SplashInteraction("splash_interaction"),
    SignInInteraction("sign_in_interaction"),
    MatchesInteraction("matches_interaction"),
    DtcTutorial("dtc_tutorial"),
    LdpInteraction("ldp_interaction"),
    ShortlistInteraction("shortlist_interaction"),
    DeepLinkInteraction("deep_link_interaction"),
    /**
     * This constant, ExperimentEligibleView, LdpInteraction and PushPermissions are dropped by
     * logEvent before they reach UXCam.
     */
    ExperimentAllocationView("experiment_allocation_view"),
    ExperimentEligibleView("experiment_eligible_view"),
    /**
     * Sends tour_booking_notification_view rather than a name derived from the constant, and the
     * DalleNix constants below send short generic values.
     */
    DalleNixPushNotificationView("tour_booking_notification_view"),
    /**
     * Values need not echo the constant name, e.g. DalleNixPushNotificationLDPOpen sends
     * "ldp_open".
     */
    DalleNixPushNotificationLDPOpen("ldp_open"),
    DalleNixPushNotificationDirections("directions"),
    DalleNixPushNotificationReschedule("reschedule"),
    SweepStakesPushNotificationView("sweep_stakes_notification_view"),
    GenericPushNotificationView("generic_push_notification_view"),
    LoginPrompt("login_prompt"),
    LoginFailurePrompt("login_failure_prompt"),
    LoginCodePrompt("login_code_prompt"),
    LoginCodeEntry("login_code_entry"),
    LoginCodeExpired("login_code_expired"),
    LoginResendCode("login_resend_code"),
    LLSmsFeedback("ll_sms_feedback"),
    PushPermissions("push_permission"),
    ReactivationModalView("reactivation_modal_view"),
    ReactivationInteraction("reactivation_interaction"),
    PointOfInterestInteraction("poi_interaction"),
    PriceCalculatorInteraction("price_calculator_interaction"),
    PriceCalculatorReset("price_calculator_reset"),
    PriceCalculatorOpen("price_calculator_open"),
    PriceCalculatorClose("price_calculator_close"),
    UrgencySignalsView("urgency_signals_view"),
}
