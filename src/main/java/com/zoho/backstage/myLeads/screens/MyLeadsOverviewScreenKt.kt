/*
 * Builds the Compose UI for the leads overview screen: an exhibitor summary card, a greeting row,
 * a hot/warm/cold breakdown card with a pie chart and legend, and a list of lead counts for each
 * booth member. MyLeadsOverviewScreen collects the view model's state flows (screen UI state,
 * member list, total lead count and three lead reports). It passes them to the lambdas returned by
 * MyLeadsOverviewScreenTopBar and MyLeadsOverviewContent. The other composables here take plain
 * values and callbacks, so data flows down from the view model and user actions flow back up
 * through lambdas. Pull-to-refresh calls fetchExhibitorDetails, back press finishes the hosting
 * activity, and each change in the total lead count is sent back to the view model as a scan-lead
 * visibility event.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
@file:JvmName("MyLeadsOverviewScreenKt")

package com.zoho.backstage.myLeads.screens

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.paint
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavHostController
import com.zoho.backstage.R
import com.zoho.backstage.myLeads.events.MyLeadsScreenEvent
import com.zoho.backstage.myLeads.model.BoothMemberDetails
import com.zoho.backstage.myLeads.model.BoothMemberImageData
import com.zoho.backstage.myLeads.model.ExhibitorDetails
import com.zoho.backstage.myLeads.model.LeadReport
import com.zoho.backstage.myLeads.model.appendBaseUrl
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import com.zoho.backstage.myLeads.theme.StatusBarColor
import com.zoho.backstage.myLeads.theme.CardBorderColor
import com.zoho.backstage.myLeads.theme.ColdLeadColorListing
import com.zoho.backstage.myLeads.theme.DividerColor
import com.zoho.backstage.myLeads.theme.HotLeadColorListing
import com.zoho.backstage.myLeads.theme.themeColorCompose
import com.zoho.backstage.myLeads.theme.WarmLeadColorListing
import com.zoho.backstage.myLeads.utils.CustomSnackbarViewEvent
import com.zoho.backstage.myLeads.utils.EmptyComposable
import com.zoho.backstage.myLeads.utils.ImageLoader
import com.zoho.backstage.myLeads.utils.MoreProfileImage
import com.zoho.backstage.myLeads.utils.PieChartItem
import com.zoho.backstage.myLeads.utils.ProfileImage
import com.zoho.backstage.myLeads.utils.SuperSimplePieChart
import com.zoho.backstage.myLeads.utils.toSp
import com.zoho.backstage.myLeads.viewModels.MyLeadsViewModel

/**
 * Shows booth member avatars in rows of up to three, right-aligned, and never uses more than six
 * slots. Up to six members are all shown. With seven or more, the first five are shown and a sixth
 * "more" bubble counts the rest. For example, 9 members give 5 avatars plus a bubble with 4, laid
 * out as two rows of three. An empty list renders an empty FlowRow. imageSize applies to both the
 * avatars and the bubble.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun BoothMembersImage(modifier: Modifier = Modifier,
                      listOfImage: List<BoothMemberImageData>,
                      imageSize: Dp = dimensionResource(R.dimen.dp_36)
) {
    // Determine the number of repetitions based on the size of the listOfImage
    val toRepeat = if (listOfImage.size <= 6) listOfImage.size else 5



    // maxItemsInEachRow = 3 together with the six-slot cap keeps the block to at most two rows.
    // Arrangement.End pushes a short last row, such as two avatars, against the right edge.
    FlowRow(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.End, verticalArrangement = Arrangement.SpaceEvenly,
        maxItemsInEachRow = 3
    ) {
        if (listOfImage.isNotEmpty()) {
            // take keeps list order, so the first members in the list are the ones shown.
            // Reordering upstream changes who appears before the overflow bubble.
            listOfImage.take(toRepeat).forEach { boothMemberImageData ->
                ProfileImage(
                    defaultImageSize = imageSize,
                    id =  boothMemberImageData.boothMemberId,
                    firstName = boothMemberImageData.boothMemberFirstName,
                    lastName = boothMemberImageData.boothMemberLastName,
                    url = boothMemberImageData.boothMemberImage,
                    contentDescription = "",
                    modifier = Modifier.padding(dimensionResource(R.dimen.dp_4))
                )
            }
            // This threshold must stay in step with the 6 and 5 used for toRepeat. For example,
            // with 7 members, toRepeat is 5 and the bubble shows 2, which accounts for all 7.
            // Changing only one of these numbers would show a wrong count or more than six slots.
            if(listOfImage.size > 6){
                MoreProfileImage(modifier = Modifier.padding(dimensionResource(R.dimen.dp_4)),
                    count = listOfImage.size - 5, imageSize)
            }
        }
    }
}
/**
 * One row in the per-member breakdown: avatar, display name and lead count. The name takes weight
 * 1f, so it fills the remaining width and ellipsizes on one line while the count keeps its natural
 * width at the end.
 */
