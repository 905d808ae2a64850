/*
 * Shows a full-screen, scrolling list of question-and-answer entries read from string resources.
 * It picks one of five fixed sets using the "ActivityName" string from the launching intent.
 * onCreate reads that extra, maps it to an integer type and calls populateFaqs once, which appends
 * Faq objects to the shared faqs list. Only after that list is filled is a FaqNewAdapter built
 * over it and attached to the RecyclerView. The back button is wired to this activity's own
 * onClick, which closes the screen.
 */
package com.ralrenor.utec.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.FaqNewAdapter;
import com.ralrenor.utec.serviceObjects.supportServiceObjects.data.Faq;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own click listener, so the back button is handled in onClick without a
 * separate listener object.
 */
public class FaqFullScreenActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Assigned in onCreate from the inflated layout and null before that, as is backButton below.
     */
    public RecyclerView recyclerView;
    public ImageView backButton;
    /**
     * Holds the "ActivityName" intent extra. It stays null when the extra is absent, which sends
     * onCreate to the default FAQ set.
     */
    public String activityName;
    /**
     * Shared between populateFaqs, which fills it, and the adapter built in onCreate. It starts
     * empty and nothing here clears it, so each populateFaqs call adds to whatever is already
     * present.
     */
    public List<Faq> faqs = new ArrayList<>();

    /**
     * Maps an integer to one fixed FAQ set and appends its entries in order. Type 1 gives 22
     * entries, 2 gives 6, 3 gives 13 and 4 gives 11. Every other value, including 0 and negatives,
     * falls to the final branch with 25 entries. Each Faq takes the string whose resource name
     * contains "_a" as its first argument, the matching "_q" string as its second and false as its
     * third. Strings come from this activity's resources, so it must run once the activity has a
     * context, as it does from onCreate.
     */
    public final void populateFaqs(int type) {

        //Rain Harvest
        if (type == 1) {
            // Branch 1 reads each string directly with getResources().getString. Branches 2, 3 and
            // the default instead pass the resource id and this activity to getFaqResourceString.
            Faq faq1 = new Faq(getResources().getString(R.string.rwh_faq_a1), getResources().getString(R.string.rwh_faq_q1), false);
            Faq faq2 = new Faq(getResources().getString(R.string.rwh_faq_a2), getResources().getString(R.string.rwh_faq_q2), false);
            Faq faq3 = new Faq(getResources().getString(R.string.rwh_faq_a3), getResources().getString(R.string.rwh_faq_q3), false);
            Faq faq4 = new Faq(getResources().getString(R.string.rwh_faq_a4), getResources().getString(R.string.rwh_faq_q4), false);
            Faq faq5 = new Faq(getResources().getString(R.string.rwh_faq_a5), getResources().getString(R.string.rwh_faq_q5), false);
            Faq faq6 = new Faq(getResources().getString(R.string.rwh_faq_a6), getResources().getString(R.string.rwh_faq_q6), false);
            Faq faq7 = new Faq(getResources().getString(R.string.rwh_faq_a7), getResources().getString(R.string.rwh_faq_q7), false);
            Faq faq8 = new Faq(getResources().getString(R.string.rwh_faq_a8), getResources().getString(R.string.rwh_faq_q8), false);

            // Entries 9 to 22 follow the same pattern, where index n pairs rwh_faq_an with
            // rwh_faq_qn. Adding an entry therefore means adding both string resources and an add
            // call below.
            Faq faq9 = new Faq(getResources().getString(R.string.rwh_faq_a9), getResources().getString(R.string.rwh_faq_q9), false);
            Faq faq10 = new Faq(getResources().getString(R.string.rwh_faq_a10), getResources().getString(R.string.rwh_faq_q10), false);
            Faq faq11 = new Faq(getResources().getString(R.string.rwh_faq_a11), getResources().getString(R.string.rwh_faq_q11), false);
            Faq faq12 = new Faq(getResources().getString(R.string.rwh_faq_a12), getResources().getString(R.string.rwh_faq_q12), false);
            Faq faq13 = new Faq(getResources().getString(R.string.rwh_faq_a13), getResources().getString(R.string.rwh_faq_q13), false);
            Faq faq14 = new Faq(getResources().getString(R.string.rwh_faq_a14), getResources().getString(R.string.rwh_faq_q14), false);
            Faq faq15 = new Faq(getResources().getString(R.string.rwh_faq_a15), getResources().getString(R.string.rwh_faq_q15), false);
            Faq faq16 = new Faq(getResources().getString(R.string.rwh_faq_a16), getResources().getString(R.string.rwh_faq_q16), false);
            Faq faq17 = new Faq(getResources().getString(R.string.rwh_faq_a17), getResources().getString(R.string.rwh_faq_q17), false);
            Faq faq18 = new Faq(getResources().getString(R.string.rwh_faq_a18), getResources().getString(R.string.rwh_faq_q18), false);
            Faq faq19 = new Faq(getResources().getString(R.string.rwh_faq_a19), getResources().getString(R.string.rwh_faq_q19), false);
            Faq faq20 = new Faq(getResources().getString(R.string.rwh_faq_a20), getResources().getString(R.string.rwh_faq_q20), false);
            Faq faq21 = new Faq(getResources().getString(R.string.rwh_faq_a21), getResources().getString(R.string.rwh_faq_q21), false);
            Faq faq22 = new Faq(getResources().getString(R.string.rwh_faq_a22), getResources().getString(R.string.rwh_faq_q22), false);

            // Position in faqs follows the order of these add calls, so faq1 lands at index 0 and
            // faq22 at index 21.
            faqs.add(faq1);
            faqs.add(faq2);
            faqs.add(faq3);
            faqs.add(faq4);
            faqs.add(faq5);
            faqs.add(faq6);
            faqs.add(faq7);
            faqs.add(faq8);
            faqs.add(faq9);
            faqs.add(faq10);
            faqs.add(faq11);
            faqs.add(faq12);
            faqs.add(faq13);
            faqs.add(faq14);
            faqs.add(faq15);
            faqs.add(faq16);
            faqs.add(faq17);
            faqs.add(faq18);
            faqs.add(faq19);
            faqs.add(faq20);
            faqs.add(faq21);
            faqs.add(faq22);

            //Floor Plan Details
        } else if (type == 2) {

            // Branch 2 builds six entries, each pairing an answer id with a question id.
            // getFaqResourceString receives this activity and the id and yields the String handed
            // to the Faq constructor.
            Faq faq1 = new Faq(com.android.tools.r8.AppHelpers.getFaqResourceString(this, R.string.twod_faq_a1_pt), com.android.tools.r8.AppHelpers.getFaqResourceString(this, R.string.twod_faq_q1_pt), false);
            Faq faq2 = new Faq(com.android.tools.r8.AppHelpers.getFaqResourceString(this, R.string.twod_faq_a2_pt), com.android.tools.r8.AppHelpers.getFaqResourceString(this, R.string.twod_faq_q2_pt), false);
            Faq faq3 = new Faq(com.android.tools.r8.AppHelpers.getFaqResourceString(this, R.string.twod_faq_a3_pt), com.android.tools.r8.AppHelpers.getFaqResourceString(this, R.string.twod_faq_q3_pt), false);
            Faq faq4 = new Faq(com.android.tools.r8.AppHelpers.getFaqResourceString(this, R.string.twod_faq_a4_pt), com.android.tools.r8.AppHelpers.getFaqResourceString(this, R.string.twod_faq_q4_pt), false);
            Faq faq5 = new Faq(com.android.tools.r8.AppHelpers.getFaqResourceString(this, R.string.twod_faq_a5_pt), com.android.tools.r8.AppHelpers.getFaqResourceString(this, R.string.twod_faq_q5), false);
            Faq faq6 = new Faq(com.android.tools.r8.AppHelpers.getFaqResourceString(this, R.string.twod_faq_a6_pt), com.android.tools.r8.AppHelpers.getFaqResourceString(this, R.string.twod_faq_q6_pt), false);

            // The six entries land at indexes 0 to 5 in the order faq1 through faq6.
            faqs.add(faq1);
            faqs.add(faq2);
            faqs.add(faq3);
            faqs.add(faq4);
            faqs.add(faq5);
            faqs.add(faq6);

            //3D Elevation Details
        } else if (type == 3) {

            // Branch 3 builds thirteen entries. The local names run faq1 to faq8 and then faq10 to
            // faq14, each using the threed ids with the same number.
            Faq faq1 = new Faq(com.android.tools.r8.AppHelpers.getFaqResourceString(this, R.string.threed_faq_a1_pt), com.android.tools.r8.AppHelpers.getFaqResourceString(this, R.string.threed_faq_q1_pt), false);
            Faq faq2 = new Faq(com.android.tools.r8.AppHelpers.getFaqResourceString(this, R.string.threed_faq_a2_pt), com.android.tools.r8.AppHelpers.getFaqResourceString(this, R.string.threed_faq_q2_pt), false);
            Faq faq3 = new Faq(com.android.tools.r8.AppHelpers.getFaqResourceString(this, R.string.threed_faq_a3_pt), com.android.tools.r8.AppHelpers.getFaqResourceString(this, R.string.threed_faq_q3_pt), false);
            Faq faq4 = new Faq(com.android.tools.r8.AppHelpers.getFaqResourceString(this, R.string.threed_faq_a4_pt), com.android.tools.r8.AppHelpers.getFaqResourceString(this, R.string.threed_faq_q4_pt), false);
            Faq faq5 = new Faq(com.android.tools.r8.AppHelpers.getFaqResourceString(this, R.string.threed_faq_a5_pt), com.android.tools.r8.AppHelpers.getFaqResourceString(this, R.string.threed_faq_q5_pt), false);
            Faq faq6 = new Faq(com.android.tools.r8.AppHelpers.getFaqResourceString(this, R.string.threed_faq_a6_pt), com.android.tools.r8.AppHelpers.getFaqResourceString(this, R.string.threed_faq_q6_pt), false);
            Faq faq7 = new Faq(com.android.tools.r8.AppHelpers.getFaqResourceString(this, R.string.threed_faq_a7_pt), com.android.tools.r8.AppHelpers.getFaqResourceString(this, R.string.threed_faq_q7_pt), false);
            Faq faq8 = new Faq(com.android.tools.r8.AppHelpers.getFaqResourceString(this, R.string.threed_faq_a8_pt), com.android.tools.r8.AppHelpers.getFaqResourceString(this, R.string.threed_faq_q8_pt), false);

            Faq faq10= new Faq(com.android.tools.r8.AppHelpers.getFaqResourceString(this, R.string.threed_faq_a10_pt), com.android.tools.r8.AppHelpers.getFaqResourceString(this, R.string.threed_faq_q10_pt), false);
            Faq faq11 = new Faq(com.android.tools.r8.AppHelpers.getFaqResourceString(this, R.string.threed_faq_a11_pt), com.android.tools.r8.AppHelpers.getFaqResourceString(this, R.string.threed_faq_q11_pt), false);
            Faq faq12 = new Faq(com.android.tools.r8.AppHelpers.getFaqResourceString(this, R.string.threed_faq_a12_pt), com.android.tools.r8.AppHelpers.getFaqResourceString(this, R.string.threed_faq_q12_pt), false);

            Faq faq13 = new Faq(com.android.tools.r8.AppHelpers.getFaqResourceString(this, R.string.threed_faq_a13_pt), com.android.tools.r8.AppHelpers.getFaqResourceString(this, R.string.threed_faq_q13_pt), false);
            Faq faq14 = new Faq(com.android.tools.r8.AppHelpers.getFaqResourceString(this, R.string.threed_faq_a14_pt), com.android.tools.r8.AppHelpers.getFaqResourceString(this, R.string.threed_faq_q14_pt), false);

            // Index positions follow these calls. Up to faq8 the index is one less than the number
            // in the name (faq8 is at index 7). From faq10 on it is two less, since faq10 is at
            // index 8 and faq14 at index 12.
            faqs.add(faq1);
            faqs.add(faq2);
            faqs.add(faq3);
            faqs.add(faq4);
            faqs.add(faq5);
            faqs.add(faq6);
            faqs.add(faq7);
            faqs.add(faq8);
            faqs.add(faq10);
            faqs.add(faq11);
            faqs.add(faq12);
            faqs.add(faq13);
            faqs.add(faq14);
        } else if (type == 4) {

            // VR Details
            Faq faq1 = new Faq(getResources().getString(R.string.vr_faq_a1), getResources().getString(R.string.vr_faq_q1), false);
            Faq faq2 = new Faq(getResources().getString(R.string.vr_faq_a2), getResources().getString(R.string.vr_faq_q2), false);
            Faq faq3 = new Faq(getResources().getString(R.string.vr_faq_a3), getResources().getString(R.string.vr_faq_q3), false);
            Faq faq4 = new Faq(getResources().getString(R.string.vr_faq_a4), getResources().getString(R.string.vr_faq_q4), false);
            // From here this branch moves from getResources().getString to getFaqResourceString.
            // faq5 reads its first string directly and its second through the helper, and faq6 to
            // faq11 read both through the helper.
            Faq faq5 = new Faq(getResources().getString(R.string.vr_faq_a5), com.android.tools.r8.AppHelpers.getFaqResourceString(this, R.string.vr_faq_q5), false);
            Faq faq6 = new Faq(com.android.tools.r8.AppHelpers.getFaqResourceString(this, R.string.vr_faq_a6), com.android.tools.r8.AppHelpers.getFaqResourceString(this, R.string.vr_faq_q6), false);
            Faq faq7 = new Faq(com.android.tools.r8.AppHelpers.getFaqResourceString(this, R.string.vr_faq_a7), com.android.tools.r8.AppHelpers.getFaqResourceString(this, R.string.vr_faq_q7), false);
            Faq faq8 = new Faq(com.android.tools.r8.AppHelpers.getFaqResourceString(this, R.string.vr_faq_a8), com.android.tools.r8.AppHelpers.getFaqResourceString(this, R.string.vr_faq_q8), false);
            Faq faq9 = new Faq(com.android.tools.r8.AppHelpers.getFaqResourceString(this, R.string.vr_faq_a9), com.android.tools.r8.AppHelpers.getFaqResourceString(this, R.string.vr_faq_q9), false);
            Faq faq10 = new Faq(com.android.tools.r8.AppHelpers.getFaqResourceString(this, R.string.vr_faq_a10), com.android.tools.r8.AppHelpers.getFaqResourceString(this, R.string.vr_faq_q10), false);
            // The eleventh pair is the only one in this branch whose ids end in _pt.
            Faq faq11 = new Faq(com.android.tools.r8.AppHelpers.getFaqResourceString(this, R.string.vr_faq_a11_pt), com.android.tools.r8.AppHelpers.getFaqResourceString(this, R.string.vr_faq_q11_pt), false);

            // Eleven entries, at indexes 0 to 10 in local-name order.
            faqs.add(faq1);
            faqs.add(faq2);
            faqs.add(faq3);
            faqs.add(faq4);
            faqs.add(faq5);
            faqs.add(faq6);
            faqs.add(faq7);
            faqs.add(faq8);
            faqs.add(faq9);
            faqs.add(faq10);
            faqs.add(faq11);
        } else {
            // Default FAQ set
            Faq faq1 = new Faq(
                    com.android.tools.r8.AppHelpers.getFaqResourceString(this, R.string.pc_faq_a1),
                    com.android.tools.r8.AppHelpers.getFaqResourceString(this, R.string.pc_faq_q1),
                    false);
            // The default branch is reached for type 0 and any value other than 1 to 4. It builds
            // 25 entries, pairing each pc_faq_an with pc_faq_qn through getFaqResourceString, in
            // the same form as faq1 above.
            Faq faq2 = new Faq(
                    com.android.tools.r8.AppHelpers.getFaqResourceString(this, R.string.pc_faq_a2),
                    com.android.tools.r8.AppHelpers.getFaqResourceString(this, R.string.pc_faq_q2),
                    false);
            Faq faq3 = new Faq(
                    com.android.tools.r8.AppHelpers.getFaqResourceString(this, R.string.pc_faq_a3),
                    com.android.tools.r8.AppHelpers.getFaqResourceString(this, R.string.pc_faq_q3),
                    false);
            Faq faq4 = new Faq(
                    com.android.tools.r8.AppHelpers.getFaqResourceString(this, R.string.pc_faq_a4),
                    com.android.tools.r8.AppHelpers.getFaqResourceString(this, R.string.pc_faq_q4),
                    false);
            Faq faq5 = new Faq(
                    com.android.tools.r8.AppHelpers.getFaqResourceString(this, R.string.pc_faq_a5),
                    com.android.tools.r8.AppHelpers.getFaqResourceString(this, R.string.pc_faq_q5),
                    false);
            Faq faq6 = new Faq(
                    com.android.tools.r8.AppHelpers.getFaqResourceString(this, R.string.pc_faq_a6),
                    com.android.tools.r8.AppHelpers.getFaqResourceString(this, R.string.pc_faq_q6),
                    false);
            Faq faq7 = new Faq(
                    com.android.tools.r8.AppHelpers.getFaqResourceString(this, R.string.pc_faq_a7),
                    com.android.tools.r8.AppHelpers.getFaqResourceString(this, R.string.pc_faq_q7),
                    false);
            Faq faq8 = new Faq(
                    com.android.tools.r8.AppHelpers.getFaqResourceString(this, R.string.pc_faq_a8),
                    com.android.tools.r8.AppHelpers.getFaqResourceString(this, R.string.pc_faq_q8),
                    false);
            Faq faq9 = new Faq(
                    com.android.tools.r8.AppHelpers.getFaqResourceString(this, R.string.pc_faq_a9),
                    com.android.tools.r8.AppHelpers.getFaqResourceString(this, R.string.pc_faq_q9),
                    false);
            Faq faq10 = new Faq(
                    com.android.tools.r8.AppHelpers.getFaqResourceString(this, R.string.pc_faq_a10),
                    com.android.tools.r8.AppHelpers.getFaqResourceString(this, R.string.pc_faq_q10),
                    false);
            Faq faq11 = new Faq(
                    com.android.tools.r8.AppHelpers.getFaqResourceString(this, R.string.pc_faq_a11),
                    com.android.tools.r8.AppHelpers.getFaqResourceString(this, R.string.pc_faq_q11),
                    false);
            Faq faq12 = new Faq(
                    com.android.tools.r8.AppHelpers.getFaqResourceString(this, R.string.pc_faq_a12),
                    com.android.tools.r8.AppHelpers.getFaqResourceString(this, R.string.pc_faq_q12),
                    false);
            // Entries 13 to 25 continue the same numbering; the pc id number in each call matches
            // the number in the local name.
            Faq faq13 = new Faq(
                    com.android.tools.r8.AppHelpers.getFaqResourceString(this, R.string.pc_faq_a13),
                    com.android.tools.r8.AppHelpers.getFaqResourceString(this, R.string.pc_faq_q13),
                    false);
            Faq faq14 = new Faq(
                    com.android.tools.r8.AppHelpers.getFaqResourceString(this, R.string.pc_faq_a14),
                    com.android.tools.r8.AppHelpers.getFaqResourceString(this, R.string.pc_faq_q14),
                    false);
            Faq faq15 = new Faq(
                    com.android.tools.r8.AppHelpers.getFaqResourceString(this, R.string.pc_faq_a15),
                    com.android.tools.r8.AppHelpers.getFaqResourceString(this, R.string.pc_faq_q15),
                    false);
            Faq faq16 = new Faq(
                    com.android.tools.r8.AppHelpers.getFaqResourceString(this, R.string.pc_faq_a16),
                    com.android.tools.r8.AppHelpers.getFaqResourceString(this, R.string.pc_faq_q16),
                    false);
            Faq faq17 = new Faq(
                    com.android.tools.r8.AppHelpers.getFaqResourceString(this, R.string.pc_faq_a17),
                    com.android.tools.r8.AppHelpers.getFaqResourceString(this, R.string.pc_faq_q17),
                    false);
            Faq faq18 = new Faq(
                    com.android.tools.r8.AppHelpers.getFaqResourceString(this, R.string.pc_faq_a18),
                    com.android.tools.r8.AppHelpers.getFaqResourceString(this, R.string.pc_faq_q18),
                    false);
            Faq faq19 = new Faq(
                    com.android.tools.r8.AppHelpers.getFaqResourceString(this, R.string.pc_faq_a19),
                    com.android.tools.r8.AppHelpers.getFaqResourceString(this, R.string.pc_faq_q19),
                    false);
            Faq faq20 = new Faq(
                    com.android.tools.r8.AppHelpers.getFaqResourceString(this, R.string.pc_faq_a20),
                    com.android.tools.r8.AppHelpers.getFaqResourceString(this, R.string.pc_faq_q20),
                    false);
            Faq faq21 = new Faq(
                    com.android.tools.r8.AppHelpers.getFaqResourceString(this, R.string.pc_faq_a21),
                    com.android.tools.r8.AppHelpers.getFaqResourceString(this, R.string.pc_faq_q21),
                    false);
            Faq faq22 = new Faq(
                    com.android.tools.r8.AppHelpers.getFaqResourceString(this, R.string.pc_faq_a22),
                    com.android.tools.r8.AppHelpers.getFaqResourceString(this, R.string.pc_faq_q22),
                    false);
            Faq faq23 = new Faq(
                    com.android.tools.r8.AppHelpers.getFaqResourceString(this, R.string.pc_faq_a23),
                    com.android.tools.r8.AppHelpers.getFaqResourceString(this, R.string.pc_faq_q23),
                    false);
            Faq faq24 = new Faq(
                    com.android.tools.r8.AppHelpers.getFaqResourceString(this, R.string.pc_faq_a24),
                    com.android.tools.r8.AppHelpers.getFaqResourceString(this, R.string.pc_faq_q24),
                    false);
            Faq faq25 = new Faq(
                    com.android.tools.r8.AppHelpers.getFaqResourceString(this, R.string.pc_faq_a25),
                    com.android.tools.r8.AppHelpers.getFaqResourceString(this, R.string.pc_faq_q25),
                    false);

            // Adds entries 1 to 25 in order, so faq1 is at index 0 and faq25 at index 24. Any
            // later populateFaqs call would put its entries after these, because faqs is not
            // emptied first.
            faqs.add(faq1);
            faqs.add(faq2);
            faqs.add(faq3);
            faqs.add(faq4);
            faqs.add(faq5);
            faqs.add(faq6);
            faqs.add(faq7);
            faqs.add(faq8);
            faqs.add(faq9);
            faqs.add(faq10);
            faqs.add(faq11);
            faqs.add(faq12);
            faqs.add(faq13);
            faqs.add(faq14);
            faqs.add(faq15);
            faqs.add(faq16);
            faqs.add(faq17);
            faqs.add(faq18);
            faqs.add(faq19);
            faqs.add(faq20);
            faqs.add(faq21);
            faqs.add(faq22);
            faqs.add(faq23);
            faqs.add(faq24);
            faqs.add(faq25);
        }
    }

    @Override
    public void onClick(View v) {
        // Only a click on the view with id back_button closes the activity. Clicks from any other
        // view fall through with no effect, since there is no other branch.
        int id = v.getId();
        if (id == R.id.back_button) {
            // finish closes this screen and returns to the activity beneath it in the back stack.
            finish();
        }
    }

    /**
     * Order matters here. The layout must be set before findViewById, the extra must be read
     * before the name is mapped to a type, and faqs must be filled before the adapter is built
     * from it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq_full_screen);

        // When the extra is missing, activityName keeps its default null and the assignment is
        // skipped.
        if (getIntent().getStringExtra("ActivityName") != null) {
            activityName = getIntent().getStringExtra("ActivityName");
        }

        recyclerView = findViewById(R.id.recycler_view);
        backButton = findViewById(R.id.back_button);
        backButton.setOnClickListener(this);

        // Each test calls equals on the literal, so a null activityName gives false instead of
        // throwing. For example, with no extra all four tests fail and populateFaqs(0) runs,
        // giving the 25-entry default set. An unmatched name such as "other" takes the same path.
        if ("rainHarvest".equals(activityName)) {
            populateFaqs(1);
        } else if ("floorPlan_details".equals(activityName)){
            populateFaqs(2);
        } else if ("3DElevation_details".equals(activityName)) {
            populateFaqs(3);
        } else if ("VR_details".equals(activityName)) {
            populateFaqs(4);
        } else {
            // populateFaqs never tests for 0; it reaches the default branch only because it
            // matches none of 1 to 4.
            populateFaqs(0);
        }

        // Prepare recycler view
        FaqNewAdapter adapter = new FaqNewAdapter(this, faqs);
        // A LinearLayoutManager with its default vertical orientation stacks the entries one per
        // row in faqs order.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // By this point faqs already holds every entry, so this rebinds rows that the adapter was
        // created with.
        adapter.notifyDataSetChanged();
    }
}
