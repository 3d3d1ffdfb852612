/*
 * Edits a set of social profile links inside one form field: a spinner picks the platform, the
 * text field takes the URL, and each accepted link becomes a closable chip added to this layout.
 * Each of the five platform properties normalizes its value, syncs a chip through updateChip and
 * notifies its callback, so setting a property from outside and entering a link by hand follow the
 * same path. A platform that has a chip is removed from the spinner's adapter and put back when
 * its chip is closed, and refreshSpinnerSelection keeps the selection inside the changing list.
 * onFinishInflate wires up the spinner, the editor action, the hint and the clear icon.
 */
package com.zoho.backstage.accountSettings.edit

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.LinearLayout
import com.google.android.material.chip.Chip
import com.zoho.backstage.R
import com.zoho.backstage.view.ZTextInputEditText
import unnamed.Analytics
import unnamed.FacebookPlatform
import unnamed.FormFieldBinding
import unnamed.LinkedInPlatform
import unnamed.MediumLinkType
import unnamed.RoleUtils
import unnamed.SocialProfileEditTextInitializer
import unnamed.SocialProfilePicker
import unnamed.SocialProfiles
import unnamed.TelegramPlatform
import unnamed.TwitterUrlValidator
import unnamed.UrlChangedCallback
import unnamed.ViewUtilsKt2
import unnamed.hide
import unnamed.makeInvisible
import unnamed.show

