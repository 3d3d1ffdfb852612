/*
 * Builds the scrollable, pull-to-refresh body of the leads overview screen from Compose State
 * holders passed in at construction. The class is called like a composable with padding from its
 * caller, and each State is read inside invoke, so the body recomposes whenever the view model
 * changes one of them. Nothing but the refresh indicator is drawn until exhibitor details have
 * loaded. After that a welcome section and an overview card come first, followed by either
 * lead-quality breakdowns or an empty state. Taps go through the NavController to the Leads or
 * Members bottom-nav routes, and the lead sections set a filter on the view model before
 * navigating.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package com.zoho.backstage.myLeads.screens

import com.zoho.backstage.myLeads.states.MyLeadsScreenUiState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.navigation.NavController
import com.zoho.backstage.R
import com.zoho.backstage.myLeads.model.BoothMemberDetails
import com.zoho.backstage.myLeads.model.LeadReport
import com.zoho.backstage.myLeads.model.toBoothMemberImageData
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import com.zoho.backstage.myLeads.utils.EmptyComposable
import com.zoho.backstage.myLeads.utils.EmptyStateComposable
import com.zoho.backstage.myLeads.utils.toSp
import com.zoho.backstage.myLeads.viewModels.MyLeadsViewModel
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Color

/**
 * Keeps State references rather than plain values, so the reads happen during composition and are
 * tracked. The same instance can be invoked again without being rebuilt.
 */
internal class MyLeadsOverviewContent(private val pullRefreshState : PullRefreshState, private val uiState: State<MyLeadsScreenUiState>,
                                      private val navController: NavController, private val model : MyLeadsViewModel,
                                      private val boothMemberList: State<List<BoothMemberDetails>>,
                                      private val leadsCount: State<Int>,
                                      private val leadReportAll: State<LeadReport>,
                                      private val leadReportUser: State<LeadReport>,
                                      private val leadReportMember: State<Map<String, Long>>) {
    /**
     * Takes the padding reserved by the enclosing layout. It does not consume or alter that
     * padding, and simply applies it to the outer Box.
     */
    @Composable
    operator fun invoke(contentPadding: PaddingValues) {

                            // pullRefresh on the Box catches nested-scroll overscroll from the
                            // scrolling Column below it and feeds it into pullRefreshState. The
                            // Box also lets the indicator be layered over the content.
                            Box(
                                modifier = Modifier
                                    .padding(contentPadding)
                                    .pullRefresh(pullRefreshState)
                            ) {
                                // rememberScrollState keeps the scroll offset across
                                // recompositions. Without verticalScroll, the stacked sections
                                // would be clipped on short screens, and no scroll events would
                                // reach pullRefresh.
                                Column(
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .verticalScroll(rememberScrollState())
                                        .background(Color.White, RectangleShape)
                                ) {
                                // When data is null, the Column stays empty, including the bottom
                                // spacer. Only the indicator can then appear.
                                uiState.value.exhibitorDetails.data?.let {
                                    val boothMemberDetails = boothMemberList.value
                                    // The logged-in user is matched by profile id. If the user is
                                    // not in the booth member list, the result is null and the
                                    // welcome section receives null.
                                    MyLeadsOverviewWelcomeSection(boothMemberDetails = boothMemberDetails.firstOrNull {
                                        it.boothMemberUserProfileId == uiState.value.userProfileId
                                    })
                                    EmptyComposable(height = dimensionResource(R.dimen.dp_8))
                                    // The avatar list is built from every booth member in list
                                    // order, not only the logged-in user. A plain click opens the
                                    // Leads route and a long click opens the Members route.
                                    MyLeadsOverviewScreenOverviewCard(
                                        exhibitorDetails = it.exhibitorDetails,
                                        boothMemberImageList = boothMemberDetails.map { it.toBoothMemberImageData() },
                                        leadsCount = leadsCount.value,
                                        onCardClick = {
                                            navController.navigate(MyLeadsScreenBottomNav.Leads.route)
                                        },
                                        onLongClick = {
                                            navController.navigate(MyLeadsScreenBottomNav.Members.route)
                                        }
                                    )

                                    EmptyComposable(height = dimensionResource(R.dimen.dp_12))
                                    // Any count of zero or below falls to the empty state. For
                                    // example, a count of 0 hides the lead-quality title, both
                                    // breakdowns and the per-member section.
                                    if (leadsCount.value > 0) {
                                        Text(
                                            text = stringResource(R.string.lead_quality),
                                            fontSize = dimensionResource(R.dimen.dp_24).toSp,
                                            letterSpacing = dimensionResource(R.dimen.dp_0).toSp,
                                            fontWeight = FontWeight.Bold,
                                            color = Color.Black,
                                            modifier = Modifier.padding(
                                                horizontal = dimensionResource(R.dimen.dp_16)
                                            ),
                                            overflow = TextOverflow.Ellipsis,
                                            maxLines = 1
                                        )

                                        EmptyComposable(height = dimensionResource(R.dimen.dp_8))
                                        // This "all leads" breakdown calls
                                        // onSetFilterStateMine(true), while the "your leads"
                                        // section below calls it with no argument. The filter is
                                        // set on the view model before the navigate call in both
                                        // cases.
                                        LeadBreakupSection(
                                            leadReport = leadReportAll.value,
                                            titleText = stringResource(R.string.all_leads),
                                            onClickMyLead = {
                                                model.onSetFilterStateMine(true)
                                                navController.navigate(MyLeadsScreenBottomNav.Leads.route)
                                            }
                                        )
                                        // The user's own breakdown is skipped when their report
                                        // totals zero. Its preceding spacer is skipped with it, so
                                        // no empty gap is left.
                                        if (leadReportUser.value.totalLeads() > 0) {
                                            EmptyComposable(height = dimensionResource(R.dimen.dp_12))
                                            LeadBreakupSection(
                                                leadReport = leadReportUser.value,
                                                titleText = stringResource(R.string.your_leads),
                                                onClickMyLead = {
                                                    model.onSetFilterStateMine()
                                                    navController.navigate(MyLeadsScreenBottomNav.Leads.route)
                                                }
                                            )
                                        }
                                        EmptyComposable(height = dimensionResource(R.dimen.dp_16))
                                        // Receives the full member list, the per-member map keyed
                                        // by String with Long values, and the logged-in id. That
                                        // lets the section relate members to their counts and
                                        // single out the current user.
                                        MyLeadsOverviewBoothMemberLeadBreakUpSection(
                                            boothMemberList.value,
                                            leadReportMember.value,
                                            loggedInUserProfileId = uiState.value.userProfileId
                                        )
                                    } else {
                                        // The empty state embeds the same scan and add actions,
                                        // at least dp_180 tall.
                                        EmptyStateComposable(
                                            emptyIcon = R.drawable.ic_myleads_empty_state,
                                            emptyText = stringResource(R.string.lead_empty_msg),
                                            customContentHeight = dimensionResource(R.dimen.dp_180),
                                            extraContent = { NavigationBarContent(navController)() }
                                        )
                                    }
                                    // Runs after either branch, so blank space is always added at
                                    // the end of the scroll content once details are loaded.
                                    EmptyComposable(height = dimensionResource(R.dimen.dp_128))
                                }
                                }
                                // Placed after the Column inside the Box, so it draws on top at
                                // the top centre. The spinner follows uiState's isRefreshing flag,
                                // while its pull position comes from pullRefreshState.
                                PullRefreshIndicator(
                                    refreshing = uiState.value.isRefreshing,
                                    state = pullRefreshState,
                                    modifier = Modifier.align(Alignment.TopCenter)
                                )
                            }
    }
}
