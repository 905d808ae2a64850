// Stand-in for ChipsLayoutManager (com.beloo.widget is not served here). Chips flow left to
// right and wrap to the next row; the flexbox layout manager (served) does the layout.
package com.beloo.widget.chipslayoutmanager;

import android.content.Context;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

/** A RecyclerView layout manager that lays items out in wrapping rows, like chips. */
public class ChipsLayoutManager extends FlexboxLayoutManager {
    ChipsLayoutManager(Context context) {
        super(context, FlexDirection.ROW, FlexWrap.WRAP);
        setJustifyContent(JustifyContent.FLEX_START);
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /** Builds a ChipsLayoutManager. */
    public static class Builder {
        private final Context context;

        Builder(Context context) {
            this.context = context;
        }

        public ChipsLayoutManager build() {
            return new ChipsLayoutManager(context);
        }
    }
}
