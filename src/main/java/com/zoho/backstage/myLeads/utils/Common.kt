package com.zoho.backstage.myLeads.utils

import android.util.Patterns
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import com.zoho.backstage.R
import com.zoho.backstage.myLeads.screens.MyLeadsScreenBottomNav
import com.zoho.backstage.myLeads.theme.BottomNavUnSelectedColor
import com.zoho.backstage.myLeads.theme.CardBorderColor
import com.zoho.backstage.myLeads.theme.DividerColor
import com.zoho.backstage.myLeads.theme.FallbackColor
import com.zoho.backstage.myLeads.theme.themeColorCompose
import kotlinx.coroutines.delay
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * A dimension read as a font size: the same number of pixels, at the current density.
 */
val Dp.toSp: TextUnit
    @Composable get() = with(LocalDensity.current) { this@toSp.toSp() }

/**
 * Blank vertical space of the given height.
 */
@Composable
fun EmptyComposable(modifier: Modifier = Modifier, height: Dp = 0.dp) {
    Spacer(modifier = modifier.height(height))
}

/**
 * A small grey heading over its value. With isUnderLineTextVisible the value is underlined, as
 * for an email address.
 */
@Composable
fun TextWithHeading(
    heading: String,
    desc: String,
    isUnderLineTextVisible: Boolean = false,
    maxLines: Int = 2,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier.fillMaxWidth()) {
        Text(
            text = heading,
            color = Color.Gray,
            fontSize = dimensionResource(R.dimen.dp_12).toSp,
            letterSpacing = dimensionResource(R.dimen.dp_0).toSp
        )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_4)))
        Text(
            text = desc,
            fontSize = dimensionResource(R.dimen.dp_16).toSp,
            letterSpacing = dimensionResource(R.dimen.dp_0).toSp,
            textDecoration = if (isUnderLineTextVisible) TextDecoration.Underline else null,
            maxLines = maxLines,
            overflow = TextOverflow.Ellipsis
        )
    }
}

/**
 * The screens' top bar: a navigation icon, the title with an optional subtitle, and an optional
 * action icon, on a white bar by default.
 */