@Composable
fun BoothMembersLeadBreakUpUiItem(
    leadBreakup: BoothMemberDetails,
    leadCount: Long,
    isCurrentUser : Boolean = false,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = dimensionResource(R.dimen.dp_16),
                top = dimensionResource(R.dimen.dp_6),
                end = dimensionResource(R.dimen.dp_24),
                bottom = dimensionResource(R.dimen.dp_6)
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Missing profile names fall back to empty strings, so ProfileImage always gets non-null
        // names. The stored image path is passed through appendBaseUrl before use.
        ProfileImage(
            id =  leadBreakup.boothMemberId,
            firstName =leadBreakup.boothMemberUserProfile?.userProfileFirstName ?:"",
            lastName = leadBreakup.boothMemberUserProfile?.userProfileLastName ?:"",
            url = leadBreakup.boothMemberImage.appendBaseUrl(),
            contentDescription = "",
            modifier = Modifier
        )
        // The "you" resource is concatenated directly onto the name with no separator, so any
        // leading space or brackets must come from the string resource itself.
        Text(
            text = leadBreakup.boothMemberName + if(isCurrentUser) stringResource(R.string.leads_you) else "",
            modifier = Modifier
                .weight(1f).padding(start = dimensionResource(R.dimen.dp_16),
                    end = dimensionResource(R.dimen.dp_16))
                ,
            color = Color.Black,
            fontSize = dimensionResource(R.dimen.dp_16).toSp,
            fontWeight = FontWeight.Bold,
            letterSpacing = dimensionResource(R.dimen.dp_0).toSp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // The count is a Long rendered as-is, so large values only ellipsize rather than being
        // shortened.
        Text(
            text = "$leadCount",
            modifier = Modifier,
            color = Color.Black,
            fontSize = dimensionResource(R.dimen.dp_16).toSp,
            fontWeight = FontWeight.W600,
            letterSpacing = dimensionResource(R.dimen.dp_0).toSp,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/**
 * Draws a title row and then a fixed 180dp card that runs onClickMyLead when tapped. The left 40%
 * of the card holds the pie chart and the rest holds the hot/warm/cold legend. The chart uses the
 * report's percentage helpers, while the legend shows raw counts.
 */
@Composable
fun LeadBreakupSection(
    leadReport: LeadReport,
    titleText: String,
    onClickMyLead : () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = dimensionResource(R.dimen.dp_16)
            ),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(
            text = titleText,
            color = Color.Black,
            fontSize = dimensionResource(R.dimen.dp_18).toSp,
            fontWeight = FontWeight.W600,
            letterSpacing = dimensionResource(R.dimen.dp_0).toSp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_8)))
    // clickable comes after padding in the modifier chain, so taps in the 16dp side margins do not
    // trigger onClickMyLead.
    OutlinedCard(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(R.dimen.dp_180))
            .padding(start = dimensionResource(R.dimen.dp_16), end = dimensionResource(R.dimen.dp_16))
            .clickable { onClickMyLead() },
        shape = RoundedCornerShape(dimensionResource(R.dimen.dp_10)),
        colors = CardDefaults.outlinedCardColors(containerColor = Color.White),
        elevation = CardDefaults.outlinedCardElevation(defaultElevation = dimensionResource(R.dimen.two_dp)),
        border = BorderStroke(dimensionResource(R.dimen.one_dp), CardBorderColor)
    ) {
        Row(modifier = Modifier.fillMaxWidth()) {
            Column(
                modifier = Modifier.fillMaxWidth(0.4f),
                verticalArrangement = Arrangement.Center
            ) {
                // When the report has no leads, a single gray slice at 100 replaces the three
                // percentage slices. The chart still draws a complete shape, with "0" in the
                // center.
                if (leadReport.totalLeads() == 0L) {
                    SuperSimplePieChart(
                        listOfInput = listOf(
                            PieChartItem(
                                100F,
                                Color.Gray
                            )
                        ),
                        centerText = leadReport.totalLeads().toString()
                    )
                } else {
                    // Slices are listed in hot, warm, cold order with their listing colors, and
                    // the center text is the total lead count. The legend below uses the same
                    // colors so the two can be matched.
                    SuperSimplePieChart(
                        listOfInput = listOf(
                            PieChartItem(leadReport.hotPercent(), HotLeadColorListing),
                            PieChartItem(leadReport.warmPercent(), WarmLeadColorListing),
                            PieChartItem(leadReport.coldPercent(), ColdLeadColorListing)
                        ),
                        centerText = leadReport.totalLeads().toString()
                    )
                }
            }
            Spacer(modifier = Modifier.width(dimensionResource(R.dimen.dp_24)))
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .padding(end = dimensionResource(R.dimen.dp_24)),
                verticalArrangement = Arrangement.Center
            ) {
                // The legend shows raw counts (leadReport.hot, warm and cold) rather than the
                // percentages the chart uses. For example, 2 hot, 1 warm and 1 cold would show
                // 2/1/1 here next to slices sized from the percent helpers.
                MyLeadsPieChardLegendItem(
                    stringResource(R.string.hot),
                    leadReport.hot,
                    HotLeadColorListing
                )
                MyLeadsPieChardLegendItem(
                    stringResource(R.string.warm),
                    leadReport.warm,
                    WarmLeadColorListing
                )
                MyLeadsPieChardLegendItem(
                    stringResource(R.string.cold),
                    leadReport.cold,
                    ColdLeadColorListing
                )
            }
        }
    }
}

