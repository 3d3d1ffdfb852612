/*
 * Hosts a custom form in a RecyclerView whose CustomFormFieldAdapter is created lazily. Each
 * forwarding setter first calls checkAndSetAdapter and then pushes its value into that adapter, so
 * the properties can be set in any order. Non-null values are stored and forwarded, while null
 * values are only stored. Detaching drops the adapter, and attaching builds a new one and replays
 * customFormValueMap into it.
 */
package com.zoho.backstageandroid.commons.customform

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.zoho.backstageandroid.commons.builder.CustomFormRenderer
import com.zoho.backstageandroid.commons.customform.adapter.CustomFormFieldAdapter
import com.zoho.backstageandroid.commons.databinding.CustomFormViewBinding
import com.zoho.backstageandroid.commons.interfaces.CustomFormListener
import com.zoho.backstageandroid.commons.util.makeGone
import com.zoho.backstageandroid.commons.util.makeVisible
import com.zoho.eventz.proto.form.CustomFormFormat

public class CustomFormWidget : FrameLayout {

    /**
     * Inflated with attachToParent true, so the form layout becomes this FrameLayout's child as
     * soon as the view is constructed.
     */
    private val binding = CustomFormViewBinding.inflate(LayoutInflater.from(context), this, true)

    public var customForm: CustomFormFormat? = null
        set(value) {
            // This check runs before the field is stored, so without a renderer even assigning
            // null throws and the old value stays.
            CustomFormRenderer.instance
                ?: throw IllegalStateException("build customFormRenderer and call render on that before setting customForm.")
            field = value
            value?.let {
                checkAndSetAdapter()
                (binding.customFormRecyclerView.adapter as CustomFormFieldAdapter).updateCustomForm(it)
            }
        }

    public var customFormValueMap: Map<String, CustomFormValue>? = null
        set(value) {
            field = value
            value?.let {
                checkAndSetAdapter()
                (binding.customFormRecyclerView.adapter as CustomFormFieldAdapter).updateCustomFormValueMap(it)
            }
        }

    public var customFormListener: CustomFormListener? = null
        set(value) {
            // A null listener is ignored entirely, so the previous listener is neither cleared nor
            // replaced.
            value?.let {
                field = it
                checkAndSetAdapter()
                (binding.customFormRecyclerView.adapter as CustomFormFieldAdapter).setCustomFormUpdateListener(it)
            }
        }

    public var isDarkMode: Boolean = false

    public var onDoneClickCallback: ((customForm: CustomFormFormat?) -> Unit)? =
        null
        set(value) {
            field = value
            value?.let {
                checkAndSetAdapter()
                (binding.customFormRecyclerView.adapter as CustomFormFieldAdapter).updateDoneClickCallback(it)
            }
        }

    public var fieldErrorMap: Map<String, String>? = null
        set(value) {
            field = value
            value?.let {
                checkAndSetAdapter()
                (binding.customFormRecyclerView.adapter as CustomFormFieldAdapter).showFieldErrors(it)
            }
        }

    /**
     * Id of the selected ticket class, passed on to the form adapter when set.
     */
    public var selectedTicketClassId: String? = null
        set(value) {
            field = value
            value?.let {
                checkAndSetAdapter()
                (binding.customFormRecyclerView.adapter as CustomFormFieldAdapter).setSelectedTicketClassId(
                    it
                )
            }
        }

    public var showLoader: Boolean = true
        set(value) {
            field = value
            // The setter does not run for the initial true, so the progress view's starting
            // visibility comes from the layout until this property is assigned.
            if (value) {
                binding.progress.makeVisible()
            } else {
                binding.progress.makeGone()
            }
        }

    public var userHasAccess = true
        set(value) {
            field = value
            checkAndSetAdapter()
            (binding.customFormRecyclerView.adapter as CustomFormFieldAdapter).setUserHasAccess(value)
        }

    constructor(context: Context) : super(context)

    public constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    public constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    /**
     * Creates an adapter only when none is attached, so repeated calls keep the same adapter and
     * the state already pushed into it.
     */
    private fun checkAndSetAdapter() {
        if (binding.customFormRecyclerView.adapter == null)
            binding.customFormRecyclerView.adapter =
                CustomFormFieldAdapter(context)
    }

    public val updatedCustomForm: CustomFormFormat?
        get() {
            // The current adapter is cast as non-null, so this throws when no adapter exists, such
            // as before any setter or attach has run or after the view was detached.
            return (binding.customFormRecyclerView.adapter as CustomFormFieldAdapter).getUpdatedCustomForm()
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A new adapter is needed here because onDetachedFromWindow cleared it. Of the stored
        // properties, only customFormValueMap is sent into it.
        checkAndSetAdapter()
        customFormValueMap?.let {
            // The listener is told about the restored values, with null as the second argument.
            customFormListener?.updateCustomFormData(it, null)
            (binding.customFormRecyclerView.adapter as CustomFormFieldAdapter).updateCustomFormValueMap(
                it
            )
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clearing the adapter discards everything pushed into it, so the next attach starts from
        // a fresh adapter.
        binding.customFormRecyclerView.adapter = null
    }

    public fun setCustomFormUpdateListener(listener: CustomFormListener) {
        // This goes through the property setter, so assigning a listener here also creates the
        // adapter when needed.
        customFormListener = listener
        (binding.customFormRecyclerView.adapter as CustomFormFieldAdapter).setCustomFormUpdateListener(
            listener
        )
    }
}
