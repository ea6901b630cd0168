/*
 * Builds two linked objects. The first is an Environment that tracks an account type paired with
 * the current ApiUser, fed by a user stream and a PremiumResolver. The second is a Router that
 * maps Intents to a CydelixRoute paired with an ApiUser. buildTrackingOptions takes the
 * Environment produced by buildSessionTracking, so the router can see the session state. The
 * router is seeded with NoneRoute and ApiUser.EMPTY and is given fifteen routing rules in a fixed
 * sequence.
 */
package com.cydelix.mobile.android.core.presentation.di;

import android.content.Intent;

import app.lesson.download2.CurrentUserProvider;

import com.cydelix.mobile.android.core.data.entities.ApiUser;
import com.cydelix.mobile.android.core.presentation.routing.AccountType;
import com.cydelix.mobile.android.core.presentation.routing.CourseListMatcher;
import com.cydelix.mobile.android.core.presentation.routing.CourseOverviewMatcher;
import com.cydelix.mobile.android.core.presentation.routing.LessonListRouting;
import com.cydelix.mobile.android.core.presentation.routing.CustomRegistrationRoute;
import com.cydelix.mobile.android.core.presentation.routing.CustomReminderRoute;
import com.cydelix.mobile.android.core.presentation.routing.CustomSchemeDeepLinkRoute;
import com.cydelix.mobile.android.core.presentation.routing.Environment;
import com.cydelix.mobile.android.core.presentation.routing.CydelixRoute;
import com.cydelix.mobile.android.core.presentation.routing.FunnelGate;
import com.cydelix.mobile.android.core.presentation.routing.FunnelGateAlt;
import com.cydelix.mobile.android.core.presentation.routing.LoginIntentRouting;
import com.cydelix.mobile.android.core.presentation.routing.LoginUriRouting;
import com.cydelix.mobile.android.core.presentation.routing.PremiumResolver;
import com.cydelix.mobile.android.core.presentation.routing.PurchasesRoutingRule;
import com.cydelix.mobile.android.core.presentation.routing.PurchasesRoutingRuleAlt;
import com.cydelix.mobile.android.core.presentation.routing.RateRoutingRule;
import com.cydelix.mobile.android.core.presentation.routing.RateRoutingRuleAlt;
import com.cydelix.mobile.android.core.presentation.routing.ReviewMatcher;
import com.cydelix.mobile.android.core.presentation.routing.HomeComRouting;
import com.cydelix.mobile.android.core.presentation.routing.RouteSinglesKt;
import com.cydelix.mobile.android.core.presentation.routing.RouteSubscriber;
import com.cydelix.mobile.android.core.presentation.routing.Router;
import com.cydelix.mobile.android.core.presentation.routing.Routing;
import com.cydelix.mobile.android.core.presentation.routing.WebDeepLinkRoute;
import com.cydelix.mobile.android.core.presentation.routing.WebRegistrationRoute;

public abstract class SessionTrackingModule {

    /**
     * Combines two sources into one Environment whose value starts as the anonymous pair below.
     */
    static Environment<kotlin.Pair<AccountType, ApiUser>> buildSessionTracking(
            PremiumResolver premiumResolver,
            CurrentUserProvider currentUserProvider) {
        // The environment starts anonymous until one of the sources emits
        kotlin.Pair<AccountType, ApiUser> initial = new kotlin.Pair<>(AccountType.ANONYMOUS, ApiUser.EMPTY);
        // Exactly two slots, and both are filled below; adding a source means growing this size
        // first.
        RouteSubscriber[] sources = new RouteSubscriber[2];
        // Each user emitted by the current-user stream becomes a (USER, user) pair.
        // onErrorComplete turns a failure in that stream into a plain completion, so the error
        // never reaches the Environment.
        sources[0] = RouteSinglesKt.asEnvSource(currentUserProvider.currentUser()
                .map(user -> new kotlin.Pair<>(AccountType.USER, user))
                .onErrorComplete());
        premiumResolver.asResolver();
        // The resolver object itself fills the second slot, which works because PremiumResolver is
        // usable as a RouteSubscriber.
        sources[1] = premiumResolver;
        return new Environment<>(initial, sources);
    }