@Composable
fun MyLeadsTopAppBar(
    title: String,
    modifier: Modifier = Modifier,
    subTitle: String? = null,
    navigationIcon: ImageVector? = Icons.AutoMirrored.Filled.ArrowBack,
    actionIcon: ImageVector? = null,
    actionText: String? = null,
    backgroundColor: Color = Color.White,
    contentColor: Color = Color.Black,
    onNavigationClick: () -> Unit = {},
    onActionClick: () -> Unit = {}
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(backgroundColor)
            .height(dimensionResource(R.dimen.dp_56))
            .padding(horizontal = dimensionResource(R.dimen.dp_4)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (navigationIcon != null) {
            IconButton(onClick = onNavigationClick) {
                Icon(imageVector = navigationIcon, contentDescription = null, tint = contentColor)
            }
        }
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = dimensionResource(R.dimen.dp_8))
        ) {
            Text(
                text = title,
                color = contentColor,
                fontWeight = FontWeight.Bold,
                fontSize = dimensionResource(R.dimen.dp_18).toSp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            if (!subTitle.isNullOrEmpty()) {
                Text(
                    text = subTitle,
                    color = Color.Gray,
                    fontSize = dimensionResource(R.dimen.dp_12).toSp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
        if (actionIcon != null) {
            IconButton(onClick = onActionClick) {
                Icon(imageVector = actionIcon, contentDescription = actionText, tint = contentColor)
            }
        } else if (!actionText.isNullOrEmpty()) {
            Text(
                text = actionText,
                color = contentColor,
                modifier = Modifier
                    .clickable(onClick = onActionClick)
                    .padding(dimensionResource(R.dimen.dp_8))
            )
        }
    }
}

/**
 * A member's round avatar: the picture at url, or the member's initials on a coloured circle
 * when there is no picture.
 */
@Composable
fun ProfileImage(
    defaultImageSize: Dp = 40.dp,
    id: String,
    firstName: String,
    lastName: String,
    url: String,
    contentDescription: String = "",
    modifier: Modifier = Modifier
) {
    val initials = (firstName.take(1) + lastName.take(1)).uppercase(Locale.ROOT)
    Box(
        modifier = modifier
            .size(defaultImageSize)
            .clip(CircleShape)
            .background(FallbackColor),
        contentAlignment = Alignment.Center
    ) {
        if (url.isEmpty()) {
            Text(text = initials, color = Color.White, fontWeight = FontWeight.Bold)
        } else {
            ImageLoader(
                url = url,
                modifier = Modifier.size(defaultImageSize),
                placeholder = R.drawable.ic_myleads_image_profile,
                contentDescription = contentDescription.ifEmpty { id }
            )
        }
    }
}

/**
 * The "+N" circle shown after the last avatar when there are more members than slots.
 */
@Composable
fun MoreProfileImage(modifier: Modifier = Modifier, count: Int, imageSize: Dp) {
    Box(
        modifier = modifier
            .size(imageSize)
            .clip(CircleShape)
            .background(DividerColor),
        contentAlignment = Alignment.Center
    ) {
        Text(text = "+$count", fontWeight = FontWeight.Bold)
    }
}

/**
 * An image from a URL. The URL is loaded in the background when the screen is shown; until it
 * arrives, or in preview mode, the placeholder is drawn. fallbackUrl is tried when url is empty.
 */
@Composable
fun ImageLoader(
    url: String,
    isPreviewMode: Boolean = false,
    modifier: Modifier = Modifier,
    placeholder: Int,
    contentDescription: String = "",
    fallbackUrl: String = ""
) {
    val source = url.ifEmpty { fallbackUrl }
    val bitmap by androidx.compose.runtime.produceState<android.graphics.Bitmap?>(null, source, isPreviewMode) {
        value = if (isPreviewMode || source.isEmpty()) null else kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            runCatching {
                java.net.URL(source).openStream().use { android.graphics.BitmapFactory.decodeStream(it) }
            }.getOrNull()
        }
    }
    val image = bitmap
    if (image != null) {
        Image(
            bitmap = image.asImageBitmap(),
            contentDescription = contentDescription,
            modifier = modifier,
            contentScale = ContentScale.Crop
        )
    } else {
        Image(
            painter = painterResource(placeholder),
            contentDescription = contentDescription,
            modifier = modifier
        )
    }
}

/**
 * An empty list's placeholder: an icon, a message, and whatever extra content the caller adds
 * below them; customContentHeight is its least height, so the content is never cut off.
 */
@Composable
fun EmptyStateComposable(
    emptyIcon: Int,
    emptyText: String,
    modifier: Modifier = Modifier,
    customContentHeight: Dp? = null,
    extraContent: @Composable () -> Unit = {}
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .let { if (customContentHeight != null) it.heightIn(min = customContentHeight) else it }
            .padding(dimensionResource(R.dimen.dp_20)),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Image(
            painter = painterResource(emptyIcon),
            contentDescription = null,
            modifier = Modifier.size(dimensionResource(R.dimen.dp_80))
        )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_12)))
        Text(text = emptyText, color = Color.Gray, fontSize = dimensionResource(R.dimen.dp_14).toSp)
        extraContent()
    }
}

/**
 * A single-line search field.
 */
@Composable
fun SearchTextField(
    value: String?,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: @Composable (() -> Unit)? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = true,
    colors: TextFieldColors = TextFieldDefaults.colors()
) {
    TextField(
        value = value.orEmpty(),
        onValueChange = onValueChange,
        modifier = modifier,
        placeholder = placeholder,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        colors = colors
    )
}

/**
 * An outlined text field with a label and, while isError is set, the supporting text below it.
 */
@Composable
fun CustomOutlineTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: String = "",
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    isError: Boolean = false,
    supportingText: String = "",
    trailingIcon: @Composable (() -> Unit)? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None
) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        label = { Text(label) },
        keyboardOptions = keyboardOptions,
        isError = isError,
        supportingText = if (isError) ({ Text(supportingText) }) else null,
        trailingIcon = trailingIcon,
        visualTransformation = visualTransformation,
        singleLine = true
    )
}

/**
 * The confirm dialog: a title, its text, and cancel and (red) confirm buttons.
 */
@Composable
fun AlertDialogComposable(
    title: String,
    text: String,
    confirmButtonText: String,
    dismissButtonText: String,
    onConfirmAction: () -> Unit,
    onDismissRequest: () -> Unit
) {
    Dialog(onDismissRequest = onDismissRequest) {
        AlertDialogComposableContent(title, text, onDismissRequest, onConfirmAction, dismissButtonText, confirmButtonText)()
    }
}

/**
 * The result alert: an icon and title, the lead's name and designation or a message, and a
 * confirm button. With shouldAutoDispose it closes itself after disposableTime milliseconds.
 */
