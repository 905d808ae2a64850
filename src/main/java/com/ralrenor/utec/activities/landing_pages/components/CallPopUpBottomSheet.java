/*
 * Bottom-sheet fragment that inflates its view in onCreateView and gives its cards click listeners
 * holding a reference back to the fragment. dialSupport places the call: it starts a CALL intent
 * for a fixed tel URI from the stored activity. The activity can be passed to the constructor, but
 * onAttach overwrites it with the host activity, so after attachment the field matches the host.
 */
package com.ralrenor.utec.activities.landing_pages.components;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ralrenor.utec.databinding.CallPopupBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Bottom sheet offering call, WhatsApp chat and close actions. It keeps the activity it is
 * attached to.
 */
public final class CallPopUpBottomSheet extends BottomSheetDialogFragment {
        @NotNull
        public Activity activity;
        public CallPopupBinding binding;
        public static final int DEFAULT_INDEX = 0;

        /**
         * The no-argument constructor leaves activity unset until onAttach, and the framework
         * needs this constructor to recreate the fragment.
         */
        public CallPopUpBottomSheet() {
        }

        public CallPopUpBottomSheet(@NotNull Activity activity) {
                this.activity = activity;
        }

        @Override
        public void onAttach(@NotNull Context context) {
                super.onAttach(context);
                // Replaces any activity passed to the constructor with the one the fragment is
                // actually attached to.
                this.activity = requireActivity();
        }

        @Override
        @NotNull
        public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
                // Inflates with the fragment's own inflater and no parent, so the container
                // argument is not used here.
                this.binding = CallPopupBinding.inflate(this.getLayoutInflater());

                this.binding.callImg.setOnClickListener(CallPopUpNoOpClickListener.instance);
                this.binding.callUsCard.setOnClickListener(new CallUsClickListener(this));
                this.binding.chatWithUsCard.setOnClickListener(new WhatsAppClickListener(this));
                this.binding.closeButton.setOnClickListener(new DismissClickListener(this));

                return this.binding.getRoot();
        }

        @NotNull
        public final Activity getHostActivity() {
                return this.activity;
        }

        public final void dialSupport() {
                // 268435456 = Intent.FLAG_ACTIVITY_NEW_TASK
                Intent callIntent = new Intent("android.intent.action.CALL");
                callIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                callIntent.setData(Uri.parse("tel:18001234567"));
                // Started from the stored activity, so either onAttach or the activity-taking
                // constructor must have run before this call.
                this.activity.startActivity(callIntent);
        }

}
