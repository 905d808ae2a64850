/*
 * Binds the home page content layout to Java fields. A static table of six include groups and
 * forty-six id lookups lets mapBindings fill one 72-slot array with views and nested bindings. The
 * private constructor then casts each slot into a superclass field or one of the fields here, and
 * registers nineteen included bindings as children through setContainedBinding. No variable is
 * bound and no field is observed. As a result invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings only manage one dirty bit and pass the same call to every child. The
 * constructor's steps must run in order: super, field assignments, setRootTag, then invalidateAll.
 */
package com.ralrenor.utec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentHomePageContentBindingImpl extends FragmentHomePageContentBinding  {

    /**
     * Tells mapBindings, for each tagged parent slot, which layouts it includes and which array
     * slots receive their bindings. For example, setIncludes(3, ...) sends nine solution shimmer
     * includes found under slot 3 to slots 10 through 18.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding tag to array slots, so mapBindings can still place them.
     * The constructor reads only the slot number, never the id.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot count 72 must equal the count passed to mapBindings and exceed every index used
        // below: 0 to 25 are tagged views and includes, 26 to 71 are id lookups.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(72);
        // Slot 1 is the view holding two pending-action shimmer includes, which land in slots 7
        // and 8. The three arrays are parallel, so the name, slot and layout at each position must
        // line up, and each array needs one entry per include.
        sIncludes.setIncludes(1, 
            new String[] {"home_page_pending_actions_item_shimmer", "home_page_pending_actions_item_shimmer"},
            new int[] {7, 8},
            new int[] {com.ralrenor.utec.R.layout.home_page_pending_actions_item_shimmer,
                com.ralrenor.utec.R.layout.home_page_pending_actions_item_shimmer});
        // A single include: the building-stage item under slot 2 goes to slot 9, read back as
        // buildingStageItem.
        sIncludes.setIncludes(2, 
            new String[] {"home_page_home_building_stage_item_three"},
            new int[] {9},
            new int[] {com.ralrenor.utec.R.layout.home_page_home_building_stage_item_three});
        // Including the same layout nine times still yields nine separate bindings, slots 10 to
        // 18, one for each position in the arrays.
        sIncludes.setIncludes(3, 
            new String[] {"home_page_solutions_item_shimmer", "home_page_solutions_item_shimmer", "home_page_solutions_item_shimmer", "home_page_solutions_item_shimmer", "home_page_solutions_item_shimmer", "home_page_solutions_item_shimmer", "home_page_solutions_item_shimmer", "home_page_solutions_item_shimmer", "home_page_solutions_item_shimmer"},
            new int[] {10, 11, 12, 13, 14, 15, 16, 17, 18},
            new int[] {com.ralrenor.utec.R.layout.home_page_solutions_item_shimmer,
                com.ralrenor.utec.R.layout.home_page_solutions_item_shimmer,
                com.ralrenor.utec.R.layout.home_page_solutions_item_shimmer,
                com.ralrenor.utec.R.layout.home_page_solutions_item_shimmer,
                com.ralrenor.utec.R.layout.home_page_solutions_item_shimmer,
                com.ralrenor.utec.R.layout.home_page_solutions_item_shimmer,
                com.ralrenor.utec.R.layout.home_page_solutions_item_shimmer,
                com.ralrenor.utec.R.layout.home_page_solutions_item_shimmer,
                com.ralrenor.utec.R.layout.home_page_solutions_item_shimmer});
        // The three utility shimmer includes under slot 4 take slots 19, 20 and 21, which the
        // constructor assigns to utilitiesShimmerItem1, 2 and 3 by slot number.
        sIncludes.setIncludes(4, 
            new String[] {"home_page_utilities_item_shimmer", "home_page_utilities_item_shimmer", "home_page_utilities_item_shimmer"},
            new int[] {19, 20, 21},
            new int[] {com.ralrenor.utec.R.layout.home_page_utilities_item_shimmer,
                com.ralrenor.utec.R.layout.home_page_utilities_item_shimmer,
                com.ralrenor.utec.R.layout.home_page_utilities_item_shimmer});
        // Slots 5 and 6 each hold two article shimmer includes, so the four share one layout but
        // fill slots 22 to 25. This row uses 22 and 23, read back as rowArticleShimmerOne and Two.
        sIncludes.setIncludes(5, 
            new String[] {"home_page_row_article_item_shimmer", "home_page_row_article_item_shimmer"},
            new int[] {22, 23},
            new int[] {com.ralrenor.utec.R.layout.home_page_row_article_item_shimmer,
                com.ralrenor.utec.R.layout.home_page_row_article_item_shimmer});
        // The second article row uses slots 24 and 25, read back as rowArticleShimmerThree and
        // rowArticleShimmerFour.
        sIncludes.setIncludes(6, 
            new String[] {"home_page_row_article_item_shimmer", "home_page_row_article_item_shimmer"},
            new int[] {24, 25},
            new int[] {com.ralrenor.utec.R.layout.home_page_row_article_item_shimmer,
                com.ralrenor.utec.R.layout.home_page_row_article_item_shimmer});
        // Id lookups start at 26, right after the last include slot, so no index is shared between
        // the two tables. A new entry here would take slot 72 and need both counts raised to 73.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 26 is passed to super as a ConstraintLayout, so the view with this id must be of
        // that class or the cast in the private constructor throws.
        sViewsWithIds.put(com.ralrenor.utec.R.id.lvPendingAction, 26);
        sViewsWithIds.put(com.ralrenor.utec.R.id.tvPendingAction, 27);
        sViewsWithIds.put(com.ralrenor.utec.R.id.shimmerLayoutPendingAction, 28);
        sViewsWithIds.put(com.ralrenor.utec.R.id.rvPendingAction, 29);
        sViewsWithIds.put(com.ralrenor.utec.R.id.tvHomeBuildingStageTitle, 30);
        sViewsWithIds.put(com.ralrenor.utec.R.id.ivTree, 31);
        sViewsWithIds.put(com.ralrenor.utec.R.id.tvHomeBuildingStageSubTitle, 32);
        sViewsWithIds.put(com.ralrenor.utec.R.id.ivClouds, 33);
        sViewsWithIds.put(com.ralrenor.utec.R.id.rvHomeBuildingStage, 34);
        sViewsWithIds.put(com.ralrenor.utec.R.id.material_expert_layout, 35);
        sViewsWithIds.put(com.ralrenor.utec.R.id.recycler_view_material_expert, 36);
        sViewsWithIds.put(com.ralrenor.utec.R.id.layout_create_site, 37);
        // Slot 38 is cast to LinearLayout, while the slots on either side of it (37, 39, 40) are
        // cast to ConstraintLayout or MaterialTextView. Each id must keep the class its slot is
        // cast to.
        sViewsWithIds.put(com.ralrenor.utec.R.id.layout_site, 38);
        sViewsWithIds.put(com.ralrenor.utec.R.id.tv_message_create_site, 39);
        sViewsWithIds.put(com.ralrenor.utec.R.id.tvCreateSite, 40);
        sViewsWithIds.put(com.ralrenor.utec.R.id.map_image, 41);
        sViewsWithIds.put(com.ralrenor.utec.R.id.lvConstraint2, 42);
        sViewsWithIds.put(com.ralrenor.utec.R.id.tvExploreAllSolutions, 43);
        sViewsWithIds.put(com.ralrenor.utec.R.id.tvSubExploreAllSolutions, 44);
        sViewsWithIds.put(com.ralrenor.utec.R.id.lvSolutions, 45);
        sViewsWithIds.put(com.ralrenor.utec.R.id.shimmerLayoutSolutions, 46);
        sViewsWithIds.put(com.ralrenor.utec.R.id.rvSolutions, 47);
        sViewsWithIds.put(com.ralrenor.utec.R.id.lvConstraint3, 48);
        sViewsWithIds.put(com.ralrenor.utec.R.id.cardHomeStudio, 49);
        sViewsWithIds.put(com.ralrenor.utec.R.id.tvHomeStudioTitle, 50);
        sViewsWithIds.put(com.ralrenor.utec.R.id.tvHomeStudioSubTitle, 51);
        sViewsWithIds.put(com.ralrenor.utec.R.id.homeStudioBtn, 52);
        sViewsWithIds.put(com.ralrenor.utec.R.id.lvUtilities, 53);
        sViewsWithIds.put(com.ralrenor.utec.R.id.tvExploreAllUtilities, 54);
        sViewsWithIds.put(com.ralrenor.utec.R.id.tvSubExploreAllUtilities, 55);
        sViewsWithIds.put(com.ralrenor.utec.R.id.shimmerLayoutUtilities, 56);
        sViewsWithIds.put(com.ralrenor.utec.R.id.rvUtilities, 57);
        sViewsWithIds.put(com.ralrenor.utec.R.id.cardContactCenter, 58);
        sViewsWithIds.put(com.ralrenor.utec.R.id.tvContactCenterTitle, 59);
        sViewsWithIds.put(com.ralrenor.utec.R.id.contactUsBtn, 60);
        sViewsWithIds.put(com.ralrenor.utec.R.id.tvVideos, 61);
        sViewsWithIds.put(com.ralrenor.utec.R.id.tvVideosViewAll, 62);
        sViewsWithIds.put(com.ralrenor.utec.R.id.shimmerLayoutVideo, 63);
        sViewsWithIds.put(com.ralrenor.utec.R.id.rvVideos, 64);
        sViewsWithIds.put(com.ralrenor.utec.R.id.tvArticles, 65);
        sViewsWithIds.put(com.ralrenor.utec.R.id.tvArticlesViewAll, 66);
        sViewsWithIds.put(com.ralrenor.utec.R.id.shimmerLayoutArticle, 67);
        sViewsWithIds.put(com.ralrenor.utec.R.id.rvArticles, 68);
        // Slots 69 and 70 are read as plain View, so these two ids may be any view class. Slot 71
        // is read as a ShimmerFrameLayout.
        sViewsWithIds.put(com.ralrenor.utec.R.id.sheet_expand_trigger, 69);
        sViewsWithIds.put(com.ralrenor.utec.R.id.sheet_reset_trigger, 70);
        sViewsWithIds.put(com.ralrenor.utec.R.id.shimmer_layout, 71);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    /**
     * Slot 1 is a tagged LinearLayout, the parent under which mapBindings finds the two
     * pending-action includes.
     */
    @NonNull
    public final android.widget.LinearLayout contentContainer;
    /**
     * Each included binding is typed by the generated binding class of its layout. This one comes
     * from slot 7 and pendingActionsShimmerTwo from slot 8.
     */
    @Nullable
    public final com.ralrenor.utec.databinding.HomePagePendingActionsItemShimmerBinding pendingActionsShimmerOne;
    @Nullable
    public final com.ralrenor.utec.databinding.HomePagePendingActionsItemShimmerBinding pendingActionsShimmerTwo;
    /**
     * From slot 9, the only include under slot 2.
     */
    @Nullable
    public final com.ralrenor.utec.databinding.HomePageHomeBuildingStageItemThreeBinding buildingStageItem;
    /**
     * Slot 3 is a GridLayout holding the nine solution shimmer includes.
     */
    @NonNull
    public final android.widget.GridLayout solutionsGrid;
    /**
     * solutionsShimmerItem1 to solutionsShimmerItem9 map to slots 10 to 18 in numeric order.
     */
    @Nullable
    public final com.ralrenor.utec.databinding.HomePageSolutionsItemShimmerBinding solutionsShimmerItem1;
    @Nullable
    public final com.ralrenor.utec.databinding.HomePageSolutionsItemShimmerBinding solutionsShimmerItem2;
    @Nullable
    public final com.ralrenor.utec.databinding.HomePageSolutionsItemShimmerBinding solutionsShimmerItem3;
    @Nullable
    public final com.ralrenor.utec.databinding.HomePageSolutionsItemShimmerBinding solutionsShimmerItem4;
    @Nullable
    public final com.ralrenor.utec.databinding.HomePageSolutionsItemShimmerBinding solutionsShimmerItem5;
    @Nullable
    public final com.ralrenor.utec.databinding.HomePageSolutionsItemShimmerBinding solutionsShimmerItem6;
    @Nullable
    public final com.ralrenor.utec.databinding.HomePageSolutionsItemShimmerBinding solutionsShimmerItem7;
    @Nullable
    public final com.ralrenor.utec.databinding.HomePageSolutionsItemShimmerBinding solutionsShimmerItem8;
    @Nullable
    public final com.ralrenor.utec.databinding.HomePageSolutionsItemShimmerBinding solutionsShimmerItem9;
    /**
     * Slot 4 is the parent of the three utility shimmer includes.
     */
    @NonNull
    public final android.widget.LinearLayout utilitiesLayout;
    @Nullable
    public final com.ralrenor.utec.databinding.HomePageUtilitiesItemShimmerBinding utilitiesShimmerItem1;
    /**
     * utilitiesShimmerItem3 is declared before utilitiesShimmerItem2, but it reads slot 21 and
     * item2 reads slot 20.
     */
    @Nullable
    public final com.ralrenor.utec.databinding.HomePageUtilitiesItemShimmerBinding utilitiesShimmerItem3;
    @Nullable
    public final com.ralrenor.utec.databinding.HomePageUtilitiesItemShimmerBinding utilitiesShimmerItem2;
    /**
     * Slot 5, the parent of rowArticleShimmerOne and rowArticleShimmerTwo.
     */
    @NonNull
    public final android.widget.LinearLayout rowArticleLayoutOne;
    @Nullable
    public final com.ralrenor.utec.databinding.HomePageRowArticleItemShimmerBinding rowArticleShimmerOne;
    @Nullable
    public final com.ralrenor.utec.databinding.HomePageRowArticleItemShimmerBinding rowArticleShimmerTwo;
    /**
     * Slot 6, the parent of rowArticleShimmerThree and rowArticleShimmerFour.
     */
    @NonNull
    public final android.widget.LinearLayout rowArticleLayoutTwo;
    @Nullable
    public final com.ralrenor.utec.databinding.HomePageRowArticleItemShimmerBinding rowArticleShimmerThree;
    @Nullable
    public final com.ralrenor.utec.databinding.HomePageRowArticleItemShimmerBinding rowArticleShimmerFour;

    /**
     * The public entry point for inflation code. root must be the root of the inflated layout,
     * because mapBindings reads tags and ids from that tree only.
     */
    public FragmentHomePageContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 72-slot array from the include
        // table and id map; the private constructor then casts each slot to its type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 72, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array. A cast below throws ClassCastException if a view's class in
     * the layout no longer matches the class cast for its slot.
     */
    private FragmentHomePageContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so the base tracks no observed fields. The casts follow
        // the superclass constructor's parameter order, not slot order, which is why bindings[58]
        // comes first and bindings[62] last.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[58]
            , (com.google.android.material.card.MaterialCardView) bindings[49]
            , (com.google.android.material.button.MaterialButton) bindings[60]
            , (com.google.android.material.button.MaterialButton) bindings[52]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (android.widget.ImageView) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[68]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (androidx.recyclerview.widget.RecyclerView) bindings[57]
            , (androidx.recyclerview.widget.RecyclerView) bindings[64]
            , (android.view.View) bindings[69]
            , (android.view.View) bindings[70]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[71]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[67]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[28]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[46]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[56]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[63]
            , (com.google.android.material.textview.MaterialTextView) bindings[65]
            , (com.google.android.material.textview.MaterialTextView) bindings[66]
            , (com.google.android.material.textview.MaterialTextView) bindings[59]
            , (com.google.android.material.textview.MaterialTextView) bindings[40]
            , (com.google.android.material.textview.MaterialTextView) bindings[43]
            , (com.google.android.material.textview.MaterialTextView) bindings[54]
            , (com.google.android.material.textview.MaterialTextView) bindings[32]
            , (com.google.android.material.textview.MaterialTextView) bindings[30]
            , (com.google.android.material.textview.MaterialTextView) bindings[51]
            , (com.google.android.material.textview.MaterialTextView) bindings[50]
            , (com.google.android.material.textview.MaterialTextView) bindings[39]
            , (com.google.android.material.textview.MaterialTextView) bindings[27]
            , (com.google.android.material.textview.MaterialTextView) bindings[44]
            , (com.google.android.material.textview.MaterialTextView) bindings[55]
            , (com.google.android.material.textview.MaterialTextView) bindings[61]
            , (com.google.android.material.textview.MaterialTextView) bindings[62]
            );
        // homeBuildingStageLayout is a superclass field. Setting its tag to null, as is done for
        // each tagged view below, frees the tag that mapBindings used to find the view.
        this.homeBuildingStageLayout.setTag(null);
        // Slot 0 holds the root of the inflated tree.
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.contentContainer = (android.widget.LinearLayout) bindings[1];
        this.contentContainer.setTag(null);
        this.pendingActionsShimmerOne = (com.ralrenor.utec.databinding.HomePagePendingActionsItemShimmerBinding) bindings[7];
        // setContainedBinding links the child to this binding, so a rebind the child requests is
        // routed through this parent.
        setContainedBinding(this.pendingActionsShimmerOne);
        this.pendingActionsShimmerTwo = (com.ralrenor.utec.databinding.HomePagePendingActionsItemShimmerBinding) bindings[8];
        setContainedBinding(this.pendingActionsShimmerTwo);
        this.buildingStageItem = (com.ralrenor.utec.databinding.HomePageHomeBuildingStageItemThreeBinding) bindings[9];
        setContainedBinding(this.buildingStageItem);
        this.solutionsGrid = (android.widget.GridLayout) bindings[3];
        this.solutionsGrid.setTag(null);
        this.solutionsShimmerItem1 = (com.ralrenor.utec.databinding.HomePageSolutionsItemShimmerBinding) bindings[10];
        setContainedBinding(this.solutionsShimmerItem1);
        this.solutionsShimmerItem2 = (com.ralrenor.utec.databinding.HomePageSolutionsItemShimmerBinding) bindings[11];
        setContainedBinding(this.solutionsShimmerItem2);
        this.solutionsShimmerItem3 = (com.ralrenor.utec.databinding.HomePageSolutionsItemShimmerBinding) bindings[12];
        setContainedBinding(this.solutionsShimmerItem3);
        this.solutionsShimmerItem4 = (com.ralrenor.utec.databinding.HomePageSolutionsItemShimmerBinding) bindings[13];
        setContainedBinding(this.solutionsShimmerItem4);
        this.solutionsShimmerItem5 = (com.ralrenor.utec.databinding.HomePageSolutionsItemShimmerBinding) bindings[14];
        setContainedBinding(this.solutionsShimmerItem5);
        this.solutionsShimmerItem6 = (com.ralrenor.utec.databinding.HomePageSolutionsItemShimmerBinding) bindings[15];
        setContainedBinding(this.solutionsShimmerItem6);
        this.solutionsShimmerItem7 = (com.ralrenor.utec.databinding.HomePageSolutionsItemShimmerBinding) bindings[16];
        setContainedBinding(this.solutionsShimmerItem7);
        this.solutionsShimmerItem8 = (com.ralrenor.utec.databinding.HomePageSolutionsItemShimmerBinding) bindings[17];
        setContainedBinding(this.solutionsShimmerItem8);
        this.solutionsShimmerItem9 = (com.ralrenor.utec.databinding.HomePageSolutionsItemShimmerBinding) bindings[18];
        setContainedBinding(this.solutionsShimmerItem9);
        this.utilitiesLayout = (android.widget.LinearLayout) bindings[4];
        this.utilitiesLayout.setTag(null);
        this.utilitiesShimmerItem1 = (com.ralrenor.utec.databinding.HomePageUtilitiesItemShimmerBinding) bindings[19];
        setContainedBinding(this.utilitiesShimmerItem1);
        // The order of these assignments does not matter, because each field reads its own fixed
        // slot.
        this.utilitiesShimmerItem3 = (com.ralrenor.utec.databinding.HomePageUtilitiesItemShimmerBinding) bindings[21];
        setContainedBinding(this.utilitiesShimmerItem3);
        this.utilitiesShimmerItem2 = (com.ralrenor.utec.databinding.HomePageUtilitiesItemShimmerBinding) bindings[20];
        setContainedBinding(this.utilitiesShimmerItem2);
        this.rowArticleLayoutOne = (android.widget.LinearLayout) bindings[5];
        this.rowArticleLayoutOne.setTag(null);
        this.rowArticleShimmerOne = (com.ralrenor.utec.databinding.HomePageRowArticleItemShimmerBinding) bindings[22];
        setContainedBinding(this.rowArticleShimmerOne);
        this.rowArticleShimmerTwo = (com.ralrenor.utec.databinding.HomePageRowArticleItemShimmerBinding) bindings[23];
        setContainedBinding(this.rowArticleShimmerTwo);
        this.rowArticleLayoutTwo = (android.widget.LinearLayout) bindings[6];
        this.rowArticleLayoutTwo.setTag(null);
        this.rowArticleShimmerThree = (com.ralrenor.utec.databinding.HomePageRowArticleItemShimmerBinding) bindings[24];
        setContainedBinding(this.rowArticleShimmerThree);
        this.rowArticleShimmerFour = (com.ralrenor.utec.databinding.HomePageRowArticleItemShimmerBinding) bindings[25];
        setContainedBinding(this.rowArticleShimmerFour);
        // setRootTag stores this binding on the root view, so the binding can later be fetched
        // from that view.
        setRootTag(root);
        // Must come last, after every child field is set, because invalidateAll calls each child
        // and a still-null field would throw. The field initializer has already set mDirtyFlags to
        // all ones before this body runs; this call narrows it to 0x1.
        invalidateAll();
    }

    /**
     * Marks this binding dirty with bit 0x1, its only bit, marks every child, and then schedules
     * one rebind. Dirty children are run later from executeBindings through executeBindingsOn.
     */
    @Override
    public void invalidateAll() {
        // The lock guards a long field. Java does not promise atomic writes of a non-volatile
        // long, and executeBindings clears the flag under the same lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        pendingActionsShimmerOne.invalidateAll();
        pendingActionsShimmerTwo.invalidateAll();
        buildingStageItem.invalidateAll();
        solutionsShimmerItem1.invalidateAll();
        solutionsShimmerItem2.invalidateAll();
        solutionsShimmerItem3.invalidateAll();
        solutionsShimmerItem4.invalidateAll();
        solutionsShimmerItem5.invalidateAll();
        solutionsShimmerItem6.invalidateAll();
        solutionsShimmerItem7.invalidateAll();
        solutionsShimmerItem8.invalidateAll();
        solutionsShimmerItem9.invalidateAll();
        utilitiesShimmerItem1.invalidateAll();
        utilitiesShimmerItem2.invalidateAll();
        utilitiesShimmerItem3.invalidateAll();
        rowArticleShimmerOne.invalidateAll();
        rowArticleShimmerTwo.invalidateAll();
        rowArticleShimmerThree.invalidateAll();
        rowArticleShimmerFour.invalidateAll();
        // Called after the children are marked, so the scheduled pass finds all of them dirty.
        requestRebind();
    }

    /**
     * Reports true if this binding's flag is set or any child has pending work, stopping at the
     * first true. For example, with the flag at 0 and only rowArticleShimmerFour pending, all
     * nineteen children are asked before it returns true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child checks run after the lock is released, so this binding's lock is not held
        // while each child takes its own.
        if (pendingActionsShimmerOne.hasPendingBindings()) {
            return true;
        }
        if (pendingActionsShimmerTwo.hasPendingBindings()) {
            return true;
        }
        if (buildingStageItem.hasPendingBindings()) {
            return true;
        }
        if (solutionsShimmerItem1.hasPendingBindings()) {
            return true;
        }
        if (solutionsShimmerItem2.hasPendingBindings()) {
            return true;
        }
        if (solutionsShimmerItem3.hasPendingBindings()) {
            return true;
        }
        if (solutionsShimmerItem4.hasPendingBindings()) {
            return true;
        }
        if (solutionsShimmerItem5.hasPendingBindings()) {
            return true;
        }
        if (solutionsShimmerItem6.hasPendingBindings()) {
            return true;
        }
        if (solutionsShimmerItem7.hasPendingBindings()) {
            return true;
        }
        if (solutionsShimmerItem8.hasPendingBindings()) {
            return true;
        }
        if (solutionsShimmerItem9.hasPendingBindings()) {
            return true;
        }
        if (utilitiesShimmerItem1.hasPendingBindings()) {
            return true;
        }
        if (utilitiesShimmerItem2.hasPendingBindings()) {
            return true;
        }
        if (utilitiesShimmerItem3.hasPendingBindings()) {
            return true;
        }
        if (rowArticleShimmerOne.hasPendingBindings()) {
            return true;
        }
        if (rowArticleShimmerTwo.hasPendingBindings()) {
            return true;
        }
        if (rowArticleShimmerThree.hasPendingBindings()) {
            return true;
        }
        if (rowArticleShimmerFour.hasPendingBindings()) {
            return true;
        }
        // Reached only when the flag is 0 and all nineteen children report nothing pending.
        return false;
    }

    /**
     * Ignores both arguments and returns true for every variable id. Nothing is stored or passed
     * to the children.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the owner to the base class first, then to each of the nineteen children, so the
     * included layouts follow the same lifecycle. A null owner is passed on to each of them
     * unchanged.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        pendingActionsShimmerOne.setLifecycleOwner(lifecycleOwner);
        pendingActionsShimmerTwo.setLifecycleOwner(lifecycleOwner);
        buildingStageItem.setLifecycleOwner(lifecycleOwner);
        solutionsShimmerItem1.setLifecycleOwner(lifecycleOwner);
        solutionsShimmerItem2.setLifecycleOwner(lifecycleOwner);
        solutionsShimmerItem3.setLifecycleOwner(lifecycleOwner);
        solutionsShimmerItem4.setLifecycleOwner(lifecycleOwner);
        solutionsShimmerItem5.setLifecycleOwner(lifecycleOwner);
        solutionsShimmerItem6.setLifecycleOwner(lifecycleOwner);
        solutionsShimmerItem7.setLifecycleOwner(lifecycleOwner);
        solutionsShimmerItem8.setLifecycleOwner(lifecycleOwner);
        solutionsShimmerItem9.setLifecycleOwner(lifecycleOwner);
        utilitiesShimmerItem1.setLifecycleOwner(lifecycleOwner);
        utilitiesShimmerItem2.setLifecycleOwner(lifecycleOwner);
        utilitiesShimmerItem3.setLifecycleOwner(lifecycleOwner);
        rowArticleShimmerOne.setLifecycleOwner(lifecycleOwner);
        rowArticleShimmerTwo.setLifecycleOwner(lifecycleOwner);
        rowArticleShimmerThree.setLifecycleOwner(lifecycleOwner);
        rowArticleShimmerFour.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * With a local field count of 0, no observed field exists whose change could arrive here.
     * Returning false tells the base class that no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flag first, then runs each child's pending bindings in declaration order. Because
     * the flag is cleared before the children run, an invalidateAll that lands mid-pass sets it
     * again instead of being wiped.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(pendingActionsShimmerOne);
        executeBindingsOn(pendingActionsShimmerTwo);
        executeBindingsOn(buildingStageItem);
        executeBindingsOn(solutionsShimmerItem1);
        executeBindingsOn(solutionsShimmerItem2);
        executeBindingsOn(solutionsShimmerItem3);
        executeBindingsOn(solutionsShimmerItem4);
        executeBindingsOn(solutionsShimmerItem5);
        executeBindingsOn(solutionsShimmerItem6);
        executeBindingsOn(solutionsShimmerItem7);
        executeBindingsOn(solutionsShimmerItem8);
        executeBindingsOn(solutionsShimmerItem9);
        executeBindingsOn(utilitiesShimmerItem1);
        executeBindingsOn(utilitiesShimmerItem2);
        executeBindingsOn(utilitiesShimmerItem3);
        executeBindingsOn(rowArticleShimmerOne);
        executeBindingsOn(rowArticleShimmerTwo);
        executeBindingsOn(rowArticleShimmerThree);
        executeBindingsOn(rowArticleShimmerFour);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
