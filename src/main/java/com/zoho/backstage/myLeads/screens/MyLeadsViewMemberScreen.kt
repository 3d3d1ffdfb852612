@file:JvmName("MyLeadsViewMemberScreenKt")

package com.zoho.backstage.myLeads.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.navigation.NavHostController
import com.zoho.backstage.R
import com.zoho.backstage.myLeads.model.BoothMemberDetails
import com.zoho.backstage.myLeads.model.appendBaseUrl
import com.zoho.backstage.myLeads.theme.ProfileDividerColor
import com.zoho.backstage.myLeads.theme.StatusBarColor
import com.zoho.backstage.myLeads.utils.CustomSnackbarViewEvent
import com.zoho.backstage.myLeads.utils.MyLeadsTopAppBar
import com.zoho.backstage.myLeads.utils.ProfileImage
import com.zoho.backstage.myLeads.utils.TextWithHeading
import com.zoho.backstage.myLeads.utils.toSp
import com.zoho.backstage.myLeads.viewModels.MyLeadsViewModel

/**
 * Shows the profile of the booth member whose id is the UI state's viewMemberId: the header, then
 * phone, email, company, designation and role. Nothing is drawn below the top bar when no member
 * matches.
 */
@Composable
fun MyLeadsViewMemberScreen(
    navController: NavHostController,
    myLeadsViewModel: MyLeadsViewModel,
    snackbarHostState: SnackbarHostState,
    onSnackbarEvent: (CustomSnackbarViewEvent) -> Unit = {}
) {
    val uiState by myLeadsViewModel.myLeadsScreenUiState.collectAsState()
    // Keyed on viewMemberId: a new id gives a fresh state holding that id.
    val selectedId = remember(uiState.viewMemberId) { mutableStateOf(uiState.viewMemberId) }
    val memberList by myLeadsViewModel.memberList.collectAsState()
    // Keyed on the id and the member list, so a new member list recomputes the result. It is
    // null when the list is empty or nothing matches.
    val selectedMember = remember(uiState.viewMemberId, memberList) {
        mutableStateOf(memberList.firstOrNull { it.boothMemberId == selectedId.value })
    }
    StatusBarColor(Color.White)
    Scaffold(
        topBar = {
            MyLeadsTopAppBar(
                title = stringResource(R.string.profile),
                modifier = Modifier.shadow(elevation = dimensionResource(R.dimen.dp_8)),
                onNavigationClick = {
                    // Dismisses any showing snackbar before popping, so a message does not remain
                    // visible after leaving the screen.
                    snackbarHostState.currentSnackbarData?.dismiss()
                    navController.popBackStack()
                }
            )
        }
    ) { contentPadding ->
        Column(modifier = Modifier.padding(contentPadding).fillMaxSize()) {
            selectedMember.value?.let { member ->
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_24)))
                MyLeadsProfileSection(member)
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_20)))
                HorizontalDivider(
                    modifier = Modifier.height(dimensionResource(R.dimen.dp_12)),
                    color = ProfileDividerColor
                )
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_20)))
                // A missing profile, a null value and an empty value all show as "-".
                TextWithHeading(
                    stringResource(R.string.phone_number),
                    member.boothMemberUserProfile?.userProfileTelephone.takeUnless { it.isNullOrEmpty() } ?: "-"
                )
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_20)))
                // The email is shown as returned, with no "-" fallback, and underlined.
                TextWithHeading(stringResource(R.string.email), member.boothMemberEmail, true)
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_20)))
                TextWithHeading(
                    stringResource(R.string.company_name),
                    member.boothMemberUserProfile?.userProfileCompanyName.takeUnless { it.isNullOrEmpty() } ?: "-"
                )
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_20)))
                TextWithHeading(
                    stringResource(R.string.designation),
                    member.boothMemberUserProfile?.userProfileDesignation.takeUnless { it.isNullOrEmpty() } ?: "-"
                )
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_20)))
                TextWithHeading(stringResource(R.string.role), toRoleString(member.boothMemberRole))
            }
        }
    }
}

/**
 * A row of the avatar, a fixed gap and a weighted column with the name, company and designation.
 */
@Composable
fun MyLeadsProfileSection(memberData: BoothMemberDetails) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(R.dimen.dp_24)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // First and last name default to "" before they reach ProfileImage.
        ProfileImage(
            defaultImageSize = dimensionResource(R.dimen.dp_80),
            id = memberData.boothMemberId,
            firstName = memberData.boothMemberUserProfile?.userProfileFirstName ?: "",
            lastName = memberData.boothMemberUserProfile?.userProfileLastName ?: "",
            url = memberData.boothMemberImage.appendBaseUrl(),
            contentDescription = ""
        )
        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.dp_20)))
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Top) {
            Text(
                text = memberData.boothMemberName,
                color = Color.Black,
                fontSize = dimensionResource(R.dimen.dp_20).toSp,
                fontWeight = FontWeight.SemiBold,
                letterSpacing = dimensionResource(R.dimen.dp_0).toSp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            // Here both null and empty become "", so the Text always gets a non-null string.
            Text(
                text = memberData.boothMemberUserProfile?.userProfileCompanyName.takeUnless { it.isNullOrEmpty() } ?: "",
                color = Color.Gray,
                fontSize = dimensionResource(R.dimen.dp_14).toSp,
                letterSpacing = dimensionResource(R.dimen.dp_0).toSp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Text(
                text = memberData.boothMemberUserProfile?.userProfileDesignation.takeUnless { it.isNullOrEmpty() } ?: "",
                color = Color.Gray,
                fontSize = dimensionResource(R.dimen.dp_14).toSp,
                letterSpacing = dimensionResource(R.dimen.dp_0).toSp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}

/**
 * Maps the booth member role code to its label: 0 "Admin", 1 "Member", 2 "Booth Owner"; null or
 * any other code gives "". These labels are fixed English strings, not string resources.
 */
fun toRoleString(role: Int?): String = when (role) {
    1 -> "Member"
    2 -> "Booth Owner"
    0 -> "Admin"
    else -> ""
}
