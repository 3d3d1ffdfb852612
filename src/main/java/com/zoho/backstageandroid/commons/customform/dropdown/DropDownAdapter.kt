/*
 * Adapts a select field's value pairs for a Spinner by placing a placeholder NoSelectionItem at
 * position 0, so positions 1..n map to the pairs in order. Labels and count come from _data rather
 * than from ArrayAdapter's own list. Every rebuild goes through transformValuePairToData, which
 * keeps the placeholder first. valueForPosition and positionForValue convert between positions and
 * stored values, and both null and unknown values land on 0. Row views reuse bindings from
 * convertView and take the renderer's dark-mode background colour.
 */
package com.zoho.backstageandroid.commons.customform.dropdown

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import com.zoho.backstageandroid.commons.builder.CustomFormRenderer
import com.zoho.backstageandroid.commons.builder.CustomFormRendererKt
import com.zoho.backstageandroid.commons.databinding.CustomFormDropDownItemBinding
import com.zoho.backstageandroid.commons.databinding.CustomFormDropDownSelectedItemBinding
import com.zoho.backstageandroid.commons.util.DataBindingUtilKt
import com.zoho.eventz.proto.form.FormField

internal class DropDownAdapter(
    context: Context,
    valuePairs: List<FormField.SelectField.ValuePair>,
    private val isMultiSelectionDropDown: Boolean = false
) : ArrayAdapter<String>(context, android.R.layout.simple_spinner_item) {

    /**
     * Separates the placeholder row from real options, so callers and row views can branch on the
     * kind of row rather than on its position.
     */
    sealed class Data {

        object NoSelectionItem : Data()

        data class ValuePair(val valuePair: com.zoho.eventz.proto.form.FormField.SelectField.ValuePair) :
            Data()
    }

    private var _data = transformValuePairToData(valuePairs)

    val data: List<Data>
        get() = _data

    /**
     * The count includes the placeholder, so an empty option list still gives 1.
     */
    override fun getCount(): Int {
        return _data.size
    }

    /**
     * Position 0 yields null, and so does a pair with no text or no locale values. In all other
     * cases the text is resolved through CustomFormRendererKt.getLocaleValue.
     */
    override fun getItem(position: Int): String? {
        return when (val data = _data[position]) {
            Data.NoSelectionItem -> null
            is Data.ValuePair -> {
                data.valuePair.text?.localeValues?.let { CustomFormRendererKt.getLocaleValue(it) }
            }
        }
    }

    /**
     * Leaves out the placeholder. Three pairs give a count of 4 and a result of 3, and after
     * clearAllItems the result is 0.
     */
    fun valuePairCount(): Int {
        return _data.size - 1
    }

    /**
     * Replaces the whole list with a new one led by the placeholder, then notifies the view so it
     * redraws.
     */
    fun updateData(newData: List<FormField.SelectField.ValuePair>) {
        _data = transformValuePairToData(newData)
        notifyDataSetChanged()
    }

    /**
     * Returns a read-only copy, so _data changes only by reassignment.
     */
    private fun transformValuePairToData(valuePairs: List<FormField.SelectField.ValuePair>): List<Data> {
        val dataList = mutableListOf<Data>(Data.NoSelectionItem)
        val valuePairData = valuePairs.map { Data.ValuePair(it) }
        dataList.addAll(valuePairData)
        return dataList.toList()
    }

    /**
     * Method to get the value for the selection at the particular position.
     * for e.g. if data contains value pairs
     *
     *              text/value                  position
     *               <a/b>                         1
     *               <c/d>                         2
     *
     * then,
     * valueForPosition(0) returns null
     * valueForPosition(1) returns b
     * valueForPosition(2) returns d
     */
    fun valueForPosition(position: Int): String? {
        val data = _data[position] as? Data.ValuePair
        return data?.valuePair?.value
    }

    /**
     * Method to get the position corresponding to the string value.
     * for e.g. if data contains value pairs
     *
     *              text/value                  position
     *               <a/b>                         1
     *               <c/d>                         2
     *
     * then,
     * positionForValue(null) returns 0
     * positionForValue("b") returns 1
     * positionForValue("d") returns 2
     */
    fun positionForValue(selection: String?): Int {
        // The placeholder is compared as null, so a null selection matches position 0. With
        // duplicate values the first match wins. For pairs b and d, positionForValue("x") gets -1
        // from indexOfFirst and returns 0.
        return _data.indexOfFirst {
            when (it) {
                Data.NoSelectionItem -> null
                is Data.ValuePair -> it.valuePair.value
            } == selection
        }.let {
            if (it == -1) 0 else it
        }
    }

    /**
     * Removes all value pairs, keeping only the no-selection item.
     */
    fun clearAllItems() {
        _data = listOf(Data.NoSelectionItem)
        notifyDataSetChanged()
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Reuses the binding attached to a recycled row when one is found, and otherwise inflates
        // a new row.
        val binding = convertView?.let { DataBindingUtilKt.getBinding<CustomFormDropDownItemBinding>(it) }
            ?: CustomFormDropDownItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        binding.text.setBackgroundColor(
            if (CustomFormRenderer.darkModeEnabled) CustomFormRenderer.backgroundColor else Color.WHITE
        )
        binding.text.text = getItem(position)

        val binding_root = binding.root
        val layoutParams = binding_root.layoutParams
        // The placeholder row gets a height of 1 pixel, which makes it practically invisible in
        // the open list while it still holds position 0.
        layoutParams.height = when (_data[position]) {
            Data.NoSelectionItem -> 1
            is Data.ValuePair -> ViewGroup.LayoutParams.WRAP_CONTENT
        }
        binding_root.layoutParams = layoutParams

        return binding.root
    }

    /**
     * In multi-selection mode the closed view is also built by getDropDownView, so the placeholder
     * there gets the 1-pixel height as well.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // multi selection dropdown always uses the dropdown item view
        if (isMultiSelectionDropDown) return getDropDownView(position, convertView, parent)

        val binding = convertView?.let { DataBindingUtilKt.getBinding<CustomFormDropDownSelectedItemBinding>(it) }
            ?: CustomFormDropDownSelectedItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        binding.text.setBackgroundColor(
            if (CustomFormRenderer.darkModeEnabled) CustomFormRenderer.backgroundColor else Color.WHITE
        )
        binding.text.text = getItem(position)
        // Both kinds of row get a transparent root background. The placeholder shows no text
        // because getItem returns null for it.
        when (_data[position]) {
            Data.NoSelectionItem -> {
                binding.root.setBackgroundColor(Color.TRANSPARENT)
            }

            is Data.ValuePair -> {
                binding.root.setBackgroundColor(Color.TRANSPARENT)
            }
        }

        return binding.root
    }
}