@Composable
fun AlertBoxComposable(
    alertIcon: Painter,
    alertTitle: String,
    confirmText: String,
    confirmBtnColor: Color,
    userName: String? = null,
    userTitle: String? = null,
    alertMsg: String? = null,
    showAlertMsg: Boolean = false,
    showUserItem: Boolean = false,
    disposableTime: Long = 3000L,
    shouldAutoDispose: Boolean = false,
    showCloseIcon: Boolean = true,
    showConfirmButton: Boolean = true,
    onDismiss: () -> Unit
) {
    if (shouldAutoDispose) {
        LaunchedEffect(alertTitle) {
            delay(disposableTime)
            onDismiss()
        }
    }
    Dialog(onDismissRequest = onDismiss) {
        AlertBoxComposableContent(
            showCloseIcon, onDismiss, alertIcon, alertTitle, showConfirmButton, confirmBtnColor, showUserItem,
            userName.orEmpty(), userTitle.orEmpty(), showAlertMsg, alertMsg.orEmpty(), confirmText
        )()
    }
}

/**
 * A titled group of checkboxes over integer ids; onCheckedChange gets the new state and the id.
 */
@Composable
fun SelectionBoxInt(
    modifier: Modifier = Modifier,
    items: List<DataFieldInt>,
    title: String,
    selectedItems: List<Int>,
    onCheckedChange: (Boolean, Int) -> Unit
) {
    Column(modifier = modifier.fillMaxWidth()) {
        Text(text = title, fontWeight = FontWeight.Bold, modifier = Modifier.padding(vertical = dimensionResource(R.dimen.dp_8)))
        items.forEach { item ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(checked = item.id in selectedItems, onCheckedChange = { onCheckedChange(it, item.id) })
                Text(text = item.text)
            }
        }
    }
}

/**
 * A titled group of checkboxes over string ids; onCheckedChange gets the new state and the id.
 */
@Composable
fun SelectionBoxString(
    modifier: Modifier = Modifier,
    items: List<DataFieldString>,
    title: String,
    selectedItems: List<String>,
    onCheckedChange: (Boolean, String) -> Unit
) {
    Column(modifier = modifier.fillMaxWidth()) {
        Text(text = title, fontWeight = FontWeight.Bold, modifier = Modifier.padding(vertical = dimensionResource(R.dimen.dp_8)))
        items.forEach { item ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(checked = item.id in selectedItems, onCheckedChange = { onCheckedChange(it, item.id) })
                Text(text = item.text)
            }
        }
    }
}

/**
 * The two-way choice of whose leads to send: all leads (true) or only the user's own (false).
 */
@Composable
fun SendLeadsFromSwitcher(modifier: Modifier = Modifier, allLeads: Boolean, onSelect: (Boolean) -> Unit) {
    Row(modifier = modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
        SwitcherOption(stringResource(R.string.all_leads), allLeads) { onSelect(true) }
        SwitcherOption(stringResource(R.string.your_leads), !allLeads) { onSelect(false) }
    }
}

@Composable
private fun SwitcherOption(text: String, selected: Boolean, onClick: () -> Unit) {
    Text(
        text = text,
        color = if (selected) Color.White else Color.Black,
        modifier = Modifier
            .clip(RoundedCornerShape(dimensionResource(R.dimen.dp_20)))
            .background(if (selected) themeColorCompose else Color.Transparent)
            .border(BorderStroke(dimensionResource(R.dimen.one_dp), CardBorderColor), RoundedCornerShape(dimensionResource(R.dimen.dp_20)))
            .clickable(onClick = onClick)
            .padding(horizontal = dimensionResource(R.dimen.dp_20), vertical = dimensionResource(R.dimen.dp_8))
    )
}

/**
 * The scanner's mode switch: quick scan adds the lead at once, otherwise the scan opens the form.
 */
@Composable
fun ScanSelector(backgroundColor: Color, isQuickScan: Boolean, onToggle: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor)
            .padding(dimensionResource(R.dimen.dp_12)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = stringResource(R.string.scan_lead), color = Color.White, modifier = Modifier.weight(1f))
        Switch(checked = isQuickScan, onCheckedChange = { onToggle() })
    }
}

/**
 * Three dots that fade in turn, shown in place of a button's text while a request runs.
 */