/**
 * Shows the "leads by booth members" header and a card with one row per member, in list order.
 * Each count is looked up in membersLeadReport by boothMemberId, and members missing from the map
 * show 0. For example, a map of {"a" to 3} shows 3 for member "a" and 0 for member "b". A row is
 * marked as the current user when the member's boothMemberUserProfileId, not boothMemberId, equals
 * loggedInUserProfileId.
 */
@Composable
fun MyLeadsOverviewBoothMemberLeadBreakUpSection(listOfBootheMembers : List<BoothMemberDetails>,membersLeadReport: Map<String,Long>,loggedInUserProfileId : String) {

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = dimensionResource(R.dimen.dp_16)
            ),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(
            text = stringResource(R.string.leads_by_booth_members),
            color = Color.Black,
            fontSize = dimensionResource(R.dimen.dp_18).toSp,
            fontWeight = FontWeight.W600,
            letterSpacing = dimensionResource(R.dimen.dp_0).toSp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
    // heightIn(min = 128dp) keeps the card at a visible size even when the member list is empty
    // and only the two 8dp spacers remain. The bottom padding of 24dp spaces out whatever follows.
    OutlinedCard(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = dimensionResource(R.dimen.dp_128))
            .padding(
                start = dimensionResource(R.dimen.dp_16),
                top = dimensionResource(R.dimen.dp_8),
                end = dimensionResource(R.dimen.dp_16),
                bottom = dimensionResource(R.dimen.dp_24)
            ),
        shape = RoundedCornerShape(dimensionResource(R.dimen.dp_10)),
        colors = CardDefaults.outlinedCardColors(containerColor = Color.White),
        elevation = CardDefaults.outlinedCardElevation(defaultElevation = dimensionResource(R.dimen.two_dp)),
        border = BorderStroke(dimensionResource(R.dimen.one_dp), CardBorderColor)
    ) {
            Column {
                // The 8dp spacers above and below the rows give the first and last members
                // breathing room inside the card border.
                EmptyComposable(height = dimensionResource(R.dimen.dp_8))
                listOfBootheMembers.forEach { boothDetails ->
                    BoothMembersLeadBreakUpUiItem(boothDetails,leadCount = membersLeadReport.get(boothDetails.boothMemberId) ?: 0L,
                        isCurrentUser = boothDetails.boothMemberUserProfileId == loggedInUserProfileId)
                }
                EmptyComposable(height = dimensionResource(R.dimen.dp_8))
            }
    }

}


