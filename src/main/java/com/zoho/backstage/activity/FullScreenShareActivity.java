/*
 * Declares an activity that adds no members of its own to BaseActivity.
 */
package com.zoho.backstage.activity;

import unnamed.BaseActivity;

public final class FullScreenShareActivity extends BaseActivity {
}
