/*
 * Holds stateless predicates for filtering leads and booth members. Two overloads report whether
 * any text field of a lead or booth member contains a search query, ignoring case. setFilter
 * reports whether a lead passes the chosen source, quality, role and added-by lists. Each function
 * takes its receiver as the first parameter and returns a plain boolean, so callers can apply them
 * per item in any order.
 */
package com.zoho.backstage.myLeads.viewModels;

import com.zoho.backstage.model.onAir.expo.ExhibitorLeads;
import com.zoho.backstage.model.onAir.expo.LeadInfo;
import com.zoho.backstage.myLeads.model.BoothMemberDetails;
import com.zoho.backstage.myLeads.model.MyMemberUserProfile;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import unnamed.StringHelper;
public final class MyLeadsViewModelKt {
    /**
     * Builds seven candidate strings and returns true at the first non-null one that contains the
     * query, ignoring case. Example: first name Ab and last name Cd give the candidates "Ab Cd"
     * and "AbCd", so the query "b c" matches the first and "bcd" matches the second, though
     * neither text appears in any single field.
     */
    public static final boolean doesMatchSearchQuery(LeadInfo leadInfo, String query) {
        Intrinsics.checkNotNullParameter(leadInfo, "<this>");
        Intrinsics.checkNotNullParameter(query, "query");
        String firstName = leadInfo.getFirstName();
        String lastName = leadInfo.getLastName();
        // A null last name is replaced by an empty string before joining; the first name is passed
        // as is.
        String spacedName = StringHelper.concat(firstName, " ", lastName == null ? "" : lastName);
        String joinedFirstName = leadInfo.getFirstName();
        String joinedLastName = leadInfo.getLastName();
        String joinedName = StringHelper.concat(joinedFirstName, joinedLastName == null ? "" : joinedLastName);
        // Fields may be null; such entries stay in the list and are skipped by the loop.
        List candidates = CollectionsKt.listOf(new String[]{spacedName, joinedName, leadInfo.getFirstName(), leadInfo.getLastName(), leadInfo.getEmail(), leadInfo.getContactNumber(), leadInfo.getCompany()});
        if (!candidates.isEmpty()) {
            Iterator iterator = candidates.iterator();
            while (iterator.hasNext()) {
                String candidate = (String) iterator.next();
                // An empty query is contained in every string, so it matches any lead with at
                // least one non-null candidate.
                if (candidate != null && StringsKt.contains(candidate, query, true)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Applies the same search to a booth member over eight candidates: name, email, and, from the
     * user profile, company, designation, the spaced and joined full names, first name and last
     * name. With no profile, the company, designation, first-name and last-name slots are null, so
     * only the name, email and the two concatenated entries can match.
     */
    public static final boolean doesMatchSearchQuery(BoothMemberDetails boothMemberDetails, String query) {
        Intrinsics.checkNotNullParameter(boothMemberDetails, "<this>");
        Intrinsics.checkNotNullParameter(query, "query");
        String boothMemberName = boothMemberDetails.getBoothMemberName();
        String boothMemberEmail = boothMemberDetails.getBoothMemberEmail();
        MyMemberUserProfile boothMemberUserProfile = boothMemberDetails.getBoothMemberUserProfile();
        String userProfileCompanyName = boothMemberUserProfile != null ? boothMemberUserProfile.getUserProfileCompanyName() : null;
        MyMemberUserProfile boothMemberUserProfile2 = boothMemberDetails.getBoothMemberUserProfile();
        String userProfileDesignation = boothMemberUserProfile2 != null ? boothMemberUserProfile2.getUserProfileDesignation() : null;
        MyMemberUserProfile boothMemberUserProfile3 = boothMemberDetails.getBoothMemberUserProfile();
        String userProfileFirstName = boothMemberUserProfile3 != null ? boothMemberUserProfile3.getUserProfileFirstName() : null;
        MyMemberUserProfile boothMemberUserProfile4 = boothMemberDetails.getBoothMemberUserProfile();
        String userProfileLastName = boothMemberUserProfile4 != null ? boothMemberUserProfile4.getUserProfileLastName() : null;
        String spacedName = StringHelper.concat(userProfileFirstName, " ", userProfileLastName == null ? "" : userProfileLastName);
        MyMemberUserProfile boothMemberUserProfile5 = boothMemberDetails.getBoothMemberUserProfile();
        String userProfileFirstName2 = boothMemberUserProfile5 != null ? boothMemberUserProfile5.getUserProfileFirstName() : null;
        MyMemberUserProfile boothMemberUserProfile6 = boothMemberDetails.getBoothMemberUserProfile();
        String userProfileLastName2 = boothMemberUserProfile6 != null ? boothMemberUserProfile6.getUserProfileLastName() : null;
        // Joined without a separator, as in the lead overload, so a query that spans both names
        // without a space still matches.
        String joinedName = StringHelper.concat(userProfileFirstName2, userProfileLastName2 == null ? "" : userProfileLastName2);
        MyMemberUserProfile boothMemberUserProfile7 = boothMemberDetails.getBoothMemberUserProfile();
        String userProfileFirstName3 = boothMemberUserProfile7 != null ? boothMemberUserProfile7.getUserProfileFirstName() : null;
        MyMemberUserProfile boothMemberUserProfile8 = boothMemberDetails.getBoothMemberUserProfile();
        List candidates = CollectionsKt.listOf(new String[]{boothMemberName, boothMemberEmail, userProfileCompanyName, userProfileDesignation, spacedName, joinedName, userProfileFirstName3, boothMemberUserProfile8 != null ? boothMemberUserProfile8.getUserProfileLastName() : null});
        if (!candidates.isEmpty()) {
            Iterator iterator = candidates.iterator();
            while (iterator.hasNext()) {
                String candidate = (String) iterator.next();
                // Returns at the first hit; the order of candidates changes only how soon the
                // method returns, not its result.
                if (candidate != null && StringsKt.contains(candidate, query, true)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Empty lists mean no restriction. Example: source [1,2], role [3], quality and added-by
     * empty. A lead with source 2 and role 3 passes. Source 2 with role 4 fails at the role step.
     * Source 5 fails whatever its role, because the failure carries forward.
     */
    public static final boolean setFilter(ExhibitorLeads exhibitorLeads, List<Integer> leadSource, List<Integer> leadQuality, List<Integer> leadRole, List<String> leadAddedBy) {
        Intrinsics.checkNotNullParameter(exhibitorLeads, "<this>");
        Intrinsics.checkNotNullParameter(leadSource, "leadSource");
        Intrinsics.checkNotNullParameter(leadQuality, "leadQuality");
        Intrinsics.checkNotNullParameter(leadRole, "leadRole");
        Intrinsics.checkNotNullParameter(leadAddedBy, "leadAddedBy");
        // With all four lists empty, no filter is active, so every lead passes without any of its
        // fields being read.
        if (leadSource.isEmpty() && leadQuality.isEmpty() && leadRole.isEmpty() && leadAddedBy.isEmpty()) {
            return true;
        }
        // A lead passes only if every non-empty filter list contains its value.
        boolean matches = true;
        // Only a non-empty list changes matches; an empty list leaves the result of the earlier
        // steps as it was.
        if (!leadSource.isEmpty()) {
            boolean sourceMatches = false;
            if (!leadSource.isEmpty()) {
                Iterator<Integer> sourceIterator = leadSource.iterator();
                while (true) {
                    if (!sourceIterator.hasNext()) {
                        break;
                    } else if (((Number) sourceIterator.next()).intValue() == exhibitorLeads.getLeadSource()) {
                        sourceMatches = true;
                        break;
                    }
                }
            }
            matches = sourceMatches;
        }
        if (!leadQuality.isEmpty()) {
            boolean qualityMatches = false;
            // Once an earlier step has failed, the loop is skipped and qualityMatches stays false,
            // so the failure carries forward without scanning this list; the role step below works
            // the same way.
            if (matches && !leadQuality.isEmpty()) {
                Iterator<Integer> qualityIterator = leadQuality.iterator();
                while (true) {
                    if (!qualityIterator.hasNext()) {
                        break;
                    } else if (((Number) qualityIterator.next()).intValue() == exhibitorLeads.getLeadQuality()) {
                        qualityMatches = true;
                        break;
                    }
                }
            }
            matches = qualityMatches;
        }
        if (!leadRole.isEmpty()) {
            boolean roleMatches = false;
            if (matches && !leadRole.isEmpty()) {
                Iterator<Integer> roleIterator = leadRole.iterator();
                while (true) {
                    if (!roleIterator.hasNext()) {
                        break;
                    } else if (((Number) roleIterator.next()).intValue() == exhibitorLeads.getLeadRole()) {
                        roleMatches = true;
                        break;
                    }
                }
            }
            matches = roleMatches;
        }
        if (!leadAddedBy.isEmpty()) {
            boolean addedByMatches = false;
            // Added-by is the last step, so it returns directly: false at once if an earlier step
            // failed, otherwise whether any entry equals the lead's booth member.
            if (!matches || leadAddedBy.isEmpty()) {
                return false;
            }
            Iterator<String> addedByIterator = leadAddedBy.iterator();
            while (true) {
                if (!addedByIterator.hasNext()) {
                    break;
                }
                // Intrinsics.areEqual is a null-safe equals, so a null entry matches a lead whose
                // booth member is also null.
                if (Intrinsics.areEqual(addedByIterator.next(), exhibitorLeads.getBoothMember())) {
                    addedByMatches = true;
                    break;
                }
            }
            return addedByMatches;
        }
        // Reached only when the added-by list is empty; returns the combined result of the source,
        // quality and role steps.
        return matches;
    }
}