// Unwraps context wrappers until the hosting activity is found.
private fun Context.findActivity(): Activity? {
    // Walks the chain of ContextWrapper base contexts from this context downward.
    var currentContext = this
    while (currentContext is ContextWrapper) {
        // Activity is itself a ContextWrapper, so this check inside the loop catches it before the
        // loop steps past it.
        if (currentContext is Activity) {
            return currentContext
        }
        currentContext = currentContext.baseContext
    }
    // This is reached when the chain ends at a context that is not a ContextWrapper without any
    // Activity being found.
    return null
}

/**
 * Entry composable for the overview. It subscribes to the view model's flows, wires
 * pull-to-refresh and back handling, reports lead-count changes to the view model, and hosts the
 * top bar and content inside a Scaffold.
 */
@Composable
fun MyLeadsOverviewScreen(
    navController: NavHostController,
    myLeadsViewModel: MyLeadsViewModel,
    snackbarHostState: SnackbarHostState,
    onShowSnackbar: (CustomSnackbarViewEvent) -> Unit = {},
) {
    val context = LocalContext.current

    // collectAsState returns State objects. They are passed on whole rather than as values, so
    // each child reads .value and recomposes on its own when a flow emits.
    val myLeadsOverviewScreenUiState = myLeadsViewModel.myLeadsScreenUiState.collectAsState()

    val memberList = myLeadsViewModel.memberList.collectAsState()
    val leadsCount = myLeadsViewModel.totalLeadCount.collectAsState()
    val leadReportAll = myLeadsViewModel.leadReportAll.collectAsState()
    val leadReportUser = myLeadsViewModel.leadReportUser.collectAsState()
    val leadReportMember = myLeadsViewModel.leadReportMember.collectAsState()
    // The refreshing flag comes from the UI state, so the indicator stays visible until the view
    // model clears isRefreshing. The gesture calls fetchExhibitorDetails through a method
    // reference.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = myLeadsOverviewScreenUiState.value.isRefreshing,
        onRefresh = myLeadsViewModel::fetchExhibitorDetails
    )
    // Sets the status bar to white to match the screen background.
    StatusBarColor(Color.White)
    // Back press finishes the hosting activity instead of popping navController. If no activity is
    // found, the handler still takes the press and nothing happens.
    BackHandler {
        context.findActivity()?.finish()
    }
    // Keyed on the lead count, so this runs on the first composition and again whenever the count
    // changes. It sends true for any count above 0: for example, 0 sends false, 3 sends true, and
    // going from 3 to 5 sends true again.
    LaunchedEffect(key1 = leadsCount.value) {
        myLeadsViewModel.handleEvent(MyLeadsScreenEvent.SetScanLeadVisibility(leadsCount.value > 0))
    }
    // Zero contentWindowInsets stop the Scaffold from adding system bar padding, so contentPadding
    // only reflects the top bar. Both the top bar and the content are functions that return
    // composable lambdas, which are invoked immediately here.
    Scaffold(
        topBar = {
            MyLeadsOverviewScreenTopBar(context, myLeadsOverviewScreenUiState)()
        },
        contentWindowInsets = WindowInsets(0, 0, 0, 0)
    ) { contentPadding ->
        MyLeadsOverviewContent(
            pullRefreshState, myLeadsOverviewScreenUiState, navController, myLeadsViewModel, memberList, leadsCount,
            leadReportAll, leadReportUser, leadReportMember
        )(contentPadding)
    }
}

