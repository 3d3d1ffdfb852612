package com.zoho.backstage.model.userDetails

import io.reactivex.subjects.BehaviorSubject

/**
 * Whether a user is signed in; a new value follows every sign-in and sign-out.
 */
@JvmField
val LOGIN_OBSERVABLE: BehaviorSubject<Boolean> = BehaviorSubject.create()