@Composable
fun DotsPulsing(size: Dp) {
    val transition = rememberInfiniteTransition(label = "dots")
    Row(horizontalArrangement = Arrangement.spacedBy(size / 4), verticalAlignment = Alignment.CenterVertically) {
        repeat(3) { index ->
            val alpha by transition.animateFloat(
                initialValue = 0.2f,
                targetValue = 1f,
                animationSpec = infiniteRepeatable(tween(600, delayMillis = index * 200, easing = LinearEasing), RepeatMode.Reverse),
                label = "dot$index"
            )
            Box(
                modifier = Modifier
                    .size(size / 3)
                    .clip(CircleShape)
                    .background(Color.White.copy(alpha = alpha))
            )
        }
    }
}

/**
 * While the search field has focus, the back button clears the focus instead of leaving the
 * screen.
 */
@Composable
fun ClearFocusOnBackPress(isFocused: Boolean) {
    val focusManager: FocusManager = LocalFocusManager.current
    BackHandler(enabled = isFocused) {
        focusManager.clearFocus()
    }
}

/**
 * A thin scroll indicator on the list's right edge, sized from the visible share of the items.
 */
fun Modifier.scrollbar(state: LazyListState, horizontal: Boolean = false): Modifier = drawWithContent {
    drawContent()
    val info = state.layoutInfo
    val total = info.totalItemsCount
    val visible = info.visibleItemsInfo.size
    if (!horizontal && total > 0 && visible in 1 until total) {
        val barHeight = size.height * visible / total
        val top = (size.height - barHeight) * state.firstVisibleItemIndex / (total - visible).coerceAtLeast(1)
        drawRect(color = Color.Gray.copy(alpha = 0.5f), topLeft = Offset(size.width - 4.dp.toPx(), top), size = Size(4.dp.toPx(), barHeight))
    }
}

/**
 * The leads screens' bottom bar: Overview, Leads and Members. Each item opens its route and keeps
 * one copy of it on the back stack.
 */
@Composable
fun MyLeadsBottomNavigation(navController: NavHostController, modifier: Modifier = Modifier) {
    val backStackEntry by navController.currentBackStackEntryAsState()
    val current = backStackEntry?.destination?.route
    val items = listOf(
        Triple(MyLeadsScreenBottomNav.Overview.route, Icons.Filled.Home, R.string.view),
        Triple(MyLeadsScreenBottomNav.Leads.route, Icons.Filled.List, R.string.leads),
        Triple(MyLeadsScreenBottomNav.Members.route, Icons.Filled.Person, R.string.booth_members)
    )
    NavigationBar(modifier = modifier, containerColor = Color.White) {
        items.forEach { (route, icon, label) ->
            NavigationBarItem(
                selected = current == route,
                onClick = {
                    navController.navigate(route) {
                        launchSingleTop = true
                        popUpTo(MyLeadsScreenBottomNav.Overview.route)
                    }
                },
                icon = { Icon(imageVector = icon, contentDescription = null, tint = if (current == route) themeColorCompose else BottomNavUnSelectedColor) },
                label = { Text(stringResource(label)) }
            )
        }
    }
}

/**
 * One option row of a bottom sheet: an icon and its label. Rows of the member list are taller.
 */
@Composable
fun DropDownTile(text: String, startIcon: Int, isForMemberListing: Boolean = false, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(
                horizontal = dimensionResource(R.dimen.dp_20),
                vertical = dimensionResource(if (isForMemberListing) R.dimen.dp_16 else R.dimen.dp_12)
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(painter = painterResource(startIcon), contentDescription = null, modifier = Modifier.size(dimensionResource(R.dimen.dp_24)))
        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.dp_16)))
        Text(text = text, fontSize = dimensionResource(R.dimen.dp_16).toSp)
    }
}

/**
 * The first letter upper-cased, the rest unchanged.
 */
fun String.capitalizeFirstChar(): String = replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() }

/**
 * An email address in the usual local@domain form.
 */
fun String.isValidEmail(): Boolean = Patterns.EMAIL_ADDRESS.matcher(this).matches()

/**
 * A phone number: digits with an optional leading plus, spaces, dashes and brackets, 7 to 15
 * digits in all.
 */
fun String.isValidPhoneNumber(): Boolean =
    matches(Regex("^\\+?[0-9 ()-]+$")) && count { it.isDigit() } in 7..15

/**
 * A UTC server time ("2027-09-10T09:30:00", with or without a trailing Z) in the device's time
 * zone and the given pattern; text that does not parse is returned unchanged.
 */
fun String.parseUtcToMyLeadFormat(datePattern: String): String {
    val parser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT).apply { timeZone = TimeZone.getTimeZone("UTC") }
    val date = runCatching { parser.parse(removeSuffix("Z")) }.getOrNull() ?: return this
    return SimpleDateFormat(datePattern, Locale.getDefault()).format(date)
}
