@file:JvmName("MyLeadsScanLeadsScreenKt")
@file:OptIn(ExperimentalPermissionsApi::class)

package com.zoho.backstage.myLeads.screens

import android.Manifest
import android.content.Context
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavHostController
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale
import com.zoho.backstage.R
import com.zoho.backstage.myLeads.model.AttendeeCustomFormData
import com.zoho.backstage.myLeads.model.BoothMemberDetails
import com.zoho.backstage.myLeads.states.MyLeadsScreenUiState
import com.zoho.backstage.myLeads.theme.DividerColor
import com.zoho.backstage.myLeads.theme.themeColorCompose
import com.zoho.backstage.myLeads.utils.AlertBoxComposable
import com.zoho.backstage.myLeads.utils.ApiResource
import com.zoho.backstage.myLeads.utils.CustomOutlineTextField
import com.zoho.backstage.myLeads.utils.CustomSnackbarType
import com.zoho.backstage.myLeads.utils.CustomSnackbarViewEvent
import com.zoho.backstage.myLeads.utils.DataFieldInt
import com.zoho.backstage.myLeads.utils.QrRecognitionAnalyzer
import com.zoho.backstage.myLeads.utils.SelectionBoxInt
import com.zoho.backstage.myLeads.utils.TextWithHeading
import com.zoho.backstage.myLeads.utils.isValidEmail
import com.zoho.backstage.myLeads.utils.toSp
import com.zoho.backstage.myLeads.viewModels.MyLeadsViewModel

/**
 * The scan destination: a QR scanner that looks the scanned ticket up, then the details form that
 * saves the lead. The top bar and the content share the screen's state holders.
 */
@Composable
fun MyLeadsScanLeadsScreen(
    navController: NavHostController,
    myLeadsViewModel: MyLeadsViewModel,
    snackbarHostState: SnackbarHostState,
    onSnackbarEvent: (CustomSnackbarViewEvent) -> Unit = {},
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    val cameraPermissionState = rememberPermissionState(Manifest.permission.CAMERA)
    val uiState = myLeadsViewModel.myLeadsScreenUiState.collectAsState()
    val boothMemberList = myLeadsViewModel.memberList.collectAsState()
    val selectedLayout = remember { mutableStateOf(MyLeadsScanLeadsScreenLayouts.QrScanner) }
    val isFlashLightOn = remember { mutableStateOf(false) }
    val shouldRecomposeCamera = remember { mutableStateOf(false) }
    val isAnimationPlaying = remember { mutableStateOf(true) }
    val isQuickScan = remember { mutableStateOf(false) }
    val showScanLeadForm = remember { mutableStateOf(true) }
    val isLoading = remember { mutableStateOf(false) }
    val shouldShowAlertBox = myLeadsViewModel.shouldShowAlertBox.collectAsState()
    val myLeadsAlertState = myLeadsViewModel.myLeadsAlertState.collectAsState()

    val topBar = MyLeadsScanLeadsScreenTopAppBar(
        myLeadsViewModel, snackbarHostState, uiState, context, navController, selectedLayout, isFlashLightOn,
        showScanLeadForm, isAnimationPlaying
    )
    val content = MyLeadsScanLeadsScreenContent(
        context, lifecycleOwner, cameraPermissionState, snackbarHostState, uiState, navController, myLeadsViewModel,
        onSnackbarEvent, keyboardController, focusManager, selectedLayout, isFlashLightOn, shouldRecomposeCamera,
        isAnimationPlaying, isQuickScan, boothMemberList, showScanLeadForm, isLoading
    )
    Scaffold(
        topBar = { topBar() },
    ) { innerPadding ->
        content(innerPadding)
    }
    // A scan's or a save's result alert shows here, where it is raised, as the leads list draws it;
    // once it closes (by itself or by the user) the scanner starts over and reads the next badge.
    if (shouldShowAlertBox.value) {
        val alert = myLeadsAlertState.value
        AlertBoxComposable(
            painterResource(id = alert.alertIcon), alert.alertTitle, alert.alertConfirmText, themeColorCompose,
            alert.alertUserName, alert.alertUserDesignation, alert.alertMsg, alert.alertShouldShowMsg,
            alert.alertShouldShowUserDetails, alert.alertDisposableTime, alert.alertShouldAutoDisposable,
            alert.alertShouldShowCloseIcon,
        ) {
            myLeadsViewModel.resetAlertState()
            shouldRecomposeCamera.value = true
        }
    }
}

