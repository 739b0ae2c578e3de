/*
 * Binds the email preferences screen, rooted at an EmailPreferencesLayout, to typed fields. These
 * cover its scroll container, toolbar, save button, view animator and several category groups, and
 * each group is found as a description, a switch, a title and, for most groups, a section layout.
 * bind checks twenty-six required views by ID in one fixed order, from content_view to
 * view_animator, with one nested null check per lookup, so the constructor is reached only when
 * every lookup succeeds. The error_view and loading_view children are not stored directly; they
 * are passed to ButtonTextBinding.bind and RelativeLayoutBinding.bind, and the returned bindings
 * are kept. Any failed lookup ends in a NullPointerException that names the missing ID.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.femto.kommon.ui.widget.BetterViewAnimator;

import com.symevia.R;
import com.symevia.ui.common.BackArrowToolbar;
import com.symevia.ui.profile.email.EmailPreferencesLayout;

public final class EmailPreferencesBinding implements ViewBinding {
    private final EmailPreferencesLayout root;

    /**
     * Holds the content_view child, typed as ScrollView.
     */
    public final ScrollView scrollView;

    /**
     * Holds the email_categories child, typed as LinearLayout.
     */
    public final LinearLayout container;

    /**
     * Holds the engagement_desc view. Together with emailRow, emailSwitch and emailLabel, which
     * hold engagement_section, engagement_switch and engagement_title, it makes up the engagement
     * group, and all four must be present.
     */
    public final TextView headerLabel;

    public final ConstraintLayout emailRow;

    public final Switch emailSwitch;

    /**
     * Holds the engagement_title view, while headerLabel holds engagement_desc.
     */
    public final TextView emailLabel;

    /**
     * Nested binding built from the error_view child by ButtonTextBinding.bind. The raw error_view
     * is not kept as a field.
     */
    public final ButtonTextBinding weeklySection;

    /**
     * Nested binding built from the loading_view child by RelativeLayoutBinding.bind.
     */
    public final RelativeLayoutBinding monthlySection;

    /**
     * Holds marketing_desc. monthlyRow, monthlySwitch and monthlyDescription hold the matching
     * marketing_section, marketing_switch and marketing_title views.
     */
    public final TextView monthlyLabel;

    public final ConstraintLayout monthlyRow;

    public final Switch monthlySwitch;

    public final TextView monthlyDescription;

    /**
     * Holds the save_button_2 child.
     */
    public final Button saveButton;

    /**
     * Holds the toolbar child, which is looked up after save_button_2 and before the top_matches
     * group.
     */
    public final BackArrowToolbar toolbar;

    /**
     * Holds top_matches_desc. The promo fields follow the top_matches IDs in the same desc,
     * section, switch, title order as the other groups.
     */
    public final TextView promoLabel;

    public final ConstraintLayout promoRow;

    public final Switch promoSwitch;

    public final TextView promoDescription;

    /**
     * Holds unsubscribe_desc. The digest group has only a label, a switch and a description, and
     * no section layout is looked up for it.
     */
    public final TextView digestLabel;

    public final Switch digestSwitch;

    public final TextView digestDescription;

    /**
     * Holds updates_desc. alertsRow, alertsSwitch and alertsDescription hold updates_section,
     * updates_switch and updates_title.
     */
    public final TextView alertsLabel;

    public final ConstraintLayout alertsRow;

    public final Switch alertsSwitch;

    public final TextView alertsDescription;

    /**
     * Holds the view_animator child. It is looked up last, so its absence is reported only after
     * every other view was found.
     */
    public final BetterViewAnimator viewAnimator;

    /**
     * Private, so instances come only from bind, which passes each view argument only after
     * checking it is non-null.
     */
    private EmailPreferencesBinding(final EmailPreferencesLayout root,
            final ScrollView scrollView, final LinearLayout container, final TextView headerLabel,
            final ConstraintLayout emailRow, final Switch emailSwitch, final TextView emailLabel,
            final ButtonTextBinding weeklySection, final RelativeLayoutBinding monthlySection,
            final TextView monthlyLabel, final ConstraintLayout monthlyRow,
            final Switch monthlySwitch, final TextView monthlyDescription, final Button saveButton,
            final BackArrowToolbar toolbar, final TextView promoLabel,
            final ConstraintLayout promoRow, final Switch promoSwitch,
            final TextView promoDescription, final TextView digestLabel, final Switch digestSwitch,
            final TextView digestDescription, final TextView alertsLabel,
            final ConstraintLayout alertsRow, final Switch alertsSwitch,
            final TextView alertsDescription, final BetterViewAnimator viewAnimator) {
        this.root = root;
        this.scrollView = scrollView;
        this.container = container;
        this.headerLabel = headerLabel;
        this.emailRow = emailRow;
        this.emailSwitch = emailSwitch;
        this.emailLabel = emailLabel;
        this.weeklySection = weeklySection;
        this.monthlySection = monthlySection;
        this.monthlyLabel = monthlyLabel;
        this.monthlyRow = monthlyRow;
        this.monthlySwitch = monthlySwitch;
        this.monthlyDescription = monthlyDescription;
        this.saveButton = saveButton;
        this.toolbar = toolbar;
        this.promoLabel = promoLabel;
        this.promoRow = promoRow;
        this.promoSwitch = promoSwitch;
        this.promoDescription = promoDescription;
        this.digestLabel = digestLabel;
        this.digestSwitch = digestSwitch;
        this.digestDescription = digestDescription;
        this.alertsLabel = alertsLabel;
        this.alertsRow = alertsRow;
        this.alertsSwitch = alertsSwitch;
        this.alertsDescription = alertsDescription;
        this.viewAnimator = viewAnimator;

    }

    /**
     * Returns the view given to bind, typed as EmailPreferencesLayout rather than View so callers
     * need no cast.
     */
    @Override
    public EmailPreferencesLayout getRoot() {
        return root;
    }

    /**
     * Each lookup searches the views under view by ID through ViewBindings.findChildViewById. The
     * generic result is cast to the declared local type on assignment, so a view of the wrong
     * class under a known ID throws ClassCastException instead of reaching a null branch. The
     * lookup order decides which ID is reported when several are missing, because only the first
     * absent one in this sequence is named.
     */
    public static EmailPreferencesBinding bind(View view) {
        int resourceId = R.id.content_view;
        ScrollView scrollView = ViewBindings.findChildViewById(view, resourceId);

        if (scrollView != null) {
            resourceId = R.id.email_categories;
            LinearLayout container = ViewBindings.findChildViewById(view, resourceId);

            if (container != null) {
                resourceId = R.id.engagement_desc;
                TextView headerLabel = ViewBindings.findChildViewById(view, resourceId);

                if (headerLabel != null) {
                    resourceId = R.id.engagement_section;
                    ConstraintLayout emailRow = ViewBindings.findChildViewById(view, resourceId);

                    if (emailRow != null) {
                        resourceId = R.id.engagement_switch;
                        Switch emailSwitch = ViewBindings.findChildViewById(view, resourceId);

                        if (emailSwitch != null) {
                            resourceId = R.id.engagement_title;
                            TextView emailLabel = ViewBindings.findChildViewById(view, resourceId);

                            if (emailLabel != null) {
                                resourceId = R.id.error_view;
                                // error_view is fetched as a plain View and handed straight to
                                // ButtonTextBinding.bind. The constructor receives that binding,
                                // not the view.
                                View weeklySection = ViewBindings.findChildViewById(view, resourceId);

                                if (weeklySection != null) {
                                    // The nested bind runs before loading_view is searched, so it
                                    // acts on error_view before any later lookup happens.
                                    ButtonTextBinding weeklySectionBinding = ButtonTextBinding.bind(weeklySection);
                                    resourceId = R.id.loading_view;
                                    View monthlySection = ViewBindings.findChildViewById(view, resourceId);

                                    if (monthlySection != null) {
                                        // As with error_view, only the binding returned for
                                        // loading_view is kept.
                                        RelativeLayoutBinding monthlySectionBinding = RelativeLayoutBinding.bind(monthlySection);
                                        resourceId = R.id.marketing_desc;
                                        TextView monthlyLabel = ViewBindings.findChildViewById(view, resourceId);

                                        if (monthlyLabel != null) {
                                            resourceId = R.id.marketing_section;
                                            ConstraintLayout monthlyRow = ViewBindings.findChildViewById(view, resourceId);

                                            if (monthlyRow != null) {
                                                resourceId = R.id.marketing_switch;
                                                Switch monthlySwitch = ViewBindings.findChildViewById(view, resourceId);

                                                if (monthlySwitch != null) {
                                                    resourceId = R.id.marketing_title;
                                                    TextView monthlyDescription = ViewBindings.findChildViewById(view, resourceId);

                                                    if (monthlyDescription != null) {
                                                        resourceId = R.id.save_button_2;
                                                        Button saveButton = ViewBindings.findChildViewById(view, resourceId);

                                                        if (saveButton != null) {
                                                            resourceId = R.id.toolbar;
                                                            BackArrowToolbar toolbar = ViewBindings.findChildViewById(view, resourceId);

                                                            if (toolbar != null) {
                                                                resourceId = R.id.top_matches_desc;
                                                                TextView promoLabel = ViewBindings.findChildViewById(view, resourceId);

                                                                if (promoLabel != null) {
                                                                    resourceId = R.id.top_matches_section;
                                                                    ConstraintLayout promoRow = ViewBindings.findChildViewById(view, resourceId);

                                                                    if (promoRow != null) {
                                                                        resourceId = R.id.top_matches_switch;
                                                                        Switch promoSwitch = ViewBindings.findChildViewById(view, resourceId);

                                                                        if (promoSwitch != null) {
                                                                            resourceId = R.id.top_matches_title;
                                                                            TextView promoDescription = ViewBindings.findChildViewById(view, resourceId);

                                                                            if (promoDescription != null) {
                                                                                resourceId = R.id.unsubscribe_desc;
                                                                                TextView digestLabel = ViewBindings.findChildViewById(view, resourceId);

                                                                                if (digestLabel != null) {
                                                                                    resourceId = R.id.unsubscribe_switch;
                                                                                    Switch digestSwitch = ViewBindings.findChildViewById(view, resourceId);

                                                                                    if (digestSwitch != null) {
                                                                                        resourceId = R.id.unsubscribe_title;
                                                                                        TextView digestDescription = ViewBindings.findChildViewById(view, resourceId);

                                                                                        if (digestDescription != null) {
                                                                                            resourceId = R.id.updates_desc;
                                                                                            TextView alertsLabel = ViewBindings.findChildViewById(view, resourceId);

                                                                                            if (alertsLabel != null) {
                                                                                                resourceId = R.id.updates_section;
                                                                                                ConstraintLayout alertsRow = ViewBindings.findChildViewById(view, resourceId);

                                                                                                if (alertsRow != null) {
                                                                                                    resourceId = R.id.updates_switch;
                                                                                                    Switch alertsSwitch = ViewBindings.findChildViewById(view, resourceId);

                                                                                                    if (alertsSwitch != null) {
                                                                                                        resourceId = R.id.updates_title;
                                                                                                        TextView alertsDescription = ViewBindings.findChildViewById(view, resourceId);

                                                                                                        if (alertsDescription != null) {
                                                                                                            resourceId = R.id.view_animator;
                                                                                                            BetterViewAnimator viewAnimator = ViewBindings.findChildViewById(view, resourceId);

                                                                                                            if (viewAnimator != null) {
                                                                                                                // The root is cast only here, after all lookups
                                                                                                                // succeed. A root that is not an
                                                                                                                // EmailPreferencesLayout throws ClassCastException
                                                                                                                // rather than the missing-view message.
                                                                                                                return new EmailPreferencesBinding((EmailPreferencesLayout) view, scrollView, container, headerLabel, emailRow, emailSwitch, emailLabel, weeklySectionBinding, monthlySectionBinding, monthlyLabel, monthlyRow, monthlySwitch, monthlyDescription, saveButton, toolbar, promoLabel, promoRow, promoSwitch, promoDescription, digestLabel, digestSwitch, digestDescription, alertsLabel, alertsRow, alertsSwitch, alertsDescription, viewAnimator);
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed null check. resourceId was set just before the failing lookup,
        // so if everything up to toolbar is found but top_matches_desc is not, the message names
        // top_matches_desc.
        String s = view.getResources().getResourceName(resourceId);

        // The message is the fixed prefix followed by the resource name returned by
        // getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(s));
    }
}
