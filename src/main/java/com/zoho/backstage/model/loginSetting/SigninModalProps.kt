package com.zoho.backstage.model.loginSetting

/**
 * The site's sign-in dialog settings, as the page sends them: the extra buttons offered to
 * visitors.
 */
data class SigninModalProps(val visitorSigninBtnsObj: List<VisitorButtonObj?>? = null)

data class VisitorButtonObj(
    val label: String? = null,
    val url: String? = null
)

data class SignInModelPropsResponse(val signinModalProps: SigninModalProps? = null)
