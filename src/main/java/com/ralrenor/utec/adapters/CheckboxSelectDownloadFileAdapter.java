/*
 * RecyclerView adapter whose rows are inflated through a generated view binding. It holds no data
 * list and reports a fixed row count, and each ViewHolder just wraps the binding's root view.
 */
package com.ralrenor.utec.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.databinding.CheckboxSelectDownloadFileAdapterBinding;

import kotlin.NotImplementedError;

import org.jetbrains.annotations.NotNull;

public final class CheckboxSelectDownloadFileAdapter extends RecyclerView.Adapter<CheckboxSelectDownloadFileAdapter.ViewHolder> {
   @Override
   public void onBindViewHolder(ViewHolder holder, int position) {
      throw  new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
   }

   @Override
   public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      // Inflated with the parent for layout parameters but not attached to it, since RecyclerView
      // attaches item views itself.
      CheckboxSelectDownloadFileAdapterBinding binding = CheckboxSelectDownloadFileAdapterBinding.inflate(inflater, parent, false, null);
      return new ViewHolder(binding);
   }

   @Override
   public int getItemCount() {
      // The count is constant: four rows are shown whatever data exists.
      return 4;
   }

   public static final class ViewHolder extends RecyclerView.ViewHolder {
      public ViewHolder(@NotNull CheckboxSelectDownloadFileAdapterBinding binding) {
         super(binding.getRoot());
      }
   }
}
