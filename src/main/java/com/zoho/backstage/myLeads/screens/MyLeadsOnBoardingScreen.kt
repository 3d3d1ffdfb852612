@file:JvmName("MyLeadsOnBoardingScreenKt")

package com.zoho.backstage.myLeads.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController

/**
 * The onboarding destination: its name, centred in a full-size box. navController is not read in
 * the body.
 */
@Composable
fun MyLeadsOnBoardingScreen(navController: NavHostController) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Text(
            text = "MyLeadsOnBoardingScreen",
            textAlign = TextAlign.Center,
            style = TextStyle(color = Color.Black, fontSize = 10.sp)
        )
    }
}
