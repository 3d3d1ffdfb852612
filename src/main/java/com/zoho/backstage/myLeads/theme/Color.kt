package com.zoho.backstage.myLeads.theme

import androidx.compose.ui.graphics.Color
import unnamed.ThemeUtilsKt

/**
 * The leads screens' fixed palette, and the event's primary colour.
 */
val Purple80 = Color(0xFFD0BCFF)
val PurpleGrey80 = Color(0xFFCCC2DC)
val Pink80 = Color(0xFFEFB8C8)
val Purple40 = Color(0xFF6650A4)
val PurpleGrey40 = Color(0xFF625B71)
val Pink40 = Color(0xFF7D5260)
val FallbackColor = Color(0xFF5A51EB)
val DividerColor = Color(0xFFEEEEEF)
val darkGray = Color(0xFF1A1717)
val darkBlue = Color(0xFF18192B)
val white = Color(0xFFF3F3F3)
val gray = Color(0xFF3F3F3F)
val orange = Color(0xFFDB660D)
val blueGray = Color(0xFF404352)
val nightDark = Color(0xFF403757)
val purple = Color(0xFF9B11BA)
val redOrange = Color(0xFFE84A23)
val green = Color(0xFF0DDB25)
val blue = Color(0xFF140DDB)
val brightBlue = Color(0xFF027CF5)
val HotLeadColor = Color(0xFFF89A70)
val ColdLeadColor = Color(0xFF8993FF)
val WarmLeadColor = Color(0xFF6DD79F)
val HotLeadColorListing = Color(0xFFF26647)
val WarmLeadColorListing = Color(0xFFF5BD4A)
val ColdLeadColorListing = Color(0xFF6AAFFF)
val CardBorderColor = Color(0xFFD9E1E9)
val SearchBarStrokeColor = Color(0xFFDEE1E7)
val LayoutSwitcherBackgroundColor = Color(0xFFF0F1F5)
val Neutral99 = Color(0xFFFFFBFE)
val ProfileDividerColor = Color(0xFFEFEEF3)
val TextFieldBorderColor = Color(0xFFD1D5DB)
val TextFieldErrorColor = Color(0xFFFF4646)
val ScanGradientColor = Color(0xFF5B52EA)
val QrScannerColor = Color(0xFF00E200)
val BoothOwnerColorLight = Color(0xFFEEDAF5)
val BoothOwnerColorDark = Color(0xFF9731BE)
val BoothAdminColorDark = Color(0xFFE91E63)
val BoothAdminColorLight = Color(0xFFF8B7CD)
val BoothMemberColorDark = Color(0xFF2196F3)
val BoothMemberColorLight = Color(0xFFB2DBFB)
val BottomNavUnSelectedColor = Color(0xFF8E8FA5)
val AlertBoxInnerBgColor = Color(0xFFEEF6FF)
val ToastSuccessColor = Color(0xFFE8FFDE)
val ToastErrorColor = Color(0xFFFFDEDE)

/**
 * Read on every access, never cached, so it follows the current "primaryColor" theme value.
 */
val themeColorCompose: Color
    get() = Color(ThemeUtilsKt.getThemeColor(null, "primaryColor"))
