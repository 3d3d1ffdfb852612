/*
 * Computes a derived observable Boolean that reports whether a profile edit form differs from the
 * stored profile. It is built from fifteen observable text sources, one per profile field, plus a
 * dependency array that is handed to ObservableField. It also takes a UserProfileEditor whose
 * profileEntityState holds the stored UserProfileEntity. get reads every form value, then walks
 * the fields in a fixed order. Each form value is compared with the matching entity field after
 * both are trimmed, and the walk stops at the first mismatch.
 */
package unnamed;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import com.zoho.backstage.room.entities.userDeails.userProfile.UserProfileEntity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ProfileChangeDetector extends ObservableField {
    /**
     * Each source field holds the form's current value for one profile field. get reads it as a
     * String, except for the description, which it reads as a CharSequence.
     */
    public final ObservableField addressSource;
    public final ObservableField alternateTelephoneSource;
    public final ObservableField companySource;
    public final ObservableField descriptionSource;
    public final ObservableField designationSource;
    public final ObservableField facebookSource;
    public final ObservableField lastNameSource;
    public final ObservableField linkedinSource;
    public final ObservableField mediumSource;
    public final ObservableField nameSource;
    /**
     * Supplies profileEntityState, which get reads again for every field it compares.
     */
    public final UserProfileEditor profileSource;
    public final ObservableField showTimeSource;
    public final ObservableField skillsSource;
    public final ObservableField telegramSource;
    public final ObservableField telephoneSource;
    public final ObservableField twitterSource;

    /**
     * The fifteen sources arrive in a fixed field order. Recomputation is driven only by
     * propertyChangeSourceArr, so a source that is left out of that array is still read by get but
     * will not cause a change notification.
     */
    public ProfileChangeDetector(ObservableField observableField, ObservableField observableField2, ObservableField observableField3, ObservableField observableField4, ObservableField observableField5, ObservableField observableField6, ObservableField observableField7, ObservableField observableField8, ObservableField observableField9, ObservableField observableField10, ObservableField observableField11, ObservableField observableField12, ObservableField observableField13, ObservableField observableField14, ObservableField observableField15, Observable[] propertyChangeSourceArr, UserProfileEditor userProfileEditor) {
        super(propertyChangeSourceArr);
        this.nameSource = observableField;
        this.lastNameSource = observableField2;
        this.telephoneSource = observableField3;
        this.alternateTelephoneSource = observableField4;
        this.designationSource = observableField5;
        this.companySource = observableField6;
        this.addressSource = observableField7;
        this.descriptionSource = observableField8;
        this.skillsSource = observableField9;
        this.facebookSource = observableField10;
        this.twitterSource = observableField11;
        this.linkedinSource = observableField12;
        this.showTimeSource = observableField13;
        this.telegramSource = observableField14;
        this.mediumSource = observableField15;
        this.profileSource = userProfileEditor;
    }

    // True when any edited field differs (after trimming) from the stored profile.
    @Override
    public final Object get() {
        UserProfileEntity userProfileEntity;
        UserProfileEntity userProfileEntity2;
        UserProfileEntity userProfileEntity3;
        UserProfileEntity userProfileEntity4;
        UserProfileEntity userProfileEntity5;
        UserProfileEntity userProfileEntity6;
        UserProfileEntity userProfileEntity7;
        UserProfileEntity userProfileEntity8;
        UserProfileEntity userProfileEntity9;
        UserProfileEntity userProfileEntity10;
        UserProfileEntity userProfileEntity11;
        UserProfileEntity userProfileEntity12;
        UserProfileEntity userProfileEntity13;
        // All fifteen form values are read up front, before any comparison, even though a mismatch
        // early in the chain means later values are never used.
        String str = (String) this.nameSource.get();
        String str2 = (String) this.lastNameSource.get();
        String str3 = (String) this.telephoneSource.get();
        String str4 = (String) this.alternateTelephoneSource.get();
        String str5 = (String) this.designationSource.get();
        String str6 = (String) this.companySource.get();
        String str7 = (String) this.addressSource.get();
        // The description is cast to CharSequence rather than String, so any text type stored in
        // that field is accepted. It is later turned into a String by trim().toString().
        CharSequence charSequence = (CharSequence) this.descriptionSource.get();
        String str8 = (String) this.skillsSource.get();
        String str9 = (String) this.facebookSource.get();
        String str10 = (String) this.twitterSource.get();
        String str11 = (String) this.linkedinSource.get();
        String str12 = (String) this.showTimeSource.get();
        String str13 = (String) this.telegramSource.get();
        String str14 = (String) this.mediumSource.get();
        // z starts as true, meaning changed. It becomes false only at the innermost step, after
        // all fifteen comparisons match, so any mismatch leaves it true by skipping the rest of
        // the chain.
        boolean z = true;
        // Trimming removes only leading and trailing whitespace. For example, "  abc " becomes
        // "abc", while "a b" keeps its inner space.
        String obj = str != null ? StringsKt.trim(str).toString() : null;
        // A null form value is treated as "". Clearing a field whose stored value is null or blank
        // therefore counts as unchanged.
        if (obj == null) {
            obj = "";
        }
        // When no entity is loaded, the stored side becomes "". Any non-blank form value then
        // counts as a change, while an all-blank form counts as unchanged.
        userProfileEntity = (UserProfileEntity) this.profileSource.profileEntityState.get();
        String str16 = null;
        if (userProfileEntity != null) {
            str16 = userProfileEntity.getName();
        }
        // The stored value gets the same trim-then-default handling as the form value, so the two
        // sides are normalised the same way before they are compared.
        if (str16 != null) {
            str16 = StringsKt.trim(str16).toString();
        }
        if (str16 == null) {
            str16 = "";
        }
        // String.equals is exact and case-sensitive. For example, "abc" against "ABC" is a change,
        // but "abc " against " abc" is not, because both trim to "abc".
        if (obj.equals(str16)) {
            // Last name follows the same pattern as name. It is reached only when the trimmed
            // names matched.
            String obj2 = str2 != null ? StringsKt.trim(str2).toString() : null;
            if (obj2 == null) {
                obj2 = "";
            }
            // The entity is read again from profileEntityState instead of reusing the earlier
            // read. If the state changes during get, later fields may be compared against a newer
            // entity.
            userProfileEntity2 = (UserProfileEntity) this.profileSource.profileEntityState.get();
            String str17 = null;
            if (userProfileEntity2 != null) {
                str17 = userProfileEntity2.getLastName();
            }
            if (str17 != null) {
                str17 = StringsKt.trim(str17).toString();
            }
            if (str17 == null) {
                str17 = "";
            }
            // Example for the telephone step that follows: a form value of "12 34" against a
            // stored "1234" counts as a change, because inner spaces survive trimming.
            if (obj2.equals(str17)) {
                String obj3 = str3 != null ? StringsKt.trim(str3).toString() : null;
                if (obj3 == null) {
                    obj3 = "";
                }
                userProfileEntity3 = (UserProfileEntity) this.profileSource.profileEntityState.get();
                String str18 = null;
                if (userProfileEntity3 != null) {
                    str18 = userProfileEntity3.getTelephone();
                }
                if (str18 != null) {
                    str18 = StringsKt.trim(str18).toString();
                }
                if (str18 == null) {
                    str18 = "";
                }
                // Reached only when name, last name and telephone all matched. The alternate
                // telephone follows the same null-to-empty rule.
                if (obj3.equals(str18)) {
                    String obj4 = str4 != null ? StringsKt.trim(str4).toString() : null;
                    if (obj4 == null) {
                        obj4 = "";
                    }
                    userProfileEntity4 = (UserProfileEntity) this.profileSource.profileEntityState.get();
                    String str19 = null;
                    if (userProfileEntity4 != null) {
                        str19 = userProfileEntity4.getAlternateTelephone();
                    }
                    if (str19 != null) {
                        str19 = StringsKt.trim(str19).toString();
                    }
                    if (str19 == null) {
                        str19 = "";
                    }
                    // Designation is compared next. A stored null and a form value of "   " both
                    // normalise to "", so they match.
                    if (obj4.equals(str19)) {
                        String obj5 = str5 != null ? StringsKt.trim(str5).toString() : null;
                        if (obj5 == null) {
                            obj5 = "";
                        }
                        userProfileEntity5 = (UserProfileEntity) this.profileSource.profileEntityState.get();
                        String str20 = null;
                        if (userProfileEntity5 != null) {
                            str20 = userProfileEntity5.getDesignation();
                        }
                        if (str20 != null) {
                            str20 = StringsKt.trim(str20).toString();
                        }
                        if (str20 == null) {
                            str20 = "";
                        }
                        // Company comparison. As elsewhere, an entity that is absent at this point
                        // turns the stored side into "".
                        if (obj5.equals(str20)) {
                            String obj6 = str6 != null ? StringsKt.trim(str6).toString() : null;
                            if (obj6 == null) {
                                obj6 = "";
                            }
                            userProfileEntity6 = (UserProfileEntity) this.profileSource.profileEntityState.get();
                            String str21 = null;
                            if (userProfileEntity6 != null) {
                                str21 = userProfileEntity6.getCompany();
                            }
                            if (str21 != null) {
                                str21 = StringsKt.trim(str21).toString();
                            }
                            if (str21 == null) {
                                str21 = "";
                            }
                            // Address is the last plain-text field before the description, which
                            // uses different rules.
                            if (obj6.equals(str21)) {
                                String obj7 = str7 != null ? StringsKt.trim(str7).toString() : null;
                                if (obj7 == null) {
                                    obj7 = "";
                                }
                                userProfileEntity7 = (UserProfileEntity) this.profileSource.profileEntityState.get();
                                String str22 = null;
                                if (userProfileEntity7 != null) {
                                    str22 = userProfileEntity7.getAddress();
                                }
                                if (str22 != null) {
                                    str22 = StringsKt.trim(str22).toString();
                                }
                                if (str22 == null) {
                                    str22 = "";
                                }
                                // Only the description step departs from the shared pattern.
                                // Neither side is defaulted to "", and the stored side goes
                                // through UiUtils.toSpannedHtml first.
                                if (obj7.equals(str22)) {
                                    // obj8 stays null when the form description is null. It is not
                                    // replaced with "", unlike every other field.
                                    String obj8 = charSequence != null ? StringsKt.trim(charSequence).toString() : null;
                                    userProfileEntity8 = (UserProfileEntity) this.profileSource.profileEntityState.get();
                                    String str23 = null;
                                    // The stored description is converted with
                                    // UiUtils.toSpannedHtml and compared as that text, after
                                    // trimming. It is null when the entity or its description is
                                    // missing.
                                    String spannedHtml = (userProfileEntity8 == null || (str23 = userProfileEntity8.getDescription()) == null) ? null : StringsKt.trim(UiUtils.toSpannedHtml(str23)).toString();
                                    // areEqual accepts null on either side. Null matches only
                                    // null, so a null form description against a stored non-null
                                    // description counts as a change, and the reverse case does
                                    // too.
                                    if (Intrinsics.areEqual(obj8, spannedHtml)) {
                                        // Skills come after the description, and the null-to-empty
                                        // default applies again from here on.
                                        String obj9 = str8 != null ? StringsKt.trim(str8).toString() : null;
                                        if (obj9 == null) {
                                            obj9 = "";
                                        }
                                        userProfileEntity9 = (UserProfileEntity) this.profileSource.profileEntityState.get();
                                        String str24 = null;
                                        if (userProfileEntity9 != null) {
                                            str24 = userProfileEntity9.getSkills();
                                        }
                                        if (str24 != null) {
                                            str24 = StringsKt.trim(str24).toString();
                                        }
                                        if (str24 == null) {
                                            str24 = "";
                                        }
                                        // The social profile fields that follow are compared as
                                        // literal trimmed strings. For example, "handle" against
                                        // "@handle" counts as a change.
                                        if (obj9.equals(str24)) {
                                            // Facebook value. It is reached only when every field
                                            // from name through skills matched.
                                            String obj10 = str9 != null ? StringsKt.trim(str9).toString() : null;
                                            if (obj10 == null) {
                                                obj10 = "";
                                            }
                                            userProfileEntity10 = (UserProfileEntity) this.profileSource.profileEntityState.get();
                                            String str25 = null;
                                            if (userProfileEntity10 != null) {
                                                str25 = userProfileEntity10.getFacebook();
                                            }
                                            if (str25 != null) {
                                                str25 = StringsKt.trim(str25).toString();
                                            }
                                            if (str25 == null) {
                                                str25 = "";
                                            }
                                            // Twitter value, handled the same way as facebook.
                                            if (obj10.equals(str25)) {
                                                String obj11 = str10 != null ? StringsKt.trim(str10).toString() : null;
                                                if (obj11 == null) {
                                                    obj11 = "";
                                                }
                                                userProfileEntity11 = (UserProfileEntity) this.profileSource.profileEntityState.get();
                                                String str26 = null;
                                                if (userProfileEntity11 != null) {
                                                    str26 = userProfileEntity11.getTwitter();
                                                }
                                                if (str26 != null) {
                                                    str26 = StringsKt.trim(str26).toString();
                                                }
                                                if (str26 == null) {
                                                    str26 = "";
                                                }
                                                // LinkedIn value, with the same trim and
                                                // null-to-empty handling.
                                                if (obj11.equals(str26)) {
                                                    String obj12 = str11 != null ? StringsKt.trim(str11).toString() : null;
                                                    if (obj12 == null) {
                                                        obj12 = "";
                                                    }
                                                    userProfileEntity12 = (UserProfileEntity) this.profileSource.profileEntityState.get();
                                                    String str27 = null;
                                                    if (userProfileEntity12 != null) {
                                                        str27 = userProfileEntity12.getLinkedin();
                                                    }
                                                    if (str27 != null) {
                                                        str27 = StringsKt.trim(str27).toString();
                                                    }
                                                    if (str27 == null) {
                                                        str27 = "";
                                                    }
                                                    // The showTime field compares the form's
                                                    // showTimeSource with the entity's getShowTime.
                                                    if (obj12.equals(str27)) {
                                                        String obj13 = str12 != null ? StringsKt.trim(str12).toString() : null;
                                                        if (obj13 == null) {
                                                            obj13 = "";
                                                        }
                                                        userProfileEntity13 = (UserProfileEntity) this.profileSource.profileEntityState.get();
                                                        String str28 = null;
                                                        if (userProfileEntity13 != null) {
                                                            str28 = userProfileEntity13.getShowTime();
                                                        }
                                                        if (str28 != null) {
                                                            str28 = StringsKt.trim(str28).toString();
                                                        }
                                                        if (str28 == null) {
                                                            str28 = "";
                                                        }
                                                        // Telegram is the second to last field in the chain.
                                                        if (obj13.equals(str28)) {
                                                            String obj14 = str13 != null ? StringsKt.trim(str13).toString() : null;
                                                            if (obj14 == null) {
                                                                obj14 = "";
                                                            }
                                                            UserProfileEntity telegramEntity = (UserProfileEntity) this.profileSource.profileEntityState.get();
                                                            String str29 = null;
                                                            if (telegramEntity != null) {
                                                                str29 = telegramEntity.getTelegram();
                                                            }
                                                            if (str29 != null) {
                                                                str29 = StringsKt.trim(str29).toString();
                                                            }
                                                            if (str29 == null) {
                                                                str29 = "";
                                                            }
                                                            // Medium is the final field. It folds the entity
                                                            // read, the getter call and the trim into fewer
                                                            // statements, but the null rules are the same.
                                                            if (obj14.equals(str29)) {
                                                                String obj15 = str14 != null ? StringsKt.trim(str14).toString() : null;
                                                                if (obj15 == null) {
                                                                    obj15 = "";
                                                                }
                                                                UserProfileEntity value = (UserProfileEntity) this.profileSource.profileEntityState.get();
                                                                String medium = value != null ? value.getMedium() : null;
                                                                String obj16 = medium != null ? StringsKt.trim(medium).toString() : null;
                                                                // A null stored medium defaults to "" here, inline,
                                                                // matching the handling of the other plain fields.
                                                                if (obj15.equals(obj16 != null ? obj16 : "")) {
                                                                    // This point is reached only when all fifteen
                                                                    // comparisons matched, so the profile reports no
                                                                    // change.
                                                                    z = false;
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
        // The result is boxed because ObservableField.get returns Object. TRUE means at least one
        // field differs.
        return Boolean.valueOf(z);
    }
}
