/*
 * Shows one image on a single page. onCreate reads an ImageContainer from the fragment arguments
 * under the key "image_path", onCreateView inflates the gallery layout, and onViewCreated gives
 * the container's image to Picasso to load into the layout's image view. The lifecycle runs
 * onCreate before onViewCreated, so the container is read before it is used.
 */
package com.ralrenor.utec.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.squareup.picasso.Picasso;
import com.ralrenor.utec.R;
import com.ralrenor.utec.models.ImageContainer;

@Instrumented
public class GalleryFragment extends Fragment {

    /**
     * Set in onCreate and read in onViewCreated. If the arguments hold nothing under the key, it
     * is null and onViewCreated throws when it reads the image.
     */
    public ImageContainer imageContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must be set before the fragment is created, because getArguments is
        // dereferenced here without a check. The cast needs the stored Serializable to be an
        // ImageContainer.
        imageContainer = (ImageContainer) getArguments().getSerializable("image_path");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gallery, container, false);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ImageView imageView = view.findViewById(R.id.image);

        // A null or empty image string skips loading altogether, and the image view keeps what the
        // layout gives it.
        if (!TextUtils.isEmpty(imageContainer.getImage()) &&
                !TextUtils.isEmpty(imageContainer.getImage())) {

            // Image position is fit.
            if (!TextUtils.isEmpty(imageContainer.getImagePosition()) && imageContainer.getImagePosition().equalsIgnoreCase("fit")) {
                // Picasso shows the placeholder drawable while the request runs and the same
                // drawable if loading fails. fit() scales the bitmap to the image view's measured
                // bounds and waits until the view has been laid out.
                com.squareup.picasso.RequestCreator requestCreator = Picasso.get().load(imageContainer.getImage());
                requestCreator.placeholder(R.drawable.no_image_placeholder);
                requestCreator.placeholder(R.drawable.no_image_placeholder);
                requestCreator.error(R.drawable.no_image_placeholder);
                requestCreator.fit();
                // No callback is passed, so this fragment is not told whether the load succeeded
                // or failed.
                requestCreator.into(imageView, null);

                // Any other image position.
            } else {
                // A position other than "fit", in any letter case, lands here, and so do null and
                // empty.
                com.squareup.picasso.RequestCreator requestCreator = Picasso.get().load(imageContainer.getImage());
                requestCreator.placeholder(R.drawable.no_image_placeholder);
                requestCreator.placeholder(R.drawable.no_image_placeholder);
                requestCreator.error(R.drawable.no_image_placeholder);
                requestCreator.fit();
                requestCreator.into(imageView, null);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
