/*
 * Fills a RecyclerView with either log lines or diagnostic entries held by the shared SupportModel
 * singleton, as chosen by the section field. Section 1 shows logs, 2 shows diagnostics, and any
 * other value gives an empty list. Each row is a single_diagnostic_info binding whose text goes
 * through binding variable 8 and whose title and divider take the model's foreground colour.
 * Diagnostic entries containing "HEADER:" become enlarged section titles with a visible divider;
 * the others are key/value entries whose key line is enlarged.
 */
package com.zoho.zanalytics;

import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.zanalytics.databinding.SingleDiagnosticInfoBinding;

import androidx.databinding.DataBindingUtil;

class OtherDetailsAdapter extends RecyclerView.Adapter<OtherDetailsAdapter.OtherDetailsViewHolder> {
    /**
     * Starts at -1, which gives zero items. The adapter does not notice a change to this field by
     * itself, so it must be refreshed after section changes.
     */
    public int section = -1;

    public OtherDetailsAdapter() {}

    @Override
    public int getItemCount() {
        // The count comes from the live list of the chosen section, read on each call.
        if (section == 1)
            return SupportModel.SingletonHelper.instance.logLines.size();
        else if (section == 2)
            return SupportModel.SingletonHelper.instance.diagnostics.size();
        else
            return 0;
    }

    @NonNull
    @Override
    public OtherDetailsViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new OtherDetailsViewHolder((SingleDiagnosticInfoBinding) DataBindingUtil.inflate(
                LayoutInflater.from(viewGroup.getContext()),
                com.zoho.backstage.R.layout.single_diagnostic_info, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OtherDetailsViewHolder holder, int position) {
        SingleDiagnosticInfoBinding binding = holder.binding;
        if (section == 1) {
            SupportModel model = SupportModel.SingletonHelper.instance;
            binding.titleView.setTextColor(model.foregroundColor);
            binding.divider.setBackgroundColor(model.foregroundColor);
            String text = model.logLines.get(position);
            SpannableString listItemText = new SpannableString(text);
            // Log lines are passed as plain text through binding variable 8, the same variable the
            // diagnostic rows use, and never show a divider.
            binding.setVariable(8, listItemText);

            binding.divider.setVisibility(View.GONE);
        } else if (section == 2) {
            SupportModel model = SupportModel.SingletonHelper.instance;
            binding.titleView.setTextColor(model.foregroundColor);
            binding.divider.setBackgroundColor(model.foregroundColor);
            // Header example: "HEADER:User Details\n" split on ":" keeps "User Details\n", drawn
            // at 1.5 times size. Only the text between the first and second colon is kept.
            if (model.diagnostics.get(position).contains("HEADER:")) {
                SpannableString spannableString =
                        new SpannableString(model.diagnostics.get(position).
                                split(":")[1]);
                spannableString.setSpan(new RelativeSizeSpan(1.5f), 0,
                        spannableString.length(), 0);
                binding.setVariable(8, spannableString);
                binding.divider.setVisibility(View.VISIBLE);
            } else  {
                // Entries have the form "\nkey\nvalue", so the split gives ["", key, value] and
                // lines[1] is the key. The span runs from 0 to key length + 1, covering the
                // leading newline and the key; for "\nModel\nX" that is the first 6 characters.
                // Each non-header entry must contain a newline before its key.
                String text = model.diagnostics.get(position);
                String lines[] = text.split("\n");
                SpannableString spannableString =
                        new SpannableString(text);
                // Enlarges the key line of a "\nkey\nvalue" entry
                spannableString.setSpan(new RelativeSizeSpan(1.25f), 0,
                        lines[1].length() + 1, 0);
                binding.setVariable(8, spannableString);

                binding.divider.setVisibility(View.GONE);
            }
        }
    }

    public static class OtherDetailsViewHolder extends RecyclerView.ViewHolder {
        public SingleDiagnosticInfoBinding binding;
        public OtherDetailsViewHolder(@NonNull SingleDiagnosticInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Applies any pending binding work at once, when the holder is built.
            binding.executePendingBindings();
        }
    }

}