/**
 * Asks for the permission whenever the screen starts without it. Once the user has refused it (the
 * system then wants a rationale), textToShowOnDenied shows in a snackbar and onPermissionDenied
 * runs when it is dismissed; once it is granted, onPermissionGranted runs.
 */
@Composable
internal fun RequestPermission(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    permissionState: PermissionState,
    snackbarHostState: SnackbarHostState,
    textToShowOnDenied: String,
    onPermissionGranted: () -> Unit,
    onPermissionDenied: () -> Unit,
) {
    DisposableEffect(lifecycleOwner, permissionState) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_START && !permissionState.status.isGranted) {
                permissionState.launchPermissionRequest()
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    LaunchedEffect(permissionState.status) {
        if (permissionState.status.isGranted) {
            onPermissionGranted()
        } else if (permissionState.status.shouldShowRationale) {
            requestPermissionObserver(snackbarHostState, textToShowOnDenied, null, onPermissionDenied, permissionState, context)
        }
    }
}

/**
 * The heading above the scanner.
 */
@Composable
internal fun QrScannerComposableHeadingSection() {
    Text(
        text = stringResource(R.string.scan_lead),
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimensionResource(R.dimen.dp_16)),
        fontSize = dimensionResource(R.dimen.dp_18).toSp,
        fontWeight = FontWeight.SemiBold
    )
}

/**
 * The camera preview with a QR analyzer bound to the screen's lifecycle. A scanned value is passed
 * on only while the scan animation plays; the caller stops it on each scan and onResetScanState
 * (run when the camera is asked to start over) turns it back on. The torch follows isFlashLightOn.
 */
@Composable
internal fun QrScannerComposable(
    modifier: Modifier,
    isFlashLightOn: Boolean,
    shouldRecomposeCamera: Boolean,
    isAnimationPlaying: Boolean,
    onResetScanState: () -> Unit,
    onTicketScanned: (String) -> Unit,
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val camera = remember { mutableStateOf<Camera?>(null) }
    val scanning = remember { mutableStateOf(isAnimationPlaying) }
    scanning.value = isAnimationPlaying
    val analyzer = remember {
        QrRecognitionAnalyzer { value ->
            if (value != null && scanning.value) {
                ContextCompat.getMainExecutor(context).execute { onTicketScanned(value) }
            }
        }
    }
    if (shouldRecomposeCamera) {
        LaunchedEffect(Unit) { onResetScanState() }
    }
    LaunchedEffect(isFlashLightOn, camera.value) {
        camera.value?.cameraControl?.enableTorch(isFlashLightOn)
    }
    AndroidView(
        modifier = modifier,
        factory = { viewContext ->
            val previewView = PreviewView(viewContext)
            val providerFuture = ProcessCameraProvider.getInstance(viewContext)
            providerFuture.addListener({
                val provider = providerFuture.get()
                val preview = Preview.Builder().build().also { it.setSurfaceProvider(previewView.surfaceProvider) }
                val imageAnalysis = ImageAnalysis.Builder()
                    .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                    .build()
                    .also { it.setAnalyzer(ContextCompat.getMainExecutor(viewContext), analyzer) }
                provider.unbindAll()
                camera.value = provider.bindToLifecycle(
                    lifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, imageAnalysis
                )
            }, ContextCompat.getMainExecutor(viewContext))
            previewView
        }
    )
}

/**
 * The details form after a scan. With showScanLeadForm the scanned contact shows as a card (its
 * edit action hides the form and opens the editable fields), followed by the registration details,
 * who added the lead, its role and quality, notes and the save button. onSubmitLead gets the
 * contact fields, the adding member's id, role, quality, notes, ticket id and the scanned lead's
 * exhibitor lead, user profile and attendee ids.
 */