class SocialProfileEditText(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    /**
     * binding, editText and spinnerAdapter are each built on first use by
     * SocialProfileEditTextInitializer, with kinds 0, 1 and 2.
     */
    private val binding: FormFieldBinding by lazy {
        SocialProfileEditTextInitializer(this, 0).invoke() as FormFieldBinding
    }

    private val editText: ZTextInputEditText by lazy {
        SocialProfileEditTextInitializer(this, 1).invoke() as ZTextInputEditText
    }

    private val spinnerAdapter by lazy {
        SocialProfileEditTextInitializer(this, 2).invoke() as SocialProfilePicker
    }

    /**
     * With zero items the spinner is hidden, the keyboard is closed and the container is made
     * invisible rather than hidden like the spinner; with any items both are shown.
     */
    fun onProfileCountChanged(itemCount: Int) {
        val spinner = binding.spinner
        if (itemCount == 0) {
            spinner.hide()
        } else {
            spinner.show()
        }
        if (itemCount == 0) {
            val view: View = editText
            val inputMethodManager =
                view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
        val container = binding.socialProfilesContainer
        if (itemCount != 0) {
            container.show()
        } else {
            container.makeInvisible()
        }
    }

    var onFacebookUrlChangedCallback: UrlChangedCallback? = null
    var onTwitterUrlChangedCallback: UrlChangedCallback? = null
    var onShowtimeUrlChangedCallback: UrlChangedCallback? = null
    var onLinkedInUrlChangedCallback: UrlChangedCallback? = null
    var onTelegramUrlChangedCallback: UrlChangedCallback? = null
    var onMediumUrlChangedCallback: UrlChangedCallback? = null

    /**
     * Each platform setter stores the normalized URL, adds or removes that platform's chip through
     * updateChip, and passes the stored value to its callback; a value that does not match the
     * platform removes its chip.
     */
    var medium: String? = null
        set(mediumUrl) {
            field = MediumLinkType.instance.normalizeUrl(mediumUrl)
            updateChip(MediumLinkType.instance, field)
            onMediumUrlChangedCallback?.onUrlChanged(field)
        }

    var linkedIn: String? = null
        set(linkToUser) {
            field = LinkedInPlatform.INSTANCE.normalizeUrl(linkToUser)
            updateChip(LinkedInPlatform.INSTANCE, field)
            onLinkedInUrlChangedCallback?.onUrlChanged(field)
        }

    var telegram: String? = null
        set(telegramLink) {
            field = TelegramPlatform.normalizeUrl(telegramLink)
            updateChip(TelegramPlatform, field)
            onTelegramUrlChangedCallback?.onUrlChanged(field)
        }

    var twitter: String? = null
        set(twitterUrl) {
            field = TwitterUrlValidator.INSTANCE.normalizeUrl(twitterUrl)
            updateChip(TwitterUrlValidator.INSTANCE, field)
            onTwitterUrlChangedCallback?.onUrlChanged(field)
        }

    var facebook: String? = null
        set(value) {
            field = FacebookPlatform.normalizeUrl(value)
            updateChip(FacebookPlatform, field)
            onFacebookUrlChangedCallback?.onUrlChanged(field)
        }

    var error: CharSequence? = null
        set(errorMessage) {
            field = errorMessage
            // The layout's error is written only when the message differs from the one already
            // shown.
            if (binding.textInputLayout.error != errorMessage) {
                binding.textInputLayout.error = errorMessage
            }
        }

    /**
     * 4 dp converted to pixels with the system density and truncated; at density 2.75, for
     * example, this is 11 px.
     */
    private val chipMargin: Int by lazy {
        (4 * Resources.getSystem().displayMetrics.density).toInt()
    }

    /**
     * Clamps a selection left past the end after items were removed: with 3 items and selection 3,
     * it moves to 2 and selects that profile. An invalid position or an empty adapter leaves the
     * current item unchanged.
     */
    private fun refreshSpinnerSelection() {
        var selection = binding.spinner.selectedItemPosition
        val itemCount = spinnerAdapter.count
        if (selection != AdapterView.INVALID_POSITION && itemCount != 0) {
            if (selection >= itemCount) {
                selection = itemCount - 1
                binding.spinner.setSelection(selection)
            }
            socialProfileSelectedItem = spinnerAdapter.data[selection]
        }
    }

    /**
     * Defaults to the first SocialProfiles value; every assignment updates the field's hint to
     * that platform's placeholder.
     */
    private var socialProfileSelectedItem: SocialProfiles = SocialProfiles.values.first()
        set(value) {
            field = value
            editText.setZHint(value.placeholder)
        }

    /**
     * Orientation is set only when the view is inflated from XML with attrs, and the bare
     * reference to binding forces its lazy creation.
     */
    init {
        if (attrs != null) {
            orientation = VERTICAL
            binding
        }
    }

    fun updateChip(socialProfiles: SocialProfiles, url: String?) {
        // A matching URL adds a chip only if none with the platform's chipId exists yet, so
        // setting the same platform again does not add a second chip.
        if (url != null && socialProfiles.matchesUrl(url)) {
            if (findViewById<View>(socialProfiles.chipId) == null) {
                val chip = Chip(context, null)
                chip.ellipsize = TextUtils.TruncateAt.END
                val chipLayoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                chipLayoutParams.setMargins(chipMargin, chipMargin, chipMargin, 0)
                chip.layoutParams = chipLayoutParams
                chip.id = socialProfiles.chipId
                chip.text = url
                chip.isCloseIconVisible = true
                chip.setChipIconResource(socialProfiles.iconRes)
                // The tag lets the close handler tell which platform the chip belongs to.
                chip.setTag(R.id.social_profile, socialProfiles)
                chip.setOnCloseIconClickListener {
                    Analytics.logEvent("SOCIAL PROFILE EDIT", "CLOSE", null)
                    removeView(it)
                    val closedSocialProfile = it.getTag(R.id.social_profile) as SocialProfiles
                    // Any platform not matched by the earlier checks is treated as medium.
                    if (closedSocialProfile == FacebookPlatform) {
                        facebook = null
                    } else if (closedSocialProfile == TwitterUrlValidator.INSTANCE) {
                        twitter = null
                    } else if (closedSocialProfile == LinkedInPlatform.INSTANCE) {
                        linkedIn = null
                    } else if (closedSocialProfile == TelegramPlatform) {
                        telegram = null
                    } else {
                        medium = null
                    }
                    // The removed profile becomes selectable in the spinner again
                    if (spinnerAdapter.data.add(closedSocialProfile)) {
                        spinnerAdapter.notifyDataSetChanged()
                    }
                    refreshSpinnerSelection()
                }
                chip.setOnClickListener {
                    // Tapping the chip opens its URL in whichever app handles ACTION_VIEW.
                    chip.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                }
                addView(chip)
                // Once a chip exists its platform leaves the spinner; the boolean result avoids a
                // redundant notify when the platform was already absent.
                if (spinnerAdapter.data.remove(socialProfiles)) {
                    spinnerAdapter.notifyDataSetChanged()
                }
            }
        } else {
            val view = findViewById<Chip>(socialProfiles.chipId)
            if (view != null) {
                removeView(view)
            }
        }
    }

    fun onActionDone() {
        Analytics.logEvent("SOCIAL PROFILE EDIT", "ACTION DONE", null)
        var text = editText.text?.toString()?.trim()
        if (text != null) {
            if (text.isBlank()) {
                text = null
            }
        }
        if (text != null) {
            if (!text.startsWith("https://") && !text.startsWith("http://")) {
                text = "http://$text"
            }
            // A match assigns the platform's property, which adds the chip, and then clears the
            // field and clamps the selection; a mismatch shows the platform's invalid message
            // instead.
            if (socialProfileSelectedItem.matchesUrl(text)) {
                Analytics.logEvent("SOCIAL PROFILE EDIT", "SUCCESS", null)
                error = null
                when (socialProfileSelectedItem) {
                    FacebookPlatform -> facebook = text
                    TwitterUrlValidator.INSTANCE -> twitter = text
                    LinkedInPlatform.INSTANCE -> linkedIn = text
                    TelegramPlatform -> telegram = text
                    else -> medium = text
                }
                editText.setText(null)
                refreshSpinnerSelection()
            } else {
                Analytics.logEvent("SOCIAL PROFILE EDIT", "ERROR", null)
                error = socialProfileSelectedItem.invalidMessage
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.spinner.adapter = spinnerAdapter
        // Positions index spinnerAdapter.data, which leaves out the platforms that already have
        // chips.
        ViewUtilsKt2.setItemSelectedListener(binding.spinner) { _, _, position, _ ->
            socialProfileSelectedItem = spinnerAdapter.data[position]
            editText.setZHint(socialProfileSelectedItem.placeholder)
        }
        editText.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                // Both Done and the no-action code submit the text; other actions fall back to
                // default handling.
                EditorInfo.IME_ACTION_DONE, EditorInfo.IME_ACTION_NONE -> {
                    onActionDone()
                    true
                }
                else -> false
            }
        }
        val rawHint = RoleUtils.getMessage("lbl.social.profiles")
        binding.textInputLayout.hint = rawHint
        val clearClickListener = View.OnClickListener {
            editText.setText(null)
            refreshSpinnerSelection()
        }
        // Index 2 of compoundDrawablesRelative is the end drawable; if it is absent at setup, it
        // is read again on the next touch.
        var clearIcon: Drawable? = editText.compoundDrawablesRelative[2]
        // Touches on the end drawable act as a click on the clear icon
        editText.setOnTouchListener { view, event ->
            if (clearIcon == null) {
                clearIcon = editText.compoundDrawablesRelative[2]
            }
            val icon = clearIcon
            // The hit area spans the end padding plus the icon's width from the end edge; for
            // example, with width 600, paddingEnd 16 and a 48 px icon, an LTR touch counts when x
            // >= 536. In RTL that edge is on the left, so x <= 64.
            if (icon != null && event.action == MotionEvent.ACTION_UP &&
                (if (editText.layoutDirection == View.LAYOUT_DIRECTION_RTL)
                    event.x <= editText.paddingEnd + icon.bounds.width()
                else
                    event.x >= editText.width - editText.paddingEnd - icon.bounds.width())
            ) {
                clearClickListener.onClick(view)
                true
            } else {
                false
            }
        }
        // The clear icon stays hidden until text is entered
        val endDrawable = editText.compoundDrawablesRelative[2]
        if (endDrawable != null) {
            endDrawable.alpha = 0
        }
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Switches between fully transparent and opaque after every edit, including
                // setText(null).
                editText.compoundDrawablesRelative[2]?.alpha = if (s.isNullOrEmpty()) 0 else 255
            }
        })
    }
}