    static Router<Intent, ?, kotlin.Pair<CydelixRoute, ApiUser>> buildTrackingOptions(
            Environment<kotlin.Pair<AccountType, ApiUser>> sessionTracking) {
        // Until a rule matches, the router's value is NoneRoute paired with ApiUser.EMPTY.
        kotlin.Pair<CydelixRoute, ApiUser> initial = new kotlin.Pair<>(CydelixRoute.NoneRoute.INSTANCE, ApiUser.EMPTY);
        // Routing rules, checked in this order
        Routing[] rules = new Routing[15];
        // Slots 0 to 4 hold custom-scheme deep link rules.
        CustomSchemeDeepLinkRoute funnelGateAlt = FunnelGateAlt.INSTANCE;
        funnelGateAlt.asRouteFunction();
        rules[0] = funnelGateAlt;
        CustomSchemeDeepLinkRoute purchasesRuleAlt = PurchasesRoutingRuleAlt.INSTANCE;
        purchasesRuleAlt.asRouteFunction();
        rules[1] = purchasesRuleAlt;
        CustomSchemeDeepLinkRoute rateRuleAlt = RateRoutingRuleAlt.INSTANCE;
        rateRuleAlt.asRouteFunction();
        rules[2] = rateRuleAlt;
        CustomSchemeDeepLinkRoute customRegistration = CustomRegistrationRoute.INSTANCE;
        customRegistration.asRouteFunction();
        rules[3] = customRegistration;
        CustomSchemeDeepLinkRoute loginIntent = LoginIntentRouting.INSTANCE;
        loginIntent.asRouteFunction();
        rules[4] = loginIntent;
        // Slots 5 to 9 hold web deep link rules, in the same funnel, purchases, rate,
        // registration, login sequence as slots 0 to 4.
        WebDeepLinkRoute funnelGate = FunnelGate.INSTANCE;
        funnelGate.asRouteFunction();
        rules[5] = funnelGate;
        WebDeepLinkRoute purchasesRule = PurchasesRoutingRule.INSTANCE;
        purchasesRule.asRouteFunction();
        rules[6] = purchasesRule;
        WebDeepLinkRoute rateRule = RateRoutingRule.INSTANCE;
        rateRule.asRouteFunction();
        rules[7] = rateRule;
        WebDeepLinkRoute webRegistration = WebRegistrationRoute.INSTANCE;
        webRegistration.asRouteFunction();
        rules[8] = webRegistration;
        WebDeepLinkRoute loginUri = LoginUriRouting.INSTANCE;
        loginUri.asRouteFunction();
        rules[9] = loginUri;
        // Slots 10 to 13 hold HomeComRouting matchers: course overview, course list, lesson list,
        // then review.
        HomeComRouting courseOverview = CourseOverviewMatcher.INSTANCE;
        courseOverview.asRouting();
        rules[10] = courseOverview;
        HomeComRouting courseList = CourseListMatcher.INSTANCE;
        courseList.asRouting();
        rules[11] = courseList;
        HomeComRouting course = LessonListRouting.INSTANCE;
        course.asRouting();
        rules[12] = course;
        HomeComRouting review = ReviewMatcher.INSTANCE;
        review.asRouting();
        rules[13] = review;
        // This is a custom-scheme rule like slots 0 to 4, but it sits last, after the
        // HomeComRouting matchers.
        CustomSchemeDeepLinkRoute customReminder = CustomReminderRoute.INSTANCE;
        customReminder.asRouteFunction();
        rules[14] = customReminder;
        // The router gets its seed value, the session Environment and all fifteen rules in the
        // order assigned above.
        return new Router<>(initial, sessionTracking, rules);
    }
}
