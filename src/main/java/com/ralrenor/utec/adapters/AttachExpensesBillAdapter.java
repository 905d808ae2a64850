/*
 * Lists attached expense bill files as thumbnails followed by one trailing cell for adding a file.
 * The constructor appends an empty string to both lists it is given, so the caller's lists gain
 * that entry and the last position becomes the add cell. A row whose matching URL key contains
 * ".pdf" shows a bitmap rendered by PDFHelper, and any other non-empty path is loaded by Glide.
 * Clicks on the row, the image or the add icon reach the RecyclerViewClickListener with the layout
 * position and a key code.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.utils.PDFHelper;

import java.util.ArrayList;

/**
 * <h1>AttachExpensesBillAdapter</h1>
 * Adapter class to perform operation related to attaching of image.
 *
 *
 */

public class AttachExpensesBillAdapter extends RecyclerView.Adapter {


  public final Context context;
  public final RecyclerViewClickListener listener;
  /**
   * Parallel to imagePaths by index; the key at an index decides whether that row is rendered as a
   * PDF.
   */
  public final ArrayList<String> imgUrlKeyPaths;

  public ArrayList<String> imagePaths;

  public AttachExpensesBillAdapter(Context context, ArrayList<String> imagePaths, RecyclerViewClickListener listener, ArrayList<String> imageUrl) {

    this.context = context;
    this.imagePaths = imagePaths;
    this.listener = listener;
    this.imgUrlKeyPaths = imageUrl;

    // Changes the caller's lists in place. Two paths passed in become three entries, and row 2 is
    // the add cell; building a second adapter on the same lists appends another empty entry.
    imagePaths.add("");
    imageUrl.add("");

  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return createViewHolder(parent);
  }

  public ViewHolder createViewHolder(ViewGroup parent) {
    View view = LayoutInflater.from(context).inflate(R.layout.row_attach_expense_bill, parent, false);
    return new ViewHolder(view);
  }

  @Override
  public int getItemCount() {
    // Counts the appended empty entry, so an empty list given to the constructor still shows the
    // add cell.
    return imagePaths.size();
  }


  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

    final ViewHolder holdr = (ViewHolder) holder;
    // The last position is the add cell because the constructor appended an empty entry at the
    // end.
    if (position == imagePaths.size() - 1) {
      holdr.addImage.setVisibility(View.VISIBLE);
      holdr.attachImage.setVisibility(View.GONE);
    } else {
      holdr.addImage.setVisibility(View.GONE);
      holdr.attachImage.setVisibility(View.VISIBLE);
      String url = imagePaths.get(position);
      // The size check keeps a shorter key list from throwing. renderPdfToBitmap runs
      // synchronously during the bind, and its result is handed to Glide as a bitmap.
      if (imgUrlKeyPaths.size() > position && imgUrlKeyPaths.get(position).contains(".pdf")) {

        PDFHelper pdfHelperClass = new PDFHelper();

        Glide.with(context)
            .asBitmap()
            .load(pdfHelperClass.renderPdfToBitmap(Uri.parse(imagePaths.get(position)), context))
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .error(R.drawable.no_image_placeholder)
            .centerCrop()

            .into(holdr.attachImage);

      } else if (!TextUtils.isEmpty(imagePaths.get(position))) {
        // If the Glide call throws synchronously, the same view is loaded with the placeholder
        // drawable instead.
        try {
          Glide.with(context)
              .load(imagePaths.get(position))
              .override(740, 620)
              .placeholder(R.drawable.progress_animation_small)
              .error(R.drawable.no_image_placeholder)
              .centerCrop()

              .into(holdr.attachImage);


        } catch (Exception e) {

          Glide.with(context)
              .load(R.drawable.no_image_placeholder)
              .override(740, 620)
              .placeholder(R.drawable.progress_animation_small)
              .error(R.drawable.no_image_placeholder)
              .centerCrop()

              .into(holdr.attachImage);

        }
      }
    }

  }

  /**
   * Class is Used to view holder of the elements
   */
  public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final ImageView attachImage;
    public final ImageView addImage;

    public ViewHolder(View view) {
      super(view);
      this.attachImage = view.findViewById(R.id.attach_image);
      this.addImage = view.findViewById(R.id.add_image);

      // The row, the image and the add icon all share this one listener.
      view.setOnClickListener(this);


      attachImage.setOnClickListener(this);
      addImage.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
      if (listener != null) {

        int key = -1;


        // add_image gives key 6 and delete_image gives key 4. Any other view, including the row
        // itself and the image, passes -1.
        switch (v.getId()) {

          case R.id.add_image:
            key = 6;
            break;
          case R.id.delete_image:
            key = 4;
            break;
        }
        listener.onRecyclerItemClick(v, this.getLayoutPosition(), key);
      }
    }


  }


}
