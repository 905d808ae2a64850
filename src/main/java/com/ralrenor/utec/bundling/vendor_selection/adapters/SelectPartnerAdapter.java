/*
 * Shows a list of partner strings, one row each, writing each string into both the partner-name
 * and profile text views and sending taps on the info icon to a ClickListener with the row's
 * position. The class declares no constructor, so mContext, partnerList and clickListener all come
 * from their setters. partnerList must be set before the list is shown and clickListener before
 * any tap, as getItemCount and the tap lambda read them directly. The holder looks up ten views
 * from rv_select_partner_details, but binding touches only three of them; the rest are exposed
 * through getters and setters.
 */
package com.ralrenor.utec.bundling.vendor_selection.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class SelectPartnerAdapter extends RecyclerView.Adapter<SelectPartnerAdapter.ViewHolder> {
   @NotNull
   public Context mContext;
   @NotNull
   public ArrayList<String> partnerList;
   @NotNull
   public ClickListener clickListener;

   @NotNull
   public final ClickListener getClickListener() {
      return this.clickListener;
   }

   @Override
   public int getItemCount() {
      return this.partnerList.size();
   }

   @NotNull
   public final Context getMContext() {
      return this.mContext;
   }

   @NotNull
   public final ArrayList<String> getPartnerList() {
      return this.partnerList;
   }

   @Override
   public void onBindViewHolder(SelectPartnerAdapter.ViewHolder holder, int position) {
      // The same string goes to both text views, so name and profile label always match.
      holder.getPartnerName().setText(this.partnerList.get(position));
      holder.getViewProfile().setText(this.partnerList.get(position));
      // position is captured at bind time, so a row bound at position 2 keeps reporting 2 after an
      // item above it is removed, until it is bound again.
      holder.getInfoImage().setOnClickListener(v -> clickListener.onItemClick(v, position));
   }

   @NotNull
   @Override
   public SelectPartnerAdapter.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
      // Inflates with the parent's context and attachToRoot false, because the RecyclerView
      // attaches the row itself.
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_select_partner_details, parent, false);
      return new SelectPartnerAdapter.ViewHolder(view);
   }

   public final void setClickListener(@NotNull ClickListener clickListener) {
      this.clickListener = clickListener;
   }

   public final void setMContext(@NotNull Context mContext) {
      this.mContext = mContext;
   }

   /**
    * Replaces the reference only; rows already on screen keep old text until they are rebound.
    */
   public final void setPartnerList(@NotNull ArrayList<String> partnerList) {
      this.partnerList = partnerList;
   }

   /**
    * Receives the tapped info ImageView and the position captured when that row was bound.
    */
   public interface ClickListener {
      void onItemClick(@NotNull View view, int position);
   }

   public static final class ViewHolder extends RecyclerView.ViewHolder {
      @NotNull
      public ImageView directionImage;
      @NotNull
      public TextView experience;
      @NotNull
      public ImageView experienceImage;
      @NotNull
      public ImageView infoImage;
      @NotNull
      public TextView partnerDistance;
      @NotNull
      public ImageView partnerImage;
      @NotNull
      public TextView partnerName;
      @NotNull
      public TextView price;
      @NotNull
      public TextView selectPartner;
      @NotNull
      public TextView viewProfile;

      /**
       * Each lookup is cast to its field's type, so an id bound to a different view type in the
       * layout throws ClassCastException here.
       */
      public ViewHolder(@NotNull View itemView) {
         super(itemView);
         this.partnerName = (TextView) itemView.findViewById(R.id.tv_partner_name);
         this.viewProfile = (TextView) itemView.findViewById(R.id.tv_profile_view);
         this.price = (TextView) itemView.findViewById(R.id.tv_amount);
         this.experience = (TextView) itemView.findViewById(R.id.tv_experience);
         this.partnerDistance = (TextView) itemView.findViewById(R.id.tv_distance);
         this.selectPartner = (TextView) itemView.findViewById(R.id.tv_select_partner);
         this.partnerImage = (ImageView) itemView.findViewById(R.id.circular_image_partner);
         this.infoImage = (ImageView) itemView.findViewById(R.id.img_info);
         this.experienceImage = (ImageView) itemView.findViewById(R.id.img_experience);
         this.directionImage = (ImageView) itemView.findViewById(R.id.img_direction);
      }

      /**
       * Returns the direction icon found in the constructor; nothing in this adapter binds data to
       * it.
       */
      @NotNull
      public final ImageView getDirectionImage() {
         return this.directionImage;
      }

      @NotNull
      public final TextView getExperience() {
         return this.experience;
      }

      @NotNull
      public final ImageView getExperienceImage() {
         return this.experienceImage;
      }

      @NotNull
      public final ImageView getInfoImage() {
         return this.infoImage;
      }

      @NotNull
      public final TextView getPartnerDistance() {
         return this.partnerDistance;
      }

      @NotNull
      public final ImageView getPartnerImage() {
         return this.partnerImage;
      }

      @NotNull
      public final TextView getPartnerName() {
         return this.partnerName;
      }

      @NotNull
      public final TextView getPrice() {
         return this.price;
      }

      @NotNull
      public final TextView getSelectPartner() {
         return this.selectPartner;
      }

      @NotNull
      public final TextView getViewProfile() {
         return this.viewProfile;
      }

      /**
       * Replaces only the cached reference; the view tree inflated from the layout is left
       * unchanged.
       */
      public final void setDirectionImage(@NotNull ImageView directionImage) {
         this.directionImage = directionImage;
      }

      public final void setExperience(@NotNull TextView experience) {
         this.experience = experience;
      }

      public final void setExperienceImage(@NotNull ImageView experienceImage) {
         this.experienceImage = experienceImage;
      }

      public final void setInfoImage(@NotNull ImageView infoImage) {
         this.infoImage = infoImage;
      }

      public final void setPartnerDistance(@NotNull TextView partnerDistance) {
         this.partnerDistance = partnerDistance;
      }

      public final void setPartnerImage(@NotNull ImageView partnerImage) {
         this.partnerImage = partnerImage;
      }

      public final void setPartnerName(@NotNull TextView partnerName) {
         this.partnerName = partnerName;
      }

      public final void setPrice(@NotNull TextView price) {
         this.price = price;
      }

      public final void setSelectPartner(@NotNull TextView selectPartner) {
         this.selectPartner = selectPartner;
      }

      public final void setViewProfile(@NotNull TextView viewProfile) {
         this.viewProfile = viewProfile;
      }
   }
}
