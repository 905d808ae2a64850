/*
 * Shows a partner's projects. A non-empty list fills PartnerProjectAdapter and a count label,
 * while a null or empty list shows a localized empty message. The list, view type and count come
 * from the constructor, and onResume reuses the binding that onCreateView builds. The view-all
 * link gets a PartnerProjectsClickListener in both cases.
 */
package com.ralrenor.utec.activities.partner_view_profile.fragement;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.partner_view_profile.adapter.PartnerProjectAdapter;
import com.ralrenor.utec.activities.partner_view_profile.api.model.Project;
import com.ralrenor.utec.databinding.FragmentPartnerProjectsBinding;

import java.util.ArrayList;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Instrumented
public final class PartnerProjects extends Fragment implements TraceFieldInterface {
    public Trace _nr_trace;

    public FragmentPartnerProjectsBinding binding;
    @Nullable
    public final ArrayList<Project> projects;
    @NotNull
    public final String viewType;
    /**
     * This is the total project count, held apart from the list size. It is used in the label, in
     * the view-all check and by the adapter.
     */
    @Nullable
    public final Long projectCount;

    /**
     * The no-argument form has a null list and a null count, so onCreateView shows the empty
     * message.
     */
    public PartnerProjects() {
        this(null, "", null);
    }

    public PartnerProjects(@Nullable ArrayList<Project> projects, @NotNull String viewType, @Nullable Long projectCount) {
        this.projects = projects;
        this.viewType = viewType;
        this.projectCount = projectCount;
    }

    @Override
    public void _nr_setTrace(Trace trace) {
        this._nr_trace = trace;
    }

    @Override
    @NotNull
    @SuppressLint("SetTextI18n")
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Tracing is opened here and closed by exitMethod before the return. If enterMethod throws
        // NoSuchFieldError, the same call is repeated once.
        try {
            TraceMachine.enterMethod(null, "PartnerProjects#onCreateView", null);
        } catch (NoSuchFieldError e) {
            TraceMachine.enterMethod(null, "PartnerProjects#onCreateView", null);
        }

        this.binding = (FragmentPartnerProjectsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_partner_projects, container, false);
        // Null and empty lists are treated alike, and both reach the empty-message branch.
        if (this.projects != null && !this.projects.isEmpty()) {
            FragmentPartnerProjectsBinding binding = this.binding;
            TextView countLabel = binding.projectCountLabel;
            StringBuilder stringBuilder = new StringBuilder();
            String string = this.getString(R.string.str_projects_new);
            // Lowercasing with the root locale keeps the result independent of the device
            // language, so "ABC DEF" becomes "abc def" and then "Abc def".
            String lowercase = string.toLowerCase(Locale.ROOT);

            // Capitalize the first letter of the lowercased label
            if (lowercase.length() > 0) {
                lowercase = String.valueOf(lowercase.charAt(0)).toUpperCase(Locale.ROOT) + lowercase.substring(1);
            }

            // The label is the count, a space and the recased string, so 8 with "Abc def" gives "8
            // Abc def".
            countLabel.setText(stringBuilder.append(this.projectCount).append(' ').append(lowercase).toString());
            // The comparison unboxes projectCount, so a count is required whenever the list is
            // non-empty. The link stays only for counts above five.
            if (!(this.projectCount > (long) 5)) {
                binding.viewAllLink.setVisibility(View.GONE);
            }

            // The count is narrowed to int for the adapter, which also gets the list, the view
            // type and the mode "SORT".
            PartnerProjectAdapter adapter = new PartnerProjectAdapter(this.projects, this.viewType, "SORT", projectCount.intValue());
            binding.projectList.setAdapter(adapter);
            binding.dataLayout.setVisibility(View.VISIBLE);
            binding.emptyLayout.setVisibility(View.GONE);
        } else {
            FragmentPartnerProjectsBinding binding = this.binding;
            binding.emptyMessage.setText(requireActivity().getResources().getString(R.string.str_expert_does_not_have_projects));
            binding.dataLayout.setVisibility(View.GONE);
            binding.emptyLayout.setVisibility(View.VISIBLE);
        }

        // Unlike the awards fragment, this attaches the listener whether or not projects exist.
        PartnerProjectsClickListener clickListener = new PartnerProjectsClickListener(this);
        this.binding.viewAllLink.setOnClickListener(clickListener);
        View root = this.binding.getRoot();
        TraceMachine.exitMethod();
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This requests a new layout pass on the root each time the fragment resumes.
        this.binding.getRoot().requestLayout();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
