/*
 * Builds pager pages from the carousel image URLs of the first BusinessCardData in the list and
 * ignores any further cards. Each page is a ViewPagerMDFragment that receives its image URL. Pages
 * whose URL contains the substring card also receive a Card flag plus the proprietor, store name,
 * address and phone of that first card.
 */
package com.ralrenor.utec.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ralrenor.utec.fragments.ViewPagerMDFragment;
import com.ralrenor.utec.serviceObjects.aemServiceObjects.data.BusinessCardData;

import java.util.List;

public class ViewPagerAdapterMaterialDetail extends androidx.fragment.app.FragmentStatePagerAdapter {
    public final List<BusinessCardData> cards;

    /**
     * Expects a non-empty list whose first card has a non-null URL list, because these lookups
     * throw otherwise. The parameter is a raw List, so its element types are checked only when an
     * element is used.
     */
    public ViewPagerAdapterMaterialDetail(FragmentManager fm, List cards){
        super(fm, 0);
        this.cards = cards;
        List<String> strings = this.cards.get(0).getCarouselImagesUrl();
        Integer size = strings.size();
    }

    @Override
    public int getCount() {

        if(cards != null){
            List<String> strings = this.cards.get(0).getCarouselImagesUrl();
            Integer size = strings.size();
            return size;

        }else{

            return 0;
        }

    }

    @Override
    public Fragment getItem(int position) {

        Bundle args = new Bundle();

        String imagename = this.cards.get(0).getCarouselImagesUrl().get(position);

        // This is a plain, case-sensitive substring test on the whole URL, so the word matches
        // anywhere in the string.
        if(imagename.contains("card")){

            args.putString("business_card_values_flag", "Card");
            args.putString("proprietor_name", this.cards.get(0).getProprietorName());
            args.putString("store_name", this.cards.get(0).getStoreName());
            args.putString("store_address", this.cards.get(0).getStoreAddress());
            args.putString("phone_no", this.cards.get(0).getPhoneNumber());

        }

        args.putString("image_resource_id", imagename);
        Fragment fragment = new ViewPagerMDFragment();
        fragment.setArguments(args);

        return fragment;
    }
}
