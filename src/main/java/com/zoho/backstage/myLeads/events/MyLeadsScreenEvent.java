/*
 * Defines the events the leads screen can receive. Each event is a nested subclass of
 * MyLeadsScreenEvent and carries one boolean, one non-null string, or nothing. The two events with
 * no payload are shared singletons reached through INSTANCE. The others are immutable holders
 * created per use, and since none overrides equals, two events with the same payload are distinct
 * objects.
 */
package com.zoho.backstage.myLeads.events;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class MyLeadsScreenEvent {

    public static final int $stable = 0;

    /**
     * Every subclass calls this constructor with null. It only delegates to the private
     * no-argument constructor.
     */
    public MyLeadsScreenEvent(DefaultConstructorMarker marker) {
        this();
    }

    private MyLeadsScreenEvent() {
    }

    public static final class ChangeIsLeadEdit extends MyLeadsScreenEvent {

        public static final int $stable = 0;
        /**
         * Read back through isEdit(). It is fixed when the event is constructed.
         */
        private final boolean isEdit;

        public ChangeIsLeadEdit(boolean isEdit) {
            super(null);
            this.isEdit = isEdit;
        }

        public final boolean isEdit() {
            return this.isEdit;
        }
    }

    public static final class SetScanLeadVisibility extends MyLeadsScreenEvent {

        public static final int $stable = 0;
        private final boolean isVisible;

        public SetScanLeadVisibility(boolean isVisible) {
            super(null);
            this.isVisible = isVisible;
        }

        public final boolean isVisible() {
            return this.isVisible;
        }
    }

    public static final class ViewLeadIdChange extends MyLeadsScreenEvent {

        public static final int $stable = 0;
        private final String newId;

        public ViewLeadIdChange(String newId) {
            super(null);
            // A null id fails this check and throws during construction, so getNewId never returns
            // null.
            Intrinsics.checkNotNullParameter(newId, "newId");
            this.newId = newId;
        }

        public final String getNewId() {
            return this.newId;
        }
    }

    public static final class ResetScanOnly extends MyLeadsScreenEvent {
        public static final int $stable = 0;

        /**
         * This is the single shared instance. The private constructor keeps further instances from
         * being made.
         */
        public static final ResetScanOnly INSTANCE = new ResetScanOnly();

        private ResetScanOnly() {
            super(null);
        }
    }

    public static final class ResetAttendeeData extends MyLeadsScreenEvent {
        public static final int $stable = 0;

        public static final ResetAttendeeData INSTANCE = new ResetAttendeeData();

        private ResetAttendeeData() {
            super(null);
        }
    }

    public static final class SetBottomNavBarVisibility extends MyLeadsScreenEvent {

        public static final int $stable = 0;
        private final boolean bottomBarVisibility;

        public SetBottomNavBarVisibility(boolean bottomBarVisibility) {
            super(null);
            this.bottomBarVisibility = bottomBarVisibility;
        }

        public final boolean getBottomBarVisibility() {
            return this.bottomBarVisibility;
        }
    }

    public static final class ViewMemberIdChange extends MyLeadsScreenEvent {

        public static final int $stable = 0;
        private final String newId;

        public ViewMemberIdChange(String newId) {
            super(null);
            // This is the same null check as in ViewLeadIdChange, applied to the member id.
            Intrinsics.checkNotNullParameter(newId, "newId");
            this.newId = newId;
        }

        public final String getNewId() {
            return this.newId;
        }
    }
}
