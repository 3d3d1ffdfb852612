/*
 * Builds the body of the scan-lead form as a Compose content lambda that emits its layout nodes by
 * hand through the composer it is given. An outer column holds a vertically scrolling column
 * followed by the submit button. The scrolling column holds, in order, a warning banner, a card
 * summarising the contact, a registration-details card that can collapse (shown only when custom
 * form data exists), a lead-quality chooser and a notes field. Field values are read from the
 * holders passed to the constructor, and the remembered callbacks write user choices back into
 * those same holders. Each startReusableNode must be matched by an endNode and each
 * startReplaceGroup by an endReplaceGroup, in the same nesting order, so the composer's slot table
 * lines up on every recomposition.
 */
package com.zoho.backstage.myLeads.screens

import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import com.zoho.backstage.R
import com.zoho.backstage.myLeads.theme.getThemeColorCompose
import com.zoho.backstage.myLeads.utils.InfoBanner
import com.zoho.backstage.myLeads.utils.TextWithHeading
import com.zoho.backstage.myLeads.utils.getToSp
import unnamed.Alignment
import unnamed.Arrangements
import unnamed.BorderModifiers
import unnamed.BorderStrokes
import unnamed.Buttons
import unnamed.Colors
import unnamed.ColumnMeasure
import unnamed.ComposableLambdaFactory
import unnamed.ComposeOutlines
import unnamed.ComposeUiNodeSetters
import unnamed.ComposedModifier
import unnamed.DimensionResolver
import unnamed.DividerKt
import unnamed.FontWeights
import unnamed.GroupHelpers
import unnamed.IconVectors
import unnamed.Icons
import unnamed.InsetModifiers
import unnamed.InteractionSource
import unnamed.KeyboardOptions
import unnamed.LeadScreenCallback
import unnamed.LeadSubmitter
import unnamed.MutableFlag
import unnamed.PaddingValuesImpl
import unnamed.RotateModifiers
import unnamed.RoundedShapes
import unnamed.RowMeasure
import unnamed.ScopeTag
import unnamed.ScrollModifiers
import unnamed.Spacers
import unnamed.StateRecordOwner
import unnamed.StringResources
import unnamed.TextKt
import unnamed.ThemeDefaults

/**
 * Keeps every value and state holder the form reads or writes, and the composable body in invoke
 * reads them each time it runs. Several holders (firstName, lastName, email, phoneNumber,
 * companyName, designation) are read twice: once to fill the summary card and again inside the
 * submit callback.
 */
