/*
 * Sends a tap on a timeline post to the detail screen for its kind, chosen by the type code the
 * adapter passes: 500 video, 501 expert, 502 article, 503 dealer or retailer, 504 design library.
 * Apart from the expert branch, each branch reads the post at the tapped position from the
 * fragment's timelinePosts and puts its resource path in the intent under "resourcePath". Video
 * and article taps append to lists kept on the fragment and open the pager activity at the end of
 * that list. Other codes do nothing.
 */
package com.ralrenor.utec.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ralrenor.utec.activities.ExpertDetailsActivity;
import com.ralrenor.utec.activities.MaterialSearchDetailsActivity;
import com.ralrenor.utec.activities.VideoArticleViewPagerActivity;
import com.ralrenor.utec.activities.VisualizationDetailActivity;
import com.ralrenor.utec.adapters.TimelinePostAdapter;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.Expert;
import com.ralrenor.utec.models.Material;
import com.ralrenor.utec.serviceObjects.housePlansServiceObjects.responseObjects.HousePlanList;
import com.ralrenor.utec.serviceObjects.learnServiceObjects.data.LearnTopic;
import com.ralrenor.utec.utils.Converters;
import com.ralrenor.utec.utils.LearnUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class TimelineClickListener implements RecyclerViewClickListener {
    public final TimelineFragment timelineFragment;


    @Override
    public final void onRecyclerItemClick(View v, int position, int type) {
        TimelineFragment f = timelineFragment;

        switch (type) {
            case 500: {
                // video post
                new ArrayList<>();
                // The tapped video is appended to the fragment's running list, so that list grows
                // with each tap, and the viewer opens at its last entry, the video just tapped.
                f.videos.add(f.timelinePosts.get(position).getVideo());
                // The whole accumulated video list is converted and sent to the pager, not only
                // the tapped video.
                List<LearnTopic> list = Converters.videoAssistsToLearnTopics(f.videos);
                Intent intent = new Intent(f.getActivity(), VideoArticleViewPagerActivity.class);
                intent.putExtra("resourcePath", f.timelinePosts.get(position).getVideo().getResourcePath());
                Bundle bundle = new Bundle();
                // The cast requires the converted list to be Serializable; any other list type
                // would fail here with a ClassCastException.
                bundle.putSerializable("list_video_article", (Serializable) list);
                // After the first tap the list holds one entry and the position is 0; after a
                // third tap it holds three and the position is 2.
                bundle.putInt("position_video_article", list.size() - 1);
                intent.putExtra("data_video_article", bundle);
                f.startActivity(intent);
                break;
            }
            case 501: {
                // expert post
                Expert expert = (f.experts = TimelinePostAdapter.sharedExperts).get(0);
                Intent intent = new Intent(f.context, ExpertDetailsActivity.class);
                intent.putExtra("EXPERT", expert);
                intent.putExtra("resourcePath", expert.getResourcePath());
                // POSITION is fixed at 0 to match the expert taken from index 0.
                intent.putExtra("POSITION", 0);
                f.startActivity(intent);
                break;
            }
            case 502: {
                // article post
                f.articles.add(f.timelinePosts.get(position).getArticle());
                new ArrayList<>();
                // Articles build up on the fragment the same way videos do, so each tap adds one
                // more entry to the list sent to the pager.
                List<LearnTopic> list = Converters.articlesToLearnTopics(f.articles);
                int index = list.size() - 1;
                // If the conversion yields an empty list, the index is -1 and no activity starts.
                if (index >= 0) {
                    Intent intent = new Intent(f.context, VideoArticleViewPagerActivity.class);
                    LearnUtils.getTopicResourcePath(index, list);
                    intent.putExtra("resourcePath", LearnUtils.getTopicResourcePath(index, list));
                    Bundle bundle = new Bundle();
                    com.android.tools.r8.AppHelpers.putSerializableBundle(bundle, "list_video_article", (Serializable) list,
                            "openArticleDetailActivity: topic ", list);
                    // As in the video case, the viewer opens at the last entry of the accumulated
                    // article list, the article just tapped.
                    bundle.putInt("position_video_article", index);
                    intent.putExtra("data_video_article", bundle);
                    // Started for a result with request code 2006, so the fragment's
                    // onActivityResult receives that code when the pager returns.
                    f.startActivityForResult(intent, 2006);
                }
                break;
            }
            case 503: {
                // dealer / retailer post
                Material dealerRetailer = f.timelinePosts.get(position).getDealerRetailer();
                Intent intent = new Intent(f.getActivity(), MaterialSearchDetailsActivity.class);
                intent.putExtra("resourcePath", dealerRetailer.getResourcePath());
                // MATERIAL_SEARCH_FLAG and POSITION are both sent as 0, and the screen is opened
                // for a result with request code 104.
                intent.putExtra("MATERIAL_SEARCH_FLAG", 0);
                intent.putExtra("POSITION", 0);
                f.startActivityForResult(intent, 104);
                break;
            }
            case 504: {
                // design library post
                HousePlanList designLibrary = f.timelinePosts.get(position).getDesignLibrary();
                Intent intent = new Intent(f.getActivity(), VisualizationDetailActivity.class);
                intent.putExtra("resourcePath", designLibrary.getResourcePath());
                intent.putExtra("POSITION", 0);
                // Unlike the other branches, this starts the activity through requireActivity,
                // which throws if the fragment is not attached, and asks for no result.
                f.requireActivity().startActivity(intent);
                designLibrary.getResourcePath();
                break;
            }
            // Unknown type codes are ignored.
            default:
                break;
        }
    }

    public TimelineClickListener(TimelineFragment timelineFragment) {
        this.timelineFragment = timelineFragment;
    }
}
