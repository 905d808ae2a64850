/*
 * Shows a partner's awards and certificates. An empty list gets a localized empty message, while a
 * non-empty list is shown through PartnerAwardAdapter with the total count in the title and a
 * view-all link wired to PartnerAwardsClickListener. The list, count, view type and name are fixed
 * at construction. onResume reuses the binding created in onCreateView, so it relies on
 * onCreateView having run.
 */
package com.ralrenor.utec.activities.partner_view_profile.fragement;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.partner_view_profile.adapter.PartnerAwardAdapter;
import com.ralrenor.utec.activities.partner_view_profile.api.model.AwardsCertificate;
import com.ralrenor.utec.databinding.FragmentPartnerAwardsBinding;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Instrumented
public final class PartnerAwards extends Fragment implements TraceFieldInterface {
    public Trace _nr_trace;

    public FragmentPartnerAwardsBinding binding;
    @NotNull
    public final ArrayList<AwardsCertificate> awards;
    /**
     * This is the total number of awards, held apart from the list size. It drives the title and
     * whether the view-all link stays visible.
     */
    public final long awardCount;
    @NotNull
    public final String viewType;
    @Nullable
    public final String name;

    /**
     * The no-argument form has an empty list and a zero count, so onCreateView takes the
     * empty-message branch.
     */
    public PartnerAwards() {
        this(new ArrayList<>(), 0L, "", null);
    }

    public PartnerAwards(@NotNull ArrayList<AwardsCertificate> awards, long awardCount, @NotNull String viewType, @Nullable String name) {
        this.awards = awards;
        this.awardCount = awardCount;
        this.viewType = viewType;
        this.name = name;
    }

    @Override
    public void _nr_setTrace(Trace trace) {
        this._nr_trace = trace;
    }

    @Override
    @NotNull
    @SuppressLint("SetTextI18n")
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Tracing starts before inflation and is closed by exitMethod just before the view is
        // returned. If enterMethod throws NoSuchFieldError, the same call is made once more.
        try {
            TraceMachine.enterMethod(null, "PartnerAwards#onCreateView", null);
        } catch (NoSuchFieldError e) {
            TraceMachine.enterMethod(null, "PartnerAwards#onCreateView", null);
        }

        this.binding = (FragmentPartnerAwardsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_partner_awards, container, false);
        if (this.awards.isEmpty()) {
            FragmentPartnerAwardsBinding binding = this.binding;
            binding.emptyMessage.setText(this.requireActivity().getResources().getString(R.string.str_expert_does_not_have_awards));
            binding.emptyLayout.setVisibility(View.VISIBLE);
            binding.dataLayout.setVisibility(View.GONE);
        } else {
            FragmentPartnerAwardsBinding binding = this.binding;
            binding.emptyLayout.setVisibility(View.GONE);
            binding.dataLayout.setVisibility(View.VISIBLE);

            // The link stays visible only for counts above five, so a count of 5 hides it and 6
            // keeps it.
            if (!(this.awardCount > (long) 5)) {
                binding.viewAllLink.setVisibility(View.GONE);
            }

            // The title uses the total count rather than the list size, so a count of 12 gives "12
            // " followed by the awards label.
            binding.certificateAwardTitle.setText(this.awardCount + " " + this.getResources().getString(R.string.awards_and_certificates));
            // The adapter receives the awards, a fresh empty list, the view type, the mode "SORT",
            // the total count and the partner name.
            PartnerAwardAdapter adapter = new PartnerAwardAdapter(this.awards, new ArrayList<>(), this.viewType, "SORT", this.awardCount, this.name);
            binding.certificateAwardList.setAdapter(adapter);
            // The view-all listener is attached only when there are awards to show.
            PartnerAwardsClickListener clickListener = new PartnerAwardsClickListener(this);
            binding.viewAllLink.setOnClickListener(clickListener);
        }

        View root = this.binding.getRoot();
        TraceMachine.exitMethod();
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This forces a new layout pass on the inflated root each time the fragment resumes.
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