@Composable
internal fun ScanLeadForm(
    modifier: Modifier,
    uiState: MyLeadsScreenUiState,
    boothMemberList: List<BoothMemberDetails>?,
    showScanLeadForm: Boolean,
    isLoading: Boolean,
    shouldHideSpecialFields: Boolean,
    onSubmitLead: (
        String, String, String, String, String, String, String?, Int, Int, String, String?, String?, String?, String?
    ) -> Unit,
    onChangeShowScanLeadForm: (Boolean) -> Unit,
    triggerSnackbar: (CustomSnackbarViewEvent) -> Unit,
) {
    val attendeeData: AttendeeCustomFormData? =
        (uiState.attendeeCustomFormDataResponse as? ApiResource.Success<AttendeeCustomFormData>)?.data
    val firstName = remember(attendeeData) { mutableStateOf(attendeeData?.fn.orEmpty()) }
    val lastName = remember(attendeeData) { mutableStateOf(attendeeData?.ln.orEmpty()) }
    val email = remember(attendeeData) { mutableStateOf(attendeeData?.email.orEmpty()) }
    val phoneNumber = remember(attendeeData) { mutableStateOf(attendeeData?.mobile_no.orEmpty()) }
    val companyName = remember(attendeeData) { mutableStateOf(attendeeData?.companyName.orEmpty()) }
    val designation = remember(attendeeData) { mutableStateOf(attendeeData?.designation.orEmpty()) }
    val customFormData = remember(attendeeData) { mutableStateOf<List<Any>>(attendeeData?.formDatas.orEmpty()) }
    val additionNotes = remember { mutableStateOf("") }
    val selectedLeadQuality = remember { mutableStateOf(-1) }
    val selectedLeadRole = remember { mutableStateOf(0) }
    // The lead is added by the signed-in user's booth member entry, when there is one.
    val selectedLeadAddedBy = boothMemberList?.find { it.boothMemberUserProfileId == uiState.userProfileId }
    val qualityErrorMsg = stringResource(R.string.lead_quality_error_msg)

    Column(modifier = modifier) {
        AnimatedVisibility(visible = !showScanLeadForm) {
            with(
                ScanLeadFormAnimatedContent(
                    shouldHideSpecialFields, onChangeShowScanLeadForm,
                    { message -> triggerSnackbar(CustomSnackbarViewEvent(message, CustomSnackbarType.ERROR)) },
                    firstName, lastName, email, companyName, designation, phoneNumber, customFormData
                )
            ) { Content() }
        }
        if (showScanLeadForm) {
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = dimensionResource(R.dimen.dp_16)),
                verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.dp_8))
            ) {
                Text(text = stringResource(R.string.leads_edit_warning), color = Color.Gray)
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    border = BorderStroke(dimensionResource(R.dimen.one_dp), DividerColor),
                    colors = CardDefaults.cardColors(containerColor = Color.White)
                ) {
                    Column(modifier = Modifier.padding(dimensionResource(R.dimen.dp_16))) {
                        Row {
                            Text(
                                text = "${firstName.value} ${lastName.value}",
                                modifier = Modifier.weight(1f),
                                fontWeight = FontWeight.SemiBold
                            )
                            TextButton(onClick = { onChangeShowScanLeadForm(false) }) {
                                Text(text = stringResource(R.string.edit))
                            }
                        }
                        Text(text = email.value)
                        Text(text = phoneNumber.value)
                        Text(text = companyName.value)
                        Text(text = designation.value)
                    }
                }
                // The registration card appears only when the custom form data is neither null
                // nor empty; an empty value shows as "-".
                val formData = uiState.viewLeadIdCustomFormData
                if (!formData.isNullOrEmpty()) {
                    Text(text = stringResource(R.string.registration_details), fontWeight = FontWeight.SemiBold)
                    for (data in formData) {
                        TextWithHeading(data.title, if (!data.value.isNullOrEmpty()) data.value else "-")
                    }
                }
                SelectionBoxInt(
                    items = listOf(
                        DataFieldInt(0, stringResource(R.string.attendee)),
                        DataFieldInt(1, stringResource(R.string.sponsor)),
                        DataFieldInt(2, stringResource(R.string.speaker)),
                        DataFieldInt(3, stringResource(R.string.exhibitor))
                    ),
                    title = stringResource(R.string.role),
                    selectedItems = listOf(selectedLeadRole.value),
                    onCheckedChange = { checked, id -> if (checked) selectedLeadRole.value = id }
                )
                SelectionBoxInt(
                    items = listOf(
                        DataFieldInt(0, stringResource(R.string.hot)),
                        DataFieldInt(2, stringResource(R.string.warm)),
                        DataFieldInt(1, stringResource(R.string.cold))
                    ),
                    title = stringResource(R.string.lead_quality),
                    selectedItems = listOf(selectedLeadQuality.value),
                    onCheckedChange = { checked, id -> if (checked) selectedLeadQuality.value = id }
                )
                CustomOutlineTextField(
                    additionNotes.value, { if (it.length <= 1000) additionNotes.value = it },
                    Modifier
                        .fillMaxWidth()
                        .height(dimensionResource(R.dimen.dp_128)),
                    stringResource(R.string.lead_comment)
                )
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_16)))
            }
            Button(
                onClick = {
                    if (selectedLeadQuality.value < 0) {
                        triggerSnackbar(CustomSnackbarViewEvent(qualityErrorMsg, CustomSnackbarType.ERROR))
                    } else {
                        onSubmitLead(
                            firstName.value, lastName.value, email.value, companyName.value, phoneNumber.value,
                            designation.value, selectedLeadAddedBy?.boothMemberId, selectedLeadRole.value,
                            selectedLeadQuality.value, additionNotes.value, attendeeData?.ticketNumber,
                            attendeeData?.exhibitorLeadId, attendeeData?.siteUserProfileId, attendeeData?.attendeeId
                        )
                    }
                },
                enabled = !isLoading,
                shape = RoundedCornerShape(dimensionResource(R.dimen.dp_50)),
                colors = ButtonDefaults.buttonColors(
                    containerColor = themeColorCompose,
                    disabledContainerColor = themeColorCompose.copy(alpha = 0.8f)
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimensionResource(R.dimen.dp_24))
            ) {
                ScanLeadFormButtonContent(isLoading)()
            }
        }
    }
}