/**
 * The summary card shows the exhibitor name, category pill and logo on top, then a gradient
 * divider, then the lead count and member avatars. Four corner icons decorate the outer corners.
 * The corner icon, its tint and the outer padding are parameters so callers can restyle the card.
 * Tapping the lead count fires onCardClick and tapping the avatars fires onLongClick.
 */
@Composable
fun MyLeadsOverviewScreenOverviewCard(
    exhibitorDetails: ExhibitorDetails,
    boothMemberImageList: List<BoothMemberImageData>,
    isPreviewMode :Boolean = false,
    leadsCount: Int = 0,
    cornerIcon: Int = R.drawable.ic_myleads_qr_line,
    cornerIconTint: Color = themeColorCompose.copy(alpha = 0.3f),
    cardHorizontalPadding: Dp = dimensionResource(R.dimen.dp_24),
    cardVerticalPadding: Dp = dimensionResource(R.dimen.dp_20),
    onCardClick: () -> Unit = {},
    onLongClick: () -> Unit = {}) {
    // padding comes before background, so the themed rounded fill starts inside the outer padding.
    // The pattern painter is then drawn over that fill at 10% alpha, cropped to the box.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = cardHorizontalPadding, vertical = cardVerticalPadding)
            .background(themeColorCompose, RoundedCornerShape(10))
            .paint(
                painterResource(R.drawable.ic_myleads_card_pattern),
                contentScale = ContentScale.Crop,
                alpha = 0.1f
            )
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = dimensionResource(R.dimen.dp_24),
                    top = dimensionResource(R.dimen.dp_20),
                    end = dimensionResource(R.dimen.dp_24),
                    bottom = dimensionResource(R.dimen.dp_20)
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // The name and category column takes 70% of the row. The weighted spacer after it
                // pushes the logo circle to the right edge.
                Column(modifier = Modifier.fillMaxWidth(0.7f)) {
                    Text(
                        text = exhibitorDetails.exhibitorName,
                        color = Color.White,
                        fontSize = dimensionResource(R.dimen.dp_20).toSp,
                        fontWeight = FontWeight.W600,
                        letterSpacing = dimensionResource(R.dimen.dp_0).toSp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_8)))
                    // background comes before padding here, so the white pill extends 10dp past
                    // the text on each side.
                    Text(
                        text = exhibitorDetails.exhibitorCategory,
                        modifier = Modifier
                            .background(Color.White, RoundedCornerShape(50))
                            .padding(horizontal = dimensionResource(R.dimen.dp_10)),
                        color = themeColorCompose,
                        fontSize = dimensionResource(R.dimen.dp_12).toSp,
                        fontWeight = FontWeight.W600,
                        letterSpacing = dimensionResource(R.dimen.dp_0).toSp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
                Spacer(modifier = Modifier.weight(1f))
                // The logo sits in a 60dp white circle clipped to its shape. ImageLoader gets the
                // preview URL, with the full logo URL as fallback, and the placeholder drawable.
                // isPreviewMode is passed straight through.
                Box(
                    modifier = Modifier
                        .background(Color.White, CircleShape)
                        .size(dimensionResource(R.dimen.dp_60))
                        .clip(CircleShape),
                    contentAlignment = Alignment.Center
                ) {
                    ImageLoader(
                        url = exhibitorDetails.exhibitorLogoPreviewUrl,
                        isPreviewMode = isPreviewMode,
                        modifier = Modifier.padding(dimensionResource(R.dimen.dp_0)),
                        placeholder = R.drawable.ic_expo_empty,
                        contentDescription = "Exhibitor Logo",
                        fallbackUrl = exhibitorDetails.exhibitorLogo
                    )
                }
            }
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_8)))
            // Divider line fading out towards both ends
            EmptyComposable(
                Modifier.drawWithContent {
                    drawContent()
                    val start = Offset(0f, size.height / 2)
                    val end = Offset(size.width, size.height / 2)
                    drawLine(
                        brush = Brush.linearGradient(
                            colorStops = *listOf(
                                0.0f to Color.Transparent,
                                0.3f to DividerColor.copy(alpha = 0.6f),
                                0.7f to DividerColor.copy(alpha = 0.6f),
                                1.0f to Color.Transparent,
                            ).toTypedArray(),
                            start = start,
                            end = end
                        ),
                        start = start,
                        end = end,
                        strokeWidth = 8f
                    )
                },
                dimensionResource(R.dimen.dp_10)
            )
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_8)))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Column(
                    modifier = Modifier.weight(1f),
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(R.string.leads_captured),
                        color = Color.White.copy(alpha = 0.8f),
                        fontSize = dimensionResource(R.dimen.dp_18).toSp,
                        fontWeight = FontWeight.Bold,
                        letterSpacing = dimensionResource(R.dimen.dp_0).toSp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_10)))
                    // Only the number is clickable, not the whole card. indication = null removes
                    // the ripple, and the remembered interaction source keeps one instance across
                    // recompositions.
                    Text(
                        text = leadsCount.toString(),
                        modifier = Modifier
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null
                            ) {
                                onCardClick()
                            }
                            .align(Alignment.Start),
                        color = Color.White,
                        fontSize = if (leadsCount.toString().length > 3) {
                            dimensionResource(R.dimen.dp_60).toSp
                        } else {
                            dimensionResource(R.dimen.dp_75).toSp
                        },
                        fontWeight = FontWeight.ExtraBold,
                        letterSpacing = dimensionResource(R.dimen.dp_0).toSp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
                Column(
                    modifier = Modifier.weight(1f),
                    horizontalAlignment = Alignment.End
                ) {
                    Text(
                        text = stringResource(R.string.booth_members),
                        color = Color.White.copy(alpha = 0.8f),
                        fontSize = dimensionResource(R.dimen.dp_18).toSp,
                        fontWeight = FontWeight.Bold,
                        letterSpacing = dimensionResource(R.dimen.dp_0).toSp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_12)))
                    // A plain tap on the avatar block calls onLongClick, again without a ripple.
                    // Avatars shrink to 36dp when there are more than four images, so five or six
                    // fit the two rows; otherwise they use 44dp.
                    BoothMembersImage(modifier = Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        onLongClick()
                    },
                        listOfImage = boothMemberImageList, if (boothMemberImageList.size > 4) dimensionResource(R.dimen.dp_36) else dimensionResource(R.dimen.dp_44))
                }
            }
        }
        // Corner decorations, offset so they sit on the card's corners
        Icon(
            painter = painterResource(cornerIcon),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.TopStart)
                .offset(-cardHorizontalPadding, -cardVerticalPadding)
                .rotate(0f),
            tint = cornerIconTint
        )
        // Each corner icon is aligned inside the padded area and then offset by the card padding,
        // which moves it out to the box's outer corner. Rotations of 0, 90, 180 and 270 degrees
        // turn the same drawable clockwise for top-start, top-end, bottom-end and bottom-start.
        Icon(
            painter = painterResource(cornerIcon),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .offset(cardHorizontalPadding, -cardVerticalPadding)
                .rotate(90f),
            tint = cornerIconTint
        )
        // The bottom-start icon is rotated 270 degrees so it mirrors the top-end icon's
        // orientation.
        Icon(
            painter = painterResource(cornerIcon),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.BottomStart)
                .offset(-cardHorizontalPadding, cardVerticalPadding)
                .rotate(270f),
            tint = cornerIconTint
        )
        // The bottom-end icon is rotated 180 degrees, completing the clockwise sequence of corner
        // orientations.
        Icon(
            painter = painterResource(cornerIcon),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .offset(cardHorizontalPadding, cardVerticalPadding)
                .rotate(180f),
            tint = cornerIconTint
        )
    }
}

