/*
 * Returns the resource path of the topic at a list position, taken from the article or video
 * metadata according to the topic's type, or an empty string for any other type.
 */
package com.ralrenor.utec.utils;

import com.ralrenor.utec.serviceObjects.learnServiceObjects.data.LearnTopic;

import java.util.List;

public class LearnUtils {

    public static String getTopicResourcePath(int position, List<LearnTopic> topics) {
        String result = "";
        LearnTopic topic = topics.get(position);
        if (topic.getType().equals("article")) {
            result = topic.getMetadata().getArticle().getResourcePath();
        } else if (topic.getType().equals("video")) {
            result = topic.getMetadata().getVideo().getResourcePath();
        }
        return result;
    }
}
