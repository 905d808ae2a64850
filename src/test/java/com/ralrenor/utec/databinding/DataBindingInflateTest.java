package com.ralrenor.utec.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.ralrenor.utec.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Inflates two of the app's binding layouts through DataBindingUtil, which finds the app's
 * DataBinderMapperImpl, and checks that the mapper hands back the layout's binding with its views
 * bound: a plain list item, and a sheet whose header comes from an included layout. Inflating
 * needs none of the app's start-up work, so a plain Application stands in for BaseApplication.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBindingInflateTest {

    private LayoutInflater inflater;

    @Before
    public void setUp() {
        // The activity takes the manifest's application theme, @style/AppTheme.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        inflater = LayoutInflater.from(activity);
    }

    @Test
    public void inflatesFaqItemWithItsViews() {
        ItemFaqBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_faq, null, false);

        assertTrue(binding instanceof ItemFaqBindingImpl);
        assertEquals(R.id.background, binding.background.getId());
        assertEquals(R.id.question, binding.question.getId());
        assertEquals(R.id.arrow, binding.arrow.getId());
        assertEquals(R.id.answer, binding.answer.getId());
        assertSame(binding, DataBindingUtil.bind(binding.getRoot()));
    }

    @Test
    public void inflatesSortSheetWithItsIncludedHeader() {
        VendorSelectionSortLayoutBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.vendor_selection_sort_layout, null, false);

        assertTrue(binding instanceof VendorSelectionSortLayoutBindingImpl);
        AppBarBundlingBinding header = binding.headerSortBinding;
        assertNotNull(header);
        assertTrue(header instanceof AppBarBundlingBindingImpl);
        // The include's id replaces the id of the included layout's root.
        assertEquals(R.id.header_sort, header.header.getId());
        assertSame(header.header, header.getRoot());
        assertSame(binding.getRoot(), header.getRoot().getParent());
        assertEquals(R.id.back_button, header.backButton.getId());
        assertEquals(R.id.title, header.title.getId());
    }
}
