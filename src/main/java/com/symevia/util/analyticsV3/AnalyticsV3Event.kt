/*
 * Names the analytics event types by snake_case string values, with the constants in PascalCase
 * unlike the older analytics enums.
 */
package com.symevia.util.analyticsV3

import androidx.annotation.Keep

@Keep
enum class AnalyticsV3Event(val value: String) {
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
    LdpInteraction("ldp_interaction"),
    ShortlistInteraction("shortlist_interaction"),
    ExperimentEligibleView("experiment_eligible_view"),
    /**
     * The login entries resemble labels in FormEntityObjectLabel such as "login code prompt", but
     * their values are snake_case, so the two sets of strings do not match.
     */
    LoginPrompt("login_prompt"),
    LoginFailurePrompt("login_failure_prompt"),
    LoginCodePrompt("login_code_prompt"),
    LoginCodeEntry("login_code_entry"),
    LoginCodeExpired("login_code_expired"),
    LoginResendCode("login_resend_code")
}
