/*
 * Defines a closed set of navigation destinations for the leads screens. The abstract base holds
 * one immutable route string, and each of the five nested singletons passes a fixed route to it:
 * leadOnboard, addLead, viewLead, addMember and viewMember. Callers use INSTANCE or compare
 * getRoute() values.
 */
package com.zoho.backstage.myLeads.screens;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class MyLeadsDestination {
    public static final int $stable = 0;
    /**
     * Set once in the private constructor and never reassigned.
     */
    private final String route;

    /**
     * The marker argument is ignored, and callers pass null. This constructor only forwards the
     * route to the private one.
     */
    public MyLeadsDestination(String route, DefaultConstructorMarker defaultConstructorMarker) {
        this(route);
    }

    private MyLeadsDestination(String str) {
        this.route = str;
    }

    /**
     * Returns the literal route passed by the subclass, for example "addLead" for AddLeadScreen.
     */
    public final String getRoute() {
        return this.route;
    }

    public static final class OnBoardingScreen extends MyLeadsDestination {
        public static final int $stable = 0;
        public static final OnBoardingScreen INSTANCE = new OnBoardingScreen();

        private OnBoardingScreen() {
            super("leadOnboard", null);
        }
    }

    public static final class AddLeadScreen extends MyLeadsDestination {
        public static final int $stable = 0;
        public static final AddLeadScreen INSTANCE = new AddLeadScreen();

        private AddLeadScreen() {
            super("addLead", null);
        }
    }

    public static final class ViewLeadScreen extends MyLeadsDestination {
        public static final int $stable = 0;
        public static final ViewLeadScreen INSTANCE = new ViewLeadScreen();

        private ViewLeadScreen() {
            super("viewLead", null);
        }
    }

    public static final class AddMemberScreen extends MyLeadsDestination {
        public static final AddMemberScreen INSTANCE = new AddMemberScreen();
        public static final int $stable = 0;

        private AddMemberScreen() {
            super("addMember", null);
        }
    }

    public static final class ViewMemberScreen extends MyLeadsDestination {
        public static final int $stable = 0;
        public static final ViewMemberScreen INSTANCE = new ViewMemberScreen();

        private ViewMemberScreen() {
            super("viewMember", null);
        }
    }
}