/**
 * Greeting row with a two-line welcome text block and the member's 50dp avatar. A null
 * boothMemberDetails is allowed: the name, id, profile names and image URL all fall back to empty
 * strings, so the row still renders with a blank name.
 */
@Composable
fun MyLeadsOverviewWelcomeSection(
    modifier: Modifier = Modifier,
    boothMemberDetails: BoothMemberDetails?
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(R.dimen.dp_16))
            .padding(top = dimensionResource(R.dimen.dp_24)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The text column takes 80% of the width, which leaves the rest of the row for the avatar
        // at the end.
        Column(modifier = Modifier.fillMaxWidth(0.8f)) {
            // The text is the localized greeting, a space, the member name, and a fixed suffix.
            // With no details, this leaves two spaces between the greeting and the suffix.
            Text(
                text = stringResource(R.string.hello) + " " + (boothMemberDetails?.boothMemberName ?: "") + " \uD83D\uDC4B",
                color = Color.Black,
                fontSize = dimensionResource(R.dimen.dp_24).toSp,
                fontWeight = FontWeight.Bold,
                letterSpacing = dimensionResource(R.dimen.dp_0).toSp,
                lineHeight = dimensionResource(R.dimen.dp_32).toSp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            Text(
                text = stringResource(R.string.lead_capture_welcome_message),
                fontSize = dimensionResource(R.dimen.dp_16).toSp,
                fontWeight = FontWeight.W500,
                letterSpacing = dimensionResource(R.dimen.dp_0).toSp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
        // appendBaseUrl is only applied when an image path exists. Otherwise the URL falls back to
        // an empty string.
        ProfileImage(
            defaultImageSize = dimensionResource(R.dimen.dp_50),
            id =  boothMemberDetails?.boothMemberId ?:"",
            firstName =boothMemberDetails?.boothMemberUserProfile?.userProfileFirstName ?:"",
            lastName = boothMemberDetails?.boothMemberUserProfile?.userProfileLastName ?:"",
                url = boothMemberDetails?.boothMemberImage?.appendBaseUrl()?:"",
                contentDescription = "",
                modifier = Modifier
            )
    }
}

/**
 * One legend row: a colored dot, a label that fills the space, and the count at the end. The dot
 * box is 16dp with 2dp padding, so the visible dot is 12dp. The clip to CircleShape makes it round
 * even though the background shape is a rectangle.
 */
@Composable
fun MyLeadsPieChardLegendItem(leadType : String,primary : Long,color : Color,modifier: Modifier = Modifier) {
    Row(modifier = modifier
        .padding(vertical = dimensionResource(R.dimen.dp_10)), verticalAlignment = Alignment.CenterVertically) {
        Box(
            modifier = Modifier
                .size(dimensionResource(R.dimen.dp_16))
                .padding(dimensionResource(R.dimen.two_dp))
                .clip(CircleShape)
                .background(color, shape = RectangleShape)
        )
        // weight(0.9f) lets the label take all remaining width, which pushes the count to the
        // row's end. Long labels ellipsize on one line.
        Text(
            text = leadType,
            modifier = Modifier
                .weight(0.9f)
                .padding(start = dimensionResource(R.dimen.dp_8)),
            color = Color.Black,
            fontSize = dimensionResource(R.dimen.dp_16).toSp,
            fontWeight = FontWeight.Bold,
            letterSpacing = dimensionResource(R.dimen.dp_0).toSp,
            lineHeight = dimensionResource(R.dimen.dp_22).toSp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // primary is a Long count rendered as-is via the string template.
        Text(
            text = "$primary",
            color = Color.Black,
            fontSize = dimensionResource(R.dimen.dp_16).toSp,
            fontWeight = FontWeight.ExtraBold,
            letterSpacing = dimensionResource(R.dimen.dp_0).toSp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