/**
 * The editable contact fields. Saving checks the first name and the email, then hands the six
 * values to setScanLeadFields.
 */
@Composable
internal fun ScanLeadFormEditable(
    firstName: String,
    lastName: String,
    email: String,
    companyName: String,
    designation: String,
    altPhoneNumber: String,
    hideSpecialFields: Boolean,
    customFormData: List<Any>,
    modifier: Modifier,
    setScanLeadFields: (String, String, String, String, String, String) -> Unit,
    triggerSnackbar: (String) -> Unit,
) {
    val firstNameE = remember(firstName) { mutableStateOf(firstName) }
    val lastNameE = remember(lastName) { mutableStateOf(lastName) }
    val emailE = remember(email) { mutableStateOf(email) }
    val companyNameE = remember(companyName) { mutableStateOf(companyName) }
    val designationE = remember(designation) { mutableStateOf(designation) }
    val phoneNumberE = remember(altPhoneNumber) { mutableStateOf(altPhoneNumber) }
    val firstNameEmptyMsg = stringResource(R.string.first_name_empty_msg)
    val emailInvalidMsg = stringResource(R.string.email_invalid_msg)
    Column(
        modifier = modifier.padding(horizontal = dimensionResource(R.dimen.dp_16)),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.dp_8))
    ) {
        val fieldModifier = Modifier.fillMaxWidth()
        CustomOutlineTextField(firstNameE.value, { firstNameE.value = it }, fieldModifier, stringResource(R.string.first_name))
        CustomOutlineTextField(lastNameE.value, { lastNameE.value = it }, fieldModifier, stringResource(R.string.last_name))
        CustomOutlineTextField(
            emailE.value, { emailE.value = it }, fieldModifier, stringResource(R.string.email),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email)
        )
        CustomOutlineTextField(companyNameE.value, { companyNameE.value = it }, fieldModifier, stringResource(R.string.company_name))
        CustomOutlineTextField(designationE.value, { designationE.value = it }, fieldModifier, stringResource(R.string.designation))
        if (!hideSpecialFields) {
            CustomOutlineTextField(
                phoneNumberE.value, { phoneNumberE.value = it }, fieldModifier, stringResource(R.string.phone_number),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone)
            )
        }
        Button(
            onClick = {
                when {
                    firstNameE.value.isBlank() -> triggerSnackbar(firstNameEmptyMsg)
                    !emailE.value.isValidEmail() -> triggerSnackbar(emailInvalidMsg)
                    else -> setScanLeadFields(
                        firstNameE.value, lastNameE.value, emailE.value, companyNameE.value, designationE.value,
                        phoneNumberE.value
                    )
                }
            },
            modifier = fieldModifier
        ) {
            Text(text = stringResource(R.string.done))
        }
    }
}