internal class ScanLeadFormContent(
    private val isLoading: Boolean,
    private val onSubmitLead: LeadSubmitter,
    private val attendeeData: MutableFlag,
    private val onChangeShowScanLeadForm: Function1<Boolean, Unit>,
    private val spacerModifier: Modifier,
    private val uiState: MyLeadsScreenUiState,
    private val fieldModifier: Modifier,
    private val firstName: MutableFlag,
    private val lastName: MutableFlag,
    private val email: MutableFlag,
    private val phoneNumber: MutableFlag,
    private val companyName: MutableFlag,
    private val designation: MutableFlag,
    private val isExpanded: MutableFlag,
    private val rotation: LeadScreenCallback,
    private val selectedLeadQuality: StateRecordOwner,
    private val additionNotes: MutableFlag,
    private val selectedLeadAddedBy: MutableFlag,
    private val selectedLeadRole: MutableFlag,
    private val ticketId: MutableFlag
) : Function3<ScopeTag, Composer, Int, Unit> {
    /**
     * Emits the whole form in one pass and returns Unit. The submit button is a child of the outer
     * column, not of the scrolling column, so it is laid out after the scrolled content and does
     * not scroll with it.
     */
    override fun invoke(scope: ScopeTag, composer: Composer, changed: Int): Unit {
        val modifier = Modifier
        val modifierWeightFill = SizeKt.c(modifier, 1.0f)
        val topArrangement = Arrangements.top
        // The outer, scrolling, card and details columns all reuse this top arrangement and start
        // alignment.
        val startAlignment = Alignment.start

        // Outer column node
        val outerPolicy = ColumnMeasure.columnMeasurePolicy(topArrangement, startAlignment, composer, 0)
        // Every node below is built through calls on the composer passed in.
        val composerImpl = composer as Composer
        // The key hash and the composition locals are captured before the node is opened, so they
        // describe the position where this column is emitted.
        val outerKeyHash = composerImpl.compoundKeyHash
        val outerLocals = composerImpl.currentCompositionLocalMap
        val outerModifier = ComposedModifier.materializeModifier(composer, modifierWeightFill)
        val nodeFactory = ComposeUiNodeSetters.nodeFactory
        val applier = composerImpl.applier
        // On first composition inserting is true and a fresh node is built from the factory. On
        // later passes the node already in the slot table is reused.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = ComposeUiNodeSetters.setMeasurePolicy
        // Compose's Updater.set applies a value only when inserting or when it differs from the
        // remembered one, so an unchanged policy or locals map costs nothing on recomposition.
        Updater.set(composer, setMeasurePolicy, outerPolicy)
        val setCompositionLocalMap = ComposeUiNodeSetters.setCompositionLocalMap
        Updater.set(composer, setCompositionLocalMap, outerLocals)
        val setCompositeKeyHash = ComposeUiNodeSetters.setCompositeKeyHash
        // The composite key hash setter runs only when the node is new or its remembered hash no
        // longer matches the current position.
        if (composerImpl.inserting || composerImpl.rememberedValue() != outerKeyHash) {
            ComposeOutlines.updateCompositeKeyHash(outerKeyHash, composerImpl, outerKeyHash, setCompositeKeyHash)
        }
        val setModifier = ComposeUiNodeSetters.setModifier
        Updater.set(composer, setModifier, outerModifier)

        // Scrollable column node
        val scrollModifier = InsetModifiers.insetsPadding(
            ScrollModifiers.verticalScroll(modifier, ScrollModifiers.rememberScrollState(composer))
        )
        val scrollPolicy = ColumnMeasure.columnMeasurePolicy(topArrangement, startAlignment, composer, 0)
        val scrollKeyHash = composerImpl.compoundKeyHash
        val scrollLocals = composerImpl.currentCompositionLocalMap
        val scrollMaterialized = ComposedModifier.materializeModifier(composer, scrollModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        Updater.set(composer, setMeasurePolicy, scrollPolicy)
        Updater.set(composer, setCompositionLocalMap, scrollLocals)
        if (composerImpl.inserting || composerImpl.rememberedValue() != scrollKeyHash) {
            ComposeOutlines.updateCompositeKeyHash(scrollKeyHash, composerImpl, scrollKeyHash, setCompositeKeyHash)
        }
        Updater.set(composer, setModifier, scrollMaterialized)

        val warning = StringResources.stringResource(composer, R.string.leads_edit_warning)
        val startPadding = DimensionResolver.dpToPx(composer, R.dimen.dp_16)
        val endPadding = DimensionResolver.dpToPx(composer, R.dimen.dp_16)
        // The banner takes its start, top and end spacing from the dp_16 resource, each resolved
        // separately through the composer.
        val bannerPadding = PaddingKt.c(startPadding, DimensionResolver.dpToPx(composer, R.dimen.dp_16), endPadding, 8)
        InfoBanner(warning, null, bannerPadding, composer, 0, 2)

        // Joins the first name with the last name, adding a separating space only when the last
        // name's value is not empty. For example, "Ana" and "" give "Ana", while "Ana" and "Lee"
        // give "Ana Lee".
        val fullName =
            `ScanLeadForm$lambda$96`(firstName) + if (`ScanLeadForm$lambda$99`(lastName).isNotEmpty()) " ${`ScanLeadForm$lambda$99`(lastName)}" else ""
        val emailValue = `ScanLeadForm$lambda$102`(email)
        val phoneNumberValue = `ScanLeadForm$lambda$111`(phoneNumber)
        val companyNameValue = `ScanLeadForm$lambda$105`(companyName)
        val designationValue = `ScanLeadForm$lambda$108`(designation)
        // The close callback is cached in this group and rebuilt only when
        // onChangeShowScanLeadForm has changed or the slot is still empty. Otherwise the card
        // receives the same lambda instance, and calling it passes false to hide the form.
        composerImpl.startReplaceGroup(5004770)
        val closeChanged = composerImpl.changed(onChangeShowScanLeadForm)
        var onClose = composerImpl.rememberedValue()
        val empty = Composer.Companion.Empty
        if (closeChanged || onClose === empty) {
            onClose = {
                onChangeShowScanLeadForm.invoke(false)
                Unit
            }
            composerImpl.updateRememberedValue(onClose)
        }
        composerImpl.endReplaceGroup()
        // The argument order here is email, phone, company, designation. This differs from the
        // order used in the submit call below.
        ScanLeadCard_1tP8Re8(
            fullName,
            emailValue,
            phoneNumberValue,
            companyNameValue,
            designationValue,
            0.0f,
            0.0f,
            onClose as Function0<Unit>,
            composer,
            0,
            96
        )

        Spacers.spacer(composer, spacerModifier)

        // The replace group around this conditional keeps the slot table aligned when the
        // registration card appears or disappears. The card, and the spacer after it, are emitted
        // only when viewLeadIdCustomFormData is neither null nor empty.
        composerImpl.startReplaceGroup(437702817)
        if (!uiState.viewLeadIdCustomFormData.isNullOrEmpty()) {
            val cardModifier = PaddingKt.j(
                SizeKt.d(modifier, 1.0f),
                DimensionResolver.dpToPx(composer, R.dimen.dp_20),
                0.0f,
                2
            )
            val strokeWidth = DimensionResolver.dpToPx(composer, R.dimen.one_dp)
            val strokeColor = Colors.dividerColor
            val stroke = BorderStrokes.borderStroke(strokeWidth, strokeColor)
            val cardShape = RoundedShapes.rounded(DimensionResolver.dpToPx(composer, R.dimen.dp_8))
            // The border uses the stroke's width and brush with corners rounded by dp_8. The same
            // strokeColor is reused later for the divider under the header.
            val borderedModifier = BorderModifiers.border(cardModifier, stroke.width, stroke.brush, cardShape)

            // Bordered column node holding the registration details
            val cardPolicy = ColumnMeasure.columnMeasurePolicy(topArrangement, startAlignment, composer, 0)
            val cardKeyHash = composerImpl.compoundKeyHash
            val cardLocals = composerImpl.currentCompositionLocalMap
            val cardMaterialized = ComposedModifier.materializeModifier(composer, borderedModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            Updater.set(composer, setMeasurePolicy, cardPolicy)
            Updater.set(composer, setCompositionLocalMap, cardLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != cardKeyHash) {
                ComposeOutlines.updateCompositeKeyHash(cardKeyHash, composerImpl, cardKeyHash, setCompositeKeyHash)
            }
            Updater.set(composer, setModifier, cardMaterialized)

            val headerModifier = SizeKt.d(modifier, 1.0f)
            composerImpl.startReplaceGroup(1849434622)
            // The interaction source for the header comes from this slot when the slot already
            // holds one. When the slot is empty, one is obtained through
            // rememberInteractionSource.
            val interactionSlot = composerImpl.rememberedValue()
            val interactionSource = (if (interactionSlot === empty) {
                ComposeOutlines.rememberInteractionSource(composerImpl)
            } else {
                interactionSlot
            }) as InteractionSource
            // The toggle is created only when its slot is empty. Each call writes the negation of
            // the current isExpanded value back, so false becomes true and true becomes false,
            // which shows or hides the details column below.
            var onToggle = GroupHelpers.nextGroupSlot(composerImpl, false, 5004770)
            if (onToggle === empty) {
                onToggle = {
                    `ScanLeadForm$lambda$122`(isExpanded, !`ScanLeadForm$lambda$121`(isExpanded))
                    Unit
                }
                composerImpl.updateRememberedValue(onToggle)
            }
            composerImpl.endReplaceGroup()
            val headerRowModifier = PaddingKt.h(
                ClickableKt.d(headerModifier, interactionSource, null, false, null, onToggle as Function0<Unit>, 28),
                DimensionResolver.dpToPx(composer, R.dimen.dp_16)
            )

            // Header row node
            val centerVertically = Alignment.centerVertically
            // spaceBetween with centerVertically puts the title at the start and the arrow at the
            // end of the header, both centred vertically.
            val rowPolicy = RowMeasure.rowMeasurePolicy(Arrangements.spaceBetween, centerVertically, composer, 54)
            val rowKeyHash = composerImpl.compoundKeyHash
            val rowLocals = composerImpl.currentCompositionLocalMap
            val rowMaterialized = ComposedModifier.materializeModifier(composer, headerRowModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            Updater.set(composer, setMeasurePolicy, rowPolicy)
            Updater.set(composer, setCompositionLocalMap, rowLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                ComposeOutlines.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash)
            }
            Updater.set(composer, setModifier, rowMaterialized)

            val registrationTitle = StringResources.stringResource(composer, R.string.registration_details)
            val titleFontSize = getToSp(DimensionResolver.dpToPx(composer, R.dimen.dp_16), composer, 0)
            val titleLetterSpacing = getToSp(DimensionResolver.dpToPx(composer, R.dimen.dp_0), composer, 0)
            TextKt.text(
                registrationTitle,
                modifier,
                0L,
                titleFontSize,
                FontWeights.headingWeight,
                titleLetterSpacing,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                composer,
                196656,
                0,
                130900
            )
            // The arrow's rotation angle is taken from the rotation holder through
            // ScanLeadForm$lambda$123. This method does not compute the angle itself.
            Icons.icon(
                IconVectors.dropdownArrow(),
                StringResources.stringResource(composer, R.string.content_desc_dropdown_arrow),
                RotateModifiers.rotate(modifier, `ScanLeadForm$lambda$123`(rotation)),
                0L,
                composer,
                0,
                8
            )
            // Closes the header row before the expandable part, so the divider and the details
            // stack beneath it inside the card column.
            composerImpl.endNode()

            composerImpl.startReplaceGroup(-1796629430)
            // The divider and details are emitted only while isExpanded reads true. The replace
            // group lets the composer drop or insert exactly this block when the toggle flips.
            if (`ScanLeadForm$lambda$121`(isExpanded)) {
                DividerKt.divider(null, DimensionResolver.dpToPx(composer, R.dimen.one_dp), strokeColor, composer, 384, 1)
                val detailsModifier = PaddingKt.l(modifier, 0.0f, DimensionResolver.dpToPx(composer, R.dimen.dp_16), 0.0f, 13)

                // Details column node
                val detailsPolicy = ColumnMeasure.columnMeasurePolicy(topArrangement, startAlignment, composer, 0)
                val detailsKeyHash = composerImpl.compoundKeyHash
                val detailsLocals = composerImpl.currentCompositionLocalMap
                val detailsMaterialized = ComposedModifier.materializeModifier(composer, detailsModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                Updater.set(composer, setMeasurePolicy, detailsPolicy)
                Updater.set(composer, setCompositionLocalMap, detailsLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != detailsKeyHash) {
                    ComposeOutlines.updateCompositeKeyHash(detailsKeyHash, composerImpl, detailsKeyHash, setCompositeKeyHash)
                }
                Updater.set(composer, setModifier, detailsMaterialized)

                // The list is read again from uiState, so it is null-checked again before
                // iterating. The emptiness check above already guarantees at least one entry here.
                val formData = uiState.viewLeadIdCustomFormData
                composerImpl.startReplaceGroup(-508701806)
                if (formData != null) {
                    for (data in formData) {
                        val headings = data.title
                        val subheading: String? = data.value
                        // Each entry shows its title and its value. A value that is null or empty
                        // is shown as "-", so an entry whose value is "" displays "-".
                        TextWithHeading(
                            headings,
                            (if (!subheading.isNullOrEmpty()) subheading else "-"),
                            false,
                            0,
                            null,
                            composer,
                            0,
                            28
                        )
                        // A dp_20 spacer follows every entry, the last one included.
                        GroupHelpers.heightSpacer(R.dimen.dp_20, composer, modifier, composer)
                    }
                }
                // These close, in order, the loop's group, the details column, the expand group
                // and the card column. The closing order must mirror the opening order.
                composerImpl.endReplaceGroup()
                composerImpl.endNode()
            }
            composerImpl.endReplaceGroup()
            composerImpl.endNode()
            // This spacer is inside the conditional, so no gap is left when the card is absent.
            Spacers.spacer(composer, spacerModifier)
        }
        // Closes the group opened before the registration-card conditional.
        composerImpl.endReplaceGroup()

        // Lead quality column node
        val qualityPolicy = ColumnMeasure.columnMeasurePolicy(Arrangements.top, startAlignment, composer, 0)
        val qualityKeyHash = composerImpl.compoundKeyHash
        val qualityLocals = composerImpl.currentCompositionLocalMap
        // The lead-quality column is sized by fieldModifier, which is also the modifier passed to
        // the notes field.
        val qualityMaterialized = ComposedModifier.materializeModifier(composer, fieldModifier)
        val qualityNodeFactory = ComposeUiNodeSetters.nodeFactory
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(qualityNodeFactory)
        } else {
            composerImpl.useNode()
        }
        Updater.set(composer, ComposeUiNodeSetters.setMeasurePolicy, qualityPolicy)
        Updater.set(composer, ComposeUiNodeSetters.setCompositionLocalMap, qualityLocals)
        val qualityKeyHashSetter = ComposeUiNodeSetters.setCompositeKeyHash
        if (composerImpl.inserting || composerImpl.rememberedValue() != qualityKeyHash) {
            ComposeOutlines.updateCompositeKeyHash(qualityKeyHash, composerImpl, qualityKeyHash, qualityKeyHashSetter)
        }
        Updater.set(composer, ComposeUiNodeSetters.setModifier, qualityMaterialized)

        val leadQualityTitle = StringResources.stringResource(composer, R.string.lead_quality)
        val leadQualityModifier = SizeKt.d(modifier, 1.0f)
        val fontSize = getToSp(DimensionResolver.dpToPx(composer, R.dimen.dp_16), composer, 0)
        val letterSpacing = getToSp(DimensionResolver.dpToPx(composer, R.dimen.dp_0), composer, 0)
        TextKt.text(
            leadQualityTitle,
            leadQualityModifier,
            0L,
            fontSize,
            FontWeights.headingWeight,
            letterSpacing,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            composer,
            196656,
            0,
            130900
        )
        Spacers.spacer(composer, SizeKt.f(modifier, DimensionResolver.dpToPx(composer, R.dimen.dp_8)))
        // The current quality is read here and passed to the switcher. A selection writes the
        // chosen Int back through ScanLeadForm$lambda$85, and the next recomposition shows the new
        // value.
        val selectedQuality = `ScanLeadForm$lambda$84`(selectedLeadQuality)
        composerImpl.startReplaceGroup(5004770)
        var onTypeSelection = composerImpl.rememberedValue()
        // There is no change check, so this lambda is built once, when the slot is empty, and then
        // reused.
        if (onTypeSelection === empty) {
            onTypeSelection = { quality: Int ->
                `ScanLeadForm$lambda$85`(selectedLeadQuality, quality)
                Unit
            }
            composerImpl.updateRememberedValue(onTypeSelection)
        }
        composerImpl.endReplaceGroup()
        SelectedLeadTypeSwitcher(selectedQuality, onTypeSelection as Function1<Int, Unit>, composer, 48)
        // Ends the lead-quality column. Everything after this, up to the next endNode, is still
        // inside the scrolling column.
        composerImpl.endNode()

        Spacers.spacer(composer, spacerModifier)

        // The notes field shows the value held in additionNotes, and its change callback writes
        // each edit back into the same holder.
        val addNotes = `ScanLeadForm$lambda$114`(additionNotes)
        val hint = StringResources.stringResource(composer, R.string.lead_comment)
        // The KeyboardOptions value and the numeric masks passed to the field are used as given
        // and not interpreted here.
        val keyboardOptions = KeyboardOptions.create(126)
        val notesModifier = SizeKt.f(modifier, DimensionResolver.dpToPx(composer, R.dimen.dp_128))
        composerImpl.startReplaceGroup(5004770)
        var onValueChange = composerImpl.rememberedValue()
        if (onValueChange === empty) {
            onValueChange = { text: String ->
                `ScanLeadForm$lambda$115`(additionNotes, text)
                Unit
            }
            composerImpl.updateRememberedValue(onValueChange)
        }
        composerImpl.endReplaceGroup()
        // Caps the notes at 1000, passed as a nullable Int to match the field's parameter.
        val maxLength: Int? = 1000
        CustomOutlineTextField(
            addNotes,
            onValueChange as Function1<String, Unit>,
            fieldModifier,
            notesModifier,
            hint,
            false,
            0,
            null,
            maxLength,
            false,
            false,
            null,
            keyboardOptions,
            false,
            null,
            null,
            null,
            composer,
            905969712,
            0,
            126176
        )

        // The spacer height comes from dp_16 applied on top of spacerModifier.
        Spacers.spacer(composer, SizeKt.f(spacerModifier, DimensionResolver.dpToPx(composer, R.dimen.dp_16)))
        // Closes the scrolling column, so the button below sits in the outer column after the
        // scroll area.
        composerImpl.endNode()

        val buttonModifier = PaddingKt.h(SizeKt.d(modifier, 1.0f), DimensionResolver.dpToPx(composer, R.dimen.dp_24))
        val shape = RoundedShapes.rounded(DimensionResolver.dpToPx(composer, R.dimen.dp_50))
        val defaultPadding = ThemeDefaults.contentPadding
        // The colours are built from the theme colour and the same colour at 0.8 alpha.
        // getThemeColorCompose is called once for each.
        val backgroundColor = ThemeDefaults.colors(
            getThemeColorCompose(),
            Colors.withAlpha(0.8f, getThemeColorCompose()),
            composer,
            10
        )
        val verticalPadding = DimensionResolver.dpToPx(composer, R.dimen.dp_13)
        val horizontalPadding = DimensionResolver.dpToPx(composer, R.dimen.dp_16)
        // The button is disabled while isLoading is true. isLoading also drives
        // SubmitButtonContent, so its content can change during a submission.
        val enabled = !isLoading
        // Sets 16dp horizontal and 13dp vertical padding, given as left, top, right, bottom.
        val contentPadding = PaddingValuesImpl(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        // All three elevation values resolve from dp_0.
        val elevation = ThemeDefaults.elevation(
            DimensionResolver.dpToPx(composer, R.dimen.dp_0),
            DimensionResolver.dpToPx(composer, R.dimen.dp_0),
            DimensionResolver.dpToPx(composer, R.dimen.dp_0),
            12
        )
        composerImpl.startReplaceGroup(-1224400529)
        // The submit lambda is rebuilt when onSubmitLead or attendeeData has changed, or when the
        // slot is empty.
        val submitChanged = composerImpl.changed(onSubmitLead) or composerImpl.changed(attendeeData)
        var onClick = composerImpl.rememberedValue()
        if (submitChanged || onClick === empty) {
            // Every value is read when the button is tapped, not when this lambda is built. A
            // cached lambda therefore still sends whatever the holders contain at click time.
            // Company comes before phone in this argument list, unlike the card call above.
            onClick = {
                onSubmitLead.submit(
                    `ScanLeadForm$lambda$96`(firstName),
                    `ScanLeadForm$lambda$99`(lastName),
                    `ScanLeadForm$lambda$102`(email),
                    `ScanLeadForm$lambda$105`(companyName),
                    `ScanLeadForm$lambda$111`(phoneNumber),
                    `ScanLeadForm$lambda$108`(designation),
                    `ScanLeadForm$lambda$90`(selectedLeadAddedBy)?.boothMemberId,
                    `ScanLeadForm$lambda$93`(selectedLeadRole).id,
                    `ScanLeadForm$lambda$84`(selectedLeadQuality),
                    `ScanLeadForm$lambda$114`(additionNotes),
                    `ScanLeadForm$lambda$119`(ticketId),
                    `ScanLeadForm$lambda$87`(attendeeData)?.exhibitorLeadId,
                    `ScanLeadForm$lambda$87`(attendeeData)?.siteUserProfileId,
                    `ScanLeadForm$lambda$87`(attendeeData)?.attendeeId
                )
                Unit
            }
            composerImpl.updateRememberedValue(onClick)
        }
        composerImpl.endReplaceGroup()
        // The button content is a composable lambda keyed by its fixed group key and built from
        // SubmitButtonContent(isLoading).
        Buttons.button(
            onClick as Function0<Unit>,
            buttonModifier,
            enabled,
            shape,
            backgroundColor,
            elevation,
            null,
            contentPadding,
            ComposableLambdaFactory.composableLambda(-761523284, SubmitButtonContent(isLoading), composer),
            composer,
            805306368,
            320
        )
        // Closes the outer column, which is the last open node. This balances the first
        // startReusableNode.
        composerImpl.endNode()
        return Unit
    }
}
